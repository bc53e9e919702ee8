/*
 * Shows the update dialog with the given version's download URL and remarks, from a coroutine on
 * the fragment's lifecycle scope. Any exception is printed rather than rethrown.
 */
package com.sollevex.exam.ui

import androidx.lifecycle.lifecycleScope
import com.sollevex.exam.ui.mine.bean.APPVersionInfoResponse
import com.sollevex.exam.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun HomeFragment.checkForUpdatesDialog(version: APPVersionInfoResponse) {
    // The context is read once, before the coroutine is launched.
    val context = mContext
    lifecycleScope.launch(Dispatchers.Main) {
        try {
            withContext(Dispatchers.Main) {
                // 显示弹窗
                AppUtils.showUpdateDialog(context, version.downloadUrl, version.remarks)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
