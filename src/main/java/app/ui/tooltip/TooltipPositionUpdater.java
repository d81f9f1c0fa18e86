/*
 * Global-layout listener that moves the current tooltip to follow its anchor. On each layout it
 * reads TooltipManager.current, recomputes coordinates from the saved TooltipState, and changes
 * only the popup's position.
 */
package app.ui.tooltip;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Pair;

public final class TooltipPositionUpdater implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        TooltipPopupInfo tooltipPopupInfo = TooltipManager.current;
        if (tooltipPopupInfo != null) {
            View view = tooltipPopupInfo.anchorRef.get();
            if (view != null) {
                TooltipState ts = tooltipPopupInfo.state;
                Pair pair = TooltipManager.computePosition(view, ts.position, ts.offsetX, ts.offsetY, ts.marginStart, ts.marginEnd, ts.marginTop, ts.marginBottom, ts.contentWidth, ts.contentHeight);
                int intValue = ((Number) pair.getFirst()).intValue();
                int intValue2 = ((Number) pair.getSecond()).intValue();
                // Width and height of -1 leave the popup's size unchanged; nothing happens if no
                // tooltip is current or its anchor has been collected.
                tooltipPopupInfo.popupWindow.update(intValue, intValue2, -1, -1);
            }
        }
    }
}
