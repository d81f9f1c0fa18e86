package com.welrorex.qrpaymentlib.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

/**
 * Handles the complete permission lifecycle including requesting, denying, and providing
 * navigation to settings when necessary.
 *
 * @param permission The permission string to check
 */

class PermissionHelper(
    private val permission: String,
) {

    private fun goToSettings(context: Context) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        ).apply {
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Composable that handles permission requests and displays appropriate UI based on permission state.
     *
     * @param grantedContent Content to show when permission is granted
     * @param permanentlyDeniedContent Content for a denied permission when a rationale should be shown; receives a callback to request the permission again
     * @param deniedContent Optional content for a denied permission when no rationale should be shown; receives callbacks to request the permission and to open the app settings. If null, nothing is shown
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun WithPermission(
        grantedContent: @Composable () -> Unit,
        permanentlyDeniedContent: @Composable (onRequestPermission: () -> Unit) -> Unit = { LaunchedEffect(Unit) { it() } },
        deniedContent: (@Composable (onAllow: () -> Unit, onGoToSettings: () -> Unit) -> Unit)? = null,
    ) {
        val context = LocalContext.current
        // Status updates after the system dialog returns, which recomposes this into the matching
        // branch.
        val permissionState = rememberPermissionState(permission)

        when (val status = permissionState.status) {
            is PermissionStatus.Granted -> grantedContent()

            is PermissionStatus.Denied -> {
                if (status.shouldShowRationale) {
                    // Passes the request launcher itself, so the caller decides when the system
                    // dialog opens.
                    permanentlyDeniedContent(permissionState::launchPermissionRequest)
                } else {
                    // With deniedContent null this branch renders nothing, so no request or
                    // settings shortcut is offered here.
                    deniedContent?.invoke(
                        permissionState::launchPermissionRequest,
                        { goToSettings(context) },
                    )
                }
            }
        }
    }
}
