package com.branotra.sm;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.runtime.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.ui.common.TimeSelectionView;
import com.branotra.sm.ui.common.crossretention.CrossRetentionProgressIndicator;
import com.branotra.sm.ui.food.FoodNumberPicker;
import com.branotra.sm.ui.food.FoodTagLayout;
import com.branotra.sm.view.SelectableCardView;
import eg.WinnerLotteriesFragmentBinding;
import eg.CheckoutTimeHourIntervalItemBinding;
import eg.CheckoutDiscountItemBinding;
import eg.FaqRedirectItemBinding;
import eg.AccountLoginHistoryItemBinding;
import eg.CheckoutTimeSlotItemBinding;
import eg.CheckoutLoanPaymentOptionItemBinding;
import eg.FavoriteFoodMenuRowItemBinding;
import eg.ActiveLotteryItemBinding;
import eg.CheckoutMoneypayBannerItemBinding;
import eg.FoodActiveOrderItemBinding;
import eg.CheckoutPaymentTypeEmptyItemBinding;
import eg.CmsSearchResultItemBinding;
import eg.FoodAtOrderItemBinding;
import eg.CheckoutPaymentTypeGarantipayItemBinding;
import eg.CouponItemBinding;
import eg.FoodCartItemBinding;
import eg.AlternativeChoiceItemBinding;
import eg.CheckoutPaymentTypeOnDeliveryPaymentItemBinding;
import eg.CreateCampaignCategoryItemBinding;
import eg.SurveyFragmentBinding;
import eg.CheckoutPaymentTypeOnlinePaymentItemBinding;
import eg.CancelReasonItemBinding;
import eg.CrossRetentionCampaignItemBinding;
import eg.UpdateInvoiceAddressFragmentBinding;
import eg.CheckoutPaymentTypeCreditCardItemBinding;
import eg.DynamicBadgeItemBinding;
import eg.CategoryItemBinding;
import eg.UpdatePhoneNumberFragmentBinding;
import eg.CheckoutPaymentTypeMasterpassItemBinding;
import eg.DynamicBannerItemBinding;
import eg.CategoryForMacroItemBinding;
import eg.UpdateTimeSelectionFragmentBinding;
import eg.CheckoutPaymentTypeRowItemBinding;
import eg.EcosystemCampaignTaskItemBinding;
import eg.CategoryForMionItemBinding;
import eg.VerificationStateStudentFragmentBinding;
import eg.CheckoutPointAndChequesDigitalShoppingCodeItemBinding;
import eg.CategoryHomeItemBinding;
import eg.EndpointItemBinding;
import eg.VerifyEmailFragmentBinding;
import eg.CheckoutPointAndChequesMoneyPointItemBinding;
import eg.CategoryHomeHemenItemBinding;
import eg.CheckoutPointAndChequesMoneyProCardItemBinding;
import eg.FamousRestaurantWithFoodItemBinding;
import eg.WalletCardsFragmentBinding;
import eg.CheckoutPointAndChequesPersonalBondItemBinding;
import eg.CategoryViewAllItemBinding;
import eg.CheckoutPointAndChequesRowItemBinding;
import eg.FaqItemBinding;

/**
 * Binding lookup for layouts numbered 251 to 300. Each number accepts exactly one root tag. The
 * cases run in alphabetical order of layout name, from fragment_survey to item_food_cart.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for the layout at the given index after checking the root view's tag.
    public static ViewDataBinding bindViewByLayoutTag(DataBindingComponent dataBindingComponent, View view,
                                                      int layoutId, Object tag) {
        // A layoutId outside 251..300 falls through the switch and gets null, but a known layoutId
        // with the wrong tag throws. Callers therefore have to tell a number not handled here
        // (null) apart from a view that does not match its number (exception).
        switch (layoutId) {
            case 251:
                // The literal comes first, so a null tag fails the comparison and reaches the
                // exception instead of causing a NullPointerException. The match is exact: only
                // the "_0" tag of fragment_survey is accepted, so another suffix or another
                // layout's tag is rejected.
                if ("layout/fragment_survey_0".equals(tag)) {
                    // In this form the binding's own constructor takes (view, component) and does
                    // its own setup. Nothing in this method maps views, clears the tag or sets
                    // dirty flags for these cases.
                    return new SurveyFragmentBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for fragment_survey is invalid. Received: "));
            case 252:
                // Mapped cases test the negated condition and throw first. Everything after the if
                // runs only when the root carries exactly
                // "layout/fragment_update_invoice_address_0".
                if (!"layout/fragment_update_invoice_address_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for fragment_update_invoice_address is invalid. Received: "));
                }

                // mapBindings returns one array slot per bound view, 6 here. It fills the slots by
                // walking the root's hierarchy, and views found only by android:id land in the
                // slots given by UpdateInvoiceAddressFragmentBinding.viewsWithIds. The count must
                // be larger than the highest slot read below, which is 5. The null fourth argument
                // means no included layouts are mapped.
                Object[] mapBindings0 = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null,
                        UpdateInvoiceAddressFragmentBinding.viewsWithIds);
                // Each cast fixes the view class expected in that slot. If the layout changes a
                // view's class, the cast throws ClassCastException at bind time instead of binding
                // the wrong widget. A slot the layout leaves empty casts to null without error and
                // that null is what gets passed on.
                TextView textView0 = (TextView) mapBindings0[4];
                AppCompatButton appCompatButton0 = (AppCompatButton) mapBindings0[5];
                LinearLayout linearLayout0 = (LinearLayout) mapBindings0[2];
                RecyclerView recyclerView0 = (RecyclerView) mapBindings0[3];
                LinearLayout linearLayout1 = (LinearLayout) mapBindings0[0];
                ScrollView scrollView0 = (ScrollView) mapBindings0[1];
                // The constructor is positional and does not follow slot order: slot 4 is passed
                // first, then 5, 3 and finally slot 0. Swapping two arguments of the same type
                // would still compile and bind the wrong views.
                UpdateInvoiceAddressFragmentBinding updateInvoiceAddressFragmentBinding0 = new UpdateInvoiceAddressFragmentBinding(
                        dataBindingComponent, view, textView0, appCompatButton0, recyclerView0, linearLayout1);
                // -1L sets all 64 bits (0xFFFFFFFFFFFFFFFF), so every tracked binding expression
                // counts as changed on the first execution.
                updateInvoiceAddressFragmentBinding0.dirtyFlags = -1L;
                // Clears the "layout/..._0" tag on the root now that it has been matched. As a
                // result, handing this same root view to this method a second time fails the tag
                // check and throws.
                updateInvoiceAddressFragmentBinding0.rootView.setTag(null);
                // Attaches the binding to its root view so it can be found from the view later.
                // This step runs after the clear above, so the clear cannot remove it.
                updateInvoiceAddressFragmentBinding0.setRootTag(view);
                // Asks for a full rebind. Together with the flags set above, the next pass applies
                // every bound value instead of leaving layout defaults in place.
                updateInvoiceAddressFragmentBinding0.invalidateAll();
                return updateInvoiceAddressFragmentBinding0;
            case 253:
                if ("layout/fragment_update_phone_number_0".equals(tag)) {
                    return new UpdatePhoneNumberFragmentBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for fragment_update_phone_number is invalid. Received: "));
            case 254:
                if (!"layout/fragment_update_time_selection_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for fragment_update_time_selection is invalid. Received: "));
                }

                // 13 slots, indices 0 to 12. Slot 12, the MaterialButton, is the highest read, so
                // 13 is the smallest count that fits.
                Object[] mapBindings1 = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null,
                        UpdateTimeSelectionFragmentBinding.viewsWithIds);
                CardView cardView0 = (CardView) mapBindings1[7];
                ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings1[1];
                ConstraintLayout constraintLayout1 = (ConstraintLayout) mapBindings1[2];
                ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings1[8];
                // A cast to plain View accepts any widget class in slot 11, so this slot never
                // fails on a type change.
                View view2 = (View) mapBindings1[11];
                LinearLayout linearLayout2 = (LinearLayout) mapBindings1[10];
                // Slot 0 is the root of this layout, and the cast requires it to be a
                // ConstraintLayout or a subclass.
                ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings1[0];
                MaterialTextView materialTextView0 = (MaterialTextView) mapBindings1[5];
                TextView textView1 = (TextView) mapBindings1[6];
                MaterialTextView materialTextView1 = (MaterialTextView) mapBindings1[4];
                TextView textView2 = (TextView) mapBindings1[3];
                TimeSelectionView timeSelectionView0 = (TimeSelectionView) mapBindings1[9];
                MaterialButton materialButton0 = (MaterialButton) mapBindings1[12];
                // Argument order again differs from slot order: slot 11 is passed before slot 0,
                // and slot 5 before slot 4.
                UpdateTimeSelectionFragmentBinding updateTimeSelectionFragmentBinding0 = new UpdateTimeSelectionFragmentBinding(
                        dataBindingComponent, view, view2, constraintLayout3, materialTextView0, materialTextView1,
                        timeSelectionView0, materialButton0);
                updateTimeSelectionFragmentBinding0.dirtyFlags = -1L;
                updateTimeSelectionFragmentBinding0.rootView.setTag(null);
                updateTimeSelectionFragmentBinding0.setRootTag(view);
                updateTimeSelectionFragmentBinding0.invalidateAll();
                return updateTimeSelectionFragmentBinding0;
            case 255:
                if ("layout/fragment_verification_state_student_0".equals(tag)) {
                    return new VerificationStateStudentFragmentBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for fragment_verification_state_student is invalid. Received: "));
            case 256:
                if ("layout/fragment_verify_email_0".equals(tag)) {
                    return new VerifyEmailFragmentBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for fragment_verify_email is invalid. Received: "));
            case 257:
                if ("layout/fragment_wallet_cards_0".equals(tag)) {
                    return new WalletCardsFragmentBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for fragment_wallet_cards is invalid. Received: "));
            case 258:
                if ("layout/fragment_winner_lotteries_0".equals(tag)) {
                    return new WinnerLotteriesFragmentBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for fragment_winner_lotteries is invalid. Received: "));
            case 259:
                if ("layout/item_account_login_history_0".equals(tag)) {
                    return new AccountLoginHistoryItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for item_account_login_history is invalid. Received: "));
            case 260:
                if (!"layout/item_active_lottery_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_active_lottery is invalid. Received: "));
                }

                // 13 slots, 0 to 12. The highest, slot 12, holds the NumberPickerButton.
                Object[] mapBindings2 = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null,
                        ActiveLotteryItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout4 = (ConstraintLayout) mapBindings2[0];
                MaterialCardView materialCardView0 = (MaterialCardView) mapBindings2[11];
                ShapeableImageView shapeableImageView0 = (ShapeableImageView) mapBindings2[2];
                LinearProgressIndicator linearProgressIndicator0 = (LinearProgressIndicator) mapBindings2[8];
                NumberPickerButton numberPickerButton0 = (NumberPickerButton) mapBindings2[12];
                MaterialTextView materialTextView2 = (MaterialTextView) mapBindings2[6];
                MaterialTextView materialTextView3 = (MaterialTextView) mapBindings2[10];
                MaterialTextView materialTextView4 = (MaterialTextView) mapBindings2[4];
                MaterialTextView materialTextView5 = (MaterialTextView) mapBindings2[9];
                MaterialTextView materialTextView6 = (MaterialTextView) mapBindings2[3];
                MaterialTextView materialTextView7 = (MaterialTextView) mapBindings2[5];
                MaterialTextView materialTextView8 = (MaterialTextView) mapBindings2[1];
                MaterialTextView materialTextView9 = (MaterialTextView) mapBindings2[7];
                // Seven of the MaterialTextViews passed here differ only by position. They go in
                // as slots 6, 10, 9, 3, 5, 1 and 7, so reordering the layout's text views means
                // rechecking these arguments one by one.
                ActiveLotteryItemBinding activeLotteryItemBinding0 = new ActiveLotteryItemBinding(dataBindingComponent,
                        view, constraintLayout4, materialCardView0, shapeableImageView0, linearProgressIndicator0,
                        numberPickerButton0, materialTextView2, materialTextView3, materialTextView5, materialTextView6,
                        materialTextView7, materialTextView8, materialTextView9);
                activeLotteryItemBinding0.dirtyFlags = -1L;
                activeLotteryItemBinding0.rootView.setTag(null);
                activeLotteryItemBinding0.setRootTag(view);
                activeLotteryItemBinding0.invalidateAll();
                return activeLotteryItemBinding0;
            case 261:
                if ("layout/item_alternative_choice_0".equals(tag)) {
                    return new AlternativeChoiceItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for item_alternative_choice is invalid. Received: "));
            case 262:
                if (!"layout/item_cancel_reason_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_cancel_reason is invalid. Received: "));
                }

                // Two slots. Slot 0 is the root SelectableCardView and slot 1 the text view inside
                // it.
                Object[] mapBindings3 = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                        CancelReasonItemBinding.viewsWithIds);
                SelectableCardView selectableCardView0 = (SelectableCardView) mapBindings3[0];
                MaterialTextView materialTextView10 = (MaterialTextView) mapBindings3[1];
                CancelReasonItemBinding cancelReasonItemBinding0 = new CancelReasonItemBinding(dataBindingComponent,
                        view, selectableCardView0, materialTextView10);
                cancelReasonItemBinding0.dirtyFlags = -1L;
                cancelReasonItemBinding0.rootView.setTag(null);
                cancelReasonItemBinding0.setRootTag(view);
                cancelReasonItemBinding0.invalidateAll();
                return cancelReasonItemBinding0;
            case 263:
                if (!"layout/item_category_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_category is invalid. Received: "));
                }

                // 4 slots. In item_category the root at slot 0 is a MaterialCardView and is passed
                // last to the constructor.
                Object[] mapBindings4 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        CategoryItemBinding.viewsWithIds);
                ImageView imageView0 = (ImageView) mapBindings4[3];
                MaterialTextView materialTextView11 = (MaterialTextView) mapBindings4[2];
                MaterialCardView materialCardView1 = (MaterialCardView) mapBindings4[0];
                ConstraintLayout constraintLayout5 = (ConstraintLayout) mapBindings4[1];
                CategoryItemBinding categoryItemBinding0 = new CategoryItemBinding(dataBindingComponent, view, imageView0,
                        materialTextView11, materialCardView1);
                categoryItemBinding0.dirtyFlags = -1L;
                categoryItemBinding0.rootView.setTag(null);
                categoryItemBinding0.setRootTag(view);
                categoryItemBinding0.invalidateAll();
                return categoryItemBinding0;
            case 264:
                if (!"layout/item_category_for_macro_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_category_for_macro is invalid. Received: "));
                }

                // 5 slots. The root MaterialCardView at slot 0 is passed first, and slot 3 is a
                // plain View that accepts any widget class.
                Object[] mapBindings5 = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
                        CategoryForMacroItemBinding.viewsWithIds);
                MaterialCardView materialCardView2 = (MaterialCardView) mapBindings5[0];
                ConstraintLayout constraintLayout6 = (ConstraintLayout) mapBindings5[1];
                ImageView imageView1 = (ImageView) mapBindings5[2];
                MaterialTextView materialTextView12 = (MaterialTextView) mapBindings5[4];
                View view3 = (View) mapBindings5[3];
                CategoryForMacroItemBinding categoryForMacroItemBinding0 = new CategoryForMacroItemBinding(
                        dataBindingComponent, view, materialCardView2, imageView1, materialTextView12, view3);
                categoryForMacroItemBinding0.dirtyFlags = -1L;
                categoryForMacroItemBinding0.rootView.setTag(null);
                categoryForMacroItemBinding0.setRootTag(view);
                categoryForMacroItemBinding0.invalidateAll();
                return categoryForMacroItemBinding0;
            case 265:
                if (!"layout/item_category_for_mion_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_category_for_mion is invalid. Received: "));
                }

                // Same slot layout as item_category: image at 3, text at 2, card root at 0,
                // ConstraintLayout at 1.
                Object[] mapBindings6 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        CategoryForMionItemBinding.viewsWithIds);
                ImageView imageView2 = (ImageView) mapBindings6[3];
                MaterialTextView materialTextView13 = (MaterialTextView) mapBindings6[2];
                MaterialCardView materialCardView3 = (MaterialCardView) mapBindings6[0];
                ConstraintLayout constraintLayout7 = (ConstraintLayout) mapBindings6[1];
                CategoryForMionItemBinding categoryForMionItemBinding0 = new CategoryForMionItemBinding(
                        dataBindingComponent, view, imageView2, materialTextView13, materialCardView3);
                categoryForMionItemBinding0.dirtyFlags = -1L;
                categoryForMionItemBinding0.rootView.setTag(null);
                categoryForMionItemBinding0.setRootTag(view);
                categoryForMionItemBinding0.invalidateAll();
                return categoryForMionItemBinding0;
            case 266:
                if (!"layout/item_category_home_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_category_home is invalid. Received: "));
                }

                // Here the root at slot 0 is a ConstraintLayout and the MaterialCardView sits at
                // slot 1, the reverse of item_category.
                Object[] mapBindings7 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        CategoryHomeItemBinding.viewsWithIds);
                AppCompatImageView appCompatImageView0 = (AppCompatImageView) mapBindings7[2];
                MaterialTextView materialTextView14 = (MaterialTextView) mapBindings7[3];
                MaterialCardView materialCardView4 = (MaterialCardView) mapBindings7[1];
                ConstraintLayout constraintLayout8 = (ConstraintLayout) mapBindings7[0];
                CategoryHomeItemBinding categoryHomeItemBinding0 = new CategoryHomeItemBinding(dataBindingComponent,
                        view, appCompatImageView0, materialTextView14, materialCardView4, constraintLayout8);
                categoryHomeItemBinding0.dirtyFlags = -1L;
                categoryHomeItemBinding0.rootView.setTag(null);
                categoryHomeItemBinding0.setRootTag(view);
                categoryHomeItemBinding0.invalidateAll();
                return categoryHomeItemBinding0;
            case 267:
                if ("layout/item_category_home_hemen_0".equals(tag)) {
                    return new CategoryHomeHemenItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for item_category_home_hemen is invalid. Received: "));
            case 268:
                if (!"layout/item_category_view_all_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_category_view_all is invalid. Received: "));
                }

                // 6 slots, 0 to 5. The root ConstraintLayout at slot 0 is the last constructor
                // argument.
                Object[] mapBindings8 = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null,
                        CategoryViewAllItemBinding.viewsWithIds);
                ImageView imageView3 = (ImageView) mapBindings8[4];
                MaterialTextView materialTextView15 = (MaterialTextView) mapBindings8[5];
                FrameLayout frameLayout0 = (FrameLayout) mapBindings8[3];
                MaterialCardView materialCardView5 = (MaterialCardView) mapBindings8[1];
                ConstraintLayout constraintLayout9 = (ConstraintLayout) mapBindings8[0];
                MaterialTextView materialTextView16 = (MaterialTextView) mapBindings8[2];
                CategoryViewAllItemBinding categoryViewAllItemBinding0 = new CategoryViewAllItemBinding(dataBindingComponent,
                        view, frameLayout0, materialCardView5, constraintLayout9);
                categoryViewAllItemBinding0.dirtyFlags = -1L;
                categoryViewAllItemBinding0.rootView.setTag(null);
                categoryViewAllItemBinding0.setRootTag(view);
                categoryViewAllItemBinding0.invalidateAll();
                return categoryViewAllItemBinding0;
            case 269:
                if (!"layout/item_checkout_discount_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_discount is invalid. Received: "));
                }

                // 13 slots, 0 to 12. The root at slot 0 is a LinearLayout, and slot 12 is the
                // highest read.
                Object[] mapBindings9 = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null,
                        CheckoutDiscountItemBinding.viewsWithIds);
                MaterialTextView materialTextView17 = (MaterialTextView) mapBindings9[12];
                MaterialCardView materialCardView6 = (MaterialCardView) mapBindings9[1];
                ConstraintLayout constraintLayout10 = (ConstraintLayout) mapBindings9[2];
                MaterialTextView materialTextView18 = (MaterialTextView) mapBindings9[5];
                MaterialTextView materialTextView19 = (MaterialTextView) mapBindings9[11];
                FrameLayout frameLayout1 = (FrameLayout) mapBindings9[3];
                ImageView imageView4 = (ImageView) mapBindings9[7];
                ConstraintLayout constraintLayout11 = (ConstraintLayout) mapBindings9[10];
                ConstraintLayout constraintLayout12 = (ConstraintLayout) mapBindings9[6];
                LinearLayout linearLayout3 = (LinearLayout) mapBindings9[0];
                MaterialTextView materialTextView20 = (MaterialTextView) mapBindings9[8];
                TextView textView3 = (TextView) mapBindings9[4];
                MaterialTextView materialTextView21 = (MaterialTextView) mapBindings9[9];
                CheckoutDiscountItemBinding checkoutDiscountItemBinding0 = new CheckoutDiscountItemBinding(
                        dataBindingComponent, view, frameLayout1, linearLayout3);
                // The clear below casts rootView to LinearLayout. The rootView of this binding
                // must therefore be that LinearLayout, or the clear throws ClassCastException.
                checkoutDiscountItemBinding0.dirtyFlags = -1L;
                ((LinearLayout) checkoutDiscountItemBinding0.rootView).setTag(null);
                checkoutDiscountItemBinding0.setRootTag(view);
                checkoutDiscountItemBinding0.invalidateAll();
                return checkoutDiscountItemBinding0;
            case 270:
                if (!"layout/item_checkout_loan_payment_option_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_loan_payment_option is invalid. Received: "));
                }

                // 4 slots. The root ConstraintLayout at slot 0 is passed first, then the radio
                // button at slot 1.
                Object[] mapBindings10 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        CheckoutLoanPaymentOptionItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout13 = (ConstraintLayout) mapBindings10[0];
                MaterialRadioButton materialRadioButton0 = (MaterialRadioButton) mapBindings10[1];
                MaterialTextView materialTextView22 = (MaterialTextView) mapBindings10[3];
                MaterialTextView materialTextView23 = (MaterialTextView) mapBindings10[2];
                CheckoutLoanPaymentOptionItemBinding checkoutLoanPaymentOptionItemBinding0 = new CheckoutLoanPaymentOptionItemBinding(
                        dataBindingComponent, view, constraintLayout13, materialRadioButton0, materialTextView22,
                        materialTextView23);
                checkoutLoanPaymentOptionItemBinding0.dirtyFlags = -1L;
                checkoutLoanPaymentOptionItemBinding0.rootView.setTag(null);
                checkoutLoanPaymentOptionItemBinding0.setRootTag(view);
                checkoutLoanPaymentOptionItemBinding0.invalidateAll();
                return checkoutLoanPaymentOptionItemBinding0;
            case 271:
                if (!"layout/item_checkout_moneypay_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_moneypay_banner is invalid. Received: "));
                }

                // Two slots: the root ConstraintLayout at 0 and an AppCompatImageView at 1.
                Object[] mapBindings11 = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                        CheckoutMoneypayBannerItemBinding.viewsWithIds);
                AppCompatImageView appCompatImageView1 = (AppCompatImageView) mapBindings11[1];
                // This constructor takes an int after the view in place of mapped views.
                // item_checkout_payment_type_empty and item_checkout_time_hour_interval use the
                // same form.
                CheckoutMoneypayBannerItemBinding checkoutMoneypayBannerItemBinding0 = new CheckoutMoneypayBannerItemBinding(
                        dataBindingComponent, view, 0);
                // From this case on, several roots are cleared through slot 0 of the array rather
                // than through rootView. Slot 0 must hold a ConstraintLayout here or the cast
                // below throws.
                checkoutMoneypayBannerItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings11[0]).setTag(null);
                checkoutMoneypayBannerItemBinding0.setRootTag(view);
                checkoutMoneypayBannerItemBinding0.invalidateAll();
                return checkoutMoneypayBannerItemBinding0;
            case 272:
                if (!"layout/item_checkout_payment_type_empty_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_payment_type_empty is invalid. Received: "));
                }

                // A count of 1 with null in place of viewsWithIds maps only the root. Nothing is
                // looked up by id, and slot 0 is the only valid index.
                Object[] mapBindings12 = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
                CheckoutPaymentTypeEmptyItemBinding checkoutPaymentTypeEmptyItemBinding0 = new CheckoutPaymentTypeEmptyItemBinding(
                        dataBindingComponent, view, 0);
                checkoutPaymentTypeEmptyItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings12[0]).setTag(null);
                checkoutPaymentTypeEmptyItemBinding0.setRootTag(view);
                checkoutPaymentTypeEmptyItemBinding0.invalidateAll();
                return checkoutPaymentTypeEmptyItemBinding0;
            case 273:
                if ("layout/item_checkout_payment_type_garantipay_0".equals(tag)) {
                    return new CheckoutPaymentTypeGarantipayItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for item_checkout_payment_type_garantipay is invalid. Received: "));
            case 274:
                if (!"layout/item_checkout_payment_type_on_delivery_payment_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_payment_type_on_delivery_payment is invalid. Received: "));
                }

                // 4 slots. Only the RecyclerView at slot 1 is passed to the constructor, and the
                // root at slot 0 is cleared through the array.
                Object[] mapBindings13 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        CheckoutPaymentTypeOnDeliveryPaymentItemBinding.viewsWithIds);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) mapBindings13[2];
                RecyclerView recyclerView1 = (RecyclerView) mapBindings13[1];
                MaterialTextView materialTextView24 = (MaterialTextView) mapBindings13[3];
                CheckoutPaymentTypeOnDeliveryPaymentItemBinding checkoutPaymentTypeOnDeliveryPaymentItemBinding0 = new CheckoutPaymentTypeOnDeliveryPaymentItemBinding(
                        dataBindingComponent, view, recyclerView1);
                checkoutPaymentTypeOnDeliveryPaymentItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings13[0]).setTag(null);
                checkoutPaymentTypeOnDeliveryPaymentItemBinding0.setRootTag(view);
                checkoutPaymentTypeOnDeliveryPaymentItemBinding0.invalidateAll();
                return checkoutPaymentTypeOnDeliveryPaymentItemBinding0;
            case 275:
                if (!"layout/item_checkout_payment_type_online_payment_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_payment_type_online_payment is invalid. Received: "));
                }

                // 2 slots: the root ConstraintLayout at 0 and the RecyclerView at 1.
                Object[] mapBindings14 = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                        CheckoutPaymentTypeOnlinePaymentItemBinding.viewsWithIds);
                RecyclerView recyclerView2 = (RecyclerView) mapBindings14[1];
                CheckoutPaymentTypeOnlinePaymentItemBinding checkoutPaymentTypeOnlinePaymentItemBinding0 = new CheckoutPaymentTypeOnlinePaymentItemBinding(
                        dataBindingComponent, view, recyclerView2);
                checkoutPaymentTypeOnlinePaymentItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings14[0]).setTag(null);
                checkoutPaymentTypeOnlinePaymentItemBinding0.setRootTag(view);
                checkoutPaymentTypeOnlinePaymentItemBinding0.invalidateAll();
                return checkoutPaymentTypeOnlinePaymentItemBinding0;
            case 276:
                if (!"layout/item_checkout_payment_type_online_payment_credit_card_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_payment_type_online_payment_credit_card is invalid. Received: "));
                }

                // The largest layout here: 33 slots, indices 0 to 32. The two MasterPassEditText
                // views sit at slots 31 and 32, so a count below 33 makes those reads throw
                // ArrayIndexOutOfBoundsException.
                Object[] mapBindings15 = ViewDataBinding.mapBindings(dataBindingComponent, view, 33, null,
                        CheckoutPaymentTypeCreditCardItemBinding.viewsWithIds);
                AutoCompleteTextView autoCompleteTextView0 = (AutoCompleteTextView) mapBindings15[11];
                AutoCompleteTextView autoCompleteTextView1 = (AutoCompleteTextView) mapBindings15[13];
                MaterialButton materialButton1 = (MaterialButton) mapBindings15[29];
                MaterialCardView materialCardView7 = (MaterialCardView) mapBindings15[1];
                AppCompatCheckBox appCompatCheckBox0 = (AppCompatCheckBox) mapBindings15[25];
                MaterialCheckBox materialCheckBox0 = (MaterialCheckBox) mapBindings15[20];
                MaterialCheckBox materialCheckBox1 = (MaterialCheckBox) mapBindings15[22];
                MaterialCheckBox materialCheckBox2 = (MaterialCheckBox) mapBindings15[17];
                ConstraintLayout constraintLayout14 = (ConstraintLayout) mapBindings15[18];
                ConstraintLayout constraintLayout15 = (ConstraintLayout) mapBindings15[2];
                ConstraintLayout constraintLayout16 = (ConstraintLayout) mapBindings15[24];
                ConstraintLayout constraintLayout17 = (ConstraintLayout) mapBindings15[5];
                ConstraintLayout constraintLayout18 = (ConstraintLayout) mapBindings15[16];
                MasterPassEditText masterPassEditText0 = (MasterPassEditText) mapBindings15[31];
                MasterPassEditText masterPassEditText1 = (MasterPassEditText) mapBindings15[32];
                MaterialRadioButton materialRadioButton1 = (MaterialRadioButton) mapBindings15[3];
                TextInputEditText textInputEditText0 = (TextInputEditText) mapBindings15[28];
                TextInputEditText textInputEditText1 = (TextInputEditText) mapBindings15[9];
                TextInputEditText textInputEditText2 = (TextInputEditText) mapBindings15[7];
                TextInputEditText textInputEditText3 = (TextInputEditText) mapBindings15[15];
                TextInputLayout textInputLayout0 = (TextInputLayout) mapBindings15[27];
                TextInputLayout textInputLayout1 = (TextInputLayout) mapBindings15[8];
                TextInputLayout textInputLayout2 = (TextInputLayout) mapBindings15[6];
                TextInputLayout textInputLayout3 = (TextInputLayout) mapBindings15[14];
                TextInputLayout textInputLayout4 = (TextInputLayout) mapBindings15[10];
                TextInputLayout textInputLayout5 = (TextInputLayout) mapBindings15[12];
                MaterialTextView materialTextView25 = (MaterialTextView) mapBindings15[30];
                AppCompatTextView appCompatTextView0 = (AppCompatTextView) mapBindings15[19];
                MaterialTextView materialTextView26 = (MaterialTextView) mapBindings15[21];
                MaterialTextView materialTextView27 = (MaterialTextView) mapBindings15[4];
                MaterialTextView materialTextView28 = (MaterialTextView) mapBindings15[23];
                MaterialTextView materialTextView29 = (MaterialTextView) mapBindings15[26];
                // The views go in an order that mixes slots. For example, the TextInputLayouts are
                // passed as slots 27, 14, 10 and 12, and the TextInputEditTexts as slots 28, 9, 7
                // and 15. Because arguments of the same type are interchangeable at compile time,
                // a misordered one still builds.
                CheckoutPaymentTypeCreditCardItemBinding checkoutPaymentTypeCreditCardItemBinding0 = new CheckoutPaymentTypeCreditCardItemBinding(
                        dataBindingComponent, view, autoCompleteTextView0, autoCompleteTextView1, materialButton1,
                        materialCardView7, appCompatCheckBox0, materialCheckBox0, materialCheckBox1, materialCheckBox2,
                        constraintLayout14, constraintLayout15, constraintLayout16, constraintLayout17, masterPassEditText0,
                        masterPassEditText1, materialRadioButton1, textInputEditText0, textInputEditText1, textInputEditText2,
                        textInputEditText3, textInputLayout0, textInputLayout3, textInputLayout4, textInputLayout5,
                        materialTextView25, materialTextView26, materialTextView28, materialTextView29);
                checkoutPaymentTypeCreditCardItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings15[0]).setTag(null);
                checkoutPaymentTypeCreditCardItemBinding0.setRootTag(view);
                checkoutPaymentTypeCreditCardItemBinding0.invalidateAll();
                return checkoutPaymentTypeCreditCardItemBinding0;
            case 277:
                if (!"layout/item_checkout_payment_type_online_payment_masterpass_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_payment_type_online_payment_masterpass is invalid. Received: "));
                }

                // 7 slots, 0 to 6. The RecyclerView at slot 6 is the highest read.
                Object[] mapBindings16 = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null,
                        CheckoutPaymentTypeMasterpassItemBinding.viewsWithIds);
                MaterialButton materialButton2 = (MaterialButton) mapBindings16[5];
                ConstraintLayout constraintLayout19 = (ConstraintLayout) mapBindings16[1];
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) mapBindings16[2];
                RecyclerView recyclerView3 = (RecyclerView) mapBindings16[6];
                AppCompatTextView appCompatTextView1 = (AppCompatTextView) mapBindings16[4];
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings16[3];
                CheckoutPaymentTypeMasterpassItemBinding checkoutPaymentTypeMasterpassItemBinding0 = new CheckoutPaymentTypeMasterpassItemBinding(
                        dataBindingComponent, view, materialButton2, constraintLayout19, recyclerView3, appCompatTextView2);
                checkoutPaymentTypeMasterpassItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings16[0]).setTag(null);
                checkoutPaymentTypeMasterpassItemBinding0.setRootTag(view);
                checkoutPaymentTypeMasterpassItemBinding0.invalidateAll();
                return checkoutPaymentTypeMasterpassItemBinding0;
            case 278:
                if (!"layout/item_checkout_payment_type_row_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_payment_type_row is invalid. Received: "));
                }

                // 5 slots. The root ConstraintLayout at slot 0 is passed first and also cleared
                // through rootView.
                Object[] mapBindings17 = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
                        CheckoutPaymentTypeRowItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout20 = (ConstraintLayout) mapBindings17[0];
                AppCompatImageView appCompatImageView4 = (AppCompatImageView) mapBindings17[4];
                MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) mapBindings17[1];
                MaterialTextView materialTextView30 = (MaterialTextView) mapBindings17[3];
                MaterialTextView materialTextView31 = (MaterialTextView) mapBindings17[2];
                CheckoutPaymentTypeRowItemBinding checkoutPaymentTypeRowItemBinding0 = new CheckoutPaymentTypeRowItemBinding(
                        dataBindingComponent, view, constraintLayout20, appCompatImageView4, materialRadioButton2,
                        materialTextView30, materialTextView31);
                checkoutPaymentTypeRowItemBinding0.dirtyFlags = -1L;
                checkoutPaymentTypeRowItemBinding0.rootView.setTag(null);
                checkoutPaymentTypeRowItemBinding0.setRootTag(view);
                checkoutPaymentTypeRowItemBinding0.invalidateAll();
                return checkoutPaymentTypeRowItemBinding0;
            case 279:
                if (!"layout/item_checkout_point_and_cheques_digital_shopping_code_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_point_and_cheques_digital_shopping_code is invalid. Received: "));
                }

                // 4 slots. The root ConstraintLayout at 0 is cleared through the array.
                Object[] mapBindings18 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        CheckoutPointAndChequesDigitalShoppingCodeItemBinding.viewsWithIds);
                MaterialButton materialButton3 = (MaterialButton) mapBindings18[3];
                TextInputEditText textInputEditText4 = (TextInputEditText) mapBindings18[1];
                TextView textView4 = (TextView) mapBindings18[2];
                // This constructor takes the view before the component, the reverse of its
                // neighbours in this switch, so copying a neighbour's call shape here would not
                // match.
                CheckoutPointAndChequesDigitalShoppingCodeItemBinding checkoutPointAndChequesDigitalShoppingCodeItemBinding0 = new CheckoutPointAndChequesDigitalShoppingCodeItemBinding(
                        view, dataBindingComponent, materialButton3, textInputEditText4);
                checkoutPointAndChequesDigitalShoppingCodeItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings18[0]).setTag(null);
                checkoutPointAndChequesDigitalShoppingCodeItemBinding0.setRootTag(view);
                checkoutPointAndChequesDigitalShoppingCodeItemBinding0.invalidateAll();
                return checkoutPointAndChequesDigitalShoppingCodeItemBinding0;
            case 280:
                if (!"layout/item_checkout_point_and_cheques_money_point_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_point_and_cheques_money_point is invalid. Received: "));
                }

                // 8 slots, 0 to 7. There are two MaterialButtons, at 7 and 5, and they are passed
                // in that order.
                Object[] mapBindings19 = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null,
                        CheckoutPointAndChequesMoneyPointItemBinding.viewsWithIds);
                MaterialButton materialButton4 = (MaterialButton) mapBindings19[7];
                MaterialButton materialButton5 = (MaterialButton) mapBindings19[5];
                ConstraintLayout constraintLayout21 = (ConstraintLayout) mapBindings19[6];
                LinearLayout linearLayout4 = (LinearLayout) mapBindings19[4];
                TextInputEditText textInputEditText5 = (TextInputEditText) mapBindings19[1];
                TextView textView5 = (TextView) mapBindings19[2];
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapBindings19[3];
                CheckoutPointAndChequesMoneyPointItemBinding checkoutPointAndChequesMoneyPointItemBinding0 = new CheckoutPointAndChequesMoneyPointItemBinding(
                        dataBindingComponent, view, materialButton4, materialButton5, textInputEditText5, appCompatTextView3);
                checkoutPointAndChequesMoneyPointItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings19[0]).setTag(null);
                checkoutPointAndChequesMoneyPointItemBinding0.setRootTag(view);
                checkoutPointAndChequesMoneyPointItemBinding0.invalidateAll();
                return checkoutPointAndChequesMoneyPointItemBinding0;
            case 281:
                if (!"layout/item_checkout_point_and_cheques_money_pro_card_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_point_and_cheques_money_pro_card is invalid. Received: "));
                }

                // Same slot layout as the personal bond case below: edit text at 1, text at 2,
                // ConstraintLayout at 3, buttons at 4 and 5, AppCompatTextView at 6, with 7 slots
                // in all.
                Object[] mapBindings20 = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null,
                        CheckoutPointAndChequesMoneyProCardItemBinding.viewsWithIds);
                MaterialButton materialButton6 = (MaterialButton) mapBindings20[4];
                MaterialButton materialButton7 = (MaterialButton) mapBindings20[5];
                ConstraintLayout constraintLayout22 = (ConstraintLayout) mapBindings20[3];
                TextInputEditText textInputEditText6 = (TextInputEditText) mapBindings20[1];
                TextView textView6 = (TextView) mapBindings20[2];
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) mapBindings20[6];
                CheckoutPointAndChequesMoneyProCardItemBinding checkoutPointAndChequesMoneyProCardItemBinding0 = new CheckoutPointAndChequesMoneyProCardItemBinding(
                        dataBindingComponent, view, materialButton6, materialButton7, textInputEditText6,
                        appCompatTextView4);
                checkoutPointAndChequesMoneyProCardItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings20[0]).setTag(null);
                checkoutPointAndChequesMoneyProCardItemBinding0.setRootTag(view);
                checkoutPointAndChequesMoneyProCardItemBinding0.invalidateAll();
                return checkoutPointAndChequesMoneyProCardItemBinding0;
            case 282:
                if (!"layout/item_checkout_point_and_cheques_personal_bond_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_point_and_cheques_personal_bond is invalid. Received: "));
                }

                // 7 slots, matching the money pro card case slot for slot. A layout change to one
                // of the two does not change the other's mapping.
                Object[] mapBindings21 = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null,
                        CheckoutPointAndChequesPersonalBondItemBinding.viewsWithIds);
                MaterialButton materialButton8 = (MaterialButton) mapBindings21[4];
                MaterialButton materialButton9 = (MaterialButton) mapBindings21[5];
                ConstraintLayout constraintLayout23 = (ConstraintLayout) mapBindings21[3];
                TextInputEditText textInputEditText7 = (TextInputEditText) mapBindings21[1];
                TextView textView7 = (TextView) mapBindings21[2];
                AppCompatTextView appCompatTextView5 = (AppCompatTextView) mapBindings21[6];
                CheckoutPointAndChequesPersonalBondItemBinding checkoutPointAndChequesPersonalBondItemBinding0 = new CheckoutPointAndChequesPersonalBondItemBinding(
                        dataBindingComponent, view, materialButton8, materialButton9, textInputEditText7,
                        appCompatTextView5);
                checkoutPointAndChequesPersonalBondItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings21[0]).setTag(null);
                checkoutPointAndChequesPersonalBondItemBinding0.setRootTag(view);
                checkoutPointAndChequesPersonalBondItemBinding0.invalidateAll();
                return checkoutPointAndChequesPersonalBondItemBinding0;
            case 283:
                if (!"layout/item_checkout_point_and_cheques_row_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_point_and_cheques_row is invalid. Received: "));
                }

                // 6 slots. Slot 1 is a plain View, and two AppCompatImageViews sit at 5 and 2.
                Object[] mapBindings22 = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null,
                        CheckoutPointAndChequesRowItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout24 = (ConstraintLayout) mapBindings22[0];
                AppCompatImageView appCompatImageView5 = (AppCompatImageView) mapBindings22[5];
                AppCompatImageView appCompatImageView6 = (AppCompatImageView) mapBindings22[2];
                View view4 = (View) mapBindings22[1];
                MaterialTextView materialTextView32 = (MaterialTextView) mapBindings22[4];
                MaterialTextView materialTextView33 = (MaterialTextView) mapBindings22[3];
                CheckoutPointAndChequesRowItemBinding checkoutPointAndChequesRowItemBinding0 = new CheckoutPointAndChequesRowItemBinding(
                        dataBindingComponent, view, constraintLayout24, appCompatImageView5, appCompatImageView6,
                        view4, materialTextView32, materialTextView33);
                // The clear below casts rootView to ConstraintLayout, so the root passed at slot 0
                // must be one.
                checkoutPointAndChequesRowItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) checkoutPointAndChequesRowItemBinding0.rootView).setTag(null);
                checkoutPointAndChequesRowItemBinding0.setRootTag(view);
                checkoutPointAndChequesRowItemBinding0.invalidateAll();
                return checkoutPointAndChequesRowItemBinding0;
            case 284:
                if (!"layout/item_checkout_time_hour_interval_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_time_hour_interval is invalid. Received: "));
                }

                // 8 slots, 0 to 7. There are MaterialCardViews at 6 and 1.
                Object[] mapBindings23 = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null,
                        CheckoutTimeHourIntervalItemBinding.viewsWithIds);
                MaterialCardView materialCardView8 = (MaterialCardView) mapBindings23[6];
                ConstraintLayout constraintLayout25 = (ConstraintLayout) mapBindings23[2];
                MaterialCardView materialCardView9 = (MaterialCardView) mapBindings23[1];
                MaterialRadioButton materialRadioButton3 = (MaterialRadioButton) mapBindings23[3];
                TextView textView8 = (TextView) mapBindings23[7];
                MaterialTextView materialTextView34 = (MaterialTextView) mapBindings23[5];
                MaterialTextView materialTextView35 = (MaterialTextView) mapBindings23[4];
                // Uses the int-argument constructor, as item_checkout_moneypay_banner does.
                CheckoutTimeHourIntervalItemBinding checkoutTimeHourIntervalItemBinding0 = new CheckoutTimeHourIntervalItemBinding(
                        dataBindingComponent, view, 0);
                checkoutTimeHourIntervalItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings23[0]).setTag(null);
                checkoutTimeHourIntervalItemBinding0.setRootTag(view);
                checkoutTimeHourIntervalItemBinding0.invalidateAll();
                return checkoutTimeHourIntervalItemBinding0;
            case 285:
                if (!"layout/item_checkout_time_slot_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_time_slot is invalid. Received: "));
                }

                // 7 slots. The root ConstraintLayout at slot 0 is the only view passed to the
                // constructor.
                Object[] mapBindings24 = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null,
                        CheckoutTimeSlotItemBinding.viewsWithIds);
                MaterialCardView materialCardView10 = (MaterialCardView) mapBindings24[1];
                ConstraintLayout constraintLayout26 = (ConstraintLayout) mapBindings24[0];
                ConstraintLayout constraintLayout27 = (ConstraintLayout) mapBindings24[3];
                ImageView imageView5 = (ImageView) mapBindings24[2];
                MaterialTextView materialTextView36 = (MaterialTextView) mapBindings24[5];
                MaterialTextView materialTextView37 = (MaterialTextView) mapBindings24[4];
                MaterialTextView materialTextView38 = (MaterialTextView) mapBindings24[6];
                CheckoutTimeSlotItemBinding checkoutTimeSlotItemBinding0 = new CheckoutTimeSlotItemBinding(
                        dataBindingComponent, view, constraintLayout26);
                checkoutTimeSlotItemBinding0.dirtyFlags = -1L;
                checkoutTimeSlotItemBinding0.rootView.setTag(null);
                checkoutTimeSlotItemBinding0.setRootTag(view);
                checkoutTimeSlotItemBinding0.invalidateAll();
                return checkoutTimeSlotItemBinding0;
            case 286:
                if (!"layout/item_cms_search_result_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_cms_search_result is invalid. Received: "));
                }

                // 5 slots. The root at slot 0 is a MaterialCardView, and it is cleared through the
                // array below.
                Object[] mapBindings25 = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
                        CmsSearchResultItemBinding.viewsWithIds);
                ImageView imageView6 = (ImageView) mapBindings25[4];
                ShapeableImageView shapeableImageView1 = (ShapeableImageView) mapBindings25[1];
                TextView textView9 = (TextView) mapBindings25[3];
                TextView textView10 = (TextView) mapBindings25[2];
                CmsSearchResultItemBinding cmsSearchResultItemBinding0 = new CmsSearchResultItemBinding(
                        dataBindingComponent, view, imageView6, shapeableImageView1, textView9, textView10);
                cmsSearchResultItemBinding0.dirtyFlags = -1L;
                ((MaterialCardView) mapBindings25[0]).setTag(null);
                cmsSearchResultItemBinding0.setRootTag(view);
                cmsSearchResultItemBinding0.invalidateAll();
                return cmsSearchResultItemBinding0;
            case 287:
                if (!"layout/item_coupon_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_coupon is invalid. Received: "));
                }

                // 19 slots, 0 to 18. Slot 18, a FrameLayout, is the highest read. There are four
                // FrameLayouts (18, 7, 5, 12) and two plain Views (3, 13), so their constructor
                // positions are easy to confuse.
                Object[] mapBindings26 = ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null,
                        CouponItemBinding.viewsWithIds);
                FrameLayout frameLayout2 = (FrameLayout) mapBindings26[18];
                ConstraintLayout constraintLayout28 = (ConstraintLayout) mapBindings26[14];
                ConstraintLayout constraintLayout29 = (ConstraintLayout) mapBindings26[2];
                AppCompatImageView appCompatImageView7 = (AppCompatImageView) mapBindings26[4];
                LinearLayoutCompat linearLayoutCompat0 = (LinearLayoutCompat) mapBindings26[11];
                ConstraintLayout constraintLayout30 = (ConstraintLayout) mapBindings26[1];
                MaterialTextView materialTextView39 = (MaterialTextView) mapBindings26[9];
                FrameLayout frameLayout3 = (FrameLayout) mapBindings26[7];
                MaterialTextView materialTextView40 = (MaterialTextView) mapBindings26[8];
                MaterialTextView materialTextView41 = (MaterialTextView) mapBindings26[17];
                MaterialTextView materialTextView42 = (MaterialTextView) mapBindings26[15];
                MaterialTextView materialTextView43 = (MaterialTextView) mapBindings26[16];
                MaterialTextView materialTextView44 = (MaterialTextView) mapBindings26[10];
                FrameLayout frameLayout4 = (FrameLayout) mapBindings26[5];
                View view5 = (View) mapBindings26[3];
                TextView textView11 = (TextView) mapBindings26[6];
                View view6 = (View) mapBindings26[13];
                FrameLayout frameLayout5 = (FrameLayout) mapBindings26[12];
                // The first two arguments after the view are slots 18 and 4, not 0 and 1. Keep
                // this list in step with the constructor's parameter order rather than with slot
                // order.
                CouponItemBinding couponItemBinding0 = new CouponItemBinding(dataBindingComponent, view, frameLayout2,
                        appCompatImageView7, constraintLayout30, materialTextView39, frameLayout3, materialTextView40,
                        materialTextView41, materialTextView42, materialTextView43, materialTextView44, frameLayout4,
                        view5, textView11, view6, frameLayout5);
                couponItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings26[0]).setTag(null);
                couponItemBinding0.setRootTag(view);
                couponItemBinding0.invalidateAll();
                return couponItemBinding0;
            case 288:
                if (!"layout/item_create_campaign_category_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_create_campaign_category is invalid. Received: "));
                }

                // 2 slots. The radio button at 1 comes before the root MaterialCardView at 0 in
                // the constructor.
                Object[] mapBindings27 = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                        CreateCampaignCategoryItemBinding.viewsWithIds);
                MaterialRadioButton materialRadioButton4 = (MaterialRadioButton) mapBindings27[1];
                MaterialCardView materialCardView11 = (MaterialCardView) mapBindings27[0];
                CreateCampaignCategoryItemBinding createCampaignCategoryItemBinding0 = new CreateCampaignCategoryItemBinding(
                        dataBindingComponent, view, materialRadioButton4, materialCardView11);
                createCampaignCategoryItemBinding0.dirtyFlags = -1L;
                createCampaignCategoryItemBinding0.rootView.setTag(null);
                createCampaignCategoryItemBinding0.setRootTag(view);
                createCampaignCategoryItemBinding0.invalidateAll();
                return createCampaignCategoryItemBinding0;
            case 289:
                if (!"layout/item_cross_retention_campaign_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_cross_retention_campaign is invalid. Received: "));
                }

                // 18 slots, 0 to 17. The root at slot 0 is a MaterialCardView, cleared through the
                // array, with further MaterialCardViews at 10, 15 and 5.
                Object[] mapBindings28 = ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null,
                        CrossRetentionCampaignItemBinding.viewsWithIds);
                MaterialCardView materialCardView12 = (MaterialCardView) mapBindings28[10];
                MaterialCardView materialCardView13 = (MaterialCardView) mapBindings28[15];
                MaterialCardView materialCardView14 = (MaterialCardView) mapBindings28[5];
                ConstraintLayout constraintLayout31 = (ConstraintLayout) mapBindings28[14];
                ConstraintLayout constraintLayout32 = (ConstraintLayout) mapBindings28[4];
                CrossRetentionProgressIndicator crossRetentionProgressIndicator0 = (CrossRetentionProgressIndicator) mapBindings28[12];
                AppCompatImageView appCompatImageView8 = (AppCompatImageView) mapBindings28[2];
                AppCompatImageView appCompatImageView9 = (AppCompatImageView) mapBindings28[16];
                AppCompatImageView appCompatImageView10 = (AppCompatImageView) mapBindings28[6];
                LinearLayout linearLayout5 = (LinearLayout) mapBindings28[3];
                LinearLayout linearLayout6 = (LinearLayout) mapBindings28[1];
                LinearLayout linearLayout7 = (LinearLayout) mapBindings28[7];
                AppCompatTextView appCompatTextView6 = (AppCompatTextView) mapBindings28[11];
                AppCompatTextView appCompatTextView7 = (AppCompatTextView) mapBindings28[17];
                MaterialTextView materialTextView45 = (MaterialTextView) mapBindings28[9];
                TextView textView12 = (TextView) mapBindings28[8];
                AppCompatTextView appCompatTextView8 = (AppCompatTextView) mapBindings28[13];
                // The CrossRetentionProgressIndicator from slot 12 is passed third, between the
                // cards from slots 5 and 2.
                CrossRetentionCampaignItemBinding crossRetentionCampaignItemBinding0 = new CrossRetentionCampaignItemBinding(
                        dataBindingComponent, view, materialCardView13, materialCardView14, crossRetentionProgressIndicator0,
                        appCompatImageView8, appCompatImageView9, appCompatImageView10, linearLayout6, linearLayout7,
                        appCompatTextView6, appCompatTextView7, materialTextView45, textView12, appCompatTextView8);
                crossRetentionCampaignItemBinding0.dirtyFlags = -1L;
                ((MaterialCardView) mapBindings28[0]).setTag(null);
                crossRetentionCampaignItemBinding0.setRootTag(view);
                crossRetentionCampaignItemBinding0.invalidateAll();
                return crossRetentionCampaignItemBinding0;
            case 290:
                if (!"layout/item_dynamic_badge_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_dynamic_badge is invalid. Received: "));
                }

                // As with item_checkout_payment_type_empty, a count of 1 and no id lookup apply.
                // The single slot is the root FoodTagLayout, which is handed to the constructor
                // and then cleared through rootView, so rootView must be a FoodTagLayout.
                Object[] mapBindings29 = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
                FoodTagLayout foodTagLayout0 = (FoodTagLayout) mapBindings29[0];
                DynamicBadgeItemBinding dynamicBadgeItemBinding0 = new DynamicBadgeItemBinding(dataBindingComponent,
                        view, foodTagLayout0);
                dynamicBadgeItemBinding0.dirtyFlags = -1L;
                ((FoodTagLayout) dynamicBadgeItemBinding0.rootView).setTag(null);
                dynamicBadgeItemBinding0.setRootTag(view);
                dynamicBadgeItemBinding0.invalidateAll();
                return dynamicBadgeItemBinding0;
            case 291:
                if (!"layout/item_dynamic_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_dynamic_banner is invalid. Received: "));
                }

                // 2 slots: the root MaterialCardView at 0 and the ImageView at 1.
                Object[] mapBindings30 = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                        DynamicBannerItemBinding.viewsWithIds);
                ImageView imageView7 = (ImageView) mapBindings30[1];
                DynamicBannerItemBinding dynamicBannerItemBinding0 = new DynamicBannerItemBinding(dataBindingComponent,
                        view, imageView7);
                dynamicBannerItemBinding0.dirtyFlags = -1L;
                ((MaterialCardView) mapBindings30[0]).setTag(null);
                dynamicBannerItemBinding0.setRootTag(view);
                dynamicBannerItemBinding0.invalidateAll();
                return dynamicBannerItemBinding0;
            case 292:
                if (!"layout/item_ecosystem_campaign_task_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_ecosystem_campaign_task is invalid. Received: "));
                }

                // 5 slots. The root ConstraintLayout at slot 0 is passed and also cleared through
                // rootView.
                Object[] mapBindings31 = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
                        EcosystemCampaignTaskItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout33 = (ConstraintLayout) mapBindings31[0];
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) mapBindings31[1];
                AppCompatImageView appCompatImageView11 = (AppCompatImageView) mapBindings31[3];
                AppCompatTextView appCompatTextView9 = (AppCompatTextView) mapBindings31[4];
                AppCompatTextView appCompatTextView10 = (AppCompatTextView) mapBindings31[2];
                EcosystemCampaignTaskItemBinding ecosystemCampaignTaskItemBinding0 = new EcosystemCampaignTaskItemBinding(
                        dataBindingComponent, view, constraintLayout33, shapeableImageView2, appCompatTextView9,
                        appCompatTextView10);
                ecosystemCampaignTaskItemBinding0.dirtyFlags = -1L;
                ecosystemCampaignTaskItemBinding0.rootView.setTag(null);
                ecosystemCampaignTaskItemBinding0.setRootTag(view);
                ecosystemCampaignTaskItemBinding0.invalidateAll();
                return ecosystemCampaignTaskItemBinding0;
            case 293:
                if (!"layout/item_endpoint_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_endpoint is invalid. Received: "));
                }

                // 4 slots. The root ConstraintLayout at 0 is cleared through the array, and the
                // two TextViews at 1 and 2 are passed in slot order.
                Object[] mapBindings32 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        EndpointItemBinding.viewsWithIds);
                AppCompatImageView appCompatImageView12 = (AppCompatImageView) mapBindings32[3];
                TextView textView13 = (TextView) mapBindings32[1];
                TextView textView14 = (TextView) mapBindings32[2];
                EndpointItemBinding endpointItemBinding0 = new EndpointItemBinding(dataBindingComponent, view,
                        appCompatImageView12, textView13, textView14);
                endpointItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings32[0]).setTag(null);
                endpointItemBinding0.setRootTag(view);
                endpointItemBinding0.invalidateAll();
                return endpointItemBinding0;
            case 294:
                if (!"layout/item_famous_restaurant_with_food_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_famous_restaurant_with_food is invalid. Received: "));
                }

                // 15 slots, 0 to 14. The root at slot 0 is a LinearLayout, and there are two
                // ShapeableImageViews, at 14 and 2.
                Object[] mapBindings33 = ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null,
                        FamousRestaurantWithFoodItemBinding.viewsWithIds);
                MaterialCardView materialCardView15 = (MaterialCardView) mapBindings33[11];
                ConstraintLayout constraintLayout34 = (ConstraintLayout) mapBindings33[1];
                ImageView imageView8 = (ImageView) mapBindings33[9];
                ImageView imageView9 = (ImageView) mapBindings33[7];
                ShapeableImageView shapeableImageView3 = (ShapeableImageView) mapBindings33[14];
                LinearLayout linearLayout8 = (LinearLayout) mapBindings33[8];
                LinearLayout linearLayout9 = (LinearLayout) mapBindings33[4];
                MaterialTextView materialTextView46 = (MaterialTextView) mapBindings33[6];
                MaterialTextView materialTextView47 = (MaterialTextView) mapBindings33[10];
                MaterialTextView materialTextView48 = (MaterialTextView) mapBindings33[5];
                MaterialTextView materialTextView49 = (MaterialTextView) mapBindings33[3];
                ShapeableImageView shapeableImageView4 = (ShapeableImageView) mapBindings33[2];
                MaterialTextView materialTextView50 = (MaterialTextView) mapBindings33[13];
                MaterialTextView materialTextView51 = (MaterialTextView) mapBindings33[12];
                FamousRestaurantWithFoodItemBinding famousRestaurantWithFoodItemBinding0 = new FamousRestaurantWithFoodItemBinding(
                        dataBindingComponent, view, constraintLayout34, imageView8, linearLayout8, linearLayout9,
                        materialTextView46, materialTextView47, materialTextView48, materialTextView49, shapeableImageView4,
                        materialTextView50, materialTextView51);
                famousRestaurantWithFoodItemBinding0.dirtyFlags = -1L;
                ((LinearLayout) mapBindings33[0]).setTag(null);
                famousRestaurantWithFoodItemBinding0.setRootTag(view);
                famousRestaurantWithFoodItemBinding0.invalidateAll();
                return famousRestaurantWithFoodItemBinding0;
            case 295:
                if (!"layout/item_faq_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_faq is invalid. Received: "));
                }

                // 3 slots. The text views are passed as slot 2 then slot 1.
                Object[] mapBindings34 = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
                        FaqItemBinding.viewsWithIds);
                MaterialTextView materialTextView52 = (MaterialTextView) mapBindings34[2];
                MaterialTextView materialTextView53 = (MaterialTextView) mapBindings34[1];
                FaqItemBinding faqItemBinding0 = new FaqItemBinding(dataBindingComponent, view, materialTextView52,
                        materialTextView53);
                faqItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings34[0]).setTag(null);
                faqItemBinding0.setRootTag(view);
                faqItemBinding0.invalidateAll();
                return faqItemBinding0;
            case 296:
                if (!"layout/item_faq_redirect_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_faq_redirect is invalid. Received: "));
                }

                // 4 slots. The root at slot 0 is a LinearLayout, while a ConstraintLayout sits at
                // slot 1.
                Object[] mapBindings35 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        FaqRedirectItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout35 = (ConstraintLayout) mapBindings35[1];
                View view7 = (View) mapBindings35[3];
                MaterialTextView materialTextView54 = (MaterialTextView) mapBindings35[2];
                FaqRedirectItemBinding faqRedirectItemBinding0 = new FaqRedirectItemBinding(dataBindingComponent,
                        view, view7, materialTextView54);
                faqRedirectItemBinding0.dirtyFlags = -1L;
                ((LinearLayout) mapBindings35[0]).setTag(null);
                faqRedirectItemBinding0.setRootTag(view);
                faqRedirectItemBinding0.invalidateAll();
                return faqRedirectItemBinding0;
            case 297:
                if (!"layout/item_favorite_food_menu_row_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_favorite_food_menu_row is invalid. Received: "));
                }

                // 10 slots, 0 to 9. The plain View at slot 9 is the highest read.
                Object[] mapBindings36 = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null,
                        FavoriteFoodMenuRowItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout36 = (ConstraintLayout) mapBindings36[1];
                ShapeableImageView shapeableImageView5 = (ShapeableImageView) mapBindings36[8];
                ShapeableImageView shapeableImageView6 = (ShapeableImageView) mapBindings36[5];
                LinearLayout linearLayout10 = (LinearLayout) mapBindings36[4];
                MaterialTextView materialTextView55 = (MaterialTextView) mapBindings36[3];
                MaterialTextView materialTextView56 = (MaterialTextView) mapBindings36[7];
                MaterialTextView materialTextView57 = (MaterialTextView) mapBindings36[6];
                MaterialTextView materialTextView58 = (MaterialTextView) mapBindings36[2];
                View view8 = (View) mapBindings36[9];
                FavoriteFoodMenuRowItemBinding favoriteFoodMenuRowItemBinding0 = new FavoriteFoodMenuRowItemBinding(
                        dataBindingComponent, view, shapeableImageView5, materialTextView55, materialTextView56,
                        materialTextView57, materialTextView58, view8);
                favoriteFoodMenuRowItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings36[0]).setTag(null);
                favoriteFoodMenuRowItemBinding0.setRootTag(view);
                favoriteFoodMenuRowItemBinding0.invalidateAll();
                return favoriteFoodMenuRowItemBinding0;
            case 298:
                if (!"layout/item_food_active_order_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_food_active_order is invalid. Received: "));
                }

                // 8 slots, 0 to 7. The MaterialButton at slot 7 is passed first.
                Object[] mapBindings37 = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null,
                        FoodActiveOrderItemBinding.viewsWithIds);
                MaterialButton materialButton10 = (MaterialButton) mapBindings37[7];
                ImageView imageView10 = (ImageView) mapBindings37[1];
                LinearLayout linearLayout11 = (LinearLayout) mapBindings37[2];
                ImageView imageView11 = (ImageView) mapBindings37[6];
                MaterialTextView materialTextView59 = (MaterialTextView) mapBindings37[5];
                MaterialTextView materialTextView60 = (MaterialTextView) mapBindings37[4];
                MaterialTextView materialTextView61 = (MaterialTextView) mapBindings37[3];
                FoodActiveOrderItemBinding foodActiveOrderItemBinding0 = new FoodActiveOrderItemBinding(
                        dataBindingComponent, view, materialButton10, imageView10, imageView11, materialTextView59,
                        materialTextView60, materialTextView61);
                foodActiveOrderItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings37[0]).setTag(null);
                foodActiveOrderItemBinding0.setRootTag(view);
                foodActiveOrderItemBinding0.invalidateAll();
                return foodActiveOrderItemBinding0;
            case 299:
                if (!"layout/item_food_at_order_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_food_at_order is invalid. Received: "));
                }

                // 10 slots, 0 to 9. The root LinearLayout at 0 is cleared through the array, and
                // the plain View at slot 9 is passed first.
                Object[] mapBindings38 = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null,
                        FoodAtOrderItemBinding.viewsWithIds);
                View view9 = (View) mapBindings38[9];
                ShapeableImageView shapeableImageView7 = (ShapeableImageView) mapBindings38[1];
                LinearLayout linearLayout12 = (LinearLayout) mapBindings38[2];
                MaterialTextView materialTextView62 = (MaterialTextView) mapBindings38[7];
                MaterialTextView materialTextView63 = (MaterialTextView) mapBindings38[5];
                MaterialTextView materialTextView64 = (MaterialTextView) mapBindings38[4];
                MaterialTextView materialTextView65 = (MaterialTextView) mapBindings38[3];
                MaterialTextView materialTextView66 = (MaterialTextView) mapBindings38[6];
                MaterialTextView materialTextView67 = (MaterialTextView) mapBindings38[8];
                FoodAtOrderItemBinding foodAtOrderItemBinding0 = new FoodAtOrderItemBinding(dataBindingComponent,
                        view, view9, shapeableImageView7, materialTextView62, materialTextView63, materialTextView64,
                        materialTextView65, materialTextView66, materialTextView67);
                foodAtOrderItemBinding0.dirtyFlags = -1L;
                ((LinearLayout) mapBindings38[0]).setTag(null);
                foodAtOrderItemBinding0.setRootTag(view);
                foodAtOrderItemBinding0.invalidateAll();
                return foodAtOrderItemBinding0;
            case 300:
                if (!"layout/item_food_cart_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_food_cart is invalid. Received: "));
                }

                // 14 slots, 0 to 13. The FoodNumberPicker at slot 9 is passed first, and the plain
                // View at slot 13 is the highest read.
                Object[] mapBindings39 = ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null,
                        FoodCartItemBinding.viewsWithIds);
                FoodNumberPicker foodNumberPicker0 = (FoodNumberPicker) mapBindings39[9];
                ConstraintLayout constraintLayout37 = (ConstraintLayout) mapBindings39[10];
                View view10 = (View) mapBindings39[13];
                AppCompatImageView appCompatImageView13 = (AppCompatImageView) mapBindings39[1];
                AppCompatImageView appCompatImageView14 = (AppCompatImageView) mapBindings39[11];
                LinearLayout linearLayout13 = (LinearLayout) mapBindings39[2];
                MaterialTextView materialTextView68 = (MaterialTextView) mapBindings39[4];
                MaterialTextView materialTextView69 = (MaterialTextView) mapBindings39[8];
                MaterialTextView materialTextView70 = (MaterialTextView) mapBindings39[5];
                MaterialTextView materialTextView71 = (MaterialTextView) mapBindings39[12];
                MaterialTextView materialTextView72 = (MaterialTextView) mapBindings39[3];
                MaterialTextView materialTextView73 = (MaterialTextView) mapBindings39[6];
                MaterialTextView materialTextView74 = (MaterialTextView) mapBindings39[7];
                FoodCartItemBinding foodCartItemBinding0 = new FoodCartItemBinding(dataBindingComponent, view,
                        foodNumberPicker0, constraintLayout37, view10, materialTextView68, materialTextView69,
                        materialTextView70, materialTextView71, materialTextView72, materialTextView73,
                        materialTextView74);
                foodCartItemBinding0.dirtyFlags = -1L;
                ((LinearLayout) mapBindings39[0]).setTag(null);
                foodCartItemBinding0.setRootTag(view);
                foodCartItemBinding0.invalidateAll();
                return foodCartItemBinding0;
        }
        // Reached only for a layoutId without a case here; the result is null and no exception is
        // thrown.
        return null;
    }
}
