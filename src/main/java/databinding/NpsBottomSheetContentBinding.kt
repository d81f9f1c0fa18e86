/*
 * Collects the views of an NPS bottom sheet: a close image, a title text, a rating view, a reasons
 * list, a send button, a progress bar and an error text. bind takes the inflated root, casts it to
 * ConstraintLayout, then looks up each child by id in constructor-argument order. The first id not
 * found stops binding with a NullPointerException that names that id's resource.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.R
import com.branotra.sm.ui.nps.widget.NpsRatingView
import com.google.android.material.button.MaterialButton

/**
 * View binding of the NPS bottom sheet's content (layout fragment_bottom_sheet_nps). Declared
 * nowhere in the tree; fields are the views the NPS sheet and its collectors use
 * (titleText = textViewNpsNotSuggest: GUESS).
 */
class NpsBottomSheetContentBinding(
    val rootLayout: ConstraintLayout,
    val closeImage: ImageView,
    val titleText: TextView,
    val ratingView: NpsRatingView,
    val reasonsRecyclerView: RecyclerView,
    val sendButton: MaterialButton,
    val loadingView: ProgressBar,
    val errorView: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun bind(view: View): NpsBottomSheetContentBinding {
            // Searches only the views below view, never view itself. T is inferred from the
            // constructor parameter each call fills.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Kotlin evaluates these arguments left to right, so the root cast runs first. A root
            // of another class fails with ClassCastException before any lookup, and the id lookups
            // then run in the order listed.
            return NpsBottomSheetContentBinding(
                view as ConstraintLayout,
                required(R.id.imageViewNpsClose),
                required(R.id.textViewNpsNotSuggest),
                required(R.id.npsRatingViewNps),
                required(R.id.recyclerViewNpsReasonItems),
                required(R.id.buttonNpsSend),
                required(R.id.progressBarNpsLoading),
                required(R.id.textViewNpsError),
            )
        }
    }
}
