/*
 * Shows a bottom sheet whose description is formatted from a barcode passed in the fragment
 * arguments. Its single button dismisses the sheet and replaces the current screen with
 * StudentRegistrationPagerFragment. onCreate reads the arguments before onViewCreated uses the
 * barcode. Each time the view is created, it also writes a flag to PreferenceStore saying the
 * sheet was shown. inflateBinding builds the view binding by hand and throws if any required child
 * view is missing.
 */
package com.branotra.sm.ui.account.student.verification.deny

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment
import com.branotra.sm.util.StatusBarController
import com.branotra.sm.util.ext.boldMatch
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.StudentVerificationDeniedBinding
import app.ui.misc.TitleConfig
import javax.inject.Inject
import app.settings.PreferenceStore
import com.branotra.sm.R

@AndroidEntryPoint
class StudentVerificationDeniedBottomSheet :
    Hilt_StudentVerificationDeniedBottomSheet<StudentVerificationDeniedBinding>(
        R.layout.bottom_sheet_student_verification_denied
    ) {

    /**
     * Filled from ARG_BARCODE in onCreate, which runs before onViewCreated formats it into the
     * description text.
     */
    private var barcode: String = ""
    /**
     * Read from ARG_IDENTITY_NUMBER in onCreate and stays 0 when that argument is absent.
     */
    var identityNumber: Long = 0L

    private val headerStyle = TitleConfig(
        R.string.unimoney_student_verification_profile_not_verified_title,
        R.style.TextAppearance_SanalMarket_Headline3
    )

    /**
     * Made on first click, for the host activity.
     */
    private val statusBarController: StatusBarController by lazy { StatusBarController(requireActivity()) }

    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    override fun getHeaderStyle(): TitleConfig {
        return headerStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the sheet was created without an
        // arguments Bundle, so callers must always supply one.
        barcode = requireArguments().getString("ARG_BARCODE", "")
        identityNumber = requireArguments().getLong("ARG_IDENTITY_NUMBER", 0L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the base class close button, leaving the action button below as the control inside
        // the sheet that dismisses it.
        setCloseButtonVisible(false)
        // Both spacing dimensions are converted to pixels here before being handed to the base
        // class title margins.
        applyTitleMargins(
            resources.getDimensionPixelSize(R.dimen.spacing_large),
            resources.getDimensionPixelSize(R.dimen.spacing_normal)
        )
        // The sheet is dismissed first, then the status bar is restored, then the pager replaces
        // the current fragment. dismissAllowingStateLoss does not throw if the host state was
        // already saved.
        binding.button.setOnClickListener {
            dismissAllowingStateLoss()
            statusBarController.restoreStatusBar(true)
            fragmentBackStackManager.replaceFragment(StudentRegistrationPagerFragment(), true)
        }
        // The barcode is inserted through the string resource's format argument, and boldMatch
        // then receives that same barcode.
        val descriptionText =
            getString(R.string.unimoney_student_verification_profile_not_verified_description, barcode)
        binding.description.text = descriptionText.boldMatch(barcode)

        // commit writes synchronously, so the flag is stored before this method returns. It is
        // rewritten as true on every view creation, including after recreation.
        sharedPrefHandler.editor.apply {
            putBoolean("KEY_IS_STUDENT_NOT_VERIFIED_BOTTOM_SHEET_SHOWN", true)
            commit()
        }
    }

    override fun inflateBinding(v: View): StudentVerificationDeniedBinding? {
        // Looks up each child view in turn; the id of the first missing one goes into the error.
        var missingId = R.id.buttonStudentVerificationDeniedAddNewDocument
        val button = ViewBindings.findChildViewById<MaterialButton>(v, missingId)
        if (button != null) {
            missingId = R.id.textViewStudentVerificationDeniedDescription
            val description = ViewBindings.findChildViewById<AppCompatTextView>(v, missingId)
            if (description != null) {
                missingId = R.id.viewStudentVerificationDeniedDivider
                val divider = ViewBindings.findChildViewById<View>(v, missingId)
                if (divider != null) {
                    // The root view is cast to ConstraintLayout, which throws ClassCastException
                    // if the layout root is any other type.
                    return StudentVerificationDeniedBinding(v as ConstraintLayout, button, description, divider)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + v!!.resources.getResourceName(missingId))
    }
}
