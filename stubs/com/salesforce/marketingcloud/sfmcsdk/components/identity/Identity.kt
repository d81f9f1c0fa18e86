// Stand-in for the Marketing Cloud SDK's contact identity (the SDK core is not served by any registry
// here): the profile id and profile attributes the app sets on the SDK (SFMCSdk.identity), kept in
// memory for this process; with no marketing server nothing is sent. Written from the callers' use.
package com.salesforce.marketingcloud.sfmcsdk.components.identity

import java.util.concurrent.ConcurrentHashMap

class Identity internal constructor() {
    @Volatile
    private var currentProfileId: String? = null
    private val profileAttributeMap = ConcurrentHashMap<String, String>()

    val profileId: String? get() = currentProfileId

    val profileAttributes: Map<String, String> get() = profileAttributeMap.toMap()

    /** The profile attributes, under the name the feature modules read them. */
    val attributes: Map<String, String> get() = profileAttributes

    /** The contact's party identification, when the app has set one (null otherwise). */
    @Volatile var partyIdentificationNumber: String? = null
    @Volatile var partyIdentificationType: String? = null
    @Volatile var partyIdentificationName: String? = null

    fun setProfileAttribute(key: String, value: String) {
        profileAttributeMap[key] = value
    }

    fun edit(block: IdentityEditor.() -> Unit) {
        IdentityEditor().apply(block).applyTo(this)
    }

    /** Collects the changes of one edit block; they are applied together at its end. */
    class IdentityEditor internal constructor() {
        private var profileId: String? = null
        private val attributes = LinkedHashMap<String, String>()

        fun setProfileId(id: String) {
            profileId = id
        }

        fun setProfileAttribute(key: String, value: String) {
            attributes[key] = value
        }

        internal fun applyTo(identity: Identity) {
            profileId?.let { identity.currentProfileId = it }
            identity.profileAttributeMap.putAll(attributes)
        }
    }
}
