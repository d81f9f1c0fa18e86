package com.branotra.sm.data.model.response

import java.io.Serializable

/** A brand group of the brands response: its label and image, and the brands (shopping lists) under it. */
data class Group(
    val label: String?,
    val imageUrl: String?,
    val shoppingLists: List<Brand>?,
) : Serializable
