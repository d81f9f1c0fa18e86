/*
 * Handles three click actions on the food detail screen, chosen by an int type. Type 0 forwards to
 * keyboard handling. Type 1 walks the fragment's option items in order and stops at the first one
 * whose selection rule fails, showing a bolded snackbar and scrolling to that item; the cart view
 * model is called only when every item passes. Any other type toggles the favourite through a
 * view-model coroutine when the user is logged in, or opens a login prompt dialog otherwise.
 */
package com.branotra.sm.ui.food.fooddetail;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.resources.StringResources;
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem;
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse;
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.TextExtKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FoodDetailClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 for keyboard, 1 for option validation followed by the cart check, any
     * other value for the favourite toggle.
     */
    public final int type;
    public final FoodDetailFragment fragment;

    public FoodDetailClickListener(FoodDetailFragment foodDetailFragment, int type) {
        this.type = type;
        this.fragment = foodDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        final FoodDetailFragment foodDetailFragment = this.fragment;
        switch (type) {
            case 0:
                foodDetailFragment.adjustKeyboardInput();
                return;
            case 1: {
                // Position of the current option, kept so that a failing option can be scrolled
                // into view.
                int index = 0;
                for (Object obj : foodDetailFragment.optionItems) {
                    int nextIndex = index + 1;
                    // Guards the counter against int overflow; throwIndexOverflow throws, so the
                    // loop cannot continue with a negative index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    FoodMenuOptionItem foodMenuOptionItem = (FoodMenuOptionItem) obj;
                    // Each view type applies its own rule; an item that passes falls through to
                    // the next index.
                    switch (foodMenuOptionItem.getViewType()) {
                        // Single-choice options need at least one selected entry; a null or empty
                        // entry list counts as no selection and triggers the warning.
                        case ONE_SELECT: {
                            List<FoodMenuOptionItem.FoodOptionItemInfo> objectOptionItemInfos = foodMenuOptionItem.getObjectOptionItemInfos();
                            boolean hasSelection = false;
                            if (objectOptionItemInfos != null && !objectOptionItemInfos.isEmpty()) {
                                for (FoodMenuOptionItem.FoodOptionItemInfo foodOptionItemInfo : objectOptionItemInfos) {
                                    if (foodOptionItemInfo.getSelectedItem()) {
                                        hasSelection = true;
                                        break;
                                    }
                                }
                            }
                            if (hasSelection) {
                                break;
                            }
                            // The message embeds the option header name, and boldMatch bolds that
                            // name within it.
                            String string = foodDetailFragment.getString(StringResources.food_menu_promotion_option_warning_message_body, foodMenuOptionItem.getOptionHeaderDTO().getName());
                            Spanned spanned = TextExtKt.boldMatch(string, foodMenuOptionItem.getOptionHeaderDTO().getName());
                            FragmentActivity activity = foodDetailFragment.requireActivity();
                            DialogUtils.showSnackbar(spanned, activity);
                            // Copied into a final local so the lambda can capture it; posting
                            // queues the scroll on the container's message queue rather than
                            // running it inside this click.
                            final int failedIndex = index;
                            foodDetailFragment.getBinding().optionsContainer.post(() -> foodDetailFragment.scrollToOption(failedIndex));
                            // Returning here reports only the first failing option and skips the
                            // cart check.
                            return;
                        }
                        case MULTI_SELECT_ADD:
                            // A null minimum means no rule applies, so the option passes.
                            if (foodMenuOptionItem.getMinItemChoiceQuantity() != null) {
                                Integer minItemChoiceQuantity = foodMenuOptionItem.getMinItemChoiceQuantity();
                                int minQuantity = minItemChoiceQuantity.intValue();
                                List objectOptionItemInfos = foodMenuOptionItem.getObjectOptionItemInfos();
                                // Counts the entries marked selected, e.g. a minimum of 2 with one
                                // selected entry gives 2 > 1 and shows the warning.
                                ArrayList selectedItems = new ArrayList();
                                for (Object info : objectOptionItemInfos) {
                                    if (((FoodMenuOptionItem.FoodOptionItemInfo) info).getSelectedItem()) {
                                        selectedItems.add(info);
                                    }
                                }
                                if (minQuantity > selectedItems.size()) {
                                    String string = foodDetailFragment.getString(StringResources.food_menu_option_multi_select_add_min_warning_message_body, foodMenuOptionItem.getOptionHeaderDTO().getName(), foodMenuOptionItem.getMinItemChoiceQuantity());
                                    Spanned spanned = TextExtKt.boldMatch(string, foodMenuOptionItem.getOptionHeaderDTO().getName());
                                    FragmentActivity activity = foodDetailFragment.requireActivity();
                                    DialogUtils.showSnackbar(spanned, activity);
                                    final int failedIndex = index;
                                    foodDetailFragment.getBinding().optionsContainer.post(() -> foodDetailFragment.scrollToOption(failedIndex));
                                    return;
                                }
                            }
                            break;
                        case MULTI_SELECT_PLUS:
                            if (foodMenuOptionItem.getMinItemChoiceQuantity() != null) {
                                Integer minItemChoiceQuantity = foodMenuOptionItem.getMinItemChoiceQuantity();
                                int minQuantity = minItemChoiceQuantity.intValue();
                                // Here the rule sums entry quantities instead of counting
                                // selections, e.g. quantities 1, 0 and 2 total 3, so a minimum of
                                // 4 fails while a minimum of 3 passes.
                                Iterator<FoodMenuOptionItem.FoodOptionItemInfo> it = foodMenuOptionItem.getObjectOptionItemInfos().iterator();
                                int totalQuantity = 0;
                                while (it.hasNext()) {
                                    totalQuantity += it.next().getQuantity();
                                }
                                if (minQuantity > totalQuantity) {
                                    // Reuses the same minimum-warning text as the add-style
                                    // option.
                                    String string = foodDetailFragment.getString(StringResources.food_menu_option_multi_select_add_min_warning_message_body, foodMenuOptionItem.getOptionHeaderDTO().getName(), foodMenuOptionItem.getMinItemChoiceQuantity());
                                    Spanned spanned = TextExtKt.boldMatch(string, foodMenuOptionItem.getOptionHeaderDTO().getName());
                                    FragmentActivity activity = foodDetailFragment.requireActivity();
                                    DialogUtils.showSnackbar(spanned, activity);
                                    final int failedIndex = index;
                                    foodDetailFragment.getBinding().optionsContainer.post(() -> foodDetailFragment.scrollToOption(failedIndex));
                                    return;
                                }
                            }
                            break;
                        // Other view types carry no selection rule.
                        default:
                            break;
                    }
                    index = nextIndex;
                }
                // Reached only when no option failed; the cart view model receives the store id
                // through updateCartConflict.
                foodDetailFragment.cartViewModel.getValue().updateCartConflict(foodDetailFragment.storeId);
                return;
            }
            default:
                // The favourite toggle runs only for a signed-in user, which is checked through
                // the view model.
                if (CommonViewExtensionsKt.isLoggedIn2(foodDetailFragment.getViewModel())) {
                    FoodDetailViewModel viewModel = foodDetailFragment.getViewModel();
                    long storeId = foodDetailFragment.storeId;
                    long productId = foodDetailFragment.productId;
                    GetRestaurantDetailResponse getRestaurantDetailResponse = foodDetailFragment.restaurantInfo;
                    FoodDetailFragment.AnalyticParams analyticParams = foodDetailFragment.analyticParams;
                    boolean isFromStarRestaurant = foodDetailFragment.isFromStarRestaurant;
                    // Captures the store and product ids, the restaurant details, the analytic
                    // parameters and the star-restaurant flag as they are at click time.
                    FavoriteToggleCoroutine favoriteToggleCoroutine = new FavoriteToggleCoroutine(viewModel, storeId, productId, getRestaurantDetailResponse, analyticParams, isFromStarRestaurant);
                    CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false, CommonViewExtensionsKt.getDefaultHolder(), (scope, continuation) -> favoriteToggleCoroutine.invoke(continuation), 1);
                } else {
                    UserNotLoggedInDialogFragment dialogFragment = new UserNotLoggedInDialogFragment();
                    Bundle bundle = new Bundle();
                    // Tells the dialog it was not opened from the cart, sets this fragment as its
                    // target with request code 0, and shows it on the parent fragment manager
                    // under a fixed tag.
                    bundle.putBoolean("ARG_FROM_CART_FRAGMENT", false);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.setTargetFragment(foodDetailFragment, 0);
                    dialogFragment.show(foodDetailFragment.getParentFragmentManager(), "UserNotLoggedInDialogFragment");
                }
                return;
        }
    }
}
