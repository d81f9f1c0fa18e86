/*
 * Pairs two entries, EXTRA and REPRESENTATIVE, under @Keep-preserved names.
 */
package com.branotra.sm.data.kurban

import androidx.annotation.Keep

@Keep
data class KurbanExtraResponse(
    val EXTRA: KurbanExtraInfo,
    val REPRESENTATIVE: KurbanExtraInfo
)
