/*
 * Holds one enrollment record: a person's name and phone, unit, station and trade identifiers, and
 * an exempt training count.
 */
package com.sollevex.exam.ui.mine.bean

data class EnrollInfoByIdNumber(
    val enrollId: Int,
    val isEnroll: Boolean,
    val name: String,
    val phoneNumber: String,
    val socialUnitID: Int,
    val stationId: Int,
    val tradeId: Int,
    val tradeName: String,
    val unitName: String,
    val stationName: String,
    val exemptTrainCount: Int,
)
