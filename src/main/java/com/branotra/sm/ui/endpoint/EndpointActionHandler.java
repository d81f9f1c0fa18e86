/*
 * Handles two callbacks from the endpoint selection screen, chosen by kind. Kind 0 receives a Done
 * result and restarts the app from SplashActivity: it closes the app's activities, clears stored
 * cookies and ends the process. Every other kind receives a tapped EndpointAdapterModel and
 * updates the fragment's EndpointSelectionViewModel, either opening custom URL entry or selecting
 * a listed endpoint.
 */
package com.branotra.sm.ui.endpoint;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.branotra.sm.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import app.endpoints.CustomEnvironment;
import app.endpoints.Endpoint;
import results.Done;
import kotlin.collections.CollectionsKt;

public final class EndpointActionHandler implements Function1 {

    public final int kind;
    public final EndpointSelectionFragment fragment;

    public EndpointActionHandler(EndpointSelectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Done unit = (Done) p1;
                EndpointSelectionFragment epfragment = this.fragment;
                Activity activity = epfragment.requireActivity();
                Intent intent = new Intent(activity, SplashActivity.class);
                // NEW_TASK | CLEAR_TOP | CLEAR_TASK
                intent.setFlags(335577088);
                // finishAffinity closes this activity and the ones below it with the same
                // affinity; the splash screen is then started through the fragment with the flags
                // above.
                activity.finishAffinity();
                epfragment.startActivity(intent);
                SharedPrefsCookiePersistor prefsCookiePersistor = new SharedPrefsCookiePersistor(activity);
                // Cookies are cleared after the splash activity is started but before the process
                // exits, so the next process starts without the stored cookies.
                prefsCookiePersistor.clear();
                System.exit(0);
                // System.exit does not return, so this throw only gives the case an ending Java
                // accepts and is not reached in a normal run.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            default: {
                EndpointAdapterModel item = (EndpointAdapterModel) p1;
                if (item.getEndpoint() instanceof CustomEnvironment) {
                    EndpointSelectionViewModel epViewModel = this.fragment.getViewModel();
                    // The custom field is pre-filled only when the stored endpoint is itself a
                    // CustomEnvironment; otherwise, or when its URL is null, the field starts
                    // empty.
                    Endpoint currentEndpoint = epViewModel.getSettings().resolve();
                    String _customUrl = currentEndpoint.getUrl();
                    if (!(currentEndpoint instanceof CustomEnvironment)) {
                        _customUrl = null;
                    }
                    if (_customUrl == null) {
                        _customUrl = "";
                    }

                    epViewModel.isCustomSelected.setValue(Boolean.TRUE);
                    epViewModel.getCustomEndpointText().setValue(_customUrl);
                    MutableLiveData endpointListDataList = epViewModel.endpointListData;
                    Iterable endpointList = (List) epViewModel.getEndpointList().getValue();
                    // A list with no value yet is treated as empty, so an empty list is set below.
                    if (endpointList == null) {
                        endpointList = CollectionsKt.emptyList();
                    }
                    // Rebuilds the list with the selected flag true on CustomEnvironment entries
                    // and false on all others, so only the custom row shows as selected.
                    // collectionSizeOrDefault uses the list size as capacity, or 10 when the
                    // iterable is not a Collection.
                    Collection destN = new ArrayList(CollectionsKt.collectionSizeOrDefault(endpointList, 10));
                    for (EndpointAdapterModel it : (Iterable<EndpointAdapterModel>) endpointList) {
                        Endpoint endpoint = it.getEndpoint();
                        destN.add(EndpointAdapterModel.copy(it, null, endpoint instanceof CustomEnvironment, 5));

                    }
                    endpointListDataList.setValue((List) destN);

                } else  {
                    // A non-custom row: the custom text is cleared and the tapped item is handed
                    // to selectEndpoint.
                    EndpointSelectionViewModel viewModel = this.fragment.getViewModel();
                    if (!(item.getEndpoint() instanceof CustomEnvironment)) {
                        viewModel.getCustomEndpointText().setValue(null);
                    }
                    viewModel.isCustomSelected.setValue(Boolean.TRUE);
                    viewModel.selectEndpoint(item);
                }
                return Done.INSTANCE;
            }
        }
    }
}
