/*
 * Forwards a clicked ProductModel from a ProductListAdapter to its clickListener for kind 0, or to
 * its longClickListener for any other kind. The listener field is read on every call, so it may be
 * assigned after this handler is built. When the listener is null the product is dropped and Unit
 * is still returned.
 */
package app.productlist2;

import com.branotra.sm.data.model.ProductModel;

import kotlin.Unit;

public final class ProductClickHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ProductListAdapter holder;

    public ProductClickHandler(ProductListAdapter productListAdapter, int i)
    {
        this.kind = i;
        this.holder = productListAdapter;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int kind = this.kind;
        ProductModel productModel = (ProductModel) obj;
        switch (kind) {
            case 0:
                // A null product fails here before any listener is called.
                productModel.getClass();
                kotlin.jvm.functions.Function1 callback = this.holder.clickListener;
                if (callback != null) {
                    callback.invoke(productModel);
                }
                return Unit.INSTANCE;
            default:
                productModel.getClass();
                kotlin.jvm.functions.Function1 callback2 = this.holder.longClickListener;
                if (callback2 != null) {
                    callback2.invoke(productModel);
                }
                return Unit.INSTANCE;
        }
    }
}
