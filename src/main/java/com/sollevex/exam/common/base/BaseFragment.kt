/*
 * Serves as the base for data-binding fragments. onAttach hands the superclass a copy of the
 * context with font scale pinned to 1.0, while mContext keeps the context that was passed in.
 * onCreateView inflates getLayoutID into mBind without attaching it and returns its root, and
 * onDestroy releases the binding. The loading-dialog helpers forward to LoadingViewUtil with
 * mContext, so they need onAttach to have run.
 */
package com.sollevex.exam.common.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.sollevex.exam.common.util.LoadingViewUtil

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    lateinit var mBind: T
    lateinit var mContext: Context
    val TAG: String = this::class.java.simpleName

    private fun applyOverrideConfiguration(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.fontScale = 1.0f
        return context.createConfigurationContext(configuration)
    }

    override fun onAttach(context: Context) {
        super.onAttach(applyOverrideConfiguration(context))
        mContext = context
    }

    abstract fun getLayoutID(): Int

    fun dismissLoadingDialog() {
        LoadingViewUtil.dismissLoadingDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBind = DataBindingUtil.inflate(inflater, getLayoutID(), container, false)
        return mBind.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released in onDestroy, after onDestroyView, so mBind stays set until the
        // fragment itself is destroyed.
        mBind.unbind()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun showLoadingDialog() {
        LoadingViewUtil.showLoadingDialog(mContext, true)
    }
}
