/*
 * Uses the caller's extras producer when one is given, otherwise the host activity's default
 * creation extras.
 */
package com.branotra.sm.ui.food

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun Fragment.creationExtras(extrasProducer: (() -> CreationExtras)?): CreationExtras =
    extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
