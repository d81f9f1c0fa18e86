package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The defaults mean no installments: unavailable, maxCount 0 and no variants.
 */
@Keep
data class InstallmentInfoRaw(
    val variants: List<InstallmentVariantRaw>? = null,
    val available: Boolean = false,
    val maxCount: Int = 0
):Serializable {
    /** The installment rows (variants), empty when there are none. */
    val rates: List<InstallmentVariantRaw> get() = variants.orEmpty()
}
