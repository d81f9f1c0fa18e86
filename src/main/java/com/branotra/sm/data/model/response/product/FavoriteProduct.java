/*
 * Holds one record tying a userId to an objectId, with its own id and its created, last updated
 * and viewed dates, through plain accessors. Every field is a wrapper or Date, so an unset value
 * reads as null, not zero.
 */
package com.branotra.sm.data.model.response.product;

import java.util.Date;

public class FavoriteProduct {

    private Date createdAt;
    private Integer id;
    private Date lastUpdatedAt;
    private Long objectId;
    private Long userId;
    private Date viewedAt;

    public Date getCreatedAt() {
        // Returns the stored Date itself, so changing it through the caller also changes this
        // record.
        return this.createdAt;
    }

    public Integer getId() {
        return this.id;
    }

    public Date getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }

    public Long getObjectId() {
        return this.objectId;
    }

    public Long getUserId() {
        return this.userId;
    }

    public Date getViewedAt() {
        return this.viewedAt;
    }

    public void setCreatedAt(final Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public void setLastUpdatedAt(final Date lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setViewedAt(final Date viewedAt) {
        this.viewedAt = viewedAt;
    }
}
