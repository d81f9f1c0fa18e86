/*
 * Gson maps the JSON key "data" into one nullable string.
 */
package com.branotra.sm.data.order.model

import com.google.gson.annotations.SerializedName as b_2

data class OrderFormData(
    @field:b_2("data")
    val orderFormData: String?
)
