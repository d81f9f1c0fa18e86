/*
 * Shows a banner as a popup dialog that fills the window. The constructor inflates the layout and
 * binds its views. onCreate sets up the window, loads the banner image and attaches
 * PopUpClickListener to the close icon, the backdrop and the image. dismiss tracks the closing and
 * reports it through onDismiss. BannerImageListener reads binding to reveal the close button when
 * the image load ends.
 */
package app.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import eg.DialogPopUpBannerBinding;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.model.BannerLocation;
import com.branotra.sm.data.model.response.Banner;
import coil3.request.ImageRequest;
import kotlin.Unit;
import com.branotra.sm.util.ext.ImageViewExtKt;
import errors.ErrorReporter;
import unnamed.ComposeNodeHelper;

public final class BannerPopUpDialog extends Dialog {

    public final DialogPopUpBannerBinding binding;
    public final AnalyticsTracker analytics;
    public final Banner banner;
    /**
     * Called with the banner after an image tap, before the click is tracked.
     */
    public final kotlin.jvm.functions.Function1 onBannerClick;
    /**
     * Called with the banner on every dismiss, after the window is gone and the dismiss is
     * tracked.
     */
    public final kotlin.jvm.functions.Function1 onDismiss;


    public BannerPopUpDialog(FragmentActivity context, AnalyticsTracker analytics,
                             Banner banner,
                             kotlin.jvm.functions.Function1 onBannerClick,
                             kotlin.jvm.functions.Function1 onDismiss) {
        super(context);
        this.analytics = analytics;
        this.banner = banner;
        this.onBannerClick = onBannerClick;
        this.onDismiss = onDismiss;

        // The view is inflated with no parent and not attached, and the dialog attaches it later
        // in onCreate through setContentView.
        View root = LayoutInflater.from(context).inflate(LayoutIds.dialog_pop_up_banner, null, false);
        ConstraintLayout view = (ConstraintLayout)root;

        // id always holds the lookup that failed last, so the error message below names the first
        // view that is missing.
        int id = ViewIds.imageViewPopUpBanner;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(root, id);
        if (imageView != null) {
            id = ViewIds.imageViewPopUpBannerClose;
            ImageView closeView = (ImageView)ViewBindings.findChildViewById(root, id);
            if (closeView != null) {
                // The root is both the content view and the backdrop that receives the click.
                this.binding = new DialogPopUpBannerBinding(null, view, view, imageView, closeView);
                return;
            }
        }
        // This is reached only when a lookup returned null. The constructor cannot finish normally
        // from here: if fail returns, throw null raises a NullPointerException.
        String message = "Missing required view with ID: ".concat(
                root.getResources().getResourceName(id)
        );
        ErrorReporter.fail(message);
        throw null;
    }

    @Override
    public final void dismiss() {
        // The window is taken down first, then the dismiss is tracked, then the callback runs with
        // the banner.
        super.dismiss();
        analytics.trackBannerDismiss(banner,0, BannerLocation.HOME_TOP_POPUP.getValue());
        onDismiss.invoke(banner);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            ComposeNodeHelper.setWindowBackground(window, 0);
        }
        // Back presses and outside touches cancel the dialog, and Dialog.cancel calls dismiss, so
        // those paths also reach the tracking and the callback.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        DialogPopUpBannerBinding binding = this.binding;
        ConstraintLayout constraintLayout = binding.rootLayout;
        ImageView imageView = binding.imageViewPopUpBanner;
        setContentView((View)constraintLayout);
        Window window2 = getWindow();
        // Stretches the window in both directions so the root layout covers it and a tap anywhere
        // off the image reaches the root's listener.
        if (window2 != null) {
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Modes 0 and 1 both only dismiss. Mode 2, on the image, runs the banner click path.
        binding.imageViewPopUpBannerClose.setOnClickListener(new PopUpClickListener(this, 0));
        binding.rootLayout.setOnClickListener(new PopUpClickListener(this, 1));
        ImageViewExtKt.loadImage(
                imageView, this.banner.getImageUrl(),
                (kotlin.jvm.functions.Function1<ImageRequest.Builder, Unit>) builder -> {
                    // The listener shows the close button once this load succeeds or fails.
                    builder.listener(new BannerImageListener(this));
                    return Unit.INSTANCE;
                }, 2
        );
        imageView.setOnClickListener(new PopUpClickListener(this, 2));
    }
}
