/*
 * Holds size and position as Number pairs, converting components to Float on each read; width
 * comes from size.second, height from size.first.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal data class SafeFrame(
    val size: Pair<Number, Number>,
    val position: Pair<Number, Number>
) {
    val sizeWidth :Float
        get() = size.second.toFloat()

    val sizeHeight :Float
        get() = size.first.toFloat()

    val positionX :Float
        get() = position.first.toFloat()

    val positionY :Float
        get() = position.second.toFloat()

}
