/*
 * Handles one outcome of a food menu load and writes the result to the FoodDetailViewModel. The
 * mode chosen at construction decides the branch. Mode 0 treats the argument as a Throwable and
 * clears the message LiveData. Any other mode treats it as an AppResponse, unwraps the
 * hierarchical menu, inserts the sub-option headers of selected items after their parent header,
 * and posts the flattened list as a FoodMenu.
 */
package com.branotra.sm.ui.food.fooddetail;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.data.AppResponse;
import com.branotra.sm.data.food.foodmenu.FoodMenu;
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem;
import com.branotra.sm.data.food.foodmenu.HierarchicalFoodMenuResponse;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;

public final class FoodMenuResponseHandler implements Function1 {
    /**
     * 0 selects the error branch; every other value selects the success branch.
     */
    public final int mode;
    public final FoodDetailViewModel viewModel;

    public FoodMenuResponseHandler(FoodDetailViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object param) {
        switch (mode) {
            case 0: {
                Throwable error = (Throwable) param;
                error.getClass();
                // The error is only checked for null and is not used otherwise; the message value
                // is reset to null.
                viewModel.getMessageLiveData().setValue(null);
            }
            break;
            default: {
                AppResponse<HierarchicalFoodMenuResponse> appResponse = (AppResponse<HierarchicalFoodMenuResponse>) param;
                appResponse.getClass();
                HierarchicalFoodMenuResponse response = CommonViewExtensionsKt.dataOrThrow(appResponse);
                // Copied, so that inserting sub-headers below never changes the list held by the
                // response.
                List foodOptions = new ArrayList(response.getSelectedObjectOptionHeaderInfos());
                ListIterator itemIterator = foodOptions.listIterator();
                itemIterator.getClass();
                // Flatten the sub options of selected items into the header list, linking them to their parent.
                while (itemIterator.hasNext()) {
                    FoodMenuOptionItem optionItem = (FoodMenuOptionItem) itemIterator.next();
                    Iterator objectIterator = optionItem.getObjectOptionItemInfos().iterator();
                    while (objectIterator.hasNext()) {
                        FoodMenuOptionItem.FoodOptionItemInfo itemInfo = (FoodMenuOptionItem.FoodOptionItemInfo) objectIterator.next();
                        // Only items that are both selected and marked as having child options
                        // contribute sub-headers. A null or empty sub-header collection is skipped
                        // below.
                        if (itemInfo.getSelectedItem() && itemInfo.getFoodOptionItemBasic().getHasChildOptions()) {
                            Collection subOptions = itemInfo.getFoodOptionItemBasic().getSubHeaderOptions();
                            if (subOptions != null && !subOptions.isEmpty()) {
                                Iterator<FoodMenuOptionItem> subItemIterator = itemInfo.getFoodOptionItemBasic().getSubHeaderOptions().iterator();
                                while (subItemIterator.hasNext()) {
                                    FoodMenuOptionItem subOptionItem = subItemIterator.next();
                                    long ownerId = subOptionItem.getOwnerId();
                                    Long parentId = itemInfo.getFoodOptionItemBasic().getObjectId();
                                    // A sub-header is linked only when its owner id equals the
                                    // item's object id. A null object id links none of them, but
                                    // they are still inserted.
                                    if (parentId != null && ownerId == parentId.longValue()) {
                                        subOptionItem.setParentObjectId(itemInfo.getId());
                                        subOptionItem.setParentOptionHeaderId(optionItem.getOptionHeaderDTO().getId());
                                    }
                                }
                                Iterator<FoodMenuOptionItem> optionIterator = itemInfo.getFoodOptionItemBasic().getSubHeaderOptions().iterator();
                                while (optionIterator.hasNext()) {
                                    // ListIterator.add puts each sub-header after the current
                                    // header and any earlier insertions, and before the cursor, so
                                    // the outer loop never visits it and only one level is
                                    // flattened. Example: headers A and B, where a selected item
                                    // in A has sub-headers S1 and S2, give A, S1, S2, B.
                                    itemIterator.add(optionIterator.next());
                                }
                            }
                        }
                    }
                }
                FoodMenu menu = new FoodMenu(new ArrayList(foodOptions));
                viewModel.getFoodOptionsLiveData().setValue(menu);
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
