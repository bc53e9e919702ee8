/*
 * Measures microphone loudness by opening an AudioRecord, reading one buffer of 16-bit PCM samples
 * at 44100 Hz, and converting their mean square to decibels as 20·log10 of the root mean square.
 * The companion amplitude getter builds, reads, stops and releases a fresh recorder each time it
 * is read. start runs the same measurement on a mono recorder kept in the recorder field and
 * releases it before returning. stop releases any recorder still held in that field.
 */
package com.sollevex.exam.utils

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

import kotlin.math.log10
import kotlin.math.sqrt

class AudioMeter {
    companion object {
        const val SAMPLE_RATE_IN_HZ = 44100
        const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_DEFAULT
        const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT

        /**
         * Callers must hold the record-audio permission; the annotation only silences the lint
         * check.
         */
        @get:SuppressLint("MissingPermission")
        val amplitude: Double
            get() {
                val bufferSize = AudioRecord.getMinBufferSize(
                    SAMPLE_RATE_IN_HZ,
                    CHANNEL_CONFIG,
                    AudioFormat.ENCODING_PCM_16BIT
                )

                val audioRecord = AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    SAMPLE_RATE_IN_HZ,
                    CHANNEL_CONFIG,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize
                )

                audioRecord.startRecording()

                val buffer = ShortArray(bufferSize)
                val readSize = audioRecord.read(buffer, 0, bufferSize)
                var sum = 0.0
                for (i in 0 until readSize) {
                    // Short times Short is computed as Int, so even -32768 squared (1073741824)
                    // fits without overflow.
                    sum += (buffer[i] * buffer[i]).toDouble()
                }
                // If read returns no samples, 0.0 divided by 0 makes the result NaN.
                val amplitude = sum / readSize
                // Example: if every sample is ±100, the mean square is 10000, its square root is
                // 100, and the result is 20·log10(100) = 40 dB.
                val decibel = 20 * log10(sqrt(amplitude))

                audioRecord.stop()
                audioRecord.release()

                return decibel
            }
    }

    private var recorder: AudioRecord? = null
    private var bufferSize = 0

    /**
     * The buffer is sized for mono, which matches the channel setting used in start.
     */
    init {
        bufferSize = AudioRecord.getMinBufferSize(
            SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_MONO,
            AUDIO_FORMAT
        )
    }

    @SuppressLint("MissingPermission")
    fun start() {
        recorder = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_MONO,
            AUDIO_FORMAT, bufferSize
        )
        recorder!!.startRecording()
        val buffer = ShortArray(bufferSize)
        val readSize = recorder?.read(buffer, 0, buffer.size) ?: 0
        var sum = 0.0
        for (i in 0 until readSize) {
            // 计算平方和
            sum += (buffer[i] * buffer[i]).toDouble()
        }
        val amplitude = sum / readSize
        // 计算分贝值
        var db = 20 * log10(sqrt(amplitude))
        recorder?.stop()
        recorder?.release()
        recorder = null
    }

    /**
     * 停止录音
     */
    fun stop() {
        if (recorder != null) {
            recorder!!.stop()
            recorder!!.release()
        }
        // Clearing the field makes a second stop call do nothing.
        recorder = null
    }
}
