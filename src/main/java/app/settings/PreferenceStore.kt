/*
 * Reads and writes user settings kept in one SharedPreferences instance. Plain getters fall back
 * to fixed defaults when a key is missing, and the two company lists go through
 * PreferenceDelegate. Writes use either the shared editor field with a synchronous commit or a
 * fresh editor with apply.
 */
package app.settings

import android.content.SharedPreferences
import com.branotra.sm.data.CompanyStore
import prefs.PreferenceDelegate

class PreferenceStore(val preferences: SharedPreferences) {

    /**
     * Created once and reused by setMarketingPermission. Any edit left pending on it is written by
     * its next commit.
     */
    val editor: SharedPreferences.Editor = preferences.edit()

    var firstTimePurchasedCompanies: List<String> by PreferenceDelegate(7, emptyList<String>(), false, preferences)
    var firstTimeOpenedCompanies: List<String> by PreferenceDelegate(7, emptyList<String>(), false, preferences)

    fun getLastSelectedCompany(): CompanyStore.CompanyType {
        // valueOf throws IllegalArgumentException if the stored string names no CompanyType. The
        // elvis only covers a null string.
        return CompanyStore.CompanyType.valueOf(preferences.getString(KEY_LAST_SELECTED_COMPANY, "SANALMARKET") ?: "SANALMARKET")
    }

    fun getApiUrl(): String = preferences.getString(KEY_API_URL, "https://rest.shop.example") ?: "https://rest.shop.example"

    /**
     * The check compares companyType.value, so the stored list must hold those value strings.
     */
    fun isFirstTimePurchasedCompany(companyType: CompanyStore.CompanyType) = firstTimePurchasedCompanies.contains(companyType.value)

    fun isDonationFoundationSelected() = preferences.getBoolean(KEY_IS_DONATION_FOUNDATION_SELECTED, false)

    /**
     * Marketing permission counts as enabled when it was never set.
     */
    fun isMarketingPermissionEnabled() = preferences.getBoolean(KEY_NOTIFICATION_MARKETING_PERMISSION, true)

    fun isUserPreferShrank() = preferences.getBoolean(KEY_IS_USER_PREFER_SHRANK, false)

    /** The user closed the home quick-action list; the home keeps it hidden from then on. */
    var isDismissed: Boolean
        get() = preferences.getBoolean(KEY_IS_QUICK_ACTIONS_DISMISSED, false)
        set(value) = preferences.edit().putBoolean(KEY_IS_QUICK_ACTIONS_DISMISSED, value).apply()

    fun setMarketingPermission(isAllowed: Boolean) {
        // commit writes synchronously, and its Boolean result is discarded.
        editor.putBoolean(KEY_NOTIFICATION_MARKETING_PERMISSION, isAllowed).commit()
    }

    /**
     * The rate-app dialog was closed: counts it under KEY_APP_RATED_COUNT, which the rate-order
     * sheet reads (the dialog is offered while the count is below 2).
     */
    fun onRateDialogClosed(context: android.content.Context) {
        // A missing count reads as 0, so the first close stores 1 and the second stores 2.
        preferences.edit().putInt(KEY_APP_RATED_COUNT, preferences.getInt(KEY_APP_RATED_COUNT, 0) + 1).apply()
    }

    private companion object {
        const val KEY_APP_RATED_COUNT = "KEY_APP_RATED_COUNT"
        const val KEY_LAST_SELECTED_COMPANY = "KEY_LAST_SELECTED_COMPANY"
        const val KEY_API_URL = "KEY_API_URL"
        const val KEY_IS_DONATION_FOUNDATION_SELECTED = "KEY_IS_DONATION_FOUNDATION_SELECTED"
        const val KEY_NOTIFICATION_MARKETING_PERMISSION = "KEY_NOTIFICATION_MARKETING_PERMISSION"
        const val KEY_IS_USER_PREFER_SHRANK = "KEY_IS_USER_PREFER_SHRANK"
        const val KEY_IS_QUICK_ACTIONS_DISMISSED = "KEY_IS_QUICK_ACTIONS_DISMISSED"
    }
}
