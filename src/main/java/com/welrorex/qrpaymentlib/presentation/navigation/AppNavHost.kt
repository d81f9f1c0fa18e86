/*
 * Hosts the QR payment flow's screens in a Compose NavHost keyed by plain string routes. Each
 * route first logs a view analytics event through one shared EventUseCase, then renders its screen
 * with a Navigation wrapper that couples the controller to the hosting Activity. Screens move
 * between routes through that wrapper. The 3D Secure route instead pulls its payload from
 * Navigation's shared map by a key argument. A pending-loyalty sheet is composed beside the host
 * whatever route is showing.
 */
package com.welrorex.qrpaymentlib.presentation.navigation

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.component.GlobalPendingLoyaltySheet
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard.AddCardScreen
import com.welrorex.qrpaymentlib.presentation.feature.cancelSuccess.CancelSuccessView
import com.welrorex.qrpaymentlib.presentation.feature.linkToMerchantView.LinkToMerchantScreen
import com.welrorex.qrpaymentlib.presentation.feature.loyaltyQrSuccess.LoyaltyQrSuccessView
import com.welrorex.qrpaymentlib.presentation.feature.masterPass3DWebView.MasterPass3DWebView
import com.welrorex.qrpaymentlib.presentation.feature.masterPass3DWebView.ThreeDSecureDataModel
import com.welrorex.qrpaymentlib.presentation.feature.onboarding.Onboarding
import com.welrorex.qrpaymentlib.presentation.feature.otpView.BankOtpScreen
import com.welrorex.qrpaymentlib.presentation.feature.otpView.MasterpassOtpScreen
import com.welrorex.qrpaymentlib.presentation.feature.payment.PaymentView
import com.welrorex.qrpaymentlib.presentation.feature.paymentSuccess.PaymentSuccessView
import com.welrorex.qrpaymentlib.presentation.feature.qr.QRView
import com.welrorex.qrpaymentlib.presentation.feature.qr.intro.QRIntroView
import com.welrorex.qrpaymentlib.presentation.feature.rebateSuccess.RebateSuccessView

/**
 * The cast to Activity means this composable must run in an Activity context, otherwise it throws
 * ClassCastException; the lint suppression only silences the warning about that cast.
 */
@SuppressLint("ContextCastToActivity")
@Composable
fun AppNavHost(startDestination: String? = null, navController: NavHostController = rememberNavController()) {

    val context = LocalContext.current as Activity
    val navigation = Navigation(navController, context)
    // remember keeps one EventUseCase across recompositions, so every route below logs through the
    // same instance.
    val euc = remember { EventUseCase() }
    // A null start destination falls back to onboarding; any other value must match one of the
    // route strings declared below for the graph to start there.
    val startRoute = startDestination ?: "ONBOARDING"

    NavHost(navController = navController, startDestination = startRoute) {
        composable("ONBOARDING") {
            // Keyed on Unit, the effect runs once each time this destination enters composition,
            // not on every recomposition, so coming back to the screen through back navigation
            // logs the view again.
            LaunchedEffect(Unit) { euc.sendViewEvent(EventKey.ViewOnboardScreen) }
            Onboarding(navigation = navigation)
        }
        composable("LINK_TO_MERCHANT") {
            LaunchedEffect(Unit) { euc.sendViewEvent(EventKey.ViewLinkMerchantScreen) }
            LinkToMerchantScreen(navigation)
        }
        composable("ADD_CARD") {
            LaunchedEffect(Unit) { euc.sendViewEvent(EventKey.ViewAddCardScreen) }
            AddCardScreen(navigation)
        }
        composable("MASTERPASS_OTP_VIEW") {
            LaunchedEffect(Unit) { euc.sendViewEvent(EventKey.ViewMasterpassOtpScreen) }
            MasterpassOtpScreen(navigation)
        }
        composable("BANK_OTP_VIEW") {
            LaunchedEffect(Unit) { euc.sendViewEvent(EventKey.ViewBankOtpScreen) }
            BankOtpScreen(navigation)
        }
        composable("QR_VIEW") {
            LaunchedEffect(Unit) { euc.sendViewEvent(EventKey.ViewQRScreen) }
            QRView(navigation = navigation)
        }
        composable("QR_INTRO") {
            LaunchedEffect(Unit) { euc.sendViewEvent(EventKey.ViewQRIntroScreen) }
            QRIntroView(navigation = navigation)
        }
        composable("PAYMENT") {
            LaunchedEffect(Unit) { euc.sendViewEvent(EventKey.ViewPaymentScreen) }
            PaymentView(navigation =  navigation)
        }
        composable("PAYMENT_SUCCESS") {
            LaunchedEffect(Unit) { euc.sendViewEvent(EventKey.ViewPaymentSuccessScreen) }
            PaymentSuccessView(navigation = navigation)
        }
        composable("MASTERPASS3D_SECURE") { stackBackEntry ->
            LaunchedEffect(Unit) { euc.sendViewEvent(EventKey.ViewMasterPass3DWebScreen) }
            // The 3D secure payload is handed over through the shared navigation map
            val dataKey = stackBackEntry.arguments?.getString("dataKey")
            // The safe cast yields null when the key has no entry or holds another type; then
            // nothing is rendered for this route, although the view event above has already been
            // sent.
            val data = Navigation.map[dataKey] as? ThreeDSecureDataModel
            data?.let {
                MasterPass3DWebView(it, navigation)
            }
        }
        composable("CANCEL_SUCCESS") {
            LaunchedEffect(Unit) { euc.sendViewEvent(EventKey.ViewCancelSuccessScreen) }
            CancelSuccessView(navigation = navigation)
        }
        composable("REBATE_SUCCESS") {
            LaunchedEffect(Unit) { euc.sendViewEvent(EventKey.ViewRebateSuccessScreen) }
            RebateSuccessView(navigation = navigation)
        }
        composable("LOYALTY_QR_SUCCESS") {
            LaunchedEffect(Unit) { euc.sendViewEvent(EventKey.ViewLoyaltyQrSuccessScreen) }
            LoyaltyQrSuccessView(navigation = navigation)
        }
    }
    // Composed after the NavHost and outside every route, so the sheet is present whatever
    // destination is current, and it receives the raw controller as well as the wrapper.
    GlobalPendingLoyaltySheet(navigation, navController)
}
