/*
 * Shows one zoomable PhotoView page per item and reuses page holders instead of rebuilding views.
 * A RecycleBin under key 0 of recycleBins keeps every holder. instantiateItem takes the first
 * detached holder or builds a new one, then loads the item's image and restores any saved view
 * state for that position. destroyItem removes the view and marks the holder detached, so it can
 * be reused. saveState writes the hierarchy state of attached pages into savedStates by position,
 * and restoreState reads it back, so the pages can keep their state across recreation.
 */
package app.photoviewer;

import app.dispatch.ErrorMessages;
import app.imageloader.ImageLoader;
import app.recycle.RecycleBin;
import app.ui.BundleWrapper;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public final class PhotoPagerAdapter extends PagerAdapter {
    public final boolean dragEnabled;
    /**
     * Every holder built by instantiateItem is appended here and to the bin's own list.
     */
    public final ArrayList holders;
    public final ImageLoader imageLoader;
    public final List items;
    /**
     * Bins keyed by an int; this adapter only ever reads and writes key 0.
     */
    public final android.util.SparseArray recycleBins = new android.util.SparseArray();
    public final Context context;
    /**
     * Position to Bundle map; each Bundle keeps a page view's hierarchy state under "a". The whole
     * map is stored under "b" in saved state.
     */
    public android.util.SparseArray savedStates = new android.util.SparseArray();

    public PhotoPagerAdapter(Context context, List items, ImageLoader imageLoader, boolean dragEnabled) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.dragEnabled = dragEnabled;
        this.items = items;
        this.holders = new ArrayList();
    }

    @Override
    public int getItemPosition(Object obj) {
        obj.getClass();
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged the pager destroys and
        // recreates every page instead of keeping any in place.
        return -2;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // A null or non-Bundle state leaves savedStates unchanged. A Bundle without "b" resets it
        // to an empty map.
        if (state != null && (state instanceof Bundle)) {
            Bundle bundle = (Bundle) state;
            // The class loader is set first so the parcelables in the Bundle can be rebuilt with
            // it.
            bundle.setClassLoader(loader);
            android.util.SparseArray array = (android.util.SparseArray) bundle.getSparseParcelableArray("b");
            if (array == null) {
                array = new android.util.SparseArray();
            }
            this.savedStates = array;
        }
        super.restoreState(state, loader);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.getClass();
        android.util.SparseArray sparseArray = this.recycleBins;
        int i = 0;
        // The bin is created on first use, with this adapter as its owner.
        RecycleBin bin = (RecycleBin) sparseArray.get(0);
        if (bin == null) {
            bin = new RecycleBin(this);
            sparseArray.put(0, bin);
        }

        ArrayList list = bin.holders;
        PhotoPageHolder holder;

        // Reuse the first detached holder, or create a new one when all are in use.
        while (true) {
            // Example: if the bin holds two holders and both are attached, i reaches 2, which
            // equals the size, so a third holder is built and added to both lists.
            if (i >= list.size()) {
                PhotoPagerAdapter owner = bin.adapter;
                PhotoView photo = new PhotoView(owner.context);
                photo.setEnabled(owner.dragEnabled);
                photo.setOnViewDragListener(new BundleWrapper(photo, 2));
                holder = new PhotoPageHolder(owner, photo);
                owner.holders.add(holder);
                list.add(holder);
                break;
            }
            holder = (PhotoPageHolder) list.get(i);
            if (!holder.attached) {
                break;
            }
            i++;
        }

        PhotoView view = holder.view;
        holder.attached = true;
        holder.position = position;
        container.addView(view);
        holder.position = position;
        // Throws IndexOutOfBoundsException if position is not below the number of items.
        holder.adapter.imageLoader.load(holder.photoView, holder.adapter.items.get(position));
        View restoreTarget = (View) holder.photoView;
        // Saved state is applied only when this position has a Bundle that contains "a"; otherwise
        // the page opens with a fresh view state.
        Parcelable saved = (Parcelable) savedStates.get(position);
        android.util.SparseArray hierarchyState;
        if (saved != null && (saved instanceof Bundle)) {
            Bundle bundle = (Bundle) saved;
            Bundle stateBundle;
            if (bundle.containsKey("a")) {
                stateBundle = bundle;
            } else {
                stateBundle = null;
            }

            if (stateBundle != null) {
                hierarchyState = (android.util.SparseArray) stateBundle.getSparseParcelableArray("a");
            } else {
                hierarchyState = null;
            }
        } else {
            hierarchyState = null;
        }

        if (hierarchyState != null) {
            restoreTarget.restoreHierarchyState((android.util.SparseArray) hierarchyState);
        }

        // The holder is the page's key object; isViewFromObject matches it back to its view.
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        container.getClass();
        obj.getClass();
        // Objects that are not holders are ignored. Clearing attached makes the holder the next
        // candidate for reuse in instantiateItem.
        if (obj instanceof PhotoPageHolder) {
            PhotoPageHolder holder = (PhotoPageHolder) obj;
            container.removeView(holder.view);
            holder.attached = false;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        view.getClass();
        object.getClass();
        // A page matches only when its holder's view is that exact instance.
        return object instanceof PhotoPageHolder ? ((PhotoPageHolder) object).view == view : false;
    }

    @Override
    public Parcelable saveState() {
        // First gathers the attached holders from every bin, then saves their views' state once
        // the loop over bins ends.
        List activeHolders = new ArrayList();
        android.util.SparseArray sparseArray = this.recycleBins;
        int size = sparseArray.size();
        int i = 0;

        while (true) {
            int size2 = size;
            if (i >= size2) {
                // Entries for positions not attached now stay as earlier saves or restores left
                // them, so pages that scrolled away keep their last state.
                for (PhotoPageHolder activeHolder : (List<PhotoPageHolder>) activeHolders) {
                    SparseArray<Parcelable> viewState = new SparseArray<>();
                    activeHolder.view.saveHierarchyState(viewState);
                    Bundle holderState = new Bundle();
                    holderState.putSparseParcelableArray("a", viewState);
                    ((android.util.SparseArray) this.savedStates).put(activeHolder.position, holderState);
                }
                Bundle state = new Bundle();
                state.putSparseParcelableArray("b", this.savedStates);
                return state;
            }

            // If the bin count changes during the loop, ErrorMessages.concurrentModification is
            // called and null is returned, so nothing is saved.
            if (size2 != sparseArray.size()) {
                ErrorMessages.concurrentModification();
                return null;
            }

            sparseArray.keyAt(i);
            for (PhotoPageHolder holder : (ArrayList<PhotoPageHolder>) ((RecycleBin) sparseArray.valueAt(i)).holders) {
                if (holder.attached) {
                    activeHolders.add(holder);
                }
            }

            ++i;
        }
    }
}
