/*
 * Runs a CameraX preview from the back camera, captures a JPEG into the app's external media
 * directory, compresses it with Tiny and sends the compressed file to MineViewModel.getOCRIDCord
 * as a multipart part named "file". startCamera sets everything up asynchronously.
 * takePhotoAndUpload needs that setup to be finished, because imageCapture is lateinit and is only
 * assigned in the provider listener. The context must also be a LifecycleOwner, since binding
 * casts it. mfile and mTinyFile record the original and compressed images so deleteFile can remove
 * both afterwards.
 */
package com.sollevex.exam.ui.camera

import android.content.Context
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
import com.zxy.tiny.callback.FileCallback
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CameraBackHelper(
    private val context: Context,
    private val previewView: PreviewView,
    private val mMineViewModel: MineViewModel,
) {
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Assigned only inside the startCamera listener; any use before that throws.
     */
    private lateinit var imageCapture: ImageCapture
    private var mTinyFile: File? = null //压缩图片
    internal var mfile: File? = null


    /**
     * Deletes the original photo and logs the result, then deletes the compressed copy through
     * AppUtils. Both mfile and mTinyFile must already be set, because each is dereferenced with
     * !!.
     */
    fun deleteFile(){
        // 删除文件
        if (mfile!!.exists()) {
            if (mfile!!.delete()) {
                LogUtil.d("CameraHelper 文件删除成功: ${mfile!!.absolutePath}")
            } else {
                LogUtil.e("CameraHelper 文件删除失败: ${mfile!!.absolutePath}")
            }
        } else {
            LogUtil.e("CameraHelper 文件不存在，无法删除: ${mfile!!.absolutePath}")
        }

        AppUtils.deleteCompressedImage(mTinyFile!!.absolutePath)
    }


    /**
     * 关闭摄像头数据预览
     */
    fun releaseCamera() {
        // Has no effect if the provider future has not completed yet, since cameraProvider is
        // still null.
        cameraProvider?.unbindAll()
    }

    /**
     * 启动摄像头数据预览
     */
    fun startCamera() {
        // The provider arrives as a future; the listener runs on the main thread once it is ready.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder()
                .build()
                .apply {
                    setSurfaceProvider(previewView.surfaceProvider)
                }

            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Clears earlier bindings so a repeated startCamera rebinds fresh use cases.
                // Binding errors, such as having no back camera, are only logged, and the preview
                // then stays blank.
                cameraProvider?.unbindAll()
                cameraProvider?.bindToLifecycle(
                    context as LifecycleOwner, cameraSelector, preview, imageCapture
                )
            } catch (e: Exception) {
                LogUtil.e("CameraHelper 启动摄像头失败: ${e.message}")
            }

        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * 拍摄照片并上传
     */
    fun takePhotoAndUpload() {
        // The file is named after the current time in milliseconds, so each capture gets a new
        // file in the first external media directory.
        val outputDirectory = context.externalMediaDirs.first()
        val photoFile = File(
            outputDirectory,
            "${System.currentTimeMillis()}.jpg"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Both capture callbacks are delivered on the main thread.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    LogUtil.e("CameraHelper 拍照失败: ${exception.message}")
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    LogUtil.d("CameraHelper 照片保存成功: ${photoFile.absolutePath}")
                    // mfile is set after a successful save here, or by an album pick. If
                    // compression fails, nothing is uploaded and mTinyFile keeps its earlier value.
                    mfile = photoFile
                    val options = Tiny.FileCompressOptions()
                    // Tiny writes the compressed image to its own output path with default
                    // options, and that path is passed to the callback.
                    Tiny.getInstance().source(photoFile.absolutePath).asFile().withOptions(options).compress(object : FileCallback{
                        override fun callback(isSuccess: Boolean, outfile: String?, t: Throwable?) {
                            if (isSuccess) {
                                //压缩成功回调，使用返回的 outfile 生成文件并上传
                                val _outfile = File(outfile)
                                // Only a successful compression leads to an upload; on failure the
                                // original file stays in mfile.
                                uploadPhoto(_outfile)
                            } else {
                                LogUtil.e("Tiny Image compression failed.")
                            }
                        }
                    })
                }
            }
        )
    }

    /**
     * 上传照片
     */
    internal fun uploadPhoto(file: File) {
        // 记录压缩后的文件，供删除时使用
        mTinyFile = file

        try {
            LogUtil.d("CameraHelper 准备上传文件: ${file.absolutePath}")

            // 添加 try 块和 catch 语句处理 IOException
            try {
                val mediaType = "image/jpeg".toMediaTypeOrNull()
                val requestBody = file.asRequestBody(mediaType)
                // The form field is "file", the filename is the compressed file's name, and the
                // content type is declared as image/jpeg.
                val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestBody)

                mMineViewModel.getOCRIDCord(multipartBody)
            } catch (e: IOException) {
                // 处理 IOException
                e.printStackTrace()
            }

        } catch (e: IOException) {
            e.printStackTrace()
            LogUtil.e("CameraHelper 文件上传失败: ${e.message}")
        }
    }
}
