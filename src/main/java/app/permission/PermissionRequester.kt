/*
 * Implements the Accompanist PermissionState for one runtime permission. It reads the permission's
 * grant status from the system and requests the permission through an ActivityResultLauncher
 * supplied from outside. The status is computed once, at construction, into a Compose MutableState
 * that status reads. launcher must be assigned before launchPermissionRequest is called, or the
 * request throws IllegalStateException.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
internal class PermissionRequester constructor(override val permission: String, val context: Context, val activity: Activity) : PermissionState {

    /**
     * Compose state behind status, seeded from computeStatus() in init, so readers of status
     * recompose whenever its value is written.
     */
    val statusState: MutableState<PermissionStatus>
    /**
     * Stays null until assigned from outside; requestPermission throws IllegalStateException while
     * it is null.
     */
    var launcher: ActivityResultLauncher<String>? = null

    init {
        statusState = mutableStateOf(computeStatus())
    }


    /**
     * Granted when checkSelfPermission reports PERMISSION_GRANTED; otherwise Denied, carrying
     * whether the activity should show a rationale for this permission at the moment of the call.
     */
    fun computeStatus(): PermissionStatus {
        val grantedStatus: Int = ContextCompat.checkSelfPermission(context, permission)
        val granted: PermissionStatus = if (grantedStatus == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            val shouldShowRationale: Boolean = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            PermissionStatus.Denied(shouldShowRationale)
        }
        return granted
    }

    /**
     * The Accompanist entry point delegates to requestPermission, so both names share the same
     * null check on launcher.
     */
    override fun launchPermissionRequest() = requestPermission()

    fun requestPermission() {
        // The local copy lets the smart cast to non-null hold, which the mutable property alone
        // would not allow.
        val launcher = launcher
        if (launcher != null) {
            launcher.launch(permission)
            return
        }
        throw IllegalStateException("ActivityResultLauncher cannot be null")
    }

    override val status: PermissionStatus get() {
        return statusState.value
    }
}
