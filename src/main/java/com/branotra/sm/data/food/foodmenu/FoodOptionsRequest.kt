package com.branotra.sm.data.food.foodmenu

/**
"isOwnerProduct" : Boolean
"storeId" : Long
'ownerId" : Long

 * **/
data class FoodOptionsRequest(
    val isOwnerProduct: Boolean,
    val storeId: Long,
    val ownerId: Long,
)
