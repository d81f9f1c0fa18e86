/*
 * Routes one click callback to one of several checkout, CMS, settings, restaurant-list and
 * product-list actions, chosen by mode, with the four untyped Object fields cast to the types that
 * branch needs. The caller must pair each mode with matching objects, because every branch casts
 * target, payload, extra and extraTwo without checks, and a mismatch throws ClassCastException on
 * click. Each branch updates a view model or fragment, fires a navigation or selection callback,
 * or does both, and several dismiss the dialog the click came from. Mode 2 has its own
 * constructor; every other mode uses the Lombok-generated one, whose parameters follow field order
 * with mode last.
 */
package com.branotra.sm.ui.checkout.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.branotra.sm.data.cart.domain.SwitchFunction;
import com.branotra.sm.data.checkout.model.DiscountType;
import com.branotra.sm.data.checkout.model.MoneyPointBalance;
import com.branotra.sm.data.cms.CmsComponent;
import com.branotra.sm.data.food.placeholders.StoreInfos;
import com.branotra.sm.data.model.CartCouponModel;
import com.branotra.sm.data.model.CheckoutDiscountDecisionModel;
import com.branotra.sm.data.model.NearbyRestaurantClick;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.request.checkout.PaymentType;
import com.branotra.sm.data.model.response.DynamicPagePart;
import com.branotra.sm.ui.account.settings.SendPhoneOtpBlock;
import com.branotra.sm.ui.account.settings.SettingsFragment;
import com.branotra.sm.ui.account.settings.SettingsViewModel;
import com.branotra.sm.ui.cms.dynamicpagepart.CmsContainerCardView;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.ui.food.cart.FoodCartFragment;
import com.branotra.sm.ui.home.fragment.ui.HomeFragmentHolder;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.CompanyTypes;
import com.branotra.sm.util.ext.ContextUtils;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import app.binding2.IncludeMoneyWalletPreferenceBinding;
import app.company.RemoteConfig;
import discount.DiscountMoneyPoint;
import app.dynamicpage.ui.PartViewHolder;
import app.dynamicpage.ui.RestaurantAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import lombok.RequiredArgsConstructor;
import moneypoints.MoneyPointHolder;
import app.navigation.UniqueIdGenerator;
import app.payment.PaymentChoiceState;
import app.productlist3.ElectronicsProductAdapter;
import app.resources.StringResources;
import java.util.regex.Pattern;

@RequiredArgsConstructor
public final class CheckoutClickListener implements View.OnClickListener {
    /**
     * The meaning of these four slots depends on mode; for example, in mode 5 they are the apply
     * button, the money point holder, the balance and the checkout view model.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object extraTwo;

    /**
     * Values 0 to 5 pick the named branches; any other value runs the electronics product branch.
     */
    public final int mode;

    /**
     * Fixes mode 2 and places the dialog in extra, the cart fragment in target, the coupons in
     * payload and the index in extraTwo, which is the layout case 2 reads back.
     */
    public CheckoutClickListener(Dialog dialog, FoodCartFragment fragment, List couponList, Integer position) {
        this.mode = 2;
        this.extra = dialog;
        this.target = fragment;
        this.payload = couponList;
        this.extraTwo = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                CheckoutPaymentFragment fragment = (CheckoutPaymentFragment) target;
                CheckoutDiscountDecisionModel auxDecisionModel = (CheckoutDiscountDecisionModel) payload;
                Dialog dialog = (Dialog) extra;
                PaymentChoiceState paymentChoiceState = (PaymentChoiceState) extraTwo;

                // The decision is tracked before the payment is applied; the pending payment choice
                // (if any) is then handled as the screen's "without discount" result.
                fragment.getPaymentViewModel().trackDiscountDecision(auxDecisionModel, "without_discount");
                // A null choice state means no payment was pending, so only the tracking and the
                // dismissal happen.
                if (paymentChoiceState != null) {
                    fragment.handlePaymentResult(paymentChoiceState);
                }
                dialog.dismiss();
                break;

            case 1:
                CmsContainerCardView view1 = (CmsContainerCardView) target;
                DynamicPagePart auxDynamicPagePart = (DynamicPagePart) payload;
                CmsComponent.CmsButton auxButton = (CmsComponent.CmsButton) extra;
                Function1<String, Unit> auxNavigateTo = (Function1<String, Unit>) extraTwo;

                // A non-null event ID must be a decimal number, since Long.parseLong throws
                // NumberFormatException otherwise; a null ID pushes null.
                view1.getViewModel().getAdEventTracker().pushId((auxDynamicPagePart.getEventId()) != null ? Long.parseLong(auxDynamicPagePart.getEventId()) : null);
                // Without a call-to-action URL the click is only tracked and no navigation
                // happens.
                if (auxButton.getCallToActionUrl() != null) {
                    auxNavigateTo.invoke(auxButton.getCallToActionUrl());
                }
                break;
            case 2:
                FoodCartFragment targetLocal = (FoodCartFragment) target;
                List<CartCouponModel> couponList = (List<CartCouponModel>) payload;
                dialog = (Dialog) extra;
                Integer position = (Integer) extraTwo;

                dialog.dismiss();
                // The event carries the position together with the coupon at that position;
                // position is unboxed, so it must be non-null and within couponList's bounds or
                // get throws.
                targetLocal.getCartViewModel().getCouponDetailEvent().setValue(new kotlin.Pair<>(position, couponList.get(position)));
                break;
            case 3:
                TextInputEditText editText = (TextInputEditText) target;
                SettingsFragment workerLocal = (SettingsFragment) payload;
                AlertDialog alertDialog = (AlertDialog) extra;
                Context context = (Context) extraTwo;

                // Accepts exactly ten digits starting with 5, so "5321234567" passes, while
                // "05321234567" (eleven digits) or "532 123 4567" (spaces) fail and show the
                // error.
                if (Pattern.matches("^5\\d{9}$", String.valueOf(editText.getText()))) {
                    String auxPhoneSegment = String.valueOf(editText.getText());
                    // The dialog is dismissed for any valid number, but the OTP request is only
                    // sent when the remote flag is on.
                    if (RemoteConfig.isOtpLoginEnabled()) {
                        // payload has to be a SettingsFragment for this cast to hold.
                        SettingsViewModel settingsViewModel = new androidx.lifecycle.ViewModelProvider(workerLocal).get(SettingsViewModel.class);
                        CommonViewExtensionsKt.launch(settingsViewModel, false, null,
                                (kotlin.jvm.functions.Function2) (scope, continuation) -> new SendPhoneOtpBlock(auxPhoneSegment, settingsViewModel).send((kotlin.coroutines.Continuation) continuation), 3);
                    }
                    alertDialog.dismiss();
                } else {
                    // Invalid input keeps the dialog open and puts the error on the field.
                    editText.setError(context.getString(StringResources.error_violation_phone));
                }
                break;
            case 4:
                RestaurantAdapter auxThis = (RestaurantAdapter) target;
                StoreInfos storeElement = (StoreInfos) payload;
                Function1<NearbyRestaurantClick, Unit> sideEffecctorLocal = (Function1<NearbyRestaurantClick, Unit>) extra;
                PartViewHolder viewHodler = (PartViewHolder) extraTwo;

                // Pushing the referrer ID is skipped when the adapter has no tracker, but the
                // click callback still runs.
                UniqueIdGenerator eventTracker = auxThis.getImageLoader();
                if (eventTracker != null) {
                    // A referrer event ID, when present, must parse as a long.
                    eventTracker.pushId(storeElement.getStore().getEventMetadata() != null && storeElement.getStore().getEventMetadata().getReferrerEventId() != null ? Long.parseLong(storeElement.getStore().getEventMetadata().getReferrerEventId()) : null);
                }
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is
                // no longer bound, and that value is passed on unchanged.
                sideEffecctorLocal.invoke(new NearbyRestaurantClick(storeElement.getStore(), viewHodler.getBindingAdapterPosition()));
                break;
            case 5:
                MaterialButton materialButton = (MaterialButton) target;
                MoneyPointHolder holder = (MoneyPointHolder) payload;
                MoneyPointBalance moneyPointBalance = (MoneyPointBalance) extra;
                CheckoutPaymentViewModel viewModelCheckout = (CheckoutPaymentViewModel) extraTwo;

                // The keyboard is hidden first, so it closes even when the entered amount is
                // rejected.
                ContextUtils.hideKeyboard(materialButton.getContext(), null);
                String lastUseableBalance = String.valueOf(((TextInputEditText) holder.binding.moneyPointInput).getText());
                Double lastValidMoneyAmount = null;
                try {
                    // Parsing follows the device locale and reads the longest valid prefix, so
                    // "12.50" in a locale with a dot decimal gives 12.5, while text with no
                    // leading number leaves the amount null.
                    Number number = NumberFormat.getInstance(Locale.getDefault()).parse(lastUseableBalance);
                    if (number != null) {
                        lastValidMoneyAmount = number.doubleValue();
                    }
                } catch (Throwable ignored) {
                }
                Double finalMoneyAmount = lastValidMoneyAmount;
                if (finalMoneyAmount != null) {
                    Context buttonContext = materialButton.getContext();

                    // The limits are divided by 100 before comparing, so they are held in
                    // hundredths of the entered unit; for example, limits of 500 and 20000 allow
                    // inputs from 5 to 200, and anything outside that range shows an explanation
                    // with both limits.
                    if (finalMoneyAmount > (moneyPointBalance.getMaxUsableAmount() / 100) || finalMoneyAmount < (moneyPointBalance.getMinUsableAmount() / 100)) {
                        viewModelCheckout.showErrorMessage(buttonContext.getString(StringResources.point_use_explanation, AppUtils.formatLira(moneyPointBalance.getMinUsableAmount()), AppUtils.formatLira(moneyPointBalance.getMaxUsableAmount())));

                    } else {
                        // The amount is converted back to hundredths: 12.5 becomes
                        // roundToInt(1250.0) = 1250, stored as the string "1250" and reused as the
                        // discount amount below.
                        viewModelCheckout.getPointsAndChequesData().setCurrentMoneyPointCode(String.valueOf(MathKt.roundToInt(finalMoneyAmount * 100)));

                        int auxCode = MathKt.roundToInt(finalMoneyAmount * 100);
                        viewModelCheckout.selectDiscount(new DiscountMoneyPoint(DiscountType.MONEY_POINT_MP.getTitle(), DiscountType.MONEY_POINT_MP, auxCode));
                        // For companies that pass this check, the money point code is also applied
                        // through applyDiscountCode after the selection.
                        if (CompanyTypes.isYemek(viewModelCheckout.getCompanyStore().getCompany())) {
                            switch (DiscountType.MONEY_POINT_MP) {
                                case MONEY_POINT_MP:
                                case BONUS:
                                case ONLINE_PAYMENT_MASTERPASS:
                                case ONLINE_PAYMENT_CREDIT_CARD:
                                case GARANTI_PAY:
                                    CheckConflictContinuationKt.applyDiscountCode(viewModelCheckout, DiscountType.MONEY_POINT_MP.getCode(), new SwitchFunction(25));
                                    break;
                                default:
                                    break;
                            }
                        }

                        // onSuccess runs only after a valid amount has been selected; rejected or
                        // unparsed input never reaches it.
                        if (holder.onSuccess != null) {
                            holder.onSuccess.invoke();
                        }
                    }
                } else if (((TextInputEditText) holder.binding.moneyPointInput).getText() == null || ((TextInputEditText) holder.binding.moneyPointInput).getText().length() == 0) {
                    // Reached only when parsing gave no number: empty input reports the empty-case
                    // message, while non-empty text that doesn't parse shows nothing.
                    viewModelCheckout.showErrorMessage(materialButton.getContext().getString(StringResources.discount_cheques_use_empty_case));
                }
                break;
            default:
                ElectronicsProductAdapter thisLocal = (ElectronicsProductAdapter) target;
                ProductModel currentItemLocal = (ProductModel) payload;
                NumberPickerButton numberPickerButton = (NumberPickerButton) extra;
                MaterialCardView viewHolderLocal = (MaterialCardView) extraTwo;

                // Products without an alternative unit go straight to the picker or an increment;
                // others first ask for unit and quantity in a dialog.
                if (currentItemLocal.getAlternativeUnit() == null) {
                    // On the first add, the cart unit is set to the product's own unit before the
                    // picker is bound, and the picker starts at the initial increment.
                    if (currentItemLocal.getCartAmount() == 0) {
                        currentItemLocal.setCartUnit(currentItemLocal.getUnit().name());
                        ElectronicsProductAdapter.Companion.bindQuantityPicker(numberPickerButton, viewHolderLocal, currentItemLocal);
                        numberPickerButton.setValue(currentItemLocal.getInitialIncrementAmount());
                    } else {
                        final HomeFragmentHolder changeCartListenerLocal = thisLocal.getChangeCartListener();
                        // Without a change-cart listener the increment click does nothing.
                        if (changeCartListenerLocal != null) {
                            // price is one more than the current cart amount and quantity is the
                            // current amount, so 3 in the cart passes 4 and 3; indexOf gives -1 if
                            // the product isn't in the adapter's list.
                            final int price = currentItemLocal.getCartAmount() + 1;
                            final int quantity = currentItemLocal.getCartAmount();
                            final int productIndex = thisLocal.getProducts().indexOf(currentItemLocal);
                            final String source = thisLocal.getFallbackText();
                            final String adSource = thisLocal.getPlaceholderText();

                            changeCartListenerLocal.fragment.cartViewModel().changeCartAmount(currentItemLocal, price, quantity, productIndex, source, adSource);
                        }
                    }
                } else {
                    // If no Activity can be found from the picker's context, the dialog isn't
                    // shown and the click has no effect.
                    Activity activity = ContextUtils.findActivity(numberPickerButton.getContext());
                    if (activity != null) {
                        // The chosen unit replaces the cart unit before rebinding, so the picker
                        // is bound for that unit and then set to the chosen quantity.
                        DialogUtils.INSTANCE.showAddToCartDialog(activity, currentItemLocal, (unit, quantity) -> {
                            currentItemLocal.setCartUnit(unit.name());
                            ElectronicsProductAdapter.Companion.bindQuantityPicker(numberPickerButton, viewHolderLocal, currentItemLocal);
                            numberPickerButton.setValue(quantity);
                        });
                    }
                }

                break;
        }
    }
}
