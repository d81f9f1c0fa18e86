/*
 * Fills product detail rows of two kinds, category links and attribute tags, and turns clicks on
 * them into navigation or a callback. Category clicks go through openCategory, which reads
 * injected fields of the ProductDetailFragment passed as callback and then either pushes a
 * category list or publishes a deep link. Tag clicks hand their TagInfo to the Function1 given at
 * construction.
 */
package com.branotra.sm.ui.productdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.CategoryTree;
import com.branotra.sm.data.model.response.product.TagInfo;
import android.os.Bundle;
import com.branotra.sm.data.model.response.product.Category;
import com.branotra.sm.deeplink.DeepLinkArgs;
import com.branotra.sm.ui.infinitescroll.InfiniteScrollListFragment;
import com.branotra.sm.util.ext.CompanyTypes;
import java.util.ArrayList;
import com.branotra.sm.util.ext.ImageViewExtKt;

import java.util.List;
import java.util.Locale;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * One adapter serves two layouts. viewType, fixed by the constructor, picks the binding in convert(),
 * and the callback's type depends on which constructor was used.
 */
public final class DetailItemAdapter extends BaseQuickAdapter {

    /**
     * Holds a ProductDetailFragment when viewType is 0 and a Function1 when it is 1. Each branch
     * casts it to that type, so callback and viewType must stay paired as the constructors set
     * them.
     */
    public final Object callback;
    public final int viewType;

    /**
     * Category rows use viewType 0 and the owning ProductDetailFragment as callback.
     */
    public DetailItemAdapter(List<CategoryTree> data, ProductDetailFragment callback) {
        super(LayoutIds.item_product_detail_category, data);
        this.viewType = 0;
        this.callback = callback;
    }
    /**
     * Attribute tag rows use viewType 1 and an kotlin.jvm.functions.Function1 callback.
     */
    public DetailItemAdapter(List<TagInfo> data, kotlin.jvm.functions.Function1 callback) {
        super(LayoutIds.item_product_detail_attribute, data);
        this.viewType = 1;
        this.callback = callback;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object data) {
        switch (viewType){
            case 0:

                CategoryTree categoryTree = (CategoryTree) data;
                // A missing holder or text view skips both the text and the click listener instead
                // of throwing.
                MaterialTextView pdTextView = baseViewHolder != null ? (MaterialTextView) baseViewHolder.getView(ViewIds.productDetailCategoryTextView) : null;
                if (pdTextView != null) {
                    pdTextView.setText(categoryTree.getName());
                }
                if (pdTextView != null) {
                    // The lambda captures this row's CategoryTree, so a recycled holder gets a
                    // fresh listener on each bind and opens the category it now shows.
                    pdTextView.setOnClickListener(v -> openCategory(categoryTree));
                }
                break;
            case 1:
                TagInfo tagInfo = (TagInfo) data;
                ImageView ivAttrIcon = baseViewHolder != null ? (ImageView) baseViewHolder.getView(ViewIds.iv_icon) : null;
                TextView tvAttrName = baseViewHolder != null ? (TextView) baseViewHolder.getView(ViewIds.tv_name) : null;
                MaterialCardView cvAttr = baseViewHolder != null ? (MaterialCardView) baseViewHolder.getView(ViewIds.cv_item) : null;
                // The icon is only touched when the holder's view has a context. Without one, the
                // icon keeps whatever visibility it had from a previous bind.
                if (baseViewHolder != null && baseViewHolder.itemView!=null && baseViewHolder.itemView.getContext()!=null) {
                    String iconUrl = tagInfo != null ? tagInfo.getIconUrl() : null;
                    // An empty or absent URL hides the icon with GONE so it takes no space. Any
                    // other URL is loaded and the icon made visible again, which matters for
                    // recycled rows that were hidden before.
                    if (iconUrl == null || iconUrl.length() == 0) {
                        if (ivAttrIcon != null) {
                            ivAttrIcon.setVisibility(View.GONE);
                        }
                    } else {
                        if (ivAttrIcon != null) {
                            ImageViewExtKt.loadImage(ivAttrIcon, iconUrl, null, 6);
                        }
                        if (ivAttrIcon != null) {
                            ivAttrIcon.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (tvAttrName != null) {
                    String label = tagInfo != null ? tagInfo.getLabel() : null;
                    // Turkish casing rules apply, so "i" becomes "İ" rather than "I". A null tag
                    // or label shows an empty string.
                    String uppercase = label != null ? label.toUpperCase((Locale.forLanguageTag("tr"))) : "";

                    tvAttrName.setText(uppercase);
                }
                if (cvAttr != null) {
                    // The click passes the whole TagInfo, possibly null, to the Function1 from the
                    // second constructor.
                    cvAttr.setOnClickListener(v -> ((kotlin.jvm.functions.Function1) callback).invoke(tagInfo));
                }
        }

    }

    /**
     * Category row click on the product detail page. All of id, pretty name and name must be present or the click
     * is ignored. Hemen stores open the full category list with this category preselected; otherwise the pretty
     * name itself is published as the deep link.
     */
    private void openCategory(CategoryTree categoryTree) {
        Long categoryId = categoryTree.getId();
        String prettyName = categoryTree.getPrettyName();
        if (categoryId == null || prettyName == null || categoryTree.getName() == null) {
            return;
        }
        ProductDetailFragment productDetailFragment = (ProductDetailFragment) callback;
        // companyStore, fragmentBackStackManager and deepLinkHandler are filled by
        // Hilt_ProductDetailFragment.inject when the fragment attaches.
        if (CompanyTypes.isHemen(productDetailFragment.companyStore.getCompany())) {
            ArrayList<Object> categories = new ArrayList<>();
            // The list is rebuilt from the view model's selected options on each click, taking
            // each option's data in order. With no options it is an empty list.
            for (Category category : productDetailFragment.getViewModel().getSelectedOptions()) {
                categories.add(category.getData());
            }
            InfiniteScrollListFragment fragment = new InfiniteScrollListFragment();
            Bundle bundle = new Bundle();
            // These three entries make up the whole argument bundle the new list fragment
            // receives.
            bundle.putSerializable("ARG_CATEGORIES", categories);
            bundle.putLong("ARG_SELECTED_CATEGORY_ID", categoryId);
            bundle.putString("ARG_SELECTED_PRETTY_NAME", prettyName);
            fragment.setArguments(bundle);
            productDetailFragment.fragmentBackStackManager.push(fragment, false);
        } else {
            productDetailFragment.deepLinkHandler.resolveAndPublish(new DeepLinkArgs(prettyName, false, null, true, false));
        }
    }
}
