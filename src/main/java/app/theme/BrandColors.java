/*
 * Static brand colors and two gradient color lists, all computed once in the static block when the
 * class first initializes. The block assigns each blank final exactly once, among other color
 * constructions, and takes colorBase from ExtendedColorPalette, so that class initializes while
 * this one does. Most fields are packed long colors, but the two gradients hold boxed Color
 * objects.
 */
package app.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class BrandColors {
    /**
     * Each blank final here must be assigned exactly once in the static block. The compiler
     * rejects a missing or a second assignment, so a new field needs its assignment added there.
     */
    public static final long colorInfoBlue;
    public static final long colorAlertRed;
    public static final long colorPinkLight;
    public static final long colorWarmTint;
    public static final long colorCoolTint;
    public static final long colorShadowOverlay;
    public static final long colorBadge;
    public static final long colorPromoOrange;
    public static final long colorPromoYellow;
    public static final long colorPromoPeach;
    public static final long colorBase;
    public static final long colorTransparentTint;
    public static final long colorScrimTint;
    /**
     * Raw List whose elements are Color objects from ColorBits.box_impl, not packed longs, because
     * a List cannot hold primitives. Readers must cast each element to Color.
     */
    public static final List colorGradientPrimary;
    public static final List colorGradientSecondary;

    static {
        ColorKt.Color(4286723983L);
        ColorKt.Color(0);
        ColorKt.Color(4294929959L);
        ColorKt.Color(4282994343L);
        ColorKt.Color(4285822069L);
        ColorKt.Color(4294506744L);
        ColorKt.Color(4289769648L);
        ColorKt.Color(4293523439L);
        colorInfoBlue = ColorKt.Color(4284966759L);
        ColorKt.Color(4292341463L);
        colorAlertRed = ColorKt.Color(4281084972L);
        ColorKt.Color(4294439147L);
        ColorKt.Color(4292133300L);
        ColorKt.Color(4294572537L);
        ColorKt.Color(4288256407L);
        ColorKt.Color(4286694516L);
        ColorKt.Color(4293642550L);
        ColorKt.Color(4291583566L);
        ColorKt.Color(4282939485L);
        colorPinkLight = ColorKt.Color(4293585642L);
        colorWarmTint = ColorKt.Color(4287283290L);
        colorCoolTint = ColorKt.Color(4288192681L);
        // Built from an int argument. ColorKt.Color accepts int as well as long ARGB values.
        colorShadowOverlay = ColorKt.Color(503316480);
        colorBadge = ColorKt.Color(4292407990L);
        ColorKt.Color(4288862555L);
        ColorKt.Color(4290697008L);
        ColorKt.Color(4290697008L);
        ColorKt.Color(2415919104L);
        ColorKt.Color(4289104502L);
        ColorKt.Color(4283252534L);
        ColorKt.Color(4282200618L);
        ColorKt.Color(4285094221L);
        ColorKt.Color(4282203196L);
        ColorKt.Color(4284720906L);
        ColorKt.Color(4290175945L);
        ColorKt.Color(4284400778L);
        ColorKt.Color(4282491756L);
        ColorKt.Color(4278221108L);
        ColorKt.Color(4278214185L);
        ColorKt.Color(4294767842L);
        ColorKt.Color(4294965211L);
        ColorKt.Color(4294764189L);
        ColorKt.Color(4294957665L);
        ColorKt.Color(4294954022L);
        ColorKt.Color(4293637120L);
        ColorKt.Color(4290416384L);
        ColorKt.Color(4282460001L);
        ColorKt.Color(4287636656L);
        ColorKt.Color(4294701311L);
        ColorKt.Color(4294950783L);
        ColorKt.Color(872398719);
        ColorKt.Color(4294697548L);
        ColorKt.Color(872145484);
        ColorKt.Color(4294965471L);
        ColorKt.Color(4294967034L);
        colorPromoOrange = ColorKt.Color(4294917377L);
        colorPromoYellow = ColorKt.Color(4294921549L);
        colorPromoPeach = ColorKt.Color(4294944000L);
        // Reading this field makes sure the palette class is initialized.
        int defaultIndex = ExtendedColorPalette.defaultIndex;
        // Copied once while this class initializes, after the read above has initialized
        // ExtendedColorPalette.
        colorBase = ExtendedColorPalette.colorBase;
        colorTransparentTint = ColorKt.Color(218281501);
        colorScrimTint = ColorKt.Color(1040187391);
        // Kotlin's listOf over a fresh four-element array gives a fixed-size list backed by that
        // array, with entries in the order written.
        colorGradientPrimary = CollectionsKt.listOf(new Color[]{ColorBits.box_impl(ColorKt.Color(4294704968L)), ColorBits.box_impl(ColorKt.Color(4294874905L)), ColorBits.box_impl(ColorKt.Color(4294930697L)), ColorBits.box_impl(ColorKt.Color(4294925824L))});
        // Same construction with two entries, so this list has size two.
        colorGradientSecondary = CollectionsKt.listOf(new Color[]{ColorBits.box_impl(ColorKt.Color(4280601327L)), ColorBits.box_impl(ColorKt.Color(4278394486L))});
    }
}
