/*
 * How long a tooltip stays: SHORT 3 s, LONG 5 s, PERMANENT until dismissed.
 */
package app.ui.tooltip;

public enum TooltipDuration {
    SHORT,
    LONG,
    PERMANENT
}
