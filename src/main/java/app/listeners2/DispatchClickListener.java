/*
 * Routes a View click to one of twenty-one handlers chosen by the index fixed at construction,
 * casting the two stored objects to the types that branch expects. Indices 0 to 19 each have their
 * own case, and every other value falls to the default branch, which opens a home-screen dialog
 * flow. Most branches only forward the objects to a listener or a static method. A few build
 * fragments with argument bundles and then show or push them. If the index and the stored objects'
 * types do not match, this appears only at click time, as a ClassCastException.
 */
package app.listeners2;

import android.view.View;

import app.cart.adapter.CartItemAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Click listener that runs one of several click handlers, selected by index,
 * with the two values it was created with.
 */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Read on every click. Values 0 to 19 have their own cases, and anything else, negatives
     * included, runs the default branch.
     */
    public final int index;
    /**
     * What this holds depends on index. Usually it is the adapter, fragment, handler or listener
     * that owns the action, but in cases 3, 5, 15 and 19 it is the data item.
     */
    public final Object first;
    /**
     * The counterpart of first. Usually it is the clicked item, but in cases 3, 5, 15 and 19 it is
     * the holder, handler or adapter that acts on first.
     */
    public final Object second;
    /**
     * Stores the values without checking them against index, so a wrong pairing fails only when
     * the view is clicked.
     */
    public DispatchClickListener(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        // Only cases 0, 2, 4, 13 and 14 pass the clicked view on; every other branch ignores it.
        switch (index) {
            case 0: {
                // Index 0: first must be an a_2 and second an a0_2. Both go, with the view, to the
                // static a on a_2.c.
                final com.fentavio.peltedor.storylypresenter.storylyheader.a_2 header = (com.fentavio.peltedor.storylypresenter.storylyheader.a_2) first;
                final com.fentavio.peltedor.data.a0_2 sponsoredData = (com.fentavio.peltedor.data.a0_2) second;
                com.fentavio.peltedor.storylypresenter.storylyheader.a_2.c.a(header, sponsoredData, view);
                break;
            }
            case 1: {
                final app.ui.service.ServiceSelectionAdapter adapter = (app.ui.service.ServiceSelectionAdapter) first;
                final com.branotra.sm.data.serviceselection.CompanyUiModel item = (com.branotra.sm.data.serviceselection.CompanyUiModel) second;
                // Index 1 hands the CompanyUiModel unchanged to the adapter's listener.
                adapter.listener.invoke(item);
                break;
            }
            case 2: {
                final com.fentavio.peltedor.storylypresenter.storylylayer.q layer = (com.fentavio.peltedor.storylypresenter.storylylayer.q) first;
                // Index 2: second must be a String. It is passed with the layer and the view to
                // the static q.a.
                com.fentavio.peltedor.storylypresenter.storylylayer.q.a(layer, (String) second, view);
                break;
            }
            case 3: {
                final ui.studentguide.StudentGuideItem item3 = (ui.studentguide.StudentGuideItem) first;
                final ui.studentguide.StudentGuideViewHolder holder = (ui.studentguide.StudentGuideViewHolder) second;
                // Flips the item's expanded flag. The layout below is toggled from its own
                // isExpanded state, not from this flag.
                item3.expanded ^= true;
                ExpandableLayout expandableLayout = (ExpandableLayout) holder.mBinding.expandableLayout;
                // If the layout is open it is closed, otherwise it is opened, so each click
                // reverses the visible state.
                if (expandableLayout.isExpanded()) {
                    expandableLayout.setExpanded(false, true);
                } else {
                    expandableLayout.setExpanded(true, true);
                }
                break;
            }
            case 4: {
                final com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.e adapter4 = (com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.e) first;
                // Index 4: second must be the nested type e.a_2, whose static a also receives the
                // outer adapter and the view.
                com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.e.a_2.a(adapter4, (com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.e.a_2) second, view);
                break;
            }
            case 5: {
                final com.branotra.sm.data.checkout.model.MoneyPointBalance balance = (com.branotra.sm.data.checkout.model.MoneyPointBalance) first;
                final moneypoint.MoneyPointHolder dialogHolder = (moneypoint.MoneyPointHolder) second;
                // Integer division truncates at each step, so the result equals the amount divided
                // by 100, rounded toward zero. For example, 1234 gives 12, then 1200, then 12; 99
                // gives 0; and -150 gives -1.
                int sliderValue = balance.getMaxUsableAmount() / 100 * 100 / 100;
                TextInputEditText amountInput = (TextInputEditText) dialogHolder.mBinding.amountInput;
                // Replaces whatever the user typed with the computed value.
                amountInput.setText(java.lang.String.valueOf(sliderValue));
                android.text.Editable editable = amountInput.getText();
                // Places the cursor after the new text; a null Editable falls back to position 0.
                int selection = (editable != null) ? editable.length() : 0;
                amountInput.setSelection(selection);
                break;
            }
            case 6: {
                app.ui.adapters.ChainRestaurantAdapter adapter6;
                adapter6 = (app.ui.adapters.ChainRestaurantAdapter) first;
                com.branotra.sm.ui.foodsearch.model.ChainRestaurantUiModel item6;
                item6 = (com.branotra.sm.ui.foodsearch.model.ChainRestaurantUiModel) second;
                // Index 6 passes only the model's action URL to the listener, not the model
                // itself.
                adapter6.listener.invoke(item6.getActionUrl());
                break;
            }
            case 7: {
                app.ui.adapters.FoodCuisinesHandler cuisinesHandler;
                cuisinesHandler = (app.ui.adapters.FoodCuisinesHandler) first;
                com.branotra.sm.data.model.response.food.AllCuisines item7;
                item7 = (com.branotra.sm.data.model.response.food.AllCuisines) second;
                com.branotra.sm.data.model.response.food.CuisinesAdapterItem.CuisineItem cuisineItem;
                // Index 7 wraps the AllCuisines value in a new CuisineItem on every click before
                // invoking the listener.
                cuisineItem = new com.branotra.sm.data.model.response.food.CuisinesAdapterItem.CuisineItem(item7);
                cuisinesHandler.listener.invoke(cuisineItem);
                break;
            }
            case 8: {
                app.ui.adapters.FoodResultAdapter resultAdapter;
                resultAdapter = (app.ui.adapters.FoodResultAdapter) first;
                com.branotra.sm.data.model.response.foodsearch.autocomplete.FoodAutocompleteInfo info;
                info = (com.branotra.sm.data.model.response.foodsearch.autocomplete.FoodAutocompleteInfo) second;
                String searchTerm;
                searchTerm = info.getSearchTerm();
                // Index 8 forwards only the search term taken from the autocomplete info.
                resultAdapter.listener.invoke(searchTerm);
                break;
            }
            case 9: {
                app.ui.adapters.StoreAdapter storeAdapter;
                storeAdapter = (app.ui.adapters.StoreAdapter) first;
                com.branotra.sm.data.model.response.foodsearch.search.Store store;
                store = (com.branotra.sm.data.model.response.foodsearch.search.Store) second;
                // Index 9 calls a two-argument listener with the store id and the store group id.
                storeAdapter.listener.invoke(store.getId(), store.getStoreGroupId());
                break;
            }
            case 10: {
                com.branotra.sm.ui.base.BaseBindingActionBarFragment baseFragment;
                baseFragment = (com.branotra.sm.ui.base.BaseBindingActionBarFragment) first;
                String key;
                key = (String) second;
                // Index 10: second must be a String, which becomes the key passed to handleClick.
                baseFragment.handleClick(key);
                break;
            }
            case 11: {
                app.ui.binding2.BindingAdapter bindingAdapter;
                bindingAdapter = (app.ui.binding2.BindingAdapter) first;
                app.ui.binding2.BindingViewHolder viewHolder;
                viewHolder = (app.ui.binding2.BindingViewHolder) second;
                java.util.ArrayList<?> items;
                items = bindingAdapter.items;
                int size;
                if (items != null) {
                    size = items.size();
                } else {
                    // A null list gets size -1, so the range check below fails for every position
                    // and onItemBound is not called.
                    size = -1;
                }
                // Requires 0 <= position < size. This skips the RecyclerView NO_POSITION value
                // (-1) and stale positions. With 3 items, positions 0 to 2 pass, while 3 and -1
                // are skipped.
                if (size > viewHolder.getBindingAdapterPosition() && viewHolder.getBindingAdapterPosition() >= 0) {
                    java.util.ArrayList<?> items2;
                    items2 = bindingAdapter.items;
                    Object item9;
                    if (items2 != null) {
                        item9 = items2.get(viewHolder.getBindingAdapterPosition());
                    } else {
                        item9 = null;
                    }
                    // The position is read from the holder again here, and the holder's binding is
                    // passed along with the looked-up item.
                    bindingAdapter.onItemBound(viewHolder.getBindingAdapterPosition(), viewHolder.binding, item9);
                }
                break;
            }
            case 12: {
                kotlin.jvm.functions.Function1 selectListener;
                selectListener = (kotlin.jvm.functions.Function1) first;
                com.branotra.sm.data.serviceselection.ShowCaseUiModel item12;
                item12 = (com.branotra.sm.data.serviceselection.ShowCaseUiModel) second;
                // Index 12: first is itself the listener, and it is called directly with the
                // ShowCaseUiModel.
                selectListener.invoke(item12);
                break;
            }
            case 13: {
                com.fentavio.peltedor.verticalfeed.group.f1_2 holder13;
                holder13 = (com.fentavio.peltedor.verticalfeed.group.f1_2) first;
                com.fentavio.peltedor.data.a0_2 data;
                data = (com.fentavio.peltedor.data.a0_2) second;
                // Index 13 passes the f1_2 holder, the a0_2 value and the view to the static
                // f1_2.a.
                com.fentavio.peltedor.verticalfeed.group.f1_2.a(holder13, data, view);
                break;
            }
            case 14: {
                com.fentavio.peltedor.verticalfeed.group.i1 verticalFeedGroupView;
                verticalFeedGroupView = (com.fentavio.peltedor.verticalfeed.group.i1) first;
                com.fentavio.peltedor.data.j0_2 item14;
                item14 = (com.fentavio.peltedor.data.j0_2) second;
                // Index 14 passes the i1 view, the j0_2 item and the view to the static i1.a.
                com.fentavio.peltedor.verticalfeed.group.i1.a(verticalFeedGroupView, item14, view);
                break;
            }
            case 15: {
                com.branotra.sm.data.model.response.product.ShoppingListInfo shoppingList;
                shoppingList = (com.branotra.sm.data.model.response.product.ShoppingListInfo) first;
                app.productlist3.ShoppingListHandler handler;
                handler = (app.productlist3.ShoppingListHandler) second;
                com.branotra.sm.deeplink.DeepLinkArgs args;
                String callToActionUrl;
                callToActionUrl = shoppingList.getCallToActionUrl();
                if (callToActionUrl == null) {
                    // A missing call-to-action URL becomes an empty string, so the resolver always
                    // receives a non-null URL.
                    callToActionUrl = "";
                }
                args = new com.branotra.sm.deeplink.DeepLinkArgs(callToActionUrl, null, 30);
                com.branotra.sm.deeplink.DeepLink deepLink;
                deepLink = handler.deepLinkResolver.resolve(args);
                com.branotra.sm.data.model.response.product.ProductListCriteria criteria;
                // A category deep link builds criteria from the list name and the link's
                // categoryId. Any other result, null included, builds criteria from the whole
                // shopping list instead.
                if (deepLink instanceof com.branotra.sm.deeplink.CategoryDeepLink) {
                    criteria = com.branotra.sm.data.model.response.product.ProductListCriteria.Companion.createFromCategoryId(
                            shoppingList.getName(), ((com.branotra.sm.deeplink.CategoryDeepLink) deepLink).categoryId);
                } else {
                    criteria = com.branotra.sm.data.model.response.product.ProductListCriteria.Companion.createFromShoppingListInfo(shoppingList, null);
                    // Only the non-category path flags the criteria as a shopping list.
                    criteria.setShoppingList(true);
                }
                java.lang.Number referrerId;
                referrerId = shoppingList.getReferrerEventId();
                com.branotra.sm.ui.productlist.ProductListFragment plFragment;
                plFragment = new com.branotra.sm.ui.productlist.ProductListFragment();
                android.os.Bundle bundle;
                bundle = new android.os.Bundle();
                bundle.putSerializable("criteria", criteria);
                bundle.putBoolean("ARG_IS_FAVOURITE", false);
                bundle.putBoolean("ARG_IS_FROM_ADTECH", false);
                // The referrer id is added only when present. Number.longValue drops any
                // fractional part.
                if (referrerId != null) {
                    bundle.putLong("ARG_REFERRER_EVENT_ID", referrerId.longValue());
                }
                plFragment.setArguments(bundle);
                // Pushes the product list fragment through the handler's navigator, with false as
                // the second argument.
                handler.navigator.push(plFragment, false);
                break;
            }
            case 16: {
                app.productlist3.ElectronicsProductAdapter elecAdapter;
                elecAdapter = (app.productlist3.ElectronicsProductAdapter) first;
                com.branotra.sm.data.model.ProductModel product16;
                product16 = (com.branotra.sm.data.model.ProductModel) second;
                kotlin.jvm.functions.Function1 listener16;
                listener16 = elecAdapter.buyNowListener;
                // A click is silently ignored when no buy-now listener has been set.
                if (listener16 != null) {
                    listener16.invoke(product16);
                }
                break;
            }
            case 17: {
                app.ui.recommended.RecommendedProductAdapter recAdapter;
                recAdapter = (app.ui.recommended.RecommendedProductAdapter) first;
                com.branotra.sm.data.model.ProductModel product17;
                product17 = (com.branotra.sm.data.model.ProductModel) second;
                fragmentnav.FragmentNavigator2 navigator;
                // The cartManager field is typed as FragmentNavigator2 and is used here only to
                // push the detail fragment.
                navigator = recAdapter.cartManager;
                com.branotra.sm.ui.productdetail.ProductDetailFragment pdpFragment;
                // Builds the detail screen from the product id and the availability computed by
                // JsonUtil.isProductAvailable. The fixed arguments true, "listCategory", "" and
                // the two nulls are passed as given.
                pdpFragment = com.branotra.sm.ui.productdetail.ProductDetailFragment.Companion.newInstance(
                        product17.getId(), app.json.JsonUtil.isProductAvailable(product17), true, "listCategory", "",
                        product17.getReferrerEventId(), null, null);
                navigator.push(pdpFragment, true);
                break;
            }
            case 18: {
                app.cart.adapter.CartItemAdapter cartAdapter;
                cartAdapter = (app.cart.adapter.CartItemAdapter) first;
                app.cart.adapter.CartItemViewHolder cartHolder;
                cartHolder = (app.cart.adapter.CartItemViewHolder) second;
                com.branotra.sm.ui.cart.fragment.CartFragmentListener2 callback;
                callback = cartAdapter.itemCallback;
                int position;
                position = cartHolder.getBindingAdapterPosition();
                com.branotra.sm.ui.cart.fragment.CartFragment cartFrag;
                // The flow continues in the fragment that owns the adapter's item callback.
                cartFrag = callback.fragment;
                com.branotra.sm.data.model.response.cart.CartItem item;
                item = null;
                // The item is looked up through the fragment's own cartAdapter field, not through
                // the adapter stored in first.
                CartItemAdapter adapterRef = cartFrag.cartAdapter;
                if (adapterRef != null) {
                    java.util.ArrayList<?> cartItems;
                    cartItems = adapterRef.items;
                    // A null list or a holder position of -1 leaves item null, and then no dialog
                    // is shown.
                    if (cartItems != null && position >= 0) {
                        com.branotra.sm.data.model.response.cart.CartItemInfo info18;
                        info18 = (com.branotra.sm.data.model.response.cart.CartItemInfo) cartItems.get(position);
                        // Each element is cast to CartItemInfo; a null element also leaves item
                        // null.
                        if (info18 != null) {
                            item = info18.getItem();
                        }
                    }
                }
                if (item != null) {
                    long productId;
                    productId = item.getProductId();
                    long lineId;
                    lineId = item.getLineId();
                    String note;
                    note = item.getNote();
                    com.branotra.sm.ui.cart.fragment.CartItemCancelListener cancelListener;
                    // The cancel listener keeps the fragment and the clicked position so the
                    // dialog can report back about that row.
                    cancelListener = new com.branotra.sm.ui.cart.fragment.CartItemCancelListener(cartFrag, position);
                    com.branotra.sm.ui.cart.productnote.ProductNoteFragment noteFragment;
                    noteFragment = new com.branotra.sm.ui.cart.productnote.ProductNoteFragment(cancelListener);
                    android.os.Bundle bundle18;
                    bundle18 = new android.os.Bundle();
                    bundle18.putLong("ARG_PRODUCT_ID", productId);
                    bundle18.putLong("ARG_LINE_ID", lineId);
                    // The note argument is omitted when the item has no note, so the dialog sees
                    // it as absent rather than null.
                    if (note != null) {
                        bundle18.putString("ARG_NOTE", note);
                    }
                    noteFragment.setArguments(bundle18);
                    noteFragment.show(cartFrag.getParentFragmentManager(), "productNoteFragment");
                    // The fragment keeps a reference to the dialog it just showed.
                    cartFrag.productNoteFragment = noteFragment;
                }
                break;
            }
            case 19: {
                com.branotra.sm.data.common.model.TimeSlotInterval interval19;
                interval19 = (com.branotra.sm.data.common.model.TimeSlotInterval) first;
                app.checkout.slots.TimeSlotAdapter timeSlotAdapter;
                timeSlotAdapter = (app.checkout.slots.TimeSlotAdapter) second;
                Long intervalId19;
                intervalId19 = interval19.getId();
                long selectedId;
                selectedId = timeSlotAdapter.selectedIntervalId;
                // Selection is skipped only when the id equals the current selectedIntervalId.
                // With selected id 5, tapping id 5 does nothing, while id 7 or a null id calls
                // selectInterval.
                if (intervalId19 == null || intervalId19.longValue() != selectedId) {
                    timeSlotAdapter.selectInterval(interval19);
                }
                break;
            }
            default: {
                app.checkout.slots.ProductListAdapter checkoutAdapter;
                checkoutAdapter = (app.checkout.slots.ProductListAdapter) first;
                com.branotra.sm.data.model.ProductModel prodItem;
                prodItem = (com.branotra.sm.data.model.ProductModel) second;
                com.branotra.sm.ui.home.fragment.ui.HomeFragmentHolder holder;
                holder = checkoutAdapter.owner;
                com.branotra.sm.ui.home.fragment.ui.HomeFragment homeFrag;
                // Any other index: first must be a ProductListAdapter whose owner leads to the
                // HomeFragment that hosts every dialog below.
                homeFrag = holder.fragment;
                boolean loggedIn;
                loggedIn = homeFrag.getHomeViewModel().getSession().isLoggedIn();
                // Signed-out users get the login dialog, targeted at the home fragment, and no
                // product-specific step is taken.
                if (!loggedIn) {
                    com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment loginDialog;
                    loginDialog = new com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment();
                    android.os.Bundle bundle19;
                    bundle19 = new android.os.Bundle();
                    bundle19.putBoolean("ARG_FROM_CART_FRAGMENT", false);
                    loginDialog.setArguments(bundle19);
                    loginDialog.setTargetFragment(homeFrag, 0);
                    loginDialog.show(homeFrag.getParentFragmentManager(), "UserNotLoggedInDialogFragment");
                } else {
                    com.branotra.sm.data.user.model.LocationInfo locationInfo;
                    locationInfo = CommonViewExtensionsKt.locationInfoOf(homeFrag.getHomeViewModel());
                    boolean hasLocation;
                    hasLocation = false;
                    // A location counts only when location info exists and its service area object
                    // type is non-null.
                    if (locationInfo != null) {
                        if (locationInfo.getServiceAreaObjectType() != null) {
                            hasLocation = true;
                        }
                    }
                    if (!hasLocation) {
                        // Without a usable location, the delivery preferences dialog opens instead
                        // of the product flow.
                        com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment prefsDialog;
                        prefsDialog = new com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment();
                        prefsDialog.setTargetFragment(homeFrag, 0);
                        prefsDialog.show(homeFrag.getParentFragmentManager(), "DeliveryPreferencesDialogFragment");
                    } else {
                        com.branotra.sm.ui.kurban.KurbanRepresentativeFragment repFragment;
                        repFragment = new com.branotra.sm.ui.kurban.KurbanRepresentativeFragment();
                        android.os.Bundle bundle20;
                        bundle20 = new android.os.Bundle();
                        // Only when the user is signed in and has a location is the product
                        // passed, as a serializable argument, to the representative dialog.
                        bundle20.putSerializable("ARG_PRODUCT_MODEL", prodItem);
                        repFragment.setArguments(bundle20);
                        repFragment.setTargetFragment(homeFrag, 0);
                        repFragment.show(homeFrag.getParentFragmentManager(), "KurbanRepresentativeFragment");
                    }
                }
                break;
            }
        }
    }
}
