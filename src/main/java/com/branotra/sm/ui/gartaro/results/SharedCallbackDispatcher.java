/*
 * Packs many unrelated one-argument callbacks into one Function1, chosen by caseIndex. They cover
 * error logging, enabling a feed item, trimming and capitalising strings, checking and unwrapping
 * REST responses, and rewriting regex matches into HTML spans or hex colour codes. Other cases
 * read view tags or forward to helpers in the component, view model, QR payment and localization
 * libraries. Every case first casts input to the type it expects, so input of another type throws
 * ClassCastException. Cases that only act return Unit, and the rest return their computed value.
 */
package com.branotra.sm.ui.gartaro.results;

import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;

import app.logging2.AppLogger;
import app.util.MatchGroupValues;
import app.util.RegexMatch;
import app.util.RegexMatchResult;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import coil3.request.ImageRequest;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.branotra.sm.data.AppResponse;
import com.branotra.sm.data.BaseRestErrorHandler;
import com.welrorex.mpfoundation.component.components.checkbox.PrimaryCheckboxKt;
import com.welrorex.mpfoundation.component.components.input.radio_group.RadioGroupKt;
import com.welrorex.mpfoundation.component.components.progress.SegmentedProgressKt;
import com.welrorex.mpfoundation.component.utils.FormattersKt;
import com.welrorex.mpfoundation.viewmodel.BaseViewModel;
import com.welrorex.mpfoundation.viewmodel.DefaultUIState;
import com.welrorex.qrpaymentlib.QRPayment;
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager;
import com.welrorex.qrpaymentlib.core.manager.QRPaymentWorkFlowManager;

import feed.FeedItemState;

import kotlin.Unit;

import unnamed.WalletState;

public final class SharedCallbackDispatcher implements Function1 {

    /**
     * Fixed at construction and used to select the branch in invoke.
     */
    public final int caseIndex;

    public SharedCallbackDispatcher(int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object input) {
        int index = caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                Throwable error = (Throwable) input;

                // The error is logged through AppLogger.instance and not rethrown.
                AppLogger.instance.error(error);
                return unit;
            }

            case 1: {
                FeedItemState state = (FeedItemState) input;

                state.getClass();
                // Mutates the given state object directly, so the caller sees enabled become true.
                state.enabled = true;
                return unit;
            }

            case 2: {
                BottomSheetDialogFragment fragment = (BottomSheetDialogFragment) input;
                return unit;
            }

            case 3: {
                Throwable error = (Throwable) input;

                // Only a null check. Unlike case 0, the throwable is not logged.
                error.getClass();
                return unit;
            }

            case 4: {
                String text = (String) input;

                text.getClass();
                // Returns a trimmed copy, so "  basil " gives "basil".
                return StringsKt.trim(text).toString();
            }

            case 5: {
                ((ImageRequest.Builder) input).getClass();
                return unit;
            }

            case 6: {
                AppResponse<Object> response = (AppResponse<Object>) input;
                // Runs checkResult on a new BaseRestErrorHandler. Case 8 does the same after a
                // null check.
                new BaseRestErrorHandler().checkResult(response);
                return unit;
            }

            case 7: {
                AppResponse<Object> response = (AppResponse<Object>) input;

                response.getClass();
                // Returns the response payload instead of Unit.
                return response.getData();
            }

            case 8: {
                AppResponse<Object> response = (AppResponse<Object>) input;

                BaseRestErrorHandler handler = new BaseRestErrorHandler();
                response.getClass();
                handler.checkResult(response);
                return unit;
            }

            case 9: {
                RegexMatch match = (RegexMatch) input;

                match.getClass();
                RegexMatchResult matchResult = (RegexMatchResult) match;
                // Group 1 becomes the colour value and group 2 the span text. For example, groups
                // "red" and "Hi" give <p><span style="color:red">Hi</span></p>.
                return androidx.compose.ui.node.Outlines.concat("<p><span style=\"color:",
                        (String) ((MatchGroupValues) matchResult.groupValues()).get(1),
                        "\">", (String) ((MatchGroupValues) matchResult.groupValues()).get(2), "</span></p>");
            }

            case 10: {
                // Converts the rgb color into hex color code
                RegexMatch match = (RegexMatch) input;

                match.getClass();
                // Gets the red green blue color values
                RegexMatchResult matchResult = (RegexMatchResult) match;
                String red = (String) ((MatchGroupValues) matchResult.groupValues()).get(1);
                String green = (String) ((MatchGroupValues) matchResult.groupValues()).get(2);
                String blue = (String) ((MatchGroupValues) matchResult.groupValues()).get(3);

                // parseInt throws NumberFormatException when a group is not a decimal integer.
                int tempRed = Integer.parseInt(red);
                int tempGreen = Integer.parseInt(green);
                int tempBlue = Integer.parseInt(blue);

                // Each component becomes a two digit hex value
                String redHex = Integer.toHexString(tempRed);
                redHex.getClass();
                // Example: 255, 8, 0 give "ff", "8" padded to "08" and "0" padded to "00", so the
                // result is #ff0800. Values above 255 are not clamped: 300 gives "12c".
                String paddedRed = StringsKt.padStart(redHex, 2, '0');

                String greenHex = Integer.toHexString(tempGreen);
                greenHex.getClass();
                String paddedGreen = StringsKt.padStart(greenHex, 2, '0');

                String blueHex = Integer.toHexString(tempBlue);
                blueHex.getClass();

                return androidx.compose.ui.node.Outlines.concat("#", paddedRed, paddedGreen, StringsKt.padStart(blueHex, 2, '0'));
            }

            case 11: {
                String text = (String) input;

                text.getClass();
                // An empty string is returned unchanged. Otherwise only the first character is
                // upper-cased, so "tomato" becomes "Tomato".
                if (text.length() > 0) {
                    char firstChar = Character.toUpperCase(text.charAt(0));
                    String rest = text.substring(1);
                    rest.getClass();
                    text = firstChar + rest;
                }

                return text;
            }

            case 12: {
                View view = (View) input;
                view.getClass();
                // The tag is returned as stored and is null when none was set.
                Object tag = view.getTag();

                return tag;
            }

            case 13: {
                // From here on each case casts input to the helper's parameter type and returns
                // whatever that helper returns.
                return PrimaryCheckboxKt.ignoreFirstPreviewChange((Boolean) input);
            }

            case 14: {
                return PrimaryCheckboxKt.ignoreSecondPreviewChange((Boolean) input);
            }

            case 15: {
                return RadioGroupKt.ignoreSelection((String) input);
            }

            case 16: {
                return SegmentedProgressKt.crossfadeTransition((AnimatedContentTransitionScope) input);
            }

            case 17: {
                return FormattersKt.formatBirthDate((String) input);
            }

            case 18: {
                return FormattersKt.isDigit((Character) input);
            }

            case 19: {
                return FormattersKt.isLetter((Character) input);
            }

            case 20: {
                return FormattersKt.isDecimalChar((Character) input);
            }

            case 21: {
                return BaseViewModel.dismissDialogState((DefaultUIState) input);
            }

            case 22: {
                return BaseViewModel.dismissToastState((DefaultUIState) input);
            }

            case 23: {
                return BaseViewModel.ignoreError((Exception) input);
            }

            case 24: {
                return QRPayment.onWorkflowError((Throwable) input);
            }

            case 25: {
                return LocalizationManager.getRemoteStringOrEmpty((String) input);
            }

            case 26: {
                return LocalizationManager.getRemoteBoolean((String) input);
            }

            case 27: {
                return LocalizationManager.getRemoteString((String) input);
            }

            case 28: {
                return LocalizationManager.getRemoteInt((String) input);
            }

            default: {
                // Reached for any caseIndex outside 0 to 28. Input that is not a WalletState
                // throws ClassCastException here.
                return QRPaymentWorkFlowManager.ignoreWalletState((WalletState) input);
            }
        }
    }
}
