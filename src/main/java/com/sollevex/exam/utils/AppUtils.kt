package com.sollevex.exam.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.sollevex.exam.R
import com.sollevex.exam.common.DomainSwitchInterceptor
import com.sollevex.exam.common.util.Constants
import com.sollevex.exam.common.util.KVUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object AppUtils {
    private var lastClickTime = 0L

    /** True when the previous call was less than a second ago (a double tap). */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < Constants.MIN_CLICK_DELAY_TIME
        lastClickTime = now
        return fast
    }

    /** True while nobody is signed in: no phone or no token is stored. */
    fun isUserPhone(): Boolean =
        KVUtil.getString(Constants.USER_PHONE).isNullOrEmpty() || KVUtil.getString(Constants.USER_TOKEN).isNullOrEmpty()

    /** A number without a trailing ".0" (hours, scores): 32.0 -> "32", 12.5 -> "12.5". */
    fun formatNumber(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else value.toBigDecimal().stripTrailingZeros().toPlainString()

    fun generateRandomString(length: Int): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return (1..length).map { chars.random() }.joinToString("")
    }

    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Compares dotted versions part by part: > 0 when [first] is newer than [second]. */
    fun compareVersion(first: String, second: String): Int {
        val a = first.split(".")
        val b = second.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /** Offers the new version: its notes, and a button that opens the download. */
    fun showUpdateDialog(context: Context, downloadUrl: String?, remarks: String?) {
        val view = LayoutInflater.from(context).inflate(R.layout.update_popup, null)
        view.findViewById<TextView>(R.id.tv_content_body)?.text = remarks
        val dialog = AlertDialog.Builder(context).setView(view).create()
        view.findViewById<View>(R.id.update_button).setOnClickListener {
            if (!downloadUrl.isNullOrEmpty()) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /** Clears what was stored for the signed-in user (everything kept under the user's keys). */
    fun mMmkvRemove() {
        val appKeys = setOf(Constants.SIZE_FLOAT, Constants.IS_CHECK, Constants.PRIVACY_AGREED)
        KVUtil.kv.allKeys().filter { it !in appKeys }.forEach { KVUtil.remove(it) }
    }

    /** Re-formats a server date ("yyyy-MM-dd HH:mm:ss" or ISO "yyyy-MM-ddTHH:mm:ss"); unreadable input is returned as it is. */
    fun convertToDatePattern(date: String, pattern: String): String {
        for (source in listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
            try {
                val parsed = SimpleDateFormat(source, Locale.CHINA).parse(date) ?: continue
                return SimpleDateFormat(pattern, Locale.CHINA).format(parsed)
            } catch (e: java.text.ParseException) {
            }
        }
        return date
    }

    fun deleteCompressedImage(path: String) {
        File(path).delete()
    }

    /** Draws a laid-out view into a bitmap; null when it has no size yet. */
    fun createViewBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** The API base URL, the one the requests go to. */
    fun isBaseUrl(): String = DomainSwitchInterceptor.baseUrl

    /** An 18-character unified social credit code (GB 32100) with a valid check character. */
    fun isValidOrganizationCode(code: String): Boolean {
        val chars = "0123456789ABCDEFGHJKLMNPQRTUWXY"
        val weights = intArrayOf(1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28)
        if (code.length != 18 || code.any { chars.indexOf(it) < 0 }) return false
        val sum = (0 until 17).sumOf { chars.indexOf(code[it]) * weights[it] }
        return chars[(31 - sum % 31) % 31] == code[17]
    }
}
