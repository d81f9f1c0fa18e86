// Stand-in for the Marketing Cloud SDK entry (the SDK core is not served by any registry here): a
// plain SDK with no marketing server. It configures nothing remote and is ready at once: requestSdk
// hands each caller's callback the one instance, whose modules are those registered with it (the
// feature modules a job names are looked up there). Written from the callers' use.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.components.storage.StorageManager
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import java.util.concurrent.CopyOnWriteArrayList

enum class InitializationState { READY }

class SFMCSdk private constructor() {

    /** A module under the name its jobs carry (JobConfig.moduleName). */
    class ModuleIdentifier(val name: String)

    class RegisteredModule(val moduleIdentifier: ModuleIdentifier, val module: ModuleInterface)

    val modules: MutableList<RegisteredModule> = CopyOnWriteArrayList()

    /** The contact's identity (profile id and attributes), kept for this process. */
    val identity: Identity = Identity()

    companion object {
        private val instance = SFMCSdk()

        @get:JvmName("initializationState")
        val initializationState: InitializationState
            get() = InitializationState.READY

        fun getInitializationState(): InitializationState = initializationState

        /** Tracks the events; with no marketing server they are only logged. Null events are skipped. */
        @JvmStatic
        fun track(vararg events: Event?) {
            events.filterNotNull().forEach { event ->
                SdkLogger.d("SFMCSdk") { "track ${event.name} ${event.attributes}" }
            }
        }

        fun requestSdk(listener: SFMCSdkReadyListener) {
            listener.ready(instance)
        }

        /**
         * Starts the configured feature modules with the SDK's components (their storage in the app's
         * preferences); each module that comes up is registered with the SDK. No marketing server is told.
         */
        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig) {
            val app = context.applicationContext
            // The SDK follows the app's activity in front (where in-app messages are shown).
            (app as? android.app.Application)?.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
                override fun onActivityResumed(activity: android.app.Activity) {
                    com.salesforce.marketingcloud.messages.iam.InAppMessageManager.foreground = java.lang.ref.WeakReference(activity)
                }
                override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: android.os.Bundle?) {}
                override fun onActivityStarted(activity: android.app.Activity) {}
                override fun onActivityPaused(activity: android.app.Activity) {}
                override fun onActivityStopped(activity: android.app.Activity) {}
                override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: android.os.Bundle) {}
                override fun onActivityDestroyed(activity: android.app.Activity) {}
            })
            config.pushFeatureConfig?.let { push ->
                if (push.moduleApplicationId.isEmpty()) push.moduleApplicationId = app.packageName
                val components = SFMCSdkComponents(StorageManager(app, app.packageName))
                components.moduleApplicationId = push.moduleApplicationId
                push.init(app, components) { module ->
                    if (module != null) {
                        instance.modules.add(RegisteredModule(ModuleIdentifier("PushFeature"), module))
                        push.notifyReady()
                    }
                }
            }
        }
    }
}
