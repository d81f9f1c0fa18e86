/*
 * Returns the same fragment on every call, for use as an owner producer.
 */
package com.branotra.sm.ui.account.helpandsupport

class FragmentProducer(
    private val fragment: HelpAndSupportWebFragment
) : () -> HelpAndSupportWebFragment {
    override fun invoke(): HelpAndSupportWebFragment = fragment
}
