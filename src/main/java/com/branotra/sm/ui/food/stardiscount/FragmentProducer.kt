/*
 * Lambda that always returns the fragment it was constructed with.
 */
package com.branotra.sm.ui.food.stardiscount

import androidx.fragment.app.Fragment

class FragmentProducer(fragment: StarDiscountBottomSheetFragment) : () -> Fragment by { fragment }
