/*
 * Backs a bottom sheet whose layout holds a text view and a tick image. The binding is built by
 * hand from those child views. After the view is created, the text is replaced when the stored
 * company type matches one value.
 */
package com.branotra.sm.ui.orderrated

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.TextLayoutBinding
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.ui.misc.TitleConfig
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import javax.inject.Inject

@AndroidEntryPoint
class OrderRatedBottomSheetFragment :
    Hilt_OrderRatedBottomSheetFragment<TextLayoutBinding>(LayoutIds.fragment_order_rated_bottom_sheet_fragment) {

    @Inject
    lateinit var companyStore: CompanyStore


    override fun getHeaderStyle(): TitleConfig? = null

    override fun inflateBinding(view: View): ViewBinding? {
        var id = ViewIds.textOrderRated
        val textOrderRated = ViewBindings.findChildViewById<MaterialTextView>(view, id)
        // id always holds the last view looked up, so the report names the first missing one: a
        // found text with an absent tick image reports tickImage.
        if (textOrderRated != null) {
            id = ViewIds.tickImage
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                // Only the text view is kept in the binding, and the tick image is only checked
                // for presence. The root must be a ConstraintLayout, or the cast throws.
                return TextLayoutBinding(view as ConstraintLayout, textOrderRated)
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (companyStore.company == CompanyStore.CompanyType.MACROCENTER) {
            binding.textView.setText(StringResources.order_rated_text_macro)
        }

    }
}
