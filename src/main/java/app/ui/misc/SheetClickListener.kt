package app.ui.misc

import android.view.View
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment

/**
 * Clicks on the header buttons of a bottom sheet: action 0 is the back button (handled as a back
 * press of the sheet's dialog), 1 the close button (dismisses the sheet).
 */
class SheetClickListener(
    val fragment: BaseBindingBottomSheetDialogFragment<*>,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.bottomSheetDialog.onBackPressed()
            else -> fragment.dismissSheet()
        }
    }
}
