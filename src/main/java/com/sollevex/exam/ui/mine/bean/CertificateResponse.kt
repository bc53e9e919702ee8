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
    val CertificateDate: String,//有效日期
    val CertificateHolder: String,//持证人
    val CertificateName: String,//证书名称(类别)
    val CertificateNumber: String,//编号
    val CertificateRegisterDate: String,//发证日期
    val CertificateStatus: Int, //证书状态
    val CreateTime: String,//创建时间
    val CreateUserID: Int,
    val ID: Int,
    val IsDeleted: Boolean,
    val MobilePhone: String,//手机号码
    val StationID: Int,
    val StationName: String,//岗位
    val TradeID: Int,//所属行业id
    val TradeName: String,
    val UnitName: String,//报考单位
    val RegisterSource: String, //证书信息来源
    val SocialUnitId:String //社会化单位id
)
