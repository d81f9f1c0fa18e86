/*
 * Bundles many zero-argument suppliers into one Function0 whose fixed index chooses which static
 * call invoke makes. Indexes 0 to 2 and 4 to 11 return the called method's result directly, while
 * 3 and 12 to 28 store a boolean that is boxed after the switch. Every other index, negatives
 * included, reaches the default branch and returns the boxed result of
 * SafeActivityEmbeddingComponentProvider.b0().
 */
package androidx.lifecycle.viewmodel.compose;

import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.window.area.WindowAreaController;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

public final class SwitchSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor and never changed, so one instance always makes the same call;
     * there is no range check, because out-of-range values take the default branch.
     */
    public final int index;

    public SwitchSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Only written by the boolean-returning branches, which break out of the switch instead of
        // returning, so one Boolean.valueOf call boxes every such result.
        boolean z;
        switch (this.index) {
            case 0:
                return LocalViewModelStoreOwner.a();
            case 1:
                return NavBackStackEntryImpl.c();
            case 2:
                return NavBackStackEntryImpl.b();
            case 3:
                // Index 3 is the only TriggerBasedInvalidationTracker entry treated as a boolean;
                // indexes 4 to 7 return their results as objects.
                z = TriggerBasedInvalidationTracker.d();
                break;
            case 4:
                return TriggerBasedInvalidationTracker.a();
            case 5:
                return TriggerBasedInvalidationTracker.f();
            case 6:
                return TriggerBasedInvalidationTracker.e();
            case 7:
                return TriggerBasedInvalidationTracker.b();
            case 8:
                return SavedStateRegistryImpl.b();
            case 9:
                return FrameworkSQLiteDatabase.h();
            case 10:
                return FrameworkSQLiteDatabase.b();
            case 11:
                return WindowAreaController.a();
            case 12:
                z = SafeActivityEmbeddingComponentProvider.I();
                break;
            case 13:
                z = SafeActivityEmbeddingComponentProvider.i();
                break;
            case 14:
                z = SafeActivityEmbeddingComponentProvider.j();
                break;
            case 15:
                z = SafeActivityEmbeddingComponentProvider.O();
                break;
            case 16:
                z = SafeActivityEmbeddingComponentProvider.k();
                break;
            case 17:
                z = SafeActivityEmbeddingComponentProvider.h();
                break;
            case 18:
                z = SafeActivityEmbeddingComponentProvider.N();
                break;
            case 19:
                z = SafeActivityEmbeddingComponentProvider.S();
                break;
            case 20:
                z = SafeActivityEmbeddingComponentProvider.f0();
                break;
            case 21:
                z = SafeActivityEmbeddingComponentProvider.V();
                break;
            case 22:
                z = SafeActivityEmbeddingComponentProvider.H();
                break;
            case 23:
                z = SafeActivityEmbeddingComponentProvider.g();
                break;
            case 24:
                z = SafeActivityEmbeddingComponentProvider.x();
                break;
            case 25:
                z = SafeActivityEmbeddingComponentProvider.e0();
                break;
            case 26:
                z = SafeActivityEmbeddingComponentProvider.t();
                break;
            case 27:
                z = SafeActivityEmbeddingComponentProvider.R();
                break;
            case 28:
                z = SafeActivityEmbeddingComponentProvider.d0();
                break;
            // Catches 29 and above as well as negative indexes, so an unexpected index still
            // yields a Boolean instead of throwing.
            default:
                z = SafeActivityEmbeddingComponentProvider.b0();
                break;
        }
        return Boolean.valueOf(z);
    }
}
