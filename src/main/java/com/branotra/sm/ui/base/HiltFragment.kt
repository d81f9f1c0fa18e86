/*
 * An abstract fragment base that inherits everything from Hilt_HiltFragment.
 */
package com.branotra.sm.ui.base

abstract class HiltFragment : Hilt_HiltFragment()
