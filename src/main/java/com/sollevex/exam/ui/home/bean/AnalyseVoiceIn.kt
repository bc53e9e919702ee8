/*
 * Holds counts of face comparisons and voice detections plus a violation flag.
 */
package com.sollevex.exam.ui.home.bean

data class AnalyseVoiceIn(
    val compareFaceCounts: Int,
    val isViolation: Boolean,
    val voiceCounts: Int
)
