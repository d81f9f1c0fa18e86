/*
 * Describes one question and its options, with questionType mapped to JSON key question_type.
 */
package com.branotra.sm.data.model.request

import com.google.gson.annotations.SerializedName

data class PulpoARQuestionsModel(var question: String, var options: List<PulpoAROptionsModel>, @SerializedName("question_type") var questionType: String, var type: String)
