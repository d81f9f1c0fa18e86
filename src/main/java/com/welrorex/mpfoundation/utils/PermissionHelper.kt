/*
 * Gates composable content behind one Android runtime permission, using Accompanist's permission
 * state to show the content, a rationale, or launch the system request. In the request branch, the
 * caller's permissionRequest UI can open a dialog that sends the user to this app's settings page.
 * Choosing settings sets a flag, and the resume observer then relaunches the request once the user
 * returns and clears the flag. getPermissionStatus derives the same granted, denied or rationale
 * status from a plain Context outside composition.
 */
package com.welrorex.mpfoundation.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.welrorex.mpfoundation.model.PermissionSettingDialog

@OptIn(ExperimentalPermissionsApi::class)
class PermissionHelper(private val permission: String) {

    @SuppressLint("ComposableNaming")
    @Composable
    fun WithPermission(
        content: @Composable () -> Unit,
        rationale: @Composable (onRequestPermission: () -> Unit) -> Unit = { },
        permissionRequest: @Composable ((() -> Unit) -> Unit)? = null,
        cancelable: Boolean = true,
        dialog: PermissionSettingDialog
    ) {
        val context = LocalContext.current

        val permissionState = rememberPermissionState(permission)

        val isGranted = (permissionState.status == PermissionStatus.Granted)
        // The safe cast yields null when the status is Granted, so this is false in that case.
        val shouldShowRationale =
            (permissionState.status as? PermissionStatus.Denied)?.shouldShowRationale ?: false
        // Both flags false covers a first request and also a denial where the system no longer
        // asks for a rationale.
        val shouldRequestPermission =
            !isGranted && !shouldShowRationale // Should we request permission? when No granted and No rationale

        val showDialog = remember { mutableStateOf(false) }
        // Set when the user is sent to the app settings, so the permission is re-checked on return
        val permName = remember { mutableStateOf(false) }

        ObserveOnResume(
            onResume = { // OnResume

                if (permName.value) {
                    // Relaunching here refreshes permissionState with whatever the user chose on
                    // the settings page.
                    permissionState.launchPermissionRequest()

                    MPLogger.log("isGranted: ${permissionState.status == PermissionStatus.Granted}")
                    MPLogger.log("OnResume")

                    // Cleared so later resumes, such as returning from an unrelated screen, do not
                    // relaunch the request.
                    permName.value = false
                }
            }
        )
        when {
            isGranted -> {  // Granted
                content()
            }

            shouldShowRationale -> { // Denied and rational show
                rationale {
                    permissionState.launchPermissionRequest()
                }
            }

            shouldRequestPermission -> { // Denied
                // Keyed on Unit, so the request is launched once when this branch enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) { permissionState.launchPermissionRequest() }
                // The caller's UI receives a callback that opens the settings dialog; with a null
                // permissionRequest only the system request appears.
                permissionRequest?.invoke { showDialog.value = true }
            }
        }

        // Kept outside the when so the dialog is not dropped if the permission status changes
        // while it is open.
        if (showDialog.value) {
            GoToSettingsDialog(
                onDismiss = { showDialog.value = false },
                onGoToSettings = {
                    permName.value = true

                    showDialog.value = false
                    goToSettings(context)
                },
                cancelable = cancelable,
                dialog = dialog
            )
        }
    }

    @SuppressLint("ComposableNaming")
    @Composable
    private fun ObserveOnResume(onResume: () -> Unit) {
        val currentLifecycleOwner = LocalLifecycleOwner.current
        // onResume fires only on a change into ON_RESUME from another event, so repeated ON_RESUME
        // deliveries call it at most once.
        val previousLifecycleEvent = remember { mutableStateOf(Lifecycle.Event.ON_RESUME) }

        // Keyed on the owner, so a new owner removes the old observer and registers a fresh one.
        DisposableEffect(currentLifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (previousLifecycleEvent.value != Lifecycle.Event.ON_RESUME && event == Lifecycle.Event.ON_RESUME) {
                    onResume()
                }

                if (previousLifecycleEvent.value != event) {
                    previousLifecycleEvent.value = event
                }
            }
            // Assumes `currentLifecycleOwner.lifecycle` won't change
            currentLifecycleOwner.lifecycle.addObserver(observer)

            onDispose {
                currentLifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    fun getPermissionStatus(context: Context): PermissionStatus {
        val isGranted =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        var activity: Activity? = null
        var ctx = context
        // Unwraps wrapped contexts so an Activity can still be found, since the rationale check
        // needs one.
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                activity = ctx
            }
            ctx = ctx.baseContext
        }

        return if (isGranted) {
            PermissionStatus.Granted
        } else if (activity != null) {
            val shouldShowRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            PermissionStatus.Denied(shouldShowRationale)
        } else {
            // Without an Activity the rationale cannot be queried, so denial is reported without
            // it.
            PermissionStatus.Denied(false)
        }
    }

    fun goToSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI selects this app's own details page.
            data = Uri.fromParts("package", context.packageName, null)
            // Needed because startActivity from a non-Activity context requires a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
