/*
 * Declares the login endpoints as Retrofit service methods in the compiled form of Kotlin suspend
 * functions. Each method takes a Continuation last and returns Object, and each reply is wrapped
 * in BaseResp with a method-specific payload type. Values go out either as a caller-built
 * RequestBody or as URL query parameters.
 */
package com.sollevex.exam.login.api;

import com.sollevex.exam.common.network.BaseResp;
import com.sollevex.exam.login.bean.Response;
import com.sollevex.exam.login.bean.ResponseCode;
import com.sollevex.exam.login.bean.ResponseSuccess;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoginApi {
    /**
     * Posts the caller's RequestBody unchanged, and the payload type is left as plain Object.
     */
    @POST("StudentExaminee/SendSMSVerificationCodeWithVerify")
    @Nullable
    Object getSendSMSVerificationCodeWithVerify(@NotNull @Body RequestBody requestBody, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * The captcha payload is decoded into the login package's Response bean.
     */
    @GET("captcha/captchaImage")
    @Nullable
    Object getCaptchaImage(@NotNull Continuation<? super BaseResp<Response>> continuation);

    /**
     * The account, password and loginType values are sent as query parameters, so they appear in
     * the request URL.
     */
    @GET("login/StudentJwtToken")
    @Nullable
    Object getStudentJwtToken(@NotNull @Query("account") String account, @NotNull @Query("password") String password, @NotNull @Query("loginType") String loginType, @NotNull Continuation<? super BaseResp<ResponseCode>> continuation);

    @GET("login/studentLoginByCode")
    @Nullable
    Object getStudentLoginByCode(@NotNull @Query("account") String account, @NotNull @Query("code") String code, @NotNull Continuation<? super BaseResp<ResponseCode>> continuation);

    /**
     * The token travels as a query parameter, and the account data comes back as ResponseSuccess.
     */
    @GET("StudentExaminee/GetStudentExamineeAccountByToken")
    @Nullable
    Object getGetStudentExamineeAccountByToken(@NotNull @Query("token") String token, @NotNull Continuation<? super BaseResp<ResponseSuccess>> continuation);

    /**
     * Sends the current token and expects a ResponseCode payload, the same type the two login
     * calls return.
     */
    @GET("login/RefreshTokenStudent")
    @Nullable
    Object getRefreshTokenStudent(@NotNull @Query("token") String token, @NotNull Continuation<? super BaseResp<ResponseCode>> continuation);
}
