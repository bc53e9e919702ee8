package com.sollevex.exam.ui.mine.bean

/**
 * 证书信息
 * @param CertificateDate String
 * @param CertificateHolder String
 * @param CertificateName String
 * @param CertificateNumber String
 * @param CertificateRegisterDate String
 * @param CertificateStatus Int
 * @param CreateTime String
 * @param CreateUserID Int
 * @param ID Int
 * @param IsDeleted Boolean
 * @param MobilePhone String
 * @param StationID Int
 * @param StationName String
 * @param TradeID Int
 * @param TradeName String
 * @param UnitName String
 * @param RegisterSource String
 * @param SocialUnitId String
 */
data class CertificateResponse(
    val certificateDate: String,//有效日期
    val certificateHolder: String,//持证人
    val certificateName: String,//证书名称(类别)
    val certificateNumber: String,//编号
    val certificateRegisterDate: String,//发证日期
    val certificateStatus: Int, //证书状态
    val createTime: String,//创建时间
    val createUserID: Int,
    val iD: Int,
    val isDeleted: Boolean,
    val mobilePhone: String,//手机号码
    val stationID: Int,
    val stationName: String,//岗位
    val tradeID: Int,//所属行业id
    val tradeName: String,
    val unitName: String,//报考单位
    val registerSource: String, //证书信息来源
    val socialUnitId:String //社会化单位id
)
