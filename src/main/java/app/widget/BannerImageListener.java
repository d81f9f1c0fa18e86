/*
 * Coil ImageRequest listener for BannerPopUpDialog. When the banner image load ends, by success or
 * by error, it makes the dialog's close button visible through the dialog's binding. Start and
 * cancel change nothing, so a cancelled load leaves the button as it was.
 */
package app.widget;

import android.view.View;
import android.widget.ImageView;

import eg.DialogPopUpBannerBinding;
import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.SuccessResult;

public final class BannerImageListener implements ImageRequest.Listener {
    /**
     * The dialog's binding is always set by the time a load can report, because the dialog's
     * constructor either assigns it or throws.
     */
    public final BannerPopUpDialog bannerPopupDialog;

    public BannerImageListener(BannerPopUpDialog bannerPopupDialog) {
        this.bannerPopupDialog = bannerPopupDialog;
    }

    @Override
    public final void onCancel(ImageRequest imageRequest) {
    }

    @Override
    public final void onError(ImageRequest imageRequest, ErrorResult errorResult) {
        DialogPopUpBannerBinding binding = this.bannerPopupDialog.binding;
        binding.imageViewPopUpBannerClose.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStart(ImageRequest imageRequest) {
    }

    @Override
    public final void onSuccess(ImageRequest imageRequest, SuccessResult successResult) {
        DialogPopUpBannerBinding binding = this.bannerPopupDialog.binding;
        binding.imageViewPopUpBannerClose.setVisibility(View.VISIBLE);
    }
}
