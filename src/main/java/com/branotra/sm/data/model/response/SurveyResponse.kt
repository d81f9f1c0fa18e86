/*
 * Holds survey fields that are all nullable and default to null; @Parcelize generates the Parcel
 * code, and surveyImage is the only mutable one.
 */
package com.branotra.sm.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyResponse(
    val surveyId: Int? = null,
    val identifier: String? = null,
    val question: String? = null,
    val description: String? = null,
    val isAnsweredByUser: Boolean? = null,
    var surveyImage : Int ?= null
) : Parcelable
