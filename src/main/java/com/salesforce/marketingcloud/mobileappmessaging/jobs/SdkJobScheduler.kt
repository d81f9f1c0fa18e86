package com.salesforce.marketingcloud.mobileappmessaging.jobs

import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobIdentifier

/**
 * Interface defining the contract for scheduling background jobs in the MobileAppMessaging SDK.
 * Provides capabilities for scheduling billing, engagement, and registration jobs.
 */
interface SdkJobScheduler {

    /**
     * Schedules a billing job for processing billing data.
     *
     * @param billingData Map containing billing information to be processed
     * @return JobIdentifier if successful, null if scheduling failed
     */
    fun scheduleBilling(billingData: Map<String, Any> = emptyMap()): JobIdentifier?

    /**
     * Schedules an engagement job for processing engagement data.
     *
     * @param engagementData Map containing engagement information to be processed
     * @return JobIdentifier if successful, null if scheduling failed
     */
    fun scheduleEngagement(engagementData: Map<String, Any> = emptyMap()): JobIdentifier?

    /**
     * Schedules a registration job with a limited number of retries for device registration.
     * Registration jobs use hardcoded retry settings and cannot be configured.
     *
     * @param registrationData Map containing registration information to be processed
     * @return JobIdentifier if successful, null if scheduling failed
     */
    fun scheduleRegistration(registrationData: Map<String, Any> = emptyMap()): JobIdentifier?
}
