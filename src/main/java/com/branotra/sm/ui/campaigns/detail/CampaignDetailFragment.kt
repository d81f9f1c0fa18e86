/*
 * Shows one campaign's title, HTML description, image and a bottom area (money club card, action
 * button or nothing) in a sheet, all driven by CampaignDetailViewModel's LiveData. onViewCreated
 * reads the parcelled arguments into args, registers the observers, copies the banner from the
 * activity-scoped BannerCampaignState into the view model, and then asks the view model to select
 * the campaign, which feeds the observers. A confirmed enrolment marks the campaign as opted in,
 * posts it on AppEventBus and selects it again. onResume logs a screen view, so args must already
 * be set by then.
 */
package com.branotra.sm.ui.campaigns.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import binding.CampaignDetailBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.CampaignAddedToMoneyCard
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.response.campaign.BaseCampaign
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.util.ext.fromHtml
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.ui.campaigns.BannerCampaignState
import com.branotra.sm.ui.campaigns.create.CreateCampaignFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.ui.misc.TitleConfig

@AndroidEntryPoint
class CampaignDetailFragment :
    Hilt_CampaignDetailFragment<CampaignDetailBinding>(LayoutIds.fragment_campaign_detail) {

    lateinit var args: CampaignDetailArguments

    val viewModel: CampaignDetailViewModel by viewModels()
    private val campaignsViewModel: BannerCampaignState by activityViewModels()

    private val toolbarState = TitleConfig(
        titleRes = StringResources.title_campaign_detail
    )

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var companyStore: CompanyStore

    override fun getHeaderStyle(): TitleConfig = toolbarState

    override fun inflateBinding(view: View): ViewBinding {
        // Optional views, present only in some layout variants
        val bottomLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.bottomLayout)
        // missingId always holds the id being looked up, so the exception at the end names the
        // first required view that was not found; for example, if the image view is absent, the
        // message names campaignImageView.
        var missingId = ViewIds.campaignDescriptionTextView
        val campaignDescriptionTextView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
        if (campaignDescriptionTextView != null) {
            missingId = ViewIds.campaignImageView
            val campaignImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
            if (campaignImageView != null) {
                missingId = ViewIds.campaignLayout
                // campaignLayout is required to exist but is not passed to the binding.
                if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                    missingId = ViewIds.campaignTitleTextView
                    val campaignTitleTextView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                    if (campaignTitleTextView != null) {
                        missingId = ViewIds.moneyCardLayout
                        val moneyCardLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
                        if (moneyCardLayout != null) {
                            missingId = ViewIds.moneyCardTextView
                            val moneyCardTextView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                            if (moneyCardTextView != null) {
                                missingId = ViewIds.moneyCardUsedImageView
                                val moneyCardUsedImageView =
                                    ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                                if (moneyCardUsedImageView != null) {
                                    ViewBindings.findChildViewById<NestedScrollView>(view, ViewIds.scrollView)
                                    // separator and bottomLayout may be null, which is why
                                    // renderBottomLayout reaches them with safe calls.
                                    val separator = ViewBindings.findChildViewById<View>(view, ViewIds.separator)
                                    missingId = ViewIds.showProductsButton
                                    val showProductsButton =
                                        ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                                    if (showProductsButton != null) {
                                        return CampaignDetailBinding(
                                            view,
                                            bottomLayout,
                                            campaignDescriptionTextView,
                                            campaignImageView,
                                            campaignTitleTextView,
                                            moneyCardLayout,
                                            moneyCardTextView,
                                            moneyCardUsedImageView,
                                            separator,
                                            showProductsButton
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups above returned null.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onResume() {
        super.onResume()

        (args.campaign?.prettyName ?: args.campaign?.title)
            ?.takeIf(String::isNotEmpty)
            ?.let { campaignPrettyName ->
                val campaignDetailEvent = ScreenViewEvent.CampaignDetail(campaignPrettyName)
                // prettyName wins whenever it is non-null, and the title is used only when it is
                // null; so prettyName "" logs nothing even if the title is "Summer", while a null
                // prettyName with title "Summer" logs "Summer".
                analyticsWorker.logEvent(campaignDetailEvent)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the arguments with the API available on each Android version
        val bundle = requireArguments()
        // Android 13 reads the arguments through BundleCompat, later versions use the typed
        // platform call, and older ones use the untyped call with a safe cast, which yields null
        // for a different type.
        val campaignDetailArguments = when {
            Build.VERSION.SDK_INT == 33 -> BundleCompat.getParcelable(
                bundle,
                "CampaignDetailArguments",
                CampaignDetailArguments::class.java
            )
            Build.VERSION.SDK_INT > 33 -> bundle.getParcelable(
                "CampaignDetailArguments",
                CampaignDetailArguments::class.java
            )
            else -> bundle.getParcelable<Parcelable>("CampaignDetailArguments") as? CampaignDetailArguments
        }
        // When the bundle lacks the arguments, args is not assigned here, and any later read of an
        // unassigned lateinit throws UninitializedPropertyAccessException.
        if (campaignDetailArguments != null) {
            args = campaignDetailArguments
        }

        viewModel.buttonState.observe(viewLifecycleOwner) { state ->
            renderBottomLayout(state)
        }

        viewModel.enrolled.observe(viewLifecycleOwner) { enrolled ->
            if (enrolled) {
                // Requires args.campaign to be a Campaign; null or another BaseCampaign type
                // throws ClassCastException. The flag is set before posting, so bus subscribers
                // receive the campaign already marked as opted in, and selecting it again
                // refreshes this screen with the same enrolment request.
                val campaign = args.campaign as Campaign
                campaign.optinFlag = 1
                AppEventBus.post(CampaignAddedToMoneyCard(campaign))
                viewModel.selectCampaign(campaign, args.isEnrollable)
            }
        }

        viewModel.campaignData.observe(viewLifecycleOwner) { campaign ->
            setCampaignDetail(campaign)
        }

        // Opens CreateCampaignFragment as a dialog, giving it the campaign both as a property and
        // under "ARG_CAMPAIGN" in its arguments, with this fragment as target and request code 0.
        viewModel.singleEvent.observe(viewLifecycleOwner) {
            val campaign = args.campaign as Campaign
            val createCampaignFragment = CreateCampaignFragment()
            createCampaignFragment.campaign = campaign

            val bundle = Bundle()
            bundle.putParcelable("ARG_CAMPAIGN", campaign)
            createCampaignFragment.arguments = bundle
            createCampaignFragment.setTargetFragment(this, 0)
            createCampaignFragment.show(parentFragmentManager, "CreateCampaignFragment")
        }

        viewModel.actions.observe(viewLifecycleOwner) { action ->
            val message = if (action is ServiceException) {
                // A ServiceException without a message shows no alert at all; every other action
                // type falls back to the general error text.
                action.message ?: return@observe
            } else {
                getString(StringResources.error_message_general)
            }

            showAlert(message)
        }

        // The banner comes from the activity-scoped state, so it is the one shared with other
        // fragments of the same activity.
        viewModel.selectedBanner = campaignsViewModel.banner

        // With no campaign nothing is selected, so the campaign data observer has nothing to
        // render.
        args.campaign?.let { campaign ->
            viewModel.selectCampaign(
                campaign = campaign,
                optinRequested = args.isEnrollable
            )
        }
    }

    override fun onDestroy() {
        // Nothing to unregister: this screen only posts to the flow-based AppEventBus.
        super.onDestroy()
    }

    /**
     * Bottom of the sheet for the view model's button state: the money club card (text and used
     * mark), an action button opening the campaign's link, or nothing.
     */
    fun renderBottomLayout(state: CampaignDetailBase) {
        when (state) {
            is MoneyCard -> {
                // The money card and the action button exclude each other: each branch shows one
                // and hides the other.
                binding.bottomLayout?.visibility = View.VISIBLE
                binding.separator?.visibility = View.VISIBLE
                binding.showProductsButton.visibility = View.GONE
                binding.moneyCardLayout.visibility = View.VISIBLE
                // A null viewEntity leaves the card's earlier text and used mark unchanged.
                state.viewEntity?.let { entity ->
                    binding.moneyCardTextView.setText(entity.stringResource)
                    binding.moneyCardUsedImageView.visibility = if (entity.isUsed) View.VISIBLE else View.GONE
                }
            }

            is ActionButton -> {
                binding.bottomLayout?.visibility = View.VISIBLE
                binding.separator?.visibility = View.VISIBLE
                binding.moneyCardLayout.visibility = View.GONE
                binding.showProductsButton.visibility = View.VISIBLE
                binding.showProductsButton.setText(state.textRes)
                // Each ActionButton state replaces the previous listener, so the click always uses
                // the URL of the latest state.
                binding.showProductsButton.setOnClickListener {
                    // Without a URL the button only closes the sheet.
                    state.callToActionUrl?.let { url -> deepLinkHandler.resolveAndPublish(DeepLinkArgs(url)) }
                    dismissSheet()
                }
            }

            else -> {
                // Only the container and separator are hidden; the card and button keep their last
                // visibility for the next state.
                binding.bottomLayout?.visibility = View.GONE
                binding.separator?.visibility = View.GONE
            }
        }
    }

    /** Title, description (HTML) and image of the campaign the view model published. */
    fun setCampaignDetail(campaign: BaseCampaign) {
        binding.campaignTitleTextView.text = campaign.title.orEmpty()
        // A prebuilt spannedDescription takes precedence; otherwise the raw description is parsed
        // as HTML, and a null description shows as empty text.
        binding.campaignDescriptionTextView.text = campaign.spannedDescription ?: campaign.description.orEmpty().fromHtml()
        binding.campaignImageView.loadImage(campaign.imageUrl)
    }

    /**
     * isEnrollable defaults to false and is passed on as optinRequested whenever the campaign is
     * selected.
     */
    @Parcelize
    data class CampaignDetailArguments(
        val campaign: BaseCampaign?,
        val isEnrollable: Boolean = false,
        val isChangedShowProductButton: Boolean = false
    ) : Parcelable
}
