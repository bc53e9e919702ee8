/*
 * Shows an exam result screen for one paper. It reads a paper id and a flag from the launching
 * intent, asks the view model for that paper, and fills the screen once the observed response
 * arrives. Each question in the response goes through describeType, which raises counters kept in
 * the activity's fields for question type 0, type 1 and every other type. The success callback
 * then reads those counters to build the three summary rows. The counters are not cleared before
 * the loop, so every delivery of data adds to the counts already held.
 */
package com.sollevex.exam.ui.mine

import android.annotation.SuppressLint
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sollevex.exam.R
import com.sollevex.exam.common.base.BaseActivity
import com.sollevex.exam.common.network.BaseStateObserver
import com.sollevex.exam.common.widget.SimpleTitleBar
import com.sollevex.exam.databinding.ActivityMygradesDetailsBinding
import com.sollevex.exam.ui.mine.bean.AnswerResultsResponse
import com.sollevex.exam.ui.mine.bean.StudentExamineeQuestions
import com.sollevex.exam.ui.mine.viewmodel.MineViewModel
import com.sollevex.exam.utils.AppUtils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyGradesDetailsActivity : BaseActivity<ActivityMygradesDetailsBinding>() {
    private val mineViewModel: MineViewModel by viewModel()
    private var paperID: String? = null
    /**
     * Set from getBooleanExtra with a default of false, so it is non-null once init has passed the
     * intent check.
     */
    private var isPaperID: Boolean? = null
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun getLayoutID(): Int {
        return R.layout.activity_mygrades_details
    }

    override fun init() {
        // Returning here leaves the title bar without a listener and sends no request.
        if (intent == null){
            return
        }
        paperID = intent.getStringExtra("paperID")
        isPaperID = intent.getBooleanExtra("isPaperID",false)
        mBind.stbGradesDetails.setTitle("答题结果").setOnClickListener(object : SimpleTitleBar.OnClickListener{
            override fun onClickBack() {
                finish()
            }

            override fun onClickOther() {
            }
        })

        if (isPaperID!!){
            mBind.tvCallbackHome.visibility = View.VISIBLE
        }else{
            mBind.tvCallbackHome.visibility = View.GONE
        }

        mBind.tvCallbackHome.setOnClickListener {
            finish()
        }
        // The dialog is dismissed only inside getRespDataSuccess; getRespDataEnd does nothing.
        showLoadingDialog()
        // If the extra was missing, paperID is null and toString() sends the text "null" as the
        // id.
        mineViewModel.getMyStudentExamineePaper(paperID.toString())
        mineViewModel.myStudentExamineePaper.observe(this,object :BaseStateObserver<AnswerResultsResponse>(null){
            @SuppressLint("SetTextI18n")
            override fun getRespDataSuccess(it: AnswerResultsResponse) {
               dismissLoadingDialog()
                // The trade name is shown on a second line in parentheses under the project name.
                if (it.tradeName!= null){
                    mBind.tvScoreTitle.text = "${it.examProjectName}\n(${it.tradeName})"
                } else{
                    mBind.tvScoreTitle.text = it.examProjectName
                }
                mBind.tvScore.text = AppUtils.formatNumber(it.totalScore)

                try {
                    // Example: start 10:00:00 and hand-in 10:12:05 on the same day give 725000 ms,
                    // shown as "用时：12:05".
                    val timeDiffMillis = calculateTimeDifferenceInMillis(it.startTime,it.handTime)
                    val formattedDuration = formatDuration(timeDiffMillis)
                    mBind.tvTimeConsumption.text = "用时：$formattedDuration"
                } catch (e: ParseException) {
                    e.printStackTrace()
                    mBind.tvTimeConsumption.text = "Error parsing date"
                }

                // The pass check truncates totalScore with toInt, so 59.9 against a line of 60
                // counts as 59 and shows 不及格. The total in the text comes from it.score, not
                // totalScore.
                mBind.tvAdoptNot.text = if (it.totalScore.toInt() >= it.baseSetting.passScoreLine) Html.fromHtml("<h><b>及格</b>，总分${it.score.toInt()}分，${it.baseSetting.passScoreLine}分及格 </h>") else Html.fromHtml("<h><b>不及格</b>，总分${it.score.toInt()}分，${it.baseSetting.passScoreLine}分及格 </h>")
                if (it.resultReference.isNotEmpty()){
                    mBind.tvResultReference.text = it.resultReference
                }else{
                    mBind.tvResultReference.visibility = View.GONE
                }

                // This loop must finish before the rows below read the counters.
                for (j:StudentExamineeQuestions in it.studentExamineeQuestionsList){
                   describeType(j)
                }

                // The per-question score shown is whichever value describeType stored last for
                // this type.
                mBind.tvTotalSingle.text = "共${trueFalseTotalSingle} 道题\n每题$scoreSingle 分"
                mBind.tvTrueFasle.text = "${trueTotalSingle} /${falseTotalSingle}"
                // A Double zero prints as "0.0", so this string test catches an empty score and
                // shows "0".
                mBind.tvScoreSinge.text = if (scoreTotalSingle.toString() == "0.0") "0" else AppUtils.formatNumber(scoreTotalSingle)
                // Example: 7 right out of 10 questions gives "70%".
                mBind.tvAccuracySinge.text = getPercent(trueTotalSingle,trueFalseTotalSingle) + "%"

                mBind.tvTotalMultiple.text = "共${trueFalseTotalMultiple} 道题\n每题$scoreMultiple 分"
                mBind.tvTrueFasleMultiple.text = "${trueTotalMultiple} /${falseTotalMultiple}"
                mBind.tvScoreMultiple.text = if (scoreTotalMultiple.toString() == "0.0") "0" else AppUtils.formatNumber(scoreTotalMultiple)
                mBind.tvAccuracyMultiple.text = getPercent(trueTotalMultiple,trueFalseTotalMultiple)+ "%"

                mBind.tvTotalJudge.text = "共${trueFalseTotalJudge} 道题\n每题$scoreJudge 分"
                mBind.tvTrueFasleJudge.text = "${trueTotalJudge} /${falseTotalJudge}"
                mBind.tvScoreJudge.text = if (scoreTotalJudge.toString() == "0.0") "0" else AppUtils.formatNumber(scoreTotalJudge)
                mBind.tvAccuracyJudge.text = getPercent(trueTotalJudge,trueFalseTotalJudge) + "%"
            }

            override fun getRespDataEnd() {

            }
        })
    }
    // 计算时间差（单位：毫秒）
    private fun calculateTimeDifferenceInMillis(startTimeStr: String, endTimeStr: String): Long {
        // No locale is given. A string that does not match the pattern throws ParseException,
        // which the caller catches.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        val startTime: Date = sdf.parse(startTimeStr)

        val endTime: Date = sdf.parse(endTimeStr)

        // Negative if the hand-in time is earlier than the start time.
        return endTime.time - startTime.time
    }

    // 格式化时间差为“分:秒”
    private fun formatDuration(millis: Long): String {
        // Minutes are not wrapped at 60, so 3725000 ms is shown as "62:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Parses the receiver with the default locale and returns epoch milliseconds. It throws
     * ParseException on text that does not match.
     */
    fun String.toTimestamp(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val date = sdf.parse(this)
        return date.time
    }

    private fun getPercent(x: Int, y: Int): String {
        val numberFormat = NumberFormat.getNumberInstance()
        // NumberFormat rounds half-even by default, so 2 of 3 (66.67) shows "67". Grouping and
        // digits follow the device locale.
        numberFormat.maximumFractionDigits = 0
        // When y is 0 there are no questions of this type, so the result is shown as 0.
        val result: Float = if (y == 0) 0f else x.toFloat() / y.toFloat() * 100
        return numberFormat.format(result)
    }


    /**
     * These counters are shared state. describeType writes them and the success callback in init
     * reads them.
     */
    private var trueTotalSingle = 0 //真确总数
    private var falseTotalSingle = 0
    private var trueFalseTotalSingle = 0
    private var scoreTotalSingle = 0.0
    private var scoreSingle = 0.0

    private var trueTotalMultiple = 0
    private var falseTotalMultiple = 0
    private var scoreTotalMultiple = 0.0
    private var trueFalseTotalMultiple = 0

    private var trueTotalJudge = 0
    private var falseTotalJudge = 0
    private var scoreTotalJudge = 0.0
    private var trueFalseTotalJudge = 0

    private var scoreMultiple = 0.0
    private var scoreJudge = 0.0
    /**
     * Routes on questionsType: 0 and 1 have their own counters, and any other value is tallied as
     * a judge question. A question counts as right only when isRight equals 1.
     */
    fun describeType(data: StudentExamineeQuestions){
        when(data.questionsType){
            0 -> {
                scoreSingle = data.score
                trueFalseTotalSingle++
                if (data.isRight == 1) {
                    trueTotalSingle++
                    scoreTotalSingle += data.score
                }else{
                    falseTotalSingle++
                }
            }
            1 ->{
                scoreMultiple = data.score
                trueFalseTotalMultiple++
                if (data.isRight == 1) {
                    trueTotalMultiple++
                    scoreTotalMultiple += data.score
                }else{
                    falseTotalMultiple++
                }
            }

            else -> {
                // Any type other than 0 or 1 lands here, including unexpected values.
                scoreJudge = data.score
                trueFalseTotalJudge++
                if (data.isRight == 1) {
                    trueTotalJudge++
                    scoreTotalJudge += data.score
                } else{
                    falseTotalJudge++
                }

            }
        }

    }

    fun roundDouble(num: Double, decimalPlaces: Int): Double {
        // BigDecimal(Double) takes the exact binary value, so 2.675 at two places rounds to 2.67,
        // not 2.68.
        val bd = BigDecimal(num)
        val roundedBd = bd.setScale(decimalPlaces, RoundingMode.HALF_UP)
        return roundedBd.toDouble()
    }
}
