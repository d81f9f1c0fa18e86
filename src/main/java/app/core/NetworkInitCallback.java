/*
 * An empty callback handed to NetworkKit.init, adding no behavior.
 */
package app.core;

import com.huawei.hms.network.NetworkKit;

public final class NetworkInitCallback extends NetworkKit.Callback {
}
