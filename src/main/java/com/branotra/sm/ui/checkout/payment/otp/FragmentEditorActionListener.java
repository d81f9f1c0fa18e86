/*
 * One editor-action listener shared by many search and form screens. The kind fixes the type that
 * the untyped fragment field is cast to, so a mismatched kind throws ClassCastException on the
 * first action. Most kinds react only to one IME action (Done, Next or Search). They return
 * whether the action was consumed, which tells the text view whether to run its default handling,
 * such as moving focus. Return values differ by kind: some return false even after handling a
 * search, and some return true for every action.
 */
package com.branotra.sm.ui.checkout.payment.otp;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import app.binding2.AddCreditCardBinding;
import app.binding2.CmsSearchBinding;
import app.binding2.FormScreenBinding;
import app.binding2.FoodSearchResultBinding;
import databinding.FragmentRestaurantDetailBinding;
import app.binding.RestaurantListBinding;
import app.binding2.ServiceSelectionSearchResultsBinding;
import app.checkout.payment2.CreditCardViewHolder;
import app.resources.StringResources;
import com.branotra.sm.data.food.filters.SelectedFilterOptions;
import com.branotra.sm.data.model.QueryType;
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel;
import com.branotra.sm.ui.checkout.payment.wallet.AddCreditCardToWalletFragment;
import com.branotra.sm.ui.cms.search.CmsSearchFragment;
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment;
import com.branotra.sm.ui.food.restaurantlist.RestaurantListFragment;
import com.branotra.sm.ui.food.search.FoodSearchResultFragment;
import com.branotra.sm.ui.food.search.FoodSearchViewModel;
import com.branotra.sm.ui.mccregistration.mccOtp.MccRegistrationOtpFragment;
import com.branotra.sm.ui.search.SearchFragment;
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchFragment;
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchResultsFragment;
import com.branotra.sm.ui.gartaro.search.UiState;
import com.branotra.sm.ui.gartaro.search.GartaRoSearchRecipeFragment;
import com.branotra.sm.util.ext.CompanyTypes;
import com.branotra.sm.util.ext.ContextUtils;

import form.CardFormState;

import java.util.Arrays;
import kotlin.text.StringsKt;

public final class FragmentEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Holds a fragment, or a CreditCardViewHolder for the default kind; its real type is fixed by
     * kind.
     */
    public final Object fragment;
    public final int kind;

    public FragmentEditorActionListener(Object fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean isConsumed;
        switch (this.kind) {
            case 0:
                OTPFragmentNew fragment = (OTPFragmentNew) this.fragment;
                // Any other action passes through.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.submitOtp();
                    isConsumed = true;
                } else {
                    isConsumed = false;
                }

                return isConsumed;
            case 1:
                AddCreditCardToWalletFragment fragment2 = (AddCreditCardToWalletFragment) this.fragment;
                // It moves to the first empty field, card number before
                // expiry, and opens its dropdown. With both fields filled it does nothing but
                // still consumes the action.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (((AddCreditCardBinding) fragment2.getBinding()).cardNumberInput.getText().toString().length() == 0) {
                        ((AddCreditCardBinding) fragment2.getBinding()).cardNumberInput.requestFocus();
                        ((AddCreditCardBinding) fragment2.getBinding()).cardNumberInput.performClick();
                        AddCreditCardToWalletFragment.showDropdownIfAttached(((AddCreditCardBinding) fragment2.getBinding()).cardNumberInput);
                    } else if (((AddCreditCardBinding) fragment2.getBinding()).expiryDateInput.getText().toString().length() == 0) {
                        ((AddCreditCardBinding) fragment2.getBinding()).expiryDateInput.requestFocus();
                        ((AddCreditCardBinding) fragment2.getBinding()).expiryDateInput.performClick();
                        AddCreditCardToWalletFragment.showDropdownIfAttached(((AddCreditCardBinding) fragment2.getBinding()).expiryDateInput);
                    }

                    isConsumed = true;
                } else {
                    isConsumed = false;
                }

                return isConsumed;
            case 2:
                CmsSearchFragment fragment3 = (CmsSearchFragment) this.fragment;
                // Only Search is handled: it hides the keyboard, clears focus from the field and
                // shows the results with the count taken from the view model.
                isConsumed = actionId == EditorInfo.IME_ACTION_SEARCH;
                if (isConsumed) {
                    ContextUtils.hideKeyboard(fragment3.getContext(), ((CmsSearchBinding) fragment3.getBinding()).searchInput);
                    ((CmsSearchBinding) fragment3.getBinding()).searchInput.clearFocus();
                    TextView tv = ((CmsSearchBinding) fragment3.getBinding()).productCountText;
                    String text = fragment3.getResources().getString(StringResources.info_text_product_count);
                    // Fills the template's single placeholder with the count; for example, a
                    // productCount of 12 is formatted into the localized product-count text.
                    String result = String.format(text, Arrays.copyOf(new Object[]{Integer.valueOf(fragment3.getViewModel().productCount)}, 1));
                    tv.setText(result);
                    fragment3.setResultsVisible(true);
                }

                return isConsumed;
            case 3:
                RestaurantDetailFragment fragment4 = (RestaurantDetailFragment) this.fragment;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fragment4.hideKeyboard();
                    // The menu is searched only once both the category adapter and the header data
                    // exist; before that, the keyboard still hides and the action is still
                    // consumed.
                    if (fragment4.menuCategoryAdapter != null && fragment4.menuHeaderBasics != null) {
                        ((FragmentRestaurantDetailBinding) fragment4.getBinding()).menuRecycler.stopScroll();
                        fragment4.searchMenu(textView.getText());
                    }

                    isConsumed = true;
                } else {
                    isConsumed = false;
                }

                return isConsumed;
            case 4:
                RestaurantListFragment fragment5 = (RestaurantListFragment) this.fragment;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = ((RestaurantListBinding) fragment5.getBinding()).searchInput.getText();

                    String s = query;
                    // Queries shorter than two characters are ignored; longer ones push a new
                    // FoodSearchResultFragment that carries the query inside SelectedFilterOptions
                    // under KEY_ARGS.
                    if (s.length() >= 2) {
                        ContextUtils.hideKeyboard(fragment5.getContext(), null);

                        kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair("KEY_ARGS", new FoodSearchResultFragment.Args(new SelectedFilterOptions(s, null, null, false, false, null, null, null, null, null, null, false, null, 8190, null)))};

                        FoodSearchResultFragment f = new FoodSearchResultFragment();
                        f.setArguments(BundleKt.bundleOf((pairs)));

                        fragment5.getFragmentNavigator().push(f, false);
                    }
                }

                // Returns false even after pushing the results screen, so the text view still runs
                // its default handling.
                return false;
            case 5:
                FoodSearchResultFragment fragment6 = (FoodSearchResultFragment) this.fragment;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = ((FoodSearchResultBinding) fragment6.getBinding()).searchInput.getText();
                    // Same two-character minimum as the restaurant list, but here the search
                    // reruns in place: the query is stored, the filters are reset, and results
                    // reload as a user query. Search is consumed even when the query is too short.
                    if (query.length() >= 2) {
                        fragment6.query = query;
                        ContextUtils.hideKeyboard(fragment6.getContext(), null);
                        fragment6.resetFilters();

                        FoodSearchViewModel.loadSearchResults(fragment6.getSearchViewModel(), QueryType.ByUserQuery.INSTANCE, 5);

                    }

                    isConsumed = true;
                } else {
                    isConsumed = false;
                }

                return isConsumed;
            case 6:
                MccRegistrationOtpFragment fragment7 = (MccRegistrationOtpFragment) this.fragment;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment7.onVerifyClicked();
                    isConsumed = true;
                } else {
                    isConsumed = false;
                }

                return isConsumed;
            case 7:
                SearchFragment fragment8 = (SearchFragment) this.fragment;
                // Submits on any editor action, not only Search, and always consumes it.
                fragment8.submitSearch(QueryType.ByUserQuery.INSTANCE);
                return true;
            case 8:
                ServiceSelectionSearchFragment fragment9 = (ServiceSelectionSearchFragment) this.fragment;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fragment9.submitSearch(QueryType.ByUserQuery.INSTANCE);
                }

                // Returns false even after submitting, which leaves the default handling to the
                // text view.
                return false;
            case 9:
                ServiceSelectionSearchResultsFragment fragment10 = (ServiceSelectionSearchResultsFragment) this.fragment;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The current input is saved into searchQuery before the blank check, so both
                    // updateEmptyState and the search calls see the new text, even when it is
                    // blank.
                    boolean isBlank = StringsKt.isBlank(fragment10.searchQuery = String.valueOf(((ServiceSelectionSearchResultsBinding) fragment10.getBinding()).searchInput.getText()));
                    String s = fragment10.searchQuery;
                    if (!isBlank && s.length() > 0) {
                        // The company type decides the search path: searchProducts for the
                        // matching company type, loadSearchResults for any other.
                        if (CompanyTypes.isYemek(fragment10.getUserManager().getCompany())) {
                            fragment10.searchProducts();
                        } else {
                            fragment10.loadSearchResults();
                        }
                    } else {
                        fragment10.updateEmptyState();
                    }
                }

                return false;
            case 10:
                GartaRoSearchRecipeFragment fragment11 = (GartaRoSearchRecipeFragment) this.fragment;


                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query is read from the view model's UI state rather than from textView;
                    // a null or empty query skips the search.
                    String searchText = ((UiState) fragment11.getViewModel().uiState.state.getValue()).getQuery();
                    if (searchText != null && searchText.length() != 0) {
                        fragment11.getViewModel().search();
                    }
                }

                // Consumes every action, whether or not a search ran.
                return true;
            default:
                CreditCardViewHolder holder = (CreditCardViewHolder) this.fragment;

                // Next moves to the first card-form dropdown whose selection value is 0, checking
                // the first before the second, and opens it. When both are non-zero nothing moves,
                // but the action is still consumed.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    PaymentChoiceViewModel viewModel = holder.paymentViewModel;
                    FormScreenBinding formScreenBinding = holder.binding;
                    if (((Number) ((CardFormState) viewModel.cardForm.firstSelection).value).intValue() == 0) {
                        AutoCompleteTextView firstDropdown = (AutoCompleteTextView) formScreenBinding.firstDropdown;
                        firstDropdown.requestFocus();
                        firstDropdown.performClick();
                        CreditCardViewHolder.showDropdown(firstDropdown);
                    } else if (((Number) ((CardFormState) holder.paymentViewModel.cardForm.secondSelection).value).intValue() == 0) {
                        AutoCompleteTextView secondDropdown = (AutoCompleteTextView) formScreenBinding.secondDropdown;
                        secondDropdown.requestFocus();
                        secondDropdown.performClick();
                        CreditCardViewHolder.showDropdown(secondDropdown);
                    }
                    isConsumed = true;
                } else {
                    isConsumed = false;
                }

                return isConsumed;

        }
    }
}
