/*
 * Function that takes a list of positions and reports the products at those positions that have a
 * real id. Each index is looked up in the product list given at construction; indexes out of range
 * and products whose id is not positive are skipped. If any product remains, onSelected receives
 * the products and whether the RecyclerView can scroll up or down. Both kind values run the same
 * code.
 */
package app.productlist;

import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.util.ext.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValidProductSelector implements Function1 {
    public final int kind;
    public final Function2 onSelected;
    public final List products;
    public final RecyclerView recyclerView;

    public ValidProductSelector(RecyclerView recyclerView, Function2 function2, List list, int i) {
        this.kind = i;
        this.recyclerView = recyclerView;
        this.onSelected = function2;
        this.products = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List<Number> it = (List) obj;
                List products = this.products;
                // Results keep the input order; a repeated index adds its product twice.
                ArrayList arrayList = androidx.compose.ui.node.Outlines.sizedListFor(it);
                for (Number i2 : it) {
                    Object obj2 = null;
                    // Example: products with ids [5, -1, 7] and indexes [0, 1, 2, 5] give the
                    // products with ids 5 and 7; index 1 fails the id test and 5 is out of range.
                    if (i2.intValue() >= 0 && i2.intValue() < products.size()) {
                        Object obj3 = products.get(i2.intValue());
                        if (((ProductModel) obj3).getId() != -1L && ((ProductModel) obj3).getId() > 0) {
                            obj2 = obj3;
                        }
                    }
                    if (obj2 != null) {
                        arrayList.add(obj2);
                    }
                }
                // An empty result calls nothing, so onSelected never sees an empty list; Unit is
                // returned either way.
                if (!arrayList.isEmpty()) {
                    // 1 asks about scrolling down, -1 about up; true if either direction is
                    // possible.
                    Boolean canScroll = this.recyclerView.canScrollVertically(1) || this.recyclerView.canScrollVertically(-1);
                    onSelected.invoke(arrayList, canScroll);
                }
                return Unit.INSTANCE;
            default:
                List<Number> it2 = (List) obj;
                List products2 = this.products;
                ArrayList arrayList2 = androidx.compose.ui.node.Outlines.sizedListFor(it2);
                for (Number i3 : it2) {
                    Object obj4 = null;
                    if (i3.intValue() >= 0 && i3.intValue() < products2.size()) {
                        Object obj5 = products2.get(i3.intValue());
                        if (((ProductModel) obj5).getId() != -1L && ((ProductModel) obj5).getId() > 0) {
                            obj4 = obj5;
                        }
                    }
                    if (obj4 != null) {
                        arrayList2.add(obj4);
                    }
                }
                if (!arrayList2.isEmpty()) {
                    Boolean canScroll2 = this.recyclerView.canScrollVertically(1) || this.recyclerView.canScrollVertically(-1);
                    onSelected.invoke(arrayList2, canScroll2);
                }
                return Unit.INSTANCE;
        }
    }
}
