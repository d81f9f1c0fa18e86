/*
 * Supplies a pixel size read from the progress view's resources on each call, returned as a boxed
 * float. Variant 0 gives the dp_60 dimension, and any other variant gives dp_10.
 */
package app.checkout.slots;

import android.content.res.Resources;

import com.branotra.sm.ui.common.StatusProgressView;

import kotlin.jvm.functions.Function0;

import app.resources.DimensionResources;

public final class SpacingDimensionProvider implements Function0 {
    public final int variant;
    public final StatusProgressView progressView;

    public SpacingDimensionProvider(StatusProgressView progressView, int variant) {
        this.variant = variant;
        this.progressView = progressView;
    }

    @Override
    public final Object invoke() {
        Resources resources;
        int dimenId;
        int dimension;
        switch (this.variant) {
            case 0:
                int STATE_DEFAULT = StatusProgressView.STATE_DEFAULT;
                StatusProgressView statusView = this.progressView;
                resources = statusView.getResources();
                dimenId = DimensionResources.dp_60;
                // getDimensionPixelSize gives a whole pixel count, so the float result never has a
                // fractional part. For example, 15 becomes 15.0f.
                dimension = resources.getDimensionPixelSize(dimenId);
                break;
            default:
                int STATE_DEFAULT2 = StatusProgressView.STATE_DEFAULT;
                StatusProgressView statusView2 = this.progressView;
                resources = statusView2.getResources();
                dimenId = DimensionResources.dp_10;
                dimension = resources.getDimensionPixelSize(dimenId);
                break;
        }
        // The result is returned as Object to fit Function0, and it holds a Float.
        return (float) dimension;
    }
}
