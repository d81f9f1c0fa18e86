/*
 * Two constants, CONTENT and URL; ArgsCreator restores one from its parceled name.
 */
package com.branotra.sm.ui.webview;

import java.io.Serializable;

public enum ContentSource implements Serializable {
    CONTENT,
    URL;

    ContentSource() {
    }
}
