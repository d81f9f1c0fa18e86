/*
 * Implements three composable bodies behind one Function2, chosen by the branch set in each
 * constructor. Branch 0 wraps the toast in AppTheme for the manager's company and builds a branch
 * 1 instance with the same values as its content. Branch 1 draws ToastNotification with a
 * remembered dismiss callback, and branch 2 forwards its four stored values to
 * BasicTextContextMenuProviderKt.e. invoke receives the composer and the changed-bits integer.
 */
package com.branotra.sm.manager;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.theme.ThemeKt;
import toast.DialogDismissClickListener;
import app.toast.ToastNotificationKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker;
import kotlin.Unit;

// branch 0: themed toast host, 1: toast content, other: context menu content
public final class ToastContentLambda implements Function2 {
    /**
     * Set only by the constructors to 0, 1 or 2, so the default case in invoke serves branch 2.
     */
    public final int branch;
    /**
     * The four Object fields are reused per branch; for branch 2 they hold the Modifier, the
     * MutableState, the Function2 and the menu provider, in that order.
     */
    public final Object manager;
    public final Object message;
    public final Object subtitle;
    public final Object variant;

    /**
     * Takes its arguments in a different order from the branch 1 constructor; both store the
     * listener in variant and the last String in subtitle.
     */
    public ToastContentLambda(ToastManager toastManager, String message, DialogDismissClickListener dialogDismissClickListener, String str) {
        this.branch = 0;
        this.manager = toastManager;
        this.message = message;
        this.variant = dialogDismissClickListener;
        this.subtitle = str;
    }

    public ToastContentLambda(String message, DialogDismissClickListener dialogDismissClickListener, String subtitle, ToastManager toastManager) {
        this.branch = 1;
        this.message = message;
        this.variant = dialogDismissClickListener;
        this.subtitle = subtitle;
        this.manager = toastManager;
    }

    public ToastContentLambda(Modifier modifier, MutableState mutableState, Function2 function2, BasicTextContextMenuProvider basicTextContextMenuProvider) {
        this.branch = 2;
        this.manager = modifier;
        this.message = mutableState;
        this.subtitle = function2;
        this.variant = basicTextContextMenuProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0: {
                final ToastManager toastManager = (ToastManager) this.manager;
                final String message = (String) this.message;
                final DialogDismissClickListener dialogDismissClickListener = (DialogDismissClickListener) this.variant;
                final String str = (String) this.subtitle;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the changed value equal 2, meaning no input changed,
                // the composer may skip this body and jump to the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing runs only while a composition trace is being recorded and stays
                        // paired with traceEventEnd below.
                        ComposerKt.traceEventStart(2009174998, intValue, -1, "com.branotra.sm.manager.ToastManager.showToast.<anonymous> (ToastManager.kt:33)");
                    }
                    // The inner lambda is remembered under group key -642107450, the same key
                    // ToastManager.showToast uses for its inner toast lambda.
                    ThemeKt.AppTheme(toastManager.companyType, false, ComposableLambdaKt.rememberComposableLambda(-642107450, true, new ToastContentLambda(message, dialogDismissClickListener, str, toastManager), composer, 54), composer, 3072, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final String message = (String) this.message;
                final DialogDismissClickListener dialogDismissClickListener = (DialogDismissClickListener) this.variant;
                final String str = (String) this.subtitle;
                final ToastManager toastManager = (ToastManager) this.manager;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-642107450, intValue, -1, "com.branotra.sm.manager.ToastManager.showToast.<anonymous>.<anonymous> (ToastManager.kt:34)");
                    }
                    // The dismiss callback is rebuilt only when the composer sees a different
                    // toastManager instance or has nothing remembered yet; otherwise
                    // recompositions reuse the stored one.
                    boolean changedInstance = composer.changedInstance(toastManager) | composer.changed((String) null);
                    Object aReturn = composer.rememberedValue();
                    if (changedInstance || aReturn == Composer.Companion.getEmpty()) {
                        // The callback is a SurveyActionInvoker holding this manager; storing it
                        // with updateRememberedValue lets later recompositions find it.
                        aReturn = new SurveyActionInvoker(toastManager, 2);
                        composer.updateRememberedValue(aReturn);
                    }
                    // The dismiss listener held in variant goes in the third argument slot of
                    // ToastNotification, and the subtitle in the fourth.
                    ToastNotificationKt.ToastNotification(message, null, dialogDismissClickListener, str, null, null, false, (Function0) aReturn, composer, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // The stored values are cast back to the types given to the branch 2 constructor;
                // branch 0 and 1 instances never reach here.
                return BasicTextContextMenuProviderKt.e((Modifier) this.manager, (MutableState) this.message, (Function2) this.subtitle, (BasicTextContextMenuProvider) this.variant, (Composer) obj, (Integer) obj2);
        }
    }
}
