package fragmentnav

import com.branotra.sm.ui.base.BaseBindingFragment

/**
 * Pairs a root fragment with its tag.
 */
data class RootFragment(
    val fragment: BaseBindingFragment,
    val tag: String
)
