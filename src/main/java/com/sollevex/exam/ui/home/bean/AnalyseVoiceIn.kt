package com.sollevex.exam.ui.home.bean

/**
 * Counts of face comparisons and voices, plus whether a violation was flagged.
 */
data class AnalyseVoiceIn(
    val CompareFaceCounts: Int,
    val IsViolation: Boolean,
    val VoiceCounts: Int
)
