/*
 * Spacing modes read by SpacingDecoration. NONE makes it pick a mode from the layout manager.
 */
package app.checkout.slots;

public enum SpacingStyle {
    HORIZONTAL,
    VERTICAL,
    GRID,
    FLEXBOX,
    GRID_SPACE_HORIZONTALLY,
    ONLY_VERTICAL_SPACE,
    ONLY_VERTICAL_SPACE_INSIDE,
    ONLY_HORIZONTAL_SPACE,
    HORIZONTAL_SPACE_WITH_START_END_MARGIN,
    VERTICAL_SPACE_BETWEEN,
    NONE;
}
