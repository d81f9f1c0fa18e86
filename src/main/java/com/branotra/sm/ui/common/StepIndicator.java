/*
 * Draws a horizontal step track, 80 pixels tall by default: open outline circles at both ends, a
 * top and bottom arc for each inner step, and two straight rails joining them. A colorPrimary bar
 * and filled dots mark the active steps. setSize stores stepCount and derives segmentCount and
 * innerCount. onDraw places inner steps at width * i / segmentCount and records their arcs in
 * arcRects, which the rail and progress drawing then index. setActiveIndex only stores the index,
 * so a change shows on the next draw.
 */
package com.branotra.sm.ui.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.core.content.ContextCompat;

import app.resources.ColorResources;


import java.util.ArrayList;

public class StepIndicator extends View {

    public int stepCount;

    /**
     * 0 means the start circle and stepCount - 1 the end circle; setActiveIndex does not
     * range-check it.
     */
    public int activeIndex;

    public Paint paint;

    public int segmentCount; // number of gaps between steps

    /**
     * Steps between the two end circles. All constructors leave it 0, so setSize must be given 3
     * or more before the first draw; otherwise arcRects stays empty and get(0) throws.
     */
    public int innerCount;

    public ArrayList stepPositions;

    /**
     * Rebuilt on every draw with a top rect then a bottom rect per inner step, so even indices
     * hold top arcs, odd indices hold bottom arcs, and each pair shares one box.
     */
    public final ArrayList arcRects = new ArrayList();

    public final ValueAnimator animator;

    public final RectF startRect;

    public final RectF endRect;

    public final Paint activePaint;

    public final RectF bottomArcRect;

    public final RectF topArcRect;

    public StepIndicator(Context context) {
        super(context);
        this.stepCount = 2;
        this.animator = new ValueAnimator();
        this.startRect = new RectF();
        this.endRect = new RectF();
        this.activePaint = new Paint();
        this.bottomArcRect = new RectF();
        this.topArcRect = new RectF();
        initPaint();
    }

    public StepIndicator(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.stepCount = 2;
        this.animator = new ValueAnimator();
        this.startRect = new RectF();
        this.endRect = new RectF();
        this.activePaint = new Paint();
        this.bottomArcRect = new RectF();
        this.topArcRect = new RectF();
        initPaint();
    }

    public StepIndicator(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.stepCount = 2;
        this.animator = new ValueAnimator();
        this.startRect = new RectF();
        this.endRect = new RectF();
        this.activePaint = new Paint();
        this.bottomArcRect = new RectF();
        this.topArcRect = new RectF();
        initPaint();
    }

    public final void initPaint() {
        this.paint = new Paint();
        this.stepPositions = new ArrayList();
        setWillNotDraw(false);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.animator.cancel();
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0);
        this.arcRects.clear();
        this.paint.setColor(ContextCompat.getColor(getContext(), ColorResources.basic_color_900));
        this.paint.setStrokeWidth(4.0f);
        this.paint.setStyle(Paint.Style.STROKE);
        // The start circle spans 10 to 60 on both axes; the 300-degree arc from 30 degrees leaves
        // a 60-degree gap facing right, toward the track.
        this.startRect.set(10.0f, 10.0f, 60.0f, 60.0f);
        canvas.drawArc(this.startRect, 30.0f, 300.0f, false, this.paint);
        // The end circle mirrors the start circle 10 pixels from the right edge, for example 540
        // to 590 at width 600, with its gap facing left.
        this.endRect.set(getWidth() - 60.0f, 10.0f, getWidth() - 10.0f, 60.0f);
        canvas.drawArc(this.endRect, 210.0f, 300.0f, false, this.paint);
        Paint paint = this.activePaint;
        Context context = getContext();
        int attr = R.attr.colorPrimary;
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        paint.setColor(typedValue.data);
        this.activePaint.setStrokeWidth(10.0f);
        // activePaint keeps the default fill style, so this draws a solid dot of radius 17.5 at
        // the start center (35, 35).
        canvas.drawCircle(this.startRect.centerX(), this.startRect.centerY(), 17.5f, this.activePaint);
        final int stepCount = this.stepCount;
        for (int i = 1; i <= this.innerCount; ++i) {
            // Each inner step is a 50-pixel box centered at width * i / segmentCount; width 600
            // and stepCount 4 give centers 200 and 400, with boxes 175 to 225 and 375 to 425.
            this.bottomArcRect.set((((float) (this.getWidth() * i) / this.segmentCount)) - 35.0f + 10.0f, 10.0f, (((float) (this.getWidth() * i) / this.segmentCount)) + 35.0f - 10.0f, 60.0f);
            // Sweeping from 30 to 150 degrees draws the lower arc; the top arc below sweeps 210 to
            // 330 degrees, which leaves gaps on both sides for the rails.
            canvas.drawArc(this.bottomArcRect, 30.0f, 120.0f, false, this.paint);
            this.topArcRect.set((((float) (this.getWidth() * i) / this.segmentCount)) - 35.0f + 10.0f, 10.0f, (((float) (this.getWidth() * i) / this.segmentCount)) + 35.0f - 10.0f, 60.0f);
            canvas.drawArc(this.topArcRect, 210.0f, 120.0f, false, this.paint);
            this.arcRects.add(new RectF(this.topArcRect));
            this.arcRects.add(new RectF(this.bottomArcRect));
        }
        // connect each arc with the arc on the same side of the next step
        for (int i = 0; i < this.arcRects.size(); ++i) {
            if (i < this.arcRects.size() - 2) {
                RectF current = (RectF) this.arcRects.get(i);
                RectF next = (RectF) this.arcRects.get(i + 2);
                // For the box 175 to 225, the rail starts at x 220, with y 35 - 12.5 = 22.5 for a
                // top arc or 47.5 for a bottom arc, and ends 5 pixels inside the next box.
                float lineStartX = current.centerX() + current.width() / 2.0f - 5.0f;
                float startOffset = current.width() / 4.0f;
                if (i % 2 == 0) {
                    startOffset *= -1.0f;
                }
                float lineStartY = startOffset + current.centerY();
                float lineEndX = next.centerX() - next.width() / 2.0f + 5.0f;
                float endOffset = next.width() / 4.0f;
                if (i % 2 == 0) {
                    endOffset *= -1.0f;
                }
                canvas.drawLine(lineStartX, lineStartY, lineEndX, next.centerY() + endOffset, this.paint);
            }
        }
        // These lines close both rails at the ends, joining the start circle to the first step and
        // the last step to the end circle at the same 12.5 offsets.
        RectF firstTopArc = (RectF) this.arcRects.get(0);
        float startTopX = this.startRect.centerX() + this.startRect.width() / 2.0f - 5.0f;
        float startTopY = this.startRect.centerY() - this.startRect.width() / 4.0f;
        canvas.drawLine(startTopX, startTopY, firstTopArc.centerX() - firstTopArc.width() / 2.0f + 5.0f, firstTopArc.centerY() - firstTopArc.width() / 4.0f, this.paint);
        float rightEndX = ((RectF) this.arcRects.get(this.arcRects.size() - 2)).centerX() + ((RectF) this.arcRects.get(this.arcRects.size() - 2)).width() / 2.0f - 5.0f;
        float rightEndY = ((RectF) this.arcRects.get(this.arcRects.size() - 2)).centerY() - ((RectF) this.arcRects.get(this.arcRects.size() - 2)).width() / 4.0f;
        float leftStartX = this.endRect.centerX() - this.endRect.width() / 2.0f + 5.0f;
        float leftStartY = this.endRect.centerY() - this.endRect.width() / 4.0f;
        canvas.drawLine(rightEndX, rightEndY, leftStartX, leftStartY, this.paint);
        float startBottomX = this.startRect.centerX() + this.startRect.width() / 2.0f - 5.0f;
        float startBottomY = this.startRect.centerY() + this.startRect.width() / 4.0f;
        float firstBottomX = ((RectF) this.arcRects.get(1)).centerX() - ((RectF) this.arcRects.get(1)).width() / 2.0f + 5.0f;
        float firstBottomY = ((RectF) this.arcRects.get(1)).centerY() + ((RectF) this.arcRects.get(1)).width() / 4.0f;
        canvas.drawLine(startBottomX, startBottomY, firstBottomX, firstBottomY, this.paint);
        float lastBottomX = ((RectF) this.arcRects.get(this.arcRects.size() - 1)).centerX() + ((RectF) this.arcRects.get(this.arcRects.size() - 1)).width() / 2.0f - 5.0f;
        float lastBottomY = ((RectF) this.arcRects.get(this.arcRects.size() - 1)).centerY() + ((RectF) this.arcRects.get(this.arcRects.size() - 1)).width() / 4.0f;
        float endBottomX = this.endRect.centerX() - this.endRect.width() / 2.0f + 5.0f;
        float endBottomY = this.endRect.centerY() + this.endRect.width() / 4.0f;
        canvas.drawLine(lastBottomX, lastBottomY, endBottomX, endBottomY, this.paint);
        // halfGap is half the distance from the current step's center to the next one's; it stays
        // 0 on the last step, so the bar stops at the end circle's center.
        float halfGap = 0.0f;
        int adjustedStep = stepCount - 1;
        if (this.activeIndex < adjustedStep) {
            float nextCenterX = (this.activeIndex == adjustedStep - 1 ? this.endRect : (RectF) this.arcRects.get(2 * this.activeIndex)).centerX();
            float currentCenterX = (this.activeIndex == 0 ? this.startRect : (RectF) this.arcRects.get(this.activeIndex)).centerX();
            halfGap = (nextCenterX - currentCenterX) / 2.0f;
        }
        // The bar runs from the start center to halfway past the current step; with width 600,
        // stepCount 4 and activeIndex 1, halfGap is (400 - 200) / 2 = 100 and the bar spans x 35
        // to 300.
        canvas.drawLine(this.startRect.centerX(), this.startRect.centerY(), (this.activeIndex == 0 ? this.startRect : this.activeIndex == adjustedStep ? this.endRect : (RectF) this.arcRects.get(this.activeIndex)).centerX() + halfGap, ((RectF) this.arcRects.get(this.activeIndex)).centerY(), this.activePaint);
        if (this.activeIndex < stepCount && this.activeIndex >= 0) {
            // Fills a dot on arcRects[i] for each i from 1 to activeIndex, using the bar's paint.
            for (int i = 1; i <= this.activeIndex; i++) {
                canvas.drawCircle(((RectF) this.arcRects.get(i)).centerX(), ((RectF) this.arcRects.get(i)).centerY(), 17.5f, this.activePaint);
            }
        }
        if (this.activeIndex == stepCount - 1) {
            canvas.drawCircle(this.endRect.centerX(), this.endRect.centerY(), 17.5F, this.activePaint);
        }
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unless the width mode is EXACTLY, the width comes from or is capped by the view's
        // current width, which is 0 before the first layout.
        int width = this.getWidth();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // The height defaults to 80 pixels, or less if a smaller AT_MOST limit applies; an EXACTLY
        // height is kept.
        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(80, heightSize);
            } else {
                heightSize = 80;
            }
        }
        setMeasuredDimension(width, heightSize);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.stepPositions.clear();
        // Entries are in pixels: the start at 20 plus 16dp, each inner step center plus 16dp, and
        // the full width last; density 2, width 600 and stepCount 4 give 52, 232, 432 and 600.
        this.stepPositions.add(20.0f + 16.0f * this.getContext().getResources().getDisplayMetrics().density);
        for (int i = 1; i <= this.innerCount; ++i) {
            float stepPosition = (float) (this.getWidth() * i) / this.segmentCount;
            this.stepPositions.add(stepPosition + 16.0f * this.getContext().getResources().getDisplayMetrics().density);
        }
        this.stepPositions.add((float) this.getWidth());
    }

    public void setActiveIndex(int activeIndex) {
        this.activeIndex = activeIndex;
    }

    public void setOnDrawListener(Object onDrawListener) {
    }

    public void setSize(int stepCount) {
        this.stepCount = stepCount;
        // stepCount 4 gives 3 gaps and 2 inner steps; onDraw and onSizeChanged read these counts
        // without recomputing them.
        this.segmentCount = stepCount - 1;
        this.innerCount = stepCount - 2;
    }
}
