package fragmentnav

import com.branotra.sm.navigation.exception.EmptyStackException
import java.util.Stack

/**
 * A stack of fragment tags; peek and pop on an empty stack throw EmptyStackException.
 */
class StackWrapper(private val items: Stack<String>) {
    val size: Int get() = items.size

    fun isEmpty(): Boolean = items.isEmpty()

    fun push(tag: String): String = items.push(tag)

    fun peek(): String = if (items.isEmpty()) throw EmptyStackException else items.peek()

    fun pop(): String = if (items.isEmpty()) throw EmptyStackException else items.pop()
}
