/*
 * Screen for reading an ID card. It starts a camera helper on the preview, lets the user either
 * shoot or pick a gallery image, and uploads it through MineViewModel. It then observes
 * mOCRIDCordBean for the recognition result. A non-empty result is parsed with Gson, and the first
 * card's number, name and gender go either to AuthorizedExemptionActivity or back to the caller as
 * a result, depending on the isAuthorizedExemption extra. Temporary files are then deleted and the
 * screen closes. The loading dialog shown before each upload is dismissed in the observer
 * callbacks.
 */
package com.sollevex.exam.ui.camera

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.util.ToastUtil
import com.sollevex.exam.databinding.ActivityTextureCameraBinding
import com.sollevex.exam.ui.AuthorizedExemptionActivity
import com.sollevex.exam.ui.mine.bean.OCRIDCordBeanResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class TextureCameraCopyActivity : BaseActivity<ActivityTextureCameraBinding>() {


    /**
     * Read from the launching Intent in init. It decides between opening
     * AuthorizedExemptionActivity and returning a result.
     */
    private var isAuthorizedExemption: Boolean = false;


    /**
     * Companion members are shared by every instance of this activity, and init replaces the
     * helper each time.
     */
    companion object {
        private lateinit var cameraHelper: CameraBackHelper
        private var mfile: File? = null
    }

    override val TAG: String = "TextureCameraActivity"

    val mineViewModel: MineViewModel by viewModel()


    override fun getLayoutID(): Int {
        return R.layout.activity_texture_camera
    }

    override fun init() {
        // 从 Intent 中获取 isAuthorizedExemption 值
        isAuthorizedExemption = intent.getBooleanExtra("isAuthorizedExemption", false);

        val previewView = mBind.previewView
        // Created before the click handlers and pickImage use it, since all of them reach the same
        // helper.
        cameraHelper = CameraBackHelper(this, previewView, mineViewModel)
        cameraHelper.startCamera()

        mBind.pictureIv.setOnClickListener {
            // Opens the system gallery, and the chosen image comes back through pickImage.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickImage.launch(intent)
        }

        mBind.takePictureIv.setOnClickListener {
            // The dialog stays up until one of the observer callbacks dismisses it.
            showLoadingDialog()
            // 拍照并上传
            cameraHelper.takePhotoAndUpload()
        }

        mineViewModel.mOCRIDCordBean.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                // 关闭对话框
                dismissLoadingDialog()
            }

            override fun getRespDataSuccess(it: Any) {
                // 关闭对话框
                dismissLoadingDialog()
                // An empty string counts as no recognition, and any other value goes through
                // toString before Gson parses it.
                if(it==""){
                    ToastUtil.showMsg("未识别到图片数据")
                }else{
                    val gson = Gson()
                    val boolBean = gson.fromJson (
                        it.toString(),
                        OCRIDCordBeanResponse::class.java
                    )
                    // An empty card list counts as no recognition, and otherwise only the first
                    // card is used.
                    if(boolBean.cards.isEmpty()){
                        ToastUtil.showMsg("未识别到图片数据")
                    }else{
                        if(isAuthorizedExemption){
                            val intent = Intent(this@TextureCameraCopyActivity, AuthorizedExemptionActivity::class.java)
                            intent.putExtra("id_card_number", boolBean.cards[0].id_card_number)
                            intent.putExtra("name", boolBean.cards[0].name)
                            intent.putExtra("gender", boolBean.cards[0].gender)
                            startActivity(intent)
                        }else{
                            val intent = Intent()
                            intent.putExtra("id_card_number", boolBean.cards[0].id_card_number)
                            intent.putExtra("name", boolBean.cards[0].name)
                            intent.putExtra("gender", boolBean.cards[0].gender)
                            // The result carries result code 10001 and the same three extra keys
                            // used for AuthorizedExemptionActivity.
                            setResult(10001, intent)
                        }
                    }
                }
                // Runs after every successful response, including ones with no recognized card, so
                // each success cleans up and closes the screen.
                cameraHelper.deleteFile();
                finish()
            }

            override fun getRespSuccess() {
                // 关闭对话框
                dismissLoadingDialog()
            }
        })

    }

    // 相册选图结果：复制为文件后，与拍照一样上传识别
    private val pickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Acts only when the pick returned OK with a URI, and a cancelled pick does nothing.
        val uri = it.data?.data
        if (it.resultCode == Activity.RESULT_OK && uri != null) {
            // Copies the picked content into a cache file because uploadPhoto takes a File rather
            // than a URI.
            val file = File(cacheDir, "${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { out -> input.copyTo(out) } }
            // Set so deleteFile also removes this copy. Picked images skip Tiny, so uploadPhoto
            // records the same file as the compressed one.
            cameraHelper.mfile = file
            showLoadingDialog()
            cameraHelper.uploadPhoto(file)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds the camera use cases when the screen is destroyed.
        cameraHelper.releaseCamera()
    }
}
