package app.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.branotra.sm.ui.home.activity.CoroutineErrors

internal class PermissionRequester constructor(val permission: String, val context: Context, val activity: Activity) : BannerBadgeKt {

    val statusState: MutableState<BulletList>
    var launcher: ActivityResultLauncher<String>? = null

    init {
        // The status is computed once here. getStatus returns this stored value until statusState
        // is reassigned.
        statusState = mutableStateOf(computeStatus())
    }


    fun computeStatus(): BulletList {
        val grantedStatus: Int = ContextCompat.checkSelfPermission(context, permission)
        val granted: BulletList = if (grantedStatus == PackageManager.PERMISSION_GRANTED) {
            DiscountItem2
        } else {
            // Asked only when the permission is not granted; the rationale flag is carried in
            // DiscountItem3.
            val shouldShowRationale: Boolean = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            DiscountItem3(shouldShowRationale)
        }
        return granted
    }

    override fun requestPermission() {
        val launcher = launcher
        // launcher must be assigned before requestPermission; otherwise throwIllegalState is
        // called.
        if (launcher != null) {
            launcher.launch(permission)
            return
        }
        CoroutineErrors.throwIllegalState("ActivityResultLauncher cannot be null")
    }

    override fun getStatus(): BulletList {
        return statusState.value
    }
}
