/*
 * Parcelable base for every survey answer, exposing its text as answer.
 */
package com.branotra.sm.data.new_survey.model

import android.os.Parcelable

interface SurveyAnswerItem : Parcelable {
    val answer: String
}
