package navigation

import fragmentnav.RootFragment

/**
 * The root fragment of each bottom-navigation tab, in tab order.
 */
class RootFragmentTabs(val items: List<RootFragment>)
