/*
 * True only when both units are set and cartUnit equals alternativeUnit's name; either being null
 * gives false.
 */
package com.branotra.sm.data.model

fun ProductModel.isAlternative() =
    this.alternativeUnit != null && this.cartUnit != null &&
        this.cartUnit == this.alternativeUnit?.name
