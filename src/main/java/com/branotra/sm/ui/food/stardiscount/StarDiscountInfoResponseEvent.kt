package com.branotra.sm.ui.food.stardiscount

import com.branotra.sm.bus.BusEvent9
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo

/** Bus event carrying the star discount info of a newly received response. */
data class StarDiscountInfoResponseEvent(val info: StarDiscountInfo?) : BusEvent9()
