/*
 * Shows a student campaign's title, dates, terms, image and coupon controls in an expanded bottom
 * sheet, using the Parcelable Args stored in the fragment arguments. onCreate reads Args, or
 * dismisses when they are absent, and registers the sheet with BottomSheetManager; onDestroy
 * unregisters it. onCreateView builds the binding by hand and requires every child view to be
 * present. onViewCreated collects two BrandCampaignViewModel flows while STARTED and observes the
 * coupon message. The join button opens registration, take-coupon asks the view model for a code,
 * and the copy text puts the code on the clipboard.
 */
package com.branotra.sm.ui.account.student.campaign.brand

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import bindings.CampaignDetailBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.util.BottomSheetManager
import com.branotra.sm.util.StatusBarController
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import fragmentnav.FragmentNavigator2
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.viewModelScope
import com.branotra.sm.data.student.StudentState
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.resources.StringResources
import kotlinx.coroutines.launch
import app.resources.LayoutIds
import app.resources.StyleIds
import app.resources.ViewIds

/**
 * Hilt fills the injected fields when the fragment attaches, so they are ready by onCreate, where
 * openSheets is first used.
 */
@AndroidEntryPoint
class StudentCampaignDetailBottomSheet :
    Hilt_StudentCampaignDetailBottomSheet(LayoutIds.bottom_sheet_student_campaign_detail) {

    // region Dependencies
    @Inject
    lateinit var fragmentBackStackManager: FragmentNavigator2

    /**
     * This sheet adds itself to openSheets in onCreate and removes itself in onDestroy.
     */
    @Inject
    lateinit var bottomSheetHolder: BottomSheetManager

    // endregion Dependencies

    lateinit var binding: CampaignDetailBinding

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    val viewModel: BrandCampaignViewModel by viewModels()

    override fun getTheme() = StyleIds.BottomSheetTheme

    /**
     * Lazy, so requireActivity runs only on first use, once the fragment is attached.
     */
    private val bottomNavController: Lazy<StatusBarController> =
        lazy { StatusBarController(requireActivity()) }

    /**
     * The status bar is restored before the registration fragment is pushed. The sheet is
     * dismissed afterwards; the state-loss variant also works after the state has been saved.
     */
    fun navigateToRegistration(fragment: StudentRegistrationPagerFragment) {
        bottomNavController.value.restoreStatusBar(true)
        fragmentBackStackManager.push(fragment, true)
        dismissAllowingStateLoss()
    }

    // region Initialization
    lateinit var args: Args
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the Args are missing, the sheet dismisses and returns before registering in
        // openSheets, and args stays unset.
        BundleCompat.getParcelable(requireArguments(), ARGS_KEY, Args::class.java)
            ?.let { args = it }
            ?: run {
                dismissAllowingStateLoss()
                return
            }
        bottomSheetHolder.openSheets.add(this)
    }

    // endregion Initialization

    // region Override
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the inflated layout root is returned, not the container.
        val rootView = inflater.inflate(LayoutIds.bottom_sheet_student_campaign_detail, container, false)

        // Looks up every required child view; viewId ends on the first one that is missing
        var viewId = ViewIds.buttonStudentCampaignDetailJoin
        // return@bindViews leaves this block at the first missing view. Because viewId is set
        // before each lookup, it still names that view; for example, with no coupon code view it
        // holds textViewStudentCampaignDetailCouponCode.
        run bindViews@{
            val buttonJoin = ViewBindings.findChildViewById<MaterialButton>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.buttonStudentCampaignDetailTakeCoupon
            val buttonTakeCoupon =
                ViewBindings.findChildViewById<MaterialButton>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.frameLayoutStudentCampaignDetailBottomContainer
            val bottomContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.frameLayoutStudentCampaignDetailCouponContainer
            val couponFrame = ViewBindings.findChildViewById<FrameLayout>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.imageViewStudentCampaignDetail
            val campaignImage =
                ViewBindings.findChildViewById<AppCompatImageView>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.imageViewStudentCampaignDetailDismiss
            val dismissImage =
                ViewBindings.findChildViewById<AppCompatImageView>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.linearLayoutStudentCampaignDetailCouponContainer
            val couponLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.nestedScrollViewStudentCampaignDetail
            // The scroll view, expiration label, terms label and toolbar are only checked for
            // presence. None of them is passed to the binding.
            ViewBindings.findChildViewById<NestedScrollView>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.textViewStudentCampaignDetailCopyCoupon
            val copyCoupon = ViewBindings.findChildViewById<MaterialTextView>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.textViewStudentCampaignDetailCouponCode
            val couponCode = ViewBindings.findChildViewById<MaterialTextView>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.textViewStudentCampaignDetailExpirationDate
            val expirationDate =
                ViewBindings.findChildViewById<AppCompatTextView>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.textViewStudentCampaignDetailExpirationLabel
            ViewBindings.findChildViewById<AppCompatTextView>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.textViewStudentCampaignDetailTermsOfUseContent
            val termsOfUse = ViewBindings.findChildViewById<AppCompatTextView>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.textViewStudentCampaignDetailTermsOfUseLabel
            ViewBindings.findChildViewById<AppCompatTextView>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.textViewStudentCampaignDetailTitle
            val title = ViewBindings.findChildViewById<AppCompatTextView>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.toolbarStudentCampaignDetail
            ViewBindings.findChildViewById<MaterialToolbar>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.viewStudentCampaignDetailBottomDivider
            val bottomDivider = ViewBindings.findChildViewById<View>(rootView, viewId) ?: return@bindViews
            viewId = ViewIds.viewStudentCampaignDetailDivider
            val divider = ViewBindings.findChildViewById<View>(rootView, viewId) ?: return@bindViews

            // The cast requires the layout root to be a LinearLayoutCompat and throws
            // ClassCastException otherwise.
            val root = rootView as LinearLayoutCompat
            binding = CampaignDetailBinding(
                root, buttonJoin, buttonTakeCoupon, bottomContainer, couponFrame, campaignImage,
                dismissImage, couponLayout, copyCoupon, couponCode, expirationDate,
                termsOfUse, title, bottomDivider, divider, 1
            )
            // A non-local return out of the inline run, so the report below is reached only when a
            // lookup failed.
            return root
        }

        // getResourceName gives the full package:type/entry name of the missing view's ID.
        ErrorReporter.report("Missing required view with ID: " + rootView.resources.getResourceName(viewId))
        return null
    }

    override fun onDestroy() {
        bottomSheetHolder.openSheets.remove(this)
        super.onDestroy()
    }

    /**
     * The view-based steps below rely on binding having been set by onCreateView and args by
     * onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet's view sits inside the dialog's bottom sheet container.
        // BottomSheetBehavior.from throws IllegalArgumentException if that parent carries no
        // BottomSheetBehavior.
        val parentView = requireView().parent as View
        val behavior = BottomSheetBehavior.from(parentView)
        // Opens fully instead of at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val stateLifecycleOwner = viewLifecycleOwner
        // repeatOnLifecycle starts collecting on each STARTED and cancels on stop. collectLatest
        // drops an unfinished update when a newer state arrives.
        stateLifecycleOwner.lifecycleScope.launch {
            stateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The campaign's details come from the arguments; a verified student takes its
                // coupon, any other state (NONE until the status is read) is offered to join.
                viewModel.readOnlyStateFlow.collectLatest { state ->
                    binding.textViewStudentCampaignDetailTitle.text = args.title
                    binding.textViewStudentCampaignDetailExpirationDate.text = args.expirationDate
                    binding.textViewStudentCampaignDetailTermsOfUseContent.text = args.termsOfUse
                    binding.imageViewStudentCampaignDetail.loadImage(args.imageUrl)
                    // Exactly one of the join and take-coupon buttons is visible for any state.
                    binding.buttonStudentCampaignDetailJoin.isVisible = state != StudentState.VERIFIED
                    binding.buttonStudentCampaignDetailTakeCoupon.isVisible = state == StudentState.VERIFIED
                }
            }
        }
        val uiStateLifecycleOwner = viewLifecycleOwner
        // A separate coroutine is needed because the collection above never returns.
        uiStateLifecycleOwner.lifecycleScope.launch {
            uiStateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.readOnlyUiStateFlow.collectLatest {
                    // Only COPY_SUCCESS shows the copied text; every other action shows the
                    // underlined copy prompt.
                    binding.textViewStudentCampaignDetailCopyCoupon.text = getString(
                        if (it == CampaignDetailAction.COPY_SUCCESS) StringResources.coupon_code_copied
                        else StringResources.copy_code_underlined
                    )
                }
            }
        }

        // The message is the fetched coupon code; an empty one (the initial value) shows nothing.
        viewModel.message.observe(viewLifecycleOwner) {
            // Empty messages are skipped, so a code already shown stays on screen.
            if (it.isNotEmpty()) {
                binding.textViewStudentCampaignDetailCouponCode.text = it
            }
        }

        with(binding) {
            imageViewStudentCampaignDetailDismiss.setOnClickListener {
                dismissAllowingStateLoss()
            }
            buttonStudentCampaignDetailJoin.setOnClickListener {
                // Each tap pushes a new registration pager instance.
                navigateToRegistration(StudentRegistrationPagerFragment())
            }
            buttonStudentCampaignDetailTakeCoupon.setOnClickListener {
                viewModel.launchInScopeWithDefaults {
                    // The promotion and offer numbers come from the Args read in onCreate.
                    viewModel.fetchCampaignCode(args.promotionNumber, args.offerNumber)
                }
            }
            textViewStudentCampaignDetailCopyCoupon.setOnClickListener {
                // Shows the copied state for a while, then copies the code (empty when none).
                viewModel.viewModelScope.launch { viewModel.copyStatusReset() }
                // The clip is labelled with the coupon string; an empty string is copied when no
                // message is set.
                AppUtils.copyToClipboard(
                    requireContext(),
                    getString(StringResources.coupon),
                    viewModel.message.value ?: ""
                )
            }
        }
    }
    // endregion Override

    data class Args(
        val termsOfUse: String,
        val expirationDate: String,
        val title: String,
        val imageUrl: String,
        val isUsed: Boolean,
        val promotionNumber: String,
        val offerNumber: String
    ) : Parcelable {

        /**
         * The write order must match the read order in ArgsCreator. isUsed travels as an Int: 1
         * for true, 0 for false.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(termsOfUse)
                writeString(expirationDate)
                writeString(title)
                writeString(imageUrl)
                writeInt(if (isUsed) 1 else 0)
                writeString(promotionNumber)
                writeString(offerNumber)
            }
        }

        /**
         * 0 declares no special contents such as file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = ArgsCreator()
        }
    }

    companion object {
        /**
         * The bundle key under which onCreate reads the Args.
         */
        private const val ARGS_KEY = "StudentCampaignDetailArguments"
    }
}

/** Reads [StudentCampaignDetailBottomSheet.Args] in the order writeToParcel writes it. */
class ArgsCreator : Parcelable.Creator<StudentCampaignDetailBottomSheet.Args> {
    /**
     * Fields are read in the order writeToParcel wrote them. A null read becomes an empty string,
     * so every Args field is non-null.
     */
    override fun createFromParcel(parcel: Parcel) = StudentCampaignDetailBottomSheet.Args(
        termsOfUse = parcel.readString().orEmpty(),
        expirationDate = parcel.readString().orEmpty(),
        title = parcel.readString().orEmpty(),
        imageUrl = parcel.readString().orEmpty(),
        isUsed = parcel.readInt() != 0,
        promotionNumber = parcel.readString().orEmpty(),
        offerNumber = parcel.readString().orEmpty(),
    )

    /**
     * Gives the array sized as requested, with every slot null.
     */
    override fun newArray(size: Int): Array<StudentCampaignDetailBottomSheet.Args?> = arrayOfNulls(size)
}
