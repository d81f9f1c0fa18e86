/*
 * Shows how many referred people have completed a first order and how many invitations are left,
 * with titles taken from the account page's custom texts. When the view is created, two loads
 * start in the view model's scope. One puts the repository's referral stats into
 * referralStatsData, and the other puts the custom texts into customTextData. Observers on both
 * then write into the binding. inflateBinding must succeed first, because the setup methods read
 * binding.
 */
package com.branotra.sm.ui.food.referral.stats

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.model.AccountPageCustomTextModel
import com.branotra.sm.data.user.model.agreement.referral.ReferralStatsResponse
import com.branotra.sm.util.ext.fromHtml
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import databinding.FoodReferralStatsBinding
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class FoodReferralStatsFragment :
    Hilt_FoodReferralStatsFragment<FoodReferralStatsBinding>(LayoutIds.fragment_food_referral_stats) {

    /**
     * These flags are set at construction, so they are in place before any view is created.
     */
    init {
        isBottomNavigationVisible = false
        isBasketButtonVisible = false
    }

    val viewModel: ReferralStatsViewModel by viewModels()

    /**
     * Looks up the required children in a fixed order. Each step assigns missingId before its
     * lookup, so the first lookup that returns null leaves its own id behind for the report. For
     * example, if the card and the illustration are found but textViewFoodReferralLeftCount is
     * not, that id is reported. The card and the illustration are only checked; they are not
     * passed to the binding.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        // Holds the id of the view that is checked last, for the error message
        var missingId = ViewIds.cvReferralStats
        if (ViewBindings.findChildViewById<CardView>(view, missingId) != null) {
            missingId = ViewIds.imageViewFoodReferralIllustration
            if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                // The root view must be a ConstraintLayout, or this cast throws.
                val root = view as ConstraintLayout
                missingId = ViewIds.textViewFoodReferralLeftCount
                val leftCount = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (leftCount != null) {
                    missingId = ViewIds.textViewFoodReferralLeftTitle
                    val leftTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                    if (leftTitle != null) {
                        missingId = ViewIds.textViewFoodReferralPart6
                        val part6 = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        if (part6 != null) {
                            missingId = ViewIds.textViewFoodReferralStatsBody
                            val statsBody = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (statsBody != null) {
                                missingId = ViewIds.tvReferralStatsCount
                                val statsCount = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (statsCount != null) {
                                    missingId = ViewIds.tvReferralStatsTitle
                                    val statsTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                                    if (statsTitle != null) {
                                        return FoodReferralStatsBinding(
                                            root, leftCount, leftTitle, part6, statsBody, statsCount, statsTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        showTitle(getString(StringResources.invitation_status))
        with(viewModel) {
            launchInScopeWithDefaults {
                // referralStatsData is assigned only if NetworkResult.getOrThrow returns a value
                // for the repository result.
                val response = NetworkResult.getOrThrow(userRepository.getReferralStatsInfo())
                referralStatsData.value = response
            }
            // setupStatsInfo runs again for every new value posted to referralStatsData.
            observe(referralStatsData) {
                setupStatsInfo(it)
            }
            // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed,
            // even if the fragment itself lives on.
            customTextObservable.observe(viewLifecycleOwner) {
                setupStatsTextViewFromCustomText(it)
            }
        }
    }

    /** Loads the page's custom texts; they arrive through customTextObservable. */
    private fun setupViews() {
        // Unlike the stats load in onViewCreated, this load passes showLoading = false.
        viewModel.launchInScopeWithDefaults(showLoading = false) { viewModel.fetchCustomText() }
    }

    /** Shows the completed count and the invitations left (max minus completed, never below 0). */
    private fun setupStatsInfo(stats: ReferralStatsResponse?) {
        val completed = stats?.refereeFirstOrderCompletedCount ?: 0
        // The difference is clamped at zero. With max 5 and completed 2, left is 3. With max 5 and
        // completed 7, the raw -2 becomes 0. Null stats give 0 for both counts.
        val left = ((stats?.maxRefereeCount ?: 0) - completed).coerceAtLeast(0)
        binding.tvReferralStatsCount.text = completed.toString()
        binding.textViewFoodReferralLeftCount.text = left.toString()
    }

    /** Titles of the two counts from the custom texts (same texts StatsResponseHandler uses). */
    private fun setupStatsTextViewFromCustomText(customText: Any?) {
        // Values that are not an AccountPageCustomTextModel are ignored. Each field replaces its
        // view's text only when it is non-null, so a missing field leaves the text the view
        // already had.
        val model = customText as? AccountPageCustomTextModel ?: return
        model.referralCompletedInvitations?.let { binding.tvReferralStatsTitle.text = it.fromHtml() }
        model.referralRemainingInvitations?.let { binding.textViewFoodReferralLeftTitle.text = it.fromHtml() }
        model.referralCompletedInvitationsDesc?.let { binding.textViewFoodReferralStatsBody.text = it.fromHtml() }
    }
}
