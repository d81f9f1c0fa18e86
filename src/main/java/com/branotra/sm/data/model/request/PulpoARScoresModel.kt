/*
 * Holds one score with its severity and problem, with severityType mapped to JSON key
 * severity_type.
 */
package com.branotra.sm.data.model.request

import com.google.gson.annotations.SerializedName

data class PulpoARScoresModel(var score: Int, var severity: String,
                              @SerializedName("severity_type") var severityType: String, var problem: String, var type: String)
