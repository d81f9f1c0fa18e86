package com.branotra.sm.util

import android.os.Build
import java.io.File

/** Device checks made at launch. */
object DebugFlags {

    private val suPaths = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
        "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su", "/system/app/Superuser.apk",
    )

    /** True when the build is signed with test keys or an su binary / Superuser app is present. */
    val isDeviceRooted: Boolean
        get() = Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
}
