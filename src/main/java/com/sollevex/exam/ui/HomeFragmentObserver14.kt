/*
 * Observes a response of any type and ignores both the success data and the end-of-request
 * callback.
 */
package com.sollevex.exam.ui

import android.annotation.SuppressLint
import com.sollevex.exam.common.network.BaseStateObserver

class HomeFragmentObserver14 : BaseStateObserver<Any>(null) {
    override fun getRespDataEnd() {

    }

    @SuppressLint("SetTextI18n")
    override fun getRespDataSuccess(it: Any) {

    }
}
