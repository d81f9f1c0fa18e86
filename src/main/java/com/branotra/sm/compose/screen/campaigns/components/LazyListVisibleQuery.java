/*
 * Answers one question about a LazyListState's current layout, picked by classId, each time it is
 * invoked with no arguments: the first fully visible index, the last visible index with the item
 * total, all visible indices, the first visible index, or the raw visible item list. Each call
 * reads the state afresh, so results follow scrolling.
 */
package com.branotra.sm.compose.screen.campaigns.components;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class LazyListVisibleQuery
        implements Function0 {
    public final int classId;
    public final LazyListState state;

    public LazyListVisibleQuery(LazyListState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // Index of the first item lying fully inside the viewport, or null.
                Object found;
                final LazyListState listState = this.state;
                final Iterator iterator2 = listState.getLayoutInfo().getVisibleItemsInfo().iterator();
                while (true) {
                    if (iterator2.hasNext()) {
                        found = iterator2.next();
                        final LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) found;
                        final int viewportStart = listState.getLayoutInfo().getViewportStartOffset();
                        final int viewportEnd = listState.getLayoutInfo().getViewportEndOffset();
                        // An item counts only if it starts at or after the viewport start and ends
                        // at or before the viewport end; with a viewport of 0 to 1000, an item at
                        // offset -20 of size 200 is passed over and one at 180 of size 200, ending
                        // at 380, is chosen.
                        if (lazyListItemInfo.getOffset() >= viewportStart && lazyListItemInfo.getOffset() + lazyListItemInfo.getSize() <= viewportEnd) {
                            break;
                        }
                        continue;
                    } else {
                        // No visible items, or none wholly inside the viewport, yields null.
                        found = null;
                        break;
                    }
                }
                final LazyListItemInfo lazyListItemInfo2 = (LazyListItemInfo) found;
                return lazyListItemInfo2 != null ? Integer.valueOf(lazyListItemInfo2.getIndex()) : null;
            }
            case 1: {
                LazyListState listState = this.state;
                LazyListItemInfo info = CollectionsKt.lastOrNull(listState.getLayoutInfo()
                        .getVisibleItemsInfo());
                Integer index = info != null ? Integer.valueOf(info.getIndex()) : null;
                // The last visible index is null when nothing is visible, while the total is still
                // reported.
                Integer totalItemsCount = listState.getLayoutInfo().getTotalItemsCount();
                return new Pair(index, totalItemsCount);
            }
            case 2: {
                Iterable visibleItemsInfo = this.state.getLayoutInfo().getVisibleItemsInfo();
                // Capacity is the visible count when the source is a Collection, otherwise 10.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleItemsInfo, 10));
                for (LazyListItemInfo info : (Iterable<LazyListItemInfo>) visibleItemsInfo) {
                    list.add(Integer.valueOf(info.getIndex()));
                }
                return list;
            }
            case 3:
                return this.state.getFirstVisibleItemIndex();
            default:
                return this.state.getLayoutInfo().getVisibleItemsInfo();
        }
    }

}
