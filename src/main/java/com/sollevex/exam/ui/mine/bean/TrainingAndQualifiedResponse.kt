/*
 * Pairs the qualified-staff and training-staff summaries; neither property accepts null.
 */
package com.sollevex.exam.ui.mine.bean

data class TrainingAndQualifiedResponse(
    val qualifiedStaffs: QualifiedStaffs,
    val trainingStaffs: TrainingStaffs
)
