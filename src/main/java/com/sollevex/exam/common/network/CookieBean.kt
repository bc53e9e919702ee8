/*
 * Wraps an OkHttp cookie list so Gson can store it as a single JSON object.
 */
package com.sollevex.exam.common.network

import okhttp3.Cookie

data class CookieBean(val list: List<Cookie>)
