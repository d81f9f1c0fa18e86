/*
 * One callback class stands in for many lambdas. It implements RxJava function and consumer
 * interfaces, the Google and Huawei task success listeners, a tab configurator, an activity-result
 * callback, a fragment-result listener and a notification intent provider. `kind` picks the
 * behaviour inside `accept`, `apply(Object)`, `onConfigureTab` and `onSuccess`. The other
 * callbacks ignore `kind` and always treat `target` as one fixed type. So the creator must pair
 * each `kind` with a `target` of the type that branch casts to, and register the object only under
 * the interface that uses that branch.
 */
package com.branotra.sm.data.home.domain;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import coroutines.ApiCoroutine;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.branotra.sm.data.cart.domain.SwitchFunction;
import com.branotra.sm.data.checkout.domain.CheckoutCallbackHandler;
import com.branotra.sm.data.location.domain.LocationPreferenceCallback;
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase;
import com.branotra.sm.data.repository.OrderRepository;
import com.branotra.sm.data.repository.ProductRepository;
import com.branotra.sm.data.repository.RecommendationsRepository;
import com.branotra.sm.data.search.SearchByBarcodeUseCase;
import com.branotra.sm.data.student.domain.GetStudentUserGoalUseCase;
import com.branotra.sm.data.student.domain.UserGoalCallback;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.datasource.UserLocalDataSource;
import com.branotra.sm.deeplink.UriSupportChecker;
import com.branotra.sm.location.HmsLocationSource;
import com.branotra.sm.location.LocationModel;
import com.branotra.sm.location.LocationSource;
import com.branotra.sm.manager.MarketingCloudManager;
import com.branotra.sm.ui.account.addresses.AddressListFragment;
import com.branotra.sm.ui.account.addresses.Hilt_AddressListFragment;
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment;
import com.branotra.sm.ui.account.settings.refund.ActivateWalletCoroutine;
import com.branotra.sm.ui.account.settings.refund.RefundWalletFragment;
import com.branotra.sm.ui.account.settings.refund.RefundWalletViewModel;
import com.branotra.sm.ui.campaigns.CampaignsStateLambda;
import com.branotra.sm.ui.campaigns.CouponTypeHolder;
import com.branotra.sm.ui.campaigns.InboxFragment;
import com.branotra.sm.ui.campaigns.InboxViewModel;
import com.branotra.sm.ui.campaigns.root_pager.CampaignsPagerObserver;
import com.branotra.sm.ui.cart.fragment.CartStateUpdater;
import com.branotra.sm.ui.deeplink.DeepLinkActivity;
import com.branotra.sm.ui.splash.SplashActivity;
import com.branotra.sm.util.UriHelper;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.salesforce.marketingcloud.pushfeature.notifications.NotificationManager;
import com.salesforce.marketingcloud.pushmodels.NotificationMessage;

import resources.StringResources;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Random;


import zr.b0;

// Shared callback object: "kind" selects the behaviour, "target" is the captured receiver.
public final class ActivityResultHandler implements Function, Consumer, BiFunction, b0, OnSuccessListener, com.huawei.hmf.tasks.OnSuccessListener, NotificationManager.NotificationLaunchIntentProvider, TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback, FragmentResultListener {

    /**
     * `kind` is the branch selector, set once in the constructor. The numbers are shared across
     * methods, for example 5, 6, 11, 12 and 17 belong to `accept`, 0–4 and 7–9 to `apply`, 15 to
     * `onSuccess`, and 19 to `onConfigureTab`.
     */
    public final int kind;

    /**
     * `target` is the captured receiver, which each branch casts to the type it expects. A
     * mismatched type throws a `ClassCastException` when the callback fires, not when it is built.
     */
    public final Object target;

    @Override
    public final void accept(Object obj) {
        // Consumer dispatch. For location preference and user goal, odd and even kinds call
        // different static helpers with the same callback. The other kinds pass the value straight
        // to the target's `invoke`.
        switch (kind) {
            case 5:
                SelectLocationPreferenceUseCase.invokeCallback((LocationPreferenceCallback) this.target, obj);
                return;
            case 6:
                SelectLocationPreferenceUseCase.invokeSubscriber((LocationPreferenceCallback) this.target, obj);
                return;
            case 11:
                GetStudentUserGoalUseCase.invokeCallback((UserGoalCallback) this.target, obj);
                return;
            case 12:
                GetStudentUserGoalUseCase.invokeSubscriber((UserGoalCallback) this.target, obj);
                return;
            case 17:
                ((CheckoutCallbackHandler) this.target).invoke(obj);
                return;
            case 22:
                ((CampaignsStateLambda) this.target).invoke(obj);
                return;
            case 23:
                ((com.datadog.android.okhttp.trace.a_2) this.target).invoke(obj);
                return;
            case 25:
                ((CampaignsPagerObserver) this.target).invoke(obj);
                return;
            case 26:
                ((CartStateUpdater) this.target).invoke(obj);
                return;
            case 27:
                ((SwitchFunction) this.target).invoke(obj);
                return;
            case 28:
                ((CartStateUpdater) this.target).invoke(obj);
                return;
            // Any kind not listed, including ones meant for other interfaces, ends here. Its
            // `target` must then be a `SwitchFunction`, just as for kind 27.
            default:
                ((SwitchFunction) this.target).invoke(obj);
                return;
        }
    }

    /**
     * The object stores `kind` and `target` unchecked. Nothing checks that they match.
     */
    public ActivityResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object t) {
        // Mapper dispatch for RxJava `map` style operators. The result of the chosen static helper
        // becomes the emitted value.
        switch (kind) {
            case 0:
                return GetKurbanProductsUseCase.invokeMapper((CheckoutCallbackHandler) this.target, t);
            case 1:
                return GetKurbanProductsUseCase.invokeFunction((MapperFunction) this.target, t);
            case 2:
                return GetSingleUserGoalUseCase.invokeMapper((CheckoutCallbackHandler) this.target, t);
            case 3:
                return GetUserGoalCampaignUseCase.invokeMapper((CheckoutCallbackHandler) this.target, t);
            case 4:
                return SelectLocationPreferenceUseCase.invokeMapper((LocationPreferenceCallback) this.target, t);
            case 7:
                return OrderRepository.invokeMapper((SwitchFunction) this.target, t);
            case 8:
                return ProductRepository.applyMapper((CheckoutCallbackHandler) this.target, t);
            case 9:
                return RecommendationsRepository.invokeFunction((MapperFunction) this.target, t);
            // Kinds without a case here, among them 10, end in the `GetUserUseCase` mapper with a
            // `CheckoutCallbackHandler` target.
            default:
                return GetUserUseCase.invokeMapper((CheckoutCallbackHandler) this.target, t);
        }
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        // The two-argument combiner ignores `kind`. It always hands both values and the
        // `ApiCoroutine` target to the barcode search combiner.
        return SearchByBarcodeUseCase.invokeCombiner((ApiCoroutine) this.target, t1, t2);
    }

    @Override
    public final void d(io.reactivex.internal.operators.single.a_2 emitter) {
        // This single-source subscribe hook also ignores `kind`. The target must be a
        // `UserLocalDataSource`, which pushes the user into the given emitter.
        UserLocalDataSource.subscribeUser((UserLocalDataSource) this.target, emitter);
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intent intent;
        String dataString;
        HelpAndSupportWebFragment helpAndSupportWebFragment = (HelpAndSupportWebFragment) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Uri[] uriArr = null;
        // Only result code -1 yields a file list. With any other code, `uriArr` stays null and the
        // web callback receives null.
        if (activityResult.getResultCode() == -1) {
            Intent resultIntent = activityResult.getData();
            Uri resultUri = resultIntent != null ? resultIntent.getData() : null;
            // A URI is returned only when the result intent carries both data and a data string.
            // The string is then parsed into a one-element array, so at most one file is ever
            // passed back.
            if (resultUri != null && (intent = activityResult.getData()) != null && (dataString = intent.getDataString()) != null) {
                uriArr = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The fragment's pending file callback gets the answer, if one is waiting. Without a
        // waiting callback, the result is dropped.
        ValueCallback valueCallback = helpAndSupportWebFragment.filePathCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(uriArr);
        }
        // Clearing the field after delivery means each stored callback is answered at most once. A
        // later result cannot reach a callback that was already answered.
        helpAndSupportWebFragment.filePathCallback = null;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        String string = null;
        // Kind 19 labels the address pager tabs. Every other kind is treated as the inbox pager.
        switch (kind) {
            case 19:
                Hilt_AddressListFragment addressListFragment = (AddressListFragment) this.target;
                // Position 0 shows the delivery addresses title and position 1 the billing title.
                // Other positions keep their text. If the fragment has no context, the title is
                // set to null.
                if (i == 0) {
                    Context context = addressListFragment.getContext();
                    if (context != null) {
                        string = context.getString(StringResources.my_delivery_addresses);
                    }
                    tab.setText(string);
                    return;
                } else if (i != 1) {
                    return;
                } else {
                    Context context2 = addressListFragment.getContext();
                    if (context2 != null) {
                        string = context2.getString(StringResources.my_bill_addresses);
                    }
                    tab.setText(string);
                    return;
                }
            default:
                InboxFragment inboxFragment = (InboxFragment) this.target;
                InboxViewModel inboxViewModel = (InboxViewModel) inboxFragment.viewModel$delegate.getValue();
                // The title comes from the view model's `tabs` list at the same index. The list
                // needs an entry for every tab position, or `get` throws.
                tab.setText(((CouponTypeHolder) inboxViewModel.tabs.get(i)).title);
                return;
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        RefundWalletFragment this$0 = (RefundWalletFragment) this.target;
        // Results under any other request key are ignored. Only the wallet agreement key starts
        // activation.
        if (requestKey.equals("SHOW_ACTIVATE_WALLET_AGREEMENT_REQUEST_KEY")) {
            RefundWalletViewModel viewModel = this$0.getViewModel();
            viewModel.getClass();
            // This starts `ActivateWalletCoroutine` in the view model's scope through the shared
            // launch helper. The fragment only triggers the work, and the view model runs it.
            CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false, null, new ActivateWalletCoroutine(viewModel, null), 3);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 15 forwards the task result to a checkout handler. Any other kind treats the result
        // as a location from the HMS location source.
        switch (kind) {
            case 15:
                ((CheckoutCallbackHandler) this.target).invoke(obj);
                return;
            default:
                LocationSource this$0 = (HmsLocationSource) this.target;
                Location location = (Location) obj;
                // A null location, which a last-location lookup can return, emits nothing. A
                // non-null fix is pushed to `stateSubject` as latitude and longitude only.
                if (location != null) {
                    this$0.stateSubject.onNext(new LocationModel(location.getLatitude(), location.getLongitude()));
                }
                return;
        }
    }

    @Override
    public final PendingIntent getNotificationPendingIntent(Context context, NotificationMessage notificationMessage) {
        Intent intent;
        MarketingCloudManager marketingCloudManager = (MarketingCloudManager) this.target;
        // A random request code is used on each call. This makes it likely that each notification
        // gets its own PendingIntent instead of one that matches an earlier notification's.
        int nextInt = new Random().nextInt();
        String url = notificationMessage.url;
        // A missing URL is treated as empty text. It then has no host and takes the splash branch
        // below.
        String str = url == null ? "" : url;
        List list = UriHelper.webSchemes;
        Uri uri = Uri.parse(str);
        String host = uri.getHost();
        // With an empty host, for example a missing URL or plain text without a scheme, the app
        // just opens from its splash screen.
        if ((host != null ? host : "").length() == 0) {
            intent = new Intent(context, SplashActivity.class);
        } else {
            marketingCloudManager.deeplinkRouter.getClass();
            // URIs the deep link checker accepts open inside the app. `DeepLinkActivity` receives
            // the URI as the intent data.
            if (UriSupportChecker.isSupportedUri(uri)) {
                intent = new Intent(context, DeepLinkActivity.class);
                intent.setFlags(268468224);
                intent.setData(uri);
            } else {
                // A URI that has a host but is not supported is handed to the system as a generic
                // VIEW intent, so another app may open it.
                intent = new Intent("android.intent.action.VIEW", uri);
            }
        }
        // All three branches end in the same activity PendingIntent, built with the random request
        // code and the fixed flag set.
        return PendingIntent.getActivity(context, nextInt, intent, 67108864 | 134217728);
    }
}
