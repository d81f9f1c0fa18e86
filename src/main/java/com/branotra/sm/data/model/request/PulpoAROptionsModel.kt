/*
 * Pairs an integer option id with that option's answer text.
 */
package com.branotra.sm.data.model.request

data class PulpoAROptionsModel(var id: Int, var answer: String)
