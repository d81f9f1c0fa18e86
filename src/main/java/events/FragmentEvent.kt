package events

import androidx.fragment.app.Fragment

/**
 * Tells the navigator's listener that a fragment was put on a stack.
 */
class FragmentEvent(val fragment: Fragment)
