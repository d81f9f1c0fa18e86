/*
 * An empty abstract base, which LayoutClickHolder extends with a layout and a click handler.
 */
package app.widget;

public abstract class LayoutBase {
}
