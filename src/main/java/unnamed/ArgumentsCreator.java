/*
 * Packs the arguments of one of two composable calls into an object that the composer can invoke
 * again with a fresh Composer and changed value. The constructor that is used fixes type: the
 * String constructor sets 0 and the Modifier constructor sets 1. The value, extra and callback
 * fields hold different kinds of object depending on type, and invoke casts them back to match.
 */
package unnamed;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.io.Serializable;

import widgets.ArrayUtils;
import kotlin.Unit;

public final class ArgumentsCreator implements kotlin.jvm.functions.Function2 {
    public final int type;
    public final Object value;
    public final boolean flag;
    public final long longValue;
    public final Serializable extra;
    public final xs.e callback;
    public final int changed;
    public final int extraFlags;

    /**
     * Sets type 0. Here value and extra are Strings, and callback is a Function0.
     */
    public ArgumentsCreator(String value, String extra, boolean flag, kotlin.jvm.functions.Function0 callback, long longValue, int changed, int extraFlags) {
        this.type = 0;
        this.value = value;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.longValue = longValue;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    /**
     * Sets type 1. Here value is a Modifier, extra is a float array and callback is a Function1.
     */
    public ArgumentsCreator(Modifier value, boolean flag, long longValue, float[] extra, kotlin.jvm.functions.Function1 callback, int changed, int extraFlags) {
        this.type = 1;
        this.value = value;
        this.flag = flag;
        this.longValue = longValue;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0:
                String text = (String) this.value;
                String extraText = (String) this.extra;
                boolean flag = this.flag;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                long longValue = this.longValue;
                // The stored changed value, with its lowest bit forced on, is run through
                // updateChangedFlags. The changed argument passed to invoke is only null-checked
                // and does not feed into the flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                ArrayUtils.Content(text, extraText, flag, callback, longValue, (Composer) composerArg, updateChangedFlags, this.extraFlags);
                return Unit.INSTANCE;
            // Any type other than 0 lands here. The stored fields, cast back, are forwarded
            // together with the live composer and the unboxed changed argument, and the helper's
            // return value is passed through.
            default:
                return AndroidExternalSurface_androidKt.e((Modifier) this.value,
                        this.flag,
                        this.longValue,
                        (float[]) this.extra,
                        (kotlin.jvm.functions.Function1) this.callback,
                        this.changed,
                        this.extraFlags,
                        (Composer) composerArg,
                        ((Integer) changedArg).intValue());
        }
    }
}
