package com.branotra.sm.ui.food.stardiscount

/** Bus event posted when the star discount limit has been reached. */
object StartDiscountLimitReached : com.branotra.sm.bus.BusEvent9()
