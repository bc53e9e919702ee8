/*
 * Holds station, trade and enrollment identifiers, names, codes and verification flags for one
 * payload.
 */
package com.sollevex.exam.ui.home.bean

/**
 * agencyInfoId accepts any value type.
 */
data class HomeCheckIsAllowResponse(
    val agencyInfoId: Any,
    val code: Int,
    val examEnrollInfoID: Int,
    val idType: Int,
    val isExamEnroll: Boolean,
    val isExemptTrain: Int,
    val isVerification: Boolean,
    val stationID: Int,
    val stationName: String,
    val tradeID: Int,
    val tradeName: String,
    val typeName: String,
    val stationCode: String,
    val tradeCode: String
)
