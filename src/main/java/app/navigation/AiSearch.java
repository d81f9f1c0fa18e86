/*
 * Defines the AI search route with a shared constant named "AI Search"; any two AiSearch instances
 * are equal.
 */
package app.navigation;

/** Represents the [AISearch] route. */
public final class AiSearch extends ScreenRoute {
    public static final AiSearch AI_SEARCH = new AiSearch("AI Search");

    public AiSearch(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AiSearch;
    }

    @Override
    public int hashCode() {
        return 478863370;
    }

    @Override
    public String toString() {
        // Fixed label, unlike the spaced constructor name.
        return "AISearch";
    }
}
