/*
 * Shows the details of one cross-retention goal that arrives as a parcelable argument. onCreate
 * reads the UserGoalModel into userGoal. onViewCreated then fills every view from it: it moves the
 * completion card when there is no banner, picks the logo and card colour from the target company,
 * fills the progress views and hides the host activity's bottom navigation and bottom button.
 * onDestroy shows that navigation and button again. The action button either opens a bottom sheet
 * or passes the call-to-action URL to openPage, depending on the goal's pig catcher model.
 */
package com.branotra.sm.ui.campaigns.crossretentioncampaign

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.imageview.ShapeableImageView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.model.toCrossRetentionProgressIndicatorParams
import com.branotra.sm.data.user.model.goals.DisplayType
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.util.ext.fromHtml
import com.branotra.sm.util.ext.getParcelableSafe
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.setMarginsWithDefaults
import com.branotra.sm.util.ext.stripHtml
import dagger.hilt.android.AndroidEntryPoint
import bindings.FragmentCrossRetentionDetailBinding
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import app.parsing2.LanguageManager
import com.branotra.sm.R

@AndroidEntryPoint
class CrossRetentionCampaignDetailsFragment : Hilt_CrossRetentionCampaignDetailsFragment<FragmentCrossRetentionDetailBinding>(R.layout.fragment_cross_retention_detail) {

    @Inject
    lateinit var deepLinkRouter: DeepLinkHandler

    /**
     * Set in onCreate; the reads below go through safe calls, so a null goal leaves texts null or
     * empty and sends each choice to its else or default branch.
     */
    var userGoal: UserGoalModel? = null
    /**
     * Built once when the fragment is constructed, using the language code at that moment; a
     * finish timestamp falling on 5 March prints as "05 March" in an English locale.
     */
    private val dateFormat = SimpleDateFormat("dd MMMM", Locale(LanguageManager.getLanguageCode()))

    override fun inflateBinding(view: View): ViewBinding =
        FragmentCrossRetentionDetailBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        userGoal = requireArguments().getParcelableSafe("ARG_PARAMETERS", UserGoalModel::class.java)
    }

    /**
     * Undoes the hiding done at the end of onViewCreated; the safe calls tolerate a detached
     * activity or a layout without these views.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.let { activity ->
            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.visibility =
                View.VISIBLE
        }
        activity?.let { activity ->
            activity.findViewById<ShapeableImageView>(R.id.shapeableBottomMButton)?.visibility =
                View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True for a null goal, a null campaign detail or an empty URL, so all three take the
        // relayout path.
        if (userGoal?.campaignDetail?.imageUrl.isNullOrEmpty()) {
            // Without a banner image the completion card moves into the top layout, above the description
            binding.coordinatorLayoutCrossRetentionMain.removeView(binding.crossRetentionCompletionProgressBar.root)
            // The card is removed first because a view can have only one parent, and addView
            // throws IllegalStateException on a view that still has one.
            binding.constraintLayoutCrossRetentionTopImageAndButton.addView(binding.crossRetentionCompletionProgressBar.root)
            binding.constraintLayoutCrossRetentionTopImageAndButton.setMarginsWithDefaults(top = resources.getDimensionPixelSize(R.dimen.spacing_normal))
            // clone copies the constraints of the top layout's current children, so the card has
            // to be added before this step; applyTo then writes the new constraint back, pinning
            // the description below the card.
            ConstraintSet().apply {
                clone(binding.constraintLayoutCrossRetentionTopImageAndButton)
                connect(
                    binding.textViewCrossRetentionDescription.id,
                    ConstraintSet.TOP,
                    binding.crossRetentionCompletionProgressBar.root.id,
                    ConstraintSet.BOTTOM,
                    0
                )
                applyTo(binding.constraintLayoutCrossRetentionTopImageAndButton)
            }
            // Centres the card horizontally in its new parent.
            binding.crossRetentionCompletionProgressBar.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            binding.textViewCrossRetentionDescription.setMarginsWithDefaults(top = resources.getDimensionPixelSize(R.dimen.spacing_normal))
        } else {
            binding.imageViewCrossRetentionBanner.loadImage(userGoal?.campaignDetail?.imageUrl.orEmpty()) {}
        }

        // With no action name, both the button and its divider are hidden, so no click can reach
        // the listener set at the end of onViewCreated.
        if (userGoal?.callToActionName.isNullOrEmpty()) {
            binding.buttonCrossRetentionDetail.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE
        } else {
            binding.buttonCrossRetentionDetail.text = userGoal?.callToActionName
        }

        binding.textViewCrossRetentionDescription.text = userGoal?.description

        // The spacer and the web view are shown only when the conditions HTML still has text after
        // stripHtml is applied, so markup with no text keeps both hidden.
        binding.viewCrossRetentionCampaignConditionsSpacer.visibility =
            if (userGoal?.couponDetail?.details.stripHtml().isNotEmpty()) View.VISIBLE else View.GONE
        binding.webViewCrossRetentionCampaignConditions.visibility =
            if (userGoal?.couponDetail?.details.stripHtml().isNotEmpty()) View.VISIBLE else View.GONE
        // The HTML is loaded with a null base URL even when the view is hidden.
        binding.webViewCrossRetentionCampaignConditions.loadDataWithBaseURL(
            null,
            userGoal?.couponDetail?.details.orEmpty(),
            "text/html",
            "UTF-8",
            null
        )

        // Same visibility rule as the conditions block, applied to the campaign's earning-goal
        // HTML.
        binding.viewCrossRetentionCampaignEarningGoalSpacer.visibility =
            if (userGoal?.campaignDetail?.details.stripHtml().isNotEmpty()) View.VISIBLE else View.GONE
        binding.webViewCrossRetentionCampaignEarningGoal.visibility =
            if (userGoal?.campaignDetail?.details.stripHtml().isNotEmpty()) View.VISIBLE else View.GONE
        binding.webViewCrossRetentionCampaignEarningGoal.loadDataWithBaseURL(
            null,
            userGoal?.campaignDetail?.details.orEmpty(),
            "text/html",
            "UTF-8",
            null
        )

        // A null targetCompany is looked up as id 0; any type not listed, including a null lookup
        // result, falls back to the SANALMARKET logo.
        binding.imageViewCrossRetentionCompanyLogo.setImageResource(
            when (
                CompanyStore.CompanyType.fromId(
                    userGoal?.targetCompany ?: 0
                )
            ) {
                CompanyStore.CompanyType.SANALMARKET -> R.drawable.ic_sanalmarket_logo
                CompanyStore.CompanyType.MACROCENTER -> R.drawable.ic_macroonline_logo
                CompanyStore.CompanyType.ELEKTRONIK -> R.drawable.ic_ekstra_service_selection
                CompanyStore.CompanyType.TAZEDIREKT -> R.drawable.ic_tazedirekt_inbox_logo
                CompanyStore.CompanyType.MION -> R.drawable.ic_mion_active
                CompanyStore.CompanyType.YEMEK -> R.drawable.ic_yemek_logo
                CompanyStore.CompanyType.HEMEN -> R.drawable.ic_hemen_logo
                CompanyStore.CompanyType.KURBAN -> R.drawable.ic_kurban_logo
                CompanyStore.CompanyType.PET -> R.drawable.ic_pet_logo_white
                else -> R.drawable.ic_sanalmarket_logo
            }
        )

        // Unlike the logo, a null targetCompany reaches this when as null and gets
        // basic_color_100; ELEKTRONIK and PET also get that colour here, although they have their
        // own logos above.
        binding.cardViewCrossRetentionCompanyLogo.setCardBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                when (
                    userGoal?.targetCompany?.toInt()?.let { CompanyStore.CompanyType.fromId(it) }
                ) {
                    CompanyStore.CompanyType.MACROCENTER -> R.color.brand_colors_macro_50
                    CompanyStore.CompanyType.HEMEN -> R.color.brand_color_hemen_50
                    CompanyStore.CompanyType.KURBAN -> R.color.food_famous_food_color
                    CompanyStore.CompanyType.SANALMARKET -> R.color.brand_color_primary_50
                    CompanyStore.CompanyType.YEMEK -> R.color.brand_color_info_50
                    CompanyStore.CompanyType.MION -> R.color.brand_colors_mion_50
                    CompanyStore.CompanyType.TAZEDIREKT -> R.color.brand_color_tazedirekt_50
                    else -> R.color.basic_color_100
                }
            )
        )

        // The "last day" label, a space and the formatted finish date; a finishDate that is not
        // numeric leaves only the label and a trailing space.
        binding.textViewCrossRetentionRemainingTime.text =
            binding.root.context.getString(R.string.last_day) + " " + userGoal?.finishDate?.toLongOrNull()
                ?.let { dateFormat.format(it) }.orEmpty()
        binding.textViewCrossRetentionBody.text = userGoal?.progressSummary?.progressSummaryText.orEmpty().fromHtml()
        // A null count prints as the text "null", since toString is called on a nullable value;
        // the second number then shows "/null".
        binding.crossRetentionCompletionProgressBar.textViewCrossRetentionProgressFirstNumber.text =
            userGoal?.progressSummary?.completedStepCount.toString()
        binding.crossRetentionCompletionProgressBar.textViewCrossRetentionProgressSecondNumber.text =
            "/" + userGoal?.progressSummary?.totalStepCount.toString()

        // The progress is left untouched when either count is missing.
        calculatePercentage()?.let { percentage ->
            binding.crossRetentionCompletionProgressBar.circularProgressIndicatorCrossRetentionDetail.progress = percentage
        }

        userGoal?.toCrossRetentionProgressIndicatorParams()?.let { params ->
            binding.crossRetentionProgressIndicator.setParams(params)
        }

        // Only the TOTAL display type shows the total earning text, with the indicator width set
        // to 0; all other types hide the text and stretch the indicator to MATCH_PARENT.
        if (userGoal?.displayType == DisplayType.TOTAL) {
            binding.textViewCrossRetentionTotalEarningText.apply {
                visibility = View.VISIBLE
                text = userGoal?.totalEarningText
            }
            binding.crossRetentionProgressIndicator.updateLayoutParams {
                width = 0
            }
        } else {
            binding.textViewCrossRetentionTotalEarningText.visibility = View.GONE
            binding.crossRetentionProgressIndicator.updateLayoutParams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        // A sponsored goal swaps the company logo card for the sponsored card and title;
        // non-sponsored goals keep the layout's default visibility.
        if (userGoal?.sponsored == true) {
            binding.cardViewCrossRetentionCompanyLogo.visibility = View.GONE
            binding.cardViewCrossRetentionSponsoredLogo.visibility = View.VISIBLE
            binding.textViewCrossRetentionSponsoredTitle.visibility = View.VISIBLE
            userGoal?.logoUrl?.let {
                binding.imageViewCrossRetentionSponsoredLogo.loadImage(it) {}
            }
        }

        binding.textViewCrossRetentionTitle.text = userGoal?.title

        // Hidden here and shown again in onDestroy, so the activity's bottom bar stays hidden for
        // as long as this fragment exists.
        activity?.let { activity ->
            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.visibility =
                View.GONE
        }
        activity?.let { activity ->
            activity.findViewById<ShapeableImageView>(R.id.shapeableBottomMButton)?.visibility =
                View.GONE
        }

        // A completed goal shows its total earning text in the success colour; anything else,
        // including a null goal, uses the tertiary text colour.
        val completed = userGoal?.isCompleted() == true
        binding.textViewCrossRetentionTotalEarningText.apply {
            setTextColor(
                if (completed) ContextCompat.getColor(
                    requireContext(),
                    R.color.system_color_success_600
                )
                else ContextCompat.getColor(requireContext(), R.color.text_tertiary)
            )
        }

        userGoal?.title?.let { setToolbarTitle(it) }

        setNavigationIcon(null)

        // There are three outcomes: an available model whose app is not installed opens the bottom
        // sheet with the model id; an available model whose app is installed passes the
        // call-to-action URL to openPage; a missing or unavailable model does nothing.
        binding.buttonCrossRetentionDetail.setOnClickListener {
            if (userGoal?.bottomSheetPigCatcherModel?.takeIf { it.isAvailable }?.isAppInstalled == false) {
                val pigCatcherCrossRetentionBottomFragment =
                    PigCatcherCrossRetentionBottomFragment.newInstance(
                        userGoal?.bottomSheetPigCatcherModel!!.id.toString()
                    )

                pigCatcherCrossRetentionBottomFragment.show(
                    childFragmentManager, PigCatcherCrossRetentionBottomFragment::class.java.name
                )
            } else if (userGoal?.bottomSheetPigCatcherModel?.takeIf { it.isAvailable }?.isAppInstalled == true) {
                openPage(
                    activity, userGoal?.callToActionUrl.orEmpty()
                )
            }
        }
    }

    /**
     * Returns completed divided by total, times 100, truncated: 3 of 4 gives 0.75 × 100 = 75, and
     * 1 of 3 gives 33. It returns null when the goal, its summary or either count is null. A total
     * of 0 makes a double division: 3 of 0 gives Infinity, which toInt turns into Int.MAX_VALUE,
     * and 0 of 0 gives NaN, which becomes 0.
     */
    private fun calculatePercentage(): Int? {
        return userGoal?.progressSummary?.let { progressSummary ->
            if (progressSummary.completedStepCount == null || progressSummary.totalStepCount == null) {
                null
            } else {
                ((progressSummary.completedStepCount!!.toDouble() / progressSummary.totalStepCount!!.toInt()) * 100).toInt()
            }
        }
    }
}
