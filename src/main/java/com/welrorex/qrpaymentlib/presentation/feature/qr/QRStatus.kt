package com.welrorex.qrpaymentlib.presentation.feature.qr

import androidx.compose.ui.graphics.Color
import com.welrorex.qrpaymentlib.core.colors.AppColors

/**
 * Result of the last scan, as QRViewModel sets it; CameraOverlay draws the focus corners in
 * [color]: Idle while scanning, Success once a QR is accepted, Fail after a rejected or failed one.
 */
enum class QRStatus(val color: Color) {
    Idle(AppColors.white),
    Success(AppColors.qrSuccessCorner),
    Fail(AppColors.qrFailCorner)
}
