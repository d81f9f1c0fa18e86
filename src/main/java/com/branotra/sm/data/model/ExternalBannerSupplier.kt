/*
 * Enumerates external banner suppliers; the enum declares a single constant.
 */
package com.branotra.sm.data.model

enum class ExternalBannerSupplier {
    MIMEDA
}
