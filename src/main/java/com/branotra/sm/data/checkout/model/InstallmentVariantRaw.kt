/*
 * Pairs an installment count with an integer amount for one variant.
 */
package com.branotra.sm.data.checkout.model

data class InstallmentVariantRaw(val count: Int, val singleAmount: Int)
