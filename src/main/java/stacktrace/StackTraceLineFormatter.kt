/*
 * Formats one stack frame as a line: "at " followed by the frame's own string form.
 */
package stacktrace

object StackTraceLineFormatter : (StackTraceElement) -> String {
    override fun invoke(stackTraceElement: StackTraceElement): String {
        return "at $stackTraceElement"
    }
}
