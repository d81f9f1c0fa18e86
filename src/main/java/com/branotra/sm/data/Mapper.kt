/*
 * Converts one value into another; input is contravariant and output covariant.
 */
package com.branotra.sm.data

interface Mapper<in Input, out Output> {
    fun map(input: Input): Output
}
