package com.sollevex.exam.ui.home.bean

import java.io.Serializable

/**
 * Implements Serializable, so every field must stay serializable; all fields here are String or
 * Int.
 */
data class StudentApproveResponse(
    val CardAndHeadPhotoUrl: String,
    val CardNo: String,
    val CardPhotoUrl: String,
    val Gender: Int,
    val HeadPhotoUrl: String,
    val Id: Int,
    val IdTypeName: String,
    val Idtype: Int,
    val IsExemptTrain: Int,
    val Name: String,
    val PhoneNumber: String,
    val Remarks: String,
    val ReviewStatus: String,
    val SocialUnitID: Int,
    val SocialUnitName: String,
    val StationID: Int,
    val StationName: String,
    val TradeID: Int,
    val TradeName: String,
    val UnitAddress: String
) : Serializable
