package com.salesforce.marketingcloud.mobileappmessaging.storage

import com.salesforce.marketingcloud.mobileappmessaging.analytics.EngagementItem
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event

/**
 * Storage contract for engagement items, split between billing items and items filtered by type or
 * category.
 */
internal interface EngagementItemStorage {

    /**
     * Adds an engagement item to the database.
     *
     * @param engagementItem item to be added
     */
    fun add(engagementItem: EngagementItem)

    /**
     * @return the number of rows affected
     */
    fun deleteAll(): Int

    /**
     * Deletes engagement events from the database.
     *
     * @param ids corresponding to the engagement events associated with the request
     * @return the number of rows affected
     */
    fun deleteBillingItems(ids: Array<String>): Int

    /**
     * Deletes engagement events from the database.
     *
     * @param ids corresponding to the engagement events associated with the request
     */
    fun deleteItems(ids: Array<String>)

    /**
     * Gets all engagement items of a particular item type.
     *
     * @param type type of the engagement item
     * @return all engagement items of a particular engagement type
     */
    fun getAllItemsByItemType(type: EngagementItem.Type): List<EngagementItem>

    /**
     * Gets all engagement chargeable impressions from the database.
     *
     * @param batchSize the number of events to return. The default maximum is set to 999
     * @return list of engagement items
     */
    fun getBillingItems(batchSize: Int? = 999): List<EngagementItem>

    /**
     * Retrieves a batch-restricted version of engagement items of a particular category from the database.
     *
     * @param category the category to filter by
     * @param batchSize the number of engagement items to retrieve. The default value is `999`.
     * @return a list of engagement items matching the specified category and batch size.
     */
    fun getItemsByCategory(category: Event.Category, batchSize: Int? = 999): List<EngagementItem>
}
