package app.ui.tooltip;

/**
 * Popup placement relative to its anchor. See TooltipManager.computePosition.
 */
public enum TooltipPosition {
    BOTTOM_START,
    BOTTOM_END,
    BOTTOM_CENTER,
    TOP_START,
    TOP_END,
    TOP_CENTER,
    CENTER
}
