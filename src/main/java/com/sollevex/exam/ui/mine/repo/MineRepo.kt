/*
 * Exposes the personal-center back-end requests as suspend functions. Each one forwards a single
 * MineApi call into a RespStateData holder supplied by the caller. Every method wraps its api call
 * in a lambda and hands that lambda and the holder to dealResp from BaseRepository. Every method
 * returns Unit, so the holder passed in is the only way a result comes back. The class keeps no
 * state beyond the injected api, and callers must invoke these methods from a coroutine and
 * observe the holder they pass.
 */
package com.sollevex.exam.ui.mine.repo

import com.sollevex.exam.common.base.BaseRepository
import com.sollevex.exam.common.network.RespStateData
import com.sollevex.exam.register.bean.Response
import com.sollevex.exam.ui.home.bean.JobIndustryResponse
import com.sollevex.exam.ui.mine.api.MineApi
import com.sollevex.exam.ui.mine.bean.APPVersionInfoResponse
import com.sollevex.exam.ui.mine.bean.AgencyInfoListResponse
import com.sollevex.exam.ui.mine.bean.AgencyInfoResponse
import com.sollevex.exam.ui.mine.bean.AnswerResultsResponse
import com.sollevex.exam.ui.mine.bean.AreaDictionaryResponse
import com.sollevex.exam.ui.mine.bean.CancelStudentEnrollInfoResponse
import com.sollevex.exam.ui.mine.bean.CertificateDetailsResponse
import com.sollevex.exam.ui.mine.bean.CertificateResponse
import com.sollevex.exam.ui.mine.bean.CommonSettingResponse
import com.sollevex.exam.ui.mine.bean.EnrollInfoByIdNumber
import com.sollevex.exam.ui.mine.bean.ExamEnrollInfoResponse
import com.sollevex.exam.ui.mine.bean.GradesResponse
import com.sollevex.exam.ui.mine.bean.MineAboutResponse
import com.sollevex.exam.ui.mine.bean.PersonalCenterResponse
import com.sollevex.exam.ui.mine.bean.SocialUnitByPhoneNumberResponse
import com.sollevex.exam.ui.mine.bean.SocialUnitResponse
import com.sollevex.exam.ui.mine.bean.StudentSocialUnitChaosResponse
import com.sollevex.exam.ui.mine.bean.StudentSocialUnitResponse
import com.sollevex.exam.ui.mine.bean.ToBeExamEnrollResponse
import com.sollevex.exam.ui.mine.bean.ToBeLearnEnrollInfoResponse
import com.sollevex.exam.ui.mine.bean.TrainingAndQualifiedResponse
import com.sollevex.exam.ui.mine.bean.UpDataImageResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds only the private MineApi given to the constructor, so callers reach the endpoints only
 * through these wrappers. Since nothing else is stored between calls, one instance can serve any
 * number of requests.
 */
class MineRepo constructor(private val api: MineApi) : BaseRepository() {
    /**
     * 获取信息页面
     */
    suspend fun getChangeGraph(data: RespStateData<Response>) {
        // The api call is passed as a lambda, not as its result, so no request is made until
        // dealResp runs the block; every method below follows this same shape.
        dealResp({ api.getChangeGraph() }, data)
    }

    /**
     * 省市区筛选
     */
    suspend fun getAreaDictionaryList(
        level: String,
        parentId: String,
        data: RespStateData<List<AreaDictionaryResponse>>
    ) {
        // level and parentId go to the api unchanged as strings; nothing here checks them, so
        // choosing the province, city or district level is left to the caller.
        dealResp({ api.getAreaDictionaryList(level, parentId) }, data)
    }

    /**
     * 获取公有设置
     */
    suspend fun getCommonSetting(type: String, data: RespStateData<CommonSettingResponse>) {
        dealResp({ api.getCommonSetting(type) }, data)
    }

    /**
     * 获取学员公有设置
     */
    suspend fun getStudentCommonSetting(
        type: String,
        data: RespStateData<MineAboutResponse>,
    ) {
        // Both settings calls take the same type string but fill differently typed holders:
        // getCommonSetting fills a CommonSettingResponse holder and this one a MineAboutResponse
        // holder, so the holder type decides which bean the result is expected as.
        dealResp({ api.getStudentCommonSetting(type) }, data)
    }


    /**
     * 学员修改密码
     */
    suspend fun getModifyStudentExamineePassword(body: RequestBody, data: RespStateData<Any>) {
        // Password, phone and social-unit changes all take a RequestBody built by the caller and
        // an Any-typed holder; the body is not inspected here and the holder carries no specific
        // bean type.
        dealResp({ api.getModifyStudentExamineePassword(body) }, data)
    }

    /**
     * 修改学员手机号
     */
    suspend fun getChangeStudentExamineePhoneNumber(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getChangeStudentExamineePhoneNumber(body) }, data)
    }

    /**
     * 获取社会单位是否存在对应手机号列表
     */
    suspend fun getSocialUnitByPhoneNumber(data: RespStateData<List<SocialUnitByPhoneNumberResponse>>) {
        dealResp({ api.getSocialUnitByPhoneNumber() }, data)
    }

    /**
     * 更新学员归属单位
     */
    suspend fun getModifyStudentExamineeSocialUnit(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getModifyStudentExamineeSocialUnit(body) }, data)
    }

    /**
     * 通过名称关键字和城市获取社会单位列表
     */
    suspend fun getSocialUnitListByKeyWord(
        keyWord: String,
        cityID: String,
        regionID: String,
        intTop: String,
        data: RespStateData<List<SocialUnitResponse>>
    ) {
        // All four filters, intTop included, are strings passed by position in the order keyWord,
        // cityID, regionID, intTop; swapping two of them would still compile because they share a
        // type.
        dealResp({ api.getSocialUnitListByKeyWord(keyWord, cityID, regionID, intTop) }, data)
    }

    /**
     * 通过名称关键字和城市获取混乱社会单位列表
     */
    suspend fun getSocialUnitChaosListByKeyWord(
        keyWord: String,
        cityID: String,
        sort: String,
        data: RespStateData<TrainingAndQualifiedResponse>
    ) {
        // keyWord, cityID and sort are likewise all strings, so their order must match the api
        // signature, and the result is read into a TrainingAndQualifiedResponse holder.
        dealResp({ api.getSocialUnitChaosListByKeyWord(keyWord, cityID, sort) }, data)
    }


    /**
     * 新增社会单位及员工
     */
    suspend fun getAddSocialUnitAndStaff(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getAddSocialUnitAndStaff(body) }, data)
    }

    /**
     * 新增混乱社会单位验证 app使用
     */
    suspend fun getAddSocialUnitChaosByApp(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getAddSocialUnitChaosByApp(body) }, data)
    }

    /**
     * 新增考生身份
     */
    suspend fun getAddStudentExamineeIdentity(body: RequestBody, data: RespStateData<Any>) {
        // The creation calls for units, staff and examinee identity send the caller's RequestBody
        // as is; calling one twice sends the request twice, since nothing in this class tracks
        // earlier calls.
        dealResp({ api.getAddStudentExamineeIdentity(body) }, data)
    }


    /**
     * 获取工种行业列表
     */
    suspend fun getStationTradeList(
        dataType: String,
        unitType: String,
        sort: String,
        data: RespStateData<List<JobIndustryResponse>>
    ) {
        // dataType, unitType and sort are positional strings too, so argument order at call sites
        // matters here as it does for the keyword searches.
        dealResp({ api.getStationTradeList(dataType, unitType, sort) }, data)
    }

    /**
     * 根据品牌id获取机构列表
     */
    suspend fun getAgencyInfoListByBrandID(
        stationID: String,
        brandID: String,
        data: RespStateData<List<AgencyInfoListResponse>>
    ) {
        // The brand lookup needs stationID as well as brandID, while getAgencyInfoListByStationID
        // below takes only stationID; both fill the same List<AgencyInfoListResponse> holder type,
        // so one observer can serve either query.
        dealResp({ api.getAgencyInfoListByBrandID(stationID, brandID) }, data)
    }

    /**
     * 根据工种id获取机构列表
     */
    suspend fun getAgencyInfoListByStationID(
        stationID: String,
        data: RespStateData<List<AgencyInfoListResponse>>
    ) {
        dealResp({ api.getAgencyInfoListByStationID(stationID) }, data)
    }

    /**
     * 是否可以更换头像
     */
    suspend fun getCheckIsAllowChangePhoto(data: RespStateData<Any>) {
        // Whether a photo change is allowed comes back in an Any holder, so the caller has to
        // interpret the payload itself.
        dealResp({ api.getCheckIsAllowChangePhoto() }, data)
    }

    /**
     * 查询最新版本号
     */
    suspend fun getNewAPPVersionInfo(type: String, data: RespStateData<APPVersionInfoResponse>) {
        dealResp({ api.getNewAPPVersionInfo(type) }, data)
    }

    /**
     * 上传临时图片
     */
    suspend fun getUploadTempImage(
        file: MultipartBody.Part,
        data: RespStateData<UpDataImageResponse>
    ) {
        dealResp({ api.getUploadTempImage(file) }, data)
    }

    /**
     * 上传临时图片(new)
     */
    suspend fun getUploadTempImageNew(
        file: MultipartBody.Part,
        data: RespStateData<UpDataImageResponse>
    ) {
        // The two upload variants take the same MultipartBody.Part and fill the same
        // UpDataImageResponse holder type; they differ only in the api method they call, so
        // switching between them changes nothing at the call site but the method name.
        dealResp({ api.getUploadTempImageNew(file) }, data)
    }


    /**
     * 查询id获取机构详细信息
     */
    suspend fun getAgencyInfoByID(
        id: String,
        data: RespStateData<AgencyInfoResponse>
    ) {
        // The String id is converted inside the lambda, so the conversion runs only when dealResp
        // invokes the block. For example, "12" becomes 12, while "12a" or an empty string throws
        // NumberFormatException at that moment.
        dealResp({ api.getAgencyInfoByID(id.toInt()) }, data)
    }

    /**
     * 新增考生报名信息
     */
    suspend fun getAddExamEnrollInfo(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getAddExamEnrollInfo(body) }, data)
    }

    /**
     * 根据证件号码去查询考生信息、可报考项目等信息
     */
    suspend fun getEnrollInfoByIdNumber(
        idNumber: String,
        data: RespStateData<EnrollInfoByIdNumber>
    ) {
        dealResp({ api.getEnrollInfoByIdNumber(idNumber) }, data)
    }

    /**
     * 发送更换手机号的短信验证码
     */
    suspend fun getChangeSendSMSVerificationCode(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        // The request goes through getRegisterSendSMSVerificationCodeWithVerify, so any change to
        // that api method also changes what this phone-change call sends.
        dealResp({ api.getRegisterSendSMSVerificationCodeWithVerify(body) }, data)
    }

    /**
     * 删除员工
     */
    suspend fun getDeleteSocialUnitStaff(
        staffId: Int,
        data: RespStateData<Any>
    ) {
        // staffId is an Int here, unlike the String ids used elsewhere in this class, so a caller
        // holding a string id must convert it before calling.
        dealResp({ api.getDeleteSocialUnitStaff(staffId) }, data)
    }

    /**
     * 删除登录账号
     */
    suspend fun getDeleteStudentExamineeAccount(
        token: String,
        data: RespStateData<Any>
    ) {
        // The token is supplied by the caller rather than read here, so the deletion acts on
        // whatever token is passed in.
        dealResp({ api.getDeleteStudentExamineeAccount(token) }, data)
    }

    /**
     * 获取过关检验报考信息
     */
    suspend fun getPassVerificationExamEnrollInfo(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getPassVerificationExamEnrollInfo(body) }, data)
    }

    /**
     * 查询工种行业是否有可报考项目
     */
    suspend fun getCheckHasEnrollProject(
        stationID: String,
        tradeID: String,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getCheckHasEnrollProject(stationID, tradeID) }, data)
    }

    /**
     * OCR 身份证识别
     */
    suspend fun getOCRIDCord(
        file: MultipartBody.Part,
        data: RespStateData<Any>
    ) {
        // The ID card image is sent as a multipart part, and the recognition result comes back
        // untyped in an Any holder.
        dealResp({ api.getOCRIDCord(file) }, data)
    }

    /**
     * 登记学生学习计划
     */
    suspend fun getRegistrationStudentLearn(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getRegistrationStudentLearn(body) }, data)
    }

    /**
     * 只保存学习计划
     */
    suspend fun getChangeStudentLearn(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        // Like getRegistrationStudentLearn above, this accepts a caller-built RequestBody; only
        // the choice of repository method decides which of the two api endpoints receives it.
        dealResp({ api.getChangeStudentLearn(body) }, data)
    }

    /**
     * 登记证书信息
     */
    suspend fun getRegistrationCertificate(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getRegistrationCertificate(body) }, data)
    }

    /**
     * 跨大区更换机构，查询所有可报考参数
     */
    suspend fun getChangeExamEnrollProjectInfo(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        // The cross-region change is spread over two methods: this one queries the options, and
        // addExamEnrollForUncontinental below saves the new enrollment. Nothing in this class
        // enforces an order between them.
        dealResp({ api.getChangeExamEnrollProjectInfo(body) }, data)
    }

    /**
     * 跨大区更换机构，保存新的考试报名信息
     */
    suspend fun addExamEnrollForUncontinental(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.addExamEnrollForUncontinental(body) }, data)
    }

    /**
     * 获取待考报名项目信息
     */
    suspend fun getGetToBeExamEnrollProjectInfo(data: RespStateData<ToBeExamEnrollResponse>) {
        dealResp({ api.getGetToBeExamEnrollProjectInfo() }, data)
    }

    /**
     * 获取待考报名项目
     */
    suspend fun getGetToBeExamEnrollProjectInfoProject(data: RespStateData<ToBeExamEnrollResponse>) {
        // Both pending-exam calls fill a ToBeExamEnrollResponse holder but reach different api
        // methods, so one holder type can be observed for either of them.
        dealResp({ api.getGetToBeExamEnrollProjectInfoProject() }, data)
    }


    /**
     * 取消免培训
     */
    suspend fun getCancelExemptTraining(
        enrollId: String,
        data: RespStateData<Any>
    ) {
        dealResp({ api.getCancelExemptTraining(enrollId) }, data)
    }

    /**
     *  确认授权免培训及报名 app使用
     */
    suspend fun confirmAuthorizeForNoTrain(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.confirmAuthorizeForNoTrain(body) }, data)
    }

    /**
     *  根据报名id取消学员报名信息
     */
    suspend fun getCancelStudentEnrollInfo(
        enrollId: String,
        data: RespStateData<CancelStudentEnrollInfoResponse>
    ) {
        // As in getCancelExemptTraining, enrollId is passed as a String, but here the result is
        // typed as CancelStudentEnrollInfoResponse rather than Any.
        dealResp({ api.getCancelStudentEnrollInfo(enrollId) }, data)
    }

    /**
     *  获取学生证书列表
     */
    suspend fun getMyCertificateList(
        pageIndex: Int,
        pageSize: Int,
        data: RespStateData<List<CertificateResponse>>
    ) {
        // pageIndex and pageSize are forwarded without any range check, so zero or negative values
        // reach the api as given.
        dealResp({ api.getMyCertificateList(pageIndex, pageSize) }, data)
    }

    /**
     *  查询证书详细注册记录
     */

    suspend fun getCertificateRegisterByIDList(
        certificateID: String,
        data: RespStateData<List<CertificateDetailsResponse>>
    ) {
        dealResp({ api.getCertificateRegisterByIDList(certificateID) }, data)
    }

    /**
     * 获取学生社会单位
     */
    suspend fun getStudentSocialUnitStatus(data: RespStateData<StudentSocialUnitResponse>) {
        dealResp({ api.getStudentSocialUnitStatus() }, data)
    }

    /**
     * 根据社会单位ID获取混乱社会单位
     */
    suspend fun getStudentSocialUnitChaosById(
        id: String,
        data: RespStateData<StudentSocialUnitChaosResponse>
    ) {
        // This id stays a String all the way to the api, unlike getAgencyInfoByID, which converts
        // its id to Int.
        dealResp({ api.getStudentSocialUnitChaosById(id) }, data)
    }

    /**
     *  查询验证学生身上是否有未查阅的考试卷
     */
    suspend fun getStudentUncheckExamPaper(data: RespStateData<Any>) {
        dealResp({ api.getStudentUncheckExamPaper() }, data)
    }

    /**
     *  获取当前考生所有的报名信息
     */
    suspend fun getThisStudentAllExamEnrollInfoList(data: RespStateData<List<ExamEnrollInfoResponse>>) {
        dealResp({ api.getThisStudentAllExamEnrollInfoList() }, data)
    }

    /**
     * 获取当前报名结果
     */
    suspend fun getToBeLearnEnrollInfo(data: RespStateData<ToBeLearnEnrollInfoResponse>) {
        // This fills a typed ToBeLearnEnrollInfoResponse holder, while getToBeLearnEnrollInfoAny
        // below calls a separate api method and uses an Any holder for callers that do not need
        // the typed bean.
        dealResp({ api.getToBeLearnEnrollInfo() }, data)
    }

    /**
     * 查询当前报名
     */
    suspend fun getToBeLearnEnrollInfoAny(data: RespStateData<Any>) {
        dealResp({ api.getToBeLearnEnrollInfoAny() }, data)
    }

    /**
     * 获取社会单位培训中和已合格员工
     */
    suspend fun getTrainingAndQualifiedStaffs(
        socialUnitId: String, data: RespStateData<TrainingAndQualifiedResponse>
    ) {
        dealResp({ api.getTrainingAndQualifiedStaffs(socialUnitId) }, data)
    }

    /**
     *  考生提交修改信息并重新报名
     */
    suspend fun submitStudentInformation(body : RequestBody, data: RespStateData<Any>) {
        dealResp({ api.submitStudentInformation(body) }, data)
    }

    /**
     * 获取学员考试信息
     */
    suspend fun getAllMyStudentExamineePaperListPage(
        pageIndex: Int,
        pageSize: Int,
        data: RespStateData<GradesResponse>
    ) {
        // This name is overloaded: this version takes two Ints and a GradesResponse holder, and
        // the one at the end of the class takes a token and a PersonalCenterResponse holder.
        dealResp({ api.getAllMyStudentExamineePaperListPage(pageIndex, pageSize) }, data)
    }

    /**
     * 获取学员考试试卷
     */
    suspend fun getMyStudentExamineePaper(
        paperID: String,
        data: RespStateData<AnswerResultsResponse>
    ) {
        dealResp({ api.getMyStudentExamineePaper(paperID) }, data)
    }

    /**
     * 个人中心数据
     */
    suspend fun getAllMyStudentExamineePaperListPage(token: String, data: RespStateData<PersonalCenterResponse>) {
        // Kotlin picks the overload from the argument types. A call with (String, holder) lands
        // here and calls the token-taking api method, while (Int, Int, holder) lands on the paged
        // version above.
        dealResp({ api.getAllMyStudentExamineePaperListPage(token) }, data)
    }

}
