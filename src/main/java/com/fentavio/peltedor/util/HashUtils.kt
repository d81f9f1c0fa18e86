package com.fentavio.peltedor.util

import java.security.MessageDigest

internal object HashUtils {

    /**
     * Return hex-encoded version of bytes.
     */
    fun ByteArray.toHexString(): String {
        // Each byte becomes two lowercase digits, so bytes 0x0A and 0xFF give "0aff".
        return this.joinToString("") {
            "%02x".format(it)
        }
    }

    /**
     * Return the hex-encoded md5 hash of [value].
     */
    @JvmName("md5Hex")
    fun md5(value: String): String = value.md5().toHexString()

    /**
     * Return md5 hash of the string.
     */
    fun String.md5(): ByteArray {
        // Hashes the UTF-8 bytes. The digest is always 16 bytes.
        return MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
    }
}
