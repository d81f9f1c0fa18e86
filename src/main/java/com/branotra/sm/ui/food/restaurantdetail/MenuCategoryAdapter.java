/*
 * Lists a restaurant's menu categories, and each row holds its own nested vertical list of menu
 * items. Row changes are diffed through MenuHeaderDiffCallback. onCreateViewHolder looks up every
 * required child view and builds the row binding. onBindViewHolder styles the header by the
 * category's promoted type and gives the inner RecyclerView a fresh RestaurantMenuAdapter. The
 * restaurant status given here reaches each inner adapter through the holder. menuItemCallback
 * routes item taps and cart changes back to the fragment's openFoodDetailFromMenu or addToCart.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.restaurantdetail.MenuHeaderBasicModel;
import com.branotra.sm.data.food.restaurantdetail.MenuItemBasicModel;
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus;
import com.branotra.sm.data.model.response.foodsearch.search.SpecialBadge;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.data.model.MenuItemType;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ViewExtKt;

import app.binding2.ItemRestaurantMenuCategoryBinding;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import kotlin.text.StringsKt;

import errors.ErrorReporter;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MenuCategoryAdapter extends ListAdapter<MenuHeaderBasicModel, MenuCategoryViewHolder> {

    public final RestaurantDetailFragment fragment;
    /**
     * Read back through holder.adapter.status when each inner menu adapter is built.
     */
    public final RestaurantStatus status;

    public MenuCategoryAdapter(RestaurantStatus status, RestaurantDetailFragment fragment) {
        super(DIFF_CALLBACK);
        this.status = status;
        this.fragment = fragment;
    }

    @Override
    public MenuCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_restaurant_menu_category, parent, false);
        // id always holds the last id looked up, so a failure names the first missing view.
        // Lookups run in this order: divider, header, brand icon, inner list, title, top divider.
        int id = ViewIds.constraintLayoutDividerForBrand;
        ConstraintLayout dividerForBrand = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (dividerForBrand != null) {
            id = ViewIds.constraintLayoutMenuHeader;
            ConstraintLayout menuHeader = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (menuHeader != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                id = ViewIds.imageViewRestaurantMenuCategoryBrandIcon;
                ImageView brandIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (brandIcon != null) {
                    id = ViewIds.rcMenus;
                    RecyclerView menus = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (menus != null) {
                        id = ViewIds.tvMenuCategoryTitle;
                        MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            id = ViewIds.viewTopDividerMenu;
                            View topDivider = ViewBindings.findChildViewById(view, id);
                            if (topDivider != null) {
                                ItemRestaurantMenuCategoryBinding binding = new ItemRestaurantMenuCategoryBinding(root, dividerForBrand, menuHeader, brandIcon, menus, title, topDivider);
                                return new MenuCategoryViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; after reporting, the method returns null instead
        // of a holder.
        ErrorReporter.fail("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onBindViewHolder(MenuCategoryViewHolder holder, int position) {
        // getOrNull turns an out-of-range position into a silent no-op instead of an exception.
        MenuHeaderBasicModel model = CollectionsKt.getOrNull(getCurrentList(), position);
        if (model == null) {
            return;
        }

        ItemRestaurantMenuCategoryBinding binding = holder.binding;
        String name = model.getName();
        // A null, empty or whitespace-only name hides the title rather than showing blank text.
        if (name == null || StringsKt.isBlank(name)) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setText(model.getName());
            binding.title.setVisibility(View.VISIBLE);
        }

        // The switch picks one of three header styles from this value: RESTAURANT_RECOMMENDS,
        // UNKNOWN, or any other badge.
        SpecialBadge promotedType = SpecialBadge.Companion.fromApiResponse(model.getPromotedType());

        switch (promotedType) {
            // Recommended category: white header and black title with no extra bottom margin. The
            // brand icon shows when the badge has a menu icon, and the brand divider is hidden.
            case RESTAURANT_RECOMMENDS: {
                ViewExtKt.setBackgroundColorRes(binding.menuHeader, ColorResources.basic_color_white);
                CommonViewExtensionsKt.setTextColorRes(binding.title, ColorResources.brand_color_yemek_700_black);
                ViewExtKt.setMarginsWithDefaults(binding.title, 0, 0, 0, 0, 7);

                SpecialBadge promotedType3 = model.getPromotedType();

                if (promotedType3 != null) {
                    Number icon = promotedType3.getIconResForMenu();
                    if (icon != null) {
                        binding.brandIcon.setVisibility(View.VISIBLE);
                        binding.brandIcon.setImageResource(icon.intValue());
                    }
                }
                binding.dividerForBrand.setVisibility(View.GONE);
                ViewExtKt.setBackgroundColorRes(binding.topDivider, ColorResources.basic_color_300);
            }
            break;
            // Plain category: white header, black title with a 12 dp bottom margin, no brand icon,
            // no brand divider and a grey top divider.
            case UNKNOWN: {
                ViewExtKt.setBackgroundColorRes(binding.menuHeader, ColorResources.basic_color_white);
                CommonViewExtensionsKt.setTextColorRes(binding.title, ColorResources.brand_color_yemek_700_black);
                ViewExtKt.setMarginsWithDefaults(binding.title, 0, 0, 0, AppUtils.dpToPxSystem(12), 7);
                binding.brandIcon.setVisibility(View.GONE);
                binding.dividerForBrand.setVisibility(View.GONE);
                ViewExtKt.setBackgroundColorRes(binding.topDivider, ColorResources.basic_color_300);
            }
            break;
            // Any other promoted category: highlighted background, brand-colored title, visible
            // brand divider and a light red top divider. The icon is hidden first and shown only
            // if the badge has a menu icon, so a recycled row never keeps another category's icon.
            default: {
                ViewExtKt.setBackgroundColorRes(binding.menuHeader, ColorResources.food_famous_food_color);
                CommonViewExtensionsKt.setTextColorRes(binding.title, ColorResources.brand_color_yemek_700);
                ViewExtKt.setMarginsWithDefaults(binding.title, 0, 0, 0, AppUtils.dpToPxSystem(12), 7);
                SpecialBadge promotedType3 = model.getPromotedType();

                binding.brandIcon.setVisibility(View.GONE);
                if (promotedType3 != null) {
                    Number icon = promotedType3.getIconResForMenu();
                    if (icon != null) {
                        binding.brandIcon.setVisibility(View.VISIBLE);
                        binding.brandIcon.setImageResource(icon.intValue());
                    }
                }
                binding.dividerForBrand.setVisibility(View.VISIBLE);
                ViewExtKt.setBackgroundColorRes(binding.topDivider, ColorResources.light_red);
            }
        }

        // Each bind gives the inner list a new vertical layout manager along with its new adapter.
        binding.menus.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        List<MenuItemBasicModel> menuItems = model.getMenuItems();

        if (menuItems != null) {
            int i = 0;
            // Flags only the final item as last. For example, 3 items get false, false, true, and
            // an empty list flags nothing.
            for (MenuItemBasicModel item : menuItems) {

                item.setLast(i == menuItems.size() - 1);
                i++;
            }
        }

        // The third argument is true only for UNKNOWN categories. A null item list sets a null
        // adapter, which empties an inner list reused from another category.
        RestaurantMenuAdapter adapter = menuItems != null
                ? new RestaurantMenuAdapter(menuItems, holder.adapter.status, promotedType == SpecialBadge.UNKNOWN, null, null,
                menuItemCallback(model, holder.adapter), false)
                : null;

        binding.menus.setAdapter(adapter);
    }

    /**
     * One shared diff callback instance serves every adapter.
     */
    public static final MenuHeaderDiffCallback DIFF_CALLBACK = new MenuHeaderDiffCallback();

    /**
     * Menu rows of one category report to the restaurant screen: a tap opens the food detail; a cart change adds a
     * product without options straight to the cart and opens the detail of one with options.
     */
    static MenuItemCallback menuItemCallback(MenuHeaderBasicModel model, MenuCategoryAdapter adapter) {
        // The callback captures this category's model, so its name goes to the fragment as the
        // source of each tap or cart change.
        return new MenuItemCallback() {
            @Override
            public void onStandardItemSelected(MenuItemType.Standard item, Long productId, Long companyId,
                                               Boolean hasStandardProductDetail, int itemCount) {
                // The row hands its menu item; the id arguments are the list's (menu, category), not the product's.
                Long itemProductId = item.getMenuItem().getProduct() != null ? item.getMenuItem().getProduct().getId() : null;
                // The product id comes from the row's menu item and is null when the item has no
                // product; itemCount is passed through unchanged.
                adapter.fragment.openFoodDetailFromMenu(itemProductId, Boolean.FALSE, false, model.getName(), itemCount);
            }

            @Override
            public void onMenuItemCartUpdated(Long cartId, Long cartItemId, Long categoryId, Boolean hasOptions,
                                              boolean increase, boolean allowReset, int incrementBy) {
                // MenuItemClickListener passes the product's id first (then the list's menu and category ids and
                // whether search shows); whether it has options is the product's own.
                Long standardProductId = cartId;
                // Finds the first item in this category whose product id equals the given id; a
                // null id or an item without a product never matches.
                MenuItemBasicModel menuItem = null;
                List<MenuItemBasicModel> menuItems = model.getMenuItems();
                if (menuItems != null) {
                    for (MenuItemBasicModel candidate : menuItems) {
                        if (candidate.getProduct() != null && standardProductId != null
                                && standardProductId.equals(candidate.getProduct().getId())) {
                            menuItem = candidate;
                            break;
                        }
                    }
                }
                // Adds straight to the cart only when the matched product's hasOption is exactly
                // FALSE. For example, id 42 with hasOption false is added, while hasOption null,
                // true or no match opens the food detail.
                if (menuItem == null || !Boolean.FALSE.equals(menuItem.getProduct().getHasOption())) {
                    adapter.fragment.openFoodDetailFromMenu(standardProductId, Boolean.FALSE, false, model.getName(), incrementBy);
                } else {
                    adapter.fragment.addToCart(new MenuItemType.Standard(menuItem), null, Boolean.FALSE, model.getName(), incrementBy);
                }
            }
        };
    }
}
