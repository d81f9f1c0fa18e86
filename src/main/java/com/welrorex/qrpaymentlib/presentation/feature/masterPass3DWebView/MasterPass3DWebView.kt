/*
 * Shows a MasterPass WebView that runs the 3D Secure transaction validation and reports the
 * outcome back through the ThreeDSecureDataModel callbacks. One WebView instance is remembered
 * across recompositions and destroyed when the composable leaves composition. Validation is
 * launched once with that view, and every listener outcome forwards its result to the model and
 * then pops the navigation stack. Both the system back button and the app bar back button pop
 * first and then call onBackCallback. The same view is embedded in the Scaffold body through
 * AndroidView.
 */
package com.welrorex.qrpaymentlib.presentation.feature.masterPass3DWebView

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import pelriren.masterpass.attributes.MasterPassWebView
import pelriren.masterpass.interfaces.ValidateTransaction3DListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransaction3DResult
import com.welrorex.mpfoundation.component.components.PrimaryAppBar
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.masterpass.service.QRMasterpassService
import localization.LocalizedValueProviders

@Composable
fun MasterPass3DWebView(model: ThreeDSecureDataModel, navigation: Navigation) {
    val context = LocalContext.current

    // WebView oluşturma ve yapılandırma
    // MasterPass WebView kullanarak ValidateTransaction3D için WebView'i başlat
    val masterPassWebView = remember { MasterPassWebView(context) }
    // This unkeyed remember runs the setup block only on first composition, so scroll bars and the
    // software layer type are applied once rather than on every recomposition.
    remember {
        masterPassWebView.apply {
            // WebView ayarları
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true
            scrollBarStyle = android.view.View.SCROLLBARS_INSIDE_OVERLAY
            setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    // Keyed on the remembered instance, so destroy runs once when the screen leaves composition
    // and frees the WebView.
    DisposableEffect(masterPassWebView) {
        onDispose { masterPassWebView.destroy() }
    }
    
    // The screen is popped before the model is told, the same order the app bar back action uses.
    BackHandler(onBack = {
        navigation.pop()
        model.onBackCallback()
    }) // System back button
    // A Unit key starts validation only once per entry into composition; recompositions do not
    // restart it.
    LaunchedEffect(Unit) {
        // MasterPass validate transition 3D
        QRMasterpassService.validateTransaction3D(masterPassWebView, object : ValidateTransaction3DListener {
            // A null error, or a null description, is sent to onFailure as an empty string because
            // of orEmpty.
            override fun onInternalError(error: InternalError?) {
                model.onFailure(error?.errorDesc.orEmpty())
                navigation.pop()
            }

            override fun onServiceError(error: ServiceError?) {
                model.onFailure(error?.responseDesc.orEmpty())
                navigation.pop()
            }

            // As in the error callbacks, the model is notified before the navigation pop.
            override fun onSuccess(result: ValidateTransaction3DResult) {
                model.onSuccess(result)
                navigation.pop()
            }

            override fun onVerifyUser(result: ServiceResult) {
                model.onVerifyUser(result)
                navigation.pop() // TODO bu metotda pop ne oluyor?
            }
        })
    }

    // UI Bileşenleri
    Scaffold(
        modifier = Modifier
            .fillMaxHeight()
            .systemBarsPadding(),
        topBar = {
            val viewTitle = LocalizedValueProviders.stringProvider?.invoke("secure3dViewTitle")
                ?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" } ?: "3D Secure"
            val onBackAction = {
                navigation.pop()
                model.onBackCallback()
            }
            PrimaryAppBar(
                title = viewTitle,
                onBackClick = onBackAction
            )
        },
        containerColor = Color.Transparent,
        content = { innerPadding ->
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                color = Color.Transparent
            ) {
                // The factory ignores ctx and returns the remembered WebView, so the view shown is
                // the one the validation runs in. The scroll settings are applied again here.
                AndroidView(
                    modifier = Modifier
                        .fillMaxHeight(),
                    factory = { ctx ->
                        // WebView is created in remember block, configure it here for AndroidView
                        masterPassWebView.apply {
                            isVerticalScrollBarEnabled = true
                            isHorizontalScrollBarEnabled = true
                            scrollBarStyle = android.view.View.SCROLLBARS_INSIDE_OVERLAY
                        }
                    }
                )
            }
        }
    )
}
