package app.listeners2;

import android.view.View;

/**
 * Click listener that forwards to one of the peltedor header click handlers, selected by index.
 */
public final class PeltedorHeaderClickListener implements View.OnClickListener {

    public final int index;
    public final com.fentavio.peltedor.storylypresenter.storylyheader.a_2 owner;
    /**
     * The index is fixed at construction and decides which handler every click goes to.
     */
    public PeltedorHeaderClickListener(com.fentavio.peltedor.storylypresenter.storylyheader.a_2 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only 0 and 1 have their own cases; any other index, negative ones included, reaches the
        // default handler.
        switch (index) {
            case 0: com.fentavio.peltedor.storylypresenter.storylyheader.a_2.a_3.b(owner, view); break;
            case 1: com.fentavio.peltedor.storylypresenter.storylyheader.a_2.c.a(owner, view); break;
            // b is static; it is called through a typed null reference
            default: ((com.fentavio.peltedor.storylypresenter.storylyheader.a_2.d) null).b(owner, view); break;
        }
    }
}
