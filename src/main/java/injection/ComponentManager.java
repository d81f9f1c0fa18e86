/*
 * Builds and caches a dependency component for either a fragment or a view, depending on which
 * constructor was used. generatedComponent creates it on the first call under a lock and returns
 * the same object afterwards. createComponent reaches the owning activity's ActivityComponent,
 * through the fragment's host or by unwrapping the view's context with findActivity. It then wraps
 * that component as a ScreenHost or as ScreenDependencies. A fragment must be attached before the
 * first call.
 */
package injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.resources.ActivityComponent;
import app.resources.ScreenDependencies;
import app.resources.ScreenHost;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Component manager of a fragment or a view: builds the fragment's ScreenHost, or the view's
 * ScreenDependencies, once, from the component of the activity it belongs to.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    public final Fragment fragment;
    public final View view;
    public final Object lock = new Object();
    /**
     * Volatile so the unlocked first check sees a fully built component. The second check inside
     * the lock stops two threads from both creating one.
     */
    public volatile Object component;

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
        this.view = null;
    }

    public ComponentManager(View view) {
        this.fragment = null;
        this.view = view;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        // Exactly one of view and fragment is non-null, so this branch decides which component
        // type is built.
        if (view != null) {
            Context activity = findActivity(view.getContext());
            if (!(activity instanceof GeneratedComponentManager)) {
                throw new IllegalStateException("Hilt view must be attached to an @AndroidEntryPoint Fragment or Activity.");
            }
            ActivityComponent activityComponent = (ActivityComponent) ((GeneratedComponentManager<?>) activity).generatedComponent();
            return new ScreenDependencies(activityComponent.appDependencies, activityComponent);
        }
        Object host = fragment.getHost();
        if (host == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        if (!(host instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + host.getClass());
        }
        ActivityComponent activityComponent = (ActivityComponent) ((GeneratedComponentManager<?>) host).generatedComponent();
        return new ScreenHost(activityComponent.sharedComponent, activityComponent, activityComponent.appDependencies);
    }

    /**
     * Unwraps context wrappers until the activity (or the innermost context) is reached.
     */
    public static Context findActivity(Context context) {
        // A view inflated with a ContextThemeWrapper around the activity unwraps once and reaches
        // the activity. An application context unwraps to a base context that is not an Activity,
        // so the caller's instanceof check throws.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
