/*
 * Returns the fragment itself, for ViewModelStoreOwnerProvider to use as the owner.
 */
package com.branotra.sm.ui.nps

class FragmentOwnerProvider(
    private val fragment: NpsBottomSheetDialogFragment,
) : () -> Any? {
    override fun invoke(): Any = fragment
}
