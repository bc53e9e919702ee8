/*
 * Shows a streamed video with a tap-to-close control and keeps the screen awake while it plays.
 * Setup happens once in init. The network receiver made there is registered in onResume and
 * removed in onPause, and it closes the screen when it reports false. The keep-awake flag is added
 * in init and cleared in onPause.
 */
package com.sollevex.exam.ui

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.view.WindowManager
import android.widget.MediaController
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.NetworkChangeReceiver
import com.sollevex.exam.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_about
    }

    /**
     * lateinit, so init must run before onResume registers it, or registering throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var networkChangeReceiver: NetworkChangeReceiver

    override fun init() {
        mBind.ivVideo.setOnClickListener {
            finish()
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val uri =
            Uri.parse("https://mpv.videocc.net/YOUR_USER_ID/5/YOUR_VIDEO_ID.mp4")
        mBind.videoView.setVideoURI(uri)

        val controller = MediaController(this)
        controller.setAnchorView(mBind.videoView)
        mBind.videoView.setMediaController(controller)

        // Playback starts only once the stream is prepared, and looping is off, so it plays a
        // single time.
        mBind.videoView.setOnPreparedListener {
            it.isLooping = false
            mBind.videoView.start()
        }

        // The callback gets a Boolean, and only false closes the activity.
        networkChangeReceiver = NetworkChangeReceiver {
            if (!it) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mBind.videoView != null) {
            // suspend lets the VideoView release its media resources when the activity is
            // destroyed.
            mBind.videoView.suspend()
        }
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Every unregister here must follow a register in onResume, because unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        unregisterReceiver(networkChangeReceiver)
    }


    override fun onResume() {
        super.onResume()
        // The first branch passes a flags argument that keeps the registration from being
        // exported, and the other branch uses the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(
                networkChangeReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            // 在 Android 8.0 以前注册广播接收器
            registerReceiver(
                networkChangeReceiver,
                IntentFilter(
                    ConnectivityManager
                        .CONNECTIVITY_ACTION
                )
            )
        }
    }

    override fun onStop() {
        super.onStop()
    }

}
