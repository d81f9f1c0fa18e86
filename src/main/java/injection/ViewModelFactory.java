/*
 * Creates the CleanupViewModel for an activity. It looks up the application-level entry point,
 * wraps that entry point's dependencies in a new SharedComponent, and stores it with the given
 * creation extras.
 */
package injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.Contexts;
import app.resources.AppDependencies;
import app.resources.SharedComponent;
import dagger.hilt.EntryPoints;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final AppCompatActivity activity;

    public ViewModelFactory(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // The model class argument is ignored, so every request gets a CleanupViewModel.
        return new CleanupViewModel(new SharedComponent(((AppDependencies) EntryPoints.get(Contexts.getApplication(this.activity.getApplicationContext()), ComponentEntryPoint.class)).self), new CreationExtrasHolder(extras));
    }
}
