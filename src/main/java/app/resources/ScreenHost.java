/*
 * Defines one final object that stands for a long list of screen, entry-point and injector
 * interfaces from many feature packages, plus Hilt's `GeneratedComponent` marker, so a single
 * instance can be handed out wherever any of those interface types is expected. The class declares
 * no methods, so all behaviour reachable through those interfaces comes from the interfaces
 * themselves. The only state is three public final references: a `SharedComponent`, an
 * `ActivityComponent` and an `AppDependencies`. Each is set exactly once, by the only constructor,
 * and is never reassigned. All three must be in hand before an instance exists, and after
 * construction the object is effectively read-only, with callers reading the fields directly.
 */
package app.resources;

import en.CompanyOnBoardingFragmentInjector;

import dagger.hilt.internal.GeneratedComponent;
import entrypoints.BaseFragmentEntryPoint;
import entrypoints.HiltFragmentEntryPoint;
import app.gartaro.GartaRoLoadingComponent;
import app.gartaro.onboarding.GartaRoOnBoardingComponent;
import app.product.detail.ProductDetailListFragment_GeneratedInjector;
import app.product.detail2.GeneralPropertyFragment_GeneratedInjector;
import app.product.detail2.ProductDetailTableInfoFragment_GeneratedInjector;
import app.product.detail2.ProductInstalmentInfoFragment_GeneratedInjector;
import app.product.detail2.ProductPropertyWithImageFragment_GeneratedInjector;
import app.product.detail2.ProductVideoFragment_GeneratedInjector;
import app.shared.LanguageAndAppSettingsFragmentInjector;
import app.shared.LanguageSelectionFragmentInjector;
import com.branotra.sm.ui.account.addresses.InvoiceAddressListEntryPoint;
import com.branotra.sm.ui.account.credits.points.PointsFragmentInjector;
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportFragmentInjector;
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragmentInjector;
import com.branotra.sm.ui.artificial_intelligence.recipe_detail.AiRecipeDetailFragment_GeneratedInjector;
import com.branotra.sm.ui.artificial_intelligence.results.AiResultsFragment_GeneratedInjector;
import com.branotra.sm.ui.artificial_intelligence.search.AiSearchRecipeFragment_GeneratedInjector;
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment_GeneratedInjector;
import com.branotra.sm.ui.categorytree.CategoryTreeFragment_GeneratedInjector;
import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment_GeneratedInjector;
import com.branotra.sm.ui.checkout.payment.CheckoutDiscountInfoBottomSheetDialogFragment_GeneratedInjector;
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentFragment_GeneratedInjector;
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentProductsFragment_GeneratedInjector;
import com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.InvoiceAddAddressFragment_GeneratedInjector;
import com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListFragment_GeneratedInjector;
import com.branotra.sm.ui.cms.CmsFragment_GeneratedInjector;
import com.branotra.sm.ui.food.LoginOrRegisterDialogFragment_GeneratedInjector;
import com.branotra.sm.ui.food.fooddetail.FoodDetailEntryPoint;
import com.branotra.sm.ui.food.orders.RepeatOrderEntryPoint;
import com.branotra.sm.ui.food.restaurantdetail.RestaurantReviewsFragment_GeneratedInjector;
import com.branotra.sm.ui.foodfilterrestaurants.FragmentComponentEntry;
import com.branotra.sm.ui.home.homefragment.tabbedshoppinglist.ShoppingListTabFragmentInjector;
import com.branotra.sm.ui.homenew.HomeNewFragmentInjector;
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailComponent;
import com.branotra.sm.ui.pickupstore.GoogleMapFragmentComponentEntry;
import com.branotra.sm.ui.pickupstore.HuaweiMapFragmentComponentEntry;
import com.branotra.sm.ui.productlist.ProductListFragment_GeneratedInjector;
import com.branotra.sm.ui.rateorder.RateOrderComponent;
import com.branotra.sm.ui.serviceselection.search.SearchResultsFragmentComponentEntry;
import content.DynamicContentEntryPoint;
import delivery.DeliveryFormEntryPoint;
import dialog.SpecialCampaignDetailsDialogFragment_GeneratedInjector;
import ecosystemdi.EcoSystemDetailEntryPoint;
import eh.AiLoadingFragmentInjector;
import entrypoint.ConfirmDonationEntryPoint;
import entrypoint.InboxCampaignInfoEntryPoint;
import entrypoint.InsuranceProductEntryPoint;
import entrypoint.ScreenEntryPoint;
import entrypoints.ComposeFragmentEntryPoint;
import entrypoints.MyTicketDetailEntryPoint;
import expiredcampaigndi.ExpiredCampaignEntryPoint;
import injection.AiOnBoardingFragment_GeneratedInjector;
import injectors.CompanyTutorialFragment_GeneratedInjector;
import injectors.MoneyPayFragmentComponent;
import injectors.MoneyPayQrLoginComponent;
import injectors.OrderDeliveredBottomSheetDialogFragmentComponent;
import injectors.ReceiptFormFragmentComponent;
import insurance.InsuranceComponent;
import nutrition.ProductNutritionComponent;
import restaurantlist.FamousRestaurantsComponent;
import com.branotra.sm.ui.account.AccountFragmentComponent;
import com.branotra.sm.ui.account.addresses.AddressEventContract;
import com.branotra.sm.ui.account.addresses.AddressListEntryPoint;
import com.branotra.sm.ui.account.addresses.DeliveryAddressListEntryPoint;
import com.branotra.sm.ui.account.addresses.AddressListItemContract;
import com.branotra.sm.ui.account.cards.CardsComponentContract;
import com.branotra.sm.ui.account.cards.addcard.AddCardEntryPoint;
import com.branotra.sm.ui.account.cards.cardnotlinked.CardNotLinkedEntryPoint;
import com.branotra.sm.ui.account.credits.points.MyPointsEntryPoint;
import com.branotra.sm.ui.account.demands.DemandFormEntryPoint;
import com.branotra.sm.ui.account.enlightenment.EnlightenmentInfoEntryPoint;
import com.branotra.sm.ui.account.favoritedynamicpages.FavoriteDynamicPageEntryPoint;
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportFragmentComponent;
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragmentComponent;
import com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileComponent;
import onboarding2.OnboardingComponent;
import com.branotra.sm.ui.account.orders.list.OrderListComponent;
import com.branotra.sm.ui.account.referral.ReferralComponent;
import com.branotra.sm.ui.account.referral.detailsandconditions.DetailsAndConditionsEntryPoint;
import com.branotra.sm.ui.account.referral.statsscreen.ReferralStatsEntryPoint;
import com.branotra.sm.ui.account.settings.SettingsFragmentEntryPoint;
import com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteConfirmationEntryPoint;
import com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteEntryPoint;
import com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteRequestedEntryPoint;
import com.branotra.sm.ui.account.settings.email.ChangeEmailComponent;
import com.branotra.sm.ui.account.settings.email.verify.VerifyEmailComponent;
import com.branotra.sm.ui.account.settings.history.LoginHistoryEntryPoint;
import accountsettings.SettingsEntryPoint;
import accountsettings.SettingsEventsContract;
import com.branotra.sm.ui.account.settings.permissions.NotificationSettingsComponent;
import com.branotra.sm.ui.account.settings.personal.MoneyGoldLandingComponent;
import com.branotra.sm.ui.account.settings.personal.PersonalDetailsComponent;
import com.branotra.sm.ui.account.settings.refund.RefundWalletComponent;
import com.branotra.sm.ui.account.student.adddocument.AddDocumentEntryPoint;
import com.branotra.sm.ui.account.student.campaign.brand.BrandDetailComponent;
import com.branotra.sm.ui.account.student.campaign.featured.FeaturedDetailComponent;
import com.branotra.sm.ui.account.student.campaign.reward.TbgDetailComponent;
import studentinfo.StudentInfoComponent;
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerComponent;
import com.branotra.sm.ui.account.student.verification.StudentVerificationComponent;
import studentverification.StudentEntryPoint;
import com.branotra.sm.ui.account.student.verification.profile.ProfileEntryPoint;
import com.branotra.sm.ui.account.support.SupportEntryPoint;
import com.branotra.sm.ui.account.support.faq.FaqGroupByFragmentComponent;
import com.branotra.sm.ui.addlocationform.AddressFormComponent;
import com.branotra.sm.ui.authentication.AuthenticationFragmentComponent;
import app.ui.misc.MiscEntryPoint;
import app.ui.misc.MiscContract;
import app.ui.misc.MiscComponent;
import com.branotra.sm.ui.campaigns.CampaignsEventHandler;
import com.branotra.sm.ui.campaigns.CampaignListEntry;
import com.branotra.sm.ui.campaigns.CampaignsListener;
import com.branotra.sm.ui.campaigns.coupon.CouponDetailEntryPoint;
import com.branotra.sm.ui.campaigns.coupon.CouponEntryPoint;
import com.branotra.sm.ui.campaigns.coupon.UnusableCouponEntryPoint;
import com.branotra.sm.ui.campaigns.create.CreateCampaignEntryPoint;
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionDetailsEntryPoint;
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionListEntryPoint;
import com.branotra.sm.ui.campaigns.detail.CampaignDetailEntryPoint;
import com.branotra.sm.ui.campaigns.detail.FullScreenEntryPoint;
import app.tasks2.TaskComponent;
import app.ui.campaigns2.CampaignsComponent;
import com.branotra.sm.ui.campaigns.root_pager.CampaignsPagerHost;
import com.branotra.sm.ui.cannotlogin.CannotLoginEntryPoint;
import com.branotra.sm.ui.cart.alternativechoice.AlternativeChoiceComponent;
import app.ui.fragment.FragmentComponentProvider;
import com.branotra.sm.ui.cart.buytogether.BuyTogetherComponent;
import com.branotra.sm.ui.cart.deliveryfee.DeliveryFeeComponent;
import app.compat.ComponentHolder;
import com.branotra.sm.ui.cart.fragment.CartEmptyMarker;
import com.branotra.sm.ui.cart.productnote.ProductNoteEntryPoint;
import com.branotra.sm.ui.cart.specialcampaigns.SpecialCampaignsEntryPoint;
import app.dialog.HiltEntryPointFactory;
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInEntryPoint;
import com.branotra.sm.ui.categorytree.CategoryTreeMarker;
import com.branotra.sm.ui.checkout.payment.PaymentFragmentComponent;
import com.branotra.sm.ui.checkout.payment.PaymentEventsContract;
import com.branotra.sm.ui.checkout.payment.BindingInitializer;
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentCallback2;
import com.branotra.sm.ui.checkout.payment.ServicePriceComponent;
import threedsecure.ThreeDSecureFragmentHolder;
import com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentTypeComponent;
import com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.InvoiceAddAddressComponent;
import com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListComponent;
import com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteComponent;
import com.branotra.sm.ui.checkout.payment.otp.OtpActions;
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceHost;
import com.branotra.sm.ui.checkout.payment.pointcheques.DigitalShoppingCodeInjector;
import com.branotra.sm.ui.checkout.payment.pointcheques.MoneyPointsInjector;
import com.branotra.sm.ui.checkout.payment.pointcheques.NoMoneyPointsInjector;
import com.branotra.sm.ui.checkout.payment.wallet.WalletComponentHolder;
import com.branotra.sm.ui.checkout.payment.wallet.AddCreditCardComponent;
import com.branotra.sm.ui.checkout.payment.wallet.WalletBalanceInfoComponent;
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardsComponent;
import com.branotra.sm.ui.checkout.success.CheckoutSuccessComponent;
import com.branotra.sm.ui.checkout.success.completeregistration.CompleteRegistrationComponent;
import checkoutsuccess.SuccessEntryPoint;
import com.branotra.sm.ui.checkout.timeselection.CheckoutTimeSelectionComponent;
import com.branotra.sm.ui.checkout.timeselection.giftedhours.GiftedHoursCouponEntryPoint;
import com.branotra.sm.ui.cms.CmsItem;
import com.branotra.sm.ui.cms.search.CmsSearchComponent;
import app.checkout.slots.DecorationMarker;
import com.branotra.sm.ui.common.unavailableitems.UnavailableItemsDialogEntryPoint;
import com.branotra.sm.ui.continuecheckoutanonymous.ContinueCheckoutAnonymousEntryPoint;
import extras.ExtrasEntryPoint;
import com.branotra.sm.ui.dynamicBanners.BannersEntryPoint;
import app.deeplink.web.WebDeeplinkComponent;
import com.branotra.sm.ui.endpoint.EndpointSelectionComponent;
import etaqueue.EtaQueueComponent;
import com.branotra.sm.ui.followanonymousorder.FollowAnonymousOrderEntryPoint;
import com.branotra.sm.ui.food.FoodContract;
import com.branotra.sm.ui.food.badge.FoodBadgeInfoComponent;
import com.branotra.sm.ui.food.cart.FoodCartContract;
import com.branotra.sm.ui.food.cart.FoodCartObserver;
import com.branotra.sm.ui.food.cart.FoodCartNavigator;
import com.branotra.sm.ui.food.cuisines.CuisinesComponent;
import app.restaurantlist.RestaurantListComponent;
import com.branotra.sm.ui.food.favourites.FoodFavouritesComponent;
import com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsEntryPoint;
import com.branotra.sm.ui.food.favourites.favoriterestaurant.FavoriteRestaurantsEntryPoint;
import com.branotra.sm.ui.food.fooddetail.FoodDetailListener;
import com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailEntryPoint;
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterEntryPoint;
import com.branotra.sm.ui.food.orders.FoodOrdersEntryPoint;
import com.branotra.sm.ui.food.orders.OrderDialogMarker;
import com.branotra.sm.ui.food.orders.orderrate.FoodOrderDeliveredComponent;
import com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderComponent;
import com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria.CommentPostingCriteriaComponent;
import com.branotra.sm.ui.food.referral.FoodReferralComponent;
import com.branotra.sm.ui.food.referral.stats.FoodReferralStatsComponent;
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailComponent;
import com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants.AlternativeRestaurantDialogFragmentComponent;
import com.branotra.sm.ui.food.restaurantdetail.reviews.ReviewsFragmentComponent;
import com.branotra.sm.ui.food.restaurantinfo.RestaurantInfoEntryPoint;
import com.branotra.sm.ui.food.restaurantlist.RestaurantListEntryPoint;
import com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterInjector;
import com.branotra.sm.ui.food.search.FoodSearchResultInjector;
import com.branotra.sm.ui.food.specialoffers.SpecialOfferDetailEntryPoint;
import com.branotra.sm.ui.food.specialoffers.SpecialOffersEntryPoint;
import com.branotra.sm.ui.food.specialoffers.SpecialOffersListEntryPoint;
import com.branotra.sm.ui.food.stardiscount.StarDiscountListener;
import com.branotra.sm.ui.foodfilterrestaurants.GalneToComponent;
import com.branotra.sm.ui.foodsearch.SearchRestaurantDependencies;
import com.branotra.sm.ui.guide.GuideFragmentEntryPoint;
import healthylife.HealthyLifeEntryPoint;
import com.branotra.sm.ui.home.fragment.banners.AdViewBannerImageFragmentComponent;
import com.branotra.sm.ui.home.fragment.banners.BannerGoogleMapFragmentComponent;
import com.branotra.sm.ui.home.fragment.banners.BannerHuaweiMapFragmentComponent;
import com.branotra.sm.ui.home.fragment.banners.BannerImageFragmentComponent;
import com.branotra.sm.ui.home.fragment.tabbedshoppinglist.ShoppingListTabEntryPoint;
import com.branotra.sm.ui.home.fragment.ui.HomeFragmentMarker;
import com.branotra.sm.ui.inbox.all.InboxAllFragmentMarker;
import com.branotra.sm.ui.inbox.campaign.InboxCampaignsEntryPoint;
import inboxbanner.BannerEntryPoint;
import com.branotra.sm.ui.infinitescroll.InfiniteScrollListComponent;
import com.branotra.sm.ui.infinitescroll.list.InfiniteScrollItemComponent;
import com.branotra.sm.ui.infinitescroll.list.productadvice.SuccessSuggestionComponent;
import com.branotra.sm.ui.introduction.onboarding.MacroOnboardingInitialComponent;
import com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceComponent;
import app.company.tutorial.CompanyTutorialEntryPoint;
import invoiceform.InvoiceFormEntryPoint;
import com.branotra.sm.ui.kurban.KurbanExtraServiceEntryPoint;
import com.branotra.sm.ui.kurban.KurbanExtraServiceInfoEntryPoint;
import com.branotra.sm.ui.kurban.KurbanRepresentativeEntryPoint;
import com.branotra.sm.ui.kurban.KurbanRepresentativeInfoEntryPoint;
import com.branotra.sm.ui.kurban.KurbanSlaughteringEntryPoint;
import com.branotra.sm.ui.livechat.LiveChatFragmentEntryPoint;
import com.branotra.sm.ui.livechat.LiveChatWelcomeFragmentEntryPoint;
import com.branotra.sm.ui.location.LocationNotVerifiedEntryPoint;
import com.branotra.sm.ui.location.LocationPermissionEntryPoint;
import com.branotra.sm.ui.login.LoginFragmentComponent;
import com.branotra.sm.ui.lottery.active.ActiveLotteriesFragmentComponent;
import com.branotra.sm.ui.lottery.active.detail.ActiveLotteryDetailComponent;
import com.branotra.sm.ui.lottery.cart.CartFragmentComponent;
import com.branotra.sm.ui.lottery.cart.identityverification.IdentityVerificationEntryPoint;
import com.branotra.sm.ui.lottery.cart.identityverification.agreement.AgreementTextEntryPoint;
import com.branotra.sm.ui.lottery.home.LotteryHomeEntryPoint;
import app.ui.lottery.LotteryTicketItem;
import com.branotra.sm.ui.lottery.result.LotteryResultEntryPoint;
import lotterydetail.DetailEntryPoint;
import com.branotra.sm.ui.lottery.search.LotteryResultsComponent;
import com.branotra.sm.ui.lottery.search.SearchByTicketComponent;
import com.branotra.sm.ui.lottery.ticket.FragmentComponentEntryPoint;
import com.branotra.sm.ui.lottery.winner.WinnerItemMarker;
import com.branotra.sm.ui.map.GoogleMapFragmentEntryPoint;
import com.branotra.sm.ui.map.GoogleMapPreviewEntryPoint;
import com.branotra.sm.ui.map.HuaweiMapFragmentEntryPoint;
import com.branotra.sm.ui.map.HuaweiMapPreviewEntryPoint;
import com.branotra.sm.ui.map.MapEntryPoint;
import com.branotra.sm.ui.mccregistration.MccRegistrationComponent;
import com.branotra.sm.ui.mccregistration.mccOtp.OtpFragmentComponent;
import com.branotra.sm.ui.membershipagreement.AgreementFragmentComponent;
import com.branotra.sm.ui.membershipagreement.MembershipAgreementFragmentComponent;
import app.money.landing.MoneyLandingListener;
import notification.NotificationEntryPoint;
import notification.NotificationComponent;
import com.branotra.sm.ui.moneypay.result.GoldSubscriptionResultComponent;
import com.branotra.sm.ui.new_survey.NewSurveyBottomSheetComponent;
import com.branotra.sm.ui.new_survey.NewSurveyThanksComponent;
import com.branotra.sm.ui.notificationpermission.PermissionFragmentComponent;
import com.branotra.sm.ui.nps.NpsBottomSheetComponent;
import com.branotra.sm.ui.nps.NpsSurveyThanksComponent;
import com.branotra.sm.ui.ordercapacity.OrderCapacityComponent;
import orderdetails.OrderDetailsEntryPoint;
import com.branotra.sm.ui.orderdetail.DeliveryFormComponent;
import com.branotra.sm.ui.orderdetail.OrderElectronicInvoiceFormComponent;
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailEvent;
import orderhelper.HelperEntryPoint;
import order.issue.ui.OrderIssueEntryPoint;
import com.branotra.sm.ui.orderdetail.orderDetailContactForm.ContactFormComponent;
import com.branotra.sm.ui.orderdetail.orderDetailContactForm.ReasonSelectComponent;
import cancelinjection.CancelReasonComponent;
import com.branotra.sm.ui.orderdetail.ordertrack.GoogleOrderTrackComponent;
import com.branotra.sm.ui.orderdetail.ordertrack.HuaweiOrderTrackComponent;
import com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentBottomSheetComponent;
import com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentComponent;
import ordertracking.TrackingEntryPoint;
import orderupdate.UpdateEntryPoint;
import com.branotra.sm.ui.otp.AnonymousUserOtpEntryPoint;
import com.branotra.sm.ui.otp.LoginOtpEntryPoint;
import com.branotra.sm.ui.otp.RegisterOtpEntryPoint;
import com.branotra.sm.ui.otp.ResetPhoneNumberOtpEntryPoint;
import com.branotra.sm.ui.pickupstore.PickupStoreMarker;
import com.branotra.sm.ui.pickupstore.map.GoogleMapFragmentComponent;
import com.branotra.sm.ui.pickupstore.map.HuaweiMapFragmentComponent;
import storemap.StoreMapEntryPoint;
import storemap.StoreMapComponent;
import com.branotra.sm.ui.pickupstore.search.GoogleSearchPlaceComponent;
import com.branotra.sm.ui.pickupstore.search.HuaweiSearchPlaceComponent;
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailHost;
import com.branotra.sm.ui.pickupstore.stores.StoresHost;
import com.branotra.sm.ui.productdetail.ProductDetailComponent;
import com.branotra.sm.ui.productdetail.ProductDetailDelegate;
import app.product.detail.EmptyMarker;
import app.product.detail2.ProductDetailEntryPoint;
import app.product.detail2.ProductDetailCallback;
import app.product.detail2.ProductDetailEventHandler;
import app.product.detail2.ProductDetailGalleryComponent;
import app.product.detail2.ProductDetailReviewComponent;
import com.branotra.sm.ui.productlist.ProductListMarker;
import com.branotra.sm.ui.productlist.aggregations.AggregationsEntryPoint;
import com.branotra.sm.ui.productlist.brandinfo.BrandInfoEntryPoint;
import com.branotra.sm.ui.productlist.filter.FilterProductsEntryPoint;
import com.branotra.sm.ui.pulpo_ar.PulpoARBottomSheetEntryPoint;
import com.branotra.sm.ui.pulpo_ar.PulpoARWebViewEntryPoint;
import com.branotra.sm.ui.rateorder.LiveChatSuggestionFragmentComponent;
import com.branotra.sm.ui.rateorder.RateOrderFragmentComponent;
import recommendation.RecommendationEntryPoint;
import com.branotra.sm.ui.recommendationcart.RecommendationCartEntryPoint;
import com.branotra.sm.ui.recommendationconceptcart.ConceptCartEntryPoint;
import com.branotra.sm.ui.register.RegisterComponent;
import com.branotra.sm.ui.resetphonenumber.ResetPhoneNumberComponent;
import com.branotra.sm.ui.saveRegion.SaveRegionEntryPoint;
import region.RegionEntryPoint;
import com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesEntryPoint;
import com.branotra.sm.ui.search.SearchFragmentEntryPoint;
import barcodescanner.BarcodeScannerEntryPoint;
import ui.speech.SpeechRecognitionEntryPoint;
import com.branotra.sm.ui.selectbagtype.SelectBagTypeComponent;
import com.branotra.sm.ui.serviceselection.ServiceSelectionEntryPoint;
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchComponent;
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchResultsComponent;
import com.branotra.sm.ui.serviceselection.wrappedup.WrappedUpComponent;
import com.branotra.sm.ui.survey.SurveyBottomSheetComponent;
import com.branotra.sm.ui.survey.SurveyFragmentComponent;
import ro.PastTimePeriodComponent;
import com.branotra.sm.ui.updateinvoiceaddress.UpdateInvoiceAddressComponent;
import com.branotra.sm.ui.updatetimeselection.UpdateTimeSelectionComponent;
import com.branotra.sm.ui.webview.WebViewComponent;
import com.branotra.sm.ui.gartaro.ChefRecommendationComponent;
import app.gartaro.GartaRoComponent;
import app.gartaro.onboarding.GartaRoOnboardingComponent;
import com.branotra.sm.ui.gartaro.recipe.RecipeEntryPoint;
import com.branotra.sm.ui.gartaro.results.ResultsEntryPoint;
import com.branotra.sm.ui.gartaro.search.GartaRoSearchEntryPoint;
import app.viewmodel.ViewModelHolder;
import cartrecommendation.CartRecommendationEntryPoint;

// One object implementing the injection interfaces of all screens; it keeps the shared and app-level graphs.
public final class ScreenHost implements
        AccountFragmentComponent,
        AddressEventContract,
        AddressListEntryPoint,
        DeliveryAddressListEntryPoint,
        AddressListItemContract,
        CardsComponentContract,
        AddCardEntryPoint,
        CardNotLinkedEntryPoint,
        MyPointsEntryPoint,
        DemandFormEntryPoint,
        EnlightenmentInfoEntryPoint,
        FavoriteDynamicPageEntryPoint,
        HelpAndSupportFragmentComponent,
        HelpAndSupportWebFragmentComponent,
        MoneyWalletProfileComponent,
        OnboardingComponent,
        OrderListComponent,
        ReferralComponent,
        DetailsAndConditionsEntryPoint,
        ReferralStatsEntryPoint,
        SettingsFragmentEntryPoint,
        AccountDeleteConfirmationEntryPoint,
        AccountDeleteEntryPoint,
        AccountDeleteRequestedEntryPoint,
        ChangeEmailComponent,
        VerifyEmailComponent,
        LoginHistoryEntryPoint,
        SettingsEntryPoint,
        SettingsEventsContract,
        NotificationSettingsComponent,
        MoneyGoldLandingComponent,
        PersonalDetailsComponent,
        RefundWalletComponent,
        AddDocumentEntryPoint,
        BrandDetailComponent,
        FeaturedDetailComponent,
        TbgDetailComponent,
        StudentInfoComponent,
        StudentRegistrationPagerComponent,
        StudentVerificationComponent,
        StudentEntryPoint,
        ProfileEntryPoint,
        SupportEntryPoint,
        FaqGroupByFragmentComponent,
        AddressFormComponent,
        AuthenticationFragmentComponent,
        MiscEntryPoint,
        MiscContract,
        MiscComponent,
        CampaignsEventHandler,
        CampaignListEntry,
        CampaignsListener,
        CouponDetailEntryPoint,
        CouponEntryPoint,
        UnusableCouponEntryPoint,
        CreateCampaignEntryPoint,
        CrossRetentionDetailsEntryPoint,
        CrossRetentionListEntryPoint,
        CampaignDetailEntryPoint,
        FullScreenEntryPoint,
        TaskComponent,
        CampaignsComponent,
        CampaignsPagerHost,
        CannotLoginEntryPoint,
        AlternativeChoiceComponent,
        FragmentComponentProvider,
        BuyTogetherComponent,
        DeliveryFeeComponent,
        CartEmptyMarker,
        ComponentHolder,
        ProductNoteEntryPoint,
        SpecialCampaignsEntryPoint,
        HiltEntryPointFactory,
        UserNotLoggedInEntryPoint,
        CategoryTreeMarker,
        PaymentFragmentComponent,
        PaymentEventsContract,
        BindingInitializer,
        CheckoutPaymentCallback2,
        ServicePriceComponent,
        ThreeDSecureFragmentHolder,
        ChangePaymentTypeComponent,
        InvoiceAddAddressComponent,
        InvoiceAddressListComponent,
        OrderNoteComponent,
        OtpActions,
        PaymentChoiceHost,
        DigitalShoppingCodeInjector,
        MoneyPointsInjector,
        NoMoneyPointsInjector,
        WalletComponentHolder,
        AddCreditCardComponent,
        WalletBalanceInfoComponent,
        WalletCardsComponent,
        CheckoutSuccessComponent,
        CompleteRegistrationComponent,
        SuccessEntryPoint,
        CheckoutTimeSelectionComponent,
        GiftedHoursCouponEntryPoint,
        CmsItem,
        CmsSearchComponent,
        DecorationMarker,
        UnavailableItemsDialogEntryPoint,
        ContinueCheckoutAnonymousEntryPoint,
        ExtrasEntryPoint,
        BannersEntryPoint,
        WebDeeplinkComponent,
        EndpointSelectionComponent,
        EtaQueueComponent,
        FollowAnonymousOrderEntryPoint,
        FoodContract,
        FoodBadgeInfoComponent,
        FoodCartContract,
        FoodCartObserver,
        FoodCartNavigator,
        CuisinesComponent,
        RestaurantListComponent,
        FoodFavouritesComponent,
        FavoriteFoodsEntryPoint,
        FavoriteRestaurantsEntryPoint,
        FoodDetailListener,
        FoodOrderDetailEntryPoint,
        LoginOrRegisterEntryPoint,
        FoodOrdersEntryPoint,
        OrderDialogMarker,
        FoodOrderDeliveredComponent,
        RateFoodOrderComponent,
        CommentPostingCriteriaComponent,
        FoodReferralComponent,
        FoodReferralStatsComponent,
        RestaurantDetailComponent,
        AlternativeRestaurantDialogFragmentComponent,
        ReviewsFragmentComponent,
        RestaurantInfoEntryPoint,
        RestaurantListEntryPoint,
        QuickFilterInjector,
        FoodSearchResultInjector,
        SpecialOfferDetailEntryPoint,
        SpecialOffersEntryPoint,
        SpecialOffersListEntryPoint,
        StarDiscountListener,
        GalneToComponent,
        SearchRestaurantDependencies,
        GuideFragmentEntryPoint,
        HealthyLifeEntryPoint,
        AdViewBannerImageFragmentComponent,
        BannerGoogleMapFragmentComponent,
        BannerHuaweiMapFragmentComponent,
        BannerImageFragmentComponent,
        ShoppingListTabEntryPoint,
        HomeFragmentMarker,
        InboxAllFragmentMarker,
        InboxCampaignsEntryPoint,
        BannerEntryPoint,
        InfiniteScrollListComponent,
        InfiniteScrollItemComponent,
        SuccessSuggestionComponent,
        MacroOnboardingInitialComponent,
        MacroOnboardingPreferenceComponent,
        CompanyTutorialEntryPoint,
        InvoiceFormEntryPoint,
        KurbanExtraServiceEntryPoint,
        KurbanExtraServiceInfoEntryPoint,
        KurbanRepresentativeEntryPoint,
        KurbanRepresentativeInfoEntryPoint,
        KurbanSlaughteringEntryPoint,
        LiveChatFragmentEntryPoint,
        LiveChatWelcomeFragmentEntryPoint,
        LocationNotVerifiedEntryPoint,
        LocationPermissionEntryPoint,
        com.branotra.sm.ui.map.LocationPermissionEntryPoint,
        LoginFragmentComponent,
        ActiveLotteriesFragmentComponent,
        ActiveLotteryDetailComponent,
        CartFragmentComponent,
        IdentityVerificationEntryPoint,
        AgreementTextEntryPoint,
        LotteryHomeEntryPoint,
        LotteryTicketItem,
        LotteryResultEntryPoint,
        DetailEntryPoint,
        LotteryResultsComponent,
        SearchByTicketComponent,
        FragmentComponentEntryPoint,
        WinnerItemMarker,
        GoogleMapFragmentEntryPoint,
        GoogleMapPreviewEntryPoint,
        HuaweiMapFragmentEntryPoint,
        HuaweiMapPreviewEntryPoint,
        MapEntryPoint,
        MccRegistrationComponent,
        OtpFragmentComponent,
        AgreementFragmentComponent,
        MembershipAgreementFragmentComponent,
        MoneyLandingListener,
        NotificationEntryPoint,
        NotificationComponent,
        GoldSubscriptionResultComponent,
        NewSurveyBottomSheetComponent,
        NewSurveyThanksComponent,
        PermissionFragmentComponent,
        NpsBottomSheetComponent,
        NpsSurveyThanksComponent,
        OrderCapacityComponent,
        OrderDetailsEntryPoint,
        DeliveryFormComponent,
        OrderElectronicInvoiceFormComponent,
        OrderDetailEvent,
        HelperEntryPoint,
        OrderIssueEntryPoint,
        ContactFormComponent,
        ReasonSelectComponent,
        CancelReasonComponent,
        GoogleOrderTrackComponent,
        HuaweiOrderTrackComponent,
        ReturnShipmentBottomSheetComponent,
        ReturnShipmentComponent,
        TrackingEntryPoint,
        UpdateEntryPoint,
        AnonymousUserOtpEntryPoint,
        LoginOtpEntryPoint,
        RegisterOtpEntryPoint,
        ResetPhoneNumberOtpEntryPoint,
        PickupStoreMarker,
        GoogleMapFragmentComponent,
        HuaweiMapFragmentComponent,
        StoreMapEntryPoint,
        StoreMapComponent,
        GoogleSearchPlaceComponent,
        HuaweiSearchPlaceComponent,
        StoreDetailHost,
        StoresHost,
        ProductDetailComponent,
        ProductDetailDelegate,
        EmptyMarker,
        ProductDetailEntryPoint,
        ProductDetailCallback,
        ProductDetailEventHandler,
        ProductDetailGalleryComponent,
        ProductDetailReviewComponent,
        ProductListMarker,
        AggregationsEntryPoint,
        BrandInfoEntryPoint,
        FilterProductsEntryPoint,
        PulpoARBottomSheetEntryPoint,
        PulpoARWebViewEntryPoint,
        LiveChatSuggestionFragmentComponent,
        RateOrderFragmentComponent,
        RecommendationEntryPoint,
        RecommendationCartEntryPoint,
        ConceptCartEntryPoint,
        RegisterComponent,
        ResetPhoneNumberComponent,
        SaveRegionEntryPoint,
        RegionEntryPoint,
        DeliveryPreferencesEntryPoint,
        SearchFragmentEntryPoint,
        BarcodeScannerEntryPoint,
        SpeechRecognitionEntryPoint,
        SelectBagTypeComponent,
        ServiceSelectionEntryPoint,
        ServiceSelectionSearchComponent,
        ServiceSelectionSearchResultsComponent,
        WrappedUpComponent,
        SurveyBottomSheetComponent,
        SurveyFragmentComponent,
        PastTimePeriodComponent,
        UpdateInvoiceAddressComponent,
        UpdateTimeSelectionComponent,
        WebViewComponent,
        ChefRecommendationComponent,
        GartaRoComponent,
        GartaRoOnboardingComponent,
        RecipeEntryPoint,
        ResultsEntryPoint,
        GartaRoSearchEntryPoint,
        ViewModelHolder,
        CartRecommendationEntryPoint,
        BaseFragmentEntryPoint,
        HiltFragmentEntryPoint,
        GartaRoLoadingComponent,
        GartaRoOnBoardingComponent,
        ProductDetailListFragment_GeneratedInjector,
        GeneralPropertyFragment_GeneratedInjector,
        ProductDetailTableInfoFragment_GeneratedInjector,
        ProductInstalmentInfoFragment_GeneratedInjector,
        ProductPropertyWithImageFragment_GeneratedInjector,
        ProductVideoFragment_GeneratedInjector,
        LanguageAndAppSettingsFragmentInjector,
        LanguageSelectionFragmentInjector,
        InvoiceAddressListEntryPoint,
        PointsFragmentInjector,
        HelpAndSupportFragmentInjector,
        HelpAndSupportWebFragmentInjector,
        AiRecipeDetailFragment_GeneratedInjector,
        AiResultsFragment_GeneratedInjector,
        AiSearchRecipeFragment_GeneratedInjector,
        UserNotLoggedInDialogFragment_GeneratedInjector,
        CategoryTreeFragment_GeneratedInjector,
        AgreementDialogFragment_GeneratedInjector,
        CheckoutDiscountInfoBottomSheetDialogFragment_GeneratedInjector,
        CheckoutPaymentFragment_GeneratedInjector,
        CheckoutPaymentProductsFragment_GeneratedInjector,
        InvoiceAddAddressFragment_GeneratedInjector,
        InvoiceAddressListFragment_GeneratedInjector,
        CmsFragment_GeneratedInjector,
        LoginOrRegisterDialogFragment_GeneratedInjector,
        FoodDetailEntryPoint,
        RepeatOrderEntryPoint,
        RestaurantReviewsFragment_GeneratedInjector,
        FragmentComponentEntry,
        ShoppingListTabFragmentInjector,
        HomeNewFragmentInjector,
        OrderDetailComponent,
        GoogleMapFragmentComponentEntry,
        HuaweiMapFragmentComponentEntry,
        ProductListFragment_GeneratedInjector,
        RateOrderComponent,
        SearchResultsFragmentComponentEntry,
        DynamicContentEntryPoint,
        DeliveryFormEntryPoint,
        SpecialCampaignDetailsDialogFragment_GeneratedInjector,
        EcoSystemDetailEntryPoint,
        AiLoadingFragmentInjector,
        ConfirmDonationEntryPoint,
        InboxCampaignInfoEntryPoint,
        InsuranceProductEntryPoint,
        ScreenEntryPoint,
        ComposeFragmentEntryPoint,
        MyTicketDetailEntryPoint,
        ExpiredCampaignEntryPoint,
        AiOnBoardingFragment_GeneratedInjector,
        CompanyTutorialFragment_GeneratedInjector,
        MoneyPayFragmentComponent,
        MoneyPayQrLoginComponent,
        OrderDeliveredBottomSheetDialogFragmentComponent,
        ReceiptFormFragmentComponent,
        InsuranceComponent,
        ProductNutritionComponent,
        FamousRestaurantsComponent,
        GeneratedComponent, app.invoice.form.InvoiceFormEntryPoint, entrypoints.DetailEntryPoint, barcode.BarcodeScannerEntryPoint, injectors.EtaQueueComponent, pastperiod.PastTimePeriodComponent, CompanyOnBoardingFragmentInjector {
    // Set from the constructor's third parameter. Being public and final, callers read it
    // directly, and it cannot be swapped later, so a different `AppDependencies` means building a
    // new `ScreenHost`. The field name is kept as it stands; what the type holds is defined
    // outside this class.
    public final AppDependencies router;
    // Set from the constructor's first parameter and, like the other fields, fixed for the
    // object's lifetime. It is the only `SharedComponent` reference the object carries, so every
    // consumer of this instance sees the same one.
    public final SharedComponent shared;
    // The activity component this host was built for; screens take their navigators from it.
    public final ActivityComponent session;

    // This is the only constructor, so every instance receives all three references at creation.
    // Its parameter order (`shared`, `session`, `router`) differs from the field declaration
    // order, so a call site must follow this signature, not the field layout. No argument is
    // checked, so a null is stored as given and stays in the final field for the life of the
    // object. The constructor does nothing beyond the three stores and does not pass `this`
    // anywhere. Under Java's final-field rules, a thread that gets the reference after
    // construction therefore sees all three values.
    public ScreenHost(SharedComponent shared, ActivityComponent session, AppDependencies router) {
        // The three stores are independent writes of separate parameters, and nothing here reads a
        // field back, so their order does not matter. Java's definite-assignment check requires
        // each final field to be assigned exactly once in this body. Dropping any of these lines
        // would therefore stop the class from compiling rather than leave a field null.
        this.router = router;
        this.session = session;
        this.shared = shared;
    }
}
