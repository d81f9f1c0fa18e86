package app.location.bridge

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.logging2.AppLogger
import com.branotra.sm.ui.food.stardiscount.StarDiscountBottomSheetFragment

/**
 * Opens the star discount sheet over this fragment (the Kotlin form of AppHelpers.showStarDiscountSheet, which the
 * food screens import under this name). Skipped with a debug log once the state is saved, since showing a dialog then
 * would make the fragment manager throw. [onDismiss] runs when the sheet is dismissed.
 */
fun Fragment.showStarDiscountSheet(screenType: String, fetchRemote: Boolean, onDismiss: (() -> Unit)?) {
    try {
        if (isStateSaved) {
            AppLogger.debug("onSaveInstanceState() called bottom sheet can not showing", null)
            return
        }
        val sheet = StarDiscountBottomSheetFragment()
        sheet.arguments = Bundle().apply {
            putBoolean("ARG_FETCH_REMOTE", fetchRemote)
            putString("ARG_SCREEN_TYPE", screenType)
        }
        sheet.onDismissCallback = onDismiss
        sheet.show(childFragmentManager, "StarDiscountBottomSheetFragment")
    } catch (e: Exception) {
        AppLogger.logError(e)
    }
}
