/*
 * Sets up storage with this activity, takes the start route from the launching intent, and shows
 * AppNavHost inside an M1Theme built from AppColors. Destroying the activity calls
 * QRPayment.cleanup().
 */
package com.welrorex.qrpaymentlib.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.welrorex.mpfoundation.component.model.M1ColorData
import com.welrorex.mpfoundation.component.model.M1ThemeData
import com.welrorex.mpfoundation.component.theme.M1Theme
import com.welrorex.mpfoundation.component.theme.M1Typography
import com.welrorex.qrpaymentlib.QRPayment
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.core.service.StorageService
import com.welrorex.qrpaymentlib.presentation.navigation.AppNavHost

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A restored instance is closed, but onCreate still has to run through super
        if (savedInstanceState != null) {
            finish()
        }
        super.onCreate(savedInstanceState)
        // Called before setContent, so storage is ready before any screen composes.
        StorageService.init(this)

        // Falls back to "ONBOARDING" when the intent is null or has no startDestination extra.
        val startDestination = intent?.getStringExtra("startDestination") ?: "ONBOARDING"

        setContent {
            // Font scaling is turned off for everything composed inside.
            M1Theme(M1ThemeData(M1ColorData(AppColors.primary, AppColors.primaryContainer, AppColors.primary)), M1Typography.withoutFontScaling()) {
                AppNavHost(startDestination)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also runs after the finish() of a restored instance.
        QRPayment.cleanup()
    }

}
