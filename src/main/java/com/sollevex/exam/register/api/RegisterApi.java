/*
 * Declares the registration and password-reset endpoints as Retrofit suspend-style methods, each
 * taking a Continuation and returning Object. The captcha and SMS paths are the same as in
 * LoginApi, but the captcha reply decodes into this package's own Response bean.
 */
package com.sollevex.exam.register.api;

import com.sollevex.exam.common.network.BaseResp;
import com.sollevex.exam.register.bean.Response;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RegisterApi {
    @GET("captcha/captchaImage")
    @Nullable
    Object getRegisterCaptchaImage(@NotNull Continuation<? super BaseResp<Response>> continuation);

    @POST("StudentExaminee/SendSMSVerificationCodeWithVerify")
    @Nullable
    Object getRegisterSendSMSVerificationCodeWithVerify(@NotNull @Body RequestBody requestBody, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * The form fields come from the caller's RequestBody, and the payload type is Object.
     */
    @POST("StudentExaminee/ModifyStudentExamineeForgetPassword")
    @Nullable
    Object getModifyStudentExamineeForgetPassword(@NotNull @Body RequestBody requestBody, @NotNull Continuation<? super BaseResp<Object>> continuation);

    /**
     * Account creation posts a caller-built body, and only the BaseResp wrapper is typed.
     */
    @POST("StudentExaminee/RegisterStudentExamineeAccount")
    @Nullable
    Object getRegisterStudentExamineeAccount(@NotNull @Body RequestBody requestBody, @NotNull Continuation<? super BaseResp<Object>> continuation);
}
