/*
 * Defines the PulpoArWebView route with a shared constant named "PulpoAR Web View"; toString
 * returns the unspaced "PulpoARWebView".
 */
package app.navigation;

/** Represents the [PulpoARWebView] route. */
public final class PulpoArWebView extends ScreenRoute {
    public static final PulpoArWebView PULPO_AR_WEB_VIEW = new PulpoArWebView("PulpoAR Web View");

    public PulpoArWebView(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by class alone; hashCode returns one fixed value to match.
        return this == other || other instanceof PulpoArWebView;
    }

    @Override
    public int hashCode() {
        return 908467932;
    }

    @Override
    public String toString() {
        return "PulpoARWebView";
    }
}
