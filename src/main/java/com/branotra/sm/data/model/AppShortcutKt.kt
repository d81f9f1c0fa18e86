/*
 * Maps a nullable Uri to the AppShortcut whose host and joined path match, but only when the Uri's
 * source query parameter equals "shortcut".
 */
@file:JvmName("AppShortcutKt")

package com.branotra.sm.data.model

import android.net.Uri

fun Uri?.getShortcutType(): AppShortcut? {
    if (this != null && this.getQueryParameter("source") == "shortcut") {
        val host = this.host ?: return null
        val path = this.pathSegments.joinToString("/")

        return AppShortcut.entries.firstOrNull { shortcut ->
            shortcut.host == host && shortcut.path == path
        }
    }
    return null
}
