package com.sollevex.exam.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.network.RetrofitManager
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityExaminterfaceBinding
import com.sollevex.exam.ui.bottomsheetdialog.MyBottomSheetDialog
import com.sollevex.exam.ui.bottomsheetdialog.SubmitPaperSheetDialog
import com.sollevex.exam.ui.camera.CameraHelper
import com.sollevex.exam.ui.home.bean.AllTestPaper
import com.sollevex.exam.ui.home.bean.AnalyseVoiceIn
import com.sollevex.exam.ui.home.bean.AnswerSheet
import com.sollevex.exam.ui.home.bean.JoinStudentExamineeResponse
import com.sollevex.exam.ui.home.bean.MySection
import com.sollevex.exam.ui.home.bean.StudentExamineeQuestions
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel
import com.sollevex.exam.ui.mine.MyGradesDetailsActivity
import com.sollevex.exam.ui.mine.bean.UpDataImageResponse
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AudioMeter
import com.sollevex.exam.utils.LogUtil
import com.sollevex.exam.window.MineExamFallbackWindow
import com.sollevex.exam.window.WarningGoingExamWindow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.concurrent.thread

/**
 * 考试答题：一页一题，记录每题作答，倒计时，答题卡，交卷后打开答题结果。
 * 考试中定时抓拍人脸、检测声音；试卷ID在交卷前保存在 user_PaperId，闪退后由首页/我的考试补交。
 */
@Route(path = "/ui/ExamInterfaceActivity")
class ExamInterfaceActivity : BaseActivity<ActivityExaminterfaceBinding>(), ScreenSlidePageFragment.Callback,
    MyBottomSheetDialog.SheetCallback, SubmitPaperSheetDialog.SubmitPaperCallback {

    override fun getLayoutID(): Int = R.layout.activity_examinterface

    private val homeViewModel by viewModel<HomeViewModel>()
    private val mineViewModel by viewModel<MineViewModel>()

    private var mExamName: String? = ""  //考试名称
    private var mExamEnrollInfoID: String? = ""
    private var token: String? = "0"
    private var requestId: String? = "0"

    private var mPaperId = 0
    private val mQuestions: MutableList<StudentExamineeQuestions> = mutableListOf()
    /** 题目ID → 所选选项ID */
    private val mAnswers = LinkedHashMap<Int, ArrayList<Int>>()
    private var mCountDownTimer: CountDownTimer? = null
    private var mMillisUntilFinished = 0L
    private var isHanding = false
    private val handler = Handler(Looper.getMainLooper())

    private val mCameraHelper: CameraHelper by lazy { CameraHelper(this, mBind.previewView, mineViewModel) }
    private val mWarningGoingExamWindow: WarningGoingExamWindow by lazy { WarningGoingExamWindow(this, mBind.clExamInter) }
    private val mMineExamFallbackWindow: MineExamFallbackWindow by lazy { MineExamFallbackWindow(this, mBind.clExamInter) }

    override fun init() {
        mExamName = intent.getStringExtra("ExamName")
        mExamEnrollInfoID = intent.getStringExtra("ExamEnrollInfoID")
        token = intent.getStringExtra("Token") ?: "0"
        requestId = intent.getStringExtra("RequestId") ?: "0"
        intent.getStringExtra("TotalNumberQuestions")?.let { mBind.tvPositionNumberPages.text = "1/$it" }

        mBind.stbExaminterface.setTitle(mExamName ?: "考试").setOnClickListener(object : SimpleTitleBar.OnClickListener {
            override fun onClickBack() {
                showLeaveWindow()
            }

            override fun onClickOther() {
            }
        })
        onBackPressed { showLeaveWindow() }

        mBind.tvPreviousQuestion.setOnClickListener {
            if (mBind.viewPager.currentItem > 0) mBind.viewPager.currentItem = mBind.viewPager.currentItem - 1
        }
        mBind.tvNextQuestion.setOnClickListener {
            if (mBind.viewPager.currentItem < mQuestions.size - 1) {
                mBind.viewPager.currentItem = mBind.viewPager.currentItem + 1
            } else {
                showSubmitSheet()
            }
        }
        mBind.llAnswerSheet.setOnClickListener { showAnswerSheet() }
        mBind.tvSubmitTestPaper.setOnClickListener { showSubmitSheet() }

        mMineExamFallbackWindow.setOnfitListener(object : MineExamFallbackWindow.OnfitListener {
            // "立即交卷"
            override fun onChange() {
                mMineExamFallbackWindow.dismiss()
                handIn(HAND_BY_USER)
            }

            override fun onSubmitThePaperNow() {
                handIn(HAND_BY_USER)
            }
        })

        // 考试有效期检查 → 加入考试
        homeViewModel.generateStudentExamineeExam.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: Any) {
                if (it == true) {
                    val json = JSONObject()
                    json.put("ExamEnrollInfoID", mExamEnrollInfoID)
                    json.put("Token", token)
                    json.put("RequestId", requestId)
                    homeViewModel.getJoinStudentExamineeExamWithCheckNew(json.toString().toRequestBody(JSON))
                } else {
                    dismissLoadingDialog()
                    finish()
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
                finish()
            }
        })

        homeViewModel.mJoinStudentExamineeResponse.observe(this, object : BaseStateObserver<JoinStudentExamineeResponse>(null) {
            override fun getRespDataSuccess(it: JoinStudentExamineeResponse) {
                dismissLoadingDialog()
                startExam(it)
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
                finish()
            }
        })

        // 记录答题
        homeViewModel.mPaperInformation.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataEnd() {
                if (!isHanding && !isFinishing) {
                    mMineExamFallbackWindow.show(mBind.clExamInter, "答题失败，请检查网络后重新作答", false)
                }
            }
        })

        homeViewModel.mHandStudentExamineePapers.observe(this, object : BaseStateObserver<Any>(null) {
            override fun getRespDataSuccess(it: Any) {
                dismissLoadingDialog()
                KVUtil.remove(Constants.USER_PAPERID)
                KVUtil.remove(Constants.USER_HANDTYPE)
                stopExam()
                val intent = Intent(this@ExamInterfaceActivity, MyGradesDetailsActivity::class.java)
                intent.putExtra("paperID", mPaperId.toString())
                intent.putExtra("isPaperID", true)
                startActivity(intent)
                finish()
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
                isHanding = false
            }
        })

        // 抓拍上传后进行人脸比对
        mineViewModel.uploadTempImage.observe(this, object : BaseStateObserver<UpDataImageResponse>(null) {
            override fun getRespDataSuccess(it: UpDataImageResponse) {
                mCameraHelper.deleteFile()
                val json = JSONObject()
                json.put("ExamPaperID", mPaperId)
                json.put("ImgUrl", it.webupurl)
                homeViewModel.getCompareFacesInPrograss(json.toString().toRequestBody(JSON))
            }
        })
        val monitorObserver = object : BaseStateObserver<AnalyseVoiceIn>(null) {
            override fun getRespDataSuccess(it: AnalyseVoiceIn) {
                if (it.isViolation) {
                    handIn(HAND_VIOLATION, false, "考试过程中存在违规行为，系统强制交卷")
                }
            }

            override fun getRespExamTipsEnd(it: String) {
                if (it.isNotEmpty()) mWarningGoingExamWindow.show(mBind.clExamInter, it)
            }
        }
        homeViewModel.mCompareFacesInPrograss.observe(this, monitorObserver)
        homeViewModel.mAnalyseVoiceInPrograssNew.observe(this, monitorObserver)

        showLoadingDialog()
        homeViewModel.getCheckStudentExamPeriod()
    }

    private fun startExam(paper: JoinStudentExamineeResponse) {
        mPaperId = paper.iD
        // 交卷前保留试卷ID，闪退后由首页/我的考试补交
        KVUtil.put(Constants.USER_PAPERID, mPaperId.toString())
        KVUtil.remove(Constants.USER_HANDTYPE)
        mQuestions.addAll(paper.studentExamineeQuestionsList)
        for (q in mQuestions) {
            val chosen = q.options.filter { it.isChoice }.map { it.iD }
            if (chosen.isNotEmpty()) mAnswers[q.iD] = ArrayList(chosen)
        }
        mBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mQuestions.size

            override fun createFragment(position: Int): Fragment =
                ScreenSlidePageFragment.newInstance(mQuestions[position], position + 1, KVUtil.getInt("size_float", 0))
        }
        mBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPosition(position)
            }
        })
        showPosition(0)

        mCountDownTimer = object : CountDownTimer(paper.baseSetting.examDuration * 60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mMillisUntilFinished = millisUntilFinished
                mBind.tvExamCountdown.text = String.format("%02d:%02d", millisUntilFinished / 60000, millisUntilFinished / 1000 % 60)
            }

            override fun onFinish() {
                mMillisUntilFinished = 0
                mBind.tvExamCountdown.text = "00:00"
                handIn(HAND_TIME_UP)
            }
        }.start()

        // The camera is a device: without one the preview stays empty and snapshots are skipped.
        try {
            mCameraHelper.startCamera()
        } catch (e: Exception) {
            LogUtil.e("ExamInterfaceActivity 启动摄像头失败: ${e.message}")
        }
        handler.postDelayed(mMonitor, MONITOR_INTERVAL)
    }

    private fun showPosition(position: Int) {
        val q = mQuestions[position]
        mBind.tvContentType.text = typeName(q.questionsType)
        mBind.tvPositionNumberPages.text = "${position + 1}/${mQuestions.size}"
    }

    private fun typeName(type: Int) = when (type) {
        0 -> "单选题"
        1 -> "多选题"
        else -> "判断题"
    }

    override fun onSingleChoice(id: Int) {
        val q = questionOf(id) ?: return
        record(q, arrayListOf(id))
    }

    override fun onMultipleChoice(selected: HashSet<Int>, deleted: HashSet<Int>) {
        val q = questionOf(selected.firstOrNull() ?: deleted.firstOrNull() ?: return) ?: return
        // The page reports what it selected and what was deselected since it was created.
        val ids = ((mAnswers[q.iD] ?: arrayListOf()).filter { it !in deleted } + selected).distinct().sorted()
        record(q, ArrayList(ids))
    }

    private fun questionOf(optionId: Int) = mQuestions.firstOrNull { q -> q.options.any { it.iD == optionId } }

    private fun record(q: StudentExamineeQuestions, ids: ArrayList<Int>) {
        mAnswers[q.iD] = ids
        q.isQuestion = ids.isNotEmpty()
        // A page made again later shows the choices made so far.
        q.options.forEach { it.isChoice = it.iD in ids }
        homeViewModel.getRecordStudentExamineePaperQuestion(RetrofitManager.gson.toJson(AllTestPaper(q.iD, mPaperId, ids)).toRequestBody(JSON))
    }

    private fun showAnswerSheet() {
        if (mQuestions.isEmpty()) return
        val sections: MutableList<MySection> = mutableListOf()
        var type = -1
        var section = -1
        mQuestions.forEachIndexed { i, q ->
            if (q.questionsType != type) {
                type = q.questionsType
                section++
                sections.add(MySection(true, typeName(type)))
            }
            sections.add(MySection(false, AnswerSheet(i, mAnswers[q.iD]?.isNotEmpty() == true, "${i + 1}", section)))
        }
        MyBottomSheetDialog.newInstance(mutableListOf(), sections, mBind.viewPager.currentItem + 1)
            .show(supportFragmentManager, "MyBottomSheetDialog")
    }

    private fun showSubmitSheet() {
        if (mQuestions.isEmpty()) return
        SubmitPaperSheetDialog.newInstance(mMillisUntilFinished, "", mBind.viewPager.currentItem)
            .show(supportFragmentManager, "SubmitPaperSheetDialog")
    }

    private fun showLeaveWindow() {
        if (mPaperId == 0) {
            finish()
            return
        }
        mMineExamFallbackWindow.show(mBind.clExamInter, "考试尚未结束，退出前请先交卷", mBind.tvExamCountdown.text.toString(), "继续答题")
    }

    override fun onSheetChoice(position: Int) {
        mBind.viewPager.currentItem = position
    }

    override fun onSubmitPaper() {
        handIn(HAND_BY_USER)
    }

    override fun onSubmitPaperExam() {
        handIn(HAND_BY_USER)
    }

    override fun onDisplayAnswerSheet() {
        showAnswerSheet()
    }

    private fun handIn(handType: Int, isNormal: Boolean = true, remarks: String = "") {
        if (mPaperId == 0 || isHanding) return
        isHanding = true
        // Kept until the paper is handed in, so a later recovery hands it in the same way.
        KVUtil.put(Constants.USER_HANDTYPE, handType.toString())
        val json = JSONObject()
        json.put("ID", mPaperId)
        json.put("QuestionsList", JSONArray(RetrofitManager.gson.toJson(mAnswers.map { AllTestPaper(it.key, mPaperId, it.value) })))
        json.put("IsNormal", isNormal)
        json.put("Remarks", remarks)
        json.put("HandType", handType)
        showLoadingDialog()
        homeViewModel.getHandStudentExamineePapers(json.toString().toRequestBody(JSON))
    }

    /** 定时抓拍人脸、检测声音 */
    private val mMonitor = object : Runnable {
        override fun run() {
            try {
                mCameraHelper.takePhotoAndUpload()
            } catch (e: Exception) {
                LogUtil.e("ExamInterfaceActivity 抓拍失败: ${e.message}")
            }
            val paperId = mPaperId
            thread {
                try {
                    if (AudioMeter.amplitude > VOICE_DB) {
                        val file = recordVoice()
                        runOnUiThread { uploadVoice(file, paperId) }
                    }
                } catch (e: Exception) {
                    LogUtil.e("ExamInterfaceActivity 声音检测失败: ${e.message}")
                }
            }
            handler.postDelayed(this, MONITOR_INTERVAL)
        }
    }

    /** Records a few seconds from the microphone into a WAV file. */
    @SuppressLint("MissingPermission")
    private fun recordVoice(): File {
        val rate = AudioMeter.SAMPLE_RATE_IN_HZ
        val size = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioMeter.AUDIO_FORMAT)
        val recorder = AudioRecord(MediaRecorder.AudioSource.MIC, rate, AudioFormat.CHANNEL_IN_MONO, AudioMeter.AUDIO_FORMAT, size)
        val pcm = ByteArrayOutputStream()
        val buffer = ByteArray(size)
        recorder.startRecording()
        while (pcm.size() < rate * 2 * VOICE_SECONDS) {
            val n = recorder.read(buffer, 0, size)
            if (n <= 0) break
            pcm.write(buffer, 0, n)
        }
        recorder.stop()
        recorder.release()
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + pcm.size()).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(pcm.size())
        val file = File(cacheDir, "voice_${System.currentTimeMillis()}.wav")
        file.outputStream().use {
            it.write(header.array())
            pcm.writeTo(it)
        }
        return file
    }

    private fun uploadVoice(file: File, paperId: Int) {
        if (isFinishing || isHanding) return
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("audio/wav".toMediaType()))
        homeViewModel.getAnalyseVoiceInPrograssNew(part, paperId.toString().toRequestBody("text/plain".toMediaType()))
    }

    private fun stopExam() {
        mCountDownTimer?.cancel()
        handler.removeCallbacks(mMonitor)
        mCameraHelper.releaseCamera()
    }

    override fun onDestroy() {
        stopExam()
        super.onDestroy()
    }

    companion object {
        private val JSON = "application/json".toMediaType()
        /** 交卷方式：考生交卷、时间到、违规强制交卷（6 = 闪退后补交，由首页/我的考试发送） */
        const val HAND_BY_USER = 1
        const val HAND_TIME_UP = 2
        const val HAND_VIOLATION = 3
        private const val MONITOR_INTERVAL = 60 * 1000L
        private const val VOICE_DB = 60.0
        private const val VOICE_SECONDS = 3
    }
}
