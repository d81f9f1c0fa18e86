/*
 * A Hilt-injected view that inflates the delivery form layout and checks that it has the required
 * children. The checked children are an open-form button, an undelivered-items info row, an
 * undelivered-items RecyclerView, a subtitle and a title. If any of them is missing, the view
 * reports the missing resource name and throws from its constructor. On success it keeps a private
 * binding to the found views. The open-form button is only checked for, not stored.
 */
package com.branotra.sm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.ViewIds
import databinding.LayoutDeliveryFormBinding

@AndroidEntryPoint
class OrderDetailDeliveryFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Hilt_OrderDetailDeliveryFormView(context, attrs) {

    private val binding: LayoutDeliveryFormBinding

    init {
        // With attachToRoot false, the returned view is the layout root. It is added as this
        // view's single child before the lookups run.
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_delivery_form, this, false)
        addView(view)
        // The cast requires the layout root to be a ConstraintLayout, so a different root type
        // fails here rather than at binding.
        val layout = view as ConstraintLayout
        // Every required child must be present; the first missing one is reported by its resource name.
        binding = run {
            // The lookups run in a fixed order and stop at the first missing view. That ordering
            // is what lets missingId name the view that failed.
            var missingId = ViewIds.imageViewDeliveryFormOpenFormButton
            if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                missingId = ViewIds.linearLayoutDeliveryFormUndeliveredItemsInfo
                val undeliveredItemsInfo = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                if (undeliveredItemsInfo != null) {
                    missingId = ViewIds.recyclerViewDeliveryFormUndeliveredItems
                    val undeliveredItemsList = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    if (undeliveredItemsList != null) {
                        missingId = ViewIds.textViewDeliveryFormSubtitle
                        val subtitleView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                        if (subtitleView != null) {
                            missingId = ViewIds.textViewDeliveryFormTitle
                            val titleView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                            if (titleView != null) {
                                // The first argument is null and the layout appears twice. Title
                                // comes before subtitle here, even though the subtitle is looked
                                // up first.
                                return@run LayoutDeliveryFormBinding(
                                    null,
                                    layout,
                                    layout,
                                    undeliveredItemsInfo,
                                    undeliveredItemsList,
                                    titleView,
                                    subtitleView,
                                )
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric ID into a readable name. The throw then guarantees
            // binding is never left unassigned.
            ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            throw NullPointerException()
        }
    }
}
