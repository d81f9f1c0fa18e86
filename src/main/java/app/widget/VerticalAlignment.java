/*
 * Three vertical placements declared from top to bottom, so their ordinals run from 0 to 2.
 */
package app.widget;

public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM;
}
