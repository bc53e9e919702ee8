/*
 * OkHttp cookie jar that persists one cookie set in KVUtil under "user_cookie" and sends that set
 * with every request, whatever the URL.
 */
package com.sollevex.exam.common.network

import com.google.gson.Gson
import com.sollevex.exam.common.util.KVUtil
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class MyCookieJar : CookieJar {
    private val gson: Gson = Gson()
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val json = KVUtil.getString("user_cookie")
        if (json != null) {
            val bean = gson.fromJson(json, CookieBean::class.java)
            return bean.list
        } else {
            return mutableListOf()
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val json = KVUtil.getString("user_cookie")
        // Once a set is stored, later responses never replace it. Until then, saving waits for a
        // response that carries a loginUserName cookie.
        if (json != null) return
        for (cookie in cookies) {
            if (cookie.toString().contains("loginUserName")) {
                // The whole response list is saved, not just the matching cookie.
                KVUtil.put("user_cookie", gson.toJson(CookieBean(cookies)))
                break
            }
        }
    }
}
