/*
 * Handles the two answers of a HomeExamWindow prompt for CertificationInformationActivity. Cancel
 * closes the activity. Change collects the face SDK's meta info, wraps it in a JSON body, asks
 * homeViewModel for a new verify token and then closes the window.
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
class FaceVerifyFinishListener(private val activity: CertificationInformationActivity) : HomeExamWindow.OnfitListener {
    override fun onCancel() {
        activity.finish()
    }

    override fun onChange() {
        val imagePostJsonObject = JsonObject()
        imagePostJsonObject.addProperty("MetaInfo", ZIMFacade.getMetaInfos(activity))
        // The body is a JSON object with a single MetaInfo property, such as {"MetaInfo": "..."},
        // sent with an application/json media type.
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), imagePostJsonObject.toString())
        activity.homeViewModel.getFVBioOnlyDescribeVerifyTokenNew(body)
        activity.mMineExamWindow.dismiss()
    }
}
