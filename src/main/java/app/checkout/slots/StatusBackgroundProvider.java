/*
 * Builds a new GradientDrawable on each call as a status background, with colour, corner radius
 * and orientation chosen by variant. Variants 0 and 1 use the view's lazyLabelStep value as the
 * radius and top-to-bottom orientation, with basic_400 and success_700 respectively. Variant 2 and
 * every other value use lazyDivider and right-to-left orientation, with success_700 for 2 and
 * basic_300 otherwise.
 */
package app.checkout.slots;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.branotra.sm.ui.common.StatusProgressView;

import kotlin.jvm.functions.Function0;

import app.resources.ColorResources;

public final class StatusBackgroundProvider implements Function0 {
    public final int variant;
    /**
     * Colours are resolved through this context rather than through the view's own context.
     */
    public final Context context;
    public final StatusProgressView progressView;

    public StatusBackgroundProvider(Context context, StatusProgressView progressView, int variant) {
        this.variant = variant;
        this.context = context;
        this.progressView = progressView;
    }

    @Override
    public final Object invoke() {
        GradientDrawable drawable;
        Context context;
        StatusProgressView statusView;
        switch (this.variant) {
            case 0:
                int STATE_DEFAULT = StatusProgressView.STATE_DEFAULT;
                statusView = this.progressView;
                drawable = new GradientDrawable();
                context = this.context;
                drawable.setColor(context.getColor(ColorResources.basic_400));
                // getValue computes the lazy value on first use, and that value must be a Number
                // or the cast throws.
                drawable.setCornerRadius(((Number) statusView.lazyLabelStep.getValue()).floatValue());
                // With a single solid colour set, the orientation has no visible effect unless
                // gradient colours are assigned later.
                drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                break;
            case 1:
                int STATE_DEFAULT2 = StatusProgressView.STATE_DEFAULT;
                statusView = this.progressView;
                drawable = new GradientDrawable();
                context = this.context;
                drawable.setColor(context.getColor(ColorResources.success_700));
                drawable.setCornerRadius(((Number) statusView.lazyLabelStep.getValue()).floatValue());
                drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                break;
            case 2:
                int STATE_DEFAULT3 = StatusProgressView.STATE_DEFAULT;
                statusView = this.progressView;
                drawable = new GradientDrawable();
                context = this.context;
                drawable.setColor(context.getColor(ColorResources.success_700));
                drawable.setCornerRadius(((Number) statusView.lazyDivider.getValue()).floatValue());
                drawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            default:
                int STATE_DEFAULT4 = StatusProgressView.STATE_DEFAULT;
                statusView = this.progressView;
                drawable = new GradientDrawable();
                context = this.context;
                drawable.setColor(context.getColor(ColorResources.basic_300));
                drawable.setCornerRadius(((Number) statusView.lazyDivider.getValue()).floatValue());
                drawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
        }
        // A new drawable is returned on each call, so a caller can change it without affecting
        // drawables handed to other views.
        return drawable;
    }
}
