/*
 * Handles three buttons of a dialog, picked by the action code given at construction, and ends
 * each one by dismissing the dialog. Action 0 runs the host's callback, increments a stored
 * counter and opens an app store page. Action 1 runs the callback held in the payload, and any
 * other code runs the one held in the content.
 */
package app.checkout.slots;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.bridge.CallbackDispatcher;
import app.location.bridge.CallbackHub;
import app.resources.StringResources;
import app.settings.PreferenceStore;

import com.branotra.sm.util.AppUtils;
import com.branotra.sm.ui.mccregistration.MccDialog;

public final class RegistrationDialogClickListener implements View.OnClickListener {

    public final int action;
    public final MccDialog dialog;

    public RegistrationDialogClickListener(MccDialog mccDialog, int i) {
        this.action = i;
        this.dialog = mccDialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        MccDialog dialog = this.dialog;
        switch (i) {
            case 0:
                // With no host only the dismiss happens; otherwise its fields supply the context,
                // a callback and the preference store.
                io.ktor.client.plugins.api.c holder = (io.ktor.client.plugins.api.c) dialog.host;
                if (holder != null) {
                    Context context = (Context) holder.d_2;
                    ((Function0) holder.b).invoke();
                    PreferenceStore set = (PreferenceStore) holder.c_3;
                    // An absent counter reads as 0, so the first press stores 1.
                    int ratedCount = set.getPreferences().getInt("KEY_APP_RATED_COUNT", 0) + 1;
                    SharedPreferences.Editor editor = set.getEditor();
                    editor.putInt("KEY_APP_RATED_COUNT", ratedCount);
                    // commit writes synchronously, before the store page is opened.
                    editor.commit();
                    List<String> list = AppUtils.fixedIds;
                    // Uses market_url when Google Play services are available and the alternative
                    // market URL otherwise.
                    String string = context.getString(AppUtils.isGooglePlayServicesAvailable(context) ? StringResources.market_url : StringResources.huawei_market_url);
                    string.getClass();
                    Uri parse = Uri.parse(string);

                    // If no app handles the view intent, startActivity throws and the dismiss
                    // below is skipped.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, parse));
                }
                dialog.dismiss();
                return;
            case 1:
                // A null payload skips the callback but still dismisses; target must be a
                // Function0.
                CallbackHub callbackHub = (CallbackHub) dialog.payload;
                if (callbackHub != null) {
                    Function0 callback = (Function0) callbackHub.target;
                    callback.invoke();
                }
                dialog.dismiss();
                return;
            default:
                CallbackDispatcher dispatcher = (CallbackDispatcher) dialog.content;
                if (dispatcher != null) {
                    Function0 callback = (Function0) dispatcher.target;
                    callback.invoke();
                }
                dialog.dismiss();
                return;
        }
    }
}
