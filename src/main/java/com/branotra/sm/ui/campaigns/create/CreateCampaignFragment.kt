/*
 * Hosts the create-campaign flow as a bottom sheet: a category grid, up to three quota cards and
 * the success texts, all held in one view switcher. onViewCreated wires each button to a
 * CampaignClickHandler and each view model stream to a CampaignEventHandler, each told apart by an
 * integer action code, and then starts loading. Clicks write to the view model, and the view
 * model's streams drive the views through the event handlers. The custom dialog routes the back
 * button through the same switcher, and the Campaign from the arguments is read once in onCreate
 * and posted on the event bus after enrollment.
 */
package com.branotra.sm.ui.campaigns.create

import android.app.Dialog
import app.ui.misc.TitleConfig
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.response.campaign.Campaign
import android.os.Build
import android.util.DisplayMetrics
import com.branotra.sm.R
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.getParcelableSafe
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import databinding.CreateCampaignBinding
import app.checkout.slots.GridSpacingDecoration
import errors.ErrorReporter
import javax.inject.Inject
import text.StoreTextProvider
import app.resources.LayoutIds
import app.resources.StyleIds
import app.resources.ViewIds

@AndroidEntryPoint
class CreateCampaignFragment : Hilt_CreateCampaignFragment<CreateCampaignBinding>(LayoutIds.fragment_create_campaign) {
    /**
     * Scoped to this fragment, so the click and event handlers that read fragment.viewModel all
     * share one instance.
     */
    val viewModel: CreateCampaignViewModel by viewModels()

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    @Inject
    lateinit var campaignCategoryAdapter: CategoryAdapter

    /**
     * Assigned only in onCreate, and only when arguments exist; the enroll-result handler reads it
     * to post the bus event.
     */
    lateinit var campaign: Campaign

    /**
     * Builds the binding by hand from the inflated view and returns null when any required child
     * is missing. The do-while(false) block serves only as a scope that break can leave. Because
     * id is set before each lookup, after a break it still names the missing view, which is then
     * reported by resource name. Some ids are only checked for presence and are never passed to
     * the binding.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        // Bind each required child view; stop at the first one that is missing
        var id = ViewIds.amountsLinearLayout
        do {
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break
            id = ViewIds.backImageView
            val backImageView = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = ViewIds.bottomSheetLayout
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) break
            id = ViewIds.campaignAmountTextView
            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) == null) break
            id = ViewIds.categoryTextView
            val categoryTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = ViewIds.categoryTitleTextView
            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) == null) break
            id = ViewIds.closeImageView
            val closeImageView = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            // The root is cast without a check, so a layout whose root is not a CoordinatorLayout
            // throws ClassCastException here rather than returning null.
            val root = view as CoordinatorLayout
            id = ViewIds.createCampaignButton
            val createCampaignButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: break
            id = ViewIds.createCampaignLayout
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break
            id = ViewIds.firstQuotaCardView
            val firstQuotaCardView = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: break
            id = ViewIds.firstQuotaTextView
            val firstQuotaTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = ViewIds.ivTick
            if (ViewBindings.findChildViewById<ImageView>(view, id) == null) break
            id = ViewIds.kkyDescriptionTextView
            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) == null) break
            id = ViewIds.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: break
            id = ViewIds.rewardTextView
            val rewardTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = ViewIds.rvCategories
            val rvCategories = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: break
            id = ViewIds.secondQuotaCardView
            val secondQuotaCardView = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: break
            id = ViewIds.secondQuotaTextView
            val secondQuotaTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = ViewIds.selectCategoryButton
            val selectCategoryButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: break
            id = ViewIds.startShoppingButton
            val startShoppingButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: break
            id = ViewIds.successDescriptionTextView
            val successDescriptionTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = ViewIds.successRewardTextView
            val successRewardTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = ViewIds.successTitleTextView
            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) == null) break
            id = ViewIds.thirdQuotaCardView
            val thirdQuotaCardView = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: break
            id = ViewIds.thirdQuotaTextView
            val thirdQuotaTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = ViewIds.viewSwitcher
            val viewSwitcher = ViewBindings.findChildViewById<ViewFlipper>(view, id) ?: break
            // The arguments are positional and must follow the binding's constructor order.
            return CreateCampaignBinding(
                root,
                backImageView,
                categoryTextView,
                closeImageView,
                createCampaignButton,
                firstQuotaCardView,
                firstQuotaTextView,
                progressBar,
                rewardTextView,
                rvCategories,
                secondQuotaCardView,
                secondQuotaTextView,
                selectCategoryButton,
                startShoppingButton,
                successDescriptionTextView,
                successRewardTextView,
                thirdQuotaCardView,
                thirdQuotaTextView,
                viewSwitcher
            )
        } while (false)
        // Reached only through a break. For example, a missing progress bar leaves id at
        // ViewIds.progressBar, and that resource name is reported.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun getHeaderStyle(): TitleConfig? =
            null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When the lookup yields null, a default Campaign() is used, so campaign is always set
            // whenever arguments exist.
            campaign = it.getParcelableSafe("ARG_CAMPAIGN", Campaign::class.java) ?: Campaign()
        }
    }

    /**
     * Variant 0 makes back presses step through the view switcher instead of only closing the
     * sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CampaignBottomSheetDialog(
            this,
            requireContext(),
            StyleIds.BottomSheetTheme,
            0
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvCategories.adapter = campaignCategoryAdapter
        // Lays the categories out in a two-column grid, with 16dp of spacing converted to pixels
        // for the decoration.
        binding.rvCategories.layoutManager = GridLayoutManager(requireContext(), 2)
        val spaceBetweenItems = AppUtils.dpToPx(requireContext(), 16f).toInt()
        binding.rvCategories.addItemDecoration(GridSpacingDecoration(spaceBetweenItems, true))

        binding.selectCategoryButton.run {
            text = companyLanguageHelper.getContinueButtonLabel()
            // Action codes are 0 continue, 1 back, 2 to 4 the quota cards in order, 5 create, 6
            // start shopping and 7 close; each must match a branch in CampaignClickHandler.
            setOnClickListener(CampaignClickHandler(this@CreateCampaignFragment, 0))
            // INVISIBLE rather than GONE keeps the button's space in the layout until the list
            // handler shows it.
            visibility = View.INVISIBLE
        }
        binding.backImageView.setOnClickListener(CampaignClickHandler(this@CreateCampaignFragment, 1))
        binding.firstQuotaCardView.setOnClickListener(CampaignClickHandler(this@CreateCampaignFragment, 2))
        binding.secondQuotaCardView.setOnClickListener(CampaignClickHandler(this@CreateCampaignFragment, 3))
        binding.thirdQuotaCardView.setOnClickListener(CampaignClickHandler(this@CreateCampaignFragment, 4))
        binding.createCampaignButton.setOnClickListener(CampaignClickHandler(this@CreateCampaignFragment, 5))
        binding.startShoppingButton.setOnClickListener(CampaignClickHandler(this@CreateCampaignFragment, 6))
        binding.closeImageView.setOnClickListener(CampaignClickHandler(this@CreateCampaignFragment, 7))

        viewModel.run {
            // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
            // not doubled when it is recreated. Event codes 0 to 6 must match
            // CampaignEventHandler's branches, and each stream must carry the type its branch
            // casts to.
            errorLiveData.observe(viewLifecycleOwner, Observer(CampaignEventHandler(this@CreateCampaignFragment, 0)))

            campaigns.observe(viewLifecycleOwner, Observer(CampaignEventHandler(this@CreateCampaignFragment, 1)))
            selectedCampaign.observe(viewLifecycleOwner, Observer(CampaignEventHandler(this@CreateCampaignFragment, 2)))
            // selectionError carries the Boolean that branch 3 treats as the loading flag.
            selectionError.observe(viewLifecycleOwner, Observer(CampaignEventHandler(this@CreateCampaignFragment, 3)))

            enrollTrigger.observe(viewLifecycleOwner, Observer(CampaignEventHandler(this@CreateCampaignFragment, 4)))
            selectedOption.observe(viewLifecycleOwner, Observer(CampaignEventHandler(this@CreateCampaignFragment, 5)))
            enrollResult.observe(viewLifecycleOwner, Observer(CampaignEventHandler(this@CreateCampaignFragment, 6)))

            // Called after every observer is attached; the categories come back through campaigns.
            loadKkyCampaigns()
        }

        // Posted so that it runs after layout, when contentView has a measured height.
        binding.viewSwitcher.post {
            val metrics = DisplayMetrics()
            // API 30 and later read metrics from the activity's display, while older releases use
            // the window manager's deprecated default display. With no activity, the call is
            // skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.display?.getMetrics(metrics)
            } else {
                @Suppress("DEPRECATION")
                activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            }
            // Content taller than the screen gets bottom padding the height of the toolbar.
            if (binding.contentView.height > metrics.heightPixels) {
                // The toolbar height dimension is converted to whole pixels by toInt, which
                // truncates any fraction.
                binding.contentView.setPadding(0, 0, 0, resources.getDimension(R.dimen.height_toolbar).toInt())
            }
        }
    }
}
