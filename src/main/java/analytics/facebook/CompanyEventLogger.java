/*
 * Sends app events to the Facebook AppEventsLogger with the current company attached, and sets
 * Facebook user data from a bundle of profile fields. Each log call copies the caller's bundle and
 * adds an "fb_content" JSON string and a "company" value. It then runs the copy through
 * convertParams, adds a timestamp and logs it. Nothing is logged when getAppEventsLogger returns
 * null, and isLoggingEnabled is false for the company that CompanyTypes.isYemek matches.
 */
package analytics.facebook;

import android.content.Context;
import android.os.Bundle;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.util.ext.CompanyTypes;

import com.facebook.appevents.AppEventsLogger;

public final class CompanyEventLogger extends AppEventsTracker {

    public final CompanyStore companyStore;

    public CompanyEventLogger(Context context, CompanyStore companyStore) {
        super(context, companyStore);
        this.companyStore = companyStore;
    }

    /**
     * A null bundle logs nothing at all; otherwise only the copy is changed, so the caller's
     * bundle keeps its original keys.
     */
    public final void logEvent(Bundle parameters, String eventName) {
        Bundle params = parameters != null ? new Bundle(parameters) : null;
        if (params != null) {
            // fb_content is built before "company" is put in, so the JSON is computed from the
            // bundle without that key.
            params.putString("fb_content", itemsToJsonString(params));
            params.putString("company", companyStore.getCompany().getValue());
            AppEventsLogger appEventsLogger = getAppEventsLogger();
            if (appEventsLogger != null) {
                Bundle parsedParams = convertParams(params);
                // The timestamp goes into the converted bundle, so it is not passed through
                // convertParams.
                addTimestamp(parsedParams);
                appEventsLogger.logEvent(eventName, parsedParams);
            }
        }
    }

    /**
     * Takes the same steps as logEvent on a copy of parameters, and hands valueToSum to the logger
     * as the event's value to sum.
     */
    public final void logValueEvent(Bundle parameters, String eventName, double valueToSum) {
        Bundle parametersDefault = new Bundle(parameters);
        parametersDefault.putString("fb_content", itemsToJsonString(parametersDefault));
        parametersDefault.putString("company", companyStore.getCompany().getValue());
        AppEventsLogger appEventsLogger = getAppEventsLogger();
        if (appEventsLogger != null) {
            Bundle parsedParams = convertParams(parametersDefault);
            addTimestamp(parsedParams);
            appEventsLogger.logEvent(eventName, valueToSum, parsedParams);
        }
    }

    /**
     * Reads profile fields by their bundle keys and passes them to AppEventsLogger's static
     * setters, so it needs no instance. Any missing key gives null for that field, and the user ID
     * is set only when "id" is present.
     */
    public static void updateUserData(Bundle parameters) {
        String id = parameters.getString("id");
        if (id != null) {
            AppEventsLogger.setUserID(id);
        }
        String email = parameters.getString("email");
        String firstName = parameters.getString("first_name");
        String lastName = parameters.getString("last_name");
        String phone = parameters.getString("phone");
        String birthday = parameters.getString("birthday");
        String gender = parameters.getString("gender");
        String districtName = parameters.getString("district_name");
        String districtId = parameters.getString("district_id");
        // The district name and id go in as city and state; zip and country are not sent.
        AppEventsLogger.setUserData(email, firstName, lastName, phone, birthday, gender, districtName, districtId, null, null);
    }

    @Override
    public boolean isLoggingEnabled() {
        return !CompanyTypes.isYemek(this.companyStore.getCompany());
    }
}
