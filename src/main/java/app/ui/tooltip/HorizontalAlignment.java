/*
 * Bias that TooltipManager.show puts on the tooltip image's constraint params: 0.1 near the start,
 * 0.95 near the end.
 */
package app.ui.tooltip;

public enum HorizontalAlignment {
    START(0.1f),
    END(0.95f);
    
    private final float horizontalBias;
    
    HorizontalAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }
    
    public final float getHorizontalBias() {
        return this.horizontalBias;
    }
}
