/*
 * Applies view-model results to the address form fragment, choosing a branch by kind. Kinds 0 and
 * 1 show an alert, from a string resource or from an error. Kind 2 reacts to the current user: it
 * locks the location inputs or prefills the names, then starts a default-location or address load.
 * Kinds 3 to 5 fill the city, town and district dropdowns. Kind 6 applies a default location and
 * starts the town and district loads, and any other kind posts a refresh and leaves the screen.
 * Each branch casts value to the type its kind expects, so a mismatched pairing throws
 * ClassCastException.
 */
package com.branotra.sm.ui.account.addresses;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.RefreshEvent;
import com.branotra.sm.data.model.response.User;
import com.branotra.sm.data.model.response.location.Address;
import com.branotra.sm.data.model.response.location.City;
import com.branotra.sm.data.model.response.location.DefaultLocation;
import com.branotra.sm.data.model.response.location.District;
import com.branotra.sm.data.model.response.location.Town;
import com.branotra.sm.data.user.model.UserInfo;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ContextUtils;

import app.binding2.AddressFormBinding;
import com.branotra.sm.ui.account.addresses.AddressFormMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AddressFormCallback implements kotlin.jvm.functions.Function1 {
   public final AddressFormFragment fragment;
   /**
    * Fixed at construction and selects the branch invoke runs.
    */
   public final int kind;

   public AddressFormCallback(AddressFormFragment fragment, int kind) {
     this.kind = kind;
     this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            // value is a string resource id, which getString resolves to the alert text.
            int messageRes = ((Integer)value).intValue();
            AddressFormFragment messageFragment = this.fragment;
            messageFragment.showAlert(messageFragment.getString(messageRes));
            break;
         case 1:
            Throwable error = (Throwable)value;
            // getClass() here only forces a NullPointerException for a null error before it is
            // formatted; requireContext then throws if the fragment is detached.
            error.getClass();
            AddressFormFragment errorFragment = this.fragment;
            Context context = errorFragment.requireContext();
            context.getClass();
            errorFragment.showAlert(CommonViewExtensionsKt.getErrorMessage(context, error));
            break;
         case 2:
            String noName = null;
            UserInfo info = (UserInfo)value;
            boolean loggedIn = UserInfo.Companion.isLoggedIn(info);
            AddressFormFragment userFragment = this.fragment;
            String name;
            // Signed-out path: in UPDATE mode the city, town and district inputs are disabled
            // before the stored address loads; in other modes only the load runs.
            if(!loggedIn) {
               if(AddressFormMode.UPDATE == userFragment.mode) {
                  ((AddressFormBinding)userFragment.getBinding()).cityInput.setEnabled(false);
                  ((AddressFormBinding)userFragment.getBinding()).townInput.setEnabled(false);
                  ((AddressFormBinding)userFragment.getBinding()).districtInput.setEnabled(false);
               }

               userFragment.getViewModel().loadAddress();
            } else {
               // Signed-in path reads the first name of the address being edited, or null when
               // there is none.
               Address address = userFragment.existingAddress;
               if(address != null) {
                  name = address.getFirstName();
               } else {
                  name = null;
               }

               // Prefill the first name from the user only when the address has none.
               firstNameFilled: {
                  // A null or empty address name falls through to the prefill; a non-empty one
                  // such as "A" breaks out and the field is left as it is.
                  if(name != null) {
                     boolean empty = name.length() == 0;
                     if(!empty) {
                        break firstNameFilled;
                     }
                  }

                  TextView firstNameView = ((AddressFormBinding)userFragment.getBinding()).firstNameInput;
                  // When info or its user is null, the field is set to null, which clears it.
                  name = noName;
                  if(info != null) {
                     User user = info.getUser();
                     name = noName;
                     if(user != null) {
                        name = user.getFirstName();
                     }
                  }

                  firstNameView.setText((CharSequence)name);
               }

               // The same check is repeated for the last name, reusing the name variable.
               address = userFragment.existingAddress;
               if(address != null) {
                  name = address.getLastName();
               } else {
                  name = null;
               }

               // Prefill the last name from the user only when the address has none.
               lastNameFilled: {
                  if(name != null) {
                     boolean empty = name.length() == 0;
                     if(!empty) {
                        break lastNameFilled;
                     }
                  }

                  TextView lastNameView = ((AddressFormBinding)userFragment.getBinding()).lastNameInput;
                  name = noName;
                  if(info != null) {
                     User user = info.getUser();
                     name = noName;
                     if(user != null) {
                        name = user.getLastName();
                     }
                  }

                  lastNameView.setText((CharSequence)name);
               }

               // ADD mode starts a DefaultLocationLoader, passing ClearFormFunction with it; every
               // other mode loads the saved address instead.
               if(AddressFormMode.ADD == userFragment.mode) {
                  AddressEditViewModel viewModel = userFragment.getViewModel();
                  CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false, new ClearFormFunction(viewModel, 3), new DefaultLocationLoader(viewModel, null), 1);
               } else {
                  userFragment.getViewModel().loadAddress();
               }
            }
            break;
         case 3:
            List cities = (List)value;
            AddressFormFragment cityFragment = this.fragment;
            // Names are appended to the fragment's cityNames list, which backs the adapter below;
            // cities whose name is null are skipped.
            ArrayList cityNames = cityFragment.cityNames;
            // A null list throws NullPointerException here, before iteration starts.
            cities.getClass();
            Iterator cityIterator = cities.iterator();

            while(cityIterator.hasNext()) {
               String cityName = ((City)cityIterator.next()).getName();
               if(cityName != null) {
                  cityNames.add(cityName);
               }
            }

            // The adapter shows only the names, while the click listener receives the full City
            // list with 0; the town and district branches pass 1 and 2.
            ArrayAdapter cityAdapter = new ArrayAdapter(cityFragment.requireContext(), android.R.layout.simple_dropdown_item_1line, cityNames);
            ((AddressFormBinding)cityFragment.getBinding()).cityInput.setAdapter(cityAdapter);
            ((AddressFormBinding)cityFragment.getBinding()).cityInput.setOnItemClickListener(new LocationItemClickListener(cityFragment, cities, 0));
            break;
         case 4:
            List towns = (List)value;
            AddressFormFragment townFragment = this.fragment;
            // Same pattern as the city branch, using townNames and the Town list.
            ArrayList townNames = townFragment.townNames;
            towns.getClass();
            Iterator townIterator = towns.iterator();

            while(townIterator.hasNext()) {
               String townName = ((Town)townIterator.next()).getName();
               if(townName != null) {
                  townNames.add(townName);
               }
            }

            ArrayAdapter townAdapter = new ArrayAdapter(townFragment.requireContext(), android.R.layout.simple_dropdown_item_1line, townNames);
            ((AddressFormBinding)townFragment.getBinding()).townInput.setAdapter(townAdapter);
            ((AddressFormBinding)townFragment.getBinding()).townInput.setOnItemClickListener(new LocationItemClickListener(townFragment, towns, 1));
            break;
         case 5:
            List districts = (List)value;
            AddressFormFragment districtFragment = this.fragment;
            // Same pattern again, using districtNames and the District list.
            ArrayList districtNames = districtFragment.districtNames;
            districts.getClass();
            Iterator districtIterator = districts.iterator();

            while(districtIterator.hasNext()) {
               String districtName = ((District)districtIterator.next()).getName();
               if(districtName != null) {
                  districtNames.add(districtName);
               }
            }

            ArrayAdapter districtAdapter = new ArrayAdapter(districtFragment.requireContext(), android.R.layout.simple_dropdown_item_1line, districtNames);
            ((AddressFormBinding)districtFragment.getBinding()).districtInput.setAdapter(districtAdapter);
            ((AddressFormBinding)districtFragment.getBinding()).districtInput.setOnItemClickListener(new LocationItemClickListener(districtFragment, districts, 2));
            break;
         case 6:
            DefaultLocation location = (DefaultLocation)value;
            // value must be non-null, and getCity, getTown and getDistrict are dereferenced
            // directly, so each must return non-null.
            location.getClass();
            Long cityId = location.getCity().getId();
            AddressFormFragment locationFragment = this.fragment;
            // The ids are stored on the fragment first because the loads below read them back from
            // these fields.
            locationFragment.selectedCityId = cityId;
            locationFragment.selectedTownId = location.getTown().getId();
            locationFragment.selectedDistrictId = location.getDistrict().getId();
            AddressEditViewModel locationViewModel = locationFragment.getViewModel();
            Long selectedId = locationFragment.selectedCityId;
            long id;
            // A null id becomes 0L; for example, a default location without a city id still starts
            // a towns load for id 0.
            if(selectedId != null) {
               id = selectedId.longValue();
            } else {
               id = 0L;
            }

            // Towns are loaded for the selected city and districts for the selected town, each in
            // its own launch.
            CommonViewExtensionsKt.launchInScopeWithDefaults(locationViewModel, false, null, new TownsLoader(locationViewModel, id, null), 2);
            locationViewModel = locationFragment.getViewModel();
            selectedId = locationFragment.selectedTownId;
            if(selectedId != null) {
               id = selectedId.longValue();
            } else {
               id = 0L;
            }

            CommonViewExtensionsKt.launchInScopeWithDefaults(locationViewModel, false, null, new DistrictsLoader(locationViewModel, id, null), 2);
            ((AddressFormBinding)locationFragment.getBinding()).cityInput.setText((CharSequence)location.getCity().getName());
            ((AddressFormBinding)locationFragment.getBinding()).townInput.setText((CharSequence)location.getTown().getName());
            ((AddressFormBinding)locationFragment.getBinding()).districtInput.setText((CharSequence)location.getDistrict().getName());
            // loadAddress runs last, after the three inputs show the default location's names.
            locationFragment.getViewModel().loadAddress();
            break;
         default:
            // Default branch: value is cast to Unit, then the branch posts RefreshEvent on
            // AppEventBus, hides the keyboard and navigates back.
            kotlin.Unit unit = (kotlin.Unit)value;
            AppEventBus.post(RefreshEvent.INSTANCE);
            AddressFormFragment savedFragment = this.fragment;
            ContextUtils.hideKeyboard(savedFragment.getContext(), (View)null);
            savedFragment.navigateBack();
      }

      return kotlin.Unit.INSTANCE;
   }
}
