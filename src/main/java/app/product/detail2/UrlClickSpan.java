/*
 * A clickable text span that wraps a URLSpan. When tapped, it opens the span's address in a new
 * WebViewFragment pushed onto the navigator of the fragment that owns it.
 */
package app.product.detail2;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.core.os.BundleKt;

import com.branotra.sm.ui.productdetail.detaillist.properties.GeneralPropertyFragment;
import com.branotra.sm.ui.webview.ContentSource;
import com.branotra.sm.ui.webview.WebViewFragment;

import fragmentnav.FragmentNavigator2;

import java.util.Objects;

import kotlin.Pair;

public final class UrlClickSpan extends ClickableSpan {

    public final URLSpan urlSpan;
    public final GeneralPropertyFragment fragment;

    public UrlClickSpan(URLSpan urlSpan, GeneralPropertyFragment fragment) {
        this.urlSpan = urlSpan;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // requireNonNull throws if the span carries no URL, so a tap on such a span fails before
        // any fragment is created.
        WebViewFragment.Args args = new WebViewFragment.Args(Objects.requireNonNull(urlSpan.getURL()), ContentSource.URL, null, false);
        FragmentNavigator2 manager = this.fragment.getFragmentBackStackManager();
        WebViewFragment fragment = new WebViewFragment();
        // The whole Args object travels in the fragment's arguments under the single key KeyArgs.
        fragment.setArguments(BundleKt.bundleOf(new Pair("KeyArgs", args)));
        manager.push(fragment, true);
    }
}
