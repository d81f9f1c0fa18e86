/*
 * Draws a student button's content: an optional leading icon with a spacer, then a text label.
 * When verified is true, the icon becomes a green check mark at the theme icon size and the label
 * is replaced by the localized verified-success string. Otherwise the supplied icon resource is
 * tinted dark slate and the supplied label is shown. No icon or spacer appears when iconRes is
 * null, even if verified is true.
 */
package app.student.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources.DrawableIds;
import app.resources.StringResources;

import kotlin.jvm.functions.Function3;

import app.theme.ColorPalette2;
import app.theme.Dimens;
import app.theme.SoftColorPalette;

import kotlin.Unit;

public final class StudentButtonContent implements Function3 {
    public final Integer iconRes;
    public final boolean verified;
    public final String label;

    public StudentButtonContent(Integer iconRes, boolean verified, String label) {
        this.iconRes = iconRes;
        this.verified = verified;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Skips the body when the change flags report nothing to do; for example, flags 16 give
        // (16 & 17) == 16, so the first argument is false.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2046620032, intValue, -1, "com.branotra.sm.compose.screen.account.student.StudentButton.<anonymous> (StudentButtons.kt:52)");
        }
        Integer num = this.iconRes;
        boolean z = this.verified;
        // iconRes decides whether any icon is drawn, but its value is used only in the unverified
        // branch.
        if (num != null) {
            composer.startReplaceGroup(-498314760);
            if (z) {
                composer.startReplaceGroup(-498279451);
                // Verified: a fixed check-mark drawing with a soft green tint and an explicit size
                // from Dimens.
                Painter painter = PainterResources_androidKt.painterResource(DrawableIds.ic_check_mark_green, composer, 0);
                long j = SoftColorPalette.colorSoftGreen;
                int i = Painter.$stable;
                IconKt.Icon_ww6aTOc_3(painter, null, SizeKt.size_3ABfNKs(Modifier.Companion_2, Dimens.INSTANCE.getIconSize()), j, composer, i | 3504, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-498010557);
                // Unverified: the caller's drawable with a dark slate tint and no modifier passed,
                // so no explicit size is set.
                Painter painter2 = PainterResources_androidKt.painterResource(num.intValue(), composer, 0);
                long j2 = ColorPalette2.colorDarkSlate;
                int i2 = Painter.$stable;
                IconKt.Icon_ww6aTOc_3(painter2, null, null, j2, composer, i2 | 3120, 4);
                composer.endReplaceGroup();
            }
            // A spacer of the theme spacer width separates icon and text. It sits inside the icon
            // group, so it disappears together with the icon.
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion_2, Dimens.INSTANCE.getSpacerWidth()), composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-497751614);
            composer.endReplaceGroup();
        }
        String string;
        if (z) {
            composer.startReplaceGroup(-497713484);
            // The text is read from the LocalContext resources, so it follows that context's
            // configuration.
            String stringResource = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getString(StringResources.student_tbg_campaigns_button_verified_success);
            composer.endReplaceGroup();
            string = stringResource;
        } else {
            composer.startReplaceGroup(-497600768);
            composer.endReplaceGroup();
            string = this.label;
        }
        // The label is always drawn in dark slate, whatever the verified state.
        TextKt.Text_Nvy7gAk(string, null, ColorPalette2.colorDarkSlate, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
