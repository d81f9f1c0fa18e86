package com.branotra.sm.manager

/** ToastManager's shows in the form Kotlin callers use (the subtitle defaults to none). */
fun ToastManager.showSubtitledToast(title: String, subtitle: String? = null) =
    ToastManager.showSubtitledToast(this, title, subtitle, 0)

fun ToastManager.showPlainToast(text: String) = ToastManager.showPlainToast(this, text)
