package com.sollevex.exam.common.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * A fragment that builds its views in init(), attaches its observers in observe(), and loads its
 * data in lazyLoad() the first time it is resumed while visible.
 */
abstract class BaseVMFragment<T : ViewDataBinding> : BaseFragment<T>() {
    private var loaded = false

    abstract fun init()

    abstract fun observe()

    open fun lazyLoad() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observe()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded && !isHidden) {
            loaded = true
            lazyLoad()
        }
    }
}
