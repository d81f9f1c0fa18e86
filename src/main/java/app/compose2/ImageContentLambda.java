/*
 * Keeps the arguments of one of two composables so Compose can call it later as a two-argument
 * function taking the Composer and a changed mask. The constructor chosen fixes the mode; the two
 * constructors differ only in whether the Modifier or the Painter comes first. invoke then calls
 * singleImageComponent or gridCell with the stored text, modifier, painter and flags, and returns
 * Unit.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ImageContentLambda implements Function2 {
    public final int changedFlags;
    // 0: single image component, 1: grid cell
    public final int mode;
    public final Modifier modifier;
    public final Painter painter;
    public final String text;

    public ImageContentLambda(String text, Modifier modifier, Painter painter, int changedFlags) {
        this.mode = 0;
        this.text = text;
        this.modifier = modifier;
        this.painter = painter;
        this.changedFlags = changedFlags;
    }

    public ImageContentLambda(String text, Painter painter, Modifier modifier, int changedFlags) {
        this.mode = 1;
        this.text = text;
        this.painter = painter;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        switch (mode) {
            default: {
                // Sets the lowest bit of the stored flags and passes them through
                // updateChangedFlags; the arguments go in the same order in both modes.
                RecommendedProductsCardKt.gridCell(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.painter, this.text);
                break;
            }
            case 0: {
                RecommendedProductsCardKt.singleImageComponent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.painter, this.text);
            }
        }
        return Unit.INSTANCE;
    }
}
