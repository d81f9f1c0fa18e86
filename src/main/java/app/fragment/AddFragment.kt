/*
 * Wraps a fragment as a FragmentAction, printed as Add(fragment=...).
 */
package app.fragment

import androidx.fragment.app.Fragment

data class AddFragment(
    val fragment: Fragment,
) : FragmentAction() {
    override fun toString() = "Add(fragment=$fragment)"
}
