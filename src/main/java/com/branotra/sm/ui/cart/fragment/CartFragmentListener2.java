/*
 * Handles three kinds of cart list events for a CartFragment. Opening the insurance drawer gathers
 * texts, quantities and the matching insurance line from the view model's cart data, then posts
 * one UI model to cartInsuranceData. Quantity changes go straight to the view model. Visible-range
 * changes report each newly seen product once to analytics, using the fragment's trackedProductIds
 * set as shared memory between calls.
 */
package com.branotra.sm.ui.cart.fragment;

import app.cart.adapter.CartItemAdapter;
import app.ui.productlist.ProductEventListener;
import app.checkout.slots.RangeListener;
import app.resources.StringResources;
import com.branotra.sm.data.cart.model.CartCustomTextModel;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.converter.ProductConverter;
import com.branotra.sm.data.model.response.LineBase;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.cart.CartItem;
import com.branotra.sm.data.model.response.cart.CartItemInfo;
import com.branotra.sm.data.model.response.product.InsuranceProductDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Listener for the cart's insurance drawer, quantity changes and visible item range.
 */
public final class CartFragmentListener2 implements ProductEventListener, RangeListener {

    public final CartFragment fragment;

    public CartFragmentListener2(CartFragment fragment) {
        this.fragment = fragment;
    }

    public void showInsuranceDrawer(CartItemInfo itemInfo) {
        CartViewModel vm = fragment.getCartViewModel();

        // Prefer the cart's custom texts, falling back to the bundled strings.
        String title = fragment.getString(StringResources.insurance_cart_protect_your_device_title);
        String description = fragment.getString(StringResources.insurance_cart_protect_device_description);

        CartCustomTextModel customText = vm.getCartCustomText().getValue();
        String drawerTitle;
        // Title and description fall back separately. A custom model with a title but no
        // description still shows the bundled description.
        if (customText == null || (drawerTitle = customText.getInsuranceCardAndDrawerTitle()) == null) {
            drawerTitle = title;
        }
        String drawerDescription;
        if (customText == null || (drawerDescription = customText.getInsuranceDrawerDescription()) == null) {
            drawerDescription = description;
        }

        long productId = itemInfo.getItem().getProductId();

        // Calculate current insurance quantity for this product
        CartInfo cartInfo = vm.getCartInfoLiveData().getValue();
        List<CartItemInfo> itemInfos;
        if (cartInfo == null || (itemInfos = cartInfo.getItemInfos()) == null) {
            itemInfos = java.util.Collections.emptyList();
        }

        // This is the amount of the insured product itself. It is sent alongside the insurance
        // line's amount.
        int quantity = itemInfo.getItem().getAmount();

        // An entry matches if its parentProductId equals this product's id, or if it is an
        // insurance item whose product id appears in this product's insuranceProductIds. The first
        // match in cart order wins.
        CartItemInfo insuranceItemInfo = itemInfos.stream().filter(e -> {
            Long parentProductId = e.getItem().getParentProductId();
            if (parentProductId != null && parentProductId == productId) return true;
            if (!e.getItem().isInsuranceItem()) return false;
            List<Long> insuranceIds = itemInfo.getProduct().getInsuranceProductIds();
            return insuranceIds != null && insuranceIds.contains(e.getItem().getProductId());
        }).findFirst().orElse(null);

        CartItem insuranceItem;
        // No matching entry, or an entry without an item, counts as zero insurance already in the
        // cart.
        int insuranceQuantity = insuranceItemInfo != null && (insuranceItem = insuranceItemInfo.getItem()) != null
                ? insuranceItem.getAmount() : 0;
        // Only the first insurance details entry is shown. A null or empty list gives null.
        InsuranceProductDetails product = Optional.ofNullable(itemInfo.getProduct().getInsuranceProductDetails())
                .map(details -> CollectionsKt.firstOrNull(details)).orElse(null);

        ProductModel productModel = ProductConverter.INSTANCE.convertToProductModel(itemInfo);
        // The last argument is the cart line id from the cart info subject. It is null when the
        // subject holds no cart or the cart has no line.
        vm.cartInsuranceData.setValue(new InsuranceProtectDeviceBottomSheetUiModel(drawerTitle, drawerDescription, product, productId, insuranceQuantity, quantity, productModel, Optional.ofNullable(vm.getCartInfoSubject().getValue()).map(CartInfo::getLine).map(LineBase::getId).orElse(null)));
    }

    @Override
    public void onProductAction(ProductModel product, int newQuantity, int oldQuantity, int index, String listName, String listCategory) {
        CartViewModel vm = fragment.getCartViewModel();
        // Arguments from the listener pass through unchanged, with fixed values after
        // listCategory.
        CartViewModel.Companion.changeProductQuantity(vm, product, newQuantity, oldQuantity, index, listName, listCategory, false, false, 0, 896);
    }

    @Override
    public void onRangeChanged(int firstPosition, int lastPosition) {
        Set<Long> trackedProductIds = fragment.trackedProductIds;
        List<CartItemInfo> items;
        CartItemAdapter cartItemAdapter = fragment.cartAdapter;
        // Without an adapter or its item list, nothing is tracked.
        if (cartItemAdapter == null || (items = cartItemAdapter.items) == null) {
            return;
        }
        List<CartItemInfo> nonEmptyItems = items;
        // An empty list is handled the same as a missing one.
        if (nonEmptyItems.isEmpty()) {
            nonEmptyItems = null;
        }
        if (nonEmptyItems == null) {
            return;
        }
        List<CartItemInfo> visibleItems = null;
        try {
            // subList's end is exclusive, so +1 includes lastPosition; for example, first 2 and
            // last 4 give rows 2, 3 and 4. A range outside the list throws, and the throw is
            // caught, printed and ends the call.
            visibleItems = nonEmptyItems.subList(firstPosition, lastPosition + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (visibleItems == null) {
            return;
        }

        // Filter out items already tracked
        List<CartItemInfo> untracked = new ArrayList<>();
        // Products already reported are skipped, so each product id is sent at most once for as
        // long as the fragment keeps the set.
        for (CartItemInfo info : visibleItems) {
            if (!trackedProductIds.contains(info.getItem().getProductId())) {
                untracked.add(info);
            }
        }

        List<ProductModel> productModels = new ArrayList<>();
        for (CartItemInfo info : untracked) {
            trackedProductIds.add(info.getItem().getProductId());
            productModels.add(ProductConverter.INSTANCE.convertToProductModel(info));
        }
        // trackList is called only when the range held at least one product not seen before.
        if (!productModels.isEmpty()) {
            fragment.getAnalyticsWorker().trackList("sepetim", "cart", productModels);
        }
    }
}
