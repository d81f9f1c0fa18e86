/*
 * Defines the web view login route with a shared constant named "WEBVIEW_LOGIN"; toString returns
 * "WebViewLogin".
 */
package app.navigation;

/** Represents the [WebViewLogin] route. */
public final class WebViewLogin extends ScreenRoute {
    public static final WebViewLogin WEBVIEW_LOGIN = new WebViewLogin("WEBVIEW_LOGIN");

    public WebViewLogin(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by class alone; hashCode is fixed to match.
        return this == other || other instanceof WebViewLogin;
    }

    @Override
    public int hashCode() {
        return 1994604815;
    }

    @Override
    public String toString() {
        return "WebViewLogin";
    }
}
