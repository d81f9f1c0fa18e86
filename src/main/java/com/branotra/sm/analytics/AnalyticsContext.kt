package com.branotra.sm.analytics

import android.os.Bundle
import app.logging2.AppLogger
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.data.user.model.UserInfo
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import com.branotra.sm.manager.AnalyticsTracker as AnalyticsManager

/**
 * What every analytics task gets: the manager that sends the events ([tracker]) and the runner for
 * the tasks. A task runs once, off the main thread; a failing one is logged and dropped, so
 * analytics never breaks a screen.
 */
open class AnalyticsContext(@JvmField val tracker: AnalyticsManager) {

    fun enqueue(task: Completable) {
        task.subscribeOn(Schedulers.io()).subscribe({}, { AppLogger.error(it) })
    }

    // The same run under the names the callers use.
    fun execute(task: Completable) = enqueue(task)
    fun submit(task: Completable) = enqueue(task)
    fun track(task: Completable) = enqueue(task)
    fun trackEvent(task: Completable) = enqueue(task)
    fun trackAsync(task: Completable) = enqueue(task)
    fun runCompletable(task: Completable) = enqueue(task)
    fun completeAnalyticsEvent(task: Completable) = enqueue(task)
    fun schedule(task: Completable) = enqueue(task)
    fun subscribe(task: Completable) = enqueue(task)
    fun runTask(task: Completable) = enqueue(task)
    fun subscribeTask(task: Completable) = enqueue(task)
    fun dispatch(task: Completable) = enqueue(task)
    fun trackApiEventRxJava(task: Completable) = enqueue(task)

    /** Sends eventName with params to the manager, off the main thread. */
    fun send(eventName: String, vararg params: Pair<String, Any?>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                null -> Unit
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        enqueue(Completable.fromAction { tracker.trackEvent(bundle, eventName) })
    }

    /** The "identify" event; the manager strips the personal fields before it leaves the app. */
    fun setUser(user: User?) {
        if (user == null) return
        tracker.setUserProperty("user_id", user.id.toString())
        send("identify", "user_id" to user.id, "crm_status" to user.crmStatus, "is_student" to user.isStudent)
    }

    fun trackLogin(user: User?) {
        setUser(user)
        send("login", "user_id" to user?.id)
    }

    fun trackLogout() = send("logout")

    /** User properties from the signed-in user and the chosen delivery area. */
    fun updateUserAttributes(userData: UserInfo?, locationInfo: LocationInfo?) {
        userData?.user?.let { tracker.setUserProperty("user_id", it.id.toString()) }
        locationInfo?.serviceAreaObjectType?.let { tracker.setUserProperty("service_area_type", it.toString()) }
        locationInfo?.serviceAreaObjectId?.let { tracker.setUserProperty("service_area_id", it.toString()) }
    }

    fun updateUserProfile(userData: UserInfo?, locationInfo: LocationInfo?) = updateUserAttributes(userData, locationInfo)
    fun updateUserInfo(userData: UserInfo?, locationInfo: LocationInfo?) = updateUserAttributes(userData, locationInfo)
    fun setUserProperties(userData: UserInfo?, locationInfo: LocationInfo?) = updateUserAttributes(userData, locationInfo)
    fun trackUser(userData: UserInfo?, locationInfo: LocationInfo?) = updateUserAttributes(userData, locationInfo)
}
