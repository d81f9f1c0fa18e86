/*
 * Keeps the ids of the favourite pick-up stores and routes loading, adding and removing through
 * FavouriteStoreLaunchesKt, passing it this manager. A loaded list replaces the cached ids, is
 * published as a copy on favouriteStores and is then announced with FavouritePickUpStoreAction on
 * AppEventBus. A failure only closes the loading dialog and logs the error. The toggle calls
 * choose between add and remove from the cached set, so their choice depends on the last
 * successful load.
 */
package com.branotra.sm.manager;

import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.FavouritePickUpStoreAction;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.LoadingProxy;
import com.branotra.sm.data.repository.FavouritePickUpStoreRepository;
import com.branotra.sm.util.ext.CompanyTypes;

import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.CompletableJob;
import app.logging2.AppLogger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.collections.CollectionsKt;

public final class FavouritePickUpStoreManager {

    public final FavouritePickUpStoreRepository repository;
    public final CompanyStore companyStore;
    public final kotlin.coroutines.CoroutineContext coroutineContext;
    public final CoroutineScope coroutineScope;
    /**
     * Raw HashSet read by both toggle methods and refilled by onFavouritesLoaded; it is empty
     * until the first successful load.
     */
    public final HashSet favouriteStoreIds;
    /**
     * The favourite ids after each successful load, for screens that refresh when they change
     * (starts empty).
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.Set<Long>> favouriteStores =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.<Long>emptySet());

    public FavouritePickUpStoreManager(FavouritePickUpStoreRepository repository, CompanyStore companyStore) {
        this.repository = repository;
        this.companyStore = companyStore;
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        this.coroutineContext = job.plus(Dispatchers.getDefault());
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(this.coroutineContext);
        this.favouriteStoreIds = new HashSet<>();
    }

    public final void loadFavourites() {
        // The non-short-circuit | calls getCompany three times. For any company other than these
        // three the method does nothing and the cached ids stay unchanged.
        if (CompanyTypes.isSanalMarket(companyStore.getCompany()) | CompanyTypes.isMacroCenter(companyStore.getCompany()) | CompanyTypes.isMion(companyStore.getCompany())) {
            FavouriteStoreLaunchesKt.launchGetFavouriteStores(this);
        }
    }

    public static final void onFavouritesLoaded(FavouritePickUpStoreManager manager, List result) {
        LoadingProxy.INSTANCE.hideLoadingDialog();

        manager.favouriteStoreIds.clear();
        manager.favouriteStoreIds.addAll(result);
        // A new copy is published, so later changes to favouriteStoreIds don't change the set that
        // collectors already hold. Setting a set equal to the current one does not notify
        // StateFlow collectors again.
        manager.favouriteStores.setValue(new HashSet<Long>(manager.favouriteStoreIds));

        AppEventBus.post(FavouritePickUpStoreAction.INSTANCE);
    }

    /** The jobs' success and failure calls, on this manager. */
    public final void onLoadSuccess(List result) {
        onFavouritesLoaded(this, result);
    }

    public final void onLoadFailure(Throwable throwable) {
        onLoadFailure(this, throwable);
    }

    public static final void onLoadFailure(FavouritePickUpStoreManager manager, Throwable throwable) {
        // On failure the previous ids are kept. The method only closes the dialog and logs the
        // throwable at debug level.
        LoadingProxy.INSTANCE.hideLoadingDialog();
        AppLogger.INSTANCE.debug(throwable);
    }


    public final void toggleFavourite(long storeId) {
        // The cached set decides the action. With {4, 9} loaded, toggling 9 removes it and
        // toggling 5 adds it. Before any load, every toggle adds.
        if (CollectionsKt.contains(favouriteStoreIds, storeId)) {
            FavouriteStoreLaunchesKt.launchRemoveFavouriteStore(this, storeId);
        } else {
            FavouriteStoreLaunchesKt.launchAddFavouriteStore(this, storeId);
        }
    }

    public final void toggleFavouriteWithCount(int notificationType, long storeId) {
        // Makes the same choice as toggleFavourite and passes notificationType on to the
        // add-to-all or remove-from-all launch.
        if (CollectionsKt.contains(favouriteStoreIds, storeId)) {
            FavouriteStoreLaunchesKt.launchRemoveFavouriteStoreFromAll(this, storeId, notificationType);
        } else {
            FavouriteStoreLaunchesKt.launchAddFavouriteStoreToAll(this, storeId, notificationType);
        }
    }
}
