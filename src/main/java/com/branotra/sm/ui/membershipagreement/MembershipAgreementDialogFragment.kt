/*
 * Asks the user to accept the membership terms, with parts of the label texts turned into links
 * that open the full agreement texts. onViewCreated sets up everything in order: cancel behaviour
 * from the constructor flag, company-specific texts, the optional info block from
 * appSettings.config, link and bold spans, click listeners that forward to viewModel, and
 * observers for its LiveData. Those observers open AgreementDialogFragment for the chosen
 * AgreementType, dismiss the dialog, post a fragment result on acceptance, or restart the home
 * activity on logout. Dismissal by any path runs onDismiss, which writes a flag in appSettings and
 * fires errorEvent on the activity-scoped HomeViewModel.
 */
package com.branotra.sm.ui.membershipagreement

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment
import com.branotra.sm.ui.checkout.payment.DialogShowListener
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.ui.home.activity.HomeViewModel
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.findRange
import app.binding2.MembershipAgreementBinding
import javax.inject.Inject
import app.logging2.AppLogger
import app.ui.misc.TitleConfig
import app.settings.PreferenceStore
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.search.state.SearchFilterState

/**
 * The opener always passes cancelable; a dialog the system re-creates has none and closes.
 */
class MembershipAgreementDialogFragment(
    private val cancelable: Boolean? = null
) : Hilt_MembershipAgreementDialogFragment<MembershipAgreementBinding>(LayoutIds.fragment_bottom_sheet_membership_agreement) {

    /**
     * Fetched from the activity's ViewModelProvider in onViewCreated, so this is the instance the
     * host activity shares, not a fragment-scoped one.
     */
    lateinit var homeActivitySharedViewModel: HomeViewModel

    @Inject
    lateinit var companyStore: CompanyStore

    @Inject
    lateinit var appSettings: SearchFilterState

    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    /**
     * Scoped to this fragment, so its LiveData and state live as long as the dialog does.
     */
    val viewModel: MembershipAgreementViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // As in the agreement sheet, the show listener is set on the dialog the superclass
            // creates.
            setOnShowListener(DialogShowListener(9))
        }
    }

    override fun getHeaderStyle(): TitleConfig {
        return TitleConfig(
            StringResources.new_membership_agreement_title,
            StyleIds.TextAppearance_SanalMarket_Headline3,
            ColorResources.basic_color_900
        )
    }

    /**
     * Each required view is looked up in turn and the chain stops at the first one missing. id
     * tracks the last lookup, so the exception names the absent view. The root must be a
     * NestedScrollView, or the cast throws.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = ViewIds.buttonConfirm
        val buttonConfirm = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonConfirm != null) {
            id = ViewIds.buttonContinueWithAnonymousUser
            val buttonContinueWithAnonymousUser = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (buttonContinueWithAnonymousUser != null) {
                id = ViewIds.checkboxAgreement
                val checkboxAgreement = ViewBindings.findChildViewById<MaterialCheckBox>(view, id)
                if (checkboxAgreement != null) {
                    id = ViewIds.checkboxCommunication
                    val checkboxCommunication = ViewBindings.findChildViewById<MaterialCheckBox>(view, id)
                    if (checkboxCommunication != null) {
                        id = ViewIds.constraintLayoutInfo
                        val constraintLayoutInfo = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                        if (constraintLayoutInfo != null) {
                            id = ViewIds.textViewAgreementWarning
                            val textViewAgreementWarning = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                            if (textViewAgreementWarning != null) {
                                id = ViewIds.textViewConfirmAgreement
                                val textViewConfirmAgreement =
                                    ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                if (textViewConfirmAgreement != null) {
                                    id = ViewIds.textViewConfirmCommunication
                                    val textViewConfirmCommunication =
                                        ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                    if (textViewConfirmCommunication != null) {
                                        id = ViewIds.textViewInfoPartOne
                                        val textViewInfoPartOne =
                                            ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                        if (textViewInfoPartOne != null) {
                                            id = ViewIds.textViewInfoPartThree
                                            val textViewInfoPartThree =
                                                ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                            if (textViewInfoPartThree != null) {
                                                id = ViewIds.textViewInfoPartTwo
                                                val textViewInfoPartTwo =
                                                    ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                if (textViewInfoPartTwo != null) {
                                                    id = ViewIds.textViewReadKVKK
                                                    val textViewReadKVKK =
                                                        ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                    if (textViewReadKVKK != null) {
                                                        return MembershipAgreementBinding(
                                                            view as NestedScrollView,
                                                            buttonConfirm,
                                                            buttonContinueWithAnonymousUser,
                                                            checkboxAgreement,
                                                            checkboxCommunication,
                                                            constraintLayoutInfo,
                                                            textViewAgreementWarning,
                                                            textViewConfirmAgreement,
                                                            textViewConfirmCommunication,
                                                            textViewInfoPartOne,
                                                            textViewInfoPartThree,
                                                            textViewInfoPartTwo,
                                                            textViewReadKVKK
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
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is set before the early dismiss below, because dismiss leads to onDismiss, which
        // reads this lateinit and would throw if it were unset.
        homeActivitySharedViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        // An early return here also skips every listener and observer, so a re-created dialog
        // closes without reacting to anything.
        if (cancelable == null) return dismiss()

        cancelable?.let {
            // cancelable false turns off back-press and outside-touch dismissal, hides the close
            // button and shows the warning. true does the opposite and hides the warning.
            dismissible = it
            setCancelable(it)
            setCloseButtonVisible(it)
            binding.textViewAgreementWarning.isVisible = !it
        }


        // Only MACROCENTER and YEMEK replace texts; every other company keeps the texts from the
        // layout.
        when (companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER -> {
                binding.textViewAgreementWarning.text =
                    getString(StringResources.membership_agreement_warning_text_MC)
                binding.buttonContinueWithAnonymousUser.text =
                    getString(StringResources.continue_with_anonymous_user_MC)
                binding.textViewReadKVKK.text = getString(StringResources.read_kvkk_text_MC)
            }

            CompanyStore.CompanyType.YEMEK -> {
                // For YEMEK the anonymous button is shown and labelled as logout. Its click still
                // goes to onContinueWithAnonymousUserClick with the company, leaving the choice of
                // action to the view model.
                binding.buttonContinueWithAnonymousUser.isVisible = true
                binding.textViewAgreementWarning.text =
                    getString(StringResources.membership_agreement_warning_text_FOOD)
                binding.buttonContinueWithAnonymousUser.text = getString(StringResources.logout)
            }

            else -> {}
        }

        val firstPart = appSettings.config.partOne
        val secondPart = appSettings.config.partTwo
        val thirdPart = appSettings.config.partThree
        // The info block shows only when all three parts are non-empty. For example, parts "a",
        // "", "c" hide it. Part two's text is set later, inside the context block.
        if (firstPart.isNullOrEmpty() || secondPart.isNullOrEmpty() || thirdPart.isNullOrEmpty()) {
            binding.constraintLayoutInfo.isVisible = false
        } else {
            binding.constraintLayoutInfo.isVisible = true
            binding.textViewInfoPartOne.text = appSettings.config.partOne
            binding.textViewInfoPartThree.text = appSettings.config.partThree
        }

        // Without a context, none of the link or bold styling is applied and the labels keep their
        // plain text.
        context?.let {

            val linkColor = ContextUtils.getThemeAttrValue(AttrResources.primaryCompatibilityColor, it)

            // The text is read after the company switch, so for MACROCENTER the search runs over
            // the company-specific text.
            val readKVKKText = binding.textViewReadKVKK.text.toString()
            val kvkkLinkText = "Kişisel Verilerin Korunması Hakkında Aydınlatma Metni"
            // If the phrase does not occur in the label, findRange gives null, no span is set and
            // the label stays plain.
            val kvkkLinkRange = findRange(readKVKKText, kvkkLinkText)

            if (kvkkLinkRange != null) {
                val span = SpannableString(readKVKKText)
                // Adding 1 treats second as the last matched index, because setSpan takes an
                // exclusive end. For a match at indices 5 through 12, the span covers 5 up to 13.
                span.setSpan(
                    AgreementLinkSpan(this, AgreementType.KVKK, linkColor),
                    kvkkLinkRange.first,
                    kvkkLinkRange.second + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.textViewReadKVKK.text = span
                // LinkMovementMethod routes touches on the text to its spans; without it the link
                // spans would not respond to taps.
                binding.textViewReadKVKK.movementMethod = LinkMovementMethod.getInstance()
            }

            val confirmAgreementText = binding.textViewConfirmAgreement.text.toString()

            val agreementText = "Üyelik Sözleşmesi"
            val consentText = "Açık Rıza Metni"

            // One SpannableString carries both links. Each phrase is searched on its own, so
            // either link can be missing while the other is still applied.
            val agreementTextSpan = SpannableString(confirmAgreementText)

            val firstRange = findRange(confirmAgreementText, agreementText)
            if (firstRange != null) {
                agreementTextSpan.setSpan(
                    AgreementLinkSpan(this, AgreementType.MEMBERSHIP, linkColor),
                    firstRange.first,
                    firstRange.second + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val secondRange = findRange(confirmAgreementText, consentText)
            if (secondRange != null) {
                agreementTextSpan.setSpan(
                    AgreementLinkSpan(this, AgreementType.CONSENT, linkColor),
                    secondRange.first,
                    secondRange.second + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.textViewConfirmAgreement.text = agreementTextSpan
            binding.textViewConfirmAgreement.movementMethod = LinkMovementMethod.getInstance()

            val confirmCommunicationText = binding.textViewConfirmCommunication.text.toString()

            val communicationConsentText = "Example Holding Co. Ticari İletişim İzni"

            val communicationSpan = SpannableString(confirmCommunicationText)

            // The same pattern as above, with a single phrase that links to the COMMUNICATION
            // text.
            val communicationRange = findRange(confirmCommunicationText, communicationConsentText)
            if (communicationRange != null) {
                communicationSpan.setSpan(
                    AgreementLinkSpan(this, AgreementType.COMMUNICATION, linkColor),
                    communicationRange.first,
                    communicationRange.second + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.textViewConfirmCommunication.text = communicationSpan
            binding.textViewConfirmCommunication.movementMethod = LinkMovementMethod.getInstance()

            // Each phrase is bolded at its first occurrence in part two only, because indexOf
            // finds the first match. For a phrase of 19 characters found at index 10, the bold
            // span runs from 10 to 29.
            val partTwoParts = arrayListOf(
                "Example Brand One, Example Brand Two, Example Brand Three, Example Brand Four, Example Brand Five, Example Brand Six",
                "Example Holding Co."
            )

            // A null secondPart sets null text here, but in that case the info block is already
            // hidden by the check above.
            binding.textViewInfoPartTwo.text =
                secondPart?.let {
                    SpannableString(it).apply {
                        partTwoParts.forEach { part ->
                            val start = it.indexOf(part)
                            if (start != -1) {
                                val end = start + part.length
                                setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }

        }

        binding.textViewConfirmAgreement.setOnClickListener {
            // A tap on the label asks the view model for the MEMBERSHIP text; the result comes
            // back through agreementTextState.
            viewModel.selectAgreement(AgreementType.MEMBERSHIP)
        }
        // Every change of the checkbox is forwarded, so the view model always holds its current
        // checked state.
        binding.checkboxAgreement.setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkAgreement(isChecked)
        }
        binding.textViewConfirmCommunication.setOnClickListener {
            viewModel.selectAgreement(AgreementType.COMMUNICATION)
        }

        binding.buttonContinueWithAnonymousUser.setOnClickListener {
            // The current company is passed along, so the view model decides between continuing
            // anonymously and logging out.
            viewModel.onContinueWithAnonymousUserClick(companyStore.company)
        }

        binding.buttonConfirm.setOnClickListener {
            viewModel.approveAgreements()
        }

        // Each value pairs the agreement content with its type. The type picks the toolbar title,
        // and the content becomes the body of a new AgreementDialogFragment on every emission.
        viewModel.agreementTextState.observe(viewLifecycleOwner) {
            val agreementToolbarTitle = when (it.second) {
                AgreementType.KVKK -> StringResources.kvkk_title
                AgreementType.MEMBERSHIP -> StringResources.permission_privacy_terms_1
                AgreementType.CONSENT -> StringResources.permission_privacy_terms_3
                AgreementType.COMMUNICATION -> StringResources.permission_communication_title
            }
            val args = AgreementDialogFragment.Arguments(
                title = getString(agreementToolbarTitle),
                content = it.first,
                imageDrawableRes = DrawableIds.ic_close_gray
            )

            AgreementDialogFragment().apply {
                // The arguments travel as a Parcelable under a fixed key, so this key and the one
                // AgreementDialogFragment reads must match.
                arguments = Bundle().apply {
                    putParcelable("ARGS_ARGUMENT_DIALOG", args)
                }
                // This dialog is set as the target with request code 0, and the child is shown in
                // the same parent fragment manager.
                setTargetFragment(this@MembershipAgreementDialogFragment, 0)
            }.show(parentFragmentManager, "AgreementDialogFragment")
        }

        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        // When showOrders is true, the badge flag is cleared and an empty fragment result is
        // posted under the fixed key, for a listener registered on the parent manager. The dialog
        // closes in either case.
        viewModel.acceptedState.observe(viewLifecycleOwner) { showOrders ->
            if (showOrders) {
                appSettings.showBadge = false
                parentFragmentManager.setFragmentResult(
                    "SHOW_MEMBERSHIP_AGREEMENT_REQUEST_KEY",
                    Bundle()
                )
            }
            dismiss()

        }

        // On logout the dialog closes first. commit writes the boolean synchronously, so it is
        // stored before the activity restarts.
        viewModel.logoutEvent.observe(viewLifecycleOwner) {
            dismiss()
            sharedPrefHandler.editor
                .apply {
                    putBoolean("KEY_IS_EXIST_TD_DEFAULT_ADDRESS", true)
                }
                .commit()

            try {
                // The home intent is built with argument 4. NEW_TASK together with CLEAR_TASK
                // replaces the whole task, and the current activity is then finished.
                val intent = HomeActivityIntents.createIntent(requireContext(), null, 4)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                requireActivity().finish()
            } catch (e: Exception) {
                // An exception, such as requireContext or requireActivity failing when the
                // fragment is no longer attached, is logged at debug level and dropped.
                AppLogger.instance.debug(e)
            }
        }
    }

    /**
     * This runs on every dismissal path, including the early one in onViewCreated. It resets
     * showDelivery and fires errorEvent on the shared HomeViewModel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        appSettings.showDelivery = false
        homeActivitySharedViewModel.errorEvent.call()
    }
}
