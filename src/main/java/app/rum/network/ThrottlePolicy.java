/*
 * Strategy that decides, per settled network resource context, whether to drop it.
 */
package app.rum.network;

public interface ThrottlePolicy {

  boolean shouldSkip(NetworkSettledResourceContext context);

}
