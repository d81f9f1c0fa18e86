/*
 * Turns bytes into a string without throwing checked exceptions. The interface also holds four
 * shared constants, and three of them are built with the argument 9.
 */
package codec;

import action.ActionHelper;
import action.PlatformBridge;
import app.integration.IntegrationHooks;
import db.IndexedCallback;

public interface Encoder {
    IndexedCallback indexedCallback = new IndexedCallback(9);
    ActionHelper actionHelper = new ActionHelper(9);
    PlatformBridge platformBridge = new PlatformBridge(9);
    IntegrationHooks integrationHooks = new IntegrationHooks();

    String encode(byte[] input);
}
