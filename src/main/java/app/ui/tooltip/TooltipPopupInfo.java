package app.ui.tooltip;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * The tooltip on screen (TooltipManager.current): its popup, the anchor it follows (held weakly), the
 * layout listener that moves it (null when it does not follow the anchor) and the inputs of its position.
 */
public final class TooltipPopupInfo {
    public final PopupWindow popupWindow;
    public final WeakReference<View> anchorRef;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final TooltipState state;

    public TooltipPopupInfo(PopupWindow popupWindow, WeakReference<View> anchorRef,
                            ViewTreeObserver.OnGlobalLayoutListener layoutListener, TooltipState state) {
        this.popupWindow = popupWindow;
        this.anchorRef = anchorRef;
        this.layoutListener = layoutListener;
        this.state = state;
    }
}
