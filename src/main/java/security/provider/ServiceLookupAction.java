/*
 * Privileged action that looks up a service on its owning provider by type and algorithm. When one
 * is found, the action caches it under implClassName, replaces the provider's entry for it and
 * returns it.
 */
package security.provider;

import java.security.PrivilegedAction;
import java.security.Provider;

public final class ServiceLookupAction implements PrivilegedAction {
    public final CachingProvider owner;
    public final String type;

    public ServiceLookupAction(CachingProvider owner, String type, String algorithm, String implClassName) {
        this.owner = owner;
        this.type = type;
        this.algorithm = algorithm;
        this.implClassName = implClassName;
    }

    @Override
    public final Object run() {
        Provider.Service service = CachingProvider.findService(this.owner, this.type, this.algorithm);
        // When nothing is found the action returns null and changes neither the cache nor the
        // provider.
        if (service == null) {
            return null;
        }
        CachingProvider.getServiceCache(this.owner).put(this.implClassName, service);
        CachingProvider provider = this.owner;
        // The key comes from the found service's own type and algorithm; for example, "Cipher" and
        // "AES" give "Cipher.AES". The old entry is removed before registerService adds the
        // service again.
        provider.remove(service.getType() + "." + service.getAlgorithm());
        CachingProvider.registerService(this.owner, service);
        return service;
    }

    public final String algorithm;
    public final String implClassName;
}
