/*
 * MineViewModel turns the "mine" section's server operations into fire-and-forget methods. These
 * cover certificates, exam papers and grades, enrollments, area dictionaries, social units,
 * account changes and image or ID-card uploads. Each method starts a coroutine through
 * BaseViewModel's launch and passes its arguments, plus one RespStateData field, to a MineRepo
 * call. None of the methods returns anything, so the RespStateData fields are the only result
 * channel visible here. Several methods share one field, and some share one repo call but target
 * different fields, so the field to observe depends on the method called.
 */
package com.sollevex.exam.ui.mine.viewmodel

import com.sollevex.exam.common.base.BaseViewModel
import com.sollevex.exam.common.network.RespStateData
import com.sollevex.exam.register.bean.Response
import com.sollevex.exam.ui.customer.bean.CustomerResponse
import com.sollevex.exam.ui.home.bean.FVBioOnlyBeanResponse
import com.sollevex.exam.ui.home.bean.JobIndustryResponse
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
import com.sollevex.exam.ui.mine.repo.MineRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * MineRepo is the only collaborator; the class does no validation or transformation of arguments
 * before forwarding them, and keeps no state besides the holder fields.
 */
class MineViewModel(private val repo: MineRepo): BaseViewModel() {
    /**
     * Holders are declared var. If one is replaced after an observer attaches, that observer stays
     * on the old instance and never sees anything handed to the new one.
     */
    var graphCode = RespStateData<Response>() //图形验证码
    var questionAnswerTypeList = RespStateData<List<CustomerResponse>>() //客服问答
    var myCertificateList = RespStateData<List<CertificateResponse>>() //我的证书
    var certificateDetailsResponse = RespStateData<List<CertificateDetailsResponse>>() //证书详情
    var myStudentExamineePaperListPage = RespStateData<GradesResponse>() //考卷成绩列表
    var myStudentExamineePaper = RespStateData<AnswerResultsResponse>() //考卷答题结果
    var personalCenterResponse = RespStateData<PersonalCenterResponse>() //个人中心
    var examEnrollInfoResponse = RespStateData<List<ExamEnrollInfoResponse>>() //报名信息列表
    var cancelExemptTraining = RespStateData<Any>() //取消免培训
    var mCancelStudentEnrollInfo = RespStateData<CancelStudentEnrollInfoResponse>() //取消报名
    var toBeExamEnrollResponse = RespStateData<ToBeExamEnrollResponse>() //待报考项目信息
    /**
     * Same type as toBeExamEnrollResponse but fed by a different repo call,
     * getGetToBeExamEnrollProjectInfoProject, so the two payloads never land in the same holder.
     */
    var toBeExamEnrollProjectResponse = RespStateData<ToBeExamEnrollResponse>() //待报考项目信息
    var toBeLearnEnrollInfoResponse = RespStateData<ToBeLearnEnrollInfoResponse>() //待补录信息检查
    var mStudentUncheckExamPaper = RespStateData<Any>() //未查看的考卷
    /**
     * Pairs with toBeLearnEnrollInfoResponse: an untyped Any holder filled through
     * repo.getToBeLearnEnrollInfoAny rather than the typed call.
     */
    var toBeLearnEnrollInfoAny = RespStateData<Any>() //待补录信息检查
    var agencyInfoResponse = RespStateData<AgencyInfoResponse>() //机构信息
    var mineAboutResponse = RespStateData<MineAboutResponse>() //我的-关于
    var aPPVersionInfoResponse = RespStateData<APPVersionInfoResponse>() //获取app的最新版本信息
    var chageSmsCode = RespStateData<Any>() //获取验证码
    var mDeleteStudentExamineeAccount = RespStateData<Any>() //注销考生账户
    var mChangeStudentExamineePhoneNumber = RespStateData<Any>() //修改手机号
    var mModifyStudentExamineePassword = RespStateData<Any>() //修改密码
    var socialUnitListByKeyWord = RespStateData<List<SocialUnitResponse>>() //根据关键字获取单位列表
    /**
     * These five area holders are all passed to repo.getAreaDictionaryList. Keeping one holder per
     * level (generic, province, city, district/county, township/street) lets each level be loaded
     * without one request landing in another level's holder.
     */
    var areaDictionaryResponse = RespStateData<List<AreaDictionaryResponse>>() // 地区字典列表
    var mProvinceDictionaryList = RespStateData<List<AreaDictionaryResponse>>() // 获取省份列表
    var areaDictionaryUrbanDistrict = RespStateData<List<AreaDictionaryResponse>>() // 获取市列表
    var areaDictionaryArea = RespStateData<List<AreaDictionaryResponse>>() // 获取区/县列表
    var areaDictionaryTownshipStreet = RespStateData<List<AreaDictionaryResponse>>() // 获取乡镇、街道列表
    var checkIsAllowChangePhoto = RespStateData<Any>() //是否允许修改照片
    /**
     * Despite its name, this holder is handed to both getAddStudentExamineeIdentity and
     * getModifyStudentExamineeSocialUnit, so its value alone does not show which submission
     * produced it.
     */
    var areaDictionaryList = RespStateData<Any>() //考生身份、单位信息提交结果
    var mCertificationInformation = RespStateData<FVBioOnlyBeanResponse>()
    var mOCRIDCordBean = RespStateData<Any>() //身份证信息
    /**
     * Shared by getUploadTempImage and getUploadTempImageNew; both uploads report into this one
     * holder.
     */
    var uploadTempImage = RespStateData<UpDataImageResponse>() //上传图片
    var agencyInfoListResponse = RespStateData<List<AgencyInfoListResponse>>() //证件服务网点
    /**
     * Capitalised as it stands; it receives both the initial learning-info submission and
     * getChangeStudentLearn's modification.
     */
    var RegistrationStudentLearn = RespStateData<Any>() //学习信息提交、修改
    var mAgencyInfoListByStationID = RespStateData<List<AgencyInfoListResponse>>() //证件服务网点
    var mJobIndustryResponse = RespStateData<List<JobIndustryResponse>>() //工种层级绑定数据
    /**
     * A second holder for the same repo.getStationTradeList call, so two trade lists requested
     * with different arguments can be held at once.
     */
    var mJobIndustryResponseZero = RespStateData<List<JobIndustryResponse>>() //工种层级绑定数据
    var mChangeExamEnrollProjectInfo = RespStateData<Any>() //修改报考项目
    var mAddExamEnrollInfo = RespStateData<Any>() //添加报名信息
    var mPassVerificationExamEnrollInfo = RespStateData<Any>() //报名信息校验
    /**
     * Written by both getTrainingAndQualifiedStaffs and getSocialUnitChaosListByKeyWord, so unit
     * staff data and keyword search results arrive in the same TrainingAndQualifiedResponse
     * holder.
     */
    var mTrainingAndQualifiedStaffs = RespStateData<TrainingAndQualifiedResponse>() //单位信息，人员信息
    var mSocialUnitByPhoneNumber = RespStateData<List<SocialUnitByPhoneNumberResponse>>() //单位信息，人员信息
    var mStudentSocialUnitChaosResponse = RespStateData<StudentSocialUnitChaosResponse>() //单位信息，人员信息
    var mCommonSettingResponse = RespStateData<CommonSettingResponse>() //通用配置接口
    var mAddSocialUnitAndStaff = RespStateData<Any>() //添加单位
    /**
     * Also passed by submitStudentInformation and addExamEnrollForUncontinental, making three
     * submit methods that report into this holder.
     */
    var mRegistrationCertificate = RespStateData<Any>() //证书登记、信息提交
    var mAddSocialUnitChaosByApp = RespStateData<Any>() //添加单位
    var mCheckHasEnrollProject = RespStateData<Any>() //判断工种是否报过考试计划
    var mStudentSocialUnitResponse = RespStateData<StudentSocialUnitResponse>() //考生单位信息状态
    var mDeleteSocialUnitStaff = RespStateData<Any>() //注销单位信息中的人员
    var mEnrollInfoByIdNumber = RespStateData<EnrollInfoByIdNumber>() //通过考生身份证号查询其报名信息
    var mConfirmAuthorizeForNoTrain = RespStateData<Any>() //确认考生未培训授权书


    /**
     * Nothing here de-duplicates or cancels calls. Calling a method twice launches two coroutines
     * that receive the same holder, and this code does not fix the order their results reach it.
     */
    fun getChangeGraph() {
        launch {
            repo.getChangeGraph(graphCode)
        }
    }

    /**
     * pageIndex and pageSize are forwarded unchecked; any paging rules, such as whether the first
     * page is 0 or 1, belong to MineRepo.
     */
    fun getMyCertificateList(pageIndex: Int, pageSize: Int) {
        launch {
            repo.getMyCertificateList(pageIndex, pageSize, myCertificateList)
        }
    }


    fun getCertificateRegisterByIDList(certificateID: String) {
        launch {
            repo.getCertificateRegisterByIDList(certificateID, certificateDetailsResponse)
        }
    }

    /**
     * This overload, taking page numbers, targets myStudentExamineePaperListPage.
     */
    fun getAllMyStudentExamineePaperListPage(pageIndex: Int, pageSize: Int) {
        launch {
            repo.getAllMyStudentExamineePaperListPage(pageIndex, pageSize, myStudentExamineePaperListPage)
        }
    }

    fun getMyStudentExamineePaper(paperID: String) {
        launch {
            repo.getMyStudentExamineePaper(paperID, myStudentExamineePaper)
        }
    }

    /**
     * Same name, but taking a token: this overload calls a different repo signature and targets
     * personalCenterResponse, not the paper list.
     */
    fun getAllMyStudentExamineePaperListPage(token: String) {
        launch {
            repo.getAllMyStudentExamineePaperListPage(token, personalCenterResponse)
        }
    }

    fun getThisStudentAllExamEnrollInfoList() {
        launch {
            repo.getThisStudentAllExamEnrollInfoList(examEnrollInfoResponse)
        }
    }

    fun getRegistrationStudentLearn(body: RequestBody) {
        launch {
            repo.getRegistrationStudentLearn(body, RegistrationStudentLearn)
        }
    }

    /**
     * level and parentId are passed through as strings. The same repo call backs the four methods
     * below, which differ only in which holder they target.
     */
    fun getAreaDictionaryList(level: String, parentId: String) {
        launch {
            repo.getAreaDictionaryList(level, parentId, areaDictionaryResponse)
        }
    }

    /**
     * Identical to getAreaDictionaryList except that the result goes to mProvinceDictionaryList,
     * keeping a province list separate from other levels.
     */
    fun getProvinceDictionaryList(level: String, parentId: String) {
        launch {
            repo.getAreaDictionaryList(level, parentId, mProvinceDictionaryList)
        }
    }
    fun getUrbanDistrict(level: String, parentId: String) {
        launch {
            repo.getAreaDictionaryList(level, parentId, areaDictionaryUrbanDistrict)
        }
    }

    fun getDictionaryArea(level: String, parentId: String) {
        launch {
            repo.getAreaDictionaryList(level, parentId, areaDictionaryArea)
        }
    }

    fun getTownshipStreet(level: String, parentId: String) {
        launch {
            repo.getAreaDictionaryList(level, parentId, areaDictionaryTownshipStreet)
        }
    }

    /**
     * intTop is forwarded as a String like the other filters; no numeric parsing happens here.
     */
    fun getSocialUnitListByKeyWord(keyWord: String, cityID: String, regionID: String, intTop: String) {
        launch {
            repo.getSocialUnitListByKeyWord(keyWord, cityID, regionID, intTop, socialUnitListByKeyWord)
        }
    }

    fun getGetToBeExamEnrollProjectInfo() {
        launch {
            repo.getGetToBeExamEnrollProjectInfo(toBeExamEnrollResponse)
        }
    }

    /**
     * Uses a separate repo call and holder from getGetToBeExamEnrollProjectInfo; observers of one
     * will not see the other's result.
     */
    fun getGetToBeExamEnrollProjectInfoProject() {
        launch {
            repo.getGetToBeExamEnrollProjectInfoProject(toBeExamEnrollProjectResponse)
        }
    }


    fun getToBeLearnEnrollInfo() {
        launch {
            repo.getToBeLearnEnrollInfo(toBeLearnEnrollInfoResponse)
        }
    }

    /**
     * The method shares its name with the field toBeLearnEnrollInfoAny. Kotlin keeps functions and
     * properties apart, so toBeLearnEnrollInfoAny() runs this method while toBeLearnEnrollInfoAny
     * reads the holder.
     */
    fun toBeLearnEnrollInfoAny() {
        launch {
            repo.getToBeLearnEnrollInfoAny(toBeLearnEnrollInfoAny)
        }
    }

    fun getAgencyInfoByID(ID: String) {
        launch {
            repo.getAgencyInfoByID(ID, agencyInfoResponse)
        }
    }

    /**
     * Targets mineAboutResponse, not mCommonSettingResponse; getCommonSetting further down uses a
     * different repo call and holder.
     */
    fun getStudentCommonSetting(type: String) {
        launch {
            repo.getStudentCommonSetting(type, mineAboutResponse)
        }
    }

    /**
     * type is forwarded as given; the result lands in aPPVersionInfoResponse.
     */
    fun getNewAPPVersionInfo(type: String) {
        launch {
            repo.getNewAPPVersionInfo(type, aPPVersionInfoResponse)
        }
    }

    /**
     * Forwards to repo.getChangeSendSMSVerificationCode; the result goes to chageSmsCode, spelled
     * as it stands.
     */
    fun getChangeSendSMSCode(body: RequestBody) {
        launch {
            repo.getChangeSendSMSVerificationCode(body, chageSmsCode)
        }
    }

    /**
     * The token is passed explicitly here, unlike most calls in this class, which take none.
     */
    fun getDeleteStudentExamineeAccount(token: String) {
        launch {
            repo.getDeleteStudentExamineeAccount(token, mDeleteStudentExamineeAccount)
        }
    }

    fun getChangeStudentExamineePhoneNumber(body: RequestBody) {
        launch {
            repo.getChangeStudentExamineePhoneNumber(body, mChangeStudentExamineePhoneNumber)
        }
    }

    fun getModifyStudentExamineePassword(body: RequestBody) {
        launch {
            repo.getModifyStudentExamineePassword(body, mModifyStudentExamineePassword)
        }
    }

    /**
     * Like toBeLearnEnrollInfoAny, the method and the field share the name
     * checkIsAllowChangePhoto. The call form invokes the method, and the property form reads the
     * holder.
     */
    fun checkIsAllowChangePhoto() {
        launch {
            repo.getCheckIsAllowChangePhoto(checkIsAllowChangePhoto)
        }
    }

    /**
     * Reports into areaDictionaryList, the same holder as getModifyStudentExamineeSocialUnit.
     */
    fun getAddStudentExamineeIdentity(body: RequestBody) {
        launch {
            repo.getAddStudentExamineeIdentity(body, areaDictionaryList)
        }
    }

    fun getModifyStudentExamineeSocialUnit(body: RequestBody) {
        launch {
            repo.getModifyStudentExamineeSocialUnit(body, areaDictionaryList)
        }
    }

    fun getCancelExemptTraining(enrollId: String) {
        launch {
            repo.getCancelExemptTraining(enrollId, cancelExemptTraining)
        }
    }

    /**
     * file is a prepared multipart part; the result goes to the shared uploadTempImage holder.
     */
    fun getUploadTempImage(file: MultipartBody.Part) {
        launch {
            repo.getUploadTempImage(file, uploadTempImage)
        }
    }

    /**
     * Differs from getUploadTempImage only in the repo method; the target holder is the same.
     */
    fun getUploadTempImageNew(file: MultipartBody.Part) {
        launch {
            repo.getUploadTempImageNew(file, uploadTempImage)
        }
    }

    /**
     * The OCR result is held as Any in mOCRIDCordBean, so any parsing of the payload happens
     * wherever the holder is read.
     */
    fun getOCRIDCord(file: MultipartBody.Part) {
        launch {
            repo.getOCRIDCord(file, mOCRIDCordBean)
        }
    }

    /**
     * The one-argument overload targets agencyInfoListResponse.
     */
    fun getAgencyInfoListByStationID(stationID: String) {
        launch {
            repo.getAgencyInfoListByStationID(stationID, agencyInfoListResponse)
        }
    }

    fun getCancelStudentEnrollInfo(enrollId: String) {
        launch {
            repo.getCancelStudentEnrollInfo(enrollId, mCancelStudentEnrollInfo)
        }
    }

    /**
     * The two-argument overload calls repo.getAgencyInfoListByBrandID, not ...ByStationID, and
     * targets mAgencyInfoListByStationID.
     */
    fun getAgencyInfoListByStationID(stationID: String, brandID: String) {
        launch {
            repo.getAgencyInfoListByBrandID(stationID, brandID, mAgencyInfoListByStationID)
        }
    }

    /**
     * The modification path reports into RegistrationStudentLearn, the same holder as the initial
     * submission.
     */
    fun getChangeStudentLearn(body: RequestBody) {
        launch {
            repo.getChangeStudentLearn(body, RegistrationStudentLearn)
        }
    }

    fun getStationTradeList(dataType: String, unitType: String,sort:String) {
        launch {
            repo.getStationTradeList(dataType, unitType,sort, mJobIndustryResponse)
        }
    }

    /**
     * Same arguments and repo call as getStationTradeList; only the target holder,
     * mJobIndustryResponseZero, differs.
     */
    fun getStationTradeListZero(dataType: String, unitType: String,sort:String) {
        launch {
            repo.getStationTradeList(dataType, unitType,sort, mJobIndustryResponseZero)
        }
    }

    fun getChangeExamEnrollProjectInfo(body: RequestBody) {
        launch {
            repo.getChangeExamEnrollProjectInfo(body, mChangeExamEnrollProjectInfo)
        }
    }

    fun getAddExamEnrollInfo(body: RequestBody) {
        launch {
            repo.getAddExamEnrollInfo(body, mAddExamEnrollInfo)
        }
    }

    fun getPassVerificationExamEnrollInfo(body: RequestBody) {
        launch {
            repo.getPassVerificationExamEnrollInfo(body, mPassVerificationExamEnrollInfo)
        }
    }

    fun getSocialUnitByPhoneNumber() {
        launch {
            repo.getSocialUnitByPhoneNumber(mSocialUnitByPhoneNumber)
        }
    }

    /**
     * socialUnitId is forwarded unchecked; this shares its holder with
     * getSocialUnitChaosListByKeyWord.
     */
    fun getTrainingAndQualifiedStaffs(socialUnitId: String) {
        launch {
            repo.getTrainingAndQualifiedStaffs(socialUnitId, mTrainingAndQualifiedStaffs)
        }
    }

    fun getStudentSocialUnitChaosById(id: String) {
        launch {
            repo.getStudentSocialUnitChaosById(id, mStudentSocialUnitChaosResponse)
        }
    }

    /**
     * Targets mTrainingAndQualifiedStaffs rather than a holder of its own, so a later keyword
     * search and a staff lookup share one holder.
     */
    fun getSocialUnitChaosListByKeyWord(keyWord: String, cityID: String,sort:String) {
        launch {
            repo.getSocialUnitChaosListByKeyWord(keyWord, cityID,sort, mTrainingAndQualifiedStaffs)
        }
    }

    /**
     * Targets mCommonSettingResponse; getStudentCommonSetting targets mineAboutResponse instead.
     */
    fun getCommonSetting(type: String) {
        launch {
            repo.getCommonSetting(type, mCommonSettingResponse)
        }
    }

    fun getAddSocialUnitAndStaff(body: RequestBody) {
        launch {
            repo.getAddSocialUnitAndStaff(body, mAddSocialUnitAndStaff)
        }
    }

    fun getRegistrationCertificate(body: RequestBody) {
        launch {
            repo.getRegistrationCertificate(body, mRegistrationCertificate)
        }
    }

    fun getAddSocialUnitChaosByApp(body: RequestBody) {
        launch {
            repo.getAddSocialUnitChaosByApp(body, mAddSocialUnitChaosByApp)
        }
    }

    /**
     * stationID and tradeID are both needed to check whether the trade already has an enrolled
     * exam plan.
     */
    fun getCheckHasEnrollProject(stationID: String, tradeID: String) {
        launch {
            repo.getCheckHasEnrollProject(stationID, tradeID, mCheckHasEnrollProject)
        }
    }

    fun getStudentUncheckExamPaper() {
        launch {
            repo.getStudentUncheckExamPaper(mStudentUncheckExamPaper)
        }
    }

    /**
     * Reports into mRegistrationCertificate alongside getRegistrationCertificate and
     * addExamEnrollForUncontinental.
     */
    fun submitStudentInformation(body: RequestBody) {
        launch {
            repo.submitStudentInformation(body, mRegistrationCertificate)
        }
    }

    fun getStudentSocialUnitStatus() {
        launch {
            repo.getStudentSocialUnitStatus(mStudentSocialUnitResponse)
        }
    }
    /**
     * The third method targeting mRegistrationCertificate; this holder alone does not tell the
     * three submissions apart.
     */
    fun addExamEnrollForUncontinental(body: RequestBody) {
        launch {
            repo.addExamEnrollForUncontinental(body, mRegistrationCertificate)
        }
    }
    /**
     * staffId is an Int, unlike the String ids used by the other methods.
     */
    fun getDeleteSocialUnitStaff(staffId: Int) {
        launch {
            repo.getDeleteSocialUnitStaff(staffId, mDeleteSocialUnitStaff)
        }
    }

    /**
     * The ID number is forwarded as given; the result goes to mEnrollInfoByIdNumber.
     */
    fun getEnrollInfoByIdNumber(idNumber: String) {
        launch {
            repo.getEnrollInfoByIdNumber(idNumber, mEnrollInfoByIdNumber)
        }
    }
    /**
     * The request body is forwarded unchanged; the outcome goes to mConfirmAuthorizeForNoTrain.
     */
    fun confirmAuthorizeForNoTrain(body: RequestBody) {
        launch {
            repo.confirmAuthorizeForNoTrain(body, mConfirmAuthorizeForNoTrain)
        }
    }


}
