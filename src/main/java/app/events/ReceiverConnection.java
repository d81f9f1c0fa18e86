/*
 * Lets a thread block until a bind attempt settles. The one-count latch is released either by
 * onServiceConnected, which stores the binder, or by onNullBinding, which leaves binder null.
 * Disconnection resets neither binder nor the latch.
 */
package app.events;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public final class ReceiverConnection implements ServiceConnection {

    public IBinder binder;

    public final CountDownLatch connectedLatch = new CountDownLatch(1);

    @Override
    public final void onNullBinding(ComponentName name) {
        connectedLatch.countDown();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        connectedLatch.countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // No-op
    }
}
