package app.viewmodel;

import app.dispatch.ErrorMessages;
import app.resources.AppDependencies;
import app.resources.ScreenInjector;
import app.resources.SharedComponent;
import app.util.GeneralUtils;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import callbacks.CreationCallback;

import checks.StateChecks;

import com.google.common.collect.a0_2;
import com.google.common.collect.c1_2;
import com.google.common.collect.o2_2;

import java.io.Closeable;

import food.FavoriteFoodCartHandler;
import logging.Logger2;
import providers.ArgumentsCreator;

/**
 * Builds one view model per create call. A fresh ScreenInjector and provider map are made on every
 * call, so view models from the same factory share nothing built here.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {

  public final FavoriteFoodCartHandler component;

  public HiltViewModelFactory(FavoriteFoodCartHandler component) {
    this.component = component;
  }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
      ViewModel viewModel;
      Object assistedFactory;
      // One registry per view model; its checkCleared becomes the view model's closeable below.
      CloseableRegistry closeRegistry = new CloseableRegistry();

      // Built from extras, so extras must carry what SavedStateHandleSupport needs. The handle
      // goes only to this call's injector.
      SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
      // getClass forces a NullPointerException here if no handle was produced, before it reaches
      // the injector.
      savedStateHandle.getClass();

      // Each call gets its own injector bound to this call's SavedStateHandle. The two casts throw
      // ClassCastException if the component's fields hold other types.
      ScreenInjector createdInjector = new ScreenInjector((AppDependencies) component.appDependencies, (SharedComponent) component.sharedComponent, savedStateHandle);
      // The resolved host is cast back to ScreenInjector, so resolveComponent must return an
      // object of that type.
      ScreenInjector screenInjector = (ScreenInjector) (ScreenHost) GeneralUtils.resolveComponent(ScreenHost.class, createdInjector);

      // Null check only, so a missing injector fails here rather than inside the provider lookups
      // below.
      screenInjector.getClass();
      // 191 is the entry count: provider0 through provider190 makes 191 entries. Keep this value,
      // the builder capacity and the entry list in step.
      a0_2.d(191, "expectedSize");

      // Maps view model class names to their providers
      c1_2 builder = new c1_2(191);
      // Keys are full class names compared with modelClass.getName(). A view model class renamed
      // or moved without updating its key gets no provider and fails the check further down.
      builder.b("com.branotra.sm.ui.account.settings.accountDelete.n", screenInjector.provider0);
      builder.b("com.branotra.sm.ui.account.settings.accountDelete.d0", screenInjector.provider1);
      builder.b("com.branotra.sm.ui.account.settings.accountDelete.f0", screenInjector.provider2);
      builder.b("com.branotra.sm.ui.account.settings.history.j", screenInjector.provider3);
      builder.b("com.branotra.sm.ui.account.c1", screenInjector.provider4);
      builder.b("com.branotra.sm.ui.checkout.payment.wallet.k", screenInjector.provider5);
      builder.b("com.branotra.sm.ui.lottery.active.i", screenInjector.provider6);
      builder.b("com.branotra.sm.ui.lottery.active.detail.l", screenInjector.provider7);
      builder.b("com.branotra.sm.ui.home.fragment.banners.AdViewBannerImageViewModel", screenInjector.provider8);
      builder.b("com.branotra.sm.ui.addlocationform.s", screenInjector.provider9);
      builder.b("com.branotra.sm.ui.account.cards.addcard.j", screenInjector.provider10);
      builder.b("com.branotra.sm.ui.checkout.payment.wallet.w", screenInjector.provider11);
      builder.b("com.branotra.sm.ui.account.addresses.l0", screenInjector.provider12);
      builder.b("com.branotra.sm.ui.productlist.aggregations.n", screenInjector.provider13);
      builder.b("com.branotra.sm.ui.lottery.cart.identityverification.agreement.m", screenInjector.provider14);
      builder.b("com.branotra.sm.ui.cart.alternativechoice.i", screenInjector.provider15);
      builder.b("com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants.h", screenInjector.provider16);
      builder.b("com.branotra.sm.ui.otp.l", screenInjector.provider17);
      builder.b("com.branotra.sm.ui.authentication.s", screenInjector.provider18);
      builder.b("com.branotra.sm.ui.home.fragment.banners.j0", screenInjector.provider19);
      builder.b("com.branotra.sm.ui.home.fragment.banners.m0", screenInjector.provider20);
      builder.b("com.branotra.sm.ui.otp.u", screenInjector.provider21);
      // This key lies outside the com.branotra.sm.ui package tree; the lookup treats it like any
      // other name.
      builder.b("tk.l", screenInjector.provider22);
      builder.b("com.branotra.sm.ui.productlist.brandinfo.h", screenInjector.provider23);
      builder.b("com.branotra.sm.ui.campaigns.detail.u", screenInjector.provider24);
      builder.b("com.branotra.sm.ui.campaigns.b", screenInjector.provider25);
      builder.b("com.branotra.sm.ui.campaigns.root_pager.x", screenInjector.provider26);
      builder.b("com.branotra.sm.ui.campaigns.m0", screenInjector.provider27);
      builder.b("com.branotra.sm.ui.cannotlogin.k", screenInjector.provider28);
      builder.b("com.branotra.sm.ui.account.cards.cardnotlinked.i", screenInjector.provider29);
      builder.b("com.branotra.sm.ui.account.cards.v", screenInjector.provider30);
      builder.b("com.branotra.sm.ui.cart.buytogether.k", screenInjector.provider31);
      builder.b("com.branotra.sm.ui.cart.fragment.d1", screenInjector.provider32);
      builder.b("com.branotra.sm.ui.categorytree.x", screenInjector.provider33);
      builder.b("com.branotra.sm.ui.account.settings.email.v", screenInjector.provider34);
      builder.b("com.branotra.sm.ui.checkout.payment.changepaymenttype.w0", screenInjector.provider35);
      builder.b("com.branotra.sm.ui.checkout.payment.v3", screenInjector.provider36);
      builder.b("com.branotra.sm.ui.checkout.success.s0", screenInjector.provider37);
      builder.b("com.branotra.sm.ui.checkout.timeselection.t", screenInjector.provider38);
      builder.b("com.branotra.sm.ui.gartaro.i", screenInjector.provider39);
      builder.b("com.branotra.sm.ui.cms.dynamicpagepart.f", screenInjector.provider40);
      builder.b("com.branotra.sm.ui.cms.h0", screenInjector.provider41);
      builder.b("com.branotra.sm.ui.cms.search.a0", screenInjector.provider42);
      builder.b("com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria.g", screenInjector.provider43);
      builder.b("com.branotra.sm.ui.checkout.success.completeregistration.n", screenInjector.provider44);
      builder.b("com.branotra.sm.ui.continuecheckoutanonymously.d", screenInjector.provider45);
      builder.b("com.branotra.sm.ui.campaigns.coupon.CouponViewModel", screenInjector.provider46);
      builder.b("com.branotra.sm.ui.campaigns.create.n", screenInjector.provider47);
      builder.b("com.branotra.sm.ui.campaigns.crossretentioncampaign.i", screenInjector.provider48);
      builder.b("com.branotra.sm.ui.food.cuisines.p", screenInjector.provider49);
      builder.b("com.branotra.sm.ui.deeplink.g", screenInjector.provider50);
      builder.b("com.branotra.sm.ui.cart.deliveryfee.j", screenInjector.provider51);
      builder.b("com.branotra.sm.ui.saveRegion.deliveryPreferences.j", screenInjector.provider52);
      builder.b("com.branotra.sm.ui.account.demands.l", screenInjector.provider53);
      builder.b("com.branotra.sm.ui.account.referral.detailsandconditions.h", screenInjector.provider54);
      builder.b("com.branotra.sm.ui.dynamicBanners.d", screenInjector.provider55);
      builder.b("com.branotra.sm.ui.endpoint.n", screenInjector.provider56);
      builder.b("com.branotra.sm.ui.account.enlightenment.i", screenInjector.provider57);
      builder.b("com.branotra.sm.ui.account.support.faq.m", screenInjector.provider58);
      builder.b("com.branotra.sm.ui.account.favoritedynamicpages.r", screenInjector.provider59);
      builder.b("com.branotra.sm.ui.food.favourites.favoritefoods.v", screenInjector.provider60);
      builder.b("com.branotra.sm.ui.food.favourites.favoriterestaurant.c", screenInjector.provider61);
      builder.b("com.branotra.sm.ui.followanonymousorder.j", screenInjector.provider62);
      builder.b("com.branotra.sm.ui.food.badge.j", screenInjector.provider63);
      builder.b("com.branotra.sm.ui.food.cart.f1", screenInjector.provider64);
      builder.b("com.branotra.sm.ui.food.fooddetail.c0", screenInjector.provider65);
      builder.b("com.branotra.sm.ui.food.favourites.j", screenInjector.provider66);
      builder.b("com.branotra.sm.ui.food.foodorderdetail.p", screenInjector.provider67);
      builder.b("com.branotra.sm.ui.food.orders.q", screenInjector.provider68);
      builder.b("com.branotra.sm.ui.food.referral.stats.j", screenInjector.provider69);
      builder.b("com.branotra.sm.ui.food.referral.k", screenInjector.provider70);
      builder.b("com.branotra.sm.ui.food.search.f1", screenInjector.provider71);
      builder.b("com.branotra.sm.ui.food.x2", screenInjector.provider72);
      builder.b("com.branotra.sm.ui.map.w", screenInjector.provider73);
      builder.b("com.branotra.sm.ui.guide.j", screenInjector.provider74);
      builder.b("com.branotra.sm.ui.account.helpandsupport.j", screenInjector.provider75);
      builder.b("com.branotra.sm.ui.account.helpandsupport.x", screenInjector.provider76);
      builder.b("com.branotra.sm.ui.home.activity.h1", screenInjector.provider77);
      builder.b("com.branotra.sm.ui.home.activity.w1", screenInjector.provider78);
      builder.b("com.branotra.sm.ui.home.fragment.ui.w4", screenInjector.provider79);
      builder.b("com.branotra.sm.ui.map.s0", screenInjector.provider80);
      builder.b("com.branotra.sm.ui.lottery.cart.identityverification.r", screenInjector.provider81);
      builder.b("com.branotra.sm.ui.inbox.all.l", screenInjector.provider82);
      builder.b("com.branotra.sm.ui.inbox.campaign.m", screenInjector.provider83);
      builder.b("com.branotra.sm.ui.campaigns.y0", screenInjector.provider84);
      builder.b("com.branotra.sm.ui.infinitescroll.list.y", screenInjector.provider85);
      builder.b("com.branotra.sm.ui.infinitescroll.m", screenInjector.provider86);
      builder.b("com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.q", screenInjector.provider87);
      builder.b("com.branotra.sm.ui.checkout.payment.invoice.invoicelist.o", screenInjector.provider88);
      builder.b("com.branotra.sm.ui.kurban.h0", screenInjector.provider89);
      builder.b("com.branotra.sm.ui.livechat.l", screenInjector.provider90);
      builder.b("com.branotra.sm.ui.location.l", screenInjector.provider91);
      builder.b("com.branotra.sm.ui.food.y2", screenInjector.provider92);
      builder.b("com.branotra.sm.ui.food.loginorregister.l", screenInjector.provider93);
      builder.b("com.branotra.sm.ui.otp.f0", screenInjector.provider94);
      builder.b("com.branotra.sm.ui.login.m", screenInjector.provider95);
      builder.b("com.branotra.sm.ui.lottery.cart.t", screenInjector.provider96);
      builder.b("com.branotra.sm.ui.lottery.home.q", screenInjector.provider97);
      builder.b("com.branotra.sm.ui.lottery.home.r", screenInjector.provider98);
      builder.b("com.branotra.sm.ui.lottery.result.p", screenInjector.provider99);
      builder.b("com.branotra.sm.ui.lottery.ticket.t", screenInjector.provider100);
      builder.b("com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel", screenInjector.provider101);
      builder.b("com.branotra.sm.ui.introduction.onboarding.z", screenInjector.provider102);
      builder.b("com.branotra.sm.ui.mccregistration.mccOtp.l", screenInjector.provider103);
      builder.b("com.branotra.sm.ui.mccregistration.g0", screenInjector.provider104);
      builder.b("com.branotra.sm.ui.membershipagreement.s", screenInjector.provider105);
      builder.b("com.branotra.sm.ui.moneypay.result.l", screenInjector.provider106);
      builder.b("com.branotra.sm.ui.account.moneywallet.i", screenInjector.provider107);
      builder.b("com.branotra.sm.ui.new_survey.t", screenInjector.provider108);
      builder.b("com.branotra.sm.ui.account.settings.permissions.j", screenInjector.provider109);
      builder.b("com.branotra.sm.ui.nps.h0", screenInjector.provider110);
      builder.b("com.branotra.sm.ui.checkout.payment.otp.s", screenInjector.provider111);
      builder.b("com.branotra.sm.ui.ordercapacity.m", screenInjector.provider112);
      builder.b("com.branotra.sm.ui.orderdetail.orderDetailContactForm.m", screenInjector.provider113);
      builder.b("com.branotra.sm.ui.orderdetail.neworderdetail.h1", screenInjector.provider114);
      builder.b("com.branotra.sm.ui.account.orders.list.c0", screenInjector.provider115);
      builder.b("com.branotra.sm.ui.checkout.payment.ordernote.l", screenInjector.provider116);
      builder.b("com.branotra.sm.ui.orderdetail.ordertrack.d0", screenInjector.provider117);
      builder.b("com.branotra.sm.ui.checkout.payment.paymentchoice.f0", screenInjector.provider118);
      builder.b("com.branotra.sm.ui.notificationpermission.i", screenInjector.provider119);
      builder.b("com.branotra.sm.ui.account.settings.personal.r", screenInjector.provider120);
      builder.b("com.branotra.sm.ui.pickupstore.map.r0", screenInjector.provider121);
      builder.b("com.branotra.sm.ui.pickupstore.map.h2", screenInjector.provider122);
      builder.b("com.branotra.sm.ui.campaigns.n1", screenInjector.provider123);
      builder.b("com.branotra.sm.ui.pickupstore.search.s0", screenInjector.provider124);
      builder.b("com.branotra.sm.ui.pickupstore.PickupStoreViewModel", screenInjector.provider125);
      builder.b("com.branotra.sm.ui.account.credits.points.i", screenInjector.provider126);
      builder.b("com.branotra.sm.ui.infinitescroll.list.productadvice.g", screenInjector.provider127);
      builder.b("com.branotra.sm.ui.productdetail.w0", screenInjector.provider128);
      builder.b("com.branotra.sm.ui.productlist.l1", screenInjector.provider129);
      builder.b("com.branotra.sm.ui.cart.productnote.j", screenInjector.provider130);
      builder.b("com.branotra.sm.ui.pulpo_ar.h", screenInjector.provider131);
      builder.b("com.branotra.sm.ui.pulpo_ar.x", screenInjector.provider132);
      builder.b("com.branotra.sm.ui.food.restaurantlist.quickfilter.r", screenInjector.provider133);
      builder.b("com.branotra.sm.ui.food.orders.orderrate.q", screenInjector.provider134);
      builder.b("com.branotra.sm.ui.rateorder.r", screenInjector.provider135);
      builder.b("com.branotra.sm.ui.recommendationcart.k", screenInjector.provider136);
      builder.b("com.branotra.sm.ui.recommendationconceptcart.r", screenInjector.provider137);
      builder.b("com.branotra.sm.ui.account.referral.statsscreen.h", screenInjector.provider138);
      builder.b("com.branotra.sm.ui.account.referral.k", screenInjector.provider139);
      builder.b("com.branotra.sm.ui.account.settings.refund.m", screenInjector.provider140);
      builder.b("com.branotra.sm.ui.account.addresses.c2", screenInjector.provider141);
      builder.b("com.branotra.sm.ui.otp.u0", screenInjector.provider142);
      builder.b("com.branotra.sm.ui.register.z", screenInjector.provider143);
      builder.b("com.branotra.sm.ui.otp.f1", screenInjector.provider144);
      builder.b("com.branotra.sm.ui.resetphonenumber.j", screenInjector.provider145);
      builder.b("com.branotra.sm.ui.food.restaurantdetail.p0", screenInjector.provider146);
      builder.b("com.branotra.sm.ui.foodfilterrestaurants.r", screenInjector.provider147);
      builder.b("com.branotra.sm.ui.food.restaurantinfo.l", screenInjector.provider148);
      builder.b("com.branotra.sm.ui.food.restaurantlist.g0", screenInjector.provider149);
      builder.b("com.branotra.sm.ui.food.restaurantdetail.reviews.k", screenInjector.provider150);
      builder.b("com.branotra.sm.ui.orderdetail.returnshipment.j", screenInjector.provider151);
      builder.b("com.branotra.sm.ui.orderdetail.returnshipment.w", screenInjector.provider152);
      builder.b("com.branotra.sm.ui.saveRegion.y", screenInjector.provider153);
      builder.b("com.branotra.sm.ui.lottery.search.n", screenInjector.provider154);
      builder.b("com.branotra.sm.ui.foodsearch.u", screenInjector.provider155);
      builder.b("com.branotra.sm.ui.search.h0", screenInjector.provider156);
      builder.b("com.branotra.sm.ui.serviceselection.search.f0", screenInjector.provider157);
      builder.b("com.branotra.sm.ui.serviceselection.search.h0", screenInjector.provider158);
      builder.b("com.branotra.sm.ui.serviceselection.b1", screenInjector.provider159);
      builder.b("com.branotra.sm.ui.account.settings.v", screenInjector.provider160);
      builder.b("com.branotra.sm.ui.checkout.r", screenInjector.provider161);
      builder.b("com.branotra.sm.ui.food.e3", screenInjector.provider162);
      builder.b("com.branotra.sm.ui.home.fragment.tabbedshoppinglist.i", screenInjector.provider163);
      builder.b("com.branotra.sm.ui.cart.specialcampaigns.l", screenInjector.provider164);
      builder.b("com.branotra.sm.ui.food.specialoffers.n", screenInjector.provider165);
      builder.b("com.branotra.sm.ui.splash.q", screenInjector.provider166);
      builder.b("com.branotra.sm.ui.food.stardiscount.z", screenInjector.provider167);
      builder.b("com.branotra.sm.ui.pickupstore.storedetail.z", screenInjector.provider168);
      builder.b("com.branotra.sm.ui.pickupstore.stores.l0", screenInjector.provider169);
      builder.b("com.branotra.sm.ui.account.student.adddocument.p", screenInjector.provider170);
      builder.b("com.branotra.sm.ui.account.student.campaign.brand.t", screenInjector.provider171);
      builder.b("com.branotra.sm.ui.account.student.campaign.featured.l", screenInjector.provider172);
      builder.b("com.branotra.sm.ui.account.student.campaign.tbg.n", screenInjector.provider173);
      builder.b("com.branotra.sm.ui.account.student.verification.profile.r", screenInjector.provider174);
      builder.b("com.branotra.sm.ui.account.student.verification.m0", screenInjector.provider175);
      builder.b("com.branotra.sm.ui.account.support.l", screenInjector.provider176);
      builder.b("com.branotra.sm.ui.survey.w", screenInjector.provider177);
      builder.b("com.branotra.sm.ui.common.unavailableitems.b", screenInjector.provider178);
      builder.b("com.branotra.sm.ui.updateinvoiceaddress.r", screenInjector.provider179);
      builder.b("com.branotra.sm.ui.updatetimeselection.k", screenInjector.provider180);
      builder.b("com.branotra.sm.ui.account.settings.a0", screenInjector.provider181);
      builder.b("com.branotra.sm.ui.cart.usernotloggedin.r", screenInjector.provider182);
      builder.b("com.branotra.sm.ui.account.settings.email.verify.m", screenInjector.provider183);
      builder.b("com.branotra.sm.ui.checkout.payment.wallet.a1", screenInjector.provider184);
      builder.b("com.branotra.sm.ui.webview.m", screenInjector.provider185);
      builder.b("com.branotra.sm.ui.gartaro.recipe.g", screenInjector.provider186);
      builder.b("com.branotra.sm.ui.gartaro.results.p", screenInjector.provider187);
      builder.b("com.branotra.sm.ui.gartaro.search.n", screenInjector.provider188);
      builder.b("com.branotra.sm.ui.lottery.winner.r", screenInjector.provider189);
      builder.b("com.branotra.sm.ui.serviceselection.wrappedup.l", screenInjector.provider190);
      // The map is rebuilt on every create call, with providers drawn from this call's injector.
      o2_2 providerMap = builder.a();

      // A null modelClass skips everything below and ends at the "Key must be a class" failure.
      if (modelClass != null) {
          // Null when the class has no entry in providerMap.
          ArgumentsCreator argumentsCreator = (ArgumentsCreator)providerMap.get(modelClass.getName());
          // Null when the caller stored no callback under the shared creationKey.
          CreationCallback creationCallback = (CreationCallback)extras.get(DelegatingViewModelFactory.creationKey);

          ((ScreenHost)GeneralUtils.resolveComponent(ScreenHost.class, createdInjector)).getClass();
          // Looked up by the Class object, while providerMap is keyed by name. Null means the
          // class has no assisted factory.
          assistedFactory = o2_2.g.get(modelClass);
          
          // Exactly one source must supply the view model. Without an assisted factory, a provider
          // entry is required and a callback is rejected. With one, a callback is required and a
          // provider entry is rejected.
          if (assistedFactory == null) {
              if (creationCallback != null) {
                  StateChecks.fail(modelClass.getName(), "Found creation callback but class ", " does not have an assisted factory specified in @HiltViewModel.");
                  // Callers get null only if the preceding fail call returns normally. The same
                  // holds for every return null in this method.
                  return null;
              }

              if (argumentsCreator == null) {
                  StateChecks.fail(modelClass.getName(), "Expected the @HiltViewModel-annotated class ", " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                  return null;
              }

              // The provider's result is cast to ViewModel, so a provider yielding another type
              // throws ClassCastException.
              viewModel = (ViewModel)argumentsCreator.get();

          } else {
              if (argumentsCreator != null) {
                  ErrorMessages.fail(modelClass.getName(), "Found the @HiltViewModel-annotated class ", " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                  return null;
              }

              if (creationCallback == null) {
                  StateChecks.fail(modelClass.getName(), "Found @HiltViewModel-annotated class ", " using @AssistedInject but no creation callback was provided in CreationExtras.");
                  return null;
              }

              // The callback is handed the assisted factory, and whatever it returns is cast to
              // ViewModel.
              viewModel = (ViewModel)creationCallback.invoke(assistedFactory);
          }

          // The closeable runs when the view model is cleared. checkCleared throws off the main
          // thread or while the registry holds entries, so clearing has to happen on the main
          // thread.
          viewModel.addCloseable((Closeable)closeRegistry::checkCleared);

          return viewModel;
      }

      // Reached only for a null modelClass.
      Logger2.fail("Key must be a class");
      return null;
  }
}
