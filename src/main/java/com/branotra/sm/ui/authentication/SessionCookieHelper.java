/*
 * Holds the preference store and the persistent cookie jar used for session handling, together
 * with a web-login flag and the names of the session cookies.
 */
package com.branotra.sm.ui.authentication;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import app.endpoints.TabResolver;
import app.settings.PreferenceStore;

public final class SessionCookieHelper {

    public final PreferenceStore prefs;
    public final PersistentCookieJar cookieJar;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public TabResolver cookieClient;
    /** Set once the web login succeeded (AuthViewModel.loginOnWeb); held for this process only. */
    public boolean isLoggedInOnWeb;

    /**
     * Names of the cookies that make up a session.
     */
    public static final String[] SESSION_COOKIE_NAMES = new String[]{
            "SESSION",
            "remember-me",
            "CLIENT_SESSION_ID"
    };

    public SessionCookieHelper(PreferenceStore prefs, PersistentCookieJar cookieJar) {
        this.prefs = prefs;
        this.cookieJar = cookieJar;
    }
}
