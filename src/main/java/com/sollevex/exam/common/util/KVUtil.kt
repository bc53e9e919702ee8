/*
 * Wraps the default MMKV instance as a process-wide key-value store. Typed put and get calls pass
 * straight to MMKV, Parcelables are stored by MMKV itself, and the user profile is stored as a
 * Gson JSON string. Each getter returns the given default when the key is absent.
 */
package com.sollevex.exam.common.util

import android.content.SharedPreferences
import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.sollevex.exam.ui.mine.bean.PersonalCenterResponse

object KVUtil {
    /**
     * Every method below reads and writes through this one instance, so reassigning it redirects
     * all of them.
     */
    var kv = MMKV.defaultMMKV()

    val gson = Gson()

    // Values of unsupported types are silently ignored
    fun put(key: String, value: Any?) {
        // A null value matches no branch either, so put(key, null) leaves any stored value in
        // place; use remove to delete a key.
        when (value) {
            is Int -> kv.putInt(key, value)
            is Float -> kv.putFloat(key, value)
            is String -> kv.putString(key, value)
            is Boolean -> kv.putBoolean(key, value)
            is Long -> kv.putLong(key, value)
            is ByteArray -> kv.putBytes(key, value)
        }
    }

    fun getInt(key: String, default: Int = 0): Int {
        return kv.getInt(key, default)
    }

    fun getFloat(key: String, default: Float = 0f): Float {
        return kv.getFloat(key, default)
    }

    fun getString(key: String, default: String? = null): String? {
        return kv.getString(key, default)
    }

    fun getBytes(key: String, default: ByteArray? = null): ByteArray? {
        return kv.getBytes(key, default)
    }

    fun getLong(key: String, default: Long = 0): Long {
        return kv.getLong(key, default)
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return kv.getBoolean(key, default)
    }

    fun remove(key: String): SharedPreferences.Editor {
        return kv.remove(key)
    }

    fun <T : Parcelable> putParcelable(key: String, t: T): Boolean {
        return kv.encode(key, t)
    }

    /**
     * Because the function is inline with a reified T, T's class is known at the call site and can
     * be passed to MMKV.
     */
    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        return kv.decodeParcelable(key, T::class.java)
    }

    //保存user
    fun saveUser(user: PersonalCenterResponse) {
        val userJson = gson.toJson(user)
        kv.encode("user_key", userJson)
    }
    //获取user
    fun getUser(): PersonalCenterResponse? {
        // Reads the JSON that saveUser wrote under the same key; a missing key gives null, and so
        // a null user.
        val userJson = kv.decodeString("user_key")
        return userJson?.let { gson.fromJson(it, PersonalCenterResponse::class.java) }
    }
}
