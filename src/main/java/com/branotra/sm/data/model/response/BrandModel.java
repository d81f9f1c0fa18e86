/*
 * Serializable brand entry holding a title, an image URL, and either a list of nested BrandModel
 * children or a brand id, depending on which constructor is used.
 */
package com.branotra.sm.data.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class BrandModel implements Serializable {

    private String title;
    private String imageUrl;
    private Long brandId;
    private ArrayList<BrandModel> subBrandList;

    /**
     * Builds a parent entry with children; brandId stays null until setBrandId is called.
     */
    public BrandModel(String title,
                      String imageUrl,
                      ArrayList<BrandModel> subBrandList) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.subBrandList = subBrandList;


    }

    /**
     * Builds an entry identified by id; subBrandList stays null until setSubBrandList is called.
     */
    public BrandModel(String title,
                      String imageUrl,
                      Long brandId) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.brandId = brandId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this model.
     */
    public ArrayList<BrandModel> getSubBrandList() {
        return subBrandList;
    }

    public void setSubBrandList(ArrayList<BrandModel> subBrandList) {
        this.subBrandList = subBrandList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
