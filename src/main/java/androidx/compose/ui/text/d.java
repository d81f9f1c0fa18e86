/*
 * Routes one two-argument function object to one of many unrelated behaviours, chosen by an
 * integer fixed at construction, so one class can stand in for many lambdas. Kinds 0 to 19 pass a
 * SaverScope and a value to helpers shaped like the save side of a Compose Saver. Kinds 20 to 23
 * and 26 act as composable bodies that take a Composer and change flags. Kinds 24, 25, 27 and 28
 * only unbox an argument and return Unit, and any other kind joins strings. Case 26 composes the
 * screen with sample state and remembers further instances of this class and of sibling function
 * classes as its callbacks.
 */
package androidx.compose.ui.text;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.tooling.ComposableSingletons$ComposeViewAdapter_androidKt;
import androidx.compose.ui.tooling.ComposableSingletons$PreviewActivity_androidKt;
import androidx.compose.ui.unit.TextUnitType;
import androidx.window.embedding.s;
import androidx.work.impl.model.h_2;

import app.galneto.ui.GalneToScreenKt;

import com.branotra.sm.compose.screen.galneto.model.SortType;
import com.branotra.sm.data.food.filters.FilterPaymentMethod;
import com.branotra.sm.data.model.request.checkout.PaymentType;
import com.branotra.sm.data.model.response.food.AllCuisines;

import coroutines.CoroutineElement;

import app.resources.StringResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import theme.ColorPalette;

import kotlin.Unit;

import galneto.state.GalneToState;

/**
 * Two-argument function whose behaviour is selected by {@link #a}.
 */
public final class d implements Function2 {
    /**
     * Selects the branch that invoke takes. Because it is final, an instance keeps one behaviour
     * for life, and every value outside 0 to 28, negative ones included, falls through to the
     * string-joining default.
     */
    public final int a;

    /**
     * Performs no range check, so an unexpected kind shows up only later, when invoke casts its
     * arguments for the default branch.
     */
    public d(int kind) {
        this.a = kind;
    }

    /**
     * Casts both arguments to the types the chosen branch expects, so wrong types throw
     * ClassCastException instead of being ignored. Boxed arguments that are null throw
     * NullPointerException when they are unboxed.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.a) {
            case 0:
                // Kinds 0 to 19 all take the SaverScope first and the value being saved second,
                // and return whatever the delegated helper produces.
                return SaversKt.u((SaverScope) first, (TextUnitType) second);
            case 1:
                return SaversKt.K((SaverScope) first, (Offset) second);
            case 2:
                return SaversKt.Q((SaverScope) first, (AnnotatedString.Range) second);
            case 3:
                return SaversKt.M((SaverScope) first, (LocaleList) second);
            case 4:
                return SaversKt.a0((SaverScope) first, (Locale) second);
            case 5:
                return SaversKt.l((SaverScope) first, (LineHeightStyle) second);
            case 6:
                return SaversKt.O((SaverScope) first, (LineHeightStyle.Alignment) second);
            case 7:
                return SaversKt.R((SaverScope) first, (LineHeightStyle.Trim) second);
            case 8:
                return SaversKt.V((SaverScope) first, (LineHeightStyle.Mode) second);
            case 9:
                return SaversKt.r((SaverScope) first, (VerbatimTtsAnnotation) second);
            case 10:
                return SaversKt.e0((SaverScope) first, (ParagraphStyle) second);
            case 11:
                return SaversKt.H((SaverScope) first, (UrlAnnotation) second);
            case 12:
                return SaversKt.j((SaverScope) first, (SpanStyle) second);
            case 13:
                return SaversKt.s((SaverScope) first, (TextLinkStyles) second);
            case 14:
                return Savers_androidKt.d((SaverScope) first, (PlatformParagraphStyle) second);
            case 15:
                return Savers_androidKt.i((SaverScope) first, (EmojiSupportMatch) second);
            case 16:
                return Savers_androidKt.g((SaverScope) first, (LineBreak) second);
            case 17:
                return Savers_androidKt.e((SaverScope) first, (TextMotion) second);
            case 18:
                return Savers_androidKt.c((SaverScope) first, (TextMotion.Linearity) second);
            case 19:
                return TextFieldValue.a((SaverScope) first, (TextFieldValue) second);
            case 20:
                // Kinds 20 to 22 forward the Composer and the boxed change flags unchanged to the
                // composable helpers.
                return ComposableSingletons$ComposeViewAdapter_androidKt.a((Composer) first, (Integer) second);
            case 21:
                return ComposableSingletons$ComposeViewAdapter_androidKt.b((Composer) first, (Integer) second);
            case 22:
                return ComposableSingletons$PreviewActivity_androidKt.a((Composer) first, (Integer) second);
            case 23: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // The body may be skipped only when the flags report no change. For changed = 2,
                // changed & 3 is 2, so the first argument is false. For changed = 0 or 3 it is
                // true and the icon is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The tracing calls are paired: a start is recorded only while tracing is on,
                    // and the matching end below checks the same flag, so start and end stay
                    // balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1205191318, changed, -1, "com.branotra.sm.compose.screen.galneto.screen.ComposableSingletons$GalneToScreenKt.lambda$-1205191318.<anonymous> (GalneToScreen.kt:144)");
                    }
                    // Draws the default close icon with a localized content description taken from
                    // string resources and with the palette's icon tint.
                    IconKt.Icon_ww6aTOc_2(CloseKt.getClose(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(StringResources.restaurant_filter_close, composer, 0), null, ColorPalette.iconTint, composer, 3072, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Even when skipping, the composer must move past this group so that its slot
                    // positions stay aligned for whatever is composed next.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 24, 25 and 27 accept a Boolean only to unbox it and do nothing else. A null
            // second argument still throws when it is unboxed.
            case 24:
                ((Boolean) second).booleanValue();
                return Unit.INSTANCE;
            case 25:
                ((Boolean) second).booleanValue();
                return Unit.INSTANCE;
            case 26: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2103207053, changed, -1, "com.branotra.sm.compose.screen.galneto.screen.ComposableSingletons$GalneToScreenKt.lambda$2103207053.<anonymous> (GalneToScreen.kt:479)");
                    }
                    // Builds fixed sample state. It sorts by the suggested order and holds two
                    // numeric values, a four-entry cuisine list whose first item has no id, and a
                    // three-entry payment method list whose first item has no payment type. Most
                    // other fields are null or false.
                    GalneToState galneToState = new GalneToState(SortType.SUGGESTED, null, null, null, 3.5f, 10.0f, CollectionsKt.listOf(new AllCuisines[]{new AllCuisines(null, "Tümü", "", "", null, null, false, 112, null), new AllCuisines(1L, "Tost ve Sandviç", "", "", null, null, false, 112, null), new AllCuisines(2L, "Pastane ve Fırın", "", "", null, null, false, 112, null), new AllCuisines(3L, "Kahve", "", "", null, null, false, 112, null)}), CollectionsKt.listOf(new FilterPaymentMethod[]{new FilterPaymentMethod(null, "Tümü", "", false, 8, null), new FilterPaymentMethod(PaymentType.CREDIT_CARD, "Kredi Kartı", "", false, 8, null), new FilterPaymentMethod(PaymentType.MULTINET_ON_DELIVERY, "Multinet", "", false, 8, null)}), null, null, null, true, false, false, false, false, null, null, null, null, 133970382);
                    Modifier.Companion companion = Modifier.Companion_2;
                    // Each rememberedValue call reads the next slot in order, so these blocks must
                    // run in the same sequence on every composition. The Empty sentinel marks the
                    // first pass, when the callback is created and stored, and later passes reuse
                    // the stored instance.
                    Object value6 = composer.rememberedValue();
                    if (value6 == Composer.Companion_2.getEmpty()) {
                        value6 = new h_2(6);
                        composer.updateRememberedValue(value6);
                    }
                    Function1 callback6 = (Function1) value6;
                    Object value7 = composer.rememberedValue();
                    if (value7 == Composer.Companion_2.getEmpty()) {
                        value7 = new h_2(7);
                        composer.updateRememberedValue(value7);
                    }
                    Function1 callback7 = (Function1) value7;
                    Object value8 = composer.rememberedValue();
                    if (value8 == Composer.Companion_2.getEmpty()) {
                        value8 = new h_2(8);
                        composer.updateRememberedValue(value8);
                    }
                    Function1 callback8 = (Function1) value8;
                    Object value9 = composer.rememberedValue();
                    if (value9 == Composer.Companion_2.getEmpty()) {
                        value9 = new h_2(9);
                        composer.updateRememberedValue(value9);
                    }
                    Function1 callback9 = (Function1) value9;
                    Object value27 = composer.rememberedValue();
                    if (value27 == Composer.Companion_2.getEmpty()) {
                        // The callbacks of kinds 27, 24 and 25 are instances of this same class,
                        // and their branches ignore the input and return Unit.
                        value27 = new d(27);
                        composer.updateRememberedValue(value27);
                    }
                    Function2 selectionCallback27 = (Function2) value27;
                    Object value5 = composer.rememberedValue();
                    if (value5 == Composer.Companion_2.getEmpty()) {
                        value5 = new h_2(5);
                        composer.updateRememberedValue(value5);
                    }
                    Function1 callback5 = (Function1) value5;
                    // This second slot gets its own instance of the same kind, so the two
                    // parameters receive distinct objects even though they behave alike.
                    Object secondValue5 = composer.rememberedValue();
                    if (secondValue5 == Composer.Companion_2.getEmpty()) {
                        secondValue5 = new h_2(5);
                        composer.updateRememberedValue(secondValue5);
                    }
                    Function1 secondCallback5 = (Function1) secondValue5;
                    Object value24 = composer.rememberedValue();
                    if (value24 == Composer.Companion_2.getEmpty()) {
                        value24 = new d(24);
                        composer.updateRememberedValue(value24);
                    }
                    Function2 selectionCallback24 = (Function2) value24;
                    Object value25 = composer.rememberedValue();
                    if (value25 == Composer.Companion_2.getEmpty()) {
                        value25 = new d(25);
                        composer.updateRememberedValue(value25);
                    }
                    Function2 selectionCallback25 = (Function2) value25;
                    Object actionValue = composer.rememberedValue();
                    if (actionValue == Composer.Companion_2.getEmpty()) {
                        actionValue = new s(25);
                        composer.updateRememberedValue(actionValue);
                    }
                    Function0 action = (Function0) actionValue;
                    Object secondActionValue = composer.rememberedValue();
                    if (secondActionValue == Composer.Companion_2.getEmpty()) {
                        secondActionValue = new s(25);
                        composer.updateRememberedValue(secondActionValue);
                    }
                    // The arguments are positional. The order of the callbacks here must match the
                    // parameter order of GalneToScreen, or handlers end up on the wrong
                    // events.
                    GalneToScreenKt.GalneToScreen(companion, galneToState, callback6, callback7, callback8, callback9, selectionCallback27, callback5, secondCallback5, selectionCallback24, selectionCallback25, action, (Function0) secondActionValue, 5, composer, 920350086, 28086);
                    // This closes the trace section opened before the state was built, again only
                    // while tracing is on.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27:
                ((Boolean) second).booleanValue();
                return Unit.INSTANCE;
            // Kind 28 unboxes the first argument as a Long and ignores the second.
            case 28:
                ((Long) first).longValue();
                return Unit.INSTANCE;
            // Joins string forms with a comma separator, which suits use as a fold step. Starting
            // from the empty string, elements A then B give A and then A, B, with no leading
            // separator. A non-String first argument throws on the cast.
            default:
                String acc = (String) first;
                CoroutineElement element = (CoroutineElement) second;
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
        }
    }
}
