/*
 * Binds an existing view tree by finding a top view and then a WebView below the given root, and
 * wraps both with the root. A failed lookup passes the missing ID's resource name to
 * ErrorReporter.report and returns null.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import errors.ErrorReporter;

public final class WebBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View topView;

  public final WebView webView;

  public WebBottomSheetBinding(ConstraintLayout rootView, View topView,
      WebView webView) {
    this.rootView = rootView;
    this.topView = topView;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static WebBottomSheetBinding bind(View rootView) {
    // id is updated before each lookup, so the report names the one that failed; a missing top
    // view stops at the first ID, and the WebView is then never looked up.
    int id;
    missingId: {
      id = ViewIds.viewTopWebBottomSheet;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ViewIds.webViewBottomSheet;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebBottomSheetBinding((ConstraintLayout) rootView, topView, webView);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
