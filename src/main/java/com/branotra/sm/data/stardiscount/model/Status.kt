package com.branotra.sm.data.stardiscount.model

/**
 * Parcelled by constant name, so renaming a constant changes what valueOf accepts.
 */
enum class Status {
	AVAILABLE,
	UNAVAILABLE,
	// The last minutes of a store's discount (StarDiscountProgressWidget shows the countdown) and its end.
	LAST_OPPORTUNITY,
	EXPIRED
}
