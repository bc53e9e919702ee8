/*
 * Wraps the HomeApi endpoints used by the home and exam screens. Most methods are suspend calls
 * that pass the request, together with a RespStateData the caller owns, to the inherited dealResp,
 * so results reach the caller through that holder and not through a return value. Two endpoints
 * also have Flow variants that emit the raw BaseResp and run the request on Dispatchers.IO. The
 * repository keeps no state of its own beyond the api reference. Callers build the request bodies,
 * multipart parts and ids, and these are passed through unchanged.
 */
package com.sollevex.exam.ui.home.repo

import com.sollevex.exam.common.base.BaseRepository
import com.sollevex.exam.common.network.BaseResp
import com.sollevex.exam.common.network.RespStateData
import com.sollevex.exam.ui.home.api.HomeApi
import com.sollevex.exam.ui.home.bean.AnalyseVoiceIn
import com.sollevex.exam.ui.home.bean.ArticleDetail
import com.sollevex.exam.ui.home.bean.Banner
import com.sollevex.exam.ui.home.bean.DetailResponse
import com.sollevex.exam.ui.home.bean.ExamItemsBeanResponse
import com.sollevex.exam.ui.home.bean.ExamPaperExplainResponse
import com.sollevex.exam.ui.home.bean.FVBioOnlyBeanResponse
import com.sollevex.exam.ui.home.bean.HomeCheckIsAllowResponse
import com.sollevex.exam.ui.home.bean.JoinStudentExamineeResponse
import com.sollevex.exam.ui.home.bean.MyMessageResponse
import com.sollevex.exam.ui.home.bean.StudentApproveResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The api comes in through the constructor, so any HomeApi implementation can be supplied, and no
 * method below caches its result.
 */
class HomeRepo(private val api: HomeApi) : BaseRepository() {


    suspend fun getBanner(data: RespStateData<List<Banner>>) {
        // The call is passed as a lambda rather than as its result, so the request is made only
        // when dealResp invokes it, and the outcome goes into data instead of being returned.
        dealResp({ api.getBanner() }, data)
    }

    fun getBannerByFlow(): Flow<BaseResp<List<Banner>>> {
        // The flow is cold: nothing is requested until it is collected, and each new collection
        // calls api.getBanner() again. There is no catch here, so a failing request throws into
        // the collector instead of being recorded in a RespStateData.
        return flow {
            // The flowOn call below moves only this upstream block to Dispatchers.IO, and the
            // collector keeps running in its own context.
            val resp = api.getBanner()
            emit(resp)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getArticle(type: Int, id: String, data: RespStateData<List<ArticleDetail>>) {
        dealResp({ api.getArticleList(type, id) }, data)
    }

    fun getArticleByFlow(type: Int, id: String): Flow<BaseResp<List<ArticleDetail>>> {
        // This uses the same cold, IO-bound pattern as getBannerByFlow. The type and id values are
        // captured when the flow is built and reused on every collection.
        return flow {
            val resp = api.getArticleList(type, id)
            emit(resp)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getArticleDetailList(type: Int, id: String, data: RespStateData<List<DetailResponse>>) {
        // Unlike getArticle, this reads the detail endpoint and fills a holder of DetailResponse
        // items, though both take the same type and id pair.
        dealResp({ api.getArticleDetailList(type, id) }, data)
    }

    //技能考试-- 答题卷信息---提交试卷
    suspend fun getHandStudentExamineePapers(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getHandStudentExamineePapers(body) }, data)
    }

    //技能考试-- 答题卷信息---考生上传答案记录信息
    suspend fun getRecordStudentExamineePaperQuestion(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getRecordStudentExamineePaperQuestion(body) }, data)
    }

    //技能考试-- 答题卷信息
    suspend fun getStudentExamineePaperInformation(data: RespStateData<Any>) {
        dealResp({ api.getStudentExamineePaperInformation() }, data)
    }

    //公共开放--------- 加入考试（考前生物识别）
    suspend fun getJoinStudentExamineeExamWithCheck(
        body: RequestBody,
        data: RespStateData<JoinStudentExamineeResponse>
    ) {
        dealResp({ api.getJoinStudentExamineeExamWithCheck(body) }, data)
    }

    //公共开放--------- 加入考试（考前生物识别）更新接口
    suspend fun getJoinStudentExamineeExamWithCheckNew(
        body: RequestBody,
        data: RespStateData<JoinStudentExamineeResponse>
    ) {
        // This method and getJoinStudentExamineeExamWithCheck share their body and result types
        // and differ only in the endpoint they call, so a caller picks one by the endpoint it
        // needs.
        dealResp({ api.getJoinStudentExamineeExamWithCheckNew(body) }, data)
    }

    //语音考试--------- APP上传音频并返回答案--自检
    suspend fun getAnalyseVoiceInPrograssNew(
        file: MultipartBody.Part,
        ExamPaperID: RequestBody,
        data: RespStateData<AnalyseVoiceIn>
    ) {
        // The multipart file part and the ExamPaperID body go out as separate parts of one
        // request, and the caller must build both.
        dealResp({ api.getAnalyseVoiceInPrograssNew(file, ExamPaperID) }, data)
    }

    //点击开始考试获取参数   人脸比对
    suspend fun getCompareFacesInPrograss(
        body: RequestBody,
        data: RespStateData<AnalyseVoiceIn>
    ) {
        // The result is typed as AnalyseVoiceIn, the same bean the voice upload uses, so holders
        // for these two calls share one type.
        dealResp({ api.getCompareFacesInPrograss(body) }, data)
    }

    // 取消考试
    suspend fun getCancelExamineeStatus(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getCancelExamineeStatus(body) }, data)
    }

    // 拒绝补考
    suspend fun getChangeStatusOfIsAllowCharge(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getChangeStatusOfIsAllowCharge(body) }, data)
    }

    // 查询是否允许线下交费
    suspend fun getIsAllowCharge(

        data: RespStateData<Any>
    ) {
        // No body or parameters are sent, so the endpoint alone decides the answer.
        dealResp({ api.getIsAllowCharge() }, data)
    }

    // 目前考试断开的学生，练习时间以及考试时间的加减操作
    suspend fun postUpdateStudentGraduateArchive(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.postUpdateStudentGraduateArchive(body) }, data)
    }

    // 考生批量报名/报考结果增、删、查询接口
//    【通用_刷脸】-删除
    suspend fun deleteStudentTraineesGdsc(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.deleteStudentTraineesGdsc(body) }, data)
    }

    // 考生批量报名/报考结果增、删、查询接口
//    【通用_刷脸】-添加

    suspend fun addStudentTrainees(

        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.addStudentTrainees(body) }, data)
    }
//   考试事先检查学生是否允许进入考试
    suspend fun getHomeCheckIsAllowToExamine(
        data: RespStateData<HomeCheckIsAllowResponse>
    ) {
        dealResp({ api.getHomeCheckIsAllowToExamine() }, data)
    }
  suspend fun getCheckStudentExamPeriod(data: RespStateData<Any>
  ) {
    // The holder is typed Any, so callers get whatever dealResp stores, with no typed bean.
    dealResp({ api.getCheckStudentExamPeriod() }, data)
  }


  //指标考试页-- 查询人证比对-根据生物识别ID
  suspend fun getPersonalCheckIsAllowToExamine(
    examEnrollInfoID: String,
    data: RespStateData<HomeCheckIsAllowResponse>
  ) {
    dealResp({ api.getPersonalCheckIsAllowToExamine(examEnrollInfoID) }, data)
  }

    //技能考试页-- 查询试卷说明
    suspend fun getExamPaperExplain(
        examEnrollInfoID: String,
        data: RespStateData<ExamPaperExplainResponse>
    ) {
        dealResp({ api.getExamPaperExplain(examEnrollInfoID) }, data)
    }

  suspend fun getExamProjectExplain(data: RespStateData<ExamItemsBeanResponse>){
    // Calling getExamProjectExplain with only a holder selects this overload, which hits
    // getExamProjectExplainAvailable. Passing stationID and tradeID as well selects the overload
    // below.
    dealResp({ api.getExamProjectExplainAvailable() }, data)
  }

    suspend fun getExamProjectExplain(stationID:Int,tradeID:Int,data: RespStateData<ExamItemsBeanResponse>){
        // Both ids are forwarded as given, with no range or zero check here.
        dealResp({ api.getExamProjectExplain(stationID,tradeID) }, data)
    }

    //未读消息详情更新接口
    suspend fun getReadStudentNoticeRecordDetail(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getReadStudentNoticeRecordDetail(body) }, data)
    }

    //智能考试-人证比对【手机考官注册人证比对】
    suspend fun getFVBioOnlyDescribeVerifyToken(
        body: RequestBody,
        data: RespStateData<FVBioOnlyBeanResponse>
    ) {
        dealResp({ api.getFVBioOnlyDescribeVerifyToken(body) }, data)
    }

    //智能考试-人证比对【手机考官注册人证比对】更新接口
    suspend fun getFVBioOnlyDescribeVerifyTokenNew(
        body: RequestBody,
        data: RespStateData<FVBioOnlyBeanResponse>
    ) {
        dealResp({ api.getFVBioOnlyDescribeVerifyTokenNew(body) }, data)
    }

    //智能考试-人证比对【控制加入考试页面的状态】
    suspend fun getGenerateStudentExamineeExam(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getGenerateStudentExamineeExam(body) }, data)
    }
    //学生的个人信息
    suspend fun getStudentApprove(
        data: RespStateData<StudentApproveResponse>
    ) {
        dealResp({ api.getStudentApprove() }, data)
    }

    //消息列表
    suspend fun getStudentNoticeRecordDetailListPage(
        pageIndex: Int,pageSize: Int,
        data: RespStateData<MyMessageResponse>
    ) {
        // pageIndex and pageSize go to the api unchanged. No bounds check is made here, so the
        // paging base and limits are left to the endpoint.
        dealResp({ api.getStudentNoticeRecordDetailListPage(pageIndex, pageSize) }, data)
    }
    //未读消息 红点提醒
    suspend fun getStudentNoticeRecordUnreadCount(
        data: RespStateData<Any>
    ) {
        // This takes no arguments and reports the count through data typed as Any, so callers must
        // read the stored value themselves before showing the red-dot reminder.
        dealResp({ api.getStudentNoticeRecordUnreadCount() }, data)
    }


}
