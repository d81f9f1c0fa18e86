/*
 * Keeps the current Identity in memory as an SDK component, loading it from storage in init and
 * saving each update on the disk I/O executor. The identity getter throws until init has run, so
 * componentState and toString also need init first.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.identity

import com.salesforce.marketingcloud.sfmcsdk.components.ComponentInitStatus
import com.salesforce.marketingcloud.sfmcsdk.components.SFMCSdkComponent
import com.salesforce.marketingcloud.sfmcsdk.components.storage.IdentityStorageManager
import com.salesforce.marketingcloud.sfmcsdk.components.utils.SdkExecutors
import com.salesforce.marketingcloud.sfmcsdk.components.utils.namedRunnable

import org.json.JSONObject

@Suppress("unused", "TooManyFunctions")
internal class IdentityManager(
    private val registrationId: String,
    private val identityStorageManager: IdentityStorageManager,
    private val sdkExecutors: SdkExecutors
) : SFMCSdkComponent {

    /**
     * Volatile so the getter sees the latest value without taking the lock, and null until init.
     */
    @Volatile private var _identity: Identity? = null

    override fun init(): ComponentInitStatus {
        synchronized(lock) { _identity = identityStorageManager.getIdentity().toModelObject() }
        return ComponentInitStatus.Success(componentName())
    }

    override fun tearDown() {
        // no-op
    }

    override fun componentName(): String = COMPONENT_NAME

    override fun componentState(): JSONObject {
        return JSONObject().also { json ->
            json.put("identity",
                identity.toJson())
        }
    }

    override fun toString(): String {
        return identity.toString()
    }

    private val lock = Any()
    val identity: Identity
        get() {
            return _identity ?: throw IllegalStateException("init() must be called first")
        }

    fun update(identity: Identity, shouldTrackEvent: Boolean) {
        synchronized(lock) {
            // The in-memory value changes at once, while the save and the optional event run later
            // on another thread.
            _identity = identity
            sdkExecutors.diskIO.namedRunnable(
                "UpdateIdentityDb"
            ) {
                // Saves the captured identity rather than reading _identity, so each queued write
                // stores the value it was given.
                identityStorageManager.saveIdentity(identity.toRecord())
                if (shouldTrackEvent) {
                    identity.createIdentityEvent()?.track()
                }
            }
        }
    }

    /**
     * Passes this manager as the last argument, so each loaded Identity refers back to the manager
     * that built it.
     */
    private fun IdentityRecord.toModelObject() = Identity(
        profileId,
        partyIdentificationName,
        partyIdentificationNumber,
        partyIdentificationType,
        attributes,
        registrationId,
        this@IdentityManager
    )

    companion object {
        private const val COMPONENT_NAME = "IdentityManager"
    }
}
