/*
 * Shows a bottom sheet with three actions: join, share with a friend and update a document. Each
 * action is wired to a ProfileActionClickListener carrying its own code. While the view is at
 * least STARTED, the sheet collects events from its view model and opens the registration pager
 * when it receives OpenRegistrationPager. openRegistrationPager is public so that both the
 * listeners and the event collector can call it. companyStore is public because the share action
 * reads it.
 */
package com.branotra.sm.ui.account.student.verification.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment
import com.branotra.sm.util.StatusBarController
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.StudentVerificationProfileBinding
import app.ui.misc.TitleConfig
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.branotra.sm.R
import app.binding2.StudentVerificationStateBinding

@AndroidEntryPoint
class StudentVerificationProfileBottomSheet :
    Hilt_StudentVerificationProfileBottomSheet<StudentVerificationProfileBinding>(
        R.layout.bottom_sheet_student_verification_profile
    ) {

    /**
     * The view model is scoped to this fragment, so it survives configuration changes while the
     * sheet stays in the back stack.
     */
    private val viewModel: StudentVerificationProfileViewModel by viewModels()

    private val headerStyle = TitleConfig(
        R.string.unimoney_student_verification_non_verified_profile_title,
        R.style.TextAppearance_SanalMarket_Headline3
    )

    /**
     * Made on first use, for the host activity.
     */
    private val statusBarController: StatusBarController by lazy { StatusBarController(requireActivity()) }

    /**
     * Public so ProfileActionClickListener can read the selected company. Hilt injects it before
     * the fragment's view is created.
     */
    @Inject
    lateinit var companyStore: CompanyStore

    override fun getHeaderStyle(): TitleConfig {
        return headerStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed.
        // repeatOnLifecycle also cancels below STARTED and restarts collection on each return to
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any event other than OpenRegistrationPager is ignored.
                viewModel.eventsFlow.collect { event ->
                    if (event is StudentVerificationProfileEvent.OpenRegistrationPager) {
                        openRegistrationPager()
                    }
                }
            }
        }

        // These codes match the when in ProfileActionClickListener: 0 updates, 1 shares, and 2
        // falls into its else branch.
        binding.updateDocument.setOnClickListener(ProfileActionClickListener(this, 0))
        binding.shareWithFriend.setOnClickListener(ProfileActionClickListener(this, 1))
        binding.join.setOnClickListener(ProfileActionClickListener(this, 2))
    }

    /**
     * The sheet is dismissed before the replacement, and the status bar is restored before the new
     * fragment is shown, which matches the order in the denied sheet.
     */
    fun openRegistrationPager() {
        dismissAllowingStateLoss()
        val fragment = StudentRegistrationPagerFragment()
        statusBarController.restoreStatusBar(true)
        fragmentBackStackManager.replaceFragment(fragment, true)
    }

    /**
     * Required views are checked in this order: join, state layout, share row, update row,
     * description and divider.
     */
    override fun inflateBinding(v: View): StudentVerificationProfileBinding? {
        // Looks up each child view in turn; the id of the first missing one goes into the error.
        var missingId = R.id.buttonStudentVerificationProfileJoin
        val join = ViewBindings.findChildViewById<MaterialButton>(v, missingId)
        if (join != null) {
            // The cast runs before the remaining lookups, so a root of another type throws
            // ClassCastException even when every child view exists.
            val root = v as ConstraintLayout
            missingId = R.id.layoutStudentVerificationState
            val stateView = ViewBindings.findChildViewById<View>(v, missingId)
            if (stateView != null) {
                // The included state layout is bound through its own generated binding, which can
                // throw if its own children are missing.
                val state = StudentVerificationStateBinding.bind(stateView)
                missingId = R.id.linearLayoutStudentVerificationProfileShareWithFriend
                val shareWithFriend = ViewBindings.findChildViewById<LinearLayoutCompat>(v, missingId)
                if (shareWithFriend != null) {
                    missingId = R.id.linearLayoutStudentVerificationProfileUpdateDocument
                    val updateDocument = ViewBindings.findChildViewById<LinearLayoutCompat>(v, missingId)
                    if (updateDocument != null) {
                        missingId = R.id.textViewStudentVerificationProfileDescription
                        val description = ViewBindings.findChildViewById<AppCompatTextView>(v, missingId)
                        if (description != null) {
                            missingId = R.id.viewStudentVerificationProfileDivider
                            val divider = ViewBindings.findChildViewById<View>(v, missingId)
                            if (divider != null) {
                                // Arguments follow the binding constructor's order, so reordering
                                // these lookups must not change this argument list.
                                return StudentVerificationProfileBinding(
                                    root,
                                    join,
                                    state,
                                    shareWithFriend,
                                    updateDocument,
                                    description,
                                    divider
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + v!!.resources.getResourceName(missingId))
    }
}
