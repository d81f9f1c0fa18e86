package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_invoice_form: the back image, the toolbar title and the invoice WebView.
 * InvoiceFormFragment looks the views up itself and passes them in.
 */
public final class InvoiceFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imageBack;
    @NonNull
    public final MaterialTextView toolbarTitle;
    @NonNull
    public final WebView webview;

    public InvoiceFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageBack,
                              @NonNull MaterialTextView toolbarTitle, @NonNull WebView webview) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.toolbarTitle = toolbarTitle;
        this.webview = webview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
