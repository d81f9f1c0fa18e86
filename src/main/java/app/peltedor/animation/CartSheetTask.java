/*
 * Holds an object and a kind code so that run, when it is posted later, passes the object to one
 * of two static calls. Kind 0 picks the first call, and any other value, negatives included, picks
 * the second.
 */
package app.peltedor.animation;

import com.fentavio.peltedor.storylypresenter.m;

public final class CartSheetTask implements Runnable {
    public final int kind;
    public final com.fentavio.peltedor.storylypresenter.cart.sheet.d cartSheet;

    public CartSheetTask(com.fentavio.peltedor.storylypresenter.cart.sheet.d cartSheet, int kind) {
        this.kind = kind;
        this.cartSheet = cartSheet;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m.a(this.cartSheet);
                return;
            default:
                com.fentavio.peltedor.verticalfeed.group.h_2.a(this.cartSheet);
                return;
        }
    }
}
