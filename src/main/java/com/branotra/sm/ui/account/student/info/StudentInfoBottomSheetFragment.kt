/*
 * Shows a bottom sheet with a description and a single button whose click runs a caller-supplied
 * action and then closes the sheet. The caller passes an Arguments value in the fragment arguments
 * under "ARGS". onCreate reads it into args, or throws if it is missing. onCreateView inflates the
 * layout and builds the binding, and onViewCreated fills in the texts and the click handler. Both
 * binding and args are lateinit, so they must be set in that order before onViewCreated reads
 * them.
 */
package com.branotra.sm.ui.account.student.info

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ActionBinding
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import app.resources.LayoutIds
import app.resources.StyleIds
import app.resources.ViewIds

@AndroidEntryPoint
class StudentInfoBottomSheetFragment : Hilt_StudentInfoBottomSheetFragment() {

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActionBinding
    lateinit var args: Arguments

    @Parcelize
    data class Arguments(
        val description: String,
        val buttonText: String,
        val action: () -> Unit
    ) : Parcelable {
        /**
         * Only the texts are parcelled: the action may hold a screen, which cannot be written with the
         * saved state. Arguments read back from a parcel (the process recreated) get an action that
         * does nothing.
         */
        companion object : Parceler<Arguments> {
            /**
             * The write order must match the read order in create: description first, then
             * buttonText.
             */
            override fun Arguments.write(parcel: Parcel, flags: Int) {
                parcel.writeString(description)
                parcel.writeString(buttonText)
            }

            /**
             * orEmpty turns a null string read from the parcel into "".
             */
            override fun create(parcel: Parcel): Arguments =
                Arguments(parcel.readString().orEmpty(), parcel.readString().orEmpty()) {}
        }
    }

    override fun getTheme(): Int = StyleIds.BottomSheetTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // BundleCompat is used on API 33 only; newer versions use the typed getter directly.
        val parsedArgs: Arguments? = if (bundle == null) {
            null
        } else if (Build.VERSION.SDK_INT == 33) {
            BundleCompat.getParcelable(bundle, "ARGS", Arguments::class.java)
        } else if (Build.VERSION.SDK_INT > 33) {
            bundle.getParcelable("ARGS", Arguments::class.java)
        } else {
            // Below API 33 the untyped getter is used and then safe-cast, so a Parcelable of
            // another type gives null and leads to the error below.
            bundle.getParcelable<Parcelable>("ARGS") as? Arguments
        }
        // Throws IllegalStateException when there is no arguments bundle or no Arguments value
        // under "ARGS".
        args = parsedArgs
            ?: error("${Arguments::class.java.simpleName} cannot be null. Fragment requires it.")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.fragment_bottom_sheet_student_info, container, false)
        // Looks up each required view in order; the first missing one is reported.
        var missingId = ViewIds.buttonStudentInfoAction
        run {
            val button = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewStudentInfoGraduationHat
            // The graduation-hat and logo views are only checked to exist; they are not passed to
            // the binding.
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewStudentInfoUnimoneyLogo
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewStudentInfoDescription
            val descriptionText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.viewStudentInfoTopAnchor
            val topAnchor = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The cast assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = ActionBinding(root, button, descriptionText, topAnchor, 0)
            return root
        }
        // Reached only when a lookup returned null; missingId then holds the ID of that first
        // missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            button.setOnClickListener {
                // The action runs before the sheet is dismissed. After the process is recreated it
                // is the empty lambda from create, so the button then only closes the sheet.
                args.action()
                dismiss()
            }
            // The description goes into the binding's textView (textViewStudentInfoDescription).
            textView.text = args.description
            button.text = args.buttonText
        }
    }
}
