/*
 * Passes a clicked dynamic page part to one of two optional callbacks on a ProductViewHolder2.
 * Kind 0 uses its clickHandler, and any other kind uses its longClickHandler. The field is read on
 * each call, so a handler assigned after this object is built is still used. When the handler is
 * null, the click is dropped.
 */
package app.productlist2;

import com.branotra.sm.data.cms.ClickedDynamicPagePart;

import kotlin.Unit;

public final class DynamicPartClickHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ProductViewHolder2 holder;

    public DynamicPartClickHandler(ProductViewHolder2 productViewHolder2, int i)
    {
        this.kind = i;
        this.holder = productViewHolder2;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int kind = this.kind;
        ClickedDynamicPagePart clickedDynamicPagePart = (ClickedDynamicPagePart) obj;
        switch (kind) {
            case 0:
                // A null part fails here before any callback runs.
                clickedDynamicPagePart.getClass();
                kotlin.jvm.functions.Function1 callback = this.holder.clickHandler;
                if (callback != null) {
                    callback.invoke(clickedDynamicPagePart);
                }
                return Unit.INSTANCE;
            default:
                clickedDynamicPagePart.getClass();
                kotlin.jvm.functions.Function1 callback2 = this.holder.longClickHandler;
                if (callback2 != null) {
                    callback2.invoke(clickedDynamicPagePart);
                }
                return Unit.INSTANCE;
        }
    }
}
