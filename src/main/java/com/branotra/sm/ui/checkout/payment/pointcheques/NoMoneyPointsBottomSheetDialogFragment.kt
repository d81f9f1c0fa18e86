/*
 * Shows a bottom sheet that only displays its layout under the my_money_points title, with a close
 * button and no input handling. inflateBinding only confirms that the coin image exists before
 * wrapping the LinearLayout root. onCreateDialog attaches the show listener, and onDismiss clears
 * the shown flag.
 */
package com.branotra.sm.ui.checkout.payment.pointcheques

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.LinearRootBinding
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.misc.TitleConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.branotra.sm.ui.checkout.payment.DialogShowListener
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter

@AndroidEntryPoint
class NoMoneyPointsBottomSheetDialogFragment() :
    Hilt_NoMoneyPointsBottomSheetDialogFragment<LinearRootBinding>(LayoutIds.fragment_bottom_sheet_no_money_points) {
    companion object {
        /**
         * Shared by all instances through the companion object and cleared in onDismiss.
         */
        var isSheetShown: Boolean = false
    }


    override fun getHeaderStyle(): TitleConfig = TitleConfig(
        titleRes = StringResources.my_money_points,
        titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
        titleColorRes = ColorResources.basic_color_900
    )

    override fun inflateBinding(view: View): ViewBinding? {
        // Only the coin image is required. If it is missing, it is reported by resource name and
        // no binding is returned, while a root that is not a LinearLayout throws at the cast.
        val missingId = ViewIds.imageViewMoneyCoin
        if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
            return LinearRootBinding(view as LinearLayout, 0)
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * The cast assumes the base class builds a BottomSheetDialog. The listener is attached before
     * the dialog is returned, so it is in place for the first show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        (bottomSheetDialog as BottomSheetDialog).setOnShowListener(DialogShowListener(3))
        return bottomSheetDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isSheetShown = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setCloseButtonVisible(true)
    }
}
