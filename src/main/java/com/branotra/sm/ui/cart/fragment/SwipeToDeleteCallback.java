/*
 * Lets cart rows be swiped left to trigger deletion and draws what appears behind the moving row.
 * A swipe past the threshold passes the row's adapter position to the supplied function, which
 * decides what happens next. While a row moves, onChildDraw paints an error-coloured strip over
 * the uncovered width, with a delete icon and a label stacked and centred in it. Setting
 * swipeEnabled to false stops swiping and keeps rows drawn in place.
 */
package com.branotra.sm.ui.cart.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import com.branotra.sm.util.AppUtils;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StringResources;

/**
 * Swipe-to-delete callback that draws a colored background with a centered delete icon and label.
 */
public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    public final Context context;
    public final Drawable deleteIcon;
    public final ColorDrawable background;
    public boolean swipeEnabled = true;
    public final Function1 onSwiped;

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // getClass() throws NullPointerException for a null holder, so it acts as a null check.
        viewHolder.getClass();
        // The row must travel 70% of its width before the swipe counts.
        return 0.7f; // %70
    }

    public SwipeToDeleteCallback(
            final Context c,
            final Function1 onSwiped
    ) {
        // No drag directions are allowed, and swiping is allowed only to the left.
        super(0, ItemTouchHelper.LEFT);

        this.context = c;
        this.onSwiped = onSwiped;
        this.deleteIcon = ContextCompat.getDrawable(c, DrawableIds.ic_delete);
        this.background = new ColorDrawable(ContextCompat.getColor(c, ColorResources.brand_color_error_600));
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onMove(
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull RecyclerView.ViewHolder target
    ) {
        recyclerView.getClass();
        viewHolder.getClass();
        target.getClass();
        // Returning false means dragging never reorders rows.
        return false;
    }

    @Override
    public void onSwiped(
            @NonNull RecyclerView.ViewHolder viewHolder,
            int direction
    ) {
        viewHolder.getClass();
        // The position is boxed and handed to the function as is. RecyclerView reports NO_POSITION
        // (-1) when the holder is no longer bound.
        final Integer adapterPosition = viewHolder.getAbsoluteAdapterPosition();
        onSwiped.invoke(adapterPosition);
    }

    @Override
    public void onChildDraw(
            @NonNull Canvas c,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder,
            float dX,
            float dY,
            int actionState,
            boolean isCurrentlyActive
    ) {
        c.getClass();
        recyclerView.getClass();
        viewHolder.getClass();

        if (!swipeEnabled) {
            // Passing 0 as dX keeps the row in place while swiping is disabled.
            super.onChildDraw(c, recyclerView, viewHolder, 0f, dY, actionState, isCurrentlyActive);
            return;
        }

        final View itemView = viewHolder.itemView;
        itemView.getClass();
        final Drawable icon = this.deleteIcon;
        if (icon == null) return;

        final int intrinsicHeight = icon.getIntrinsicHeight();
        final int intrinsicWidth = icon.getIntrinsicWidth();

        // Centres the icon vertically in the row. For example, a row 100 px tall with a 24 px icon
        // gives top = row top + 38.
        final int top = itemView.getTop() + (itemView.getHeight() - intrinsicHeight) / 2;
        final int bottom = top + intrinsicHeight;

        final int iconMargin = (int) AppUtils.dpToPx(itemView.getContext(), 28.0f);

        final ColorDrawable bg = this.background;
        // dX is the row's horizontal offset. A negative value, which is what a left swipe
        // produces, fills from the right edge: with right 1080 and dX -300, the strip spans 780 to
        // 1080.
        if (dX > 0) {
            bg.setBounds(itemView.getLeft(), itemView.getTop(), (int) dX, itemView.getBottom());
            final int offsetLeft = itemView.getLeft() + iconMargin;
            icon.setBounds(offsetLeft, top, offsetLeft + intrinsicWidth, bottom);
        } else {
            bg.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            // The icon sits iconMargin inside the right edge. This bounds setting only fixes its
            // horizontal centre, because the vertical position is recomputed further down.
            final int offsetLeft = itemView.getRight() - iconMargin - intrinsicWidth;
            icon.setBounds(offsetLeft, top, offsetLeft + intrinsicWidth, bottom);
            int n = 0;
            icon.setLevel(n);
        }

        bg.draw(c);

        // The save here is paired with the restore below, so the clip applies only to the icon and
        // not to later drawing of the row.
        c.save();

        Paint textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(AppUtils.dpToPx(context, 14f));
        textPaint.setTextAlign(Paint.Align.CENTER);

        final String deleteText = itemView.getContext().getResources().getString(StringResources.delete_text);
        final float gap = AppUtils.dpToPx(itemView.getContext(), 8f);
        final float textHeight = textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top;
        // The icon, the gap and the text line are treated as one block. contentTop centres that
        // block in the row, so the icon moves up from its earlier single-item position.
        final float totalHeight = intrinsicHeight + gap + textHeight;
        final float contentTop = itemView.getTop() + (itemView.getHeight() - totalHeight) / 2;
        final float iconTop = contentTop;
        final float iconBottom = iconTop + intrinsicHeight;
        // ascent is negative, so subtracting it puts the baseline one ascent below the gap. The
        // top of the text then sits just under the gap.
        final float textY = iconBottom + gap - textPaint.getFontMetrics().ascent;

        // Center the icon and the label above each other in the swiped area.
        final float itemCenterX = icon.getBounds().exactCenterX();
        final int iconLeftPx = (int) (itemCenterX - (float) intrinsicWidth / 2f);
        final int iconRightPx = (int) (itemCenterX + (float) intrinsicWidth / 2f);
        icon.setBounds(iconLeftPx, (int) iconTop, iconRightPx, (int) iconBottom);

        // The label is drawn before the clip is applied, so it is not limited to the uncovered
        // strip.
        c.drawText(deleteText, itemCenterX, textY, textPaint);

        if (dX > 0) {
            c.clipRect(itemView.getLeft(), itemView.getTop(), (int) dX, itemView.getBottom());
        } else {
            c.clipRect(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        }

        // The icon is clipped to the uncovered strip, so it appears gradually as the row slides
        // away.
        icon.draw(c);
        c.restore();

        // The base class moves the row itself by dX after the background has been painted.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
