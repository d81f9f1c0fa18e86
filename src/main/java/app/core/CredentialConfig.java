/*
 * Supplies a key alias, app id and signature as plain strings.
 */
package app.core;

public interface CredentialConfig {
    String getKeyAlias();

    String getAppId();

    String getSignature();
}
