/*
 * Carries a referrer event id that can be passed as Parcelable or Serializable.
 */
package com.branotra.sm.data.model.response.food

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class EventMetadata(
    val referrerEventId: String?,
) : Parcelable, Serializable
