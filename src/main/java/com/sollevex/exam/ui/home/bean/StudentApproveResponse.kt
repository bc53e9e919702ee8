/*
 * Holds one record's identity, contact, photo URL, review status and unit, station and trade
 * details, with every field non-null.
 */
package com.sollevex.exam.ui.home.bean

import java.io.Serializable

/**
 * Serializable, so a whole record can go through Java serialization.
 */
data class StudentApproveResponse(
    val cardAndHeadPhotoUrl: String,
    val cardNo: String,
    val cardPhotoUrl: String,
    val gender: Int,
    val headPhotoUrl: String,
    val id: Int,
    val idTypeName: String,
    val idtype: Int,
    val isExemptTrain: Int,
    val name: String,
    val phoneNumber: String,
    val remarks: String,
    val reviewStatus: String,
    val socialUnitID: Int,
    val socialUnitName: String,
    val stationID: Int,
    val stationName: String,
    val tradeID: Int,
    val tradeName: String,
    val unitAddress: String
) : Serializable
