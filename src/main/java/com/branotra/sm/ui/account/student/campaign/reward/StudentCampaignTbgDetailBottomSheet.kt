/*
 * Shows one student campaign's details in a bottom sheet, using arguments stored under a fixed
 * bundle key. onCreate reads those arguments and adds the sheet to the shared BottomSheetManager
 * list, and onDestroy removes it again. onCreateView builds the view binding by hand from the
 * inflated layout. onViewCreated connects the view model's LiveData to the progress display,
 * messages and verification result, then expands the sheet. The join button asks the view model to
 * check verification: a not-verified code opens the registration pager and dismisses the sheet,
 * and a verified code restyles the button.
 */
package com.branotra.sm.ui.account.student.campaign.reward

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.util.BottomSheetManager
import com.branotra.sm.util.StatusBarController
import dagger.hilt.android.AndroidEntryPoint
import databinding.BottomSheetStudentTbgCampaignDetailBinding
import errors.ErrorReporter
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import fragmentnav.FragmentNavigator2

@AndroidEntryPoint
class StudentCampaignTbgDetailBottomSheet : Hilt_StudentCampaignTbgDetailBottomSheet(
    LayoutIds.bottom_sheet_student_tbg_campaign_detail
) {

    /**
     * Read from the fragment arguments under the key "StudentCampaignTbgDetailArguments"; of its
     * fields, only isUsed, offerNo and promoNo are read in this class.
     */
    @Parcelize
    data class Args(
        val termsOfUse: String,
        val expirationDate: String,
        val title: String,
        val imageUrl: String,
        val moneyAmount: String,
        val isUsed: Boolean,
        val offerNo: Int,
        val promoNo: Int
    ) : Parcelable

    @Inject
    lateinit var fragmentBackStackManager: FragmentNavigator2
    /**
     * Lazy, so requireActivity is called on first use, after the fragment is attached, and not at
     * construction.
     */
    private val statusBarController by lazy { StatusBarController(requireActivity()) }

    @Inject
    lateinit var bottomSheetHolder: BottomSheetManager

    /**
     * Assigned only in onCreateView, and only when every required child view is found;
     * onViewCreated reads it for listeners and progress handling.
     */
    lateinit var binding: BottomSheetStudentTbgCampaignDetailBinding

    /**
     * Set in onCreate; if the arguments hold no Args, onCreate dismisses the sheet and returns
     * before setting this or registering the sheet.
     */
    lateinit var args: Args
    val viewModel: StudentCampaignViewModel by viewModels()

    /**
     * Restores the status bar, pushes the given fragment through the navigator, and only then
     * dismisses, without needing saved state, so the dismissal cannot fail after state has been
     * saved.
     */
    fun openRegistration(fragment: StudentRegistrationPagerFragment) {
        statusBarController.restoreStatusBar(true)
        fragmentBackStackManager.push(fragment, true)
        dismissAllowingStateLoss()
    }

    override fun getTheme(): Int {
        return StyleIds.BottomSheetTheme
    }

    /**
     * Marks the join button as verified with a new text, a green check icon and half opacity; the
     * click listener stays attached.
     */
    fun showVerifiedState() {
        binding.buttonStudentCampaignDetailJoin.text =
            getString(StringResources.student_tbg_campaigns_button_verified_success)
        binding.buttonStudentCampaignDetailJoin.icon =
            ContextCompat.getDrawable(requireContext(), DrawableIds.ic_check_mark_green)
        binding.buttonStudentCampaignDetailJoin.alpha = 0.5f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = BundleCompat.getParcelable(
            requireArguments(),
            "StudentCampaignTbgDetailArguments",
            Args::class.java
        ) ?: run {
            dismissAllowingStateLoss()
            return
        }
        // Paired with the removal in onDestroy, so openSheets holds this sheet only while it
        // exists.
        bottomSheetHolder.openSheets.add(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the view returned below becomes the fragment's view.
        val view = inflater.inflate(LayoutIds.bottom_sheet_student_tbg_campaign_detail, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = ViewIds.buttonStudentCampaignDetailJoin
        run {
            // Each failed lookup leaves run through return@run, with missingId still holding that
            // id; for example, a missing image leaves it at imageViewStudentCampaignDetail, which
            // is then reported.
            val button = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = ViewIds.frameLayoutStudentCampaignDetailBottomContainer
            val bottomContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewStudentCampaignDetail
            val image = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewStudentCampaignDetailDismiss
            val dismissImage = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = ViewIds.nestedScrollViewStudentCampaignDetail
            // Lookups whose result is thrown away still check that the view exists, even though
            // the binding does not keep it.
            ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewStudentCampaignDetailExpirationDate
            val expirationDate = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewStudentCampaignDetailExpirationLabel
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewStudentCampaignDetailMoneyAmount
            val moneyAmount = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewStudentCampaignDetailTermsOfUseContent
            val termsOfUse = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewStudentCampaignDetailTermsOfUseLabel
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewStudentCampaignDetailTitle
            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewStudentCampaignMoneyAmountLabel
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = ViewIds.toolbarStudentCampaignDetail
            ViewBindings.findChildViewById<MaterialToolbar>(view, missingId) ?: return@run
            missingId = ViewIds.viewStudentCampaignDetailBottomDivider
            val bottomDivider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = ViewIds.viewStudentCampaignDetailDivider
            val divider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The layout root becomes the binding root and is cast to LinearLayoutCompat.
            val root = view as LinearLayoutCompat
            binding = BottomSheetStudentTbgCampaignDetailBinding(
                root,
                button,
                bottomContainer,
                image,
                dismissImage,
                expirationDate,
                moneyAmount,
                termsOfUse,
                title,
                bottomDivider,
                divider
            )
            // Returns from onCreateView, so the report below runs only when a lookup failed.
            return root
        }
        // getResourceName turns the missing id into its resource name for the report; returning
        // null leaves the binding unset.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        // Removes the sheet before the superclass teardown runs.
        bottomSheetHolder.openSheets.remove(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null messages are ignored; for a non-null message, the callback given to
        // showInformationText calls resetMessageLiveData.
        viewModel.messageLiveData.observe(viewLifecycleOwner) { message ->
            message?.let {
                showInformationText(text = it) {
                    viewModel.resetMessageLiveData()
                }
            }
        }

        // Started shows a progress view in the bottom container, anchored to the bottom divider,
        // and Ended hides it; any other state leaves the view unchanged.
        viewModel.processStateLiveData.observe(viewLifecycleOwner) { processState ->
            when (processState) {
                ProcessState.Started -> binding.frameLayoutStudentCampaignDetailBottomContainer.showProgressView(
                    viewId = binding.root.id,
                    anchorViewId = ViewIds.viewStudentCampaignDetailBottomDivider
                )

                ProcessState.Ended -> binding.frameLayoutStudentCampaignDetailBottomContainer.hideProgressView(
                    viewId = binding.root.id
                )

                else -> Unit
            }
        }

        // Carries message codes from the verification check; codes other than the two below are
        // ignored.
        viewModel.disposables2.observe(viewLifecycleOwner) { messageCode ->
            when (messageCode) {
                StudentCampaignViewModel.STUDENT_CAMPAIGN_IS_NOT_VERIFIED_MESSAGE_CODE ->
                    openRegistration(StudentRegistrationPagerFragment())

                StudentCampaignViewModel.STUDENT_CAMPAIGN_USER_IS_VERIFIED_CODE -> showVerifiedState()
            }
        }
        // The sheet's view sits inside the container that BottomSheetBehavior controls, so the
        // behavior is fetched from the parent and set to STATE_EXPANDED to open the sheet fully.
        val parent = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.imageViewStudentCampaignDetailDismiss.setOnClickListener {
            dismiss()
        }

        // Taps do nothing when the offer is already used; otherwise the check runs with this
        // offer's offer and promo numbers.
        binding.buttonStudentCampaignDetailJoin.setOnClickListener {
            if (!args.isUsed) {
                viewModel.checkStudentIsVerified(
                    currentOfferNo = args.offerNo,
                    currentPromoNo = args.promoNo,
                )
            }
        }
    }
}
