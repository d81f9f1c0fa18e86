/*
 * Turns a list of banner, ad and map items into pager fragments, with optional wrapping for
 * endless sliding. submitList() rejects any list holding more than one MapItem, and otherwise
 * keeps the submitted list and builds items from it. When looping, a list of two or more items
 * gets a copy of its last non-ad item in front and a copy of its first non-ad item at the end,
 * each under a fresh stable id. A diff built with BannerDiffCallback is then dispatched to the
 * adapter. getItemId() and containsItem() work on the items' stable ids, and createFragment()
 * picks the fragment type from each item's class.
 */
package com.branotra.sm.util.banneradapter;

import android.content.Context;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.branotra.sm.data.map.MapFragmentType;
import com.branotra.sm.data.map.MapTypeStore;
import com.branotra.sm.data.model.BannerLocation;
import com.branotra.sm.ui.home.fragment.banners.AdViewBannerImageFragment;
import com.branotra.sm.ui.home.fragment.banners.AdViewBannerImageViewModel;
import com.branotra.sm.ui.home.fragment.banners.BannerImageFragment;
import com.branotra.sm.ui.map.BaseMapFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import logging.Logger2;

/**
 * Pager adapter for banner, ad and map items.
 */
public final class BannerPagerAdapter extends FragmentStateAdapter {

    public final MapTypeStore mapTypeStore;
    public final BannerLocation location;
    public final boolean fullWidth;
    /**
     * Off whenever accessibility services were on at construction, so no clones are added in that
     * case.
     */
    public final boolean looping;

    /**
     * The list as last passed to submitList(), without clones.
     */
    public List submittedList;
    public Object items; // Items shown by the adapter, with a clone at each end when looping
    /**
     * The items list that was in force before the latest submitList().
     */
    public Object previousItems;

    /**
     * The map fragment created most recently by createFragment().
     */
    public BaseMapFragment mapFragment;
    /**
     * Computed once here, while all the lists are still empty.
     */
    public final DiffUtil.DiffResult diffResult;

    public BannerPagerAdapter(
            Fragment fragment,
            MapTypeStore mapTypeStore,
            BannerLocation location,
            int flags
    ) {
        super(fragment);

        // A set bit in flags picks the default value: 4 no location, 8 looping, 0x10 not full width
        boolean looping = (flags & 8) != 0;
        this.mapTypeStore = mapTypeStore;
        this.location = (flags & 4) != 0 ? null : location;

        this.items = this.previousItems = this.submittedList = EmptyList.INSTANCE;

        Context context = fragment.getContext();
        Boolean accessibilityEnabled = null;
        if (context != null) {
            Object accessibilityService = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            accessibilityEnabled = ((AccessibilityManager) accessibilityService).isEnabled();
        }
        boolean accessibilityEnabled_ = CommonViewExtensionsKt.orFalse(accessibilityEnabled);
        this.looping = looping && !accessibilityEnabled_;
        this.fullWidth = (flags & 0x10) == 0;

        this.diffResult = DiffUtil.calculateDiff(new BannerDiffCallback(this));
    }

    public void submitList(List list) {
        ArrayList mapItems = androidx.compose.ui.node.Outlines.sizedListFor(list);
        for (Object item : list) {
            if (item instanceof MapItem) {
                mapItems.add(item);
            }
        }

        // The whole list is rejected: nothing is stored and no update is dispatched.
        if (mapItems.size() > 1) {
            Logger2.error("Only one javaClass allowed.");
            return;
        }
        submittedList = list;
        // Saved before items is replaced, so both the old and the new list are held when the diff
        // is computed.
        previousItems = items;

        List itemsBuilder = CollectionsKt.createListBuilder();
        int listSize = list.size();
        // A list of zero or one item never gets clones, so a single banner does not wrap.
        if (listSize <= 1) {
            itemsBuilder.addAll(list);
        } else {
            itemsBuilder.addAll(list);
            ArrayList nonAdItems = new ArrayList<>();
            for (Object item : list) {
                if (!(item instanceof AdViewItem)) {
                    nonAdItems.add(item);
                }
            }
            // Clones come only from non-ad items. For example, [A, Ad, B] becomes [B', A, Ad, B,
            // A'], and a list holding only ads gets no clones.
            if (looping && !nonAdItems.isEmpty()) {
                // A clone of the last item goes first and a clone of the first item goes last
                BannerItem2 lastClone = copyItem((BannerItem2) CollectionsKt.last(nonAdItems));
                itemsBuilder.add(0, lastClone);
                BannerItem2 firstClone = copyItem((BannerItem2) CollectionsKt.first(nonAdItems));
                itemsBuilder.add(itemsBuilder.size(), firstClone);
            }
        }

        items = CollectionsKt.build(itemsBuilder);
        DiffUtil.calculateDiff(new BannerDiffCallback(this)).dispatchUpdatesTo(this);
    }

    @Override
    public boolean containsItem(long itemId) {
        if (this.items == null || !((Collection) this.items).isEmpty()) {
            // Linear scan over the shown items, clones included.
            for (Object item : (Iterable) items) {
                if (((BannerItem2) item).getStableId() == itemId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the items rather than from positions, so a fragment stays with its item
        // when the list changes.
        return ((BannerItem2) ((List) items).get(position)).getStableId();
    }

    @Override
    public int getItemCount() {
        return ((List) items).size();
    }

    @Override
    public Fragment createFragment(int position) {
        // When looping, position counts the leading clone, so the fragments receive the index into
        // items, not into the submitted list.
        BannerItem2 item = (BannerItem2) ((List) items).get(position);
        if (item instanceof BannerItem) {
            Fragment fragment = new BannerImageFragment();
            Bundle arguments = BundleKt.bundleOf(new Pair("KEY_ARGS", new BannerImageFragment.Args(((BannerItem) item).getBanner(), position, location, fullWidth)));
            fragment.setArguments(arguments);
            return fragment;
        } else if (item instanceof MapItem) {
            if (mapTypeStore.isMapAvailable()) {
                BaseMapFragment baseMapFragment = (BaseMapFragment) mapTypeStore.newFragmentByMapType(MapFragmentType.BannerMap.INSTANCE);
                // Kept so the adapter holds the map fragment it created.
                mapFragment = baseMapFragment;
                return (Fragment) baseMapFragment;
            } else {
                Logger2.error("Check map availability before submitting this item to the adapter!");
                return null;
            }
        } else if (item instanceof AdViewItem) {
            Fragment fragment = new AdViewBannerImageFragment();
            Bundle arguments = BundleKt.bundleOf(new Pair("ARG_AD_VIEW_BANNER", new AdViewBannerImageViewModel.Args(position, ((AdViewItem) item).getStableId(), ((AdViewItem) item).getBanner())));
            fragment.setArguments(arguments);
            return fragment;
        }
        Logger2.unexpected();
        return null;
    }

    /**
     * A copy keeps the banner or map type but gets a new stable id; any other item type logs and
     * gives null.
     */
    public static BannerItem2 copyItem(BannerItem2 item) {
        if (item instanceof AdViewItem) {
            return new AdViewItem(((AdViewItem) item).getBanner(), StableIdGenerator.nextStableId());
        } else if (item instanceof BannerItem) {
            return new BannerItem(((BannerItem) item).getBanner(), StableIdGenerator.nextStableId());
        } else if (item instanceof MapItem) {
            return new MapItem(((MapItem) item).mapType);
        } else {
            Logger2.unexpected();
            return null;
        }
    }
}
