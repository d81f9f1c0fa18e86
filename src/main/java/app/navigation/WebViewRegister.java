/*
 * Defines the web view register route with a shared constant named "WEBVIEW_REGISTER"; toString
 * returns "WebViewRegister".
 */
package app.navigation;

/** Represents the [WebViewRegister] route. */
public final class WebViewRegister extends ScreenRoute {
    public static final WebViewRegister WEBVIEW_REGISTER = new WebViewRegister("WEBVIEW_REGISTER");

    public WebViewRegister(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal whatever their name; hashCode is fixed to match.
        return this == other || other instanceof WebViewRegister;
    }

    @Override
    public int hashCode() {
        return 1981592381;
    }

    @Override
    public String toString() {
        return "WebViewRegister";
    }
}
