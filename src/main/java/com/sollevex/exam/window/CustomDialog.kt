/*
 * A full-screen dialog with fixed title and message text over a half-transparent black backdrop,
 * which closes when its message is tapped. All setup happens in onCreate, which the platform calls
 * when the dialog is first created or shown, so the two TextView fields are null before then.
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

class CustomDialog(context: Context) : Dialog(context) {

    private var dialog_title: TextView?=null
    private var dialog_message: TextView?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_dialog_layout)

        // The back key and outside taps are both disabled, so tapping the message is the only way
        // to close the dialog from inside it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // 设置 Dialog 宽高
        val params = WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        // Replaces the window attributes with a new set whose width and height fill the screen.
        window?.attributes = params
        //然后在 Dialog 的 onCreate 方法中将其设为背景颜色
        val drawable = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(drawable)

        dialog_title = findViewById<TextView>(R.id.dialog_title)
        dialog_message = findViewById<TextView>(R.id.dialog_message)

        dialog_title!!.text="Custom Dialog Title"
        dialog_message!!.text="This is a custom dialog message."


        dialog_message!!.setOnClickListener{

            dismiss()

        }


    }
}
