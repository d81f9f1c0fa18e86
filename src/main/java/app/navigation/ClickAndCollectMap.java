/*
 * Defines the click-and-collect map route with a shared constant named "click_and_collect_map";
 * toString instead returns the camel-case label.
 */
package app.navigation;

/** Represents the [ClickAndCollectMap] route. */
public final class ClickAndCollectMap extends ScreenRoute {
    public static final ClickAndCollectMap CLICK_AND_COLLECT_MAP = new ClickAndCollectMap("click_and_collect_map");

    public ClickAndCollectMap(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by class alone, whatever name was passed in.
        return this == other || other instanceof ClickAndCollectMap;
    }

    @Override
    public int hashCode() {
        return -532854757;
    }

    @Override
    public String toString() {
        return "ClickAndCollectMap";
    }
}
