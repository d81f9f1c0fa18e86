/*
 * Pairs a ConstraintLayout with the no-argument function to run when it is clicked. It is a
 * LayoutBase value whose equality, hash and text form come from both fields.
 */
package app.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

public final class LayoutClickHolder extends LayoutBase {
    public final ConstraintLayout layout;
    public final Function0<?> onClick;

    /**
     * Both arguments must be non-null, because equals and hashCode call methods on them.
     */
    public LayoutClickHolder(ConstraintLayout constraintLayout, Function0<?> homeActionHandler) {
        this.layout = constraintLayout;
        this.onClick = homeActionHandler;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LayoutClickHolder) {
                LayoutClickHolder layoutClickHolder = (LayoutClickHolder)object;
                // Two holders are equal only when both layouts and both functions are equal by
                // their own equals.
                if (this.layout.equals(layoutClickHolder.layout) && this.onClick.equals(layoutClickHolder.onClick)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a layout hash of 2 and an onClick hash of 5 give 5 + 62 = 67.
        return this.onClick.hashCode() + this.layout.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Layout(view=");
        stringBuilder.append((Object)this.layout);
        stringBuilder.append(", onClick=");
        stringBuilder.append((Object)this.onClick);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
