package com.branotra.sm.util.ext

import android.app.Activity
import android.graphics.Color
import com.branotra.sm.data.LoadingProxy

// The status bar and loading-dialog calls screens make on their activity.

fun Activity.setStatusBarColor(color: Int, lightStatusBars: Boolean) = setStatusBarColor2(color, lightStatusBars)
fun Activity.applyStatusBarStyle(color: Int, lightStatusBars: Boolean) = setStatusBarColor2(color, lightStatusBars)
fun Activity.applyStatusBarColor(color: Int, lightStatusBars: Boolean) = setStatusBarColor2(color, lightStatusBars)
fun Activity.setStatusBarColors(color: Int, lightStatusBars: Boolean) = setStatusBarColor2(color, lightStatusBars)
fun Activity.setTransparentStatusBar() = setStatusBarColor2(Color.TRANSPARENT, ContextUtils.isLightStatusBar(this))

/** Shows or hides the app's loading dialog (the one requests use). */
fun Activity.showOrHideProgressDialog(isLoading: Boolean) =
    if (isLoading) LoadingProxy.showLoadingDialog() else LoadingProxy.hideLoadingDialog()
