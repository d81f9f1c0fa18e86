/*
 * Logging contract: a debug-enabled check and a warning with varargs arguments.
 */
package tracing;

public interface DebugLogger {
    boolean isDebugEnabled();

    void warn(String message, Object... args);
}
