/*
 * Four log severities, declared in the order DEBUG, INFO, WARN, ERROR, which is also their ordinal
 * order.
 */
package logging;

public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR;
}
