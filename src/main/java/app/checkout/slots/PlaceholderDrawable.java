/*
 * Stands in for a loading image: it draws nothing until delegate is set, then draws whatever that
 * drawable draws.
 */
package app.checkout.slots;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import org.jetbrains.annotations.NotNull;

public final class PlaceholderDrawable extends BitmapDrawable {

    public BitmapDrawable delegate;

    @Override
    public void draw(@NotNull Canvas canvas) {
        BitmapDrawable target = this.delegate;
        if (target != null) {
            target.draw(canvas);
        }
    }
}
