/*
 * Routes one function object to one of many single-argument helpers, chosen by an integer fixed at
 * construction, so one class can stand in for many lambdas. Each branch casts its argument to the
 * type the helper expects and returns the helper's result unchanged. Kinds 0 to 2 and 6 pass the
 * argument on without a cast, and any kind outside 0 to 28 reaches the final View branch.
 */
package androidx.compose.ui.text;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import androidx.compose.runtime.tooling.CompositionInstance;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.ViewInfo;
import androidx.compose.ui.tooling.ViewInfoUtil_androidKt;
import androidx.core.animation.AnimatorKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigation;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function whose behaviour is selected by {@link #a}.
 */
public final class e implements Function1 {
    /**
     * Set once in the constructor. Because it is final, the instance's behaviour never changes
     * after creation.
     */
    public final int a;

    public e(int kind) {
        this.a = kind;
    }

    /**
     * In the casting branches, a mismatched argument type raises ClassCastException at the cast,
     * before the helper is called.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.a) {
            case 0:
                return Savers_androidKt.j(value);
            case 1:
                return Savers_androidKt.a(value);
            case 2:
                return Savers_androidKt.h(value);
            case 3:
                return FontFamilyResolverImpl.a((TypefaceResult.Immutable) value);
            case 4:
                return FontFamilyResolverImpl.e((TypefaceResult.Immutable) value);
            case 5:
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) value);
            case 6:
                return TextFieldValue.b(value);
            case 7:
                // Kinds 8 to 12 all take a ViewInfo and differ only in which helper reads it.
                return ComposeViewAdapter.l((CompositionInstance) value);
            case 8:
                return ViewInfoUtil_androidKt.c((ViewInfo) value);
            case 9:
                return ViewInfoUtil_androidKt.d((ViewInfo) value);
            case 10:
                return ViewInfoUtil_androidKt.b((ViewInfo) value);
            case 11:
                return ViewInfoUtil_androidKt.e((ViewInfo) value);
            case 12:
                return ViewInfoUtil_androidKt.a((ViewInfo) value);
            case 13:
                return AnimatorKt.b((Animator) value);
            case 14:
                return AnimatorKt.a((Animator) value);
            case 15:
                // Kinds 15, 18, 20 and 21 all take a Context, while kinds 16, 17 and 25 to 27 take
                // navigation option builders.
                return ActivityNavigator.c((Context) value);
            case 16:
                return NavController.f((AnimBuilder) value);
            case 17:
                return NavController.d((PopUpToBuilder) value);
            case 18:
                return NavController.a((Context) value);
            case 19:
                return NavControllerViewModelKt.a((CreationExtras) value);
            case 20:
                return NavDeepLinkBuilder.b((Context) value);
            case 21:
                return NavDeepLinkBuilder.a((Context) value);
            case 22:
                return ((NavDestination.Companion) null).a((NavDestination) value);
            case 23:
                return ((NavGraph.Companion) null).a((NavDestination) value);
            case 24:
                return NavGraphBuilder.a((NavDestination) value);
            case 25:
                return NavOptionsBuilder.c((PopUpToBuilder) value);
            case 26:
                return NavOptionsBuilder.b((PopUpToBuilder) value);
            case 27:
                return NavOptionsBuilder.a((PopUpToBuilder) value);
            case 28:
                return Navigation.a((View) value);
            // Every kind outside 0 to 28, including negative values, lands here and expects a
            // View.
            default:
                return Navigation.b((View) value);
        }
    }
}
