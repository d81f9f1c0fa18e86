package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import androidx.viewbinding.ViewBinding

/**
 * View binding of the toolbar included in fragment_base_action_bar (layout toolbar_content), with
 * the views BaseBindingActionBarFragment looks up.
 */
class ToolbarBinding(
    val rootView: ConstraintLayout,
    val baseToolbarViewForClick: View,
    val constraintLayoutSearchResult: ConstraintLayout,
    val imageButtonHelpAndSupport: ImageView,
    val imageButtonReload: ImageView,
    val imageViewClearSearch: ImageView,
    val logoImageView: ImageView,
    val textViewSearchCount: TextView,
    val textViewSearchQuery: TextView,
    val toolbar: MaterialToolbar,
    val viewDividerBottom: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    /** The toolbar's van (survey) button, gone unless a screen shows it. */
    val vanImage: ImageView
        get() = rootView.findViewById(com.branotra.sm.R.id.vanImage)
}
