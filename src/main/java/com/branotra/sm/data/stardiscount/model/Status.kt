package com.branotra.sm.data.stardiscount.model

/**
 * Parcelled by constant name, so renaming a constant changes what valueOf accepts.
 */
enum class Status {
	AVAILABLE,
	UNAVAILABLE
}
