/*
 * Click listener that carries a layout, a presenter and a kind code fixed at construction. Each
 * click passes all three, plus the clicked view, to one of two static calls: kind 0 picks the
 * first, and any other value picks the second.
 */
package app.peltedor.animation;

import android.view.View;
import android.widget.RelativeLayout;

import com.fentavio.peltedor.storylypresenter.m;

public final class PresenterClickListener implements View.OnClickListener {
    public final int kind;
    public final RelativeLayout layout;
    public final m presenter;

    public PresenterClickListener(RelativeLayout relativeLayout, m presenter, int kind) {
        this.kind = kind;
        this.layout = relativeLayout;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                m.a(this.layout, this.presenter, view);
                return;
            default:
                m.b(this.layout, this.presenter, view);
                return;
        }
    }
}
