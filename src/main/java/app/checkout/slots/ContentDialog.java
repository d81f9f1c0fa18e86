/*
 * Shows one of two checkout dialogs, chosen by the constructor called: an agreement whose HTML is
 * loaded into a web view, or a confirmation for deleting a cart product that shows the product's
 * name and image. The constructors store the mode and payload and set the content view, then
 * onCreate and onBackPressed branch on mode. In mode 0 the web view is looked up and filled in
 * onCreate and kept in content. In mode 1 every view is checked at construction, and a back press
 * runs whatever cancel callback is held in content before dismissing.
 */
package app.checkout.slots;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import errors.ErrorReporter;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.branotra.sm.data.model.response.cart.SimpleProduct;
import com.branotra.sm.util.ext.ImageViewExtKt;

import unnamed.ComposeNodeHelper;

public final class ContentDialog extends Dialog {
    // 0: agreement shown as HTML in a web view, 1: product deletion confirmation
    public final int mode;
    /**
     * Holds the HTML string in mode 0 and the OnConfirmListener in mode 1; onCreate casts it to
     * String only in mode 0.
     */
    public final Object payload;
    // The web view in mode 0, the cancel callback in mode 1
    public Object content;

    public ContentDialog(Context context, String html) {
        super(context, StyleIds.LoadingDialogTheme);
        this.mode = 0;
        // Throws NullPointerException for null html before anything is stored.
        html.getClass();
        this.payload = html;
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or
        // Android throws.
        this.requestWindowFeature(1);
        this.setContentView(LayoutIds.layout_masterpass_agreement_dialog);
        Window window = this.getWindow();
        if (window != null) {
            ComposeNodeHelper.setWindowBackground(window, 0);
        }
        // The back key cancels this dialog, but taps outside it do not.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
    }

    public ContentDialog(Context context, SimpleProduct simpleProduct, OnConfirmListener onConfirmListener) {
        super(context, StyleIds.LoadingDialogTheme);
        this.mode = 1;
        this.payload = onConfirmListener;
        this.requestWindowFeature(1);
        // Inflated with no parent, so the XML layout params of the root are not applied; the root
        // becomes the content view below.
        View view = LayoutInflater.from(context).inflate(LayoutIds.dialog_delete_product, null, false);
        // Each lookup first stores its id in viewId, so a missing view is named exactly in the
        // failure message; e.g. if btn_delete is found but divider is not, viewId still holds
        // ViewIds.divider.
        int viewId = ViewIds.btn_delete;
        View deleteButton = (MaterialButton)ViewBindings.findChildViewById(view, viewId);
        if (deleteButton != null) {
            viewId = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(view, viewId);
            if (divider != null) {
                viewId = ViewIds.ivClose;
                View closeButton = (ImageView)ViewBindings.findChildViewById(view, viewId);
                if (closeButton != null) {
                    viewId = ViewIds.iv_product_image;
                    ImageView productImage = (ImageView)ViewBindings.findChildViewById(view, viewId);
                    if (productImage != null) {
                        View root = (ConstraintLayout)view;
                        viewId = ViewIds.tv_deletion_message;
                        View deletionMessage = (TextView)ViewBindings.findChildViewById(view, viewId);
                        // The deletion message is only required to exist; its text is not set
                        // here.
                        if (deletionMessage != null) {
                            viewId = ViewIds.tv_product_name;
                            TextView productName = (TextView)ViewBindings.findChildViewById(view, viewId);
                            if (productName != null) {
                                this.setContentView(root);
                                Window window = this.getWindow();
                                if (window != null) {
                                    ComposeNodeHelper.setWindowBackground(window, 0);
                                }
                                // Not cancelable, so the default back handling does nothing;
                                // onBackPressed dismisses explicitly in this mode instead.
                                this.setCancelable(false);
                                this.setCanceledOnTouchOutside(false);
                                if (simpleProduct != null) {
                                    productName.setText(simpleProduct.getName());
                                    // Takes the image URL stored under the PRODUCT_LIST key; a map
                                    // without that key yields null, which is passed on to
                                    // loadImage.
                                    String imageUrl = simpleProduct.getDimensionImageUrlMap().get("PRODUCT_LIST");
                                    productImage.clearAnimation();
                                    ImageViewExtKt.loadImage(productImage, imageUrl, null, 6);
                                } else {
                                    // Without a product no name is set, the image is removed from
                                    // layout, and the divider stays hidden while keeping its
                                    // space.
                                    productImage.setVisibility(View.GONE);
                                    divider.setVisibility(View.INVISIBLE);
                                }
                                // Each view gets its own DialogButtonClickListener with a distinct
                                // code: 0 for the close icon, 1 for the root, 2 for the delete
                                // button.
                                closeButton.setOnClickListener(new DialogButtonClickListener(this, 0));
                                root.setOnClickListener(new DialogButtonClickListener(this, 1));
                                deleteButton.setOnClickListener(new DialogButtonClickListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // Mode 0 falls through to the plain back handling below; every other mode also runs the
        // cancel callback.
        switch (this.mode) {
            default: {
                super.onBackPressed();
                // content is read as the cancel callback; when none is stored the dialog is only
                // dismissed.
                app.checkout.slots.OnCancelListener onCancelListener = (app.checkout.slots.OnCancelListener)this.content;
                if (onCancelListener != null) {
                    onCancelListener.onCanceled();
                }
                this.dismiss();
                return;
            }
            case 0: 
        }
        super.onBackPressed();
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Only mode 0 has work here; mode 1 finished its setup in the constructor.
        switch (this.mode) {
            default: {
                super.onCreate(bundle);
                return;
            }
            case 0: 
        }
        super.onCreate(bundle);
        // findViewById finds the web view because the constructor already set the agreement
        // layout.
        this.content = this.findViewById(ViewIds.webview);
        WebView webView = (WebView)this.content;
        // Loads the HTML with a null base URL, HTML MIME type, UTF-8 encoding and no history URL.
        webView.loadDataWithBaseURL(null, (String)this.payload, "text/html", "UTF-8", null);
        // The close icon dismisses the dialog.
        this.findViewById(ViewIds.ivClose).setOnClickListener(v -> this.dismiss());
    }
}
