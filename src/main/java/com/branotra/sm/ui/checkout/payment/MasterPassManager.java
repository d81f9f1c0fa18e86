/*
 * Sets up MasterPass services for the current user's phone number and tracks pending operations so
 * a loading flag can be cleared. The constructor builds the services with "90" plus the phone
 * number. configureServices re-reads that number, pushes the resolved endpoint's URL and client ID
 * into MasterPassInfo, and returns the same services object. dispatchResult posts its work through
 * mainHandler. loading goes false once decrementPending brings the pending count to zero.
 */
package com.branotra.sm.ui.checkout.payment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import pelriren.masterpass.MasterPassServices;
import pelriren.masterpass.util.MasterPassInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.data.user.domain.GetUserPhoneNumberUseCase;
import com.branotra.sm.manager.CurrentActivityTracker;

import app.endpoints.Endpoint;
import app.endpoints.TabResolver;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class MasterPassManager {

    public final GetUserPhoneNumberUseCase phoneNumberUseCase;
    public final MasterPassServices services;
    public final CurrentActivityTracker sessionManager;
    public final TabResolver configProvider;
    public final MutableLiveData loading;
    public final AtomicInteger pendingCount;
    public final Handler mainHandler;

    public String msisdn;

    public MasterPassManager(Context context,
                             GetUserPhoneNumberUseCase phoneNumberUseCase,
                             CurrentActivityTracker sessionManager,
                             TabResolver configProvider) {
        this.phoneNumberUseCase = phoneNumberUseCase;
        this.sessionManager = sessionManager;
        this.configProvider = configProvider;

        this.loading = new MutableLiveData(false);
        this.pendingCount = new AtomicInteger(0);
        this.mainHandler = new Handler(Looper.getMainLooper());
        new ArrayList<>();

        String phone = phoneNumberUseCase.execute();
        // A missing number becomes empty, so the msisdn is just "90" rather than the call failing.
        if (phone == null) {
            phone = "";
        }
        this.services = new MasterPassServices(context, "90".concat(phone));

        MasterPassInfo.setLanguage("tur");
    }

    public final MasterPassServices configureServices() {
        // The number is read again here, so a change since construction reaches the services.
        String phone = this.phoneNumberUseCase.execute();
        if (phone == null) {
            phone = "";
        }
        String msisdn = "90".concat(phone);

        MasterPassServices masterPassServices = this.services;
        masterPassServices.setMsisdn(msisdn);

        Endpoint endpoint = this.configProvider.resolve();
        MasterPassInfo.setUrl(endpoint.getUrl());
        MasterPassInfo.setClientID(endpoint.getClientId());

        return masterPassServices;
    }

    public static final void dispatchResult(MasterPassManager manager, Runnable callback, String clientId) {
        // Handler posts run in order, so the callback runs before the message runnable.
        if (callback != null) {
            manager.runOnMain(callback);
        }
        manager.runOnMain(() -> {
            // With no activity available the message is skipped; the pending count drops either way.
            AppCompatActivity activity = manager.sessionManager.getActivity();
            if (activity != null) {
                DialogUtils.INSTANCE.showMessageDialog(activity, clientId);
            }
            manager.decrementPending();
        });
    }

    public final void runOnMain(Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    /**
     * Example: with the count at 3, it drops to 2 and returns; at 1, it drops to 0 and loading is
     * set false. At 0, it is not decremented but loading is still set false, so the count never
     * goes below zero. LiveData.setValue must run on the main thread, so reach this through
     * mainHandler as dispatchResult does.
     */
    public final void decrementPending() {
        int current = this.pendingCount.get();
        if (current != 0 && this.pendingCount.decrementAndGet() != 0) return;
        this.loading.setValue(false);
    }
}
