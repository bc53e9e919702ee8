/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using one key and IV that
 * are built once when the object loads. Ciphertext is Base64 text with +, / and = swapped for -, .
 * and !, and decrypt undoes that swap before decoding, so the two methods are inverses.
 */
package com.sollevex.exam.utils

import android.util.Base64

import java.nio.charset.Charset
import java.security.Key

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtils {
    private const val ALGORITHM = "AES"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val CHARSET = "UTF-8"

    private val keyBytes = "YOUR_AES_KEY_16B".toByteArray() // 必须为16，24，32位
    private val ivBytes = "YOUR_IV_16_BYTES".toByteArray() // 长度必须为16位
    /**
     * Both specs are shared by every call, but each call gets its own Cipher, so no cipher state
     * carries over between calls.
     */
    private val key: Key = SecretKeySpec(keyBytes, ALGORITHM)
    private val ivParameterSpec = IvParameterSpec(ivBytes)

    /**
     * 解密
     *
     * @param input 要解密的字符串
     * @return 解密后的字符串
     */
    fun decrypt(input: String): String {
        var data1 = input
        // Reverses encrypt's character swap; input that does not decrypt with this key makes
        // doFinal throw.
        data1 = data1.replace("-", "+")
        data1 = data1.replace(".", "/")
        data1 = data1.replace("!", "=")

        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec)
        val bytes = cipher.doFinal(Base64.decode(data1, Base64.DEFAULT))
        return String(bytes, Charset.forName(CHARSET))
    }

    /**
     * 加密
     *
     * @param input 要加密的字符串
     * @return 加密后的字符串
     */
    fun encrypt(input: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec)
        val bytes = cipher.doFinal(input.toByteArray(Charset.forName(CHARSET)))
        // NO_WRAP keeps the Base64 output on one line, with no newline characters in it.
        var string = Base64.encodeToString(bytes, Base64.NO_WRAP)
        string = string.replace("+", "-")
        string = string.replace("/", ".")
        string = string.replace("=", "!")
        return string
    }
}
