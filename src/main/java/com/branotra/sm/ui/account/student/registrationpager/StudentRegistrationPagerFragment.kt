/*
 * Hosts a two-step student registration in a ViewPager2 that the user cannot swipe. Step 0 is the
 * money registration and step 1 the student's document. A user who already has money membership
 * starts on step 1 with step 0 marked as done. Otherwise showVerifiedStep moves to step 1 when an
 * MccRegistrationCompleted event arrives on AppEventBus while the screen is resumed. The single
 * action button hands the submit to whichever page fragment is showing. inflateBinding must find
 * every required view, or it throws before onViewCreated runs.
 */
package com.branotra.sm.ui.account.student.registrationpager

import com.branotra.sm.ui.account.student.adddocument.StudentAddDocumentFragment
import androidx.core.os.BundleCompat
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.util.ext.getUser2
import com.branotra.sm.util.ext.orFalse
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.RegistrationPagerBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.ui.misc.ScreenViewViewModel

@AndroidEntryPoint
class StudentRegistrationPagerFragment : Hilt_StudentRegistrationPagerFragment<RegistrationPagerBinding>(
    LayoutIds.fragment_student_registration_pager
) {
    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    /**
     * Used here only as the receiver of getUser2.
     */
    private val viewModel: ScreenViewViewModel by viewModels()
    /**
     * Lazy, so the arguments are read and the adapter built at first use, which is in
     * onViewCreated.
     */
    val pagerAdapter: StudentRegistrationPagerAdapter by lazy {
        // The identity number comes from the "KEY_ARGS" arguments when the pager is reopened
        // after a denied verification; without them it is 0.
        val args = arguments?.let {
            BundleCompat.getParcelable(it, "KEY_ARGS", StudentAddDocumentFragment.Args::class.java)
        }
        StudentRegistrationPagerAdapter(this, args?.identityNumber ?: 0L)
    }

    override fun inflateBinding(view: View): ViewBinding {
        // Looks up each required view in order; the first missing one is reported.
        var missingId = ViewIds.buttonStudentRegistrationAction
        run {
            val button = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = ViewIds.constraintLayoutStudentRegistrationStepIndicators
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewStudentRegistrationClose
            val closeImage = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewStudentRegistrationDivider
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewStudentRegistrationAddDocumentBadge
            val addDocumentBadge = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewStudentRegistrationAddDocumentTitle
            val addDocumentTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewStudentRegistrationRegisterMoneyBadge
            val registerMoneyBadge = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewStudentRegistrationRegisterMoneyTitle
            val registerMoneyTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = ViewIds.toolbarStudentRegistrationPager
            ViewBindings.findChildViewById<MaterialToolbar>(view, missingId) ?: return@run
            missingId = ViewIds.viewPagerStudentRegistrationPager
            val pager = ViewBindings.findChildViewById<ViewPager2>(view, missingId) ?: return@run
            missingId = ViewIds.viewStudentRegistrationActionButtonDivider
            val actionButtonDivider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = ViewIds.viewStudentRegistrationStepIndicatorsDivider
            val stepIndicatorsDivider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The arguments must follow the parameter order of RegistrationPagerBinding. The root
            // cast assumes a ConstraintLayout root.
            return RegistrationPagerBinding(
                view as ConstraintLayout,
                button,
                closeImage,
                addDocumentBadge,
                addDocumentTitle,
                registerMoneyBadge,
                registerMoneyTitle,
                pager,
                actionButtonDivider,
                stepIndicatorsDivider
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null user, or a null result from the membership check, counts as false through
        // orFalse.
        val showVerifiedStateByDefault =
            (viewModel.getUser2()?.isUserMoneyMembership()).orFalse()

        binding.viewPagerStudentRegistrationPager.apply {
            adapter = pagerAdapter
            // With user input off, the page changes only through the setCurrentItem calls in this
            // class.
            isUserInputEnabled = false
        }

       // Jumps without animation to step 1 for a member and to step 0 otherwise.
       binding.viewPagerStudentRegistrationPager.setCurrentItem(if (showVerifiedStateByDefault) 1 else 0, false)

        // post runs the styling in a later pass of the message queue, after onViewCreated returns.
        // For a member the pager is already on item 1, so the setCurrentItem call inside
        // showVerifiedStep leaves the page as it is.
        binding.viewPagerStudentRegistrationPager.post {
            if (showVerifiedStateByDefault) {
                showVerifiedStep()
            }
        }

        // Compares the screen width in dp against 400. For example, 1080 px / 3.0 = 360 dp is
        // small and gets 10 sp, while 1440 px / 3.5 ≈ 411 dp gets 12 sp.
        val isSmallDisplay =
            resources.displayMetrics.widthPixels / resources.displayMetrics.density < 400

        val textSizeInSp = if (isSmallDisplay) {
            10f
        } else {
            12f
        }

        // TextView's float textSize is read in sp, matching the values chosen above.
        binding.textViewStudentRegistrationRegisterMoneyTitle.textSize = textSizeInSp
        binding.textViewStudentRegistrationAddDocumentTitle.textSize = textSizeInSp

        binding.apply {
            // The action button submits the step showing: the money registration (step 0) or the
            // student's document (step 1).
            buttonStudentRegistrationAction.setOnClickListener { submitStep() }

            imageViewStudentRegistrationClose.setOnClickListener {
                // Leaves the registration screen through the navigation graph.
                findNavController().navigateUp()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view leaves RESUMED and starts again on each
            // resume, so it stops with the view lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // The filter lets only MccRegistrationCompleted through; the inner lambda
                    // ignores the value and only switches to the verified step.
                    AppEventBus.events.collect(EventFilterCollector(FlowCollector {
                        showVerifiedStep()
                    }))
                }
            }
        }
    }

    /**
     * Submits the step showing (what the left-out DispatchingClickListener hub did for action 5):
     * step 0 the money registration, step 1 the document, which is sent only when its fields are
     * valid.
     */
    fun submitStep() {
        // Indexes pageFragments by the current pager position; a page of any other type makes the
        // click do nothing.
        when (val page = pagerAdapter.pageFragments[binding.viewPagerStudentRegistrationPager.currentItem]) {
            is MccRegistrationFragment -> page.onSubmit()
            is StudentAddDocumentFragment -> page.submitDocument()
        }
    }

    /**
     * Greys out one step indicator: the badge gets a tinted disabled circle with white text, and
     * the title takes the same grey.
     */
    private fun applyDisabledStyle(
        indicatorTextView: AppCompatTextView,
        titleTextView: AppCompatTextView
    ) {
        val colorPrimary800V2 = requireContext().getColor(ColorResources.basic_color_800_v2)
        val colorPrimaryWhite = requireContext().getColor(ColorResources.basic_color_white)

        val disabledBackground = ContextCompat.getDrawable(
            requireContext(),
            DrawableIds.disabled_checkout_circle_background
        )

        indicatorTextView.apply {
            backgroundTintList = ColorStateList.valueOf(colorPrimary800V2)
            // backgroundTintList belongs to the view, so the tint set above also applies to this
            // newly set drawable.
            background = disabledBackground
            setTextColor(colorPrimaryWhite)
        }

        titleTextView.setTextColor(colorPrimary800V2)
    }

    /**
     * Moves to step 1, marks step 0 done with a green check badge, gives the add-document step the
     * disabled styling and relabels the action button. The styling changes are not undone anywhere
     * in this class, so repeated calls only reapply them.
     */
    private fun showVerifiedStep() {
        binding.viewPagerStudentRegistrationPager.setCurrentItem(1)

        val enabledTextColor = requireContext().getColor(ColorResources.basic_500)
        val successGreenColor = requireContext().getColor(ColorResources.system_color_success_600)

        val verifyStepIcon = ContextCompat.getDrawable(
            requireContext(),
            DrawableIds.ic_solid_check_circle
        )

        binding.textViewStudentRegistrationRegisterMoneyTitle.apply {
            setTextColor(enabledTextColor)
        }

        binding.textViewStudentRegistrationRegisterMoneyBadge.apply {
            // Transparent text hides the badge's label so that only the check icon shows.
            setTextColor(Color.TRANSPARENT)
            background = verifyStepIcon
            backgroundTintList = ColorStateList.valueOf(successGreenColor)
        }

        // The add-document badge and title receive the colours from applyDisabledStyle.
        applyDisabledStyle(
            binding.textViewStudentRegistrationAddDocumentBadge,
            binding.textViewStudentRegistrationAddDocumentTitle
        )

        binding.buttonStudentRegistrationAction.text = getString(StringResources.verify)
    }
}
