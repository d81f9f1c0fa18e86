/*
 * Lazily creates one named FirebaseApp for the payment library and exposes it through app, which
 * stays null until initialize succeeds.
 */
package com.welrorex.qrpaymentlib.util

import android.content.Context
import android.util.Log

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

object QrPaymentFirebaseUtil {
    private var firebaseApp: FirebaseApp? = null

    val app: FirebaseApp?
        get() = firebaseApp

    /**
     * Synchronized so concurrent calls cannot both create the app. Once the app is set, later
     * calls return early.
     */
    @Synchronized
    fun initialize(context: Context?, options: FirebaseOptions) {
        if (firebaseApp != null) {
            return
        }
        if (context == null) {
            Log.e("QrPaymentFirebaseUtil", "Context is null. FirebaseApp cannot be initialized.")
            return
        }
        try {
            firebaseApp = FirebaseApp.initializeApp(
                context, options, "QrPaymentFirebaseApp"
            )
            Log.d("QrPaymentFirebaseUtil", "FirebaseApp initialized successfully.")
        } catch (e: Exception) {
            Log.e("QrPaymentFirebaseUtil","Failed to initialize FirebaseApp: ${e.localizedMessage}",e)
            // On failure app stays null, so a later call may retry.
            firebaseApp = null
        }
    }
}
