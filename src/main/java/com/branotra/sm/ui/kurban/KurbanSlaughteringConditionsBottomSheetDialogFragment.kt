package com.branotra.sm.ui.kurban

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.branotra.sm.R

/**
 * Written for CheckoutPaymentCallback (declared nowhere in the tree): shows the kurban slaughtering
 * conditions text in the sheet's web view; the button accepts them, runs onAccepted and closes.
 */
class KurbanSlaughteringConditionsBottomSheetDialogFragment(
    private val onAccepted: () -> Unit,
    private val conditions: String,
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_kurban_slaughtering_conditions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<WebView>(R.id.webViewKurbanSlaughteringConditions)
            .loadDataWithBaseURL(null, conditions, "text/html", "UTF-8", null)
        view.findViewById<MaterialButton>(R.id.buttonKurbanSlaughteringConditions).setOnClickListener {
            onAccepted()
            dismiss()
        }
    }
}
