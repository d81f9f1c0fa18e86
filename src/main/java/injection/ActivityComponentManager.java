package injection;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.resources.ActivityComponent;
import app.resources.SharedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Component manager of an activity: builds its ActivityComponent once, on top of the shared
 * component that survives configuration changes and the application's AppDependencies.
 */
public final class ActivityComponentManager implements GeneratedComponentManager<Object> {
    public final Activity activity;
    public final Object lock = new Object();
    public volatile Object component;
    /** The retained creation extras; set by onCreated and cleared by the activity's onDestroy. */
    public CreationExtrasHolder creationExtras;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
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
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
                    + (activity.getApplication() == null ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                    : "Found: " + activity.getApplication().getClass()));
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        SharedComponent sharedComponent = (SharedComponent) new LazyViewModelProvider(appCompatActivity).generatedComponent();
        return new ActivityComponent(sharedComponent.parent, sharedComponent, appCompatActivity);
    }

    /**
     * Called from the activity's onCreate: takes the retained extras holder and, when it holds no
     * extras yet, fills it with the activity's default creation extras.
     */
    public void onCreated() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        CleanupViewModel retained = new ViewModelProvider(appCompatActivity, new ViewModelFactory(appCompatActivity)).get(CleanupViewModel.class);
        creationExtras = retained.extras;
        if (creationExtras.extras == null) {
            creationExtras.extras = appCompatActivity.getDefaultViewModelCreationExtras();
        }
    }
}
