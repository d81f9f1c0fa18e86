/*
 * Builds the QR payment screen as a composable that reads its state from a QRViewModel and sends
 * user events back to it. The model's busyMessage, bannerList, showDialog, isScanningEnabled and
 * qrStatus decide what is drawn. Taps, scan results and camera lifecycle callbacks go to model
 * methods. Camera scanning is shown only when camera permission is granted. While
 * StorageService.qrDialogShowed is false the intro dialog is requested; otherwise the model may
 * show an info toast.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr

import android.Manifest
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.component.CustomAppBar
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.core.service.StorageService
import com.welrorex.qrpaymentlib.core.ui.BaseScreen
import com.welrorex.qrpaymentlib.presentation.feature.qr.component.BannerList
import com.welrorex.qrpaymentlib.presentation.feature.qr.component.QrDialog
import com.welrorex.qrpaymentlib.presentation.feature.qr.qrScan.QRScanView
import com.welrorex.qrpaymentlib.presentation.feature.qr.qrScan.CameraOverlay
import com.welrorex.qrpaymentlib.util.PermissionHelper
import app.parsing2.StringResources

/**
 * By default the model comes from viewModel(), so it is tied to the nearest ViewModelStoreOwner
 * and survives recomposition. The navigation argument is required.
 */
@Composable
@SuppressLint("ContextCastToActivity")
fun QRView(
    model: QRViewModel = viewModel(),
    navigation: Navigation
) {
    // remember keeps one PermissionHelper for as long as this composable stays in the composition,
    // so the camera permission state is not reset on each recomposition.
    val permissionHelper = remember { PermissionHelper(Manifest.permission.CAMERA) }
    // Because the key is Unit, this runs once each time QRView enters the composition, after the
    // first frame is composed. A different navigation passed on a later recomposition is not
    // assigned to the model.
    LaunchedEffect(Unit) {
        model.navigation = navigation
    }
    // Reading the State through delegation makes QRView recompose whenever busyMessage changes.
    val busyMessage by model.busyMessage
    BaseScreen(
        model,
        busyMessage
    ) { _ ->
        if (!StorageService.qrDialogShowed) {
            // This runs in the composition body, not in an effect, so it is called on every
            // recomposition of this content while the flag is false.
            model.setShowDialog(true)
        } else {
            // This is the same call the dialog's dismiss handler makes, so the toast logic runs
            // whether or not the dialog appears.
            model.showInfoToastIfNeeded()
        }
        Scaffold(
            modifier = Modifier.padding(WindowInsets.safeDrawing.asPaddingValues()),
            topBar = {
                CustomAppBar(
                    currentStep = 1,
                    onCloseClick = { model.onCloseClick() },
                    onHelpClick = {
                        model.navigateToQrOnboardView(navigation)
                    },
                    title = StringResources.getStringOrDefault("qrViewTitle", "QR ile \u00d6deme"),
                    step1Label = StringResources.getStringOrDefault("qrViewStepOneTitle", "Qr Kodu Okut"),
                    step2Label = StringResources.getStringOrDefault("qrViewStepTwoTitle", "\u0130\u015flemi Tamamla"),
                    containerColor = AppColors.white,
                    iconTint = AppColors.white,
                    stepInactiveColor = AppColors.inactiveStep,
                    stepActiveColor = AppColors.white,
                    titleColor = AppColors.black
                )
            },
            bottomBar = {
                Box(
                    modifier = Modifier.padding(bottom = paddingData.defaultDp)
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The spacer is added only together with the banners, so with an empty
                        // list the bottom bar is just its bottom padding.
                        if (model.bannerList.isNotEmpty()) {
                            BannerList(model.bannerList)
                            Spacer(modifier = Modifier.height(paddingData.xSmallDp))
                        }
                    }
                }
            },
            containerColor = Color.Black
        ) { scaffoldPaddingValues ->
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(scaffoldPaddingValues),
                color = Color.Black
            ) {}
            // Picks one of three contents from the camera permission state. When granted, it shows
            // the scanner and the optional dialog. The permanentlyDenied branch receives a request
            // callback and passes it to requestShowRationale. The denied branch receives settings
            // and a name and opens the settings dialog.
            permissionHelper.WithPermission(
                grantedContent = {
                    QRScanView(
                        isScanningEnabled = model.isScanningEnabled,
                        onQrScanned = { model.onQrScanned(it) },
                        onResume = { model.barcodeResume() },
                        onPause = { model.barcodePause() })
                    if (model.showDialog) {
                        // Dismissing the dialog clears showDialog first, then runs the toast
                        // check.
                        QrDialog {
                            model.setShowDialog(false)
                            model.showInfoToastIfNeeded()
                        }
                    }
                },
                permanentlyDeniedContent = { request -> model.requestShowRationale(request) },
                deniedContent = { settings, name -> model.showPermissionSettingsDialog(name, settings) }
            )
            // Emitted after the permission content, so the status overlay is drawn above the
            // scanner.
            CameraOverlay(model.qrStatus)
        }
    }
}
