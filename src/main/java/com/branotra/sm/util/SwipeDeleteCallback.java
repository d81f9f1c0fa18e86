/*
 * Turns a left swipe on a RecyclerView row into a delete request: once the row passes 70% of its
 * width, its adapter position goes to the supplied function. While the row moves, onChildDraw
 * paints a theme-coloured background over the uncovered strip, then a delete icon and label, then
 * lets the base class move the row. Drag reordering is off.
 */
package com.branotra.sm.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.StringResources;

public final class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
    // The swiped row's adapter position (the R8 hub type it had before is another screen's lambda class).
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSwipedAction;

    public SwipeDeleteCallback(kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSwipedAction) {
        // No drag directions; swipe flag 4 is ItemTouchHelper.LEFT, so only leftward swipes are
        // recognised.
        super(0, 4);
        this.onSwipedAction = onSwipedAction;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false means a drop never reorders items.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Integer swipeDirection = direction;
        // May be RecyclerView.NO_POSITION (-1) if the row is no longer bound; it is passed on
        // unchecked, and the caller must update the adapter itself.
        Integer position = viewHolder.getAbsoluteAdapterPosition();
        this.onSwipedAction.invoke(position);
    }

    @Override
    public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // The row must travel 70% of its width before release counts as a swipe; shorter swipes
        // spring back.
        return 0.7F;
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        Drawable icon = ContextCompat.getDrawable(itemView.getContext(), DrawableIds.ic_delete);
        TypedValue typedValue = new TypedValue();
        // colorPrimary is resolved through the theme to a resource id, which then supplies the
        // background colour.
        itemView.getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int color = ContextCompat.getColor(itemView.getContext(), typedValue.resourceId);
        ColorDrawable background = new ColorDrawable(color);
        Paint textPaint = new Paint();
        // -1 is opaque white as an ARGB int.
        textPaint.setColor(-1);
        textPaint.setTextSize(AppUtils.dpToPx(itemView.getContext(), 14.0F));
        textPaint.setTextAlign(Paint.Align.CENTER);
        String text = itemView.getContext().getResources().getString(StringResources.delete_text);
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        int textHeight = bounds.height();
        float padding = AppUtils.dpToPx(itemView.getContext(), 8.0F);
        // Without an icon its height counts as 0, so the label alone is centred.
        int iconHeight = icon != null ? icon.getIntrinsicHeight() : 0;
        float totalHeight = iconHeight + padding + (float) textHeight;
        // Centres the icon, padding and text block on the row: top 200, height 120 and block 64
        // give 200 + 60 - 32 = 228.
        float iconTop = (float) itemView.getHeight() / 2.0F + (float) itemView.getTop() - totalHeight / 2.0F;
        int iconMargin = (int) AppUtils.dpToPx(itemView.getContext(), 28.0F);

        // Positive dX is rightward movement; the background spans from the row's left edge to x =
        // dX.
        if (dX > 0.0F) {
            background.setBounds(itemView.getLeft(), itemView.getTop(), (int) dX, itemView.getBottom());
            if (icon != null) {
                int iconLeft = itemView.getLeft() + iconMargin;
                int iconRight = itemView.getLeft() + iconMargin + icon.getIntrinsicWidth();
                icon.setBounds(iconLeft, (int) iconTop, iconRight, (int) (icon.getIntrinsicHeight() + iconTop));
            }
        } else {
            // Negative dX uncovers the right side: right 1080 and dX -300 fill 780 to 1080, with
            // the icon iconMargin in from the right edge.
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            int iconLeft = itemView.getRight() - iconMargin - (icon != null ? icon.getIntrinsicWidth() : 0);
            int iconTopPx = (int) iconTop;
            if (icon != null) {
                icon.setBounds(iconLeft, iconTopPx, icon.getIntrinsicWidth() + iconLeft, icon.getIntrinsicHeight() + iconTopPx);
            }

            if (icon != null) {
                icon.setLevel(0);
            }
        }

        background.draw(c);
        c.save();
        // drawText takes the baseline, so adding textHeight puts the label's top about padding
        // below the icon.
        float textStartY = iconTop + (icon != null ? icon.getIntrinsicHeight() : 0) + padding + (float) textHeight;
        // With centred alignment this x lies under the icon's middle; the label is drawn before
        // clipRect, so the clip does not trim it.
        c.drawText(text, itemView.getRight() - iconMargin - (icon != null ? icon.getIntrinsicWidth() : 0) / 2.0F, textStartY, textPaint);
        if (dX > 0.0F) {
            // Clipping to the uncovered strip shows the icon only as far as the swipe has gone.
            c.clipRect(itemView.getLeft(), itemView.getTop(), (int) dX, itemView.getBottom());
        } else {
            c.clipRect(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        }

        if (icon != null) {
            icon.draw(c);
        }
        // Restoring drops the clip before the base class draws.
        c.restore();
        // The base implementation translates the row by dX and dY, which produces the visible
        // swipe.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
