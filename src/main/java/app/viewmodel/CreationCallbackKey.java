/*
 * Key type for reading a creation callback from CreationExtras.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationCallbackKey implements CreationExtras.Key {
}
