/*
 * Context wrapper that hands out its own LayoutInflater, cloned for this context and cached until
 * the given fragment is destroyed. On destroy, a lifecycle observer drops both stored inflaters.
 * Requests for other system services go straight to the base context.
 */
package injection;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class LayoutInflaterContext extends ContextWrapper {
    public LayoutInflater baseInflater;
    public LayoutInflater cachedInflater;

    /**
     * When built from a context alone, the base inflater is fetched lazily from the base context
     * on the first request.
     */
    public LayoutInflaterContext(Context context, Fragment fragment) {
        super(context);
        context.getClass();
        LifecycleObserverImpl lifecycleObserverImpl = new LifecycleObserverImpl(this);
        this.baseInflater = null;
        fragment.getClass();
        // Registering the observer ties the lifetime of the inflater cache to the fragment's
        // lifecycle.
        fragment.getLifecycle().addObserver(lifecycleObserverImpl);
    }

    public LayoutInflaterContext(LayoutInflater layoutInflater, Fragment fragment) {
        super(layoutInflater.getContext());
        layoutInflater.getClass();
        Context context = layoutInflater.getContext();
        context.getClass();
        LifecycleObserverImpl lifecycleObserverImpl = new LifecycleObserverImpl(this);
        this.baseInflater = layoutInflater;
        fragment.getClass();
        fragment.getLifecycle().addObserver(lifecycleObserverImpl);
    }

    @Override
    public final Object getSystemService(String name) {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        if (!"layout_inflater".equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // The first call clones the base inflater into this context, so views it inflates get this
        // wrapper as their context. Later calls reuse that clone until ON_DESTROY clears it.
        if (this.cachedInflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            this.cachedInflater = this.baseInflater.cloneInContext(this);
        }
        return this.cachedInflater;
    }
}
