/*
 * Bottom-sheet dialog that breaks the wallet balance down by account type. onCreate reads a
 * parcelable WalletBalanceDetailResponse from the arguments, and onViewCreated then writes the
 * total and one amount per known account type, showing a type's group only when its balance is
 * positive. The description text comes as HTML from the custom texts of the activity-scoped
 * CheckoutViewModel and is refreshed on each emission. The view binding is built by hand in
 * inflateBinding, which fails fast on any missing view.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.data.checkout.CheckoutScreenText
import com.branotra.sm.data.checkout.model.wallet.AccountType
import com.branotra.sm.data.checkout.model.wallet.WalletBalanceDetailResponse
import com.branotra.sm.ui.checkout.CheckoutViewModel
import com.branotra.sm.util.formatCurrency
import dagger.hilt.android.AndroidEntryPoint
import databindings.FragmentBottomSheetWalletBalanceInfoBinding
import app.ui.misc.TitleConfig

@AndroidEntryPoint
class WalletBalanceInfoDialogFragment : Hilt_WalletBalanceInfoDialogFragment<FragmentBottomSheetWalletBalanceInfoBinding>(
    R.layout.fragment_bottom_sheet_wallet_balance_info
) {

    companion object {
        /**
         * Argument key under which the caller puts the WalletBalanceDetailResponse parcelable.
         */
        const val ARG_WALLET_BALANCE_DETAIL_RESPONSE = "ARG_WALLET_BALANCE_DETAIL_RESPONSE"
    }

    /**
     * Overwritten in onCreate whenever arguments exist, and set to null if the key is absent;
     * everything shown renders nothing for a null value.
     */
    var balanceDetailResponse: WalletBalanceDetailResponse? = null
    /**
     * activityViewModels returns the host activity's CheckoutViewModel, so the custom texts are
     * the ones the checkout screens already loaded.
     */
    private val viewModel by activityViewModels<CheckoutViewModel>()

    override fun getHeaderStyle(): TitleConfig {
        return TitleConfig(
            titleRes = R.string.wallet_balance_information_title,
            titleAppearanceRes = R.style.TextAppearance_SanalMarket_Headline3,
            titleColorRes = R.color.basic_color_900
        )
    }

    // Looks up every required child view; fails with the id of the first one that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // missingId is updated before each lookup, so when a lookup returns null and return@run
        // leaves the block, the throw below names exactly that view.
        var missingId = R.id.groupCashAmount
        run {
            val groupCashAmount = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
            missingId = R.id.groupMoneyPro
            val groupMoneyPro = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
            missingId = R.id.groupPersonnelBonus
            val groupPersonnelBonus = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
            missingId = R.id.groupWalletCashback
            val groupWalletCashback = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
            missingId = R.id.groupWalletProFlex
            val groupWalletProFlex = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
            missingId = R.id.separatorWalletBalance
            val separatorWalletBalance = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.textViewWalletProFlexAmount
            val textViewWalletProFlexAmount =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.textViewWalletProFlexTitle
            // Title views are only checked for presence; their results are discarded and not
            // passed into the binding.
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.tvCashAmount
            val tvCashAmount = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.tvCashAmountTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.tvMoneyProAmount
            val tvMoneyProAmount = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.tvMoneyProTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.tvPersonnelBonusAmount
            val tvPersonnelBonusAmount =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.tvPersonnelBonusTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.tvTotalWalletBalance
            val tvTotalWalletBalance =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.tvTotalWalletBalanceTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.tvWalletBalanceDescription
            val tvWalletBalanceDescription =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.tvWalletCashbackAmount
            val tvWalletCashbackAmount =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.tvWalletCashbackTitle
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            // The arguments are positional and in a different order from the lookups, so moving
            // one changes which view a binding field points to; the root cast throws if the layout
            // root is not a ConstraintLayout.
            return FragmentBottomSheetWalletBalanceInfoBinding(
                null,
                view as ConstraintLayout,
                groupMoneyPro,
                groupPersonnelBonus,
                groupCashAmount,
                groupWalletCashback,
                groupWalletProFlex,
                separatorWalletBalance,
                tvTotalWalletBalance,
                tvMoneyProAmount,
                tvPersonnelBonusAmount,
                tvCashAmount,
                tvWalletCashbackAmount,
                textViewWalletProFlexAmount,
                tvWalletBalanceDescription
            )
        }
        // Reached only when a lookup returned null and left the run block early.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Must run before onViewCreated, which reads this field to fill the view.
            balanceDetailResponse = it.getParcelable(ARG_WALLET_BALANCE_DETAIL_RESPONSE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The total goes through toInt, then formatCurrency, then gets the TL_text suffix; a null
        // response or total sets the text to null, which shows as empty.
        binding.tvTotalWalletBalance.text = balanceDetailResponse?.totalBalance?.let {
            it.toInt().formatCurrency() + getString(R.string.TL_text)
        }

        balanceDetailResponse?.accountDetailList?.forEach { account ->
            val accountType = account?.accountType
            // A null balance counts as 0, so that account's group is hidden.
            val shouldBeVisible = (account?.balance?.toInt() ?: 0) > 0
            val balanceFormatted = account?.balance?.let {
                it.toInt().formatCurrency() + getString(R.string.TL_text)
            }

            // Unknown types are ignored. If a type appears twice, the last entry wins. A type
            // missing from the list keeps its group's visibility from the layout.
            when (accountType) {
                AccountType.MONEY_PRO -> {
                    binding.groupMoneyPro.isVisible = shouldBeVisible
                    binding.tvMoneyProAmount.text = balanceFormatted
                }

                AccountType.PERSONNEL_BONUS -> {
                    binding.groupPersonnelBonus.isVisible = shouldBeVisible
                    binding.tvPersonnelBonusAmount.text = balanceFormatted
                }

                AccountType.WALLET -> {
                    binding.groupCashAmount.isVisible = shouldBeVisible
                    binding.tvCashAmount.text = balanceFormatted
                }

                AccountType.WALLET_CASHBACK -> {
                    binding.groupWalletCashback.isVisible = shouldBeVisible
                    binding.tvWalletCashbackAmount.text = balanceFormatted
                }

                AccountType.PRO_FLEX -> {
                    binding.groupWalletProFlex.isVisible = shouldBeVisible
                    binding.textViewWalletProFlexAmount.text = balanceFormatted
                }

                else -> Unit
            }
        }
        setCloseButtonVisible(true)
        // Tied to viewLifecycleOwner so the observer goes away with the view; any non-null
        // emission re-reads WalletDetailDescription (default "") and renders it in legacy HTML
        // mode.
        viewModel.customTexts.observe(viewLifecycleOwner, Observer { customTexts ->
            customTexts?.let {
                binding.tvWalletBalanceDescription.text = HtmlCompat.fromHtml(
                    viewModel.getCustomText(CheckoutScreenText.WalletDetailDescription, ""),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        })
    }
}
