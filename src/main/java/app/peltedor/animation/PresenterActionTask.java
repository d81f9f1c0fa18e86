/*
 * Holds a presenter object and a kind code, and run passes the object to one of four static calls.
 * Kinds 0, 1 and 2 each have their own call, and any other value falls through to the fourth.
 */
package app.peltedor.animation;

import com.fentavio.peltedor.storylypresenter.m;

public final class PresenterActionTask implements Runnable {
    public final int kind;
    public final m presenter;

    public PresenterActionTask(m presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m.m(this.presenter);
                return;
            case 1:
                m.l(this.presenter);
                return;
            case 2:
                m.j(this.presenter);
                return;
            default:
                m.k(this.presenter);
                return;
        }
    }
}
