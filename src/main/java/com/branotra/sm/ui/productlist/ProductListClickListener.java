/*
 * Handles clicks on ProductListFragment's controls through one listener class, with action
 * choosing the branch. Most branches navigate through the fragment's FragmentNavigator2: they push
 * a brand, filter or sort screen, or pop back and switch the home tab. Two branches instead show
 * dialogs on the parent fragment manager. The filter and sort screens get the fragment's hashCode
 * as their requestCode and open only while their button is enabled. Any action outside 0 to 6 just
 * pops the current screen.
 */
package com.branotra.sm.ui.productlist;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.resources.ViewIds;
import app.binding2.ProductListBinding;
import com.branotra.sm.data.model.response.Brand;
import com.branotra.sm.data.model.response.product.AggregationGroup;
import com.branotra.sm.data.model.response.product.Criterion;
import com.branotra.sm.data.model.response.product.ProductListCriteria;
import com.branotra.sm.data.model.response.product.ProductSearchInfo;
import com.branotra.sm.data.model.response.product.SortCriteria;
import com.branotra.sm.ui.campaigns.detail.CampaignDetailFragment;
import com.branotra.sm.ui.home.activity.HomeViewModel;
import com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceFragment;
import com.branotra.sm.ui.ordersort.SortOrderProductsFragment;
import com.branotra.sm.ui.productlist.brandinfo.BrandInfoFragment;
import com.branotra.sm.ui.productlist.filter.FilterProductsFragment;
import com.branotra.sm.util.ext.CommonExt;
import com.branotra.sm.util.ext.CompanyTypes;
import fragmentnav.FragmentNavigator2;
import kotlin.Lazy;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ProductListClickListener implements View.OnClickListener {
   public final int action;
   public final ProductListFragment fragment;

   public ProductListClickListener(ProductListFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Action 0 goes to campaigns, 1 opens the brand page, 2 the campaign dialog, 3 filters and 4
      // sorting. Action 5 pops and switches the products tab, and 6 shows product advice.
      switch(this.action) {
         case 0:
            ProductListFragment productListFragment3 = this.fragment;
            // The tab is reselected before the shared HomeViewModel, taken from the fragment's
            // lazy homeViewModel, gets the new index.
            productListFragment3.getFragmentBackStackManager().reselectTab();
            ((HomeViewModel) productListFragment3.homeViewModel.getValue()).setTabIndex(ViewIds.action_campaigns);
            return;
         case 1:
            ProductListFragment productListFragment2 = this.fragment;
            ProductListCriteria brandCriteria = productListFragment2.productListCriteria;
            // The criteria, criterion, brand and id may each be null. Any null ends the click
            // without navigating.
            if (brandCriteria != null) {
               Criterion criterion = brandCriteria.getCriterion();
               if (criterion != null) {
                  Brand brand = criterion.getBrand();
                  if (brand != null) {
                     Number brandId = brand.getId();
                     if (brandId != null) {
                        long brandIdValue = brandId.longValue();
                        FragmentNavigator2 navigator = productListFragment2.getFragmentBackStackManager();
                        Fragment brandInfoFragment = new BrandInfoFragment();
                        Bundle bundle = new Bundle();
                        // The brand id is stored as a primitive long under ARG_BRAND_ID.
                        bundle.putLong("ARG_BRAND_ID", brandIdValue);
                        brandInfoFragment.setArguments(bundle);
                        navigator.push(brandInfoFragment, false);
                     }
                  }
               }
            }

            return;
         case 2:
            ProductListFragment productListFragment = this.fragment;
            ProductListCriteria criteria = productListFragment.productListCriteria;
            // orFalse treats a null criteria as not a campaign, so the dialog never opens without
            // criteria.
            if (CommonExt.orFalse(criteria != null ? Boolean.valueOf(criteria.isCampaign()) : null)) {
               CampaignDetailFragment.CampaignDetailArguments args = null;
               ProductListCriteria listCriteria = productListFragment.productListCriteria;
               if (listCriteria != null) {
                  // This step assumes that criteria marked as a campaign always carry a non-null
                  // criterion.
                  args = new CampaignDetailFragment.CampaignDetailArguments(listCriteria.getCriterion().getCampaign(), false, 2);
               }
               if (args != null) {
                  CampaignDetailFragment fragment = new CampaignDetailFragment();
                  fragment.setArguments(BundleKt.bundleOf(new Pair("CampaignDetailArguments", args)));
                  // The list fragment becomes the dialog's target, with request code 0, before the
                  // dialog is shown on the parent fragment manager.
                  fragment.setTargetFragment(productListFragment, 0);
                  fragment.show(productListFragment.getParentFragmentManager(), "CampaignDetailFragment");
               }
            }

            return;
         case 3:
            ProductListFragment productListFragment4 = this.fragment;
            // If the filter button is disabled, the click does nothing.
            if (((ProductListBinding)productListFragment4.getBinding()).filterButton.isEnabled()) {
               Iterable groups = productListFragment4.aggregationGroups;
               Collection filteredGroups = new ArrayList();
               Iterator iterator = groups.iterator();

               // Category aggregations are not offered in the filter screen
               while(iterator.hasNext()) {
                  Object next = iterator.next();
                  // Groups that are kept stay in their original order. For example, three groups
                  // with only the middle one of type CATEGORY give a two-item list made of the
                  // first and the third.
                  if (((AggregationGroup)next).getAggregationType() != AggregationGroup.AggregationType.CATEGORY) {
                     filteredGroups.add(next);
                  }
               }

               FragmentNavigator2 navigator = productListFragment4.getFragmentBackStackManager();
               // The kept groups are copied into an ArrayList, because putSerializable needs a
               // value typed as Serializable.
               ArrayList aggregations = new ArrayList(filteredGroups);
               ConcurrentHashMap checkedAggregations = productListFragment4.aggregationFilters;
               ProductSearchInfo searchInfo = productListFragment4.productSearchInfo;
               // Without search info, the product count sent is 0.
               long count = searchInfo != null ? searchInfo.getHitCount() : 0L;
               // The fragment's hashCode becomes the filter screen's requestCode.
               int code = productListFragment4.hashCode();
               FilterProductsFragment fragment = new FilterProductsFragment();
               Bundle bundle = new Bundle();
               bundle.putSerializable("ARG_AGGREGATIONS", aggregations);
               bundle.putSerializable("ARG_CHECKED_AGGREGATIONS", checkedAggregations);
               bundle.putLong("ARG_PRODUCT_COUNT", count);
               fragment.setArguments(bundle);
               fragment.requestCode = code;
               navigator.push(fragment, true);
            }

            return;
         case 4:
            ProductListFragment productListFragment5 = this.fragment;
            if (((ProductListBinding)productListFragment5.getBinding()).sortButton.isEnabled()) {
               Collection sortCriterias = productListFragment5.sortCriteriaList;
               // Sorting opens only if the criteria list exists and has at least one entry. A null
               // or an empty list does nothing.
               if (CommonExt.orFalse(sortCriterias != null ? Boolean.valueOf(!sortCriterias.isEmpty()) : null)) {
                  FragmentNavigator2 navigator = productListFragment5.getFragmentBackStackManager();
                  ArrayList sortCriteriaList = productListFragment5.sortCriteriaList;
                  SortCriteria selectedCriteria = productListFragment5.selectedSortCriteria;
                  // As with filters, the fragment's hashCode is the sort screen's requestCode.
                  int code = productListFragment5.hashCode();
                  SortOrderProductsFragment fragment2 = new SortOrderProductsFragment();
                  Bundle bundle2 = new Bundle();
                  bundle2.putSerializable("ARG_PRODUCT_SORT_CRITERIAS", sortCriteriaList);
                  bundle2.putSerializable("ARG_PRODUCT_ORDER", selectedCriteria);
                  fragment2.setArguments(bundle2);
                  fragment2.requestCode = code;
                  navigator.push(fragment2, true);
               }
            }

            return;
         case 5:
            ProductListFragment productListFragment6 = this.fragment;
            Lazy homeViewModel = productListFragment6.homeViewModel;
            // Both branches pop the current screen first. Only the tab chosen depends on whether
            // the stored company counts as Hemen.
            if (CompanyTypes.isHemen(productListFragment6.getCompanyStore().getCompany())) {
               productListFragment6.getFragmentBackStackManager().pop(false);
               ((HomeViewModel) homeViewModel.getValue()).setTabIndex(ViewIds.action_migros);
            } else {
               productListFragment6.getFragmentBackStackManager().pop(false);
               ((HomeViewModel) homeViewModel.getValue()).setTabIndex(ViewIds.action_products);
            }

            return;
         case 6:
            // Product advice is shown as a dialog on the parent fragment manager under a fixed
            // tag.
            FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
            ProductAdviceFragment fragment3 = new ProductAdviceFragment();
            fragment3.show(parentFragmentManager, "productAdviceFragment");
            return;
         default:
            // Any other action value, such as 7, only pops the current screen.
            this.fragment.getFragmentBackStackManager().pop(false);
      }
   }
}
