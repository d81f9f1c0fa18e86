/*
 * Runs one of several fragment actions chosen by an integer code, and reads the fragment's state
 * through a with block so its members resolve directly. Codes 0 to 5 start side effects: they open
 * an external app or its store page, launch wallet requests on the view model, show the agreement
 * dialog, or push wallet screens with argument bundles. Code 6 instead returns a
 * PaymentTypeAdapter and hands it a new instance of this class with code 7, which falls into the
 * else branch and hides the keyboard. Every other code yields Unit, so callers can only use the
 * result for code 6.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import app.util.enums.PaymentTypeAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.branotra.sm.compose.screen.orders.list.components.MultiActionLambda
import androidx.fragment.app.FragmentResultListener
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.ui.checkout.payment.wallet.ActivateWalletAgreementDialogFragment
import com.branotra.sm.ui.checkout.payment.wallet.AddCreditCardToWalletFragment
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardsFragment
import com.branotra.sm.util.ext.hideKeyboard
import com.branotra.sm.util.ext.launchInScope
import app.company.RemoteConfig
import app.resources.StringResources

/**
 * Actions of ChangePaymentTypeFragment selected by [action]; action 6 builds the payment type adapter.
 */
class  ChangePaymentTypeActionLambda(private val fragment: ChangePaymentTypeFragment,private val action: Int): () -> Any {
    override fun invoke(): Any {
      with(fragment){
          when (action) {
              0 -> {
                  // The remote config value wins, and the literal fallback is used only when the
                  // key is missing.
                  val deeplink = RemoteConfig.configMap["moneyPayRegisterDeeplink"]
                      ?: "https://app.adjust.com/TRACKER_TOKEN?label=LoadMoney&deeplink=moneypay%3A%2F%2Fonboarding%2F&redirect_android=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Dcom.colendi.money_pay&redirect_ios=https%3A%2F%2Fapps.apple.com%2Ftr%2Fapp%2Fmoneypay%2FidAPP_STORE_ID"
                  val context = requireContext()
                  val packageManager = context.packageManager
                  try {
                      // This call only probes whether the package is installed. getPackageInfo
                      // throws NameNotFoundException when the package is absent, and its result is
                      // ignored.
                      packageManager.getPackageInfo("com.colendi.money_pay", 0)
                  } catch (e: PackageManager.NameNotFoundException) {
                      // App not installed: open its store page instead
                      val storeUrl = getString(StringResources.money_pay_app_play_store_url)
                      startActivity(Intent("android.intent.action.VIEW", Uri.parse(storeUrl)))
                      // The early return keeps the deeplink from also being launched after the
                      // store page opens.
                      return Unit
                  }
                  // This line is reached only when the probe succeeded, so the deeplink is opened
                  // for an installed app.
                  startActivity(Intent("android.intent.action.VIEW", Uri.parse(deeplink)))
              }

              1 -> {
                  val viewModel = changePaymentTypeViewModel
                  val phoneNumber = userInfo?.user?.phoneNumber
                  // Errors from activateWallet go to the MultiActionLambda handler, which is built
                  // with the phone number captured here before the coroutine starts.
                  viewModel.launchInScope(onError = MultiActionLambda(23, viewModel, phoneNumber)) {
                      viewModel.activateWallet()
                  }
              }

              2 -> {
                  val fragmentManager = childFragmentManager
                  // The listener reacts only to its own request key. It then fires the wallet
                  // activation request on fragment.viewModel, which is a different property from
                  // changePaymentTypeViewModel.
                  val resultListener = FragmentResultListener { requestKey, _ ->
                      if (requestKey == "SHOW_ACTIVATE_WALLET_AGREEMENT_REQUEST_KEY") {
                          val walletViewModel = fragment.viewModel
                          walletViewModel.launchRequest(block = ActivateWalletBlock(walletViewModel, null))
                      }
                  }
                  val dialog: DialogFragment = ActivateWalletAgreementDialogFragment()
                  // The listener is registered before showNow, so a result the dialog sets is not
                  // missed. Tying it to viewLifecycleOwner removes it when the fragment's view is
                  // destroyed.
                  fragmentManager.setFragmentResultListener(
                      "SHOW_ACTIVATE_WALLET_AGREEMENT_REQUEST_KEY",
                      viewLifecycleOwner,
                      resultListener
                  )
                  // showNow commits synchronously, so the dialog is attached by the time this
                  // branch returns.
                  dialog.showNow(fragmentManager, "ActivateWalletAgreementDialogFragment")
              }

              3 -> {
                  val backStackManager = checkoutFragmentBackStackManager
                  val token = changePaymentTypeViewModel.masterpassToken
                  val checkoutId = changePaymentTypeViewModel.checkoutId
                  val phoneNumber = userInfo?.user?.phoneNumber
                  val addCardFragment: Fragment = AddCreditCardToWalletFragment()
                  val args = Bundle()
                  // The token and checkout id are always put. The phone number key is left out
                  // entirely when the number is null, so the target fragment sees it as absent.
                  args.putSerializable("ARG_TOKEN", token)
                  args.putSerializable("ARG_CHECKOUT_ID", checkoutId)
                  if (phoneNumber != null) {
                      args.putSerializable("ARG_USER_PHONE_NUMBER", phoneNumber)
                  }
                  addCardFragment.arguments = args
                  backStackManager.navigateTo(addCardFragment)
              }

              4 -> {
                  val backStackManager = checkoutFragmentBackStackManager
                  val checkoutId = changePaymentTypeViewModel.checkoutId
                  // maskedPan is null when no card is chosen, and ARG_SELECTED_CARD_NUMBER is then
                  // omitted. The phone key here is ARG_PHONE_NUMBER, unlike ARG_USER_PHONE_NUMBER
                  // for the add-card screen.
                  val maskedPan = changePaymentTypeViewModel.masterPassCard?.maskedPan
                  val phoneNumber = userInfo?.user?.phoneNumber
                  val walletCardsFragment: Fragment = WalletCardsFragment()
                  val args = Bundle()
                  args.putSerializable("ARG_CHECKOUT_ID", checkoutId)
                  if (maskedPan != null) {
                      args.putSerializable("ARG_SELECTED_CARD_NUMBER", maskedPan)
                  }
                  if (phoneNumber != null) {
                      args.putSerializable("ARG_PHONE_NUMBER", phoneNumber)
                  }
                  walletCardsFragment.arguments = args
                  backStackManager.navigateTo(walletCardsFragment)
              }

              5 -> {
                  val viewModel = changePaymentTypeViewModel
                  // No onError handler is passed here, unlike code 1.
                  viewModel.launchInScope {
                      viewModel.refreshWallet()
                  }
              }

              6 -> {
                  // The false flag and the callback are passed positionally. The callback uses
                  // code 7, so anything the adapter triggers through it only hides the keyboard.
                  return PaymentTypeAdapter(
                      paymentChoiceViewModel,
                      viewLifecycleOwner,
                      false,
                      ChangePaymentTypeActionLambda(fragment, 7)
                  )
              }

              else -> {
                  // This branch is reached for code 7 and any unlisted code.
                  context.hideKeyboard(null)
              }

          }
      }
      // This is the result for every code except 6, and code 0's early return also yields Unit.
      return Unit
    }
}
