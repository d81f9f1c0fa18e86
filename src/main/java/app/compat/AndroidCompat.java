/*
 * Static wrappers around newer Android platform calls: line-break config, boring-text layout,
 * editor bounds builders, accessibility and back-navigation callbacks, and typed Bundle reads.
 * Callers reach these types only through the methods here, and two methods take a plain Object and
 * cast it, so a caller can hold such a value without naming its type.
 */
package app.compat;

import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.branotra.sm.ui.cart.insurance.InsuranceProtectDeviceBottomSheetDialogFragment;

public abstract class AndroidCompat {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing true turns on fallback line spacing for the measurement, and the null metrics
        // argument lets the platform allocate a new Metrics; the result is null when the text is
        // not boring.
        return BoringLayout.isBoring(text, paint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int contentWidth, Layout.Alignment alignment, float lineSpacingMult, float lineSpacingAdd, BoringLayout.Metrics metrics, boolean includePadding, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsizeAt, int ellipsizedWidth) {
        // The parameter order differs from the constructor's: fallbackLineSpacing is taken
        // seventh-from-last but passed last, after ellipsizedWidth.
        return new BoringLayout(text, paint, contentWidth, alignment, lineSpacingMult, lineSpacingAdd, metrics, includePadding, ellipsizeAt, ellipsizedWidth, fallbackLineSpacing);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityServicesListener(Object listener) {
        // Unchecked cast: an object that does not implement the listener interface throws
        // ClassCastException here, not at registration.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object o) {
        return (OnBackInvokedCallback) o;
    }

    public static void registerBackInvokedCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY places this callback ahead of callbacks registered at default priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Object getInsuranceProtectDeviceArgs(Bundle bundle) {
        // Typed read under a fixed key; it returns null when the key is absent, and the result is
        // handed back as Object.
        return bundle.getParcelable("ARG_INSURANCE_PROTECT_DEVICE", InsuranceProtectDeviceBottomSheetDialogFragment.Args.class);
    }
}
