/*
 * Builds, on each invoke, one of four drawing objects for a CouponLayout, chosen by the mode fixed
 * at construction. Mode 0 gives a filled paint with a shadow, mode 1 a stroke paint with round
 * caps, mode 2 the coupon outline path, and any other mode the dashed separator path. Every call
 * reads the layout's current size and style fields, so each result matches the layout at the
 * moment of the call.
 */
package app.widget;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;

import com.branotra.sm.view.CouponLayout;

public final class CouponPaintFactory implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final CouponLayout layout;

    public CouponPaintFactory(CouponLayout couponLayout, int mode) {
        this.mode = mode;
        this.layout = couponLayout;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        CouponLayout layout = this.layout;
        switch (mode) {
            case 0: {
                // Filled background paint with a solid blurred shadow
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                // One radius sets both the spread of the shadow layer and the solid blur mask
                // around the fill.
                float shadowRadius = layout.shadowRadius;
                paint.setShadowLayer(shadowRadius, 0.0F, 0.0F, layout.shadowColor);
                paint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.SOLID));
                paint.setColor(layout.fillColor);
                return paint;
            }
            case 1: {
                // Stroke paint for the dashed separator
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(layout.strokeColor);
                paint.setStrokeWidth(layout.strokeWidth);
                paint.setStrokeCap(Paint.Cap.ROUND);
                return paint;
            }
            case 2: {
                // Rounded outline with a half-circle cut in the bottom and top edges
                Path path = new Path();
                float cornerRadius = layout.cornerRadius;
                // Traced with width 300, height 100, cornerRadius 8, cutRatio 0.7 and cutRadius
                // 10. The path starts at (8, 0), curves into the left edge and runs down to (0,
                // 92).
                path.rMoveTo(cornerRadius, 0.0F);
                float negCorner = -cornerRadius;
                path.rQuadTo(negCorner, 0.0F, negCorner, cornerRadius);
                float height = layout.getHeight();
                float two = 2;
                float twoCorners = cornerRadius * two;
                path.rLineTo(0.0F, height - twoCorners);
                path.rQuadTo(0.0F, cornerRadius, cornerRadius, cornerRadius);
                float width = layout.getWidth();
                float cutRatio = layout.cutRatio;
                // The bottom edge runs from (8, 100) to x = width*cutRatio = 210, where the notch
                // begins.
                path.rLineTo(width * cutRatio - cornerRadius, 0.0F);
                float cutRadius = layout.cutRadius;
                float negCut = -cutRadius;
                // Two quarter curves rise to (220, 90) and fall back to (230, 100), cutting a
                // notch cutRadius deep and twice as wide.
                path.rQuadTo(0.0F, negCut, cutRadius, negCut);
                path.rQuadTo(cutRadius, 0.0F, cutRadius, cutRadius);
                float rightPart = layout.getWidth() - layout.getWidth() * cutRatio;
                float twoCuts = two * cutRadius;
                // The remaining bottom run stops cornerRadius short of the right edge: 300 - 210 -
                // 20 - 8 = 62 takes x from 230 to 292.
                path.rLineTo(rightPart - twoCuts - cornerRadius, 0.0F);
                path.rQuadTo(cornerRadius, 0.0F, cornerRadius, negCorner);
                path.rLineTo(0.0F, twoCorners + -layout.getHeight());
                path.rQuadTo(0.0F, negCorner, negCorner, negCorner);
                float negWidth = -layout.getWidth();
                // The top edge runs left from 292 by 210 - 300 + 20 + 8 = -62 to x 230, so the top
                // notch sits straight above the bottom one.
                path.rLineTo(layout.getWidth() * cutRatio + negWidth + twoCuts + cornerRadius, 0.0F);
                // The top notch dips to (220, 10) and rises to (210, 0), and close returns to the
                // start at (8, 0).
                path.rQuadTo(0.0F, cutRadius, negCut, cutRadius);
                path.rQuadTo(negCut, 0.0F, negCut, negCut);
                path.close();
                return path;
            }
            default: {
                // Vertical dashes between the two cuts
                Path path = new Path();
                float height = layout.getHeight();
                float cutRadius = layout.cutRadius;
                float two = 2;
                float dashGap = layout.dashGap;
                // This is the height between the two notches less one gap at each end. For
                // example, height 100, cutRadius 10 and dashGap 4 give 100 - 28 = 72.
                float remaining = height - (two * dashGap + cutRadius * two);
                float dashLength = layout.dashLength;
                // When not even one dash fits, an empty path is returned.
                if (!(remaining < dashLength)) {
                    // On a new path this move is made from the origin, to the notch centre x at
                    // the depth of the top notch: (220, 10) in the example.
                    path.rMoveTo(layout.getWidth() * layout.cutRatio + cutRadius, cutRadius);
                    // Each pass moves down one gap and then draws one dash. With dashLength 6, the
                    // 72 above allows 8 passes (72, 62, ..., 2), ending at y 10 + 80 = 90, the top
                    // of the bottom notch.
                    for (; remaining >= 0.0F; remaining -= dashGap + dashLength) {
                        path.rMoveTo(0.0F, dashGap);
                        path.rLineTo(0.0F, dashLength);
                    }
                }
                return path;
            }

        }

    }
}
