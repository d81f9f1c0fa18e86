/*
 * Holds one discount's amount, identifiers, name, tag and creation and update dates as a mutable
 * Serializable object; every field starts null and each setter stores what it is given.
 */
package com.branotra.sm.data.model.response;

import java.io.Serializable;
import java.util.Date;

public class DiscountBase implements Serializable {

    private Integer amount;
    /**
     * The Date setters keep the caller's Date object and the getters hand the same object back, so
     * mutating it elsewhere changes this discount's stored time.
     */
    private Date createdAt;
    /**
     * id, discountId and the two external ids are separate stored values, and nothing here links
     * them or checks them against each other.
     */
    private Long discountId;
    private String externalDiscountId;
    private String externalTypeId;
    private Long id;
    private Date lastUpdatedAt;
    private String name;
    private String tag;

    public Integer getAmount() {
        return amount;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Long getDiscountId() {
        return discountId;
    }

    public String getExternalDiscountId() {
        return externalDiscountId;
    }

    public String getExternalTypeId() {
        return externalTypeId;
    }

    public Long getId() {
        return id;
    }

    public Date getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscountId(Long discountId) {
        this.discountId = discountId;
    }

    public void setExternalDiscountId(String externalDiscountId) {
        this.externalDiscountId = externalDiscountId;
    }

    public void setExternalTypeId(String externalTypeId) {
        this.externalTypeId = externalTypeId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastUpdatedAt(Date lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
