/*
 * Binds encoder singletons to the classes they serialize on a ConfigBuilder passed in by the
 * caller. Each encoder instance is registered twice: once for a model type and once for a second
 * class. For the encoders shown here, that second class is the concrete type the encoder casts its
 * argument to; for example, KeyValueModel and FreeOptionViewHolder both map to KeyValueEncoder.
 * The method only calls register and keeps no state, so it does nothing until a caller hands it a
 * builder.
 */
package app.helpers;

import encoderconfig.ConfigBuilder;
import encoderconfig.ConfigConfigurator;

public final class CrashReportConfig implements ConfigConfigurator {

  /**
   * Shared stateless instance, so callers can pass it as a configurator without constructing one.
   */
  public static final CrashReportConfig instance = new CrashReportConfig();

  @Override
  public final void configure(final ConfigBuilder c) {
    c.register(CrashModel.class, BannerSheetKt.instance);
    c.register(EmitContinuation.class, BannerSheetKt.instance);
    c.register(ThreadModel.class, DialogDismissClickListener.instance);
    c.register(TrendKeywordsAdapterOwner.class, DialogDismissClickListener.instance);
    c.register(CacheFlowHolder.class, AutoCompleteClickListener.instance);
    c.register(ImageUrlUtils.class, AutoCompleteClickListener.instance);
    c.register(AppHelpers.class, AddressAdapter.INSTANCE);
    c.register(CampaignsViewModel.class, AddressAdapter.INSTANCE);
    c.register(SessionModel.class, SessionEncoder.instance);
    c.register(AnalyticsContext.class, SessionEncoder.instance);
    c.register(LogModel.class, LogEncoder.instance);
    c.register(BasketViewHolder.class, LogEncoder.instance);
    c.register(HomeViewModel.class, AccountDeleteViewModelAction.instance);
    c.register(StarDiscountInactiveState.class, AccountDeleteViewModelAction.instance);
    c.register(MetricModel.class, CampaignsItemContent.instance);
    c.register(MetricEvent.class, CampaignsItemContent.instance);
    c.register(SymbolModel.class, ActivateWalletAgreementViewModel.instance);
    c.register(ListUtils.class, ActivateWalletAgreementViewModel.instance);
    c.register(AddressFormViewModel.class, FoodFlowCollector.instance);
    c.register(CheckoutPaymentLoadCoroutine.class, FoodFlowCollector.instance);
    c.register(HomeTab.class, FoodOrderDetailViewModel.instance);
    c.register(ChangePaymentTypeViewModel.class, FoodOrderDetailViewModel.instance);
    c.register(MoneyPayStatusSwitchMap.class, CampaignClickAction.instance);
    c.register(InboxViewModel.class, CampaignClickAction.instance);
    c.register(SetCityIdCoroutine.class, AccountDeleteViewModel.instance);
    c.register(RequiredChoiceAdapter.class, AccountDeleteViewModel.instance);
    // ProcessEncoder casts its ProcessModel argument to ExcludeOptionViewHolder, which is why that
    // class is registered alongside.
    c.register(ProcessModel.class, ProcessEncoder.instance);
    c.register(ExcludeOptionViewHolder.class, ProcessEncoder.instance);
    // NativeLibraryEncoder reads fields from BasketFlowCollector after casting, hence the second
    // registration.
    c.register(NativeLibraryModel.class, NativeLibraryEncoder.instance);
    c.register(BasketFlowCollector.class, NativeLibraryEncoder.instance);
    c.register(ApplicationModel.class, ComposableBridgeLambda.instance);
    c.register(OrderDetailComponent.class, ComposableBridgeLambda.instance);
    c.register(HomeActivityComponent.class, CartStateCollector.INSTANCE);
    c.register(CheckoutPaymentSyncCoroutine.class, CartStateCollector.INSTANCE);
    // KeyValueEncoder casts to FreeOptionViewHolder, so both names route to the same instance.
    c.register(KeyValueModel.class, KeyValueEncoder.instance);
    c.register(FreeOptionViewHolder.class, KeyValueEncoder.instance);
    // ProcessDetails extends ProcessDetailsBase, so the base type and its subclass share one
    // encoder.
    c.register(ProcessDetailsBase.class, CartEventCollector.instance);
    c.register(ProcessDetails.class, CartEventCollector.instance);
    c.register(TimeSelectionBinding.class, AddLocationViewModel.instance);
    c.register(AccountViewModel.class, AddLocationViewModel.instance);
    c.register(CartItemModel.class, CmsSearchResultAdapter.instance);
    c.register(CartViewModel.class, CmsSearchResultAdapter.instance);
    c.register(ExceedLimitModel.class, ReflectionUtil.instance);
    c.register(ExceedMinValueListener.class, ReflectionUtil.instance);
    c.register(FoodSearchModel.class, CheckoutTimeSlotDayAdapter.instance);
    c.register(FoodSearchViewModel.class, CheckoutTimeSlotDayAdapter.instance);
    c.register(PickupStoreMapViewModel.class, ActionType2.instance);
    c.register(DeepLinkDispatcher.class, ActionType2.instance);
    c.register(BaseEvent.class, DiscountItem2.instance);
    c.register(CommonExt.class, DiscountItem2.instance);
    c.register(ClearFormFunction.class, BulletList.instance);
    c.register(OptionalOptionViewHolder.class, BulletList.instance);
  }
}
