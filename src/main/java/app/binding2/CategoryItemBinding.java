/*
 * Inflates a row layout without attaching it to the parent, then looks up a card, an icon and a
 * title below its root, in that order. If all three are found, it returns a binding of the root,
 * icon and title. On the first failed lookup it passes the missing view's resource name to
 * ErrorReporter.report and returns null, so callers must handle a null result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import errors.ErrorReporter;

public final class CategoryItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView iconImage;

  public final MaterialTextView titleText;

  public CategoryItemBinding(ConstraintLayout rootView,
      AppCompatImageView iconImage, MaterialTextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(LayoutIds.item_category_for_sanal_market, parent, false);

    // id is set before each lookup, so it still holds the ID that failed when control breaks out
    // of the block; for example, a missing title leaves id at textViewCategorySanalMarketTitle,
    // and the report below names that resource.
    int id;
    missingId: {
      id = ViewIds.cardViewCategorySanalMarket;
      MaterialCardView cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.imageViewCategorySanalMarketIcon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.textViewCategorySanalMarketTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CategoryItemBinding((ConstraintLayout) root, iconImage, titleText);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    return null;
  }
}
