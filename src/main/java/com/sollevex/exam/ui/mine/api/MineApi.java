/*
 * Retrofit service for the account screens: captcha, avatar upload and ID OCR, profile, phone and
 * password changes, grades and answers, certificates, enrollment and study registration, social
 * units and staff, area and agency lookups, common settings and app version. Every method ends
 * with a Continuation, so Retrofit treats it as a suspend call that must run inside a coroutine
 * and resumes with a BaseResp holding a typed payload or a raw Object. Paths are relative to the
 * Retrofit base URL. GET methods send their arguments as query parameters, body-taking POST
 * methods send a caller-built RequestBody, and Multipart methods send one image part.
 */
package com.sollevex.exam.ui.mine.api;

import com.sollevex.exam.common.network.BaseResp;
import com.sollevex.exam.register.bean.Response;
import com.sollevex.exam.ui.home.bean.JobIndustryResponse;
import com.sollevex.exam.ui.mine.bean.APPVersionInfoResponse;
import com.sollevex.exam.ui.mine.bean.AgencyInfoListResponse;
import com.sollevex.exam.ui.mine.bean.AgencyInfoResponse;
import com.sollevex.exam.ui.mine.bean.AnswerResultsResponse;
import com.sollevex.exam.ui.mine.bean.AreaDictionaryResponse;
import com.sollevex.exam.ui.mine.bean.CancelStudentEnrollInfoResponse;
import com.sollevex.exam.ui.mine.bean.CertificateDetailsResponse;
import com.sollevex.exam.ui.mine.bean.CertificateResponse;
import com.sollevex.exam.ui.mine.bean.CommonSettingResponse;
import com.sollevex.exam.ui.mine.bean.EnrollInfoByIdNumber;
import com.sollevex.exam.ui.mine.bean.ExamEnrollInfoResponse;
import com.sollevex.exam.ui.mine.bean.GradesResponse;
import com.sollevex.exam.ui.mine.bean.MineAboutResponse;
import com.sollevex.exam.ui.mine.bean.PersonalCenterResponse;
import com.sollevex.exam.ui.mine.bean.SocialUnitByPhoneNumberResponse;
import com.sollevex.exam.ui.mine.bean.SocialUnitResponse;
import com.sollevex.exam.ui.mine.bean.StudentSocialUnitChaosResponse;
import com.sollevex.exam.ui.mine.bean.StudentSocialUnitResponse;
import com.sollevex.exam.ui.mine.bean.ToBeExamEnrollResponse;
import com.sollevex.exam.ui.mine.bean.ToBeLearnEnrollInfoResponse;
import com.sollevex.exam.ui.mine.bean.TrainingAndQualifiedResponse;
import com.sollevex.exam.ui.mine.bean.UpDataImageResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Several endpoints are reachable through more than one method. The two
 * getAllMyStudentExamineePaperListPage overloads hit different paths and differ only in parameter
 * types: a String token versus two ints. GetToBeLearnEnrollInfo is mapped both typed and as a raw
 * Object, and GetToBeExamEnrollProjectInfo is mapped twice with the same result type.
 * getSocialUnitListByKeyWord binds both regionID and regionID2 to the query name regionID, so the
 * request carries that parameter twice, in argument order. With Retrofit's suspend support, a
 * non-2xx response throws HttpException to the caller instead of resuming with a BaseResp.
 */
public interface MineApi {
    /**
     * 获取图形验证码
     */
    @GET("captcha/captchaImage")
    @Nullable
    Object getChangeGraph(@NotNull Continuation<? super BaseResp<Response>> cont);


    /**
     * 上传学生头像
     */
    @Multipart
    @POST("StudentExaminee/UploadTempImageNew")
    @Nullable
    Object getUploadTempImageNew(@Part @NotNull MultipartBody.Part image,
                                 @NotNull Continuation<? super BaseResp<UpDataImageResponse>> cont);

    /**
     * 上传学生头像
     */
    @Multipart
    @POST("StudentExaminee/UploadTempImage")
    @Nullable
    Object getUploadTempImage(@Part @NotNull MultipartBody.Part image,
                              @NotNull Continuation<? super BaseResp<UpDataImageResponse>> cont);

    /**
     * 检测是否可修改头像
     */
    @GET("StudentExaminee/checkIsAllowChangePhoto")
    @Nullable
    Object getCheckIsAllowChangePhoto(@NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * OCR身份证识别
     */

    @Multipart
    @POST("StudentExaminee/OCRIDCord")
    @Nullable
    Object getOCRIDCord(@Part @NotNull MultipartBody.Part image,
                        @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 获取用户信息
     *
     * @param token token
     */
    @GET("StudentExaminee/GetStudentExamineeIdentity")
    @Nullable
    Object getAllMyStudentExamineePaperListPage(@Query("token") @NotNull String token,
                                                @NotNull Continuation<? super BaseResp<PersonalCenterResponse>> cont);

    /**
     * 提交学生信息
     */
    @POST("StudentExaminee/submitStudentInformation")
    @Nullable
    Object submitStudentInformation(@Body @NotNull RequestBody headerRequest,
                                    @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 查看成绩
     */
    @GET("StudentExaminee/GetAllMyStudentExamineePaperListPage")
    @Nullable
    Object getAllMyStudentExamineePaperListPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                                @NotNull Continuation<? super BaseResp<GradesResponse>> cont);

    /**
     * 新增单位及人员
     */
    @POST("StudentExaminee/AddSocialUnitAndStaff")
    @Nullable
    Object getAddSocialUnitAndStaff(@Body @NotNull RequestBody headerRequest,
                                    @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 删除人员
     */
    @GET("LicensedSupervision/DeleteSocialUnitStaff")
    @Nullable
    Object getDeleteSocialUnitStaff(@Query("staffId") int staffId,
                                    @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 获取已注册证书列表
     */
    @GET("StudentExaminee/GetMyCertificateList")
    @Nullable
    Object getMyCertificateList(@Query("pageIndex") int pageIndex,
                                @Query("pageSize") int pageSize,
                                @NotNull Continuation<? super BaseResp<List<CertificateResponse>>> cont);

    /**
     * 获取证书信息列表
     */
    @GET("StudentExaminee/GetCertificateRegisterByIDList")
    @Nullable
    Object getCertificateRegisterByIDList(@Query("certificateID") @NotNull String certificateID,
                                          @NotNull Continuation<? super BaseResp<List<CertificateDetailsResponse>>> cont);

    /**
     * 删除账户/StudentExaminee/DeleteStudentExamineeAccount
     */
    @GET("StudentExaminee/DeleteStudentExamineeAccount")
    @Nullable
    Object getDeleteStudentExamineeAccount(@Query("token") @NotNull String token,
                                           @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 查看答案
     */
    @GET("StudentExaminee/GetMyStudentExamineePaper")
    @Nullable
    Object getMyStudentExamineePaper(@Query("paperID") @NotNull String paperID,
                                     @NotNull Continuation<? super BaseResp<AnswerResultsResponse>> cont);

    /**
     * 申请取消在学
     */
    @POST("StudentExaminee/ChangeStudentLearn")
    @Nullable
    Object getChangeStudentLearn(@Body @NotNull RequestBody headerRequest,
                                 @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 获取未审核试卷
     */
    @POST("StudentExaminee/GetStudentUncheckExamPaper")
    @Nullable
    Object getStudentUncheckExamPaper(@NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 登记在学
     */
    @POST("StudentExaminee/RegistrationStudentLearn")
    @Nullable
    Object getRegistrationStudentLearn(@Body @NotNull RequestBody headerRequest,
                                       @NotNull Continuation<? super BaseResp<Object>> cont);


    /**
     * 添加学员身份
     */
    @POST("StudentExaminee/AddStudentExamineeIdentity")
    @Nullable
    Object getAddStudentExamineeIdentity(@Body @NotNull RequestBody headerRequest,
                                         @NotNull Continuation<? super BaseResp<Object>> cont);


    /**
     * 登记证书
     */
    @POST("StudentExaminee/RegistrationCertificate")
    @Nullable
    Object getRegistrationCertificate(@Body @NotNull RequestBody headerRequest,
                                      @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 查询全部报名信息
     */
    @GET("StudentExaminee/GetThisStudentAllExamEnrollInfoList")
    @Nullable
    Object getThisStudentAllExamEnrollInfoList(@NotNull Continuation<? super BaseResp<List<ExamEnrollInfoResponse>>> cont);

    /**
     * 报名学时查询
     */
    @GET("StudentExaminee/GetToBeLearnEnrollInfo")
    @Nullable
    Object getToBeLearnEnrollInfo(@NotNull Continuation<? super BaseResp<ToBeLearnEnrollInfoResponse>> cont);

    /**
     * 报名学时查询，返回未解析的数据
     */
    @GET("StudentExaminee/GetToBeLearnEnrollInfo")
    @Nullable
    Object getToBeLearnEnrollInfoAny(@NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 报名信息
     */
    @GET("StudentExaminee/GetToBeExamEnrollProjectInfo")
    @Nullable
    Object getGetToBeExamEnrollProjectInfo(@NotNull Continuation<? super BaseResp<ToBeExamEnrollResponse>> cont);

    /**
     * 今日考试
     */
    @GET("StudentExaminee/GetToBeExamEnrollProjectInfo")
    @Nullable
    Object getGetToBeExamEnrollProjectInfoProject(@NotNull Continuation<? super BaseResp<ToBeExamEnrollResponse>> cont);

    /**
     * 取消免培训
     *
     * @param enrollID 报名id
     */
    @GET("StudentExaminee/cancelExemptTraining")
    @Nullable
    Object getCancelExemptTraining(@Query("enrollId") @NotNull String enrollID,
                                   @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 提交确认免培训
     */
    @POST("StudentExaminee/confirmAuthorizeForNoTrain")
    @Nullable
    Object confirmAuthorizeForNoTrain(@Body @NotNull RequestBody headerRequest,
                                      @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 取消报名信息
     *
     * @param enrollID 报名id
     */
    @GET("StudentExaminee/cancelStudentEnrollInfo")
    @Nullable
    Object getCancelStudentEnrollInfo(@Query("enrollId") @NotNull String enrollID,
                                      @NotNull Continuation<? super BaseResp<CancelStudentEnrollInfoResponse>> cont);

    /**
     * 检查是否已报名项目
     */
    @GET("StudentExaminee/CheckHasEnrollProject")
    @Nullable
    Object getCheckHasEnrollProject(@Query("stationID") @NotNull String stationID,
                                    @Query("tradeID") @NotNull String tradeID,
                                    @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 确认信息
     */
    @POST("StudentExaminee/PassVerificationExamEnrollInfo")
    @Nullable
    Object getPassVerificationExamEnrollInfo(@Body @NotNull RequestBody headerRequest,
                                    @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 取消报名
     */
    @POST("StudentExaminee/ChangeExamEnrollProjectInfo")
    @Nullable
    Object getChangeExamEnrollProjectInfo(@Body @NotNull RequestBody headerRequest,
                                          @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 报名学时
     */
    @POST("StudentExaminee/AddExamEnrollInfo")
    @Nullable
    Object getAddExamEnrollInfo(@Body @NotNull RequestBody headerRequest,
                                @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 报名 /StudentExaminee/addExamEnrollForUncontinental
     */
    @POST("StudentExaminee/addExamEnrollForUncontinental")
    @Nullable
    Object addExamEnrollForUncontinental(@Body @NotNull RequestBody headerRequest,
                                         @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 验证码 发送
     */
    @POST("StudentExaminee/SendSMSVerificationCodeWithVerify")
    @Nullable
    Object getRegisterSendSMSVerificationCodeWithVerify(@Body @NotNull RequestBody headerRequest,
                                                        @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 修改密码
     */
    @POST("StudentExaminee/ModifyStudentExamineePassword")
    @Nullable
    Object getModifyStudentExamineePassword(@Body @NotNull RequestBody headerRequest,
                                            @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 业务类型  /StudentExaminee/GetStationTradeList
     */
    @GET("StudentExaminee/GetStationTradeList")
    @Nullable
    Object getStationTradeList(@Query("dataType") @NotNull String dataType,
                               @Query("unitType") @NotNull String unitManagement,
                               @Query("sort") @NotNull String sort,
                               @NotNull Continuation<? super BaseResp<List<JobIndustryResponse>>> cont);

    /**
     * 获取培训及合格人员 /StudentExaminee/getTrainingAndQualifiedStaffs
     */
    @GET("StudentExaminee/getTrainingAndQualifiedStaffs")
    @Nullable
    Object getTrainingAndQualifiedStaffs(@Query("socialUnitId") @NotNull String socialUnitId,
                                         @NotNull Continuation<? super BaseResp<TrainingAndQualifiedResponse>> cont);

    /**
     * 根据身份证号获取报名信息 /StudentExaminee/getEnrollInfoByIdNumber
     */
    @GET("StudentExaminee/getEnrollInfoByIdNumber")
    @Nullable
    Object getEnrollInfoByIdNumber(@Query("idNumber") @NotNull String idNumber,
                                   @NotNull Continuation<? super BaseResp<EnrollInfoByIdNumber>> cont);

    /**
     * 消防单位列表  /StudentExaminee/GetSocialUnitChaosListByKeyWord
     */
    @GET("StudentExaminee/GetSocialUnitChaosListByKeyWord")
    @Nullable
    Object getSocialUnitChaosListByKeyWord(@Query("keyWord") @NotNull String keyWord,
                                           @Query("cityID") @NotNull String cityID,
                                           @Query("sort") @NotNull String sort,
                                           @NotNull Continuation<? super BaseResp<TrainingAndQualifiedResponse>> cont);

    /**
     * 已注册单位列表  /StudentExaminee/GetSocialUnitListByKeyWord
     */
    @GET("StudentExaminee/GetSocialUnitListByKeyWord")
    @Nullable
    Object getSocialUnitListByKeyWord(@Query("keyWord") @NotNull String keyWord,
                                      @Query("cityID") @NotNull String cityID,
                                      @Query("regionID") @NotNull String regionID,
                                      @Query("regionID") @NotNull String regionID2,
                                      @NotNull Continuation<? super BaseResp<List<SocialUnitResponse>>> cont);

    /**
     * 根据手机号获取待转让单位列表  /StudentExaminee/getSocialUnitByPhoneNumber
     */
    @GET("StudentExaminee/getSocialUnitByPhoneNumber")
    @Nullable
    Object getSocialUnitByPhoneNumber(@NotNull Continuation<? super BaseResp<List<SocialUnitByPhoneNumberResponse>>> cont);

    /**
     * 修改手机 /StudentExaminee/ChangeStudentExamineePhoneNumber
     */
    @POST("StudentExaminee/ChangeStudentExamineePhoneNumber")
    @Nullable
    Object getChangeStudentExamineePhoneNumber(@Body @NotNull RequestBody headerRequest,
                                               @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 修改单位 /StudentExaminee/ModifyStudentExamineeSocialUnit
     */
    @POST("StudentExaminee/ModifyStudentExamineeSocialUnit")
    @Nullable
    Object getModifyStudentExamineeSocialUnit(@Body @NotNull RequestBody headerRequest,
                                              @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 单位详情（新）/StudentExaminee/GetStudentSocialUnitChaosById
     *
     * @param id 单位id
     */
    @GET("StudentExaminee/GetStudentSocialUnitChaosById")
    @Nullable
    Object getStudentSocialUnitChaosById(@Query("id") @NotNull String id,
                                         @NotNull Continuation<? super BaseResp<StudentSocialUnitChaosResponse>> cont);

    /**
     * 单位详情（老）/StudentExaminee/GetStudentSocialUnitStatus
     */
    @GET("StudentExaminee/GetStudentSocialUnitStatus")
    @Nullable
    Object getStudentSocialUnitStatus(@NotNull Continuation<? super BaseResp<StudentSocialUnitResponse>> cont);

    /**
     * 点击新增当前选中单位/StudentExaminee/addSocialUnitChaosByApp
     */
    @POST("StudentExaminee/addSocialUnitChaosByApp")
    @Nullable
    Object getAddSocialUnitChaosByApp(@Body @NotNull RequestBody headerRequest,
                                      @NotNull Continuation<? super BaseResp<Object>> cont);

    /**
     * 获取公共配置（非新）/StudentExaminee/getStudentCommonSetting
     */
    @GET("StudentExaminee/getStudentCommonSetting")
    @Nullable
    Object getStudentCommonSetting(@Query("type") @NotNull String type,
                                   @NotNull Continuation<? super BaseResp<MineAboutResponse>> cont);

    /**
     *  获取公共配置 /CommonSettings/getCommonSetting
     */
    @GET("CommonSettings/getCommonSetting")
    @Nullable
    Object getCommonSetting(@Query("type") @NotNull String type,
                            @NotNull Continuation<? super BaseResp<CommonSettingResponse>> cont);

    /**
     * 获取城市信息
     */
    @GET("StudentExaminee/GetAreaDictionaryList")
    @Nullable
    Object getAreaDictionaryList(@Query("level") @NotNull String trainLevelTitle,
                                 @Query("parentId") @NotNull String parentId,
                                 @NotNull Continuation<? super BaseResp<List<AreaDictionaryResponse>>> cont);

    /**
     * 申请取消网站注册机构列表 /StudentExaminee/GetAgencyInfoListByStationID
     */
    @GET("StudentExaminee/GetAgencyInfoListByStationID")
    @Nullable
    Object getAgencyInfoListByStationID(@Query("stationID") @NotNull String stationID,
                                        @NotNull Continuation<? super BaseResp<List<AgencyInfoListResponse>>> cont);

    /**
     * 获取网站注册机构列表 /StudentExaminee/GetAgencyInfoListByBrandID
     */
    @GET("StudentExaminee/GetAgencyInfoListByBrandID")
    @Nullable
    Object getAgencyInfoListByBrandID(@Query("stationID") @NotNull String stationID,
                                      @Query("brandID") @NotNull String brandID,
                                      @NotNull Continuation<? super BaseResp<List<AgencyInfoListResponse>>> cont);

    /**
     * 获手机最新App配置信息/StudentExaminee/GetNewAPPVersionInfo
     *
     * @param appType App类型
     */
    @GET("StudentExaminee/GetNewAPPVersionInfo")
    @Nullable
    Object getNewAPPVersionInfo(@Query("appType") @NotNull String appType,
                                @NotNull Continuation<? super BaseResp<APPVersionInfoResponse>> cont);

    /**
     * 根据注册机构ID获取注册机构详情/StudentExaminee/GetAgencyInfoByID
     *
     * @param ID 机构id
     */
    @GET("StudentExaminee/GetAgencyInfoByID")
    @Nullable
    Object getAgencyInfoByID(@Query("ID") int ID,
                             @NotNull Continuation<? super BaseResp<AgencyInfoResponse>> cont);

}
