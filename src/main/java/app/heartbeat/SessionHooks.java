/*
 * Collects unrelated callbacks behind one class, and the kind number is kept from construction.
 * The static helper builds and shows the "user not logged in" dialog from a bitmask of defaults.
 * The SoLoader recovery waits for any running library unpack to finish. Two constants describe a
 * token-extension request. The leak handler logs references that were finalized without being
 * closed. Other overrides are empty or return a new object.
 */
package app.heartbeat;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.callbacks.Action;
import app.config.Config;
import app.core2.TokenRefreshInfo;
import app.events.EventSource;
import app.logging.Logger;
import app.plugins.Plugin;
import app.references.CloseableReference;
import app.references.LeakHandler;
import app.references.SharedReference;

import com.datadog.android.core.internal.system.o;
import com.datadog.android.core.internal.system.p;
import com.datadog.android.rum.tracking.r;
import com.facebook.soloader.c0;
import com.facebook.soloader.v;
import com.facebook.soloader.w;
import com.facebook.soloader.x;
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment;
import com.branotra.sm.ui.home.fragment.ui.HomeActionHandler;

import java.io.File;

public final class SessionHooks implements p, r, Action, EventSource, TokenRefreshInfo, LeakHandler, Plugin {
    public final int kind;

    public SessionHooks(int kind) {
        this.kind = kind;
    }

    /**
     * Bits in defaultsMask pick the argument values. Bit 2 forces fromCart to false. Bits 4, 8,
     * 32, 64 and 128 switch the matching flag from true to false, while bits 256 and 512 replace
     * the product choice and the handler with null. For example, mask 260 (4 | 256) sends
     * fromMoneyView=false and a null product choice, keeps fromCart, and sets the other flags
     * true.
     */
    public static void showUserNotLoggedIn(Fragment fragment, boolean fromCart, String alternativeProductChoice, HomeActionHandler actionHandler, int defaultsMask) {
        boolean fromCartFragment;
        if ((defaultsMask & 2) != 0) {
            fromCartFragment = false;
        } else {
            fromCartFragment = fromCart;
        }

        boolean fromMoneyView;
        if ((defaultsMask & 4) == 0) {
            fromMoneyView = true;
        } else {
            fromMoneyView = false;
        }

        boolean fromSelectDeliveryAddress;
        if ((defaultsMask & 8) == 0) {
            fromSelectDeliveryAddress = true;
        } else {
            fromSelectDeliveryAddress = false;
        }

        boolean fromMayaFragment;
        if ((defaultsMask & 32) == 0) {
            fromMayaFragment = true;
        } else {
            fromMayaFragment = false;
        }

        boolean fromServiceSelection;
        if ((defaultsMask & 64) == 0) {
            fromServiceSelection = true;
        } else {
            fromServiceSelection = false;
        }

        boolean fromFavoriteClick;
        if ((defaultsMask & 128) == 0) {
            fromFavoriteClick = true;
        } else {
            fromFavoriteClick = false;
        }

        String productChoice = alternativeProductChoice;
        if ((defaultsMask & 256) != 0) {
            productChoice = null;
        }

        HomeActionHandler handler = actionHandler;
        if ((defaultsMask & 512) != 0) {
            handler = null;
        }

        UserNotLoggedInDialogFragment dialogFragment = new UserNotLoggedInDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("ARG_FROM_CART_FRAGMENT", fromCartFragment);
        arguments.putBoolean("ARG_FROM_MONEY_VIEW", fromMoneyView);
        arguments.putBoolean("ARG_FROM_SELECT_DELIVERY_ADDRESS", fromSelectDeliveryAddress);
        // Add-to-cart is always sent as false, whatever the mask.
        arguments.putBoolean("ARG_FROM_ADD_TO_CART", false);
        arguments.putBoolean("ARG_FROM_MAYA_FRAGMENT", fromMayaFragment);
        arguments.putBoolean("ARG_FROM_SERVICE_SELECTION", fromServiceSelection);
        arguments.putString("ARG_ANONYMOUS_ALTERNATIVE_PRODUCT_CHOICE", productChoice);
        arguments.putBoolean("ARG_FROM_FAVORITE_CLICK", fromFavoriteClick);
        dialogFragment.setArguments(arguments);
        // Without a handler, the dialog keeps whatever texts it has by default.
        if (handler != null) {
            dialogFragment.setDialogTexts(handler);
        }

        // The caller becomes the target fragment with request code 0, and the dialog is shown in
        // the caller's parent manager under a fixed tag.
        dialogFragment.setTargetFragment(fragment, 0);
        dialogFragment.show(fragment.getParentFragmentManager(), "UserNotLoggedInDialogFragment");
    }

    private final void attachContext(Context context) {
    }

    private final void detachContext(Context context) {
    }

    /**
     * Together with the "oauth/access_token" path, this grant type describes the token-extension
     * request.
     */
    @Override
    public String getGrantType() {
        return "fb_extend_sso_token";
    }

    @Override
    public void initialize(Context context) {
        int currentKind = kind;
    }

    /**
     * Never unpacks anything itself: it only waits on each unpacking source's lock. It returns
     * true even when every wait failed, so the load is always retried.
     */
    @Override
    public boolean recover(UnsatisfiedLinkError error, w[] sources) {
        String libraryName;
        // The specific library name is known only for the v subtype of the error.
        if (error instanceof v) {
            libraryName = ((v) error).a();
        } else {
            libraryName = null;
        }
        Log.e("SoLoader",
                new StringBuilder("Waiting on SoSources due to ").append(error)
                .append(libraryName == null ? "" : ", retrying for specific library ".concat(libraryName)).toString());
        // Sources that are not c0 are skipped without a log line.
        for (w source : sources) {
            if (source instanceof c0) {
                com.facebook.soloader.e unpackingSource = (c0) source;
                Log.e("SoLoader", "Waiting on SoSource " + source.b());
                File directory = unpackingSource.a;
                File lockFile = new File(directory, "dso_lock");
                try {
                    // acquiring and releasing the lock waits for a running unpack to finish
                    x.d(directory, lockFile).close();
                } catch (Exception e) {
                    // A failed lock wait is logged and the loop moves on to the next source.
                    Log.e("fb-UnpackingSoSource",
                            "Encountered exception during wait for unpacking trying to acquire file lock for "
                            + unpackingSource.getClass().getName() + " (" + directory + "): ", e);
                }
            }
        }
        return true;
    }

    @Override
    public o d() {
        return new o();
    }

    @Override
    public String getGraphPath() {
        return "oauth/access_token";
    }

    /**
     * Logs this handler's and the reference's identity hashes in hex, plus the held value's class
     * name, or null when the reference is already empty.
     */
    @Override
    public void reportLeak(SharedReference reference, Throwable stackTrace) {
        Object value = reference.get();
        Object[] args = {System.identityHashCode(this), System.identityHashCode(reference),
                value == null ? null : value.getClass().getName()};
        Logger.warn(CloseableReference.class, "Finalized without closing: %x %x (type = %s)", args);
    }

    @Override
    public void bind(Config config, Context context) {
    }
}
