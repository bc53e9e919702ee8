/*
 * Stores the numeric review status from the approval response and shows a prompt. Status "2" shows
 * the remarks and reveals the photo and change views. Any other status shows a waiting notice and
 * hides those views.
 */
package com.sollevex.exam.ui

import android.view.View

/**
 * 更新审核状态
 */
internal fun CertificationHmtActivity.updateReviewStatus() {
    // This throws if the response is null or its reviewStatus is not an integer string.
    mReviewStatus = mStudentApproveResponse!!.reviewStatus.toInt()
    if (mStudentApproveResponse!!.reviewStatus == "2") {
        // If remarks is null, the prompt is shown with an empty string.
        showPrompt(mStudentApproveResponse!!.remarks ?: "")
        mPromptPopupWindow.setShow(true)
        mPromptPopupWindow.show(mBind.llCertificateInforHmt)
        mBind.tvIdPhoto.visibility = View.VISIBLE
        mBind.tvHandheldIdPhoto.visibility = View.VISIBLE
        mBind.tvCertificationChangeHmt.visibility = View.VISIBLE
    } else {
        showPrompt("您已提交报名信息，请等待人工审核，系统一般在24小时内会给出审核结果，请关注报名信息！")
        mPromptPopupWindow.show(mBind.llCertificateInforHmt)
        mBind.tvIdPhoto.visibility = View.GONE
        mBind.tvHandheldIdPhoto.visibility = View.GONE
        mBind.tvCertificationChangeHmt.visibility = View.GONE
    }
}
