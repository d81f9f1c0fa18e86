/*
 * Full-window loading overlay whose hide is skipped when the owning activity is finishing or the
 * dialog is not showing.
 */
package app.checkout.slots;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import app.resources.LayoutIds;
import app.resources.StyleIds;

import unnamed.ComposeNodeHelper;

public final class LoadingDialog extends Dialog {
    public final Activity activity;

    public LoadingDialog(Context context) {
        super(context, StyleIds.LoadingDialogTheme2);
        // The context must be an Activity or the cast throws. It is kept so that hide can check
        // isFinishing.
        this.activity = (Activity) context;
        this.requestWindowFeature(1);
        this.setContentView(LayoutIds.loading_overlay);

        Window window = this.getWindow();
        if (window != null) {
            ComposeNodeHelper.setWindowBackground(window, 0);
        }

        // Neither the back key nor an outside touch dismisses it, so code must hide or dismiss it
        // explicitly.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public final void hide() {
        Activity owner = this.activity;
        if (!owner.isFinishing() && this.isShowing()) {
            super.hide();
        }
    }
}
