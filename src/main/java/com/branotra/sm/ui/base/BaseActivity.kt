/*
 * Serves as the base for the app's activities. It wraps the base context in the chosen language,
 * lays the company theme over the default one on first access after injection, and keeps the
 * RequestResponseHandler singleton pointed at this activity. That context is refreshed in
 * onCreate, onNewIntent, onRestart and onResume, so whichever activity passed through one of these
 * last is the one held. The masterpassHelper's loading LiveData drives a lazily built
 * LoadingDialog, and showAlert shows a short message banner.
 */
package com.branotra.sm.ui.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CompanyStore.CompanyType.*
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.ui.checkout.payment.MasterPassManager
import com.branotra.sm.ui.checkout.payment.otp.FunctionObserver
import com.tapadoo.alerter.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.resources.ColorResources
import app.resources.StyleIds
import app.parsing2.LanguageManager
import app.checkout.slots.LoadingDialog
import app.mapper.prepareAlert

@AndroidEntryPoint
abstract class BaseActivity: Hilt_BaseActivity() {
    /**
     * getTheme can be called many times, and this flag keeps the company style to a single
     * applyStyle call per activity.
     */
    private var themeApplied = false

    @Inject
    lateinit var companyStore: CompanyStore
    @Inject lateinit var deepLinkDispatcher: DeepLinkHandler
    @Inject
    lateinit var masterpassHelper: MasterPassManager
    /**
     * The dialog is built on first use, which is the first loading value the observer receives, so
     * by then the activity already exists.
     */
    val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Applies the app language to the base context.
     */
    final override fun attachBaseContext(newBase: Context?) {
        // A null base is passed through unchanged. Otherwise the stored language is set on it
        // before the framework reads resources from it.
        val context = if (newBase != null) LanguageManager.setLocale(newBase, LanguageManager.getLanguage()) else null
        super.attachBaseContext(context)
    }

    /**
     * Applies the company-specific theme once the company store is injected.
     *
     */
    final override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // getTheme can run before companyStore is injected, so the isInitialized check skips the
        // company style until injection has happened.
        if (this::companyStore.isInitialized && !themeApplied) {
            // This when has no else branch, so every CompanyType value needs its own theme here or
            // the when no longer compiles.
            val themeResId = when (companyStore.company) {
                SANALMARKET -> StyleIds.Theme_Migros_SanalMarket
                ELEKTRONIK -> StyleIds.Theme_Migros_Elektronik
                KURBAN -> StyleIds.Theme_Migros_Kurban
                HEMEN -> StyleIds.Theme_Migros_Hemen
                YEMEK -> StyleIds.Theme_Migros_Yemek
                TAZEDIREKT -> StyleIds.Theme_Migros_Tazedirekt
                MACROCENTER -> StyleIds.Theme_Migros_MacroCenter
                MION -> StyleIds.Theme_Migros_Mion
                LOTTERY -> StyleIds.Theme_Migros_Lottery
                PET -> StyleIds.Theme_Migros_Pet
            }
            // force = true lets the company style override attributes that the default theme
            // already set.
            theme.applyStyle(themeResId, true)
            themeApplied = true
        }
        return theme
    }

    /**
     * Re-applies the app language after a configuration change.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The language is set again on the activity itself, after super has handled the new
        // configuration.
        LanguageManager.setLocale(this, LanguageManager.getLanguage())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each lifecycle entry point below repeats this call, so the handler follows whichever
        // activity came to the front last.
        RequestResponseHandler.get().updateActivityContext(this)
        // Observed with this activity as owner, so the observer is removed when it is destroyed.
        // The loading dialog follows the card-vault calls in progress.
        masterpassHelper.loading
            .observe(
                this,
                FunctionObserver({ if (it == true) loadingDialog.show() else loadingDialog.dismiss() }, 23),
            )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        RequestResponseHandler.get().updateActivityContext(this)
    }

    final override fun onRestart() {
        super.onRestart()
        RequestResponseHandler.get().updateActivityContext(this)
    }

    override fun onResume() {
        super.onResume()
        RequestResponseHandler.get().updateActivityContext(this)
    }

    fun showAlert(message: String) {
        // Builds the banner from the library's default alert layout, then sets the text appearance
        // and the message. It passes basic_color_black_transparent to x and finally calls z.
        val alerter = prepareAlert(R.layout.alerter_alert_default_layout)
        val alert = alerter.b
        alert?.d = false
        alert?.setTextAppearance(StyleIds.TextAppearance_SanalMarket_Subtitle1_White)
        alerter.b?.setText(message)
        alerter.x(ColorResources.basic_color_black_transparent)
        alerter.z()
    }

}
