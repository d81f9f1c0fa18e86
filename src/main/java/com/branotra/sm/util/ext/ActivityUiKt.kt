/*
 * Activity helpers for status bar coloring and alert dialogs. From API 35 the color is painted
 * onto a background view in HomeActivity's or CheckoutActivity's layout, and below that it is set
 * on the window. Dialogs are built through AlertDialogBuilder, given the activity's
 * containerDialog view, and returned for the caller to show.
 */
package com.branotra.sm.util.ext

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.home.activity.HomeActivity
import dialog.AlertDialogBuilder
import dialog.AlertType
import app.logging2.AppLogger
import app.resources.ColorResources
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds

/**
 * true asks for dark status bar icons, suited to a light background; false asks for light icons.
 */
fun Activity.setLightStatusBars(lightStatusBars: Boolean) {
    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
    windowInsetsController.isAppearanceLightStatusBars = lightStatusBars
}

fun Activity.setStatusBarColor2(color: Int, lightStatusBars: Boolean) {
    // From API 35 the window's status bar color no longer takes effect, so the color goes onto a
    // view behind the status bar; lightStatusBars is not applied on this branch, and other
    // activities only log a warning.
    if (Build.VERSION.SDK_INT >= 35) {
        when(this) {
            is HomeActivity -> {
                binding.statusBarBackground.setBackgroundColor(color)
            }
            is CheckoutActivity -> {
                binding.view.setBackgroundColor(color)
            }
            else -> AppLogger.warn("Activity method not defined yet: ${this::class.java.name}")
        }
    } else {
        window.apply {
            // The window must draw system bar backgrounds for statusBarColor to be used.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
        setLightStatusBars(lightStatusBars)
    }
}

/**
 * Same split as setStatusBarColor2 but takes a color resource, white by default, and always
 * requests light status bars below API 35.
 */
fun FragmentActivity.setStatusBarColorRes(@ColorRes colorRes: Int = ColorResources.basic_color_white) {
    if (Build.VERSION.SDK_INT >= 35) {
        when(this) {
            is HomeActivity -> {
                val color = getColor(colorRes)
                binding.statusBarBackground.setBackgroundColor(color)
            }
            is CheckoutActivity -> {
                val color = getColor(colorRes)
                binding.view.setBackgroundColor(color)
            }
            else -> AppLogger.warn("Activity method not defined yet: ${this::class.java.name}")
        }
    } else {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@setStatusBarColorRes, colorRes)
        }
        setLightStatusBars(true)
    }
}

/**
 * Shows the message with a single OK button that runs no action; nothing shows if no dialog is
 * returned.
 */
fun FragmentActivity.showOkDialog(message: String?) {
    showAlertDialog(message = message, positiveText = getString(StringResources.ok))?.show()
}

fun FragmentActivity.showAlertDialog(
    title: String? = null,
    message: String?,
    positiveText: String?,
    negativeText: String? = null,
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null,
    allCaps: Boolean = false,
    applyAppearance: Boolean = false
): AlertDialog? {
    val builder = AlertDialogBuilder(this, findViewById<LinearLayout>(ViewIds.containerDialog)).apply {
        // A message-only dialog can be cancelled, while giving either button text turns cancelling
        // off.
        setCancelable((positiveText != null || negativeText != null).not())
        binding.positive.setAllCaps(allCaps)
        binding.negative.setAllCaps(allCaps)
        title?.let { setTitle(it) }
        message?.let { applyPositriveAction -> setMessage(message) }
        // A button becomes visible only when its text is given, and its click runs the optional
        // action.
        positiveText?.let {
            binding.positive.text = it
            binding.positive.visibility = View.VISIBLE
            positiveClickListener = { positiveAction?.invoke() }
        }
        negativeText?.let {
            binding.negative.text = it
            binding.negative.visibility = View.VISIBLE
            negativeClickListener = { negativeAction?.invoke() }
        }
        // DEFAULT_ALERT is set just before the when, selecting the layout that hides buttonFrame
        // and shows messageFrame.
        alertType = AlertType.DEFAULT_ALERT
        when (alertType) {
            AlertType.DEFAULT_ALERT -> {
                binding.buttonFrame.visibility = View.GONE
                binding.messageFrame.visibility = View.VISIBLE
            }

            AlertType.UPDATE_ALERT -> {
                binding.messageFrame.visibility = View.GONE
                binding.buttonFrame.visibility = View.VISIBLE
                binding.let { view -> view.dialogContent.updateMargin(0, 0, 0, 0) }
            }
            AlertType.LOGOUT_ALERT -> {
                binding.positive.visibility = View.VISIBLE
                binding.negative.visibility = View.VISIBLE
                binding.messageFrame.visibility = View.VISIBLE
                binding.description.visibility = View.GONE
            }
            // With no alert type nothing is built and the caller receives null.
            null -> {
                return null
            }
        }
        isTransparent = true
        foregroundColor = { }
        // Optionally restyles the description with the alert-dialog description text appearance.
        if (applyAppearance) {
            TextViewCompat.setTextAppearance(binding.description, StyleIds.TextAppearance_SanalMarket_AlertDialogDescription1)
        }
    }
    // The created dialog is handed back for the caller to show, as showOkDialog does.
    return builder.create()
}
