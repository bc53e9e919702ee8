/*
 * Retrofit service for the home area. It covers banners, information articles, enrolment and
 * permission checks, exam generation, answer recording and submission, voice and face
 * verification, and notice records. Every method ends with a Kotlin Continuation, so Kotlin code
 * calls each one as a suspend function, and each result arrives wrapped in BaseResp.
 * getArticleList and getArticleDetailList call the same path with the same query parameters and
 * differ only in the element type the response is parsed into. The voice-analysis call is
 * multipart: one file part plus an examPaperID text part.
 */
package com.sollevex.exam.ui.home.api;

import com.sollevex.exam.common.network.BaseResp;
import com.sollevex.exam.ui.home.bean.AnalyseVoiceIn;
import com.sollevex.exam.ui.home.bean.ArticleDetail;
import com.sollevex.exam.ui.home.bean.Banner;
import com.sollevex.exam.ui.home.bean.DetailResponse;
import com.sollevex.exam.ui.home.bean.ExamItemsBeanResponse;
import com.sollevex.exam.ui.home.bean.ExamPaperExplainResponse;
import com.sollevex.exam.ui.home.bean.FVBioOnlyBeanResponse;
import com.sollevex.exam.ui.home.bean.HomeCheckIsAllowResponse;
import com.sollevex.exam.ui.home.bean.JoinStudentExamineeResponse;
import com.sollevex.exam.ui.home.bean.MyMessageResponse;
import com.sollevex.exam.ui.home.bean.StudentApproveResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Each method that takes a RequestBody sends it as given, so the caller must build both the
 * content and its media type. Endpoints typed BaseResp<Object> leave the payload untyped, so
 * callers must cast it or ignore it.
 */
public interface HomeApi {
    //轮播图
    @GET("StudentExaminee/GetCarouselInformationList")
    Object getBanner(Continuation<? super BaseResp<List<Banner>>> continuation);
    //查询个人是否允许报考
    @GET("StudentExaminee/personalCheckIsAllowToExamine")
    Object getPersonalCheckIsAllowToExamine( @Query("examEnrollInfoId") String examEnrollInfoId, Continuation<? super BaseResp<HomeCheckIsAllowResponse>> continuation);
    //考试信息列表
    @GET("StudentExaminee/GetShowInformationList")
    Object getArticleList(@Query("informationType") int informationType,@Query("informationID") String informationID,Continuation<? super BaseResp<List<ArticleDetail>>> continuation);
    //文章详情
    @GET("StudentExaminee/GetShowInformationList")
    Object getArticleDetailList(@Query("informationType") int informationType,@Query("informationID") String informationID,Continuation<? super BaseResp<List<DetailResponse>>> continuation);
    //获取个人考试信息
    @GET("StudentExaminee/getStudentExamineePaperInformation")
    Object getStudentExamineePaperInformation( Continuation<? super BaseResp<Object>> continuation);
    //加入报考
    @POST("StudentExaminee/JoinStudentExamineeExamWithCheck")
    Object getJoinStudentExamineeExamWithCheck(@Body RequestBody body, Continuation<? super BaseResp<JoinStudentExamineeResponse>> continuation);
    //加入报考
    @POST("StudentExaminee/JoinStudentExamineeExamWithCheckNew")
    Object getJoinStudentExamineeExamWithCheckNew(@Body RequestBody body, Continuation<? super BaseResp<JoinStudentExamineeResponse>> continuation);
    //获取指定考试信息：专业岗位
    @GET("StudentExaminee/GetExamProjectExplain")
    Object getExamProjectExplain(@Query("stationID") int stationID,@Query("tradeID") int tradeID, Continuation<? super BaseResp<ExamItemsBeanResponse>>continuation);
    //考试权限变更
    @POST("StudentExaminee/cancelExamineeStatus")
    Object getCancelExamineeStatus(@Body RequestBody body, Continuation<? super BaseResp<Object>> continuation);
    //获取考试权限变更记录列表数据集合（分页）
    @GET("StudentExaminee/GetStudentNoticeRecordDetailListPage")
    Object getStudentNoticeRecordDetailListPage(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, Continuation<? super BaseResp<MyMessageResponse>> continuation);
    //取消考试
    @POST("StudentExaminee/ChangeStatusOfIsAllowCharge")
    Object getChangeStatusOfIsAllowCharge(@Body RequestBody body, Continuation<? super BaseResp<Object>> continuation);
    //生成考试
    @POST("StudentExaminee/GenerateStudentExamineeExam")
    Object getGenerateStudentExamineeExam(@Body RequestBody body, Continuation<? super BaseResp<Object>> continuation);
    //获取试卷详情
    @GET("StudentExaminee/GetExamPaperExplain")
    Object getExamPaperExplain(@Query("examEnrollInfoID")String examEnrollInfoID, Continuation<? super BaseResp<ExamPaperExplainResponse>> continuation);
    //分析声纹 /StudentExaminee/AnalyseVoiceInPrograssNew
    @Multipart
    @POST("StudentExaminee/AnalyseVoiceInPrograssNew")
    Object getAnalyseVoiceInPrograssNew( @Part MultipartBody.Part file,@Part("examPaperID") RequestBody examPaperID, Continuation<? super BaseResp<AnalyseVoiceIn>> continuation);
    //获取是否可收费
    @GET("StudentExaminee/GetIsAllowCharge")
    Object getIsAllowCharge(Continuation<? super BaseResp<Object>> continuation);
    /**
     * This uses the same path as getExamProjectExplain but sends no stationID or tradeID query
     * parameters, so the server receives the request with both omitted. The response is parsed
     * into the same ExamItemsBeanResponse type.
     */
    @GET("StudentExaminee/GetExamProjectExplain")
    Object getExamProjectExplainAvailable(Continuation<? super BaseResp<ExamItemsBeanResponse>> continuation);
    //检查考试是否过期
    @GET("StudentExaminee/CheckStudentExamPeriod")
    Object getCheckStudentExamPeriod(Continuation<? super BaseResp<Object>> continuation);
    //记录考生的试卷试题答题情况
    @POST("StudentExaminee/RecordStudentExamineePaperQuestion")
    Object getRecordStudentExamineePaperQuestion(@Body RequestBody body, Continuation<? super BaseResp<Object>> continuation);
    //交卷
    @POST("StudentExaminee/HandStudentExamineePapers")
    Object getHandStudentExamineePapers(@Body RequestBody body, Continuation<? super BaseResp<Object>> continuation);
    //上传声纹到声纹库
    @POST("StudentExaminee/FVBioOnlyDescribeVerifyToken")
    Object getFVBioOnlyDescribeVerifyToken(@Body RequestBody body, Continuation<? super BaseResp<FVBioOnlyBeanResponse>> continuation);
    //上传声纹到声纹库
    @POST("StudentExaminee/FVBioOnlyDescribeVerifyTokenNew")
    Object getFVBioOnlyDescribeVerifyTokenNew(@Body RequestBody body, Continuation<? super BaseResp<FVBioOnlyBeanResponse>> continuation);
    //获取声纹与看脸并发
    @POST("StudentExaminee/CompareFacesInPrograss")
    Object getCompareFacesInPrograss(@Body RequestBody body, Continuation<? super BaseResp<AnalyseVoiceIn>> continuation);
    //获取考生考试权限
    @GET("StudentExaminee/homeCheckIsAllowToExamine")
    Object getHomeCheckIsAllowToExamine( Continuation<? super BaseResp<HomeCheckIsAllowResponse>> continuation);
    /**
     * Takes no arguments and sends no query, so the request carries only whatever the HTTP client
     * itself adds.
     */
    @GET("StudentExaminee/getStudentApprove")
    Object getStudentApprove( Continuation<? super BaseResp<StudentApproveResponse>> continuation);

    /**
     * 获取未读权限变更通知消息数量
     */
    @GET("StudentExaminee/GetStudentNoticeRecordUnreadCount")
    Object getStudentNoticeRecordUnreadCount(Continuation<? super BaseResp<Object>> continuation);
    /**
     * 阅读权限变更通知
     */
    @POST("StudentExaminee/ReadStudentNoticeRecordDetail")
    Object getReadStudentNoticeRecordDetail(@Body RequestBody body,Continuation<? super BaseResp<Object>> continuation);

    /**
     * Retrofit sends this "domain" annotation only as an ordinary request header. The request
     * still goes to the base URL's host unless the HTTP client acts on that header. Because the
     * path starts with "/", Retrofit resolves it against the root of the host, so any path segment
     * in the base URL is dropped.
     */
    @Headers("domain:https://api.exam-portal.example:86")
    @POST("/api/OpenApi/AddStudentTrainees")
    Object addStudentTrainees(@Body RequestBody body,Continuation<? super BaseResp<Object>> continuation);

    /**
     * Uses the same domain header and root-relative path handling as addStudentTrainees, and
     * forwards the body unchanged.
     */
    @Headers("domain:https://api.exam-portal.example:86")
    @POST("/api/OpenApi/DeleteStudentTraineesGdsc")
    Object deleteStudentTraineesGdsc(@Body RequestBody body, Continuation<? super BaseResp<Object>> continuation);


    /**
     * Uses the same domain header and root-relative path handling as the two calls above.
     */
    @Headers("domain:https://api.exam-portal.example:86")
    @POST("/api/OpenApi/UpdateStudentGraduateArchive")
    Object postUpdateStudentGraduateArchive(@Body RequestBody body, Continuation<? super BaseResp<Object>> continuation);
}
