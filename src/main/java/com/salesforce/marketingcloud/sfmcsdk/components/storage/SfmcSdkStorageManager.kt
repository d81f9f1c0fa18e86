package com.salesforce.marketingcloud.sfmcsdk.components.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.salesforce.marketingcloud.sfmcsdk.components.ComponentInitStatus
import com.salesforce.marketingcloud.sfmcsdk.components.SFMCSdkComponent
import com.salesforce.marketingcloud.sfmcsdk.components.encryption.EncryptionManager
import com.salesforce.marketingcloud.sfmcsdk.components.registration.RegistrationIdManager
import org.json.JSONObject

/**
 * Internal implementation of the StorageManager for the SFMC SDK
 *
 * @param context The application context
 * @param packageName The application's package name
 * @param registrationIdManager The registration id manager instance
 * @param dbHelper The database helper instance
 * @property encryptionManager The encryption manager instance
 */
internal class SfmcSdkStorageManager(
    context: Context,
    packageName: String,
    registrationIdManager: RegistrationIdManager,
    dbHelper: SfmcSdkDatabaseHelper = SfmcSdkDatabaseHelper(
        context = context,
        moduleId = packageName,
        registrationId = registrationIdManager.getRegistrationId()
    ),
    private val encryptionManager: EncryptionManager = EncryptionManager(context, packageName),
) : StorageManager(context, packageName, registrationIdManager), SFMCSdkComponent {

    /**
     * The writable database opened from the database helper
     */
    private val database: SQLiteDatabase = dbHelper.writableDatabase

    /**
     * Implementation of the componentName function.
     * Returns the unique name of the SDK component.
     *
     * @return The unique name of the component.
     */
    override fun componentName(): String = COMPONENT_NAME

    /**
     * Implementation of the componentState function.
     * Storage Manager doesn't yet need to provide any state information, so return an empty JSON object.
     *
     * @return The component state information (empty for now)
     */
    override fun componentState(): JSONObject {
        // Storage Manager doesn't yet need to provide any state information
        return JSONObject()
    }

    /**
     * Implementation of the init function.
     * Validates the identity table
     *
     * @return ComponentInitStatus indicating success or failure of the initialization
     */
    override fun init(): ComponentInitStatus {
        // The database was already opened in the constructor, so errors from onCreate or onUpgrade
        // surface there. This only turns validation errors into a Failure and never throws.
        return try {
            // Validate the identity table
            val isValid = IdentityStorageManagerImpl.validateTable(database)
            if (isValid) {
                ComponentInitStatus.Success(COMPONENT_NAME)
            } else {
                // A table that fails validation is reported as a Failure, not as an exception.
                ComponentInitStatus.Failure(COMPONENT_NAME, "Identity DB not valid")
            }
        } catch (e: Exception) {
            // An exception message may be null, so a fixed text keeps the reason non-empty.
            ComponentInitStatus.Failure(
                COMPONENT_NAME,
                e.message ?: "Unknown error during initialization"
            )
        }
    }

    /**
     * Returns the encryption manager instance
     * @return The encryption manager instance
     */
    override fun getEncryptionManager(): EncryptionManager {
        // This is also called during construction to build identityStorageManager. That works
        // because encryptionManager is a constructor property, assigned before any body
        // initializer runs.
        return encryptionManager
    }

    /**
     * Implementation of the SFMCSdkComponent tearDown function.
     * Called when the SDK is shutting down to clean up resources.
     */
    override fun tearDown() {
        // identityStorageManager shares this connection, so it cannot read or write after
        // tearDown.
        database.close()
    }

    /**
     * The identity storage manager instance backed by the SDK database
     */
    internal val identityStorageManager: IdentityStorageManager =
        IdentityStorageManagerImpl(
            database = database,
            encryptionManager = getEncryptionManager()
        )

    companion object {
        /**
         * The unique name of this component.
         */
        private const val COMPONENT_NAME = "SfmcSdkStorageManager"
    }
}
