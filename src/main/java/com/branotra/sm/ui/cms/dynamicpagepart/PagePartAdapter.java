/*
 * Renders a list of DynamicPagePart entries, using a hero product card for product promotions and
 * a CMS container card for every other type. onCreateViewHolder builds a HeroViewHolder for type 0
 * and a ContainerViewHolder for type 1. onBindViewHolder gives each card its part plus a lambda
 * that wraps a clicked URL in CallToActionUrlWithIndex and passes it to scope. Container cards
 * also report going away through onLoadMore, which starts as a no-op. The parts list is created
 * empty, and nothing in this class adds to it.
 */
package com.branotra.sm.ui.cms.dynamicpagepart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemCmsContainerBinding;
import bindings.ItemHeroProductBinding;
import logging.Logger2;
import com.branotra.sm.data.model.response.DynamicPagePart;
import com.branotra.sm.data.cms.CallToActionUrlWithIndex;
import com.branotra.sm.util.ext.ViewExtKt;
import app.dispatch2.DelegatingHolder;
import errors.ErrorReporter;
import app.resources.LayoutIds;

import java.util.ArrayList;

public final class PagePartAdapter extends RecyclerView.Adapter {
    /**
     * When not null, this value is passed to setVerticalMargins on each hero row; container rows
     * never read it.
     */
    public final Integer badgeColor;
    /**
     * Container bind lambdas read this field when they run, so replacing it also reaches rows that
     * were bound earlier.
     */
    public kotlin.jvm.functions.Function0 onLoadMore;
    /**
     * Receives every call-to-action as a CallToActionUrlWithIndex; its return value is ignored.
     */
    public final kotlin.jvm.functions.Function1<Object, Object> scope;
    public final ArrayList parts;

    public PagePartAdapter(kotlin.jvm.functions.Function1<Object, Object> scope, Integer badgeColor) {
        super();
        this.scope = scope;
        this.badgeColor = badgeColor;
        ArrayList list = new ArrayList();
        this.parts = list;
        kotlin.jvm.functions.Function0 defaultAction = () -> kotlin.Unit.INSTANCE;
        this.onLoadMore = defaultAction;
    }

    // Leaves out the last two parts once there are more than two
    public final int getDisplayCount() {
        // For example, 5 parts give a display count of 3 and 2 parts give 2, while getItemCount
        // still reports every part.
        int count;
        count = parts.size() > 2 ? parts.size() - 2 : parts.size();
        return count;
    }

    @Override
    public final int getItemCount() {
        return parts.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType = 0;
        // PRODUCT_PROMOTION maps to 0, the hero layout; every other type, including
        // BRAND_PROMOTION, maps to 1, the container layout.
        if (((DynamicPagePart) parts.get(position)).getType() != DynamicPagePart.PromotionType.PRODUCT_PROMOTION) {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        boolean isHero = holder instanceof HeroViewHolder;

        ArrayList list = parts;
        if (isHero) {

            HeroViewHolder holderVar = (HeroViewHolder) holder;
            DynamicPagePart independentPart = (DynamicPagePart) list.get(position);
            ItemHeroProductBinding binding = holderVar.binding;
            independentPart.getClass();
            PagePartAdapter pagePartAdapter = holderVar.adapter;
            Integer margin = pagePartAdapter.badgeColor;
            if (margin != null) {
                com.branotra.sm.util.ext.ViewBridgesKt.setVerticalMargins(binding.rootView, margin);
            }

            // This position is read once for setup, while the click lambda reads it again at tap
            // time, so moves after binding are reflected in the reported index.
            int adapterPosition = holderVar.getBindingAdapterPosition();
            // A call to action reports its slide as the holder's position less one.
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> dispatcher = url -> {
                pagePartAdapter.scope.invoke(new CallToActionUrlWithIndex((String) url, holderVar.getBindingAdapterPosition() - 1));
                return kotlin.Unit.INSTANCE;
            };
            binding.rootView.setupHeroProduct(adapterPosition, (DynamicPagePart) list.get(position), dispatcher);

        } else if (holder instanceof ContainerViewHolder) {

            ContainerViewHolder containerVarHolder = (ContainerViewHolder) holder;
            DynamicPagePart independentPart = (DynamicPagePart) list.get(position);
            independentPart.getClass();
            CmsContainerCardView container = containerVarHolder.binding.rootView;
            PagePartAdapter adapter = containerVarHolder.adapter;
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = () -> {
                adapter.onLoadMore.invoke();
                return kotlin.Unit.INSTANCE;
            };
            // The callback is set on every bind, replacing any earlier one on a recycled card.
            container.setOnCmsContainerGone(callback);
            CmsContainerCardView cmsContainer = containerVarHolder.binding.rootView;
            DynamicPagePart dynamicPart = (DynamicPagePart) list.get(position);
            // Same rule as for hero rows: a container at adapter position 3 reports index 2.
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> dispatcher = url -> {
                adapter.scope.invoke(new CallToActionUrlWithIndex((String) url, containerVarHolder.getBindingAdapterPosition() - 1));
                return kotlin.Unit.INSTANCE;
            };
            cmsContainer.setupAdTech(dynamicPart, dispatcher);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        if (viewType == 0) {

            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            int layoutId = LayoutIds.item_hero_product;
            View view = layoutInflater.inflate(layoutId, parent, false);

            if (view != null) {
                HeroProductCardView cardView = (HeroProductCardView) view;
                // The card is the whole row: HeroViewHolder uses it as the item view and onBind sets it up.
                ItemHeroProductBinding binding = new ItemHeroProductBinding(cardView);

                return new HeroViewHolder(this, binding);
            }
            ErrorReporter.fail("rootView");
            return null;

        } else if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            // Container rows are built through their binding class, while hero rows wrap the
            // inflated card directly.
            ItemCmsContainerBinding binding = ItemCmsContainerBinding.inflate(inflater, parent);

            return new ContainerViewHolder(this, binding);

        } else {
            // getItemViewType only returns 0 or 1, so this branch covers any other value passed
            // in.
            Logger2.fail("Invalid view type");
            return null;
        }
    }
}
