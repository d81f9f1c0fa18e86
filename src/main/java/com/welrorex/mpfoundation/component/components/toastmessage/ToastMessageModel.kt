/*
 * Holds one toast's content, matching ToastMessage's parameters, plus a duration defaulting to
 * 1000.
 */
package com.welrorex.mpfoundation.component.components.toastmessage

data class ToastMessageModel(
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val duration: Long = 1000L,
    val imageResourceId: Int? = null
)
