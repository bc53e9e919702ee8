/*
 * Builds one process-wide Retrofit instance over a tuned OkHttpClient and hands out service
 * proxies from it. The init block runs on first access. It prepares a TLS context from the
 * platform trust store, then a client whose interceptors run in this order: header stamping,
 * DomainSwitchInterceptor, then body logging. Any exception there is rethrown as a
 * RuntimeException, so that first access fails instead. Responses for every service are parsed
 * with the shared gson.
 */
package com.sollevex.exam.common.network

import android.os.Build
import com.sollevex.exam.App
import com.sollevex.exam.common.DomainSwitchInterceptor
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.utils.AppUtils
import java.net.Proxy
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    /** The code's own server address. */
    const val BASE_URL = "https://api.example/kaoshi/api/"

    /** The JSON mapping of every service: UpperCamelCase field names. */
    val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()

    /**
     * Every request is rebuilt with app and device headers. Authorization is added only when the
     * value stored under USER_TOKEN is non-null and non-empty. App.instance must already be set,
     * because the double-bang throws otherwise.
     */
    private val headerInterceptor = Interceptor { chain ->
        val requestBuilder: Request.Builder = if (KVUtil.getString(Constants.USER_TOKEN)?.isNotEmpty() == true) {
            // Both branches add the same headers apart from Authorization. The timestamp is in
            // Unix seconds, so 1700000000999 ms gives "1700000000".
            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer ${KVUtil.getString("user_token")}")
                .addHeader("AppVersion", AppUtils.getAppVersion(App.instance!!.applicationContext))
                .addHeader("User-Agent", "Android")
                .addHeader("Device-Information", "Model:${Build.MODEL} Release:${Build.VERSION.RELEASE} AppVersion:${AppUtils.getAppVersion(App.instance!!.applicationContext)}")
                .addHeader("Brand",Build.BRAND)
                .addHeader("Model",Build.MODEL)
                .addHeader("Device",Build.DEVICE)
                .addHeader("Release",Build.VERSION.RELEASE)
                .addHeader("timestamp",(System.currentTimeMillis()/1000).toString())
        } else{
            chain.request().newBuilder()
                .addHeader("AppVersion", AppUtils.getAppVersion(App.instance!!.applicationContext))
                .addHeader("User-Agent", "Android")
                .addHeader("Device-Information", "Model:${Build.MODEL} Release:${Build.VERSION.RELEASE} AppVersion:${AppUtils.getAppVersion(App.instance!!.applicationContext)}")
                .addHeader("Brand",Build.BRAND)
                .addHeader("Model",Build.MODEL)
                .addHeader("Device",Build.DEVICE)
                .addHeader("Release",Build.VERSION.RELEASE)
                .addHeader("timestamp",(System.currentTimeMillis()/1000).toString())
        }
        val request = requestBuilder.build()
        // addHeader appends rather than replaces, so a header the caller already set is sent
        // twice, once with each value.
        chain.proceed(request)
    }

    private val retrofit: Retrofit

    init {
        // log lines are discarded
        val mInterceptor = HttpLoggingInterceptor { }
            .setLevel(HttpLoggingInterceptor.Level.BODY)
        retrofit = try {
            // platform default trust store
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // This must run before trustManagers is read, since reading it from an uninitialized
            // factory throws IllegalStateException.
            trustManagerFactory.init(null as KeyStore?)
            // managers[0] is cast to X509TrustManager below, and if that cast fails the catch
            // turns it into a RuntimeException.
            val managers: Array<TrustManager> = trustManagerFactory.trustManagers
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, managers, SecureRandom())
            // All timeouts and the ping interval are 60 seconds. Redirects are not followed, so
            // 3xx responses reach callers unchanged, and any system proxy is bypassed.
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(OkHttpClient().newBuilder()
                    .proxy(Proxy.NO_PROXY)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .pingInterval(60, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .followRedirects(false)
                    .cookieJar(MyCookieJar())
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(DomainSwitchInterceptor())
                    .addInterceptor(mInterceptor)
                    .sslSocketFactory(sslContext.socketFactory, managers[0] as X509TrustManager)
                    .build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Each call returns a new proxy implementing the given interface, with its relative paths
     * resolved against BASE_URL.
     */
    fun <T> getService(service: Class<T>):T = retrofit.create(service)
}
