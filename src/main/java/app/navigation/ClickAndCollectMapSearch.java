/*
 * Screen route with one shared instance; equality and hashing look only at the class, never at the
 * name string.
 */
package app.navigation;

public final class ClickAndCollectMapSearch extends ScreenRoute {
    /**
     * Shared instance whose name string goes to ScreenRoute through the constructor.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.navigation.ClickAndCollectMapSearch INSTANCE = new app.navigation.ClickAndCollectMapSearch("click_and_collect_map_search");
    
    public ClickAndCollectMapSearch(java.lang.String name) {
        super(name);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.navigation.ClickAndCollectMapSearch)) {
            return false;
        }
        // Any other instance of this class counts as equal, even one built with a different name.
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // A fixed hash keeps hashing consistent with class-only equality.
        return -422651485;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Returns the class name, not the route name.
        return "ClickAndCollectMapSearch";
    }
}
