/*
 * Holds one auto event setup flag that may still be unset, the default used until it is set, a
 * key, and the time of its last update.
 */
package app.core2;

public final class AutoEventSetupState {
    public final boolean defaultEnabled;
    public final String key;
    public Boolean autoEventSetupEnabled;
    public long lastUpdated;

    public AutoEventSetupState(boolean defaultEnabled, String key) {
        this.defaultEnabled = defaultEnabled;
        this.key = key;
    }

    /**
     * A null flag means no value has been stored yet, so the constructor's default decides.
     */
    public final boolean isEnabled(){
        return this.autoEventSetupEnabled != null ? this.autoEventSetupEnabled : this.defaultEnabled;
    }
}
