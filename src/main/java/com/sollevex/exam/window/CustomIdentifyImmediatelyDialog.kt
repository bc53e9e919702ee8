/*
 * A full-screen dialog that cannot be cancelled shows a fixed prompt and forwards its two buttons
 * to the CustomDialogListener given at construction. Setup follows the same steps as CustomDialog,
 * in onCreate, with a different layout and view ids.
 */
package com.sollevex.exam.window

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.sollevex.exam.R

class CustomIdentifyImmediatelyDialog(context: Context,private var listener: CustomDialogListener) : Dialog(context) {


    private var tv_window_cancel_dismiss: TextView? = null
    private var tv_window_sure: TextView? = null
    private var dialog_title: TextView?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.window_authen_popwindow)

        setCanceledOnTouchOutside(false)
        // With cancel and outside touch disabled, the dialog stays up until the code behind the
        // listener closes it.
        setCancelable(false)
        // 设置 Dialog 宽高
        val params = WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.attributes = params
        //然后在 Dialog 的 onCreate 方法中将其设为背景颜色
        val drawable = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(drawable)

        dialog_title = findViewById<TextView>(R.id.tv_mine_exam_title)
        tv_window_cancel_dismiss = findViewById<TextView>(R.id.tv_window_cancel_dismiss)
        tv_window_sure = findViewById<TextView>(R.id.tv_window_sure)


        dialog_title!!.text="报名信息提交成功，请考生进行人脸识别，确认身份"


        // Neither button dismisses the dialog itself. What happens next is decided by
        // onNegativeClick and onPositiveClick.
        tv_window_cancel_dismiss!!.setOnClickListener{

            listener?.onNegativeClick()

        }
        tv_window_sure!!.setOnClickListener {


            listener?.onPositiveClick()

        }


    }
}
