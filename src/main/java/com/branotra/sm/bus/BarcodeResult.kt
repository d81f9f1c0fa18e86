/*
 * Bus event carrying a single code string, compared by value as a data class.
 */
package com.branotra.sm.bus

data class BarcodeResult(val code: String) : BaseEvent()
