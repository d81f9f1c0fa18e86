package app.resources;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.collect.a0_2;
import com.google.common.collect.c1_2;
import com.google.common.collect.o2_2;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.checkout.CheckoutComponentEntryPoint;
import com.branotra.sm.ui.deeplink.DeepLinkCallback;
import com.branotra.sm.ui.home.activity.NavigationTarget;
import com.branotra.sm.ui.splash.SplashComponent;
import handlers.FavoriteFoodCartHandler;
import injection.ActivityEntryPoint;
import injection.ScopedEntryPoint;
import misc.UiMiscEntryPoint;
import provision.ProvidersModuleBase;
import provision.UserCacheRef;
import provision.ViewModelClassMap;
import scope.ActivityScopeMarker;
import text.StoreTextProvider;
import app.viewmodel.ComponentPair;
import viewmodel.ViewModelComponent;

/**
 * Dependency component tied to one AppCompatActivity. It holds the app-level dependencies, the
 * shared component and eight providers, and it serves the entry-point interfaces it implements
 * from those.
 */
public final class ActivityComponent implements UiMiscEntryPoint, CheckoutComponentEntryPoint, DeepLinkCallback, NavigationTarget, SplashComponent, ViewModelComponent, ActivityEntryPoint, ScopedEntryPoint, ActivityScopeMarker {
   public final AppDependencies parent;

   /**
    * Passed in from outside. The same instance is also handed to the FavoriteFoodCartHandler that
    * createViewModelFactory builds.
    */
   public final SharedComponent sharedComponent;

   /**
    * Always refers to this same object, because the constructor sets it before anything else.
    */
   public final ActivityComponent self;

   /**
    * The activity this component belongs to. createStoreParams hands it to every StoreTextProvider
    * it builds.
    */
   public final AppCompatActivity activity;

   /**
    * The eight provider fields are final and are set only in the constructor, so each one keeps a
    * single wrapped instance for the life of the component.
    */
   public final ProvidersModuleBase provider1;

   public final ProvidersModuleBase provider2;

   public final ProvidersModuleBase provider3;

   public final ProvidersModuleBase provider4;

   public final ProvidersModuleBase provider5;

   public final ProvidersModuleBase provider6;

   public final ProvidersModuleBase provider7;

   public final ProvidersModuleBase provider8;

   public ActivityComponent(AppDependencies parent, final SharedComponent sharedComponent,
                            final AppCompatActivity activity) {
      this.self = this;
      // parent, sharedComponent and activity are assigned before any provider is created. Each
      // provider receives this while the constructor is still running, so moving these assignments
      // below the providers would leave the fields null for any provider that reads them during
      // its own construction.
      this.parent = parent;
      this.sharedComponent = sharedComponent;
      this.activity = activity;
      // Each provider gets a distinct first argument from 0 to 7, and the second argument is
      // always 0. The numbers do not follow field order: provider1 takes 1, provider2 takes 0 and
      // provider3 takes 4. Match a provider by this number, not by the digit in its field name.
      this.provider1 = UserCacheRef.wrap(new DependencyProvider(this, 1, 0));
      this.provider2 = UserCacheRef.wrap(new DependencyProvider(this, 0, 0));
      this.provider3 = UserCacheRef.wrap(new DependencyProvider(this, 4, 0));
      this.provider4 = UserCacheRef.wrap(new DependencyProvider(this, 3, 0));
      this.provider5 = UserCacheRef.wrap(new DependencyProvider(this, 6, 0));
      this.provider6 = UserCacheRef.wrap(new DependencyProvider(this, 5, 0));
      this.provider7 = UserCacheRef.wrap(new DependencyProvider(this, 2, 0));
      this.provider8 = UserCacheRef.wrap(new DependencyProvider(this, 7, 0));
   }

   /**
    * Builds a new StoreTextProvider on every call, filled with this component's activity and the
    * CompanyStore taken from parent.
    */
   public final StoreTextProvider createStoreParams() {
      StoreTextProvider storeTextProvider = new StoreTextProvider();
      storeTextProvider.activity = this.activity;
      // The cast throws ClassCastException if companyStory.get() returns anything other than a
      // CompanyStore.
      storeTextProvider.companyStore = (CompanyStore)this.parent.companyStory.get();
      return storeTextProvider;
   }

   /**
    * Builds a new class-name map and a new handler on every call and returns them together as a
    * ComponentPair. Nothing is cached between calls.
    */
   public final ComponentPair createViewModelFactory() {
      // The size hint 191 equals the number of builder.b calls below, and the builder is created
      // with the same figure. When a view model is added or removed, update both occurrences of
      // the number together with the list.
      a0_2.d(191, "expectedSize");
      // Class names of the view models this component can provide
      c1_2 builder = new c1_2(191);
      // Keys are plain strings, so the compiler does not check them. Renaming or moving one of
      // these classes leaves a stale entry unless the string here is changed to match. Every entry
      // maps to true.
      builder.b("com.branotra.sm.ui.account.settings.accountDelete.n", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.settings.accountDelete.d0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.settings.accountDelete.f0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.settings.history.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.c1", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.payment.wallet.k", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.lottery.active.i", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.lottery.active.detail.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.home.fragment.banners.AdViewBannerImageViewModel", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.addlocationform.s", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.cards.addcard.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.payment.wallet.w", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.addresses.l0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.productlist.aggregations.n", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.lottery.cart.identityverification.agreement.m", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.cart.alternativechoice.i", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants.h", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.otp.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.authentication.s", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.home.fragment.banners.j0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.home.fragment.banners.m0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.otp.u", Boolean.valueOf(true));
      builder.b("tk.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.productlist.brandinfo.h", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.campaigns.detail.u", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.campaigns.b", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.campaigns.root_pager.x", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.campaigns.m0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.cannotlogin.k", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.cards.cardnotlinked.i", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.cards.v", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.cart.buytogether.k", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.cart.fragment.d1", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.categorytree.x", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.settings.email.v", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.payment.changepaymenttype.w0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.payment.v3", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.success.s0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.timeselection.t", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.gartaro.i", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.cms.dynamicpagepart.f", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.cms.h0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.cms.search.a0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria.g", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.success.completeregistration.n", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.continuecheckoutanonymously.d", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.campaigns.coupon.CouponViewModel", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.campaigns.create.n", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.campaigns.crossretentioncampaign.i", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.cuisines.p", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.deeplink.g", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.cart.deliveryfee.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.saveRegion.deliveryPreferences.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.demands.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.referral.detailsandconditions.h", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.dynamicBanners.d", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.endpoint.n", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.enlightenment.i", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.support.faq.m", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.favoritedynamicpages.r", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.favourites.favoritefoods.v", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.favourites.favoriterestaurant.c", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.followanonymousorder.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.badge.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.cart.f1", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.fooddetail.c0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.favourites.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.foodorderdetail.p", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.orders.q", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.referral.stats.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.referral.k", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.search.f1", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.x2", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.map.w", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.guide.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.helpandsupport.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.helpandsupport.x", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.home.activity.h1", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.home.activity.w1", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.home.fragment.ui.w4", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.map.s0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.lottery.cart.identityverification.r", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.inbox.all.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.inbox.campaign.m", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.campaigns.y0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.infinitescroll.list.y", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.infinitescroll.m", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.q", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.payment.invoice.invoicelist.o", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.kurban.h0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.livechat.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.location.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.y2", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.loginorregister.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.otp.f0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.login.m", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.lottery.cart.t", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.lottery.home.q", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.lottery.home.r", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.lottery.result.p", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.lottery.ticket.t", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.introduction.onboarding.z", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.mccregistration.mccOtp.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.mccregistration.g0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.membershipagreement.s", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.moneypay.result.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.moneywallet.i", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.new_survey.t", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.settings.permissions.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.nps.h0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.payment.otp.s", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.ordercapacity.m", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.orderdetail.orderDetailContactForm.m", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.orderdetail.neworderdetail.h1", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.orders.list.c0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.payment.ordernote.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.orderdetail.ordertrack.d0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.payment.paymentchoice.f0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.notificationpermission.i", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.settings.personal.r", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.pickupstore.map.r0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.pickupstore.map.h2", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.campaigns.n1", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.pickupstore.search.s0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.pickupstore.PickupStoreViewModel", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.credits.points.i", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.infinitescroll.list.productadvice.g", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.productdetail.w0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.productlist.l1", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.cart.productnote.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.pulpo_ar.h", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.pulpo_ar.x", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.restaurantlist.quickfilter.r", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.orders.orderrate.q", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.rateorder.r", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.recommendationcart.k", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.recommendationconceptcart.r", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.referral.statsscreen.h", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.referral.k", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.settings.refund.m", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.addresses.c2", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.otp.u0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.register.z", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.otp.f1", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.resetphonenumber.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.restaurantdetail.p0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.foodfilterrestaurants.r", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.restaurantinfo.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.restaurantlist.g0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.restaurantdetail.reviews.k", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.orderdetail.returnshipment.j", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.orderdetail.returnshipment.w", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.saveRegion.y", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.lottery.search.n", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.foodsearch.u", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.search.h0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.serviceselection.search.f0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.serviceselection.search.h0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.serviceselection.b1", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.settings.v", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.r", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.e3", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.home.fragment.tabbedshoppinglist.i", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.cart.specialcampaigns.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.specialoffers.n", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.splash.q", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.food.stardiscount.z", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.pickupstore.storedetail.z", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.pickupstore.stores.l0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.student.adddocument.p", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.student.campaign.brand.t", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.student.campaign.featured.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.student.campaign.tbg.n", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.student.verification.profile.r", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.student.verification.m0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.support.l", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.survey.w", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.common.unavailableitems.b", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.updateinvoiceaddress.r", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.updatetimeselection.k", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.settings.a0", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.cart.usernotloggedin.r", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.account.settings.email.verify.m", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.checkout.payment.wallet.a1", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.webview.m", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.gartaro.recipe.g", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.gartaro.results.p", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.gartaro.search.n", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.lottery.winner.r", Boolean.valueOf(true));
      builder.b("com.branotra.sm.ui.serviceselection.wrappedup.l", Boolean.valueOf(true));
      // Ends the builder. The result is what ViewModelClassMap is built from, and no entries are
      // added after this point.
      o2_2 viewModelKeys = builder.a();
      ViewModelClassMap classMap = new ViewModelClassMap(viewModelKeys);
      // The handler receives parent and the shared component, but not this component or its
      // activity directly. The literal arguments 11 and false are fixed for every call.
      FavoriteFoodCartHandler handler = new FavoriteFoodCartHandler(11, this.parent, false, this.sharedComponent);
      return new ComponentPair(classMap, handler);
   }
}
