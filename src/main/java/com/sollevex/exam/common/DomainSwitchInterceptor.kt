package com.sollevex.exam.common

import com.sollevex.exam.common.network.RetrofitManager
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to its domain: a request with a `domain` header goes to that host (the header
 * is dropped), and when [baseUrl] names another server than the code's own, every request goes there.
 */
class DomainSwitchInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var url = request.url
        request.header("domain")?.toHttpUrlOrNull()?.let { url = url.withHostOf(it) }
        val server = baseUrl.toHttpUrl()
        if (server.host != OWN_HOST) {
            url = url.withHostOf(server)
        }
        return chain.proceed(request.newBuilder().url(url).removeHeader("domain").build())
    }

    private fun HttpUrl.withHostOf(other: HttpUrl): HttpUrl =
        newBuilder().scheme(other.scheme).host(other.host).port(other.port).build()

    companion object {
        private val OWN_HOST = RetrofitManager.BASE_URL.toHttpUrl().host

        /** The server address setting: the system property `exam.server`, else the code's own base URL. */
        @JvmStatic
        var baseUrl: String = System.getProperty("exam.server") ?: RetrofitManager.BASE_URL
    }
}
