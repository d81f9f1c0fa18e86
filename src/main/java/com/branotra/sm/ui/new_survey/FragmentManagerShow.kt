package com.branotra.sm.ui.new_survey

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows [fragment] in this manager: a dialog fragment as a dialog, any other fragment added into
 * the [root] container. [fragmentTag] (an id resource) names it in the manager.
 */
fun FragmentManager.showFragment(fragment: Fragment, @IdRes root: Int, @IdRes fragmentTag: Int) {
    val tag = fragmentTag.toString()
    if (fragment is DialogFragment) {
        fragment.show(this, tag)
    } else {
        beginTransaction().add(root, fragment, tag).addToBackStack(tag).commit()
    }
}
