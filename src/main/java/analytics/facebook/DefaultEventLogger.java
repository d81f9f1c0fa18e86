/*
 * An AppEventsTracker whose isLoggingEnabled always returns true, because enabled is set to true
 * in the constructor and is final.
 */
package analytics.facebook;

import android.content.Context;

import com.branotra.sm.data.CompanyStore;

public final class DefaultEventLogger extends AppEventsTracker {

    public final boolean enabled;

    public DefaultEventLogger(Context context, CompanyStore companyStore) {
        super(context, companyStore);
        this.enabled = true;
    }

    @Override
    public boolean isLoggingEnabled() {
        return this.enabled;
    }
}
