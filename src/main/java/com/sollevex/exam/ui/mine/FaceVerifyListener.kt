/*
 * Answers a HomeExamWindow prompt for CertificationInformationActivity. Cancel closes the window
 * and then finishes the activity. Change sends the face SDK's meta info as a one-property JSON
 * body to homeViewModel's verify-token request and closes the window.
 */
package com.sollevex.exam.ui.mine

import com.alipay.face.api.ZIMFacade
import com.google.gson.JsonObject
import com.sollevex.exam.window.HomeExamWindow

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 刷新Token
 */
class FaceVerifyListener(private val activity: CertificationInformationActivity) : HomeExamWindow.OnfitListener {
    override fun onCancel() {
        // The window is dismissed before the activity finishes.
        activity.mMineExamWindow.dismiss()
        activity.finish()
    }

    override fun onChange() {
        val imagePostJsonObject = JsonObject()
        imagePostJsonObject.addProperty("MetaInfo", ZIMFacade.getMetaInfos(activity))
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), imagePostJsonObject.toString())
        activity.homeViewModel.getFVBioOnlyDescribeVerifyTokenNew(body)
        // The window closes as soon as the token request call returns, without waiting for its
        // result.
        activity.mMineExamWindow.dismiss()
    }
}
