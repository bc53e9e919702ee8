/*
 * Gives view models a launch helper that runs a suspend block in viewModelScope, so it is
 * cancelled with the view model, and passes any Exception it throws to onError for logging.
 */
package com.sollevex.exam.common.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    internal fun onError(e: Exception) {
        // 统一错误处理逻辑
        Log.e("BaseViewModel", e.toString(), e)
    }

    fun launch(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
