/*
 * Holds one of two deferred actions, chosen by the constructor used, and runs it when invoked. The
 * first constructor sets kind 0 and stores a product view holder and a product; the second sets
 * kind 1 and stores an nx.l_2 and a wx.g_2. invoke reads the shared fields and branches on kind.
 * For kind 0, amount and position become the second and third arguments of onCartAmountChanged.
 * For kind 1, position is the count passed to skip and amount is the key passed to x.z and removed
 * from z.
 */
package app.productlist2;

import com.branotra.sm.data.model.ProductModel;

import java.io.IOException;

import kotlin.Unit;

public final class DeferredProductAction implements kotlin.jvm.functions.Function0 {
    /**
     * Set only by the constructors, to 0 or 1, and used by invoke to pick the branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int amount;
    public final int position;

    public DeferredProductAction(ProductViewHolder productViewHolder, ProductModel productModel, int i, int i2)
    {
        this.kind = 0;
        this.owner = productViewHolder;
        this.payload = productModel;
        this.amount = i;
        this.position = i2;
    }

    public DeferredProductAction(nx.l_2 connection, int i, wx.g_2 source, int i2, boolean flag)
    {
        this.kind = 1;
        this.owner = connection;
        this.amount = i;
        this.payload = source;
        this.position = i2;
    }

    @Override
    public final Object invoke()
    {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        int position = this.position;
        int amount = this.amount;
        // kind 0 reports a cart amount change, any other kind discards the pending bytes and cancels
        switch (kind) {
            case 0:
                ProductViewHolder productViewHolder = (ProductViewHolder) owner;
                ProductModel productModel = (ProductModel) payload;
                // The product's index and the analytics page and section are read from the holder
                // when the action runs, not when it was built.
                productViewHolder.actionListener.onCartAmountChanged(productModel, amount, position, productViewHolder.indexOfProduct(productModel), productViewHolder.analyticsPageName, productViewHolder.analyticsSection);
                return Unit.INSTANCE;
            default:
                nx.l_2 connection = (nx.l_2) owner;
                wx.g_2 source = (wx.g_2) payload;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Dereferences k, so a null k fails here before any bytes are skipped.
                    connection.k.getClass();
                    source.skip(position);
                    connection.x.z(amount, nx.a_2.CANCEL);
                    // The removal from z is synchronized on the owner object, so it is serialized
                    // with other code that locks the same instance.
                    synchronized (connection) {
                        connection.z.remove(amount);
                    }
                } catch (IOException e) {
                }
                return Unit.INSTANCE;
        }
    }
}
