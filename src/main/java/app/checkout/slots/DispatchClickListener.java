/*
 * Click listener that serves two unrelated callers, chosen by variant. Variant 0 treats target as
 * a ProductListAdapter and item as a product, and pushes that product's detail fragment onto the
 * adapter's navigator. Any other variant treats target as a tab binder and item as a tab, and
 * fires each registered callback with the tab and the stored position. The caller must pass a
 * target and item that match the variant, or the casts throw.
 */
package app.checkout.slots;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.ui.productdetail.ProductDetailFragment;
import app.json.JsonUtil;
import app.tabs.sync.TabClickBinder;
import kotlin.jvm.functions.Function2;
import fragmentnav.FragmentNavigator2;

import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;
    public final Object item;
    public final int position;

    public DispatchClickListener(Object target, Object item, int position, int variant) {
        this.variant = variant;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.variant) {
            case 0:
                ProductListAdapter adapter = (ProductListAdapter) this.target;
                ProductModel product = (ProductModel) this.item;
                FragmentNavigator2 navigator = adapter.navigator;

                // Availability is read when the click happens, not when the row was bound.
                boolean isAvailable = JsonUtil.isProductAvailable(product);
                String empty1 = "";
                String empty2 = "";
                Long referrerEventId = product.getReferrerEventId();

                // The position passed is the one captured when the listener was created, and the
                // two empty strings fill text arguments of newInstance.
                ProductDetailFragment fragment = ProductDetailFragment.Companion.newInstance(
                        product.getId(),
                        isAvailable,
                        true,
                        empty1,
                        empty2,
                        referrerEventId,
                        this.position,
                        null
                );
                navigator.push(fragment, true);
                break;
            default:
                TabClickBinder binder = (TabClickBinder) this.target;
                TabLayout.Tab tab = (TabLayout.Tab) this.item;
                // Callbacks run in list order, and each one gets the same tab and position.
                Iterator iterator = ((ArrayList<Function2>) binder.tabList).iterator();
                while (iterator.hasNext()) {
                    Function2 listener = (Function2) iterator.next();
                    int position = this.position;
                    listener.invoke(tab, position);
                }
                break;
        }
    }
}
