/*
 * Defines the PulpoArSearchResult route; its shared constant is named "Search Result" with no
 * prefix, while toString returns "PulpoARSearchResult".
 */
package app.navigation;

/** Represents the [PulpoArSearchResult] route. */
public final class PulpoArSearchResult extends ScreenRoute {
    public static final PulpoArSearchResult SEARCH_RESULT = new PulpoArSearchResult("Search Result");

    public PulpoArSearchResult(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by class alone, with a matching fixed hashCode.
        return this == other || other instanceof PulpoArSearchResult;
    }

    @Override
    public int hashCode() {
        return 1960873730;
    }

    @Override
    public String toString() {
        return "PulpoARSearchResult";
    }
}
