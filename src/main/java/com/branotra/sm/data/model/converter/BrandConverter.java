/*
 * Builds BrandModel lists in input order. Each Group becomes one model with its label, image URL
 * and a nested list of its brands, and each Brand becomes one flat model.
 */
package com.branotra.sm.data.model.converter;

import com.branotra.sm.data.model.response.Brand;
import com.branotra.sm.data.model.response.BrandModel;
import com.branotra.sm.data.model.response.Group;

import java.util.ArrayList;
import java.util.List;

public class BrandConverter {
    private BrandConverter() {
    }

    public static List<BrandModel> convertToBrandModel(List<Group> groupList) {
        List<BrandModel> brandModels = new ArrayList<>();

        for (Group group : groupList) {
            // Stays null when the group has no shopping lists, so that group's model gets a null
            // child list rather than an empty one.
            ArrayList<BrandModel> brandModelArrayList = null;
            if (group.getShoppingLists() != null) {
                brandModelArrayList = new ArrayList<>();
                for (Brand brand : group.getShoppingLists()) {
                    // Uses the "BRAND" URL of the first image, so a brand with no images makes
                    // get(0) throw.
                    brandModelArrayList.add(new BrandModel(brand.getName(), brand.getImageUrls().get(0).getUrls().get("BRAND"), brand.getId()));
                }
            }
            brandModels.add(new BrandModel(group.getLabel(), group.getImageUrl(), brandModelArrayList));
        }
        return brandModels;
    }

    public static List<BrandModel> convertToBrandModelFromBrands(List<Brand> brands) {
        List<BrandModel> brandModels = new ArrayList<>();

        for (Brand brand : brands) {
            brandModels.add(new BrandModel(brand.getName(), brand.getImageUrls().get(0).getUrls().get("BRAND"), brand.getId()));
        }
        return brandModels;
    }
}
