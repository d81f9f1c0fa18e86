/*
 * Runs one of many small deferred actions as a Runnable, picking the action from an integer code
 * set at construction and casting the one stored target to the type that action needs. The
 * (Object, int) constructor accepts any code; the (g_2, Runnable) constructor fixes code 23, which
 * lowers the thread's priority and then runs the wrapped runnable. Most cases hand the target to a
 * single call; a few toggle a show-more button, trim a file cache under a lock, check whether
 * hosts resolve to local addresses, or store user data. Cases 3, 14, 20 and 22 pass Throwables to
 * CrashShieldHandler instead of letting them propagate.
 */
package app.product.detail;

import android.app.Activity;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.storylypresenter.share.d;
import com.fentavio.peltedor.storylypresenter.storylylayer.a0_2;
import com.fentavio.peltedor.storylypresenter.storylylayer.h_2;
import com.fentavio.peltedor.storylypresenter.storylylayer.l3_2;
import com.fentavio.peltedor.storylypresenter.storylylayer.r3_2;
import com.fentavio.peltedor.util.ui.i;
import com.fentavio.peltedor.verticalfeed.core.STRVerticalFeedView;
import com.datadog.android.core.internal.thread.g_2;
import com.huawei.riemann.location.gwivdr.utils.InputFreqCheckThread;
import com.huawei.riemann.location.gwivdr.utils.KeepAliveManager;
import com.branotra.sm.ui.productdetail.detaillist.ProductDetailListFragment;
import com.branotra.sm.view.OrderAdditionView;
import com.branotra.sm.view.ShowMoreTextView;
import com.journeyapps.barcodescanner.CameraPreview;

import app.binding2.IncludeMoneyWalletPreferenceBinding;
import app.binding2.ProductDetailListBinding;

import g8.f1_2;
import g8.i0_2;
import g8.k0_2;
import g8.l_2;
import g8.u;
import g8.u0_2;
import g8.x;
import g8.y;

import gx.m;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import analytics2.s;

import app.core2.t_2;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the case run() executes; fixed by the constructor, and any value outside 0 to 28
     * reaches the default case.
     */
    public final int type;
    /**
     * The single object the chosen case acts on; its runtime type must match the cast in that
     * case, or run() throws ClassCastException.
     */
    public final Object target;

    public TaskDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * The g_2 argument is not kept; only the runnable is stored, always under code 23.
     */
    public TaskDispatcher(g_2 source, Runnable runnable) {
        this.type = 23;
        this.target = runnable;
    }

    /**
     * Every case returns, so no case falls through into the next one.
     */
    public final void run() {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                ProductDetailListFragment productDetailListFragment = (ProductDetailListFragment) obj;
                // The flag is set before setCurrentItem, so it is already true by the time the
                // pager reports the newly selected page.
                productDetailListFragment.isFirstTab = true;
                ((ProductDetailListBinding) productDetailListFragment.getBinding()).viewPager.setCurrentItem(productDetailListFragment.tabIndex);
                return;
            case 1:
                OrderAdditionView orderAdditionView = (OrderAdditionView) obj;
                // orderInfo is cleared first, so anything the listener reads finds it null.
                orderAdditionView.orderInfo = null;
                orderAdditionView.cancelListener.invoke();
                return;
            case 2:
                ShowMoreTextView showMoreTextView = (ShowMoreTextView) obj;
                IncludeMoneyWalletPreferenceBinding includeMoneyWalletPreferenceBinding = showMoreTextView.binding;
                // Requires the text to be laid out already, since getLayout() is null before
                // layout. The button shows only above 27 lines: 27 lines hides it, 28 shows it,
                // and the expanded state is toggled in both cases.
                if (includeMoneyWalletPreferenceBinding.textView.getLayout().getLineCount() <= 27) {
                    includeMoneyWalletPreferenceBinding.showMoreButton.setVisibility(View.GONE);
                } else {
                    includeMoneyWalletPreferenceBinding.showMoreButton.setVisibility(View.VISIBLE);
                }
                showMoreTextView.toggleExpanded();
                return;
            case 3:
                g6.e viewObserver = (g6.e) obj;
                // When the class is marked crashing in CrashShieldHandler the task does nothing. An ordinary
                // Exception is swallowed silently, and any other Throwable is passed to CrashShieldHandler
                // with the class.
                if (!CrashShieldHandler.isObjectCrashing(g6.e.class)) {
                    try {
                        View rootView = c6.d.i((Activity) viewObserver.a.get());
                        Activity activity = (Activity) viewObserver.a.get();
                        // Both reads of a must give non-null values; otherwise the task ends
                        // without visiting any view.
                        if (rootView != null && activity != null) {
                            ArrayList views = g6.c.a(rootView);
                            Iterator it = views.iterator();
                            while (it.hasNext()) {
                                View child = (View) it.next();
                                if (!v5.e.b(child)) {
                                    String text = g6.c.d(child);
                                    // Only text of 1 to 300 characters passes: an empty label or
                                    // one of 301 characters is skipped, and views for which v5.e.b
                                    // is true are never checked.
                                    if (text.length() > 0 && text.length() <= 300) {
                                        HashSet<String> hashSet = g6.g_2.e;
                                        String localClassName = activity.getLocalClassName();
                                        g6.a_2.b(child, rootView, localClassName);
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, g6.e.class);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                u.g((u) obj);
                return;
            case 5:
                x resultTask = (x) obj;
                resultTask.a.c(y.b(resultTask.b));
                return;
            case 6:
                k0_2 fileCache = (k0_2) obj;
                Condition condition = fileCache.e;
                ReentrantLock reentrantLock = fileCache.d;
                // Flag c is cleared under lock d, the same lock that guards condition e, before
                // any file is examined.
                reentrantLock.lock();
                try {
                    fileCache.c = false;
                } finally {
                    reentrantLock.unlock();
                }
                try {
                    u0_2.c.j(t_2.CACHE, 3, "k0", "trim started");
                    // The queue's head is removed first, in whatever order i0_2 defines; each
                    // entry also carries the time b that the log prints.
                    PriorityQueue<i0_2> priorityQueue = new PriorityQueue<>();
                    long totalSize = 0;
                    long fileCount = 0;
                    // listFiles gives null if the directory cannot be read; the totals then stay 0
                    // and nothing is deleted.
                    File[] files = fileCache.b.listFiles(l_2.b);
                    if (files != null) {
                        for (File file : files) {
                            i0_2 cachedFile = new i0_2(Objects.requireNonNull(file));
                            priorityQueue.add(cachedFile);
                            u0_2.c.j(t_2.CACHE, 3, "k0", "  trim considering time=" + Long.valueOf(cachedFile.b) + " name=" + file.getName());
                            totalSize += file.length();
                            fileCount++;
                        }
                    }
                    // Trims until the total is at most 1048576 bytes and the count at most 1024
                    // files. Example: 1030 files of 500 bytes total 515000 bytes, so only the
                    // count limit applies and six files are removed.
                    while (totalSize > 1048576 || fileCount > 1024) {
                        File oldestFile = priorityQueue.remove().a;
                        u0_2.c.j(t_2.CACHE, 3, "k0", "  trim removing " + oldestFile.getName());
                        // The length is read before delete(), because a deleted file reports
                        // length 0 and the total would not drop.
                        totalSize -= oldestFile.length();
                        fileCount--;
                        oldestFile.delete();
                    }
                    return;
                } finally {
                    reentrantLock.lock();
                    try {
                        condition.signalAll();
                    } finally {
                        reentrantLock.unlock();
                    }
                }
            case 7:
                com.tapadoo.alerter.f previewHolder = (com.tapadoo.alerter.f) obj;
                int ignored = CameraPreview.A;
                CameraPreview cameraPreview = (CameraPreview) previewHolder.b;
                // Nothing happens unless a is set and the display rotation differs from the stored
                // value i; then c() runs before e().
                if (cameraPreview.a != null) {
                    int rotation = cameraPreview.b.getDefaultDisplay().getRotation();
                    int lastRotation = cameraPreview.i;
                    if (rotation != lastRotation) {
                        cameraPreview.c();
                        cameraPreview.e();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                d.a.a((d) obj);
                return;
            case 9:
                jp.b_2 listener = ((jp.a_2) obj).a;
                // b is reset to false before a() is called, so a() sees it cleared.
                listener.b = false;
                listener.a();
                return;
            case 10:
                a0_2.a((a0_2) obj);
                return;
            case 11:
                h_2.a((h_2) obj);
                return;
            case 12:
                l3_2.a((RelativeLayout) obj);
                return;
            case 13:
                r3_2.a((r3_2) obj);
                return;
            case 14:
                o8.h_2 crashTask = (o8.h_2) obj;
                // Same gating as case 3. A Throwable from a() is passed to CrashShieldHandler instead of
                // propagating.
                if (!CrashShieldHandler.isObjectCrashing(o8.h_2.class)) {
                    try {
                        crashTask.a();
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, o8.h_2.class);
                        return;
                    }
                } else {
                    return;
                }
            case 15:
                ((s) obj).c();
                return;
            case 16:
                m hostCheck = (m) obj;
                String primaryHost = (String) hostCheck.d;
                String backupHost = (String) hostCheck.c_3;
                try {
                    System.nanoTime();
                    InetAddress byName = InetAddress.getByName(primaryHost);
                    boolean blocked = true;
                    if (!byName.isLoopbackAddress()) {
                        if (!byName.isAnyLocalAddress()) {
                            blocked = false;
                        } else {
                            blocked = true;
                        }
                    }
                    // A reachable primary clears b and ends the check without resolving the
                    // backup.
                    if (!blocked) {
                        hostCheck.b = false;
                        return;
                    }
                    String message = primaryHost + " is blocked";
                    // The backup is tried only when non-empty; blocked stays true unless it
                    // resolves to an ordinary address, and the message records which hosts failed.
                    boolean isEmpty = TextUtils.isEmpty(backupHost);
                    if (!isEmpty) {
                        try {
                            InetAddress backupAddress = InetAddress.getByName(backupHost);
                            if (!backupAddress.isLoopbackAddress() && !backupAddress.isAnyLocalAddress()) {
                                blocked = false;
                            }
                            if (blocked) {
                                message = primaryHost + " and " + backupHost + " are blocked";
                            }
                        } catch (Exception backupError) {
                            message = primaryHost + " is blocked, backup check failed";
                        }
                    }
                    // b ends true when the primary is blocked and the backup is empty, also
                    // blocked, or fails to resolve.
                    hostCheck.b = blocked;
                    if (blocked) {
                        vg.c.s("MixpanelAPI.Message", "AdBlocker is enabled. " + message);
                        byName.getHostAddress();
                        new IOException(message);
                        return;
                    }
                    vg.c.s("MixpanelAPI.Message", "Primary host blocked, but backup host is available.");
                    return;
                } catch (Exception checkError) {
                    // A failed primary lookup leaves b unchanged; the error is logged at verbose
                    // level only when vg.c.p(2) is true.
                    if (vg.c.p(2)) {
                        Log.v("MixpanelAPI.Message", "Primary server blocked-check failed, not assuming blocked", checkError);
                        return;
                    }
                    return;
                }
            case 17:
                ((r5.e) obj).a();
                return;
            case 18:
                com.fentavio.peltedor.util.ui.e.a((com.fentavio.peltedor.util.ui.e) obj);
                return;
            case 19:
                i.a((i) obj);
                return;
            case 20:
                Bundle bundle = (Bundle) obj;
                s5.x userDataStore = s5.x.a;
                // Same CrashShieldHandler gating as case 3; any Throwable inside goes to the
                // handler with s5.x.
                if (!CrashShieldHandler.isObjectCrashing(s5.x.class)) {
                    try {
                        // When flag c_3 is not set, a warning is logged and b() is called before
                        // the bundle is applied, so b() then precedes f and g.
                        if (!s5.x.c_3.get()) {
                            Log.w("x", "initStore should have been called before calling setUserData");
                            userDataStore.b();
                        }
                        userDataStore.f(bundle);
                        // Fields d and e are each passed through f1_2.F and handed to g under
                        // their own key, after f has taken the bundle.
                        userDataStore.g("com.facebook.appevents.UserDataStore.userData", f1_2.F(s5.x.d));
                        userDataStore.g("com.facebook.appevents.UserDataStore.internalUserData", f1_2.F(s5.x.e));
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, s5.x.class);
                        return;
                    }
                } else {
                    return;
                }
            case 21:
                com.fentavio.peltedor.verticalfeed.a_2.b((com.fentavio.peltedor.verticalfeed.a_2) obj);
                return;
            case 22:
                u5.g_2 flushTask = (u5.g_2) obj;
                // Same gating as case 14, applied to b().
                if (!CrashShieldHandler.isObjectCrashing(u5.g_2.class)) {
                    try {
                        flushTask.b();
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, u5.g_2.class);
                        return;
                    }
                } else {
                    return;
                }
            case 23:
                Runnable runnable = (Runnable) obj;
                try {
                    // Priority 10 is Android's THREAD_PRIORITY_BACKGROUND; a Throwable from
                    // setting it is ignored, so the runnable still runs on the current thread at
                    // whatever priority it has.
                    Process.setThreadPriority(10);
                } catch (Throwable unused) {
                }
                runnable.run();
                return;
            case 24:
                ue.a_2.g((ue.a_2) ((s7.e) obj).b, false);
                return;
            case 25:
                STRVerticalFeedView.e.a((STRVerticalFeedView) obj);
                return;
            case 26:
                InputFreqCheckThread.a((InputFreqCheckThread) obj);
                return;
            case 27:
                KeepAliveManager.a((KeepAliveManager) obj);
                return;
            case 28:
                com.fentavio.peltedor.d.a((PeltedorView) obj);
                return;
            // Codes not listed above, including negative ones and anything above 28, end here and
            // cast target to the group a_2 type.
            default:
                com.fentavio.peltedor.verticalfeed.group.a_2.a((com.fentavio.peltedor.verticalfeed.group.a_2) obj);
                return;
        }
    }
}
