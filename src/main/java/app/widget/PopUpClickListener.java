/*
 * Click handler for the views of BannerPopUpDialog. Modes 0 and 1, which the dialog gives to the
 * close icon and the backdrop, only dismiss it. Any other mode handles a tap on the banner image.
 */
package app.widget;

import android.view.View;

import com.branotra.sm.data.model.BannerLocation;
import com.branotra.sm.data.model.response.Banner;

public final class PopUpClickListener implements View.OnClickListener {
    public final int mode;
    public final BannerPopUpDialog dialog;

    public PopUpClickListener(BannerPopUpDialog bannerPopupDialog, int mode) {
        this.mode = mode;
        this.dialog = bannerPopupDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            default: {
                BannerPopUpDialog bannerPopupDialog2 = this.dialog;
                kotlin.jvm.functions.Function1 onBannerClick = bannerPopupDialog2.onBannerClick;
                Banner banner = bannerPopupDialog2.banner;
                // The click callback and the click tracking run first, and dismiss runs after
                // them, which adds the dismiss tracking and the onDismiss callback for the same
                // tap.
                onBannerClick.invoke(banner);
                bannerPopupDialog2.analytics.trackBannerClick(banner, 0, BannerLocation.HOME_TOP_POPUP.getValue());
                bannerPopupDialog2.dismiss();
                return;
            }
        }
    }
}
