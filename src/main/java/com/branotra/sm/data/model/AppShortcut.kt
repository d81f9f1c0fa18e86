/*
 * Shortcut targets; getShortcutType matches on host and path, never on methodName.
 */
package com.branotra.sm.data.model

enum class AppShortcut(val host: String, val path: String, val methodName: String) {
    YEMEK_FAVORITES(
        host = "yemek",
        path = "favorites",
        methodName = "favorited_restaurants"
    )
}
