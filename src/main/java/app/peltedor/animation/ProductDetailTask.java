/*
 * Runnable that passes its held object to one of four static calls, chosen by the kind code. Kinds
 * 0, 1 and 2 each have their own call, and any other value falls to the default. Both fields are
 * final, so the choice is fixed once the task is constructed.
 */
package app.peltedor.animation;

import com.fentavio.peltedor.storylypresenter.m;
import com.fentavio.peltedor.storylypresenter.product.productdetail.i;

public final class ProductDetailTask implements Runnable {
    public final int kind;
    public final i productDetail;

    public ProductDetailTask(i productDetail, int kind) {
        this.kind = kind;
        this.productDetail = productDetail;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m.a(this.productDetail);
                break;
            case 1:
                com.fentavio.peltedor.storylypresenter.product.productdetail.f.a(this.productDetail);
                break;
            case 2:
                i.f(this.productDetail);
                break;
            default:
                com.fentavio.peltedor.verticalfeed.group.h_2.a(this.productDetail);
                break;
        }
    }
}
