/*
 * Deep link carrying a path; its isPersistent override always returns false.
 */
package com.branotra.sm.deeplink

data class RegisterDeepLink(
    val path: String,
) : DeepLink() {
    override fun isPersistent(): Boolean = false
}
