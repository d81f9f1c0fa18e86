/*
 * Shows the checkout wallet section as one of five cards: suspended, wallet balance, link
 * MasterPass, MasterPass not registered, or active MasterPass card. The layout is inflated into
 * this view, and taps are forwarded to callbacks that a host sets through the setters. The init
 * block registers the listeners, and each listener reads its callback field only when the tap
 * happens, so setters can be called at any time; a null callback makes the tap a no-op. showState
 * chooses the visible card, and setWalletBalance and setWalletAmount then fill the active card's
 * balance row and its checkbox.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cardlogo.CardLogoResolver
import com.branotra.sm.R
import com.branotra.sm.util.ext.formatGroups
import com.branotra.sm.util.AppUtils
import databinding.LayoutCheckoutWalletBinding

class CheckoutWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout directly, and the first access in
     * init triggers it.
     */
    private val binding by lazy { LayoutCheckoutWalletBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * All six callbacks stay null until their setter runs and are invoked through ?., so an unset
     * one is ignored.
     */
    private var onClickActivateWallet: (() -> Unit)? = null
    private var onClickMasterPassAllow: (() -> Unit)? = null
    private var onClickAddNewCreditCard: (() -> Unit)? = null
    private var onClickChangeCard: (() -> Unit)? = null
    private var onClickWalletInfo: (() -> Unit)? = null
    private var onCheckedWalletAmount: ((Boolean) -> Unit)? = null

    init {
        binding.cardWalletBalance.btnActivate.setOnClickListener {
            onClickActivateWallet?.invoke()
        }
        binding.cardMasterPass.btnGrantPermissionMasterPass.setOnClickListener {
            onClickMasterPassAllow?.invoke()
        }
        binding.cardMasterPassNotRegistered.btnAddNewCard.setOnClickListener {
            onClickAddNewCreditCard?.invoke()
        }
        binding.cardMasterPassActive.btnChangeCard.setOnClickListener {
            onClickChangeCard?.invoke()
        }
        binding.cardMasterPassActive.layoutWalletInfo.setOnClickListener {
            onClickWalletInfo?.invoke()
        }
        // This also fires when setUseWalletBalanceOption changes isChecked in code, not only on
        // user taps.
        binding.cardMasterPassActive.cbUseBalance.setOnCheckedChangeListener { _, isChecked ->
            onCheckedWalletAmount?.invoke(isChecked)
        }
    }

    /**
     * Every container is hidden first so that only the one picked below is visible; a null state
     * or an unlisted subtype reaches else and throws NoWhenBranchMatchedException.
     */
    fun showState(state: WalletSectionBase?) = with(binding) {
        cardMasterPassActive.containerWalletBalance.visibility = View.GONE
        cardMasterPassNotRegistered.cardNotRegisteredLayout.visibility = View.GONE
        cardWalletBalance.walletBalanceLayout.visibility = View.GONE
        cardSuspendedInfo.cardSuspendedLayout.visibility = View.GONE
        cardMasterPass.cardMasterPassLayout.visibility = View.GONE
        when (state) {
            is BlockedUserLayout -> {
                cardSuspendedInfo.cardSuspendedLayout.visibility = View.VISIBLE
                // A null message keeps whatever description text the view already had.
                state.message?.let {
                    cardSuspendedInfo.tvSuspendedInfoDescription.text = it
                }
            }

            is WalletBalanceState -> {
                cardWalletBalance.walletBalanceLayout.visibility = View.VISIBLE
            }

            is MasterPassNotLinkedLayout -> {
                cardMasterPass.cardMasterPassLayout.visibility = View.VISIBLE
                // A null phone number stays null and is passed to getString as the format
                // argument.
                val formattedPhoneNumber = state.phoneNumber?.formatGroups()
                val message = context.getString(
                    R.string.wallet_masterpass_existing_card_description,
                    formattedPhoneNumber
                )
                val spannableString = SpannableStringBuilder(message)
                val bold = StyleSpan(Typeface.BOLD)
                // The bold span covers the first formattedPhoneNumber.length characters, so it
                // marks the number only if the string resource starts with it; e.g. a 13-character
                // formatted number bolds characters 0 to 12, and a null number gives an empty
                // span.
                spannableString.setSpan(bold, 0, formattedPhoneNumber?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                cardMasterPass.tvLinkMasterPassDescription.text = spannableString
            }

            is MasterPassAccountNotFound -> {
                cardMasterPassNotRegistered.cardNotRegisteredLayout.visibility = View.VISIBLE
            }

            is WalletLayout -> {
                val card = state.masterPassCard
                cardMasterPassActive.tvBankName.text = card.name
                cardMasterPassActive.tvCardNumber.apply {
                    // Keeps the first six and last two characters, e.g. "123456******7890" becomes
                    // "123456***90".
                    text = card.maskedPan.take(6) + "***" + card.maskedPan.takeLast(2)
                    // joinToString uses ", " between characters, so a screen reader hears "1, 2,
                    // 3, …" one character at a time.
                    contentDescription = card.maskedPan.toCharArray().joinToString()
                }
                // The logo resource is chosen from the masked PAN itself, not from the bank name.
                cardMasterPassActive.ivBankLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        CardLogoResolver.getCardLogoRes(card.maskedPan)
                    )
                )
                // Only the balance container is shown here; the card fields above are filled
                // whether it was visible before or not.
                cardMasterPassActive.containerWalletBalance.visibility = View.VISIBLE
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun setOnCheckedWalletAmount(onChecked: ((Boolean) -> Unit)?) {
        onCheckedWalletAmount = onChecked
    }

    fun setOnClickActivateWallet(onClick: (() -> Unit)?) {
        onClickActivateWallet = onClick
    }

    fun setOnClickAddNewCreditCard(onClick: (() -> Unit)?) {
        onClickAddNewCreditCard = onClick
    }

    fun setOnClickChangeCard(onClick: (() -> Unit)?) {
        onClickChangeCard = onClick
    }

    fun setOnClickMasterPassAllow(onClick: (() -> Unit)?) {
        onClickMasterPassAllow = onClick
    }

    fun setOnClickWalletInfo(onClick: (() -> Unit)?) {
        onClickWalletInfo = onClick
    }

    /**
     * When the value differs from the current state, this triggers onCheckedWalletAmount through
     * the listener set in init.
     */
    fun setUseWalletBalanceOption(useBalance: Boolean) = with(binding.cardMasterPassActive.cbUseBalance) {
        isChecked = useBalance
    }

    fun setWalletBalance(balance: Int?) = with(binding.cardMasterPassActive) {
        // A null balance is shown as a zero amount with the "TL" label rather than being hidden.
        val price = AppUtils.formatPriceWithLabel(balance ?: 0, "TL")
        tvWalletBalance.apply {
            visibility = View.VISIBLE
            text = price
            contentDescription = price
        }
        // Example: balance 0 or null shows the suggestion text and hides the checkbox, while
        // balance 120 shows the checkbox and hides the suggestion.
        val hasBalance = balance != null && balance > 0
        cbUseBalance.visibility = if (hasBalance) View.VISIBLE else View.GONE
        tvWalletSuggestion.visibility = if (hasBalance) View.GONE else View.VISIBLE
    }


    /** Shows the wallet balance; "use balance" is offered only when it covers the cart amount (GUESS). */
    fun setWalletAmount(wallet: com.branotra.sm.ui.checkout.payment.changepaymenttype.WalletAmount, cartAmount: Int) {
        // setWalletBalance decides visibility and this line only enables the box; e.g. balance 50
        // with cart 80 leaves it shown but disabled, and a null balance counts as 0.
        setWalletBalance(wallet.balance)
        binding.cardMasterPassActive.cbUseBalance.isEnabled = (wallet.balance ?: 0) >= cartAmount
    }
}
