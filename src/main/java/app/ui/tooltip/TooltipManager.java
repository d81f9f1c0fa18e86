/*
 * Keeps one current tooltip in a PopupWindow next to an anchor view, fading it in and out. show()
 * dismisses the current one, inflates and measures the content, gets screen coordinates from
 * computePosition, shows the popup and stores it with a weak anchor, an optional layout listener
 * and its placement inputs in the static current. TooltipPositionUpdater reads current on each
 * layout to move the popup, while a delayed timer and TooltipLifecycleObserver call dismiss().
 * Delayed work runs on main-looper handlers.
 */
package app.ui.tooltip;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;


import com.branotra.sm.util.AppUtils;
import com.branotra.sm.util.ext.ContextUtils;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import logging.Logger2;

public final class TooltipManager {
    /**
     * The tooltip last shown, kept while it fades out and set to null once it is gone. Delayed
     * callbacks compare it with the tooltip they were made for, so a timer from an older tooltip
     * never dismisses or clears a newer one.
     */
    public static TooltipPopupInfo current;

    /**
     * Turns the anchor's screen position and size into the popup's top-left screen corner. Bottom
     * positions start at the anchor's bottom edge plus marginTop; top positions at its top minus
     * contentHeight minus marginTop; START adds marginStart, END right-aligns and subtracts
     * marginEnd, centred ones split the width difference, and only CENTER adds marginBottom.
     * Example, BOTTOM_CENTER: anchor at (100, 200) sized 300×50, content 200×80, offsets (0, -12),
     * marginTop 10 give x = 50+100+0 = 150 and y = 200+50-12+10 = 248.
     */
    public static Pair computePosition(View anchor, TooltipPosition position, int offsetX,
                                         int offsetY, int marginStart, int marginEnd, int marginTop, int marginBottom,
                                         int contentWidth, int contentHeight) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];

        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();

        switch (position) {
            case BOTTOM_START:
                return new Pair(screenX + offsetX + marginStart, screenY + anchorHeight + offsetY + marginTop);

            case BOTTOM_CENTER:
                return new Pair((anchorWidth - contentWidth) / 2 + screenX + offsetX, screenY + anchorHeight + offsetY + marginTop);

            case BOTTOM_END:
                return new Pair(screenX + anchorWidth - contentWidth + offsetX - marginEnd, screenY + anchorHeight + offsetY + marginTop);

            case TOP_START:
                return new Pair(screenX + offsetX + marginStart, (screenY - contentHeight) + offsetY - marginTop);

            case TOP_CENTER:
                return new Pair((anchorWidth - contentWidth) / 2 + screenX + offsetX, (screenY - contentHeight) + offsetY - marginTop);

            case TOP_END:
                return new Pair(screenX + anchorWidth - contentWidth + offsetX - marginEnd, (screenY - contentHeight) + offsetY - marginTop);

            case CENTER:
                return new Pair((anchorWidth - contentWidth) / 2 + screenX + offsetX, (anchorHeight - contentHeight) / 2 + screenY + offsetY + marginBottom);

            default:
                Logger2.i();
                return null;
        }
    }

    /**
     * Fades the current tooltip out and removes it 250 ms later; with no current tooltip it just
     * sets current to null. Because removal is delayed, current still points at the fading tooltip
     * until the posted step runs.
     */
    public static void dismiss() {
        TooltipPopupInfo state = current;
        if (state != null) {
            PopupWindow window = state.popupWindow;
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(250L);
            animation.setFillAfter(true);
            window.getContentView().startAnimation(animation);

            android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
            // The 250 ms delay matches the fade duration, so removal happens as the content
            // becomes invisible.
            handler.postDelayed(() -> {
                // Once faded out: the popup goes, its layout listener is taken off a live anchor and
                // current is cleared if it still holds this one, so a later tooltip never finds this one as current.
                state.popupWindow.dismiss();
                TooltipPopupInfo info = state;
                if (info != null && info.layoutListener != null) {
                    View anchor = info.anchorRef.get();
                    if (anchor != null && anchor.getViewTreeObserver().isAlive()) {
                        anchor.getViewTreeObserver().removeOnGlobalLayoutListener(info.layoutListener);
                    }
                }
                if (current == state) {
                    current = null;
                }
            }, 250L);
        } else {
            if (state != null) {
                ViewTreeObserver.OnGlobalLayoutListener listener = state.layoutListener;
                if (listener != null) {
                    View anchor = state.anchorRef.get();
                    if (anchor != null) {
                        ViewTreeObserver observer = anchor.getViewTreeObserver();
                        if (observer != null) {
                            if (!observer.isAlive()) {
                                observer = null;
                            }
                            if (observer != null) {
                                observer.removeOnGlobalLayoutListener(listener);
                            }
                        }
                    }
                }
            }
            current = null;
        }
    }

    /**
     * Builds and shows a tooltip with text at position around anchor, using the given layout, text
     * and image view ids; the offset and margin arguments are resource ids looked up through
     * ContextUtils.getDimensionOffset, and lifecycleOwner may be null.
     */
    public static void show(Context context, ViewGroup anchor, String text, TooltipPosition position,
                             int layoutResId, int textViewId, int imageViewId,
                             int offsetXId, int offsetYId, int marginTopId,
                             LifecycleOwner lifecycleOwner,
                             int mask) {

        // Bits of mask choose the defaults of the optional arguments
        HorizontalAlignment alignment;
        int finalMarginTopId = marginTopId;
        // Mask bits: 128 puts the image at START bias, else END; 4096 replaces marginTopId with 0;
        // 16384 makes the tooltip PERMANENT, else LONG; 65536 skips the layout listener. Mask
        // 128|16384 gives a start-aligned tooltip that stays until dismissed.
        if ((mask & 128) != 0) {
            alignment = HorizontalAlignment.START;
        } else {
            alignment = HorizontalAlignment.END;
        }

        if ((mask & 4096) != 0) {
            finalMarginTopId = 0;
        }

        TooltipDuration persisted = (mask & 16384) != 0 ? TooltipDuration.PERMANENT : TooltipDuration.LONG;

        boolean dismissOnTouch = (mask & 65536) != 0 ? false : true;

        // The old tooltip may still fade for 250 ms, but its delayed clear leaves current alone
        // because current already points at the new tooltip by then.
        dismiss();

        int offsetXValue = (int) AppUtils.dpToPx(context, 0);
        int offsetYValue = (int) AppUtils.dpToPx(context, -6);

        int startOffset = ContextUtils.getDimensionOffset(offsetXId, context);
        int endOffset = ContextUtils.getDimensionOffset(offsetYId, context);
        int topOffset = ContextUtils.getDimensionOffset(finalMarginTopId, context);
        int bottomOffset = ContextUtils.getDimensionOffset(0, context);

        View contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        TextView textView = contentView.findViewById(textViewId);
        textView.setText(text);
        ImageView imageView = contentView.findViewById(imageViewId);
        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        imageParams.horizontalBias = alignment.getHorizontalBias();
        imageView.setLayoutParams(imageParams);

        // The text is capped at 75% of the screen width, e.g. 810 px on a 1080 px display, before
        // measuring so the measured width respects the cap.
        int maxWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75f);
        textView.setMaxWidth(maxWidth);

        PopupWindow popupWindow = new PopupWindow(
                contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setElevation(8.0f);

        // measure(0, 0) is an unspecified spec, so the content reports its natural size before the
        // popup is laid out; computePosition needs that size.
        contentView.measure(0, 0);
        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();

        Pair position2 = computePosition(anchor, position, offsetXValue, offsetYValue,
                startOffset, endOffset, topOffset, bottomOffset,
                contentWidth, contentHeight);
        int x = ((Number) position2.getFirst()).intValue();
        int y = ((Number) position2.getSecond()).intValue();

        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(250L);
        animation.setFillAfter(true);
        contentView.startAnimation(animation);

        popupWindow.showAtLocation(anchor, 0, x, y);

        // A weak reference lets the static current refer to the anchor without keeping it alive.
        WeakReference anchorRef = new WeakReference(anchor);
        TooltipPositionUpdater listener = null;
        if (dismissOnTouch) {
            listener = new TooltipPositionUpdater();
            anchor.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }

        TooltipState state = new TooltipState(
                position, offsetXValue, offsetYValue,
                startOffset, endOffset, topOffset, bottomOffset,
                contentWidth, contentHeight);
        current = new TooltipPopupInfo(popupWindow, anchorRef, listener, state);

        // Only LONG or PERMANENT can reach here, so the delay is 5000 ms in practice; a PERMANENT
        // tooltip waits for a later show() or the lifecycle observer.
        if (persisted != TooltipDuration.PERMANENT) {
            long delay;
            switch (persisted.ordinal()) {
                case 0:
                    delay = 3000L;
                    break;
                case 1:
                    delay = 5000L;
                    break;
                default:
                    delay = 3000L;
                    break;
            }
            
            android.os.Handler dismissHandler = new android.os.Handler(Looper.getMainLooper());
            TooltipPopupInfo shown = current;
            dismissHandler.postDelayed(() -> {
                // Only dismiss if this tooltip is still current; a newer one shown in the meantime
                // is left alone.
                if (current == shown) {
                    dismiss();
                }
            }, delay);
        }

        // A new observer is added on each show; on stop or destroy it dismisses whatever tooltip
        // is then current.
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(new TooltipLifecycleObserver());
            }
        }
    }
}
