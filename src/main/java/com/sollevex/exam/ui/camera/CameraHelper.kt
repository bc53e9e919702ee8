/*
 * Binds the front camera's preview and still-capture use cases to the hosting context's lifecycle,
 * saves a shot as a JPEG, compresses it with Tiny and passes the compressed file to MineViewModel
 * as a multipart part. startCamera must finish its asynchronous setup before takePhotoAndUpload,
 * because imageCapture is only assigned inside the provider listener. mfile holds the original
 * photo and mTinyFile the compressed copy, and deleteFile removes both. This means deleteFile is
 * only usable after a file has been set and uploadPhoto has run. releaseCamera undoes the binding.
 */
package com.sollevex.exam.ui.camera

import android.content.Context
import android.view.Surface
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils
import com.sollevex.exam.utils.LogUtil
import com.zxy.tiny.Tiny
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CameraHelper(
    private val context: Context,
    private val previewView: PreviewView,
    private val mMineViewModel: MineViewModel
) {

    /**
     * Assigned only inside startCamera's listener, so reading it before the provider resolves
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var imageCapture: ImageCapture
    /**
     * Stays null until the provider future completes, and until then releaseCamera does nothing.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * The uncompressed source image. It is public so a caller can point it at another file that
     * deleteFile should remove.
     */
    var mfile: File? = null
    /**
     * The file last given to uploadPhoto, kept so deleteFile can hand its path to AppUtils.
     */
    private var mTinyFile: File? = null

    /**
     * Records the file for later cleanup, then wraps it as an image/jpeg body; the request itself
     * and its result are handled through the view model.
     */
    internal fun uploadPhoto(tinyFile: File) {
        mTinyFile = tinyFile
        try {
            val filePath = tinyFile.absolutePath
            // 构造请求体
            val requestBody = tinyFile.asRequestBody("image/jpeg".toMediaTypeOrNull())

            // Sends the form field "file" with the file's own name, such as the
            // millisecond-stamped name chosen in takePhotoAndUpload.
            val filePart = MultipartBody.Part.createFormData("file", tinyFile.name, requestBody)

            mMineViewModel.getUploadTempImage(filePart)
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtil.e("CameraHelper 文件上传失败: ${e.message}")
        }
    }

    /**
     * Both mfile and mTinyFile must already be set, for example by a capture or a pick followed by
     * uploadPhoto, or the non-null assertions throw.
     */
    fun deleteFile() {
        // 判断文件是否存在
        if (mfile!!.exists()) {
            // 删除文件
            if (mfile!!.delete()) {
                LogUtil.d("CameraHelper 文件删除成功: ${mfile!!.absolutePath}")
            } else {
                LogUtil.e("CameraHelper 文件删除失败: ${mfile!!.absolutePath}")
            }
        } else {
            LogUtil.e("CameraHelper 文件不存在，无法删除: ${mfile!!.absolutePath}")
        }
        // The compressed copy is handed to AppUtils whether or not deleting the original
        // succeeded.
        val filePath = mTinyFile!!.absolutePath

// 调用删除方法
       AppUtils.deleteCompressedImage(filePath);
    }

    fun releaseCamera() {
        cameraProvider?.unbindAll()
    }

    fun startCamera() {
        // The provider arrives asynchronously, and the listener runs on the main executor, so
        // binding happens on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()

                // 计算初始旋转角度
                val display = ContextCompat.getSystemService(context, WindowManager::class.java)?.defaultDisplay
                // Falls back to ROTATION_0 when no display is available. Preview and capture share
                // this target rotation.
                val rotation = display?.rotation ?: Surface.ROTATION_0

                // 配置预览
                val preview = Preview.Builder()
                    .setTargetRotation(rotation)
                    .build().apply { setSurfaceProvider(previewView.getSurfaceProvider()) }

                // 配置拍照
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetRotation(rotation)
                    .build()

                val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

                try {
                    // Clears any use cases bound earlier, so calling startCamera again rebinds
                    // instead of adding to the old binding.
                    cameraProvider?.unbindAll()
                    // The context must be a LifecycleOwner such as an activity. A failed cast or
                    // bind is caught below and only logged.
                    cameraProvider?.bindToLifecycle(
                        context as LifecycleOwner,
                        cameraSelector,
                        preview,
                        imageCapture
                    )
                } catch (e: Exception) {
                    LogUtil.e("CameraHelper 启动摄像头失败: ${e.message}")
                }
            },
            ContextCompat.getMainExecutor(context)
        )
    }

    /**
     * Needs imageCapture from a completed startCamera. The file is named by the current
     * milliseconds in the first external media directory.
     */
    fun takePhotoAndUpload() {
        val outputDirectory = context.externalMediaDirs.first()
        val photoFile = File(outputDirectory, "${System.currentTimeMillis()}.jpg")

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    LogUtil.d("CameraHelper 照片保存成功: ${photoFile.absolutePath}")
                    // mfile is set only once the save succeeds, so a failed capture leaves the
                    // previous value.
                    mfile = photoFile
                    val options = Tiny.FileCompressOptions()
                    // Tiny compresses with default options and reports back through a callback
                    // with a success flag, the output path and an optional throwable. The upload
                    // starts only on success.
                    Tiny.getInstance().source(photoFile.absolutePath).asFile().withOptions(options).compress { v, outfile, t ->
                        // 处理压缩后的文件
                        if (v && outfile != null) {
                            uploadPhoto(File(outfile.toString()))
                        } else {
                            LogUtil.e("CameraHelper 图片压缩失败: ${t?.message}")
                        }
                    }
                }

                // A capture failure is only logged, and no caller is notified.
                override fun onError(exception: ImageCaptureException) {
                    LogUtil.e("CameraHelper 拍照失败: ${exception.message}")
                }
            }
        )
    }
}
