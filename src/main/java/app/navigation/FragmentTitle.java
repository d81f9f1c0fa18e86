/*
 * Screen route built from a fragment class: the constructor hands the class's simple name to
 * ScreenRoute, while getName recomputes a spaced title from that name, and equality, hashing and
 * toString all follow the wrapped class.
 */
package app.navigation;

import java.util.Arrays;
import kotlin.text.Regex;

public final class FragmentTitle extends ScreenRoute {
    @org.jetbrains.annotations.NotNull
    public final java.lang.Class<?> clazz;
    
    public FragmentTitle(@org.jetbrains.annotations.NotNull
    java.lang.Class<?> clazz) {
        super(clazz.getSimpleName());
        this.clazz = clazz;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String getName() {
        // Keeps the part before "Fragment" and splits its camel-case words with spaces
        java.lang.String simpleName = this.clazz.getSimpleName();
        int index = simpleName.indexOf("Fragment");
        // Without "Fragment" the prefix is empty and the title is ""; with it, only the text
        // before its first occurrence is kept, so "OrderTrackFragment" gives "OrderTrack".
        java.lang.String prefix = index == -1 ? "" : simpleName.substring(0, index);
        // The pattern matches zero-width boundaries before the last capital of an acronym, between
        // a non-capital and a capital, and between a letter and a non-letter, so "OrderTrack"
        // becomes "Order Track", "NPSAnswer" becomes "NPS Answer" and "Step2" becomes "Step 2".
        java.lang.String pattern = java.lang.String.format("%s|%s|%s",
                Arrays.copyOf(new java.lang.Object[]{"(?<=[A-Z])(?=[A-Z][a-z])", "(?<=[^A-Z])(?=[A-Z])",
                "(?<=[A-Za-z])(?=[^A-Za-z])"}, 3));
        return new Regex(pattern).replace(prefix, " ");
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.navigation.FragmentTitle)) {
            return false;
        }
        // Titles are equal only when they wrap the same Class object.
        return clazz.equals(((app.navigation.FragmentTitle) other).clazz);
    }
    
    @java.lang.Override
    public int hashCode() {
        return clazz.hashCode();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "SimpleName(clazz=" + clazz + ")";
    }
}
