/*
 * ViewModel that keeps a shared component and a holder for its creation extras. When cleared, it
 * looks up the view-model entry point on that component and asks the entry point's factory to
 * check clearing.
 */
package injection;

import androidx.lifecycle.ViewModel;

import app.resources.SharedComponent;
import dagger.hilt.EntryPoints;

public final class CleanupViewModel extends ViewModel {
    public final SharedComponent holder;
    public final CreationExtrasHolder extras;

    public CleanupViewModel(SharedComponent sharedComponent, CreationExtrasHolder creationExtrasHolder) {
        this.holder = sharedComponent;
        this.extras = creationExtrasHolder;
    }

    @Override
    public final void onCleared() {
        // The superclass runs its clearing first, then the entry point lookup happens.
        super.onCleared();
        ((SharedComponent) EntryPoints.get(this.holder, ViewModelEntryPoint.class)).factory.get().checkCleared();
    }
}
