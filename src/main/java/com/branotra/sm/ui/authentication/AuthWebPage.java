/*
 * Authentication web pages. Each one holds a relative path returned by getPath, and ArgsCreator
 * restores the constants by name.
 */
package com.branotra.sm.ui.authentication;

public enum AuthWebPage {
    REGISTER("webview/kayit"),
    LOGIN("webview/giris");

    private final String path;

    AuthWebPage(String path) {
        this.path = path;
    }

    public final String getPath() {
        return path;
    }
}
