/*
 * Runs one of three static methods on the a_2.c owner, chosen by the index fixed at construction.
 * Index 0 and index 1 each select one method, and any other value selects the third.
 */
package app.listeners2;

/**
 * Runnable that forwards to one of the peltedor header actions, selected by index.
 */
public final class PeltedorHeaderRunnable implements Runnable {

    public final int index;
    public final com.fentavio.peltedor.storylypresenter.storylyheader.a_2.c owner;
    public PeltedorHeaderRunnable(com.fentavio.peltedor.storylypresenter.storylyheader.a_2.c owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (index) {
            case 0: com.fentavio.peltedor.storylypresenter.storylyheader.a_2.c.c(owner); break;
            case 1: com.fentavio.peltedor.storylypresenter.storylyheader.a_2.c.a(owner); break;
            // Any index other than 0 or 1, negative values included, reaches this branch.
            default: com.fentavio.peltedor.storylypresenter.storylyheader.a_2.c.b(owner); break;
        }
    }
}
