/*
 * Picks the known endpoint whose REST URL matches the stored API URL, or wraps an unmatched URL as
 * a custom environment.
 */
package app.endpoints

import app.settings.PreferenceStore

class TabResolver(val source: PreferenceStore) {

  fun resolve(): Endpoint {
    return Endpoint.endpoints.firstOrNull { it.restUrl == source.getApiUrl() } ?: CustomEnvironment(source.getApiUrl())
  }
}
