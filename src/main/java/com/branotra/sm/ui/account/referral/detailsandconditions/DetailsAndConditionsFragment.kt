/*
 * Shows the referral details-and-conditions text in one text view. The screen has no bottom
 * navigation, no toolbar actions and no navigation icon. When the view is created, the fragment
 * starts a load through the view model and writes each model that customText emits into the view.
 */
package com.branotra.sm.ui.account.referral.detailsandconditions

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.TextViewBinding
import com.branotra.sm.data.user.model.AccountPageCustomTextModel
import dagger.hilt.android.AndroidEntryPoint
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class DetailsAndConditionsFragment : Hilt_DetailsAndConditionsFragment<TextViewBinding>(LayoutIds.fragment_details_and_conditions) {

    private val viewModel: DetailsAndConditionsViewModel by viewModels()

    /**
     * These flags are set at construction, so they already hold before any lifecycle callback of
     * the fragment runs.
     */
    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    // Binds the layout by hand and fails when a required child view is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
        val rootLayout = view as ConstraintLayout
        val id = ViewIds.tvReferralPart5
        val tvReferralPart5 = ViewBindings.findChildViewById<TextView>(view, id)
        if (tvReferralPart5 != null) {
            return TextViewBinding(rootLayout, tvReferralPart5)
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setNavigationIcon(null)
        setToolbarTitle(getString(StringResources.details_and_conditions))

        viewModel.fetchCustomText()

        // Observing after the fetch has started is fine, because LiveData hands a newly active
        // observer its latest value, so a result that arrives first is not lost.
        viewModel.customText.observe(viewLifecycleOwner, ::setReferralCustomText)
    }

    private fun setReferralCustomText(model: AccountPageCustomTextModel) {
        // A null text field becomes an empty string.
        binding.textView.text = model.referralDetailsAndConditionsText.orEmpty()
    }
}
