/*
 * Defines the web view OTP route with a shared constant named "WEBVIEW_OTP"; toString returns
 * "WebViewOTP" with OTP in capitals.
 */
package app.navigation;

/** Represents the [WebViewOtp] route. */
public final class WebViewOtp extends ScreenRoute {
    public static final WebViewOtp WEBVIEW_OTP = new WebViewOtp("WEBVIEW_OTP");

    public WebViewOtp(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof WebViewOtp;
    }

    @Override
    public int hashCode() {
        // Fixed for all instances, matching class-wide equals.
        return -283955631;
    }

    @Override
    public String toString() {
        return "WebViewOTP";
    }
}
