/*
 * Holds one immutable record pairing an agency, a station and a trade; each has an ID and a name,
 * station and trade also have codes, alongside four flags, two durations and a web URL.
 */
package com.sollevex.exam.ui.mine.bean

data class ToBeLearnEnrollInfoResponse(
    val agencyInfoID: Int,
    val agencyName: String,
    val handsOn: Boolean,
    val isChange: Boolean,
    val offLine: Boolean,
    val online: Boolean,
    val qualifiedLineDuration: Double,
    val realityLearnDuration: Double,
    val stationCode: String,
    val stationID: Int,
    val stationName: String,
    val tradeCode: String,
    val tradeID: Int,
    val tradeName: String,
    val webUrl: String
)
