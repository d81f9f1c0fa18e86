/*
 * Renders a list of Category objects in a RecyclerView, choosing among many item layouts from the
 * company type, the display mode and per-item flags. getItemViewType sorts each position into
 * special, view-all or regular. onCreateViewHolder turns that type into a ViewBinding, either
 * inflating and checking the required child views itself or, for regular items, going through
 * createBinding. onBindViewHolder then dispatches on the binding's class to fill the title and
 * image and to attach click handling. A layout that lacks a required child is reported through
 * ErrorReporter and yields null instead of a binding.
 */
package com.branotra.sm.ui.categorytree;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.product.Category;
import com.branotra.sm.data.model.response.product.CategoryInfo;
import com.branotra.sm.util.ext.CompanyTypes;

import java.util.List;

import databinding.CategoryCardBinding;
import databinding.CategoryForMacroBinding;
import databinding.CategoryForMionBinding;
import databinding.CategoryHomeBinding;
import app.binding2.CategoryHomeEkstraBinding;
import databinding.CategoryHomeHemenBinding;
import databinding.CategoryHomeSanalMarketBinding;
import app.binding2.CategoryItemBinding;
import databinding.CategoryViewAllBinding;
import databinding.SpecialCategoryBinding;
import databinding.SpecialCategoryRoundedBinding;
import databinding.SpecialCategoryTreeBinding;
import errors.ErrorReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import inflation.LayoutInflaterHelper;

public final class CategoryTreeAdapter extends RecyclerView.Adapter {
   /**
    * Raw list whose elements are cast to Category on every access. Its size is the item count, and
    * when the view-all card is active its last element is shown as that card instead of as a
    * category.
    */
   public final List categories;
   /**
    * Compared against CATEGORY_TREE to pick layouts, and against HOME_PAGE to decide whether the
    * view-all slot exists.
    */
   public final CategoryTreeType displayMode;
   /**
    * Its enum ordinal selects the regular layout in createBinding. The CompanyTypes checks decide
    * which special layout is used and whether special categories get special display at all.
    */
   public final CompanyStore.CompanyType companyType;
   /**
    * Takes effect only when displayMode is HOME_PAGE.
    */
   public final boolean showViewAll;
   /**
    * Handed to a CategoryClickListener for every category layout and never invoked directly in
    * this class.
    */
   public final Function1 onItemClick;
   public final Function0 viewAllHandler;

   /**
    * viewAllHandler is stored in a Function0 field and handed only to the view-all card's click listener.
    */
   public CategoryTreeAdapter(List categories, CategoryTreeType displayMode, CompanyStore.CompanyType companyType, boolean showViewAll, Function1 onItemClick, Function0 viewAllHandler) {
      // The list reference is kept, not copied, so later changes the caller makes to it change
      // getItemCount and what gets bound.
      this.categories = categories;
      this.displayMode = displayMode;
      this.companyType = companyType;
      this.showViewAll = showViewAll;
      this.onItemClick = onItemClick;
      this.viewAllHandler = viewAllHandler;
   }

   // Picks the regular item layout for the company type and display mode.
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
      // Layouts are keyed to the enum ordinal, so reordering the CompanyType constants changes
      // which layout each company gets. Ordinals other than 0, 1, 3 and 6 fall to the default
      // branch.
      int ordinal = this.companyType.ordinal();
      CategoryTreeType displayMode = this.displayMode;
      switch (ordinal) {
         case 0: {
            if (displayMode == CategoryTreeType.CATEGORY_TREE) {
               return CategoryItemBinding.inflate(inflater, parent);
            }
            // Hand-built binding: each required child is looked up in turn, and id is reassigned
            // before each lookup, so the report below names exactly the absent view. Example: if
            // the card and icon are found but the title is missing, id still holds the title id.
            View view = inflater.inflate(LayoutIds.item_category_home_sanal_market, parent, false);
            int id = ViewIds.cardViewCategoryHomeSanalMarket;
            // The card is only checked for presence. The binding keeps the inflated
            // ConstraintLayout root, the icon and the title.
            if ((MaterialCardView) ViewBindings.findChildViewById(view, id) != null) {
               id = ViewIds.imageViewCategoryHomeSanalMarketIcon;
               AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
               if (iconImage != null) {
                  id = ViewIds.textViewCategoryHomeSanalMarketTitle;
                  MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                  if (titleText != null) {
                     return new CategoryHomeSanalMarketBinding((ConstraintLayout) view, iconImage, titleText);
                  }
               }
            }
            // Reached when any lookup above fails; the caller receives null, not an exception.
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
         }
         case 3: {
            if (displayMode == CategoryTreeType.CATEGORY_TREE) {
               // In tree mode for ordinal 3, the inflated root is itself the MaterialCardView and
               // fills two constructor slots. The inner root_constraint view is required but not
               // stored.
               View view = inflater.inflate(LayoutIds.item_category, parent, false);
               int id = ViewIds.category_image_view;
               ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
               if (iconImage != null) {
                  id = ViewIds.category_title_text_view;
                  MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                  if (titleText != null) {
                     MaterialCardView cardView = (MaterialCardView) view;
                     id = ViewIds.root_constraint;
                     if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                        return new CategoryCardBinding(iconImage, cardView, cardView, titleText);
                     }
                  }
               }
               ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return null;
            }
            // Every other mode for ordinal 3, HOME_PAGE included, uses the
            // item_category_home_hemen layout.
            View view = inflater.inflate(LayoutIds.item_category_home_hemen, parent, false);
            int id = ViewIds.cardViewCategoryHomeHemen;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, id) != null) {
               id = ViewIds.imageViewCategoryHomeHemenIcon;
               AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
               if (iconImage != null) {
                  id = ViewIds.textViewCategoryHomeHemenTitle;
                  MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                  if (titleText != null) {
                     return new CategoryHomeHemenBinding((ConstraintLayout) view, iconImage, titleText);
                  }
               }
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
         }
         case 6: {
            if (displayMode == CategoryTreeType.CATEGORY_TREE) {
               // Tree mode for ordinal 6 requires four children in this order: root constraint,
               // image, title and viewTransparent. The binding keeps all of them except the
               // constraint layout.
               View view = inflater.inflate(LayoutIds.item_category_for_macro, parent, false);
               MaterialCardView cardView = (MaterialCardView) view;
               int id = ViewIds.constraintLayoutCategoryRoot;
               if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                  id = ViewIds.imageViewCategory;
                  ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                  if (iconImage != null) {
                     id = ViewIds.textViewCategoryTitle;
                     MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                     if (titleText != null) {
                        id = ViewIds.viewTransparent;
                        View transparentView = ViewBindings.findChildViewById(view, id);
                        if (transparentView != null) {
                           return new CategoryForMacroBinding(cardView, cardView, iconImage, titleText, transparentView);
                        }
                     }
                  }
               }
               ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return null;
            }
            // Here the inflated root is a ConstraintLayout and the card is a child, unlike the
            // tree-mode layouts above, whose root is the card itself.
            View view = inflater.inflate(LayoutIds.item_category_home, parent, false);
            int id = ViewIds.category_image_view;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
               id = ViewIds.category_title_text_view;
               MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
               if (titleText != null) {
                  id = ViewIds.root_card_view;
                  MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                  if (cardView != null) {
                     ConstraintLayout root = (ConstraintLayout) view;
                     return new CategoryHomeBinding(root, iconImage, titleText, cardView);
                  }
               }
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
         }
         // Ordinal 1 uses generated inflate helpers in both modes. Its tree-mode binding,
         // CategoryItemBinding, is shared with ordinal 0.
         case 1:
            if (displayMode == CategoryTreeType.CATEGORY_TREE) {
               return CategoryItemBinding.inflate(inflater, parent);
            }
            return CategoryHomeEkstraBinding.inflate(inflater, parent);
         // Covers every remaining ordinal and, unlike the other branches, ignores displayMode, so
         // tree and home modes get the same layout.
         default: {
            View view = inflater.inflate(LayoutIds.item_category_for_mion, parent, false);
            int id = ViewIds.category_image_view;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
               id = ViewIds.category_title_text_view;
               MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
               if (titleText != null) {
                  MaterialCardView cardView = (MaterialCardView) view;
                  id = ViewIds.root_constraint;
                  if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                     return new CategoryForMionBinding(iconImage, cardView, cardView, titleText);
                  }
               }
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
         }
      }
   }

   @Override
   public final int getItemCount() {
      // Every list element is a row, including the one shown as the view-all card.
      return this.categories.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // A category whose data is null is never treated as special.
      CategoryInfo data = ((Category) this.categories.get(position)).getData();
      // Special display is suppressed for the SanalMarket and Elektronik company types, so their
      // special categories fall through to the view-all and regular test.
      if (data != null && data.getSpecialCategory() && !CompanyTypes.isSanalMarket(this.companyType) && !CompanyTypes.isElektronik(this.companyType)) {
         return CategoryDisplayType.SPECIAL.getValue();
      } else {
         // The special test runs first, so a special category in the last slot keeps its special
         // layout and no view-all card appears. Example: with 5 items, HOME_PAGE and showViewAll
         // true, positions 0 to 3 are REGULAR (unless special) and position 4 is VIEW_ALL. In
         // CATEGORY_TREE mode all five are REGULAR.
         return this.displayMode == CategoryTreeType.HOME_PAGE && this.showViewAll && position == this.categories.size() - 1 ? CategoryDisplayType.VIEW_ALL.getValue() : CategoryDisplayType.REGULAR.getValue();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // onCreateViewHolder builds only CategoryViewHolder instances, which is what this cast
      // relies on.
      CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
      Category category = (Category) this.categories.get(position);
      Function1 onItemClick = this.onItemClick;
      // Dispatch is by the binding's concrete class, which onCreateViewHolder fixed for each view
      // type. Each branch returns, so only one layout is bound.
      ViewBinding binding = categoryViewHolder.binding;
      // The view-all card shows no category data. Only its click listener is set, to the stored
      // viewAllHandler, so the name and image of the list element in that slot are never used.
      if (binding instanceof CategoryViewAllBinding) {
         ((CategoryViewAllBinding) binding).viewAllCard.setOnClickListener(new ActionClickListener(0, this.viewAllHandler));
         return;
      }
      if (binding instanceof CategoryCardBinding) {
         CategoryCardBinding cardBinding = (CategoryCardBinding) binding;
         TextView titleText = cardBinding.titleText;
         CategoryInfo data = category.getData();
         // Null data gives a null title, not a crash; the same guard repeats in every branch
         // below.
         titleText.setText(data != null ? data.getName() : null);
         // Each layout passes its own integer to CategoryClickListener. Across the branches, the
         // values 0 through 10 each appear exactly once.
         cardBinding.root.setOnClickListener(new CategoryClickListener(onItemClick, categoryViewHolder, category, 6));
         // applyCardStyle runs only for layouts that expose a card view. The tree, hemen, item,
         // sanal-market and ekstra branches skip it.
         categoryViewHolder.applyCardStyle(category, cardBinding.cardView);
         // The last loadImage flag is false for the card, home, hemen, item, sanal-market and
         // ekstra layouts. It is true for the special, tree, rounded, mion and macro layouts.
         categoryViewHolder.loadImage(cardBinding.iconImage, CategoryViewHolder.getCategoryImageUrl(category), false);
         return;
      }
      if (binding instanceof CategoryHomeBinding) {
         CategoryHomeBinding homeBinding = (CategoryHomeBinding) binding;
         TextView titleText = homeBinding.titleText;
         CategoryInfo data = category.getData();
         titleText.setText(data != null ? data.getName() : null);
         homeBinding.root.setOnClickListener(new CategoryClickListener(onItemClick, categoryViewHolder, category, 4));
         categoryViewHolder.applyCardStyle(category, homeBinding.cardView);
         categoryViewHolder.loadImage(homeBinding.iconImage, CategoryViewHolder.getCategoryImageUrl(category), false);
         return;
      }
      if (binding instanceof SpecialCategoryBinding) {
         SpecialCategoryBinding specialBinding = (SpecialCategoryBinding) binding;
         TextView titleText = specialBinding.titleText;
         CategoryInfo data = category.getData();
         titleText.setText(data != null ? data.getName() : null);
         specialBinding.root.setOnClickListener(new CategoryClickListener(onItemClick, categoryViewHolder, category, 0));
         categoryViewHolder.applyCardStyle(category, specialBinding.cardView);
         categoryViewHolder.loadImage(specialBinding.iconImage, CategoryViewHolder.getCategoryImageUrl(category), true);
         return;
      }
      if (binding instanceof SpecialCategoryTreeBinding) {
         SpecialCategoryTreeBinding treeBinding = (SpecialCategoryTreeBinding) binding;
         TextView titleText = treeBinding.titleText;
         CategoryInfo data = category.getData();
         titleText.setText(data != null ? data.getName() : null);
         treeBinding.root.setOnClickListener(new CategoryClickListener(onItemClick, categoryViewHolder, category, 7));
         categoryViewHolder.loadImage(treeBinding.iconImage, CategoryViewHolder.getCategoryImageUrl(category), true);
         return;
      }
      if (binding instanceof SpecialCategoryRoundedBinding) {
         SpecialCategoryRoundedBinding roundedBinding = (SpecialCategoryRoundedBinding) binding;
         TextView titleText = roundedBinding.titleText;
         CategoryInfo data = category.getData();
         titleText.setText(data != null ? data.getName() : null);
         roundedBinding.root.setOnClickListener(new CategoryClickListener(onItemClick, categoryViewHolder, category, 5));
         categoryViewHolder.applyCardStyle(category, roundedBinding.cardView);
         categoryViewHolder.loadImage(roundedBinding.iconImage, CategoryViewHolder.getCategoryImageUrl(category), true);
         return;
      }
      if (binding instanceof CategoryForMionBinding) {
         CategoryForMionBinding mionBinding = (CategoryForMionBinding) binding;
         TextView titleText = mionBinding.titleText;
         CategoryInfo data = category.getData();
         titleText.setText(data != null ? data.getName() : null);
         mionBinding.root.setOnClickListener(new CategoryClickListener(onItemClick, categoryViewHolder, category, 1));
         categoryViewHolder.applyCardStyle(category, mionBinding.cardView);
         categoryViewHolder.loadImage(mionBinding.iconImage, CategoryViewHolder.getCategoryImageUrl(category), true);
         return;
      }
      if (binding instanceof CategoryForMacroBinding) {
         CategoryForMacroBinding macroBinding = (CategoryForMacroBinding) binding;
         TextView titleText = macroBinding.titleText;
         CategoryInfo data = category.getData();
         titleText.setText(data != null ? data.getName() : null);
         macroBinding.root.setOnClickListener(new CategoryClickListener(onItemClick, categoryViewHolder, category, 2));
         categoryViewHolder.applyCardStyle(category, macroBinding.cardView);
         categoryViewHolder.loadImage(macroBinding.iconImage, CategoryViewHolder.getCategoryImageUrl(category), true);
         return;
      }
      if (binding instanceof CategoryHomeHemenBinding) {
         CategoryHomeHemenBinding hemenBinding = (CategoryHomeHemenBinding) binding;
         TextView titleText = hemenBinding.titleText;
         CategoryInfo data = category.getData();
         titleText.setText(data != null ? data.getName() : null);
         hemenBinding.root.setOnClickListener(new CategoryClickListener(onItemClick, categoryViewHolder, category, 9));
         categoryViewHolder.loadImage(hemenBinding.iconImage, CategoryViewHolder.getCategoryImageUrl(category), false);
         return;
      }
      if (binding instanceof CategoryItemBinding) {
         CategoryItemBinding itemBinding = (CategoryItemBinding) binding;
         TextView titleText = itemBinding.titleText;
         CategoryInfo data = category.getData();
         titleText.setText(data != null ? data.getName() : null);
         // CategoryItemBinding exposes its root as rootView, not root as the other bindings do.
         itemBinding.rootView.setOnClickListener(new CategoryClickListener(onItemClick, categoryViewHolder, category, 3));
         categoryViewHolder.loadImage(itemBinding.iconImage, CategoryViewHolder.getCategoryImageUrl(category), false);
         return;
      }
      if (binding instanceof CategoryHomeSanalMarketBinding) {
         CategoryHomeSanalMarketBinding sanalMarketBinding = (CategoryHomeSanalMarketBinding) binding;
         TextView titleText = sanalMarketBinding.titleText;
         CategoryInfo data = category.getData();
         titleText.setText(data != null ? data.getName() : null);
         sanalMarketBinding.root.setOnClickListener(new CategoryClickListener(onItemClick, categoryViewHolder, category, 8));
         categoryViewHolder.loadImage(sanalMarketBinding.iconImage, CategoryViewHolder.getCategoryImageUrl(category), false);
         return;
      }
      // Ekstra bindings come from both the regular path and the special path of onCreateViewHolder
      // and are bound the same way. This is the last check, so a binding of any other class is
      // left unbound.
      if (binding instanceof CategoryHomeEkstraBinding) {
         CategoryHomeEkstraBinding ekstraBinding = (CategoryHomeEkstraBinding) binding;
         TextView titleText = ekstraBinding.titleText;
         CategoryInfo data = category.getData();
         titleText.setText(data != null ? data.getName() : null);
         ekstraBinding.root.setOnClickListener(new CategoryClickListener(onItemClick, categoryViewHolder, category, 10));
         categoryViewHolder.loadImage(ekstraBinding.iconImage, CategoryViewHolder.getCategoryImageUrl(category), false);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflaterHelper.from(parent);
      CompanyStore.CompanyType companyType = this.companyType;
      // The view-all card requires five children, but the binding keeps only the root, the frame
      // layout and the card. The image, title and viewAllTextView are checked for presence only.
      if (viewType == CategoryDisplayType.VIEW_ALL.getValue()) {
         View view = inflater.inflate(LayoutIds.item_category_view_all, parent, false);
         int id = ViewIds.category_image_view;
         if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.category_title_text_view;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
               id = ViewIds.frameLayout;
               FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
               if (frameLayout != null) {
                  id = ViewIds.root_card_view;
                  MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                  if (cardView != null) {
                     ConstraintLayout root = (ConstraintLayout) view;
                     id = ViewIds.viewAllTextView;
                     if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                        CategoryViewAllBinding viewAllBinding = new CategoryViewAllBinding(root, frameLayout, cardView);
                        return new CategoryViewHolder(viewAllBinding, companyType);
                     }
                  }
               }
            }
         }

         // As in createBinding, id holds the id of the first missing view when this line is
         // reached, and null is returned.
         ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
         return null;
      } else if (viewType == CategoryDisplayType.SPECIAL.getValue()) {
         // Priority for special items: isCategoryTree (true for isMion) picks the rounded layout;
         // otherwise isEkstraCompany (Elektronik outside tree mode) picks the ekstra layout;
         // otherwise isTreeLayoutNeeded (SanalMarket or Elektronik in tree mode) picks the tree
         // layout; failing all three, the plain special layout is used.
         boolean isEkstraCompany = CompanyTypes.isElektronik(companyType) && this.displayMode != CategoryTreeType.CATEGORY_TREE;
         boolean isCategoryTree = CompanyTypes.isMion(companyType);
         boolean isTreeLayoutNeeded = (CompanyTypes.isSanalMarket(companyType) || CompanyTypes.isElektronik(companyType)) && this.displayMode == CategoryTreeType.CATEGORY_TREE;
         ViewBinding binding;
         if (isCategoryTree) {
            // Unlike the chained lookups elsewhere, each child here is checked separately with an
            // early return, with the same report-and-null outcome.
            View view = inflater.inflate(LayoutIds.item_special_category_rounded, parent, false);
            int id = ViewIds.imageCardViewSpecialCategoryRounded;
            MaterialCardView imageCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (imageCard == null) {
               ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return null;
            }

            id = ViewIds.imageViewSpecialCategoryRounded;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
               ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return null;
            }

            // The inflated root itself is the card stored as rootCard; imageCard is a separate
            // child card. The rounded constraint layout is required but not kept.
            MaterialCardView rootCard = (MaterialCardView) view;
            id = ViewIds.rootConstraintSpecialCategoryRounded;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
               ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return null;
            }

            id = ViewIds.textViewSpecialCategoryRounded;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
               ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return null;
            }

            binding = new SpecialCategoryRoundedBinding(iconImage, rootCard, imageCard, titleText);
         } else if (isEkstraCompany) {
            binding = CategoryHomeEkstraBinding.inflate(inflater, parent);
         } else if (isTreeLayoutNeeded) {
            // The tree layout's root is a ConstraintLayout, and its rootSpecialCategoryCardView
            // child is only checked for presence, not stored.
            View view = inflater.inflate(LayoutIds.item_special_category_tree, parent, false);
            ConstraintLayout root = (ConstraintLayout) view;
            int id = ViewIds.rootSpecialCategoryCardView;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, id) == null) {
               ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return null;
            }

            id = ViewIds.specialCategoryImageView;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
               ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return null;
            }

            id = ViewIds.specialCategoryTitleTextView;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
               ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return null;
            }

            binding = new SpecialCategoryTreeBinding(root, iconImage, titleText);
         } else {
            // Same structure as the regular home layout: a ConstraintLayout root holding the
            // image, the title and a child card.
            View view = inflater.inflate(LayoutIds.item_special_category, parent, false);
            int id = ViewIds.category_image_view;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
               ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return null;
            }

            id = ViewIds.category_title_text_view;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
               ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return null;
            }

            id = ViewIds.root_card_view;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cardView == null) {
               ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return null;
            }

            ConstraintLayout root = (ConstraintLayout) view;
            binding = new SpecialCategoryBinding(root, iconImage, titleText, cardView);
         }

         // Each special path that did not return early reaches this line with a non-null binding.
         return new CategoryViewHolder(binding, companyType);
      }

      // REGULAR and any unrecognised view type are built the same way, through createBinding,
      // which can return null after reporting a missing view.
      if (viewType == CategoryDisplayType.REGULAR.getValue()) {
         ViewBinding binding = this.createBinding(inflater, parent);
         return new CategoryViewHolder(binding, companyType);
      }
      ViewBinding binding = this.createBinding(inflater, parent);
      return new CategoryViewHolder(binding, companyType);
   }
}
