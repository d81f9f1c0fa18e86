/*
 * Pairs a fragment with a string tag; data-class equality compares both fields.
 */
package fragmentnav

import androidx.fragment.app.Fragment

data class RootFragment(
    val fragment: Fragment,
    val tag: String
)
