/*
 * Base for holders whose equality, hash and text depend only on the wrapped value; subclasses turn
 * a build input into a sortable item.
 */
package value.holder

import input.BuildInput
import result.SortableItem

abstract class ValueHolder(open val value: Any?) {

    abstract fun buildResult(input: BuildInput): SortableItem

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Holders of different subclasses are equal whenever their values are equal.
        return other is ValueHolder && value == other.value
    }

    final override fun hashCode(): Int =
        value?.hashCode() ?: 0

    override fun toString(): String =
        value.toString()

}
