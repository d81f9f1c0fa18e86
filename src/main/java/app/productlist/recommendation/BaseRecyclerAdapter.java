/*
 * Base RecyclerView adapter for list rows: a subclass supplies the row layout id and convert,
 * which fills a holder for one item. Positions inside the list use the ordinary view type, and the
 * codes 273, 546, 819 and 1365 mark special full-width rows. Code 546 is the footer inflated from
 * view_load_more and reset on bind. createViewHolder builds holders by reflection. GridSpanLookup
 * and onViewAttachedToWindow stretch special rows across grid and staggered layouts, and
 * ProductRecommendationClickListener handles clicks when itemTransition is set before rows are
 * created.
 */
package app.productlist.recommendation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.resources.ViewIds;
import com.branotra.sm.R;
import app.loadmore.LoadMoreModule;

import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Both context and inflater are set from the parent on every onCreateViewHolder call, so they
     * stay null until the first holder is created.
     */
    public Context context;
    public LayoutInflater inflater;
    public int layoutId;
    /**
     * Row data, never null after construction; getItemCount reports only its size, with no extra
     * count for special rows.
     */
    public List items;
    public final LoadMoreModule loadMoreHelper = new LoadMoreModule(0);
    /**
     * This field is checked only when a normal row holder is created, so setting it later leaves
     * the rows that already exist without a click listener.
     */
    public RecommendationClickContext itemTransition;
    public VisiblePositionsRecyclerView visiblePositionsView;

    public BaseRecyclerAdapter(int layoutId, List list) {
        new LinearInterpolator();
        // A null list becomes a new empty ArrayList, and any other list is kept by reference, so
        // the caller's later changes to it show after the next notify.
        this.items = list == null ? new ArrayList() : list;
        if (layoutId != 0) {
            this.layoutId = layoutId;
        }
    }

    /**
     * The search ends on a match or after Object, whose superclass is null. If no class matches,
     * or building the found class throws a reflection error, a plain BaseViewHolder around the
     * view is returned, so the result is never null.
     */
    public final BaseViewHolder createViewHolder(View view) {
        Class<BaseViewHolder> baseClass = BaseViewHolder.class;
        Class<?> currentClass = getClass();
        Class holderClass = null;
        // Looks for a BaseViewHolder subtype among the type arguments of the adapter's superclasses.
        while (true) {
            if (holderClass != null || currentClass == null) {
                break;
            }
            Type genericSuperclass = currentClass.getGenericSuperclass();
            if (genericSuperclass instanceof ParameterizedType) {
                Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
                int length = actualTypeArguments.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    Type type = actualTypeArguments[i];
                    if (type instanceof Class) {
                        Class<?> typeClass = (Class) type;
                        if (baseClass.isAssignableFrom(typeClass)) {
                            holderClass = typeClass;
                            // This break leaves only the argument scan; the outer loop still moves
                            // to the superclass and then stops at the holderClass check at its
                            // top.
                            break;
                        }
                    } else if (type instanceof ParameterizedType) {
                        Type rawType = ((ParameterizedType) type).getRawType();
                        if (rawType instanceof Class) {
                            Class<?> rawClass = (Class) rawType;
                            if (baseClass.isAssignableFrom(rawClass)) {
                                holderClass = rawClass;
                                break;
                            }
                        }
                    }
                    i++;
                }
            }
            currentClass = currentClass.getSuperclass();
        }
        BaseViewHolder baseViewHolder = null;
        if (holderClass == null) {
            baseViewHolder = new BaseViewHolder(view);
        } else {
            try {
                // A non-static member class needs its enclosing instance, so its constructor is
                // looked up as (adapter runtime class, View) with exact parameter types and called
                // with this. Any other class must declare a (View) constructor, and setAccessible
                // allows a private constructor to be used.
                if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                    Constructor declaredConstructor = holderClass.getDeclaredConstructor(getClass(), View.class);
                    declaredConstructor.setAccessible(true);
                    baseViewHolder = (BaseViewHolder) declaredConstructor.newInstance(this, view);
                } else {
                    Constructor declaredConstructor2 = holderClass.getDeclaredConstructor(View.class);
                    declaredConstructor2.setAccessible(true);
                    baseViewHolder = (BaseViewHolder) declaredConstructor2.newInstance(view);
                }
            } catch (NoSuchMethodException e) {
                // Each reflection failure is printed and swallowed, leaving the holder null so the
                // fallback at the return applies.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return baseViewHolder == null ? new BaseViewHolder(view) : baseViewHolder;
    }

    public abstract void convert(BaseViewHolder baseViewHolder, Object item);

    /**
     * An out-of-range position such as -1 returns null instead of throwing, so convert can be
     * handed null.
     */
    public final Object getItem(int i) {
        if (i < 0 || i >= this.items.size()) {
            return null;
        }
        return this.items.get(i);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids follow the position, so a row's id changes whenever items are inserted or removed
        // before it.
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Trace with 5 items: position -1 gives 273, and position 2 gives the default from super.
        // Position 5 gives 5 - 5 = 0, which is not below zero, so it gets 546.
        if (i < 0) {
            return 273;
        }
        int size = this.items.size();
        if (i < size) {
            return super.getItemViewType(i);
        }
        return i - size < 0 ? 819 : 546;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the lookup, which replaces any lookup already set on it;
        // staggered grids are handled in onViewAttachedToWindow.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(this, gridLayoutManager));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        // The switch reads the type stored on the holder when it was created, not a fresh lookup
        // by position. Type 0 and any unlisted type both bind the item at that position through
        // convert.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                convert(baseViewHolder, getItem(i));
                return;
            case 273:
            // These special rows have nothing to bind.
            case 819:
            case 1365:
                return;
            case 546:
                // Binding resets the footer by setting its loading view and failure view to GONE,
                // and its end view too when that id is nonzero.
                this.loadMoreHelper.getClass();
                baseViewHolder.setVisible(ViewIds.load_more_loading_view, false);
                baseViewHolder.setVisible(ViewIds.load_more_load_fail_view, false);
                int loadEndViewId = R.id.load_more_load_end_view;
                if (loadEndViewId != 0) {
                    baseViewHolder.setVisible(loadEndViewId, false);
                }
                return;
            default:
                convert(baseViewHolder, getItem(i));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Context and inflater are refreshed on every call, so the most recent parent's context
        // replaces any earlier one.
        this.context = viewGroup.getContext();
        this.inflater = LayoutInflater.from(this.context);
        if (i == 273) {
            return createViewHolder(null);
        }
        if (i == 546) {
            this.loadMoreHelper.getClass();
            int layout = app.resources.LayoutIds.view_load_more;
            // The view is inflated with attachToRoot false, so RecyclerView attaches it itself
            // while the parent still supplies the layout params.
            RecyclerView.ViewHolder holder = createViewHolder(this.inflater.inflate(layout, viewGroup, false));
            holder.itemView.setOnClickListener(v -> {
                // A tap on a failed load-more row starts loading again and redraws the row.
                if (this.loadMoreHelper.retryAfterFailure()) {
                    // The position is read when the tap happens, because the holder may have moved
                    // since it was created.
                    notifyItemChanged(holder.getBindingAdapterPosition());
                }
            });
            return holder;
        }
        if (i == 819) {
            return createViewHolder(null);
        }
        if (i == 1365) {
            return createViewHolder(null);
        }
        // Every type not handled above, including 0, gets a row inflated from the subclass's
        // layoutId.
        BaseViewHolder baseViewHolder = createViewHolder(this.inflater.inflate(this.layoutId, viewGroup, false));
        View view = baseViewHolder.itemView;
        if (view != null && this.itemTransition != null) {
            view.setOnClickListener(new ProductRecommendationClickListener(this, baseViewHolder));
        }
        return baseViewHolder;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        viewHolder = (BaseViewHolder) viewHolder;
        super.onViewAttachedToWindow(viewHolder);
        int itemViewType = viewHolder.getItemViewType();
        // Special rows are made full-span when they attach, so in a StaggeredGridLayoutManager
        // they cover every column; any other kind of layout params is left unchanged.
        if (itemViewType == 1365 || itemViewType == 273 || itemViewType == 819 || itemViewType == 546) {
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }
}
