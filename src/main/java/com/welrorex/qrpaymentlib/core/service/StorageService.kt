/*
 * Persists per-user flags and a loyalty transaction id in one private SharedPreferences file,
 * through a singleton that needs init with a Context before any property is used. Each property
 * reads with a default of false or null and writes inside an edit block. checkAndResetIfNeeded
 * ties the stored data to the phone number last passed in, and wipes it when a different number
 * arrives.
 */
package com.welrorex.qrpaymentlib.core.service

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object StorageService {
    /**
     * Set only by init, so reading or writing any property before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    object Keys {
        const val CAMERA_PERMISSION_REQUESTED = "cameraPermissionRequested"
        const val QR_DIALOG_SHOWED = "qrDialogShowed"
        const val HAS_SEEN_PAYMENT_VIEW = "hasSeenPaymentView"
        const val LAST_LOYALTY_TRANSACTION_ID = "lastLoyaltyTransactionId"
        const val LAST_LOGGED_PHONE_NUMBER = "lastLoggedPhoneNumber"
    }

    private const val PREF_NAME = "moneypay_qr_storage"

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    var cameraPermissionRequested: Boolean
        get() = prefs.getBoolean(Keys.CAMERA_PERMISSION_REQUESTED, false)
        set(value) = prefs.edit { putBoolean(Keys.CAMERA_PERMISSION_REQUESTED, value) }

    var qrDialogShowed: Boolean
        get() = prefs.getBoolean(Keys.QR_DIALOG_SHOWED, false)
        set(value) = prefs.edit { putBoolean(Keys.QR_DIALOG_SHOWED, value) }

    var hasSeenPaymentView: Boolean
        get() = prefs.getBoolean(Keys.HAS_SEEN_PAYMENT_VIEW, false)
        set(value) = prefs.edit { putBoolean(Keys.HAS_SEEN_PAYMENT_VIEW, value) }

    var lastLoyaltyTransactionId: String?
        get() = prefs.getString(Keys.LAST_LOYALTY_TRANSACTION_ID, null)
        set(value) = prefs.edit { putString(Keys.LAST_LOYALTY_TRANSACTION_ID, value) }

    /**
     * Private because only checkAndResetIfNeeded reads or writes it.
     */
    private var lastLoggedPhoneNumber: String?
        get() = prefs.getString(Keys.LAST_LOGGED_PHONE_NUMBER, null)
        set(value) = prefs.edit { putString(Keys.LAST_LOGGED_PHONE_NUMBER, value) }

    /**
     * Example: if "A" is stored and "B" comes in, every key except the camera flag is cleared and
     * then "B" is saved. If nothing is stored yet, as on first use, nothing is cleared.
     */
    fun checkAndResetIfNeeded(currentPhoneNumber: String) {
        val last = lastLoggedPhoneNumber
        if (last != null && last != currentPhoneNumber) {
            // Keep cameraPermissionRequested
            val cameraPermission = cameraPermissionRequested

            // clear() removes every key in the file, including the camera flag read just above, so
            // that flag has to be written back afterwards.
            prefs.edit {
                clear()
            }

            cameraPermissionRequested = cameraPermission
        }
        // Runs on every call, so the next call compares against this number.
        lastLoggedPhoneNumber = currentPhoneNumber
    }
}
