package app.binding2

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * Binding of fragment_bottom_sheet_delete_confirmation as AccountDeleteConfirmationBottomSheetDialogFragment
 * uses it; the fragment looks the views up itself and passes them in by name.
 */
class AccountDeleteConfirmationBinding(
    val root: LinearLayout,
    val buttonCancel: MaterialButton,
    val buttonProceedToDeleteAccount: MaterialButton,
    val textViewBottomSheetDeleteConfirmationDetail: MaterialTextView,
    val textViewBottomSheetDeleteConfirmationExpireDate: MaterialTextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
