/*
 * Exposes three basic colour resource ids, copied from ColorResources, as static ints. The class
 * is abstract, so it cannot be instantiated directly.
 */
package app.ui.colors;

import app.resources.ColorResources;

public abstract class BasicColors {
    public static final int basicColor300 = ColorResources.basic_color_300;
    public static final int basicColor500 = ColorResources.basic_color_500;
    public static final int basicColor100 = ColorResources.basic_color_100;
}
