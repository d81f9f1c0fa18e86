package com.branotra.sm.util.ext

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * FragmentManager.commitTransaction in the form the navigators call it, the transaction as receiver:
 * no transition, committed allowing state loss.
 */
fun commitTransaction(fragmentManager: FragmentManager, block: FragmentTransaction.() -> Unit) {
    val transaction = fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE)
    transaction.block()
    transaction.commitAllowingStateLoss()
}
