package com.branotra.sm.ui.checkout.payment.paymentchoice

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.ViewIds
import unnamed.ComposeNodeHelper

class BankingCardDialogFragment : DialogFragment()  {

    private var binding: BankingCardBinding? = null

    /**
     * The title bar is removed before the window gets its style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.let { ComposeNodeHelper.setWindowBackground(it, 0) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutIds.fragment_dialog_banking_card, container, false)
        val okButton = ViewIds.okButton
        val button = ViewBindings.findChildViewById<MaterialButton>(view, okButton)
        if (button != null) {
            // The root is cast to FrameLayout, so a different root type throws here.
            val layout = view as FrameLayout
            // The button is kept here so onViewCreated can attach the dismiss listener.
            binding = BankingCardBinding(layout, button)
            return layout
        }
        // A null return gives the fragment no view, so onViewCreated, which reads binding, is not
        // called.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(okButton))
        return null
    }

   override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view isn't held; onCreateView sets it again.
        binding = null
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up button click listener
        (binding!!.button as MaterialButton).setOnClickListener { dismiss() }
   }
}

/** The dialog's views: its root and the OK button. */
private class BankingCardBinding(val root: FrameLayout, val button: MaterialButton)
