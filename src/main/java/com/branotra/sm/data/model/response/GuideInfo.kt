package com.branotra.sm.data.model.response

/**
 * One guide entry: a question and its answer (the answer may hold HTML).
 */
data class GuideInfo(
    val question: String?,
    val answer: String?,
)
