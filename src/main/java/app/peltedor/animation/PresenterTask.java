/*
 * Runnable that passes its held object to one of three static calls, chosen by the kind code given
 * at construction. Kinds 0 and 1 each pick their own call, and every other value goes to the
 * third. Both fields are final.
 */
package app.peltedor.animation;

public final class PresenterTask implements Runnable {
    public final int kind;
    public final com.fentavio.peltedor.storylypresenter.c presenter;

    public PresenterTask(com.fentavio.peltedor.storylypresenter.c presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.fentavio.peltedor.storylypresenter.b_2.a(this.presenter);
                return;
            case 1:
                com.fentavio.peltedor.storylypresenter.c.b(this.presenter);
                return;
            default:
                com.fentavio.peltedor.storylypresenter.c.b_2.a(this.presenter);
                return;
        }
    }
}
