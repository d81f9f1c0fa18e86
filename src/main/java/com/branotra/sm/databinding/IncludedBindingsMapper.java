/*
 * Maps sixteen included layouts to their bindings, in both directions. getDataBinder takes a
 * layout id, checks that the root view carries that layout's tag, and builds the matching binding
 * from the view and component. getLayoutId does the reverse: it turns a root tag back into a
 * layout id. The tag strings in the two methods must match exactly, so a new layout needs an entry
 * in both. For any layout not listed here, every method answers null or 0, so the next mapper in
 * the chain gets asked.
 */
package com.branotra.sm.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import bindings.FoodOrdersSearchBarBinding;
import bindings.GoogleMapSearchBarBinding;
import com.branotra.sm.R;
import databinding.CheckoutTimeSelectionSummaryBinding;
import databinding.HomeCampaignBinding;
import databinding.HomeCategoryBinding;
import databinding.HomeFeaturedSectionBinding;
import databinding.HomeHeroBinding;
import databinding.HomeServiceBinding;
import databinding.HomeTopBannerBinding;
import databinding.MccRegistrationFormBinding;
import databindings.CartIncludeBinding;
import databindings.DigitalShoppingCodeContentBinding;
import databindings.ToolbarContentBinding;
import databindings.UseMoneyPointsContentBinding;
import eg.BagInfoSubBindingOne;
import eg.BagInfoSubBindingTwo;

/**
 * Mapper for the layouts that bindings of com.branotra.sm.DataBinderMapperImpl include (sIncludes) but whose
 * table does not hold (written in the generated style): without it their include slots would stay null.
 * androidx.databinding.DataBinderMapperImpl adds it after the app mapper.
 */
public class IncludedBindingsMapper extends DataBinderMapper {

    /**
     * The layout id picks the branch and the root tag confirms it. For example, id
     * R.layout.home_hero with tag "layout/home_hero_0" returns a HomeHeroBinding. The same id with
     * tag "layout/home_hero_1", another layout's tag or no tag throws instead of returning a
     * binding for the wrong view tree.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and compared as constant.equals(tag). A view without a tag
        // therefore reaches the exception with "Received: null" rather than failing with a
        // NullPointerException.
        Object tag = view.getTag();
        // Each branch has the same shape: the layout id picks it, and the tag must be the exact
        // "layout/<name>_0" string. Once a branch is entered it either returns or throws, so the
        // later branches never see that id.
        if (layoutId == R.layout.bag_info_sub_one) {
            if ("layout/bag_info_sub_one_0".equals(tag)) {
                return new BagInfoSubBindingOne(view, component);
            }
            throw new IllegalArgumentException("The tag for bag_info_sub_one is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.bag_info_sub_two) {
            if ("layout/bag_info_sub_two_0".equals(tag)) {
                return new BagInfoSubBindingTwo(view, component);
            }
            throw new IllegalArgumentException("The tag for bag_info_sub_two is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.cart_include) {
            if ("layout/cart_include_0".equals(tag)) {
                return new CartIncludeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cart_include is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.digital_shopping_code_content) {
            if ("layout/digital_shopping_code_content_0".equals(tag)) {
                return new DigitalShoppingCodeContentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for digital_shopping_code_content is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.toolbar_content) {
            if ("layout/toolbar_content_0".equals(tag)) {
                return new ToolbarContentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for toolbar_content is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.use_money_points_content) {
            if ("layout/use_money_points_content_0".equals(tag)) {
                return new UseMoneyPointsContentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for use_money_points_content is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.food_orders_search_bar) {
            if ("layout/food_orders_search_bar_0".equals(tag)) {
                return new FoodOrdersSearchBarBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for food_orders_search_bar is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.google_map_search_bar) {
            if ("layout/google_map_search_bar_0".equals(tag)) {
                return new GoogleMapSearchBarBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for google_map_search_bar is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.checkout_time_selection_summary) {
            if ("layout/checkout_time_selection_summary_0".equals(tag)) {
                return new CheckoutTimeSelectionSummaryBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for checkout_time_selection_summary is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_campaign) {
            if ("layout/home_campaign_0".equals(tag)) {
                return new HomeCampaignBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for home_campaign is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_category) {
            if ("layout/home_category_0".equals(tag)) {
                return new HomeCategoryBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for home_category is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_featured_section) {
            if ("layout/home_featured_section_0".equals(tag)) {
                return new HomeFeaturedSectionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for home_featured_section is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_hero) {
            if ("layout/home_hero_0".equals(tag)) {
                return new HomeHeroBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for home_hero is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_service) {
            if ("layout/home_service_0".equals(tag)) {
                return new HomeServiceBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for home_service is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.home_top_banner) {
            if ("layout/home_top_banner_0".equals(tag)) {
                return new HomeTopBannerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for home_top_banner is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.mcc_registration_form) {
            if ("layout/mcc_registration_form_0".equals(tag)) {
                return new MccRegistrationFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for mcc_registration_form is invalid. Received: " + tag);
        }
        // Null means this mapper has no binding for the layout. A merged mapper chain takes that
        // as "ask the next mapper", whereas throwing here would stop the lookup.
        return null;
    }

    /**
     * No layout here is built from several root views, so the multi-view lookup always gives null
     * and defers to other mappers.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverse of the tag checks in getDataBinder. Each "layout/<name>_0" string maps back to the
     * id whose branch accepts it, so the two lists have to change together.
     */
    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws a NullPointerException, so an untagged view is answered
        // with 0 here.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/bag_info_sub_one_0":
                return R.layout.bag_info_sub_one;
            case "layout/bag_info_sub_two_0":
                return R.layout.bag_info_sub_two;
            case "layout/cart_include_0":
                return R.layout.cart_include;
            case "layout/digital_shopping_code_content_0":
                return R.layout.digital_shopping_code_content;
            case "layout/toolbar_content_0":
                return R.layout.toolbar_content;
            case "layout/use_money_points_content_0":
                return R.layout.use_money_points_content;
            case "layout/food_orders_search_bar_0":
                return R.layout.food_orders_search_bar;
            case "layout/google_map_search_bar_0":
                return R.layout.google_map_search_bar;
            case "layout/checkout_time_selection_summary_0":
                return R.layout.checkout_time_selection_summary;
            case "layout/home_campaign_0":
                return R.layout.home_campaign;
            case "layout/home_category_0":
                return R.layout.home_category;
            case "layout/home_featured_section_0":
                return R.layout.home_featured_section;
            case "layout/home_hero_0":
                return R.layout.home_hero;
            case "layout/home_service_0":
                return R.layout.home_service;
            case "layout/home_top_banner_0":
                return R.layout.home_top_banner;
            case "layout/mcc_registration_form_0":
                return R.layout.mcc_registration_form;
            // 0 is the "unknown tag" answer, the same value given for null. A caller cannot tell
            // the two cases apart.
            default:
                return 0;
        }
    }

    /**
     * No variable ids are named by this mapper, so a lookup by id gets null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
