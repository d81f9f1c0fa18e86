/*
 * Neutral Compose colors as static packed longs, plus an index field whose read triggers
 * initialization of the class.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class NeutralColorPalette {
    /**
     * A blank final rather than a constant, so the compiler does not inline a read of it and each
     * read goes through this class. Its value stays 0.
     */
    public static final int defaultIndex;
    public static final long colorIconTint = ColorKt.Color(4293916155L);
    public static final long colorCardSurface = ColorKt.Color(4294179327L);
    public static final long colorDividerLight = ColorKt.Color(4279786924L);

    static {
        defaultIndex = 0;
        ColorKt.Color(4292206844L);
        ColorKt.Color(4285305331L);
        ColorKt.Color(4281230062L);
        ColorKt.Color(4280372677L);
        ColorKt.Color(4279317129L);
        ColorKt.Color(4291353843L);
        ColorKt.Color(4290105583L);
        ColorKt.Color(4287609063L);
        ColorKt.Color(4285112543L);
        ColorKt.Color(4282616023L);
        ColorKt.Color(4280185039L);
        ColorKt.Color(4279454345L);
        ColorKt.Color(858677998);
        ColorKt.Color(4281637083L);
    }
}
