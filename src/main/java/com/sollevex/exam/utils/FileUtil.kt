/*
 * Bitmap and file helpers. They pick an output directory, re-encode a bitmap through JPEG in
 * memory, delete a file tree, report external storage free and total space in megabytes, and write
 * a bitmap to a timestamped JPEG in the public Documents folder. Only getOutputDirectory is
 * static; the other helpers need an instance and share no state.
 */
package com.sollevex.exam.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.StatFs

import com.sollevex.exam.R

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileUtil {
    companion object {
        /**
         * Use external media if it is available, our app's file directory otherwise.
         */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            // The first external media directory gets an app_name subfolder; if there is none, or
            // the folder does not exist after mkdirs, internal filesDir is used instead.
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            return if (mediaDir != null && mediaDir.exists())
                mediaDir else appContext.filesDir
        }
    }


    // 图片压缩（降低内存）
    fun compressImage(image: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        image.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            baos
        ) // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中 ，
        val `is` = ByteArrayInputStream(baos.toByteArray())
        // Decoding the JPEG bytes yields a new bitmap, or null if decoding fails.
        return BitmapFactory.decodeStream(`is`, null, null)
    }

    fun deleteFile(file: File) {
        if (file.isDirectory) {
            // Children are deleted first because File.delete fails on a non-empty directory.
            val files = file.listFiles()
            for (i in files.indices) {
                val f = files[i]
                deleteFile(f)
            }
            file.delete() // 如要保留文件夹，只删除文件，请注释这行
        } else if (file.exists()) {
            file.delete()
        }
    }

    fun getAvailableSize(): Long {
        val fs = StatFs(Environment.getExternalStorageDirectory().path)
        // Example: 1,000,000 free blocks of 4096 bytes make 4,096,000,000 bytes; dividing by 1024
        // twice gives 3906 MB, because integer division drops the fraction.
        val l = (fs.availableBlocks * (fs.blockSize.toLong()) / 1024) / 1024
        return l
    }

    fun getTotalSize(): Long {
        val fs = StatFs(Environment.getExternalStorageDirectory().path)
        val l = (fs.blockCount.toLong() * (fs.blockSize) / 1024) / 1024
        return l
    }

    // 保存文件
    fun saveBitmap(bm: Bitmap?): File? {
        val sdStatus = Environment.getExternalStorageState()
        if (sdStatus != Environment.MEDIA_MOUNTED) { // 检测sd是否可用
            return null
        }
        var fos: FileOutputStream? = null
        val tar: File
        try {
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                .toString() + File.separator
            // The millisecond timestamp names the file, so two saves in the same millisecond write
            // to the same file and the second overwrites the first.
            val fileName = "Pic_" + System.currentTimeMillis()
            tar = File("$path$fileName.jpg")
            if (!tar.exists()) {
                tar.parentFile.mkdirs() //创建父路径 相当于mkdir -p
                tar.createNewFile()
            }
            fos = FileOutputStream(tar)
            // A null bitmap still leaves an empty file, and that file is returned.
            bm?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            tar.absolutePath
            return tar
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closing again in finally covers the case where an exception skipped the close above.
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }
}
