/*
 * Renders the option groups of a food detail screen as a multi-type RecyclerView list.
 * getItemViewType maps each FoodMenuOptionItem to an int. onCreateViewHolder inflates and checks
 * the matching layout for that int. onBindViewHolder fills the holder and installs either a nested
 * adapter (checkbox, radio or free-quantity) or a chip group for the group's entries. Nested
 * changes in the checkbox, radio and free-quantity lists funnel into recountTotal, which asks the
 * fragment's view model to recompute the whole price rather than apply a delta. currentUserId
 * decides, per row, whether the owner spacer or the divider is shown.
 */
package com.branotra.sm.ui.food.fooddetail;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.LinearRootBinding;
import errors.ErrorReporter;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import databinding.ItemFoodMenuExcludeBinding;
import databinding.ItemFoodMenuFreeOptionalBinding;
import databinding.ItemFoodMenuOptionalBinding;
import databinding.ItemFoodMenuRequiredBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FoodOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by position; the adapter keeps the caller's list reference, so its size
     * and order must match what RecyclerView was last notified of.
     */
    public final ArrayList<FoodMenuOptionItem> items;
    /**
     * Compared with each item's owner id: a match shows the layoutSpace spacer and hides the
     * divider, otherwise the reverse.
     */
    public final long currentUserId;
    // Tracer handle (its R8 type com.datadog.android.trace.internal.e is not on the class path; callers pass null).
    public final Object tracer;
    /**
     * Handed to the required, optional and free-option holders; recountTotal casts it to
     * FoodDetailFragment, so it must be that fragment.
     */
    public final FoodOptionListener listener;

    public FoodOptionAdapter(ArrayList<FoodMenuOptionItem> items, long currentUserId, Object tracer, FoodOptionListener listener) {
        this.items = items;
        this.currentUserId = currentUserId;
        this.tracer = tracer;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The item decides its type; onCreateViewHolder switches on these values: 0 required, 1
        // optional, 2 exclude, and any other value free-optional.
        return items.get(position).getViewType().getType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder class that onCreateViewHolder created; each branch resets every
        // view, because holders are recycled between positions.
        if (viewHolder instanceof ExtendedOptionViewHolder) {
            ExtendedOptionViewHolder extendedHolder = (ExtendedOptionViewHolder) viewHolder;
            FoodMenuOptionItem foodMenuOptionItem = items.get(position);
            // Read through the holder's adapter, which is this adapter, so it equals
            // currentUserId.
            long currentUserId2 = extendedHolder.adapter.currentUserId;
            ItemFoodMenuOptionalBinding binding = extendedHolder.binding;
            binding.textViewMenuItemTitle.setText(foodMenuOptionItem.getOptionHeaderDTO().getName());
            int optionalVisibility = View.VISIBLE;
            // The optional label hides only when a minimum choice is required: a minimum of null
            // or 0 keeps it visible, a minimum of 2 hides it.
            if (foodMenuOptionItem.getMinItemChoiceQuantity() != null && foodMenuOptionItem.getMinItemChoiceQuantity().intValue() > 0) {
                optionalVisibility = View.GONE;
            }
            binding.textViewOptional.setVisibility(optionalVisibility);
            // Exactly one of layoutSpace and divider is visible per row, chosen by ownership.
            binding.layoutSpace.root.setVisibility(foodMenuOptionItem.getOwnerId() == currentUserId2 ? View.VISIBLE : View.GONE);
            binding.divider.setVisibility(foodMenuOptionItem.getOwnerId() == currentUserId2 ? View.GONE : View.VISIBLE);
            RecyclerView recyclerView = binding.recyclerViewOptions;
            Context context = recyclerView.getContext();
            // A new layout manager and nested adapter are set on every bind, replacing whatever a
            // recycled holder carried from its previous position.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(new CheckboxOptionAdapter(foodMenuOptionItem.getObjectOptionItemInfos(),
                    (price, rowPosition) -> recountTotal(extendedHolder.listener)));
            return;
        } else if (viewHolder instanceof RequiredOptionViewHolder) {
            RequiredOptionViewHolder requiredHolder = (RequiredOptionViewHolder) viewHolder;
            FoodMenuOptionItem foodMenuOptionItem2 = items.get(position);
            ItemFoodMenuRequiredBinding binding2 = requiredHolder.binding;
            binding2.textViewMenuItemTitle.setText(foodMenuOptionItem2.getOptionHeaderDTO().getName());
            View view = binding2.layoutSpace.root;
            long ownerId = foodMenuOptionItem2.getOwnerId();
            long currentUserId3 = requiredHolder.adapter.currentUserId;
            view.setVisibility(ownerId == currentUserId3 ? View.VISIBLE : View.GONE);
            binding2.divider.setVisibility(foodMenuOptionItem2.getOwnerId() == currentUserId3 ? View.GONE : View.VISIBLE);
            RecyclerView recyclerView3 = binding2.recyclerViewOptions;
            Context context2 = recyclerView3.getContext();
            recyclerView3.setLayoutManager(new LinearLayoutManager(context2, LinearLayoutManager.VERTICAL, false));
            List<FoodMenuOptionItem.FoodOptionItemInfo> objectOptionItemInfos = foodMenuOptionItem2.getObjectOptionItemInfos();
            // Three-argument callback for radio changes; like the others it ignores its arguments
            // and only triggers a full recount.
            kotlin.jvm.functions.Function3<Integer, Integer, Integer, kotlin.Unit> selectionListener = (priceDiff, optionPosition, previousPosition) -> recountTotal(requiredHolder.listener);
            // index of the preselected option, -1 if none is selected
            int selectedIndex = 0;
            // Finds the first entry whose getSelectedItem is true: for [false, true, true] it
            // stops at 1; with no selected entry, or an empty list, it ends at -1.
            Iterator<FoodMenuOptionItem.FoodOptionItemInfo> it = foodMenuOptionItem2.getObjectOptionItemInfos().iterator();
            while (true) {
                if (!it.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (it.next().getSelectedItem()) {
                    break;
                }
                selectedIndex++;
            }
            // The radio adapter receives the preselected index alongside the entries and the
            // callback.
            recyclerView3.setAdapter(new RadioOptionAdapter(objectOptionItemInfos, selectionListener, selectedIndex));
            return;
        } else if (viewHolder instanceof OptionViewHolder) {
            OptionViewHolder optionHolder = (OptionViewHolder) viewHolder;
            FoodMenuOptionItem foodMenuOptionItem3 = items.get(position);
            ItemFoodMenuExcludeBinding binding3 = optionHolder.binding;
            TextView materialTextView = binding3.textViewMenuItemTitle;
            ChipGroup chipGroup = binding3.chipGroupExclude;
            materialTextView.setText(foodMenuOptionItem3.getOptionHeaderDTO().getName());
            binding3.textViewMenuItemInfo.setText(foodMenuOptionItem3.getOptionHeaderDTO().getDescription());
            // For exclude rows the layoutSpace wrapper is the owner row and the divider the other view.
            View view2 = binding3.layoutSpace.root;
            long ownerId2 = foodMenuOptionItem3.getOwnerId();
            long currentUserId4 = optionHolder.adapter.currentUserId;
            view2.setVisibility(ownerId2 == currentUserId4 ? View.VISIBLE : View.GONE);
            binding3.divider.setVisibility(foodMenuOptionItem3.getOwnerId() == currentUserId4 ? View.GONE : View.VISIBLE);
            // Clears the chips from the holder's previous binding; without this a recycled row
            // would keep its old chips and append the new ones after them.
            chipGroup.removeAllViews();
            for (FoodMenuOptionItem.FoodOptionItemInfo foodOptionItemInfo2 : foodMenuOptionItem3.getObjectOptionItemInfos()) {
                // Each chip is inflated from food_chip_layout without attaching, and is added
                // explicitly at the end of the loop.
                View inflate = LayoutInflater.from(optionHolder.itemView.getContext()).inflate(LayoutIds.food_chip_layout, chipGroup, false);
                Chip chip = (Chip) inflate;
                String name = foodOptionItemInfo2.getFoodOptionItemBasic().getName();
                // The checked state is set before the change listener is attached, so restoring it
                // does not reach ChipCheckedChangeListener.
                chip.setChecked(foodOptionItemInfo2.getSelectedItem());
                boolean selectedItem = foodOptionItemInfo2.getSelectedItem();
                SpannableString spannableString = new SpannableString(name);
                // Selected entries show their whole name struck through, from index 0 to its
                // length.
                if (selectedItem) {
                    spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), 0);
                }
                chip.setText(spannableString);
                // The listener receives the entry, the chip, the holder and the unstyled name.
                chip.setOnCheckedChangeListener(new ChipCheckedChangeListener(foodOptionItemInfo2, chip, optionHolder, name));
                chipGroup.addView(chip);
            }
        } else if (viewHolder instanceof ExtraOptionViewHolder) {
            ExtraOptionViewHolder extraHolder = (ExtraOptionViewHolder) viewHolder;
            FoodMenuOptionItem foodMenuOptionItem4 = items.get(position);
            long currentUserId5 = extraHolder.adapter.currentUserId;
            ItemFoodMenuFreeOptionalBinding binding = extraHolder.binding;
            TextView textView = binding.tvTitle;
            TextView textView2 = binding.tvRemainValueText;
            // The title formats the group name together with the maximum choice quantity, which
            // may be null.
            textView.setText(extraHolder.itemView.getContext().getString(StringResources.food_menu_free_option_title, foodMenuOptionItem4.getOptionHeaderDTO().getName(), foodMenuOptionItem4.getMaxItemChoiceQuantity()));
            Integer maxItemChoiceQuantity = foodMenuOptionItem4.getMaxItemChoiceQuantity();
            // remainingCount starts as the maximum and stays null when the group has no maximum.
            Integer remainingCount = maxItemChoiceQuantity != null ? maxItemChoiceQuantity.intValue() : null;
            if (remainingCount != null) {
                // Subtracts the sum of all entry quantities: a maximum of 3 with quantities 1, 0
                // and 1 leaves 1.
                int totalQuantity = 0;
                for (FoodMenuOptionItem.FoodOptionItemInfo foodOptionItemInfo3 : foodMenuOptionItem4.getObjectOptionItemInfos()) {
                    totalQuantity += foodOptionItemInfo3.getQuantity();
                }
                remainingCount = remainingCount.intValue() - totalQuantity;
            }
            // Only exactly zero selects the no-remaining text; a null or negative count is passed
            // to the remaining-count string as it is.
            if (remainingCount == null || remainingCount.intValue() != 0) {
                textView2.setText(extraHolder.itemView.getContext().getString(StringResources.food_menu_free_option_remaining_count_text, remainingCount));
            } else {
                textView2.setText(extraHolder.itemView.getContext().getString(StringResources.food_menu_free_option_no_remaining_count_text));
            }
            binding.layoutSpace.root.setVisibility(foodMenuOptionItem4.getOwnerId() == currentUserId5 ? View.VISIBLE : View.GONE);
            binding.divider.setVisibility(foodMenuOptionItem4.getOwnerId() == currentUserId5 ? View.GONE : View.VISIBLE);
            // Carries this item and holder; FoodOptionQuantityListener reads both back from its
            // parent to recompute the remaining count.
            OptionItemClickListener quantityChangeListener = new OptionItemClickListener(foodMenuOptionItem4, extraHolder);
            RecyclerView recyclerView6 = binding.rvFreeOptions;
            Context context3 = recyclerView6.getContext();
            recyclerView6.setLayoutManager(new LinearLayoutManager(context3, LinearLayoutManager.VERTICAL, false));
            recyclerView6.setAdapter(new FreeOptionAdapter(foodMenuOptionItem4.getObjectOptionItemInfos(), quantityChangeListener,
                    (price, rowPosition) -> recountTotal(extraHolder.listener)));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each branch inflates one view type's layout without attaching it, then looks up the
        // children in a fixed order. viewId is updated before each lookup, so if a lookup fails it
        // names that missing view in the reported error.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_food_menu_required, viewGroup, false);
            int viewId = ViewIds.cardViewShowMoreButton;
            // cardViewShowMoreButton is only checked for presence; it is not kept in the binding,
            // and neither is textViewShowMore.
            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                viewId = ViewIds.divider;
                View findChildViewById = ViewBindings.findChildViewById(inflate, viewId);
                if (findChildViewById != null) {
                    viewId = ViewIds.layoutSpace;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, viewId);
                    if (findChildViewById2 != null) {
                        LinearRootBinding bind = new LinearRootBinding((LinearLayout) findChildViewById2, 1);
                        viewId = ViewIds.recyclerViewOptions;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, viewId);
                        if (recyclerView != null) {
                            viewId = ViewIds.textViewMenuItemTitle;
                            MaterialTextView materialTextView = ViewBindings.findChildViewById(inflate, viewId);
                            if (materialTextView != null) {
                                viewId = ViewIds.textViewShowMore;
                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                    // The inflated root is cast to LinearLayout, so the layout's
                                    // root must be one.
                                    ItemFoodMenuRequiredBinding multiTypeBinding = new ItemFoodMenuRequiredBinding((LinearLayout) inflate, findChildViewById, bind, recyclerView, materialTextView);
                                    return new RequiredOptionViewHolder(this, multiTypeBinding, this.listener);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; after reporting, control falls through to
            // the final return null.
            ErrorReporter.reportError("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        } else if (viewType != 1) {
            if (viewType != 2) {
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_food_menu_free_optional, viewGroup, false);
                int viewId = ViewIds.divider;
                View dividerView = ViewBindings.findChildViewById(inflate2, viewId);
                if (dividerView != null) {
                    viewId = ViewIds.layoutSpace;
                    View layoutSpaceView = ViewBindings.findChildViewById(inflate2, viewId);
                    if (layoutSpaceView != null) {
                        LinearRootBinding bind4 = new LinearRootBinding((LinearLayout) layoutSpaceView, 1);
                        viewId = ViewIds.rvFreeOptions;
                        RecyclerView freeOptionsView = (RecyclerView) ViewBindings.findChildViewById(inflate2, viewId);
                        if (freeOptionsView != null) {
                            viewId = ViewIds.tvRemainValueText;
                            TextView remainValueView = (TextView) ViewBindings.findChildViewById(inflate2, viewId);
                            if (remainValueView != null) {
                                viewId = ViewIds.tvTitle;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(inflate2, viewId);
                                if (titleView != null) {
                                    ItemFoodMenuFreeOptionalBinding binding3 = new ItemFoodMenuFreeOptionalBinding((LinearLayout) inflate2, dividerView, bind4, freeOptionsView, remainValueView, titleView);
                                    return new ExtraOptionViewHolder(this, binding3, this.listener);
                                }
                            }
                        }
                    }
                }
                ErrorReporter.reportError("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(viewId)));
            } else {
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_food_menu_exclude, viewGroup, false);
                int viewId = ViewIds.chipGroupExclude;
                ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate3, viewId);
                if (chipGroup != null) {
                    viewId = ViewIds.divider;
                    View findChildViewById3 = ViewBindings.findChildViewById(inflate3, viewId);
                    if (findChildViewById3 != null) {
                        viewId = ViewIds.layoutSpace;
                        View findChildViewById4 = ViewBindings.findChildViewById(inflate3, viewId);
                        if (findChildViewById4 != null) {
                            LinearRootBinding bind2 = new LinearRootBinding((LinearLayout) findChildViewById4, 1);
                            viewId = ViewIds.textViewMenuItemInfo;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate3, viewId);
                            if (materialTextView3 != null) {
                                viewId = ViewIds.textViewMenuItemTitle;
                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate3, viewId);
                                if (materialTextView4 != null) {
                                    ItemFoodMenuExcludeBinding binding = new ItemFoodMenuExcludeBinding((LinearLayout) inflate3, chipGroup, findChildViewById3, bind2, materialTextView3, materialTextView4);
                                    // The exclude holder is built without a listener, unlike the
                                    // other three holders.
                                    return new OptionViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
                ErrorReporter.reportError("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(viewId)));
            }
        } else {
            View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_food_menu_optional, viewGroup, false);
            int viewId = ViewIds.cardViewShowMoreButton;
            if (((MaterialCardView) ViewBindings.findChildViewById(inflate4, viewId)) != null) {
                viewId = ViewIds.divider;
                View findChildViewById5 = ViewBindings.findChildViewById(inflate4, viewId);
                if (findChildViewById5 != null) {
                    viewId = ViewIds.layoutSpace;
                    View findChildViewById6 = ViewBindings.findChildViewById(inflate4, viewId);
                    if (findChildViewById6 != null) {
                        LinearRootBinding bind3 = new LinearRootBinding((LinearLayout) findChildViewById6, 1);
                        viewId = ViewIds.recyclerViewOptions;
                        RecyclerView recyclerView2 = ViewBindings.findChildViewById(inflate4, viewId);
                        if (recyclerView2 != null) {
                            viewId = ViewIds.textViewMenuItemTitle;
                            MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate4, viewId);
                            if (materialTextView5 != null) {
                                viewId = ViewIds.textViewOptional;
                                MaterialTextView materialTextView6 = ViewBindings.findChildViewById(inflate4, viewId);
                                if (materialTextView6 != null) {
                                    viewId = ViewIds.textViewShowMore;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate4, viewId)) != null) {
                                        ItemFoodMenuOptionalBinding binding2 = new ItemFoodMenuOptionalBinding((LinearLayout) inflate4, findChildViewById5, bind3, recyclerView2, materialTextView5, materialTextView6);
                                        // Only the optional holder receives the tracer.
                                        Object tracer = this.tracer;
                                        return new ExtendedOptionViewHolder(this, binding2, this.listener, tracer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            ErrorReporter.reportError("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(viewId)));
        }
        // Reached only after one of the branches above has reported a missing view.
        return null;
    }

    /** An option's price changed: the food detail screen recounts its total over all its option items. */
    static kotlin.Unit recountTotal(FoodOptionListener listener) {
        // The cast requires the listener to be a FoodDetailFragment; any other FoodOptionListener
        // implementation throws ClassCastException here.
        FoodDetailFragment fragment = (FoodDetailFragment) listener;
        // Recomputes from the fragment's full optionItems list and its current counter, not from
        // the entry that changed.
        fragment.getViewModel().calculateTotalPrice(fragment.optionItems, fragment.getCounter());
        // Returns Unit so it can serve as the body of the Kotlin function-type lambdas above.
        return kotlin.Unit.INSTANCE;
    }
}
