/*
 * Shows a student's verification state and routes the student to document upload or the
 * registration pager. inflateBinding builds the view binding. onViewCreated then wires click
 * listeners and the campaign and guide lists, and observes the view model: guides fill the
 * privilege list, the student status drives the status card and join button, and join and
 * navigation events pick the next screen. The status bar is switched to edge-to-edge while this
 * screen is visible. It is restored when the screen is hidden, destroyed or replaced by a pushed
 * screen. Loading and error values go to setLoadingDialog and showError, and leaving the program
 * ends with a message dialog that closes the screen.
 */
package com.branotra.sm.ui.account.student.verification

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import bindings.BrandCampaignsBinding
import app.binding2.CrossRetentionBinding
import app.binding2.FragmentStudentVerificationBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.ui.account.student.adddocument.StudentAddDocumentFragment
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.ui.account.student.verification.profile.StudentVerificationProfileBottomSheet
import com.branotra.sm.util.StatusBarController
import com.branotra.sm.util.ext.addDecorationIfEmpty
import app.company.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import errors.ErrorReporter
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources.DimensionResources
import app.resources.LayoutIds
import app.resources.StringResources
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.data.user.model.StudentResponseModel
import com.branotra.sm.data.user.model.StudentStatus
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.ViewIds
import com.branotra.sm.data.user.UserCacheHelper as UserSession
import ui.studentguide.StudentGuideAdapter
import ui.studentguide.StudentGuideItem
import events.AnalyticsEvent
import unimoney.UniMoneyStateBinding

@AndroidEntryPoint
class StudentVerificationStateFragment : Hilt_StudentVerificationStateFragment<FragmentStudentVerificationBinding>(
    LayoutIds.fragment_verification_state_student
) {

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /** Navigation labels of the goal's company (set by Hilt_StudentVerificationStateFragment). */
    lateinit var companyLanguageHelper: text.StoreTextProvider

    /** App preferences (set by Hilt_StudentVerificationStateFragment). */
    lateinit var preferenceStore: app.settings.PreferenceStore

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var brandCampaignAdapter: BrandCampaignAdapter

    /**
     * Scoped to this fragment, so the same view model instance outlives view recreation while the
     * fragment lives.
     */
    val viewModel by viewModels<StudentVerificationViewModel>()

    /**
     * Lazy because requireActivity throws until the fragment is attached; the first use is in
     * onViewCreated.
     */
    val statusBarController: StatusBarController by lazy { StatusBarController(requireActivity()) }

    /**
     * Created once with the fragment rather than per view, so it keeps its items across view
     * recreation and is simply reattached to the new guides list.
     */
    @JvmField val privilegeAdapter: StudentGuideAdapter = StudentGuideAdapter().apply { items = emptyList<StudentGuideItem>() }
    val shownItems = mutableSetOf<Any>()

    /**
     * Fills the status card: resolves colorRes to a color, sets title, description and icon, and
     * builds one content description for the whole card. setVerificationStatus passes an empty
     * amount, so the description then ends with the description text and a trailing space.
     */
    fun setUniMoneyState(colorRes: Int, title: String, iconRes: Int, description: String, amount: String) {
        val color = requireContext().getColor(colorRes)
        val uniMoneyState = binding.layoutUniMoneyVerificationState
        (uniMoneyState.titleText as MaterialTextView).text = title
        (uniMoneyState.descriptionText as MaterialTextView).text = description
        val statusCard = uniMoneyState.statusCard as CardView
        // The card is drawn slightly translucent over its background color.
        statusCard.alpha = 0.9f
        statusCard.setCardBackgroundColor(color)
        (uniMoneyState.statusIcon as AppCompatImageView).setImageResource(iconRes)
        // Digits are separated so that screen readers announce them one by one
        val spokenAmount = if (amount.length == 0) {
            ""
        } else {
            // Each digit is followed by a comma and a space, and other characters are copied as
            // they are; for example "12,50" becomes "1, 2, ,5, 0, ".
            val builder = StringBuilder()
            for (index in 0 until amount.length) {
                val character = amount[index]
                if (Character.isDigit(character)) {
                    builder.append("$character, ")
                } else {
                    builder.append(character)
                }
            }
            builder.toString()
        }
        (uniMoneyState.cardContainer as CardView).contentDescription = "$title $description $spokenAmount"
    }

    /**
     * Looks up every required child view in a fixed order, and builds the binding only if all are
     * found. id always holds the ID of the most recent lookup. So when a lookup fails, the nesting
     * falls through to the single report at the end, which names the first missing view. Any
     * missing view yields null after the error is reported.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        var id = ViewIds.appBarLayoutStudentVerification
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, id)
        if (appBar != null) {
            id = ViewIds.buttonStudentVerificationJoinOrUpdateAction
            val joinButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (joinButton != null) {
                id = ViewIds.composeViewPrivilege
                val privilegeView = ViewBindings.findChildViewById<ComposeView>(view, id)
                if (privilegeView != null) {
                    id = ViewIds.composeViewTabView
                    val tabView = ViewBindings.findChildViewById<ComposeView>(view, id)
                    if (tabView != null) {
                        id = ViewIds.frameLayoutStudentVerificationJoinContainer
                        val joinContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
                        if (joinContainer != null) {
                            id = ViewIds.imageViewToolbarStudentVerificationNavigateBack
                            val navigateBack = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                            if (navigateBack != null) {
                                id = ViewIds.imageViewToolbarStudentVerificationProfile
                                val profile = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                if (profile != null) {
                                    id = ViewIds.layoutStudentBrandCampaigns
                                    val brandCampaignsView = ViewBindings.findChildViewById<View>(view, id)
                                    if (brandCampaignsView != null) {
                                        // The brand campaign views live inside their own layout,
                                        // so they are searched under brandCampaignsView with
                                        // innerId. A miss there is reported and returns at once,
                                        // with the inner ID's name.
                                        var innerId = ViewIds.recyclerViewStudentBrandCampaigns
                                        val brandCampaignsRecycler =
                                            ViewBindings.findChildViewById<RecyclerView>(brandCampaignsView, innerId)
                                        if (brandCampaignsRecycler == null) {
                                            ErrorReporter.report(
                                                "Missing required view with ID: " +
                                                    brandCampaignsView.resources.getResourceName(innerId)
                                            )
                                            return null
                                        }
                                        // The description and title views are only checked for
                                        // presence; the binding built below does not receive them.
                                        innerId = ViewIds.textViewStudentBrandCampaignsDescription
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(
                                                brandCampaignsView,
                                                innerId
                                            ) == null
                                        ) {
                                            ErrorReporter.report(
                                                "Missing required view with ID: " +
                                                    brandCampaignsView.resources.getResourceName(innerId)
                                            )
                                            return null
                                        }
                                        innerId = ViewIds.textViewStudentBrandCampaignsTitle
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(
                                                brandCampaignsView,
                                                innerId
                                            ) == null
                                        ) {
                                            ErrorReporter.report(
                                                "Missing required view with ID: " +
                                                    brandCampaignsView.resources.getResourceName(innerId)
                                            )
                                            return null
                                        }
                                        // The brand campaigns root is cast to ConstraintLayout, so
                                        // that layout's root must be one.
                                        val brandCampaigns = BrandCampaignsBinding(
                                            brandCampaignsView as ConstraintLayout,
                                            brandCampaignsRecycler,
                                            0
                                        )
                                        id = ViewIds.layoutStudentVerificationCrossRetention
                                        val crossRetentionView = ViewBindings.findChildViewById<View>(view, id)
                                        if (crossRetentionView != null) {
                                            // The cross-retention and UniMoney layouts are bound
                                            // through their own binding classes' bind methods
                                            // rather than checked view by view here.
                                            val crossRetention = CrossRetentionBinding.bind(crossRetentionView)
                                            id = ViewIds.layoutUniMoneyVerificationState
                                            val uniMoneyView = ViewBindings.findChildViewById<View>(view, id)
                                            if (uniMoneyView != null) {
                                                val uniMoneyState = UniMoneyStateBinding.bind(uniMoneyView)
                                                id = ViewIds.recyclerViewStudentVerificationGuides
                                                val guides = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                                if (guides != null) {
                                                    id = ViewIds.textViewStudentVerificationAllStudentPrivileges
                                                    // Like the guides title below, the all-privileges
                                                    // text is required to exist but is not passed on.
                                                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                                        id = ViewIds.textViewStudentVerificationDetailsAndConditions
                                                        val detailsAndConditions =
                                                            ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                        if (detailsAndConditions != null) {
                                                            id = ViewIds.textViewStudentVerificationGuidesTitle
                                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                                id = ViewIds.textViewStudentVerificationHeader
                                                                val header =
                                                                    ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                                if (header != null) {
                                                                    id = ViewIds.textViewStudentVerificationLeaveProgram
                                                                    val leaveProgram =
                                                                        ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                                    if (leaveProgram != null) {
                                                                        // The root view is cast to CoordinatorLayout, so the
                                                                        // layout's root must be one.
                                                                        return FragmentStudentVerificationBinding(
                                                                            view as CoordinatorLayout,
                                                                            appBar, joinButton, privilegeView, tabView,
                                                                            joinContainer, navigateBack, profile,
                                                                            brandCampaigns, crossRetention, uniMoneyState,
                                                                            guides, detailsAndConditions, header,
                                                                            leaveProgram
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup in the outer chain.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the edge-to-edge status bar applied in onViewCreated, so the screen underneath
        // does not keep it.
        statusBarController.restoreStatusBar(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and showing this fragment without destroying its view toggles the status bar the
        // same way as leaving and entering.
        if (hidden) {
            statusBarController.restoreStatusBar(true)
        } else {
            statusBarController.applyEdgeToEdge(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied on every view creation; onDestroyView, onHiddenChanged and the navigation
        // methods restore it.
        statusBarController.applyEdgeToEdge(true)
        binding.navigateBack.setOnClickListener { fragmentBackStackManager.pop(false) }
        // The profile sheet is shown from the parent manager.
        binding.profile.setOnClickListener {
            StudentVerificationProfileBottomSheet().show(parentFragmentManager, "TAG_STUDENT_VERIFICATION_PROFILE_BOTTOM_SHEET")
        }
        // The same listener class serves details-and-conditions and leave-program, told apart by
        // the int passed with this fragment.
        binding.detailsAndConditions.setOnClickListener(StudentVerificationClickListener(this, 4))
        // The result arrives on joinEvent, observed below.
        binding.joinButton.setOnClickListener { viewModel.join() }
        binding.leaveProgram.setOnClickListener(StudentVerificationClickListener(this, 0))
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            // Fraction of the app bar that is scrolled away; the campaign header shows only while
            // the bar is less than half collapsed and the view model is busy.
            val collapsed = Math.abs(offset).toFloat() / appBarLayout.totalScrollRange
            // The header is looked up on each offset change, and nothing happens when the layout
            // has no such view.
            binding.root.findViewById<View>(com.branotra.sm.R.id.campaignHeader)?.visibility =
                if (collapsed < 0.5f && viewModel.isBusy) View.VISIBLE else View.GONE
        })
        val brandCampaigns = binding.brandCampaigns
        // The adapter is kept in brandCampaignAdapter so other members can reach it after the view
        // is built.
        val campaignAdapter = BrandCampaignAdapter(CampaignActionHandler(this, 3))
        brandCampaignAdapter = campaignAdapter
        val brandCampaignsRecycler = brandCampaigns.recyclerView
        brandCampaignsRecycler.adapter = campaignAdapter
        brandCampaignsRecycler.addDecorationIfEmpty(
            SpacingDecoration(
                resources.getDimensionPixelSize(DimensionResources.spacing_smaller),
                SpacingStyle.ONLY_HORIZONTAL_SPACE
            )
        )
        // Makes the horizontal campaign list settle on one item per fling, like a pager.
        PagerSnapHelper().attachToRecyclerView(brandCampaignsRecycler)
        val guides = binding.guides
        // Reattaches the fragment-lifetime adapter, so guides already loaded show again at once.
        guides.adapter = privilegeAdapter
        guides.addDecorationIfEmpty(
            SpacingDecoration(
                guides.resources.getDimensionPixelSize(DimensionResources.spacing_normal),
                SpacingStyle.ONLY_VERTICAL_SPACE_INSIDE
            )
        )

        // The observers below run for this fragment's view; each value is routed to the method or
        // lambda given with it.
        observe(
            viewModel.faqLiveData,
            this::initPrivilege
        )
        observe(
            viewModel.studentStatusLiveData,
            this::setVerificationStatus
        )
        observe(
            viewModel.errorLiveData,
            this::showError
        )
        observe(viewModel.joinEvent) { response ->
            // EXPIRED and NOT_VERIFIED go to document upload with the identity number; any other
            // status, or none, opens the registration pager.
            if (response?.status == StudentStatus.EXPIRED || response?.status == StudentStatus.NOT_VERIFIED) {
                // A missing identity number is passed on as 0.
                navigateToAddDocument(response.identityNumber ?: 0L)
            } else {
                navigateTo(StudentRegistrationPagerFragment())
            }
        }
        // The view model emits sessionStore once the student has left the program.
        observe(viewModel.sessionStore) {
            // The dialog's callback closes this screen, the same as handleCallback.
            DialogUtils.showMessageDialogWithCallback(
                requireContext(),
                getString(StringResources.unimoney_student_verification_leave_program_success)
            ) { fragmentBackStackManager.pop(false) }
        }
        observe(viewModel.loadingLiveData) { setLoadingDialog(it) }
        // Each emitted id opens the registration pager with that id in its arguments.
        observe(viewModel.navigationEvent) { openRegistrationPager(it) }

        val lifecycleOwner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        // Both coroutines are launched in the view's lifecycleScope with the STARTED state, and so
        // are cancelled when the view is destroyed.
        lifecycleOwner.lifecycleScope.launch { launchWhenGoalState(lifecycleOwner, state) }
        val uniMoneyLifecycleOwner = viewLifecycleOwner
        uniMoneyLifecycleOwner.lifecycleScope.launch { launchWhenCampaigns(uniMoneyLifecycleOwner, state) }
        val eventFlow = AppEventBus.busFlow
        // Runs in the view's lifecycleScope, so it is cancelled when the view is destroyed and
        // started again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch { collectBusEvents() }

        // Logged on each view creation, so returning to a recreated view logs OPEN again.
        analyticsWorker.logEvent(AnalyticsEvent.OPEN)
    }

    /** Shows the student guides (privileges) in the guides list. */
    fun initPrivilege(items: List<StudentGuideItem>) {
        // Replaces the whole list and redraws every row; an empty list clears the guides.
        privilegeAdapter.items = items
        privilegeAdapter.notifyDataSetChanged()
    }

    fun navigateTo(fragment: StudentRegistrationPagerFragment) {
        // Restores the status bar before pushing the next screen, so the pushed screen does not
        // start in edge-to-edge mode.
        statusBarController.restoreStatusBar(true)
        fragmentBackStackManager.addFragment(fragment, true)
    }

    fun openRegistrationPager(id: Long) {
        // The pager receives StudentAddDocumentFragment.Args under "KEY_ARGS", the same key and
        // type navigateToAddDocument uses for document upload.
        val fragment = StudentRegistrationPagerFragment()
        val args = StudentAddDocumentFragment.Args(id)
        val bundle = Bundle()
        bundle.putParcelable("KEY_ARGS", args)
        fragment.arguments = bundle
        navigateTo(fragment)
    }

    fun setProgressVisible2(isVisible: Boolean) {
        // True shows the progress indicator and removes the cross-retention content (gone, so it
        // takes no space); false reverses both.
        with(binding.crossRetention) {
            crossRetentionProgressIndicator.isVisible = isVisible
            linearLayoutCrossRetentionVerticalDirectionContainer.isGone = isVisible
            textViewCrossRetentionTotalEarningText.isGone = isVisible
            textViewCrossRetentionDescription.isGone = isVisible
        }
    }

    /** Opens the registration pager (StudentVerificationAction, StudentVerificationClickListener). */
    fun navigateToRegistrationPager(fragment: StudentRegistrationPagerFragment) = navigateTo(fragment)

    /** After the leave-program success message: closes this screen, as the sessionStore observer does. */
    fun handleCallback() {
        fragmentBackStackManager.pop(false)
    }

    /** Opens document upload for the student with this identity number (args under KEY_ARGS). */
    fun navigateToAddDocument(identityNumber: Long) {
        // Like navigateTo, restores the status bar before the new screen is pushed.
        statusBarController.restoreStatusBar(true)
        fragmentBackStackManager.addFragment(StudentAddDocumentFragment().apply {
            arguments = Bundle().apply { putParcelable("KEY_ARGS", StudentAddDocumentFragment.Args(identityNumber)) }
        }, true)
    }

    /**
     * Shows the verification status: the status card with the title and description of the
     * status, and the join button unless the student is verified or in progress.
     */
    fun setVerificationStatus(response: StudentResponseModel) {
        // The join container is set before the early return below, so it is updated for every
        // status, including ones without texts.
        val status = response.status
        // Shown for NOT_VERIFIED, EXPIRED and any other status; hidden only for VERIFIED,
        // ALREADY_VERIFIED and IN_PROGRESS.
        binding.joinContainer.isVisible = status != StudentStatus.VERIFIED && status != StudentStatus.ALREADY_VERIFIED &&
            status != StudentStatus.IN_PROGRESS
        val texts = when (status) {
            StudentStatus.VERIFIED, StudentStatus.ALREADY_VERIFIED ->
                StringResources.unimoney_student_verification_title_verified to StringResources.unimoney_student_verification_description_verified
            StudentStatus.IN_PROGRESS ->
                StringResources.unimoney_student_verification_title_in_progress to StringResources.unimoney_student_verification_description_in_progress
            StudentStatus.NOT_VERIFIED ->
                StringResources.unimoney_student_verification_title_not_verified to StringResources.unimoney_student_verification_description_not_verified
            StudentStatus.EXPIRED ->
                StringResources.unimoney_student_verification_title_expired to StringResources.unimoney_student_verification_description_expired
            else -> null
        }
        // Any status without texts hides the status card and skips the rest.
        binding.layoutUniMoneyVerificationState.root.isVisible = texts != null
        texts ?: return
        // Past the return, the else branches cover NOT_VERIFIED and EXPIRED, which share the
        // primary color and the error icon.
        val colorRes = when (status) {
            StudentStatus.VERIFIED, StudentStatus.ALREADY_VERIFIED -> ColorResources.success_700
            StudentStatus.IN_PROGRESS -> ColorResources.brand_color_info_700
            else -> ColorResources.brand_color_primary_700
        }
        val iconRes = when (status) {
            StudentStatus.VERIFIED, StudentStatus.ALREADY_VERIFIED -> DrawableIds.ic_check_circle
            StudentStatus.IN_PROGRESS -> DrawableIds.ic_clock
            else -> DrawableIds.ic_circle_error
        }
        // Example: IN_PROGRESS hides the join button and shows the in-progress texts with the info
        // color and clock icon.
        setUniMoneyState(colorRes, getString(texts.first), iconRes, getString(texts.second), "")
    }
}
