package binding

import android.view.ViewStub
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView

/**
 * View binding of fragment_bottom_sheet_base as BaseBindingBottomSheetDialogFragment builds it (the
 * merged ui.views.BindingHolder's layout kind 6, typed): holder is the back button, container the
 * close button, label the title.
 */
class SheetBaseBinding(
    private val rootView: ConstraintLayout,
    val holder: ImageButton,
    val container: ImageButton,
    val contentStub: ViewStub,
    val label: MaterialTextView,
    val toolbar: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
