/*
 * Runnable that holds an object and a kind code and passes the object to one of two static calls.
 * Kind 0 picks the first, and every other value, negatives included, picks the second.
 */
package app.peltedor.animation;

import com.fentavio.peltedor.storylypresenter.m;

public final class ProductTask implements Runnable {
    public final int kind;
    public final com.fentavio.peltedor.storylypresenter.product.b_2 productBinding;

    public ProductTask(com.fentavio.peltedor.storylypresenter.product.b_2 productBinding, int kind) {
        this.kind = kind;
        this.productBinding = productBinding;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m.a(this.productBinding);
                break;
            default:
                com.fentavio.peltedor.verticalfeed.group.h_2.a(this.productBinding);
                break;
        }
    }
}
