/*
 * Maps a numeric kind to the text of an error about SHA-1 idempotency key hashing, exposed as
 * Function0 so the text is produced only when invoked. The four shared instances cover kinds 0 to
 * 3.
 */
package idempotency

import kotlin.jvm.internal.Lambda

class Sha1ErrorMessage(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<String>(arity), Function0<String> {
    companion object {
        @JvmField
        val IdempotencyHashError = Sha1ErrorMessage(0, 0)

        @JvmField
        val IdempotencyHashErrorCopy = Sha1ErrorMessage(0, 1)

        @JvmField
        val Sha1AlgorithmMissingError = Sha1ErrorMessage(0, 2)

        @JvmField
        val DefaultIdempotencyError = Sha1ErrorMessage(0, 3)
    }

    /**
     * Kind 0, kind 1 and any value other than 2 yield the same hashing failure text; only kind 2
     * reports the missing algorithm.
     */
    override fun invoke(): String = when (kind) {
        0 -> "Cannot generate SHA-1 hash for rum request idempotency key."
        1 -> "Cannot generate SHA-1 hash for rum request idempotency key."
        2 -> "SHA-1 algorithm could not be found in MessageDigest."
        else -> "Cannot generate SHA-1 hash for rum request idempotency key."
    }
}
