/*
 * Hands an event bundle to a service in another package, found by the action "ReceiverService" in
 * one of two fixed packages. sendEventsToReceiver resolves the intent through
 * findReceiverServiceIntent and binds with a ReceiverConnection. It then waits on that
 * connection's latch, builds the bundle with EventBundleBuilder, sends it over the binder and
 * unbinds. installCheckResult is a process-wide cache of whether the intent resolved;
 * PurchaseEventGuard fills and reads it.
 */
package app.events;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import app.ipc.ReceiverApi;
import app.ipc.ReceiverProxy;
import app.ipc.ReceiverStub;
import app.utils.PackageUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ReceiverServiceClient {

    public static final ReceiverServiceClient INSTANCE = new ReceiverServiceClient();

    public static Boolean installCheckResult;

    /**
     * Tries the first package, then the second. A package is chosen only when a service resolves
     * for the intent and PackageUtils accepts the package; the returned intent is already
     * restricted to that package. Null means neither qualified, the package manager was null, or a
     * throwable was caught.
     */
    public final Intent findReceiverServiceIntent(Context context) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return null;
            }

            // Check com.facebook.katana
            Intent katana = new Intent("ReceiverService");
            katana.setPackage("com.facebook.katana");
            ResolveInfo katanaService = pm.resolveService(katana, 0);
            if (katanaService != null
                    && PackageUtils.isPackageValid(context, "com.facebook.katana")) {
                return katana;
            }

            // Check com.facebook.wakizashi
            Intent wakizashi = new Intent("ReceiverService");
            wakizashi.setPackage("com.facebook.wakizashi");
            ResolveInfo wakizashiService = pm.resolveService(wakizashi, 0);
            if (wakizashiService != null
                    && PackageUtils.isPackageValid(context, "com.facebook.wakizashi")) {
                return wakizashi;
            }

        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
            return null;
        }

        return null;
    }

    // Returns 1 when the events were handed over, 2 when no receiver service or binder
    // was available, 3 when binding or the call failed, 0 when disabled or on error.
    public final int sendEventsToReceiver(AppEventType type, String appId, List events) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return 0;
        }
        try {
            Context context = FacebookSdk.getApplicationContext();
            Intent serviceIntent = findReceiverServiceIntent(context);
            if (serviceIntent == null) {
                return 2;
            }

            ReceiverConnection connection = new ReceiverConnection();
            // A false return means nothing was bound, so there is nothing to unbind and 3 is
            // returned at once.
            boolean bound = context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
            if (!bound) {
                return 3;
            }

            // Stays 2 when no binder arrives: either the latch timed out or the service bound with
            // a null binding.
            int result = 2;
            try {
                // Wait up to 5 seconds for the service to connect.
                connection.connectedLatch.await(5, TimeUnit.SECONDS);
                // The await result is ignored; after the timeout, binder is still null and the
                // result stays 2.
                IBinder binder = connection.binder;
                if (binder != null) {
                    ReceiverApi receiver = ReceiverStub.asInterface(binder);
                    Bundle eventBundle = EventBundleBuilder.createEventBundle(type, appId, events);
                    boolean hasEvent = eventBundle != null;

                    // The bundle is null when every custom event was filtered out or building it
                    // failed; then nothing is sent.
                    if (hasEvent) ((ReceiverProxy) receiver).send(eventBundle);

                    result = 1;
                }
            } catch (InterruptedException e) {
                result = 3;
            } catch (RemoteException e) {
                result = 3;
            } finally {
                // Runs on every path after a successful bind, including timeout and remote
                // failure, so the binding is released before this method returns.
                context.unbindService(connection);
            }
            return result;

        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
            return 0;
        }
    }

}
