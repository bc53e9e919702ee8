/*
 * Keeps one RespStateData holder per home-screen request and exposes methods that each call launch
 * and pass HomeRepo the request's arguments plus the matching holder, which the repo receives as
 * the target for that call's result. No method returns a value, so a caller invokes a method and
 * reads the outcome from the holder field it observes. Several holders are written by more than
 * one method, so an observer of such a field sees results from each of the requests that target
 * it. getDataByFlow works differently: it collects two repo flows in order inside a single launch,
 * passing each to a collector given this view model, rather than handing over a holder.
 */
package com.sollevex.exam.ui.home.viewmodel

import android.util.Log
import com.sollevex.exam.common.base.BaseViewModel
import com.sollevex.exam.common.network.RespStateData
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
import com.sollevex.exam.ui.home.repo.HomeRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody

class HomeViewModel(private val repo: HomeRepo) : BaseViewModel() {

    var bannerList: RespStateData<List<Banner>> = RespStateData()
    var article: RespStateData<List<ArticleDetail>> = RespStateData()
    var listDetail: RespStateData<List<DetailResponse>> = RespStateData()
    var collectData: RespStateData<String> = RespStateData()
    /**
     * Both getExamProjectExplain overloads write here, so the station- and trade-specific request
     * and the argument-less request share one result field.
     */
    var listExplainResponse: RespStateData<ExamItemsBeanResponse> = RespStateData()
    var studentNoticeRecordDetailListPage: RespStateData<MyMessageResponse> = RespStateData()
    var readStudentNoticeRecordDetail: RespStateData<MyMessageResponse> = RespStateData()
    /**
     * Written by loadStudentNoticeRecordUnreadCount and also by getReadStudentNoticeRecordDetail,
     * so the outcome of marking a notice as read arrives through this same field.
     */
    var studentNoticeRecordUnreadCount: RespStateData<Any> = RespStateData()
    var mExamPaperExplainResponse: RespStateData<ExamPaperExplainResponse> = RespStateData()

    /**
     * Also receives the result of getCheckStudentExamPeriod, so observers see both the
     * exam-generation and the period-check outcomes here.
     */
    var generateStudentExamineeExam: RespStateData<Any> = RespStateData()

    fun getBanner() {
        launch {
            repo.getBanner(bannerList)
        }
    }

    fun getArticle(type: Int, id: String) {
        launch {
            repo.getArticle(type, id, article)
        }
    }


    fun getDetailList(type: Int, id: String) {
        launch {
            repo.getArticleDetailList(type, id, listDetail)
        }
    }



    fun getExamProjectExplain(stationID: Int, tradeID: Int) {
        launch {
            repo.getExamProjectExplain(stationID, tradeID, listExplainResponse)
        }
    }

    /**
     * Has no station or trade arguments but fills the same listExplainResponse as the two-argument
     * overload above.
     */
    fun getExamProjectExplain() {
        launch {
            repo.getExamProjectExplain(listExplainResponse)
        }
    }

    fun getStudentNoticeRecordDetailListPage(pageIndex: Int, pageSize: Int) {
        launch {
            repo.getStudentNoticeRecordDetailListPage(pageIndex, pageSize, studentNoticeRecordDetailListPage)
        }
    }

    /**
     * The request body is forwarded unchanged, and the result goes to
     * studentNoticeRecordUnreadCount.
     */
    fun getReadStudentNoticeRecordDetail(body: RequestBody) {
        launch {
            repo.getReadStudentNoticeRecordDetail(body, studentNoticeRecordUnreadCount)
        }
    }

    fun loadStudentNoticeRecordUnreadCount() {
        launch {
            repo.getStudentNoticeRecordUnreadCount(studentNoticeRecordUnreadCount)
        }
    }

    fun getExamPaperExplain(examEnrollInfoID: String) {
        launch {
            repo.getExamPaperExplain(examEnrollInfoID, mExamPaperExplainResponse)
        }
    }

    fun getGenerateStudentExamineeExam(body: RequestBody) {
        launch {
            repo.getGenerateStudentExamineeExam(body, generateStudentExamineeExam)
        }
    }

    fun getIsAllowCharge() {
        launch {
            // mIsAllowCharge is declared further down the class; that is allowed because every
            // property is initialised during construction, before any method can run.
            repo.getIsAllowCharge(mIsAllowCharge)
        }
    }


    /**
     * Shared by getHomeCheckIsAllowToExamine and getPersonalCheckIsAllowToExamine; only the
     * personal variant passes an enrolment id.
     */
    var mHomeCheckIsAllowToExamine: RespStateData<HomeCheckIsAllowResponse> = RespStateData()

    fun getHomeCheckIsAllowToExamine() {
        launch {
            repo.getHomeCheckIsAllowToExamine(mHomeCheckIsAllowToExamine)
        }
    }

    fun getPersonalCheckIsAllowToExamine(examEnrollInfoID: String) {
        launch {
            repo.getPersonalCheckIsAllowToExamine(examEnrollInfoID, mHomeCheckIsAllowToExamine)
        }
    }


    /**
     * Both getJoinStudentExamineeExamWithCheck and its New variant report into this one holder.
     */
    var mJoinStudentExamineeResponse: RespStateData<JoinStudentExamineeResponse> = RespStateData()

    fun getJoinStudentExamineeExamWithCheck(body: RequestBody) {
        launch {
            repo.getJoinStudentExamineeExamWithCheck(body, mJoinStudentExamineeResponse)
        }
    }

    /**
     * Receives both the paper information load and the result of recording a paper question, so it
     * holds whichever of the two results the repo delivers to it.
     */
    var mPaperInformation: RespStateData<Any> = RespStateData()

    fun getStudentExamineePaperInformation() {
        launch {
            repo.getStudentExamineePaperInformation(mPaperInformation)
        }
    }

    fun getRecordStudentExamineePaperQuestion(body: RequestBody) {
        launch {
            repo.getRecordStudentExamineePaperQuestion(body, mPaperInformation)
        }
    }

    var mCompareFacesInPrograss: RespStateData<AnalyseVoiceIn> = RespStateData()
    fun getCompareFacesInPrograss(body: RequestBody) {
        launch {
            repo.getCompareFacesInPrograss(body, mCompareFacesInPrograss)
        }
    }

    var mHandStudentExamineePapers: RespStateData<Any> = RespStateData()
    fun getHandStudentExamineePapers(body: RequestBody) {
        launch {
            repo.getHandStudentExamineePapers(body, mHandStudentExamineePapers)
        }
    }

    /**
     * Takes no arguments and writes into generateStudentExamineeExam rather than into a holder of
     * its own.
     */
    fun getCheckStudentExamPeriod() {
        launch {
            repo.getCheckStudentExamPeriod(generateStudentExamineeExam)
        }
    }

    var mStudentApprove: RespStateData<StudentApproveResponse> = RespStateData()
    fun getStudentApprove() {
        launch {
            repo.getStudentApprove(mStudentApprove)
        }
    }

    var mIsAllowCharge: RespStateData<Any> = RespStateData()
    var mChangeStatusOfIsAllowCharge: RespStateData<Any> = RespStateData()

    fun getChangeStatusOfIsAllowCharge(body: RequestBody) {
        launch {
            repo.getChangeStatusOfIsAllowCharge(body, mChangeStatusOfIsAllowCharge)
        }
    }

    /**
     * addStudentTrainees and deleteStudentTraineesGdsc both report here, so the field carries the
     * result of either operation.
     */
    var mStudentTrainees: RespStateData<Any> = RespStateData()

    fun addStudentTrainees(body: RequestBody) {
        launch {
            repo.addStudentTrainees(body, mStudentTrainees)
        }
    }

    fun deleteStudentTraineesGdsc(body: RequestBody) {
        launch {
            repo.deleteStudentTraineesGdsc(body, mStudentTrainees)
        }
    }

    var mUpdateStudentGraduateArchive: RespStateData<Any> = RespStateData()

    fun postUpdateStudentGraduateArchive(body: RequestBody) {
        launch {
            repo.postUpdateStudentGraduateArchive(body, mUpdateStudentGraduateArchive)
        }
    }


    var mCancelExamineeStatus: RespStateData<Any> = RespStateData()

    fun getCancelExamineeStatus(body: RequestBody) {
        launch {
            repo.getCancelExamineeStatus(body, mCancelExamineeStatus)
        }
    }

    var mFVBioOnlyBeanResponse: RespStateData<FVBioOnlyBeanResponse> = RespStateData()

    /**
     * Writes mFVBioOnlyBeanResponse, while the New variant below has its own holder, so results
     * from the two token requests are kept apart.
     */
    fun getFVBioOnlyDescribeVerifyToken(body: RequestBody) {
        launch {
            repo.getFVBioOnlyDescribeVerifyToken(body, mFVBioOnlyBeanResponse)
        }
    }

    var mFVBioOnlyBeanResponseNew: RespStateData<FVBioOnlyBeanResponse> = RespStateData()

    fun getFVBioOnlyDescribeVerifyTokenNew(body: RequestBody) {
        launch {
            repo.getFVBioOnlyDescribeVerifyTokenNew(body, mFVBioOnlyBeanResponseNew)
        }
    }

    var mAnalyseVoiceInPrograssNew: RespStateData<AnalyseVoiceIn> = RespStateData()
    /**
     * Both the file part and the ExamPaperID body are passed to the repo as given. The result has
     * the same AnalyseVoiceIn type as mCompareFacesInPrograss but is stored in a separate holder.
     */
    fun getAnalyseVoiceInPrograssNew( file: MultipartBody.Part,ExamPaperID: RequestBody) {
        launch {
            repo.getAnalyseVoiceInPrograssNew( file,ExamPaperID, mAnalyseVoiceInPrograssNew)
        }
    }

    fun getJoinStudentExamineeExamWithCheckNew(body: RequestBody) {
        launch {
            repo.getJoinStudentExamineeExamWithCheckNew(body, mJoinStudentExamineeResponse)
        }
    }

    // Loads banners first, then the first article page, one after the other.
    fun getDataByFlow() {
        launch {
            // The timestamp is taken before the banner flow starts, so any duration the article
            // collector computes from it covers both loads.
            val startTime = System.currentTimeMillis()
            // collect is a suspending terminal call that returns only when the banner flow
            // completes. Because of that, the article request on the next line does not start
            // until every banner emission has been handled.
            repo.getBannerByFlow().collect(BannerFlowCollector(this@HomeViewModel))
            repo.getArticleByFlow(1, "").collect(ArticleFlowCollector(this@HomeViewModel, startTime))
        }
    }

}
