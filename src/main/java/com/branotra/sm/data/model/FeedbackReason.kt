/*
 * Holds one feedback option's message and name, unselected unless told otherwise.
 */
package com.branotra.sm.data.model

data class FeedbackReason(
        val message : String,
        val name : String,
        val isSelected : Boolean = false
)
