/*
 * Routes an incoming deep link or shortcut launch. On creation it passes the URI to
 * DeepLinkHandler and logs a quick-shortcut analytics event when the URI maps to a shortcut type.
 * It then either stops rooted devices with a modal dialog, or clears open dialogs and bottom
 * sheets and reloads the user through DeepLinkViewModel, or starts SplashActivity. The userInfo
 * observer is registered first so that the reload result closes this screen. DialogUtils.dialogs
 * and BottomSheetManager hold the app-wide dialogs and sheets that dismissAll empties, both here
 * and in onDestroy.
 */
package com.branotra.sm.ui.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import com.branotra.sm.analytics.AnalyticsEvent
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.model.getShortcutType
import com.branotra.sm.manager.CurrentActivityTracker
import com.branotra.sm.ui.splash.SplashActivity
import com.branotra.sm.util.BottomSheetManager
import com.branotra.sm.util.DebugFlags
import com.branotra.sm.util.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import javax.inject.Inject
import app.parsing2.LanguageManager
import app.logging2.AppLogger
import com.branotra.sm.R
import app.settings.PreferenceStore
import unnamed.ComposeNodeHelper

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {

    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    @Inject
    lateinit var bottomSheetHolder: BottomSheetManager

    @Inject
    lateinit var activityLifecycleObserver: CurrentActivityTracker

    val viewModel: DeepLinkViewModel by viewModels()

    /**
     * Used from both onCreate and onNewIntent, so every delivered intent reaches resolveDeepLink.
     */
    @Inject
    lateinit var deepLinkActivityIntentResolver: DeepLinkHandler

    @Inject
    lateinit var analyticsWorker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Once the user is reloaded, this screen closes and Home, under it, opens the published link.
        viewModel.userInfo.observe(this) { user ->
            finish()
        }
        // A "launchUrl" extra takes priority over the intent's data URI, and only one of the two
        // is passed to resolveDeepLink.
        val launchUrl = intent.extras?.getString("launchUrl")

        if (launchUrl != null) {
            deepLinkActivityIntentResolver.resolveDeepLink(Uri.parse(launchUrl))
        } else {
            deepLinkActivityIntentResolver.resolveDeepLink(intent.data)
        }

        // Shortcut analytics read only the data URI, so a launch carried only by the "launchUrl"
        // extra records no shortcut event.
        val uri = intent?.data
        if (uri != null) {
            val shortcutType = uri.getShortcutType()
            if (shortcutType != null) {
                // The event is built inside Completable.fromAction, so it runs only when the
                // enqueued Completable is subscribed.
                analyticsWorker.enqueue(Completable.fromAction {
                    AnalyticsEvent.QuickShortcut.tracker(
                        analyticsTrackerData = analyticsWorker,
                        shortcutType = shortcutType
                    )
                })
            }
        }


        // On a rooted device neither the user reload nor the splash screen starts; the only way
        // forward is the dialog's button, which calls finishAffinity and then dismisses the
        // dialog.
        if (DebugFlags.isDeviceRooted) {
            analyticsWorker.enqueue(Completable.fromAction { AnalyticsEvent.SplashViewScreenEvent.tracker(analyticsWorker) })
            // Rooted devices get a warning dialog that cannot be dismissed by tapping outside
            val onConfirm = { finishAffinity() }
            val builder = AlertDialog.Builder(this)
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_rooted_device, null)
            val okButton = view.findViewById<MaterialButton>(R.id.okButton)
            builder.setView(view)
            val dialog = builder.create()
            dialog.window?.let { ComposeNodeHelper.setWindowBackground(it, 0) }
            dialog.setCanceledOnTouchOutside(false)
            okButton.setOnClickListener {
                onConfirm()
                dialog.dismiss()
            }
            // The dialog registers itself in DialogUtils.dialogs before it is shown and removes
            // itself on dismiss, so a dismissAll from any screen can close it.
            dialog.setOnDismissListener { DialogUtils.dialogs.remove(dialog) }
            DialogUtils.dialogs.add(dialog)
            dialog.show()
        } else {
            // When CurrentActivityTracker reports an activity, dialogs and sheets are cleared
            // (skipped if this screen is already finishing or destroyed) and userLogin runs. When
            // it reports none, SplashActivity is started instead and no reload happens here.
            if (activityLifecycleObserver.activity != null) {
                if (!isFinishing && !isDestroyed) {
                    dismissAll()
                }
                viewModel.userLogin()
            } else {
                val intent = Intent(this@DeepLinkActivity, SplashActivity::class.java)
                startActivity(intent)
            }
        }

        // Assigned on every onCreate path, after the branches above.
        LanguageManager.sharedPrefHandler = sharedPrefHandler
    }

    override fun onDestroy() {
        dismissAll()
        super.onDestroy()
    }

    /**
     * setIntent replaces the stored intent so later getIntent calls see the new one. Unlike
     * onCreate, only the data URI is resolved here and any "launchUrl" extra is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        deepLinkActivityIntentResolver.resolveDeepLink(intent.data)
    }

    /**
     * Dismisses only the showing dialogs but then clears the whole registry, so hidden entries are
     * dropped too. An IllegalArgumentException from one dismiss is logged, and the remaining
     * dialogs are still processed.
     */
    fun dismissAll() {
        val dialogs = DialogUtils.dialogs
        dialogs.filter { it.isShowing }.forEach { dialog ->
            try {
                dialog.dismiss()
            } catch (e: IllegalArgumentException) {
                AppLogger.error("Error dismissing dialog", e, 2)
            }
        }
        dialogs.clear()
        // Loops over a copy because removeSheet changes openSheets during the loop. Each sheet is
        // dismissed with state loss allowed, and a sheet whose dismiss fails stays in the list.
        for (fragment in bottomSheetHolder.openSheets.toList()) {
            runCatching { fragment.dismissAllowingStateLoss() }
                .onSuccess {
                    if (!bottomSheetHolder.removeSheet(fragment)) {
                        AppLogger.tag = "BottomSheetHolder"
                        AppLogger.log("Error occurred while remove $fragment from bottom sheets list")
                    }
                }
                .onFailure {
                    val stackTrace = it.stackTraceToString()
                    AppLogger.tag = "BottomSheetHolder"
                    AppLogger.log("Error occurred while dismiss $fragment\n$stackTrace")
                }
        }
    }
}
