/*
 * Holds one barcode entry for a product id: a code string, an active flag, its own id and its
 * created and last updated dates. The class is package-private, so only code in this package can
 * use it, and the no-argument constructor leaves every field null.
 */
package com.branotra.sm.data.model.response.product;

import java.io.Serializable;
import java.util.Date;

class ProductBarcode implements Serializable {


    /**
     * A Boolean wrapper, so the flag reads as null, neither true nor false, until setActive is
     * called.
     */
    private Boolean active;
    private String code;
    private Date createdAt;
    private Integer id;
    private Date lastUpdatedAt;
    private Long productId;

    public ProductBarcode() {
    }

    public Boolean getActive() {
        return this.active;
    }

    public String getCode() {
        return this.code;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public Integer getId() {
        return this.id;
    }

    public Date getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }

    public Long getProductId() {
        return this.productId;
    }

    public void setActive(final Boolean active) {
        this.active = active;
    }

    public void setCode(final String code) {
        this.code = code;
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

    public void setProductId(final Long productId) {
        this.productId = productId;
    }


}
