/*
 * Turns the results of asynchronous home-screen work into updates on a HomeViewModel. These
 * results are thrown errors, banner and page-part lists, cart and category data, address events
 * and location tracker states. The kind chosen at construction fixes both the expected argument
 * type and the target, so each case casts obj directly, and a kind given the wrong type fails with
 * ClassCastException. Most cases write one LiveData field or call one event. The address event
 * case first recomputes the delivery header, then starts several view model loads in a fixed
 * order.
 */
package com.branotra.sm.ui.home.fragment.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.address.AddressEvent;
import app.address.AddressSelectionManager;
import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.exception.ServiceException;
import com.branotra.sm.data.kurban.KurbanExtraResponse;
import com.branotra.sm.data.map.MapTypeStore;
import com.branotra.sm.data.model.DeliveryModel;
import com.branotra.sm.data.model.ServiceArea;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.data.model.response.DynamicPagePart;
import com.branotra.sm.data.model.response.Source;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.location.Address;
import com.branotra.sm.data.model.response.product.Category;
import com.branotra.sm.data.nps.model.NpsShowStatus;
import com.branotra.sm.data.user.model.LocationInfo;
import com.branotra.sm.data.user.model.UserInfo;
import com.branotra.sm.location.LocationDisabled;
import com.branotra.sm.location.LocationError;
import com.branotra.sm.location.LocationLoading;
import com.branotra.sm.location.LocationRetrieved;
import com.branotra.sm.location.LocationState;
import com.branotra.sm.location.LocationStopped;
import com.branotra.sm.location.LocationTracker;
import com.branotra.sm.location.LocationUnavailable;
import com.branotra.sm.location.PermissionRequired;
import com.branotra.sm.manager.FetchRemindedProductsJob;
import com.branotra.sm.manager.ProductReminderManager;
import com.branotra.sm.ui.home.fragment.region.EmptyRegionState;
import com.branotra.sm.ui.home.fragment.region.LocationDeliveryAddress;
import com.branotra.sm.ui.home.fragment.region.RegionState;
import com.branotra.sm.ui.home.fragment.region.RegionStateDeliveryAddress;
import com.branotra.sm.util.NpsState;
import com.branotra.sm.util.banneradapter.AdViewItem;
import com.branotra.sm.util.banneradapter.BannerAdapterItem;
import com.branotra.sm.util.banneradapter.BannerItem;
import com.branotra.sm.util.banneradapter.MapItem;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.CompanyTypes;
import app.resources.DrawableIds;
import app.settings.PreferenceStore;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

/**
 * One callback object whose body is picked by kind; each kind feeds a different HomeViewModel
 * field, and most bodies return the shared kotlin.Unit.INSTANCE value.
 */
public final class HomeLiveDataObserver implements kotlin.jvm.functions.Function1 {
    // Selects which callback body runs in invoke
    public final int kind;
    /**
     * Every case reads and writes this view model only; the object keeps no other state besides
     * kind.
     */
    public final HomeViewModel viewModel;

    public HomeLiveDataObserver(HomeViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Returned by every case except when an unknown banner source or an unknown location state
        // turns the result into null.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Only a ServiceException is carried into the new value; any other throwable
                // yields a value with all three arguments null. In both cases the throwable is
                // still passed to xo.b_2.a.d below.
                Throwable th = (Throwable) obj;
                boolean z = th instanceof ServiceException;
                MutableLiveData mutableLiveData = homeViewModel.etaLoading;
                if (z) {
                    mutableLiveData.setValue(new xs.p(null, null, th));
                } else {
                    mutableLiveData.setValue(new xs.p(null, null, null));
                }
                xo.b_2.a.d(th);
                return unit;
            case 1:
                Throwable th2 = (Throwable) obj;
                homeViewModel.ordersInfo.setValue(th2);
                return unit;
            case 2:
                NpsShowStatus npsShowStatus = NpsState.npsShowStatus;
                // The argument is ignored. The status is marked COMPLETED before storeAvailability
                // turns true, so observers that run synchronously on setValue already see the new
                // status.
                NpsState.setNpsShowStatus(NpsShowStatus.COMPLETED);
                homeViewModel.storeAvailability.setValue(Boolean.TRUE);
                return unit;
            case 3:
                Throwable th3 = (Throwable) obj;
                homeViewModel.handleError(th3);
                return unit;
            case 4:
                Throwable th4 = (Throwable) obj;
                homeViewModel.handleError(th4);
                return unit;
            case 5:
                // The argument is ignored; this kind only resets pickupState to false.
                homeViewModel.pickupState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                List<Banner> list = (List) obj;
                ys.d listOf = qe.j_2.e();
                CompanyStore companyStore = homeViewModel.companyStore;
                MapTypeStore mapTypeStore = homeViewModel.mapTypeStore;
                // The map item needs both the isHemen company check and an available map, and it
                // is added before any banner item. When either condition fails, the list holds
                // banners only.
                if (CompanyTypes.isHemen(companyStore.getCompany()) && mapTypeStore.isMapAvailable()) {
                    listOf.add(new MapItem(mapTypeStore.getMapType()));
                }
                // collectionSizeOrDefault returns the list's own size for a Collection, so three
                // banners allocate room for exactly three items.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Banner banner : list) {
                    Source source = banner.getSource();
                    BannerAdapterItem item;
                    // INTERNAL banners become BannerItem and GOOGLE_ADS banners become AdViewItem.
                    // For example, sources [INTERNAL, GOOGLE_ADS] with a map present give map,
                    // banner, ad.
                    switch (source) {
                        case INTERNAL:
                            item = new BannerItem(banner);
                            break;
                        case GOOGLE_ADS:
                            item = new AdViewItem(banner);
                            break;
                        default:
                            // Any other source stops the loop here. If c00.c.i returns, invoke
                            // returns null and sliderBanners keeps its old value, even though
                            // earlier banners were already converted.
                            c00.c.i();
                            return null;
                    }
                    arrayList.add(item);
                }
                listOf.addAll(arrayList);
                ys.d items = listOf.l();
                homeViewModel.sliderBanners.setValue(items);
                return unit;
            case 7:
                Throwable th5 = (Throwable) obj;
                xo.b_2.a.a(th5);
                // On failure the slider is set to an empty list rather than left holding the
                // previous banners.
                homeViewModel.sliderBanners.setValue(CollectionsKt.emptyList());
                return unit;
            case 8:
                // postValue is used instead of setValue, so this kind may run off the main thread.
                // The value reaches observers later on the main thread, and only the latest posted
                // value is kept.
                homeViewModel.npsState.postValue((KurbanExtraResponse) obj);
                return unit;
            case 9:
                homeViewModel.isFirstLoad.setValue((List) obj);
                return unit;
            case 10:
                List<Banner> list2 = (List) obj;
                MutableLiveData mutableLiveData2 = homeViewModel.bannerError;
                // Unlike kind 6, every banner becomes a BannerItem whatever its source, and no map
                // item is added.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (Banner banner2 : list2) {
                    arrayList2.add(new BannerItem(banner2));
                }
                mutableLiveData2.setValue(arrayList2);
                return unit;
            case 11:
                List list3 = (List) obj;
                homeViewModel.kurbanState.setValue(list3);
                return unit;
            case 12:
                Throwable th6 = (Throwable) obj;
                xo.b_2.a.d(th6);
                // After the error is passed on, isLoggedLoading is reset to false.
                homeViewModel.isLoggedLoading.setValue(Boolean.FALSE);
                return unit;
            case 13:
                // Kinds 13, 15 and 16 ignore their argument and only call updateEnabledState.
                homeViewModel.updateEnabledState();
                return unit;
            case 14:
                AddressEvent addressEvent = (AddressEvent) obj;
                CompanyStore companyStore2 = homeViewModel.companyStore;
                PreferenceStore preferenceStore = homeViewModel.preferenceStore;
                AddressSelectionManager addressSelectionManager = homeViewModel.etaChecker;
                // refreshEvent fires first on every address event, before any preference or header
                // work; the event payload itself is never read.
                homeViewModel.refreshEvent.call();
                if (UserInfo.Companion.isLoggedIn(homeViewModel.userInfo)) {
                    LocationInfo b = CommonViewExtensionsKt.locationInfoOf(homeViewModel);
                    // For a logged-in user the flag is true only when the current service area is
                    // FOUNDATION; missing location info stores false.
                    boolean z2 = (b != null ? b.getServiceAreaObjectType() : null) == ServiceArea.FOUNDATION;
                    SharedPreferences.Editor editor = preferenceStore.getEditor();
                    editor.putBoolean("KEY_IS_DONATION_FOUNDATION_SELECTED", z2);
                    // commit writes synchronously, so the flag is stored before the
                    // isDonationFoundationSelected check later in this same call.
                    editor.commit();
                }
                String str = "";
                // Companies passing isHemen get a plain address label in activeOrders; all others
                // get the full region header in etaError below.
                if (CompanyTypes.isHemen(companyStore2.getCompany())) {
                    Address address = addressSelectionManager.selectedAddress;
                    RegionState regionState = EmptyRegionState.INSTANCE;
                    if (address != null) {
                        String name = address.getName();
                        // A missing address and a null name both give an empty label. The label is
                        // used only when hasSelectedAddress is true; otherwise EmptyRegionState is
                        // published.
                        str = name == null ? "" : name;
                    }
                    if (addressSelectionManager.hasSelectedAddress()) {
                        regionState = new LocationDeliveryAddress(str);
                    }
                    homeViewModel.activeOrders.setValue(regionState);
                } else {
                    LocationInfo b2 = CommonViewExtensionsKt.locationInfoOf(homeViewModel);
                    DeliveryModel storeDeliveryModel = b2 != null ? b2.getStoreDeliveryModel() : null;
                    LocationInfo b3 = CommonViewExtensionsKt.locationInfoOf(homeViewModel);
                    ServiceArea serviceAreaObjectType = b3 != null ? b3.getServiceAreaObjectType() : null;
                    Address address2 = addressSelectionManager.selectedAddress;
                    kotlin.Pair pair;
                    // A null service area maps to -1 and takes the default branch. The pair is
                    // (town, district). Mappings 1 and 2 put the address name second, 3 puts it
                    // first, 4 puts it in both, and the default leaves both empty. For example,
                    // name "Centre" under mapping 3 gives ("Centre", "").
                    switch (serviceAreaObjectType == null ? -1 : ServiceAreaWhenMappings.$SwitchMap$com$branotra$sm$data$model$ServiceArea[serviceAreaObjectType.ordinal()]) {
                        case 1:
                        case 2:
                            String name2 = address2 == null ? null : address2.getName();
                            if (name2 == null) {
                                name2 = "";
                            }
                            pair = new kotlin.Pair("", name2);
                            break;
                        case 3:
                            String name3 = address2 == null ? null : address2.getName();
                            if (name3 == null) {
                                name3 = "";
                            }
                            pair = new kotlin.Pair(name3, "");
                            break;
                        case 4:
                            String name4 = address2 == null ? null : address2.getName();
                            if (name4 == null) {
                                name4 = "";
                            }
                            // str is still empty here because only the isHemen branch assigns it,
                            // so a null address or name leaves the district empty.
                            if (address2 != null) {
                                String name5 = address2.getName();
                                if (name5 != null) {
                                    str = name5;
                                }
                            }
                            pair = new kotlin.Pair(name4, str);
                            break;
                        default:
                            pair = new kotlin.Pair("", "");
                            break;
                    }
                    String townName = (String) pair.getFirst();
                    String districtName = (String) pair.getSecond();
                    // The same mapping index is computed again, this time to choose the header
                    // icon.
                    int i3 = serviceAreaObjectType == null ? -1 : ServiceAreaWhenMappings.$SwitchMap$com$branotra$sm$data$model$ServiceArea[serviceAreaObjectType.ordinal()];
                    int i4;
                    if (i3 == 1 || i3 == 2) {
                        // Mappings 1 and 2 show the cargo truck when the store delivery model
                        // reports shipment, and the home icon otherwise.
                        i4 = CommonViewExtensionsKt.orFalse(storeDeliveryModel != null ? Boolean.valueOf(storeDeliveryModel.isShipment()) : null) ? DrawableIds.ic_cargo_truck : DrawableIds.ic_home;
                    } else if (i3 == 3) {
                        i4 = DrawableIds.ic_one_hand_donation;
                    } else if (i3 == 4) {
                        // Pick-up store icon depends on the company brand
                        int storeIcon;
                        switch (companyStore2.getCompany()) {
                            case MACROCENTER:
                                storeIcon = DrawableIds.ic_pick_up_store_mc;
                                break;
                            case MION:
                                storeIcon = DrawableIds.ic_pick_up_store_mion;
                                break;
                            case PET:
                                storeIcon = DrawableIds.ic_pick_up_store_petimo;
                                break;
                            default:
                                storeIcon = DrawableIds.ic_pick_up_store;
                                break;
                        }
                        // The Pair's Boolean is discarded; only the brand icon chosen above is
                        // used.
                        i4 = ((Number) new kotlin.Pair(Integer.valueOf(storeIcon), Boolean.TRUE).getFirst()).intValue();
                    } else {
                        // A null service area and any unmapped one land here: cargo truck only for
                        // SHIPMENT, otherwise the passive home tab icon.
                        i4 = storeDeliveryModel == DeliveryModel.SHIPMENT ? DrawableIds.ic_cargo_truck : DrawableIds.ic_tabbar_home_passive;
                    }
                    // The header is published only when the address manager reports service
                    // available for the current location info; otherwise EmptyRegionState is
                    // published.
                    boolean isServiceAvailable = addressSelectionManager.isServiceAvailable(CommonViewExtensionsKt.locationInfoOf(homeViewModel));
                    RegionState regionState2 = EmptyRegionState.INSTANCE;
                    if (isServiceAvailable) {
                        regionState2 = new RegionStateDeliveryAddress(i4, townName, districtName, serviceAreaObjectType, storeDeliveryModel);
                    }
                    homeViewModel.etaError.setValue(regionState2);
                    // With the donation flag set, showLocationDialog is set to null; otherwise
                    // CheckGartaRoEnabled is launched in the view model's scope instead.
                    if (preferenceStore.isDonationFoundationSelected()) {
                        homeViewModel.showLocationDialog.setValue(null);
                    } else {
                        CommonViewExtensionsKt.launchInScopeWithDefaults(homeViewModel, false, null, new CheckGartaRoEnabled(homeViewModel, null), 2);
                    }
                }
                // These loads start only after the header state is published. checkDelivery runs
                // only for companies failing isHemen, banners load for every company, and the
                // category tree loads only for the five listed companies.
                if (!CompanyTypes.isHemen(companyStore2.getCompany())) {
                    homeViewModel.checkDelivery();
                }
                homeViewModel.loadBanners();
                switch (companyStore2.getCompany()) {
                    case HEMEN:
                    case SANALMARKET:
                    case ELEKTRONIK:
                    case MION:
                    case PET:
                        homeViewModel.loadCategoryTree();
                        break;
                    default:
                        break;
                }
                homeViewModel.updateEnabledState();
                // Reminded products are fetched only for a logged-in user of a company for which
                // isTazeDirekt holds, with a selected address carrying a store id. A missing
                // address or id skips the fetch without any signal.
                if (UserInfo.Companion.isLoggedIn(homeViewModel.userInfo) && CompanyTypes.isTazeDirekt(companyStore2.getCompany())) {
                    ProductReminderManager productReminderManager = homeViewModel.onboardingStore;
                    Address selectedAddress = productReminderManager.locationStore.selectedAddress;
                    if (selectedAddress != null) {
                        Number storeId = selectedAddress.getStoreId();
                        if (storeId != null) {
                            // The job is launched in the reminder manager's own scope, with the
                            // store id converted to a long.
                            BuildersKt.launch(productReminderManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchRemindedProductsJob(storeId.longValue(), productReminderManager, null));
                        }
                    }
                }
                return unit;
            case 15:
                homeViewModel.updateEnabledState();
                return unit;
            case 16:
                homeViewModel.updateEnabledState();
                return unit;
            case 17:
                homeViewModel.isLoadingBanner.setValue((CartInfo) obj);
                return unit;
            case 18:
                LocationTracker locationTracker = homeViewModel.locationEvents;
                LocationState locationState3 = (LocationState) obj;
                if (locationState3 instanceof PermissionRequired) {
                    // homeBanners receives the negation of shouldGoToSettings, so a state with
                    // shouldGoToSettings true publishes false.
                    homeViewModel.homeBanners.setValue(Boolean.valueOf(!((PermissionRequired) locationState3).shouldGoToSettings));
                } else if (locationState3 instanceof LocationStopped) {
                    homeViewModel.toastEvent.call();
                } else if (locationState3 instanceof LocationDisabled) {
                    // A disabled state triggers a settings check only when the tracker reports
                    // location enabled; otherwise nothing happens.
                    if (locationTracker.isLocationEnabled()) {
                        locationTracker.serviceChecker.checkSettings();
                    }
                } else if (locationState3 instanceof LocationLoading) {
                    locationTracker.requestLocation();
                } else if (locationState3 instanceof LocationError) {
                    LocationError locationError = (LocationError) locationState3;
                    Throwable th7 = locationError.getError();
                    // Silent errors are dropped; only non-silent ones reach locationErrorEvent.
                    if (!locationError.isSilent()) {
                        homeViewModel.locationErrorEvent.setValue(th7);
                    }
                } else if (locationState3 instanceof LocationRetrieved) {
                    // navigationEvent fires only for non-silent results, while errorEvent fires
                    // for every retrieved location.
                    if (!((LocationRetrieved) locationState3).isSilent()) {
                        homeViewModel.navigationEvent.call();
                    }
                    homeViewModel.errorEvent.call();
                } else if (locationState3 instanceof LocationUnavailable) {
                    homeViewModel.scrollEvent.call();
                } else {
                    // An unrecognised state calls c00.c.i; if that returns, invoke returns null.
                    c00.c.i();
                    unit = null;
                }
                return unit;
            case 19:
                homeViewModel.kurbanProducts.setValue((Category[]) obj);
                return unit;
            case 20:
                Throwable th8 = (Throwable) obj;
                homeViewModel.handleError(th8);
                return unit;
            case 21:
                homeViewModel.deliveryFeeState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                // Like kind 8, this posts rather than sets, so it may be invoked from a background
                // thread.
                homeViewModel.deliveryState.postValue((List) obj);
                return unit;
            case 23:
                Throwable th9 = (Throwable) obj;
                xo.b_2.a.d(th9);
                homeViewModel.dismissEvent.call();
                return unit;
            case 24:
                List<DynamicPagePart> list4 = (List) obj;
                homeViewModel.popupBanners.setValue(list4);
                return unit;
            case 25:
                Throwable th10 = (Throwable) obj;
                // cityState is set to true before the error is passed on.
                homeViewModel.cityState.setValue(Boolean.TRUE);
                xo.b_2.a.d(th10);
                return unit;
            case 26:
                List list5 = (List) obj;
                // An empty list fires dialogEvent; otherwise only the first element goes to
                // cartState and the rest are ignored.
                if (list5.isEmpty()) {
                    homeViewModel.dialogEvent.call();
                } else {
                    homeViewModel.cartState.setValue(list5.get(0));
                }
                return unit;
            case 27:
                List<DynamicPagePart> list6 = (List) obj;
                // Kinds 27, 28 and the default tag each part with a page position (BOTTOM, TOP,
                // MIDDLE) and the home screen class name. They then publish to couponState,
                // storeState and orderState. An empty list publishes nothing, so the previous
                // value stays.
                if (!list6.isEmpty()) {
                    for (DynamicPagePart dynamicPagePart : list6) {
                        dynamicPagePart.setLocation("BOTTOM");
                        dynamicPagePart.setScreenType(ScreenViewEvent.Home.INSTANCE.getClassName());
                    }
                    homeViewModel.couponState.setValue(list6);
                }
                return unit;
            case 28:
                List<DynamicPagePart> list7 = (List) obj;
                if (!list7.isEmpty()) {
                    for (DynamicPagePart dynamicPagePart2 : list7) {
                        dynamicPagePart2.setLocation("TOP");
                        dynamicPagePart2.setScreenType(ScreenViewEvent.Home.INSTANCE.getClassName());
                    }
                    homeViewModel.storeState.setValue(list7);
                }
                return unit;
            // The default covers every kind above 28 and any negative kind.
            default:
                List<DynamicPagePart> list8 = (List) obj;
                if (!list8.isEmpty()) {
                    for (DynamicPagePart dynamicPagePart3 : list8) {
                        dynamicPagePart3.setLocation("MIDDLE");
                        dynamicPagePart3.setScreenType(ScreenViewEvent.Home.INSTANCE.getClassName());
                    }
                    homeViewModel.orderState.setValue(list8);
                }
                return unit;
        }
    }
}
