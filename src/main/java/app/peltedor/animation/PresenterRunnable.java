/*
 * Runnable that passes its held object to one of two static calls. Kind 0 picks the first, and any
 * other kind takes the default branch.
 */
package app.peltedor.animation;

import com.fentavio.peltedor.storylypresenter.p1;

public final class PresenterRunnable implements Runnable {
    public final int kind;
    public final p1 presenter;

    public PresenterRunnable(p1 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                p1.b(this.presenter);
                return;
            default:
                p1.a(this.presenter);
                return;
        }
    }
}
