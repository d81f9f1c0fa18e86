/*
 * A membership card view that inflates its own layout, checks that every required child view
 * exists, and redraws itself from a MembershipModel on each bind() call. bind() stores the model's
 * user and state. It then uses the user's CRM verification, remote-config strings and the state
 * type to decide which buttons and texts show and what the description says. updateVisibility
 * decides whether the card root is shown, and reports that result through
 * callbackListener.onToggle. Clicks and toggles all go to callbackListener, which is read when
 * each event happens, so it can be set before or after bind().
 */
package com.branotra.sm.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.response.User
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.findSubstringRange
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setColorSpan
import app.company.RemoteConfig
import errors.ErrorReporter
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.ViewIds
import state.MembershipState
import app.binding2.MoneyCardMembershipBinding
import app.widget.MembershipActions
import widget.MembershipAmount
import widget.MembershipIdle
import widget.MembershipModel

class MoneyCardMembershipView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Every use goes through a safe call, so while this is null the close, open-CRM and toggle
     * events are simply dropped.
     */
    internal var callbackListener: MembershipActions? = null
    /**
     * Holds MembershipIdle until the first bind(). It is replaced on every bind().
     */
    private var uiState: MembershipState = MembershipIdle
    private var user: User? = null

    private val binding: MoneyCardMembershipBinding

    init {
        // Inflating with attachToRoot false returns the layout's own root. The cast below requires
        // that root to be a FrameLayout.
        val view = LayoutInflater.from(context).inflate(LayoutIds.money_card_membership_view, this, false)
        addView(view)
        // Every required child must be present; the first missing one is reported by its resource name.
        binding = run {
            // missingId always holds the ID being looked up, so when a lookup fails it names the
            // view that was not found.
            var missingId = ViewIds.closeButton
            val closeButton = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
            if (closeButton != null) {
                missingId = ViewIds.dividerView
                val dividerView = ViewBindings.findChildViewById<View>(view, missingId)
                if (dividerView != null) {
                    missingId = ViewIds.imageViewMoney
                    // imageViewMoney and moneyMembershipConstraintLayout only have to exist.
                    // Neither is passed to the binding.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
                        missingId = ViewIds.imageViewMoneyMembershipButton
                        val moneyButton = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                        if (moneyButton != null) {
                            missingId = ViewIds.moneyMembershipConstraintLayout
                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
                                missingId = ViewIds.moneyViewDescriptionTextView
                                val descriptionView =
                                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                if (descriptionView != null) {
                                    missingId = ViewIds.textViewMoneyMembershipCTA
                                    val ctaView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                    if (ctaView != null) {
                                        return@run MoneyCardMembershipBinding(
                                            view as FrameLayout,
                                            closeButton,
                                            dividerView,
                                            moneyButton,
                                            descriptionView,
                                            ctaView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The throw ensures the constructor never finishes without a binding, whatever
            // ErrorReporter.fail does.
            ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            throw NullPointerException()
        }
    }

    /**
     * A null user, or any status other than VERIFIED, counts as unverified.
     */
    private fun isCrmVerified() = user?.crmStatus == User.CrmStatus.VERIFIED

    fun bind(model: MembershipModel) {
        user = model.user
        uiState = model.state
        val isVerified = isCrmVerified()

        // Verified users never see the open-CRM button.
        binding.moneyButton.visibility = if (isVerified) View.GONE else View.VISIBLE

        // A missing config key gives empty text, and empty text hides the CTA.
        val ctaText = RemoteConfig.configMap["moneyWidgetCTA"] as String? ?: ""
        (binding.ctaView as MaterialTextView).apply {
            text = ctaText
            visibility = if (ctaText.isNotEmpty() && !isCrmVerified()) View.VISIBLE else View.GONE
        }
        when (uiState) {
            is MembershipIdle -> {
                // In the idle state the card is shown only to unverified users, and
                // updateVisibility also requires the MCC flow to be enabled.
                updateVisibility(!isCrmVerified(), isAdvance = false)
                (binding.descriptionView as MaterialTextView).run {
                    val displayText = RemoteConfig.configMap["moneyViewDesc"] as String? ?: ""
                    visibility = if (displayText.isNotEmpty()) View.VISIBLE else View.GONE
                    text = displayText
                }
            }

            is MembershipAmount -> {
                // An amount state shows the card whatever the verification status, as long as the
                // MCC flow is enabled.
                updateVisibility(isActive = true, isAdvance = true)
                (binding.descriptionView as MaterialTextView).run {
                    val displayText = (uiState as MembershipAmount).description ?: ""
                    // A null amount becomes 0, and toInt drops any fraction, so 149.9 becomes 149.
                    val amount = (uiState as MembershipAmount).amount.orZero().toInt()
                    val formattedAmount = AppUtils.formatCurrency(amount)
                    // The result is the formatted amount plus " TL". The span from
                    // formattedAmount.length to length + 3 covers exactly those three characters.
                    val rawAmount = String.format("%s TL", formattedAmount)
                    val amountText = SpannableStringBuilder(rawAmount)
                    amountText.setSpan(
                        RelativeSizeSpan(1f),
                        formattedAmount.length,
                        formattedAmount.length + 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // This plain string is the text searched for inside the description.
                    val formatted = amountText.toString()
                    val range = this@MoneyCardMembershipView.context.findSubstringRange(displayText, formatted)
                    val startIndex = range.first
                    val endIndex = range.second
                    val color = ContextCompat.getColor(
                        this@MoneyCardMembershipView.context,
                        ColorResources.system_color_success_600
                    )

                    // A -1 in either index means the amount was not found, and the description is
                    // then shown uncoloured. Otherwise only the matched range takes the success
                    // colour.
                    text = if (endIndex != -1 && startIndex != -1) {
                        val builder = SpannableStringBuilder(displayText)
                        builder.setColorSpan(color, startIndex, endIndex)
                        builder
                    } else {
                        displayText
                    }

                }
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // The listeners are reassigned on every bind, and each one reads callbackListener when it
        // is clicked.
        binding.closeButton.setOnClickListener { callbackListener?.onCloseMoneyWidget() }
        binding.moneyButton.setOnClickListener { callbackListener?.onOpenCrmWeb() }
    }

    private fun updateVisibility(isActive: Boolean, isAdvance: Boolean) {
        // The card needs both the remote MCC flag and one of the two flags. With the flow disabled
        // it stays hidden in every state.
        val visible = RemoteConfig.isMccFlowEnabled() && (isActive || isAdvance)
        binding.root.isVisible = visible
        // onToggle is called on every update, even when visibility has not changed.
        if (visible) callbackListener?.onToggle(true)
        else callbackListener?.onToggle(false)
    }

    fun setCallbackListener(callbackListener: MembershipActions?) {
        this.callbackListener = callbackListener
    }
}
