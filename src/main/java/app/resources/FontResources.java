/*
 * Holds one static, non-final int per typeface name, and nothing here loads a font. Values skip
 * around the declaration order: rubik_medium (2131296281), declared among the inter entries, holds
 * the largest value.
 */
package app.resources;

public abstract class FontResources {
    public FontResources() {
    }

    public static int ciutadella_regular = 2131296256;
    public static int inter = 2131296269;
    public static int inter_extralight = 2131296275;
    public static int inter_medium = 2131296277;
    public static int rubik_medium = 2131296281;
    public static int inter_semibold = 2131296279;
    public static int inter_regular = 2131296278;
    public static int inter_extrabold = 2131296274;
    public static int inter_light = 2131296276;
    public static int inter_bold = 2131296271;
    public static int inter_thin = 2131296280;
}
