/*
 * Gathers small static helpers used from composable code and elsewhere. They cover null checks on
 * several arguments, composer group and node steps, simple arithmetic, Bundle creation and string
 * assembly with StringBuilder. Some of the string helpers append to a builder the caller passes in
 * and so change it. The others build a new one. setNodeAndGetKeyHash pushes node values through
 * updaterSet, which writes only on insert or change.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

public abstract class ComposeNodeHelper {
    /**
     * The color is a packed int given straight to ColorDrawable. It replaces any background
     * drawable the window had.
     */
    public static void setWindowBackground(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * Each getClass call throws NullPointerException at the first null argument. The checks run in
     * order, so a null third argument is caught only after the first two pass.
     */
    public static void requireNonNullStrings(CharSequence first, CharSequence second, CharSequence third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    /**
     * The remembered slot receives remembered, while the block is applied with value. The two may
     * differ.
     */
    public static void rememberAndApply(kotlin.jvm.functions.Function2 block, int remembered, Composer composer, int value) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, block);
    }

    /**
     * Closes the two innermost open nodes, inner first, and then reports whether tracing is on so
     * the caller can decide whether to end a trace.
     */
    public static boolean endTwoNodesAndCheckTrace(Composer composer) {
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * For example, x = 0, amplitude 2 and offset 1 give 2·0 + 1 = 1, and x = π/2 gives 3.
     */
    public static double sinScaled(double x, double amplitude, double offset) {
        return amplitude * Math.sin(x) + offset;
    }

    /**
     * For example, a = 5, b = 3, scale 2 and base 1 give (5 − 3)·2 + 1 = 5.
     */
    public static float scaledDifference(float a, float b, float scale, float base) {
        return (a - b) * scale + base;
    }

    /**
     * Plain int addition, so a sum beyond Integer.MAX_VALUE wraps to a negative value with no
     * error.
     */
    public static int sumOfFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static Bundle booleanBundle(String key, boolean value) {
        Bundle args = new Bundle();
        args.putBoolean(key, value);
        return args;
    }

    /**
     * Index 1 returns the last element and index size returns the first. Index 0 or anything above
     * size is out of range, and List.get throws.
     */
    public static Object listItemFromEnd(int index, List list) {
        return list.get(list.size() - index);
    }

    /**
     * Closes the current replace group before opening a new one under key. The value returned is
     * the remembered value read inside the new group.
     */
    public static Object replaceGroupValue(Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /**
     * The text comes first even though the number is the first parameter: 7 and "id" give "id7".
     */
    public static String concatIntAndString(int number, String text) {
        return new StringBuilder(text).append(number).toString();
    }

    /**
     * Appends to the caller's builder, which keeps the additions. The result holds everything
     * already in sb as well.
     */
    public static String appendLongAndString(long number, String text, StringBuilder sb) {
        sb.append(number);
        sb.append(text);
        return sb.toString();
    }

    public static String concatStringAndUri(String text, Uri uri) {
        return new StringBuilder(text).append(uri).toString();
    }

    public static String concatTwoStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * With sb holding "x", number 3 and ';', the result is "x3;", and sb keeps that content.
     */
    public static String appendIntAndChar(StringBuilder sb, int number, char ch) {
        sb.append(number);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendLongAndChar(StringBuilder sb, long number, char ch) {
        sb.append(number);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * Builds a new builder that starts with text, so text "a" and sb holding "b" give "ab", and sb
     * is left unchanged.
     */
    public static String concatBuilderAndString(StringBuilder sb, String text) {
        return new StringBuilder(text).append(sb).toString();
    }

    /**
     * The number is appended before the text, whatever the parameter order. sb holding "n=", text
     * "px" and 4 give "n=4px".
     */
    public static String appendIntAndString(StringBuilder sb, String text, int number) {
        sb.append(number);
        sb.append(text);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendBooleanAndString(StringBuilder sb, boolean flag, String text) {
        sb.append(flag);
        sb.append(text);
        return sb.toString();
    }

    /**
     * Appends in the order second, first, fourth, third, fifth: (1, "a", 2, "b", "c") gives
     * "a1b2c".
     */
    public static StringBuilder buildMixedString(int first, String second, int third, String fourth, String fifth) {
        return new StringBuilder(second).append(first).append(fourth).append(third).append(fifth);
    }

    public static StringBuilder buildIntAndStrings(int number, String first, String second) {
        return new StringBuilder(first).append(number).append(second);
    }

    /**
     * Only the first four arguments are null-checked. A null fifth is appended by StringBuilder as
     * "null".
     */
    public static StringBuilder checkedBuilder(CharSequence first, CharSequence second, CharSequence third, CharSequence fourth, CharSequence fifth) {
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();

        StringBuilder sb = new StringBuilder();
        sb.append(fifth);
        return sb;
    }

    /**
     * All five arguments must be non-null, and the returned builder is always empty.
     */
    public static StringBuilder checkedEmptyBuilder(CharSequence first, CharSequence second, CharSequence third, CharSequence fourth, kotlin.jvm.functions.Function2 action) {
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        action.getClass();

        return new StringBuilder();
    }

    /**
     * The tail is the only content of the returned builder and is not null-checked.
     */
    public static StringBuilder checkedBuilderWithTail(CharSequence first, CharSequence second, CharSequence third, kotlin.jvm.functions.Function2 action, CharSequence tail) {
        first.getClass();
        second.getClass();
        third.getClass();
        action.getClass();

        StringBuilder sb = new StringBuilder();
        sb.append(tail);
        return sb;
    }

    public static StringBuilder concatPairBuilder(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    public static StringBuilder buildThreeStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Writes the measure policy through composer and the resolved locals through localsComposer,
     * each only on insert or change. It then returns the composite-key-hash setter for the caller
     * to apply next.
     */
    public static kotlin.jvm.functions.Function2 setNodeAndGetKeyHash(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap locals) {
        updaterSet(composer, measurePolicy, companion.getSetMeasurePolicy());
        updaterSet(localsComposer, locals, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /**
     * What Updater.set does (its compiled name is not reachable from Java): the node setter runs when the
     * node is being inserted or the value differs from the remembered one.
     */
    private static void updaterSet(Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        // For example, with no insert in progress and a remembered value equal to value, nothing
        // is stored or applied. Any difference, or inserting, stores the value and then runs the
        // setter.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void invokeWithSum(int a, int b, kotlin.jvm.functions.Function1 consumer) {
        // The int sum is boxed before the call and wraps on overflow.
        consumer.invoke(a + b);
    }
}
