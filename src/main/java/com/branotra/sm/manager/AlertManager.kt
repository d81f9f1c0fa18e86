package com.branotra.sm.manager

import android.app.Activity
import androidx.annotation.DrawableRes
import app.mapper.prepareAlert
import com.tapadoo.alerter.R

/**
 * Shows a short alert over the top of the activity's window (the Alerter alert): an icon, a title
 * and an optional message below it. It hides itself after the builder's delay.
 */
class AlertManager(private val activity: Activity) {
    fun showAlert(@DrawableRes iconRes: Int, title: String, message: String? = null) {
        val builder = activity.prepareAlert(R.layout.alerter_alert_default_layout)
        builder.b?.apply {
            setIcon(iconRes)
            setText(if (message.isNullOrEmpty()) title else title + "\n" + message)
        }
        builder.z()
    }
}
