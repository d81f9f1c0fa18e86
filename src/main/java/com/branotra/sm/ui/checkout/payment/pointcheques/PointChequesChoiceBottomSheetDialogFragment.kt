/*
 * Shows a bottom sheet whose root is a FixFocusErrorNestedScrollView holding an
 * ExpandableRecyclerView, under the my_points_cap_sentences title. inflateBinding checks a card,
 * the main layout, the list and three text views, then keeps only the scroll root, the main layout
 * and the list in a PointChequesChoiceBinding. onViewCreated shows the close button and reads the
 * injected text helper. Unlike the other sheets here, it has no shown flag and no onDismiss
 * override, and it passes no layout id to its base class.
 */
package com.branotra.sm.ui.checkout.payment.pointcheques

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.resources.ColorResources
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.misc.TitleConfig
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.ui.checkout.payment.DialogShowListener
import com.branotra.sm.ui.common.expandablerecyclerview.ExpandableRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import javax.inject.Inject
import text.StoreTextProvider

@AndroidEntryPoint
class PointChequesChoiceBottomSheetDialogFragment :
    Hilt_PointChequesChoiceBottomSheetDialogFragment<PointChequesChoiceBinding>() {

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    // Builds the binding by hand and reports the first required view that is missing.
    override fun inflateBinding(view: View): ViewBinding? {
        // Each id is assigned before its lookup, so the report names the first view that was not
        // found.
        var missingId = ViewIds.cardViewPointsOrCheques
        if (ViewBindings.findChildViewById<MaterialCardView>(view, missingId) != null) {
            missingId = ViewIds.main
            val mainLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
            if (mainLayout != null) {
                // The root is cast only after the card and the main layout are found. A root that
                // is not a FixFocusErrorNestedScrollView throws here instead of being reported.
                val scrollView = view as FixFocusErrorNestedScrollView
                missingId = ViewIds.recyclerViewPointsOrCheques
                val recyclerView = ViewBindings.findChildViewById<ExpandableRecyclerView>(view, missingId)
                if (recyclerView != null) {
                    missingId = ViewIds.textViewPointsOrChequesDescriptionFirst
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) != null) {
                        missingId = ViewIds.textViewPointsOrChequesDescriptionSecond
                        if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) != null) {
                            missingId = ViewIds.textViewPointsOrChequesSubtitle
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) != null) {
                                // The two description views and the subtitle only have to exist.
                                // The binding does not keep them.
                                return PointChequesChoiceBinding(scrollView, mainLayout, recyclerView)
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // Attached before the dialog is returned, so it is in place for the first show.
        bottomSheetDialog.setOnShowListener(DialogShowListener(4))
        return bottomSheetDialog
    }

    override fun getHeaderStyle(): TitleConfig
        {
            // This getter builds a new TitleConfig on every read. The other sheets assign theirs
            // once in init.
            return TitleConfig(
                titleRes = StringResources.my_points_cap_sentences,
                titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
                titleColorRes = ColorResources.basic_color_900
            )
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setCloseButtonVisible(true)
        // Reading the helper before it has been assigned throws.
        companyLanguageHelper
    }
}

/** The sheet's views: the scrolling root, its main layout and the points/cheques list. */
class PointChequesChoiceBinding(
    val rootView: FixFocusErrorNestedScrollView,
    val main: ConstraintLayout,
    val recyclerViewPointsOrCheques: ExpandableRecyclerView,
) : ViewBinding {
    /**
     * The scroll view is the root, so all of the sheet's content scrolls inside it.
     */
    override fun getRoot(): View = rootView
}
