/*
 * One entry's title, description and enabled flag; @Keep preserves field names.
 */
package com.branotra.sm.data.kurban

import androidx.annotation.Keep

@Keep
data class KurbanExtraInfo(
    val title: String,
    val description: String,
    val enabled: Boolean
)
