package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_help_and_support_web.xml as HelpAndSupportWebFragment.inflateBinding builds it:
 * the web view and the root layout, which is passed twice (as the root and as the main content that gets the
 * keyboard padding). The fragment reads them as webViewHelpAndSupportWeb / rootMainContent; its handlers
 * (WebErrorHandler, SupportUrlHandler, NavigationBarPaddingListener) read the same views as webView /
 * contentContainer.
 */
public final class HelpAndSupportWebBinding implements ViewBinding {
    @NonNull
    public final WebView webViewHelpAndSupportWeb;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout rootMainContent;
    @NonNull
    public final ConstraintLayout contentContainer;

    public HelpAndSupportWebBinding(@NonNull WebView webViewHelpAndSupportWeb, @NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout rootMainContent) {
        this.webViewHelpAndSupportWeb = webViewHelpAndSupportWeb;
        this.webView = webViewHelpAndSupportWeb;
        this.rootView = rootView;
        this.rootMainContent = rootMainContent;
        this.contentContainer = rootMainContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
