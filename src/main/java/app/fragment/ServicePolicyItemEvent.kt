package app.fragment

import androidx.fragment.app.Fragment

/**
 * A fragment was taken off a navigator stack.
 */
data class ServicePolicyItemEvent(
    val fragment: Fragment,
) : FragmentAction()
