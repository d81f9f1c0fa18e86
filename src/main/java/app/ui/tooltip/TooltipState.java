/*
 * Immutable snapshot of every computePosition input except the anchor, saved when a tooltip is
 * shown so layout-driven repositioning reuses the same offsets, margins and measured content size.
 * It compares by value over all nine fields, with a matching hashCode and a readable toString.
 */
package app.ui.tooltip;

public final class TooltipState {
    public final TooltipPosition position;
    public final int offsetX;
    public final int offsetY;
    public final int marginStart;
    public final int marginEnd;
    public final int marginTop;
    public final int marginBottom;
    public final int contentWidth;
    public final int contentHeight;

    public TooltipState(TooltipPosition position, int offsetX, int offsetY,
                        int marginStart, int marginEnd, int marginTop, int marginBottom,
                        int contentWidth, int contentHeight) {
        this.position = position;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof TooltipState)) {
            return false;
        }
        TooltipState state = (TooltipState) other;
        // Position is an enum, so == compares it correctly; the eight ints follow.
        return this.position == state.position &&
                this.offsetX == state.offsetX &&
                this.offsetY == state.offsetY &&
                this.marginStart == state.marginStart &&
                this.marginEnd == state.marginEnd &&
                this.marginTop == state.marginTop &&
                this.marginBottom == state.marginBottom &&
                this.contentWidth == state.contentWidth &&
                this.contentHeight == state.contentHeight;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field in declaration order; for position
        // hash h, offsetY 2 and all other ints 0 this gives h·31^8 + 2·31^6, wrapping on int
        // overflow.
        int hash = position.hashCode();
        hash = hash * 31 + offsetX;
        hash = hash * 31 + offsetY;
        hash = hash * 31 + marginStart;
        hash = hash * 31 + marginEnd;
        hash = hash * 31 + marginTop;
        hash = hash * 31 + marginBottom;
        hash = hash * 31 + contentWidth;
        hash = hash * 31 + contentHeight;
        return hash;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, e.g. TooltipState(position=CENTER, offsetX=0,
        // ...).
        return "TooltipState(" +
                "position=" + position +
                ", offsetX=" + offsetX +
                ", offsetY=" + offsetY +
                ", marginStart=" + marginStart +
                ", marginEnd=" + marginEnd +
                ", marginTop=" + marginTop +
                ", marginBottom=" + marginBottom +
                ", contentWidth=" + contentWidth +
                ", contentHeight=" + contentHeight +
                ')';
    }
}
