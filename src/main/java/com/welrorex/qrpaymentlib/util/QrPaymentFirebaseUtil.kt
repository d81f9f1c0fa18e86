package com.welrorex.qrpaymentlib.util

import android.content.Context
import android.util.Log

import app.timestamp.h_2
import app.timestamp.j_2

object QrPaymentFirebaseUtil {
    private var firebaseApp: h_2? = null

    val app: h_2?
        get() = firebaseApp

    @Synchronized
    fun initialize(context: Context?, options: j_2) {
        // Only the first successful call creates the app; later calls keep it, even if they pass
        // different options.
        if (firebaseApp != null) {
            return
        }
        if (context == null) {
            Log.e("QrPaymentFirebaseUtil", "Context is null. FirebaseApp cannot be initialized.")
            return
        }
        try {
            firebaseApp = h_2.h(
                context, "QrPaymentFirebaseApp", options
            )
            Log.d("QrPaymentFirebaseUtil", "FirebaseApp initialized successfully.")
        } catch (e: Exception) {
            Log.e("QrPaymentFirebaseUtil","Failed to initialize FirebaseApp: ${e.localizedMessage}",e)
            // Leaves the app unset after a failure, so a later call can try again.
            firebaseApp = null
        }
    }
}
