/*
 * Assembles view models and their helpers on demand. The constructor stores three collaborators
 * and then creates 191 indexed SwitchingProviders, each handed this injector. Every provide method
 * constructs a new object on each call from singletons reached through component's provider fields
 * and create methods. Some provide methods call others, such as the MasterPass and onboarding
 * builders, so each caller gets its own copies of those parts. injectScreenViewViewModel finishes
 * a screen view model after construction using provideScreenServices and two cache helpers.
 * Nothing built here is cached; the only state is the final fields set once in the constructor.
 */
package app.resources;

import androidx.lifecycle.SavedStateHandle;
import app.ui.misc.ScreenViewViewModel;
import com.branotra.sm.data.address.domain.GetAddressListUseCase;
import com.branotra.sm.data.address.domain.GetInvoiceAddressesUseCase;
import com.branotra.sm.data.banner.domain.SendBannersCountAndRankUseCase;
import com.branotra.sm.data.banner.domain.SendClickExternalBannerUseCase;
import com.branotra.sm.data.campaign.domain.GetStaticCampaignsUseCase;
import com.branotra.sm.data.cart.domain.FoodGetCartUseCase;
import com.branotra.sm.data.checkout.GetQueueEtaUseCase;
import com.branotra.sm.data.checkout.domain.loan.LoanPaymentGetAgreementUseCase;
import com.branotra.sm.data.checkout.domain.loan.LoanPaymentUseCase;
import com.branotra.sm.data.checkout.domain.wallet.ActivateUserWalletUseCase;
import com.branotra.sm.data.checkout.domain.wallet.CheckUserWalletUseCase;
import com.branotra.sm.data.checkout.domain.wallet.GetMasterpassTokenUseCase;
import com.branotra.sm.data.food.domain.FavoriteFoodUseCase;
import com.branotra.sm.data.food.domain.FavoriteRestaurantUseCase;
import com.branotra.sm.data.food.domain.GetChainRestaurantsUseCase;
import com.branotra.sm.data.food.mapper.ChainRestaurantsMapper;
import com.branotra.sm.data.home.RefreshSettingsPackUseCase;
import com.branotra.sm.data.introduction.onboarding.domain.GetOnBoardingCategoryUseCase;
import com.branotra.sm.data.introduction.onboarding.domain.GetOnBoardingPropertiesUseCase;
import com.branotra.sm.data.location.domain.SetRegionPointUseCase;
import com.branotra.sm.data.masterpass.MasterPassAuthenticator;
import com.branotra.sm.data.masterpass.MasterPassRepository;
import com.branotra.sm.data.masterpass.datasource.MasterpassRemoteDataSource;
import com.branotra.sm.data.masterpass.domain.AddCardToMasterPassUseCase;
import com.branotra.sm.data.masterpass.domain.DeleteMasterPassCardUseCase;
import com.branotra.sm.data.masterpass.domain.LinkCardUseCase;
import com.branotra.sm.data.masterpass.domain.MasterPassPayUseCase;
import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase;
import com.branotra.sm.data.orderdetail.OrderDetailCustomTextUseCase;
import com.branotra.sm.data.referrer.domain.SendScreenViewUseCase;
import com.branotra.sm.data.repository.ButtonClickRepository;
import com.branotra.sm.data.repository.CategoryRepository;
import com.branotra.sm.data.repository.DynamicPageRepository;
import com.branotra.sm.data.repository.FavoriteDynamicPageRepository;
import com.branotra.sm.data.repository.FeedbackRepository;
import com.branotra.sm.data.repository.ImpressionRepository;
import com.branotra.sm.data.repository.OnBoardingRepository;
import com.branotra.sm.data.repository.PulpoARRepository;
import com.branotra.sm.data.search.GetSearchAreaPromotesUseCase;
import com.branotra.sm.data.time.TimeFormatter;
import com.branotra.sm.data.user.domain.AccountPageGetCustomTextUseCase;
import com.branotra.sm.data.user.domain.AuthenticationDialogGetCustomTextUseCase;
import com.branotra.sm.ui.checkout.payment.adapters.pointcheques.domain.PointsChequesRowBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

/**
 * The view-model component: built for each view model the factory creates, with the app-level
 * dependencies, the shared component and the view model's SavedStateHandle. providerN creates the
 * view model of SwitchingProvider case N; the provide methods build the repositories and use cases
 * those view models take that the singleton graph does not hold.
 */
public final class ScreenInjector implements GeneratedComponent {
   /**
    * The app-level graph every provide method draws from. Singletons come through its provider
    * fields with get(), some repositories come from its create methods, and provideTimeFormatter
    * reaches the application Context through its applicationContextModule field.
    */
   public final AppDependencies component;
   public final SharedComponent sharedComponent;
   /**
    * The SavedStateHandle given when the injector is built. The field is final and set before any
    * provider is created, so every read through this injector returns that same handle for the
    * injector's whole life.
    */
   public final SavedStateHandle savedStateHandle;
   /**
    * There is one provider per view model index, provider0 through provider190, 191 in all. Each
    * is a SwitchingProvider holding the graph, this injector and its own index. Adding a view
    * model means adding a field, an assignment in the constructor with the next free index, and
    * the case that index selects; indexes must stay unique or two fields would build the same view
    * model.
    */
   public final Provider provider0;
   public final Provider provider1;
   public final Provider provider2;
   public final Provider provider3;
   public final Provider provider4;
   public final Provider provider5;
   public final Provider provider6;
   public final Provider provider7;
   public final Provider provider8;
   public final Provider provider9;
   public final Provider provider10;
   public final Provider provider11;
   public final Provider provider12;
   public final Provider provider13;
   public final Provider provider14;
   public final Provider provider15;
   public final Provider provider16;
   public final Provider provider17;
   public final Provider provider18;
   public final Provider provider19;
   public final Provider provider20;
   public final Provider provider21;
   public final Provider provider22;
   public final Provider provider23;
   public final Provider provider24;
   public final Provider provider25;
   public final Provider provider26;
   public final Provider provider27;
   public final Provider provider28;
   public final Provider provider29;
   public final Provider provider30;
   public final Provider provider31;
   public final Provider provider32;
   public final Provider provider33;
   public final Provider provider34;
   public final Provider provider35;
   public final Provider provider36;
   public final Provider provider37;
   public final Provider provider38;
   public final Provider provider39;
   public final Provider provider40;
   public final Provider provider41;
   public final Provider provider42;
   public final Provider provider43;
   public final Provider provider44;
   public final Provider provider45;
   public final Provider provider46;
   public final Provider provider47;
   public final Provider provider48;
   public final Provider provider49;
   public final Provider provider50;
   public final Provider provider51;
   public final Provider provider52;
   public final Provider provider53;
   public final Provider provider54;
   public final Provider provider55;
   public final Provider provider56;
   public final Provider provider57;
   public final Provider provider58;
   public final Provider provider59;
   public final Provider provider60;
   public final Provider provider61;
   public final Provider provider62;
   public final Provider provider63;
   public final Provider provider64;
   public final Provider provider65;
   public final Provider provider66;
   public final Provider provider67;
   public final Provider provider68;
   public final Provider provider69;
   public final Provider provider70;
   public final Provider provider71;
   public final Provider provider72;
   public final Provider provider73;
   public final Provider provider74;
   public final Provider provider75;
   public final Provider provider76;
   public final Provider provider77;
   public final Provider provider78;
   public final Provider provider79;
   public final Provider provider80;
   public final Provider provider81;
   public final Provider provider82;
   public final Provider provider83;
   public final Provider provider84;
   public final Provider provider85;
   public final Provider provider86;
   public final Provider provider87;
   public final Provider provider88;
   public final Provider provider89;
   public final Provider provider90;
   public final Provider provider91;
   public final Provider provider92;
   public final Provider provider93;
   public final Provider provider94;
   public final Provider provider95;
   public final Provider provider96;
   public final Provider provider97;
   public final Provider provider98;
   public final Provider provider99;
   public final Provider provider100;
   public final Provider provider101;
   public final Provider provider102;
   public final Provider provider103;
   public final Provider provider104;
   public final Provider provider105;
   public final Provider provider106;
   public final Provider provider107;
   public final Provider provider108;
   public final Provider provider109;
   public final Provider provider110;
   public final Provider provider111;
   public final Provider provider112;
   public final Provider provider113;
   public final Provider provider114;
   public final Provider provider115;
   public final Provider provider116;
   public final Provider provider117;
   public final Provider provider118;
   public final Provider provider119;
   public final Provider provider120;
   public final Provider provider121;
   public final Provider provider122;
   public final Provider provider123;
   public final Provider provider124;
   public final Provider provider125;
   public final Provider provider126;
   public final Provider provider127;
   public final Provider provider128;
   public final Provider provider129;
   public final Provider provider130;
   public final Provider provider131;
   public final Provider provider132;
   public final Provider provider133;
   public final Provider provider134;
   public final Provider provider135;
   public final Provider provider136;
   public final Provider provider137;
   public final Provider provider138;
   public final Provider provider139;
   public final Provider provider140;
   public final Provider provider141;
   public final Provider provider142;
   public final Provider provider143;
   public final Provider provider144;
   public final Provider provider145;
   public final Provider provider146;
   public final Provider provider147;
   public final Provider provider148;
   public final Provider provider149;
   public final Provider provider150;
   public final Provider provider151;
   public final Provider provider152;
   public final Provider provider153;
   public final Provider provider154;
   public final Provider provider155;
   public final Provider provider156;
   public final Provider provider157;
   public final Provider provider158;
   public final Provider provider159;
   public final Provider provider160;
   public final Provider provider161;
   public final Provider provider162;
   public final Provider provider163;
   public final Provider provider164;
   public final Provider provider165;
   public final Provider provider166;
   public final Provider provider167;
   public final Provider provider168;
   public final Provider provider169;
   public final Provider provider170;
   public final Provider provider171;
   public final Provider provider172;
   public final Provider provider173;
   public final Provider provider174;
   public final Provider provider175;
   public final Provider provider176;
   public final Provider provider177;
   public final Provider provider178;
   public final Provider provider179;
   public final Provider provider180;
   public final Provider provider181;
   public final Provider provider182;
   public final Provider provider183;
   public final Provider provider184;
   public final Provider provider185;
   public final Provider provider186;
   public final Provider provider187;
   public final Provider provider188;
   public final Provider provider189;
   public final Provider provider190;

   public ScreenInjector(AppDependencies component, SharedComponent sharedComponent, SavedStateHandle savedStateHandle) {
      // These three assignments come before the providers on purpose. Each SwitchingProvider
      // receives this while the constructor is still running, so any injector field a provider
      // reads at that moment is set only if it is assigned above it. Provider fields later in the
      // list are still null while the earlier providers are being created.
      this.component = component;
      this.sharedComponent = sharedComponent;
      this.savedStateHandle = savedStateHandle;
      // View models are not shared: each get() of these providers builds a new one.
      this.provider0 = new SwitchingProvider(component, this, 0);
      this.provider1 = new SwitchingProvider(component, this, 1);
      this.provider2 = new SwitchingProvider(component, this, 2);
      this.provider3 = new SwitchingProvider(component, this, 3);
      this.provider4 = new SwitchingProvider(component, this, 4);
      this.provider5 = new SwitchingProvider(component, this, 5);
      this.provider6 = new SwitchingProvider(component, this, 6);
      this.provider7 = new SwitchingProvider(component, this, 7);
      this.provider8 = new SwitchingProvider(component, this, 8);
      this.provider9 = new SwitchingProvider(component, this, 9);
      this.provider10 = new SwitchingProvider(component, this, 10);
      this.provider11 = new SwitchingProvider(component, this, 11);
      this.provider12 = new SwitchingProvider(component, this, 12);
      this.provider13 = new SwitchingProvider(component, this, 13);
      this.provider14 = new SwitchingProvider(component, this, 14);
      this.provider15 = new SwitchingProvider(component, this, 15);
      this.provider16 = new SwitchingProvider(component, this, 16);
      this.provider17 = new SwitchingProvider(component, this, 17);
      this.provider18 = new SwitchingProvider(component, this, 18);
      this.provider19 = new SwitchingProvider(component, this, 19);
      this.provider20 = new SwitchingProvider(component, this, 20);
      this.provider21 = new SwitchingProvider(component, this, 21);
      this.provider22 = new SwitchingProvider(component, this, 22);
      this.provider23 = new SwitchingProvider(component, this, 23);
      this.provider24 = new SwitchingProvider(component, this, 24);
      this.provider25 = new SwitchingProvider(component, this, 25);
      this.provider26 = new SwitchingProvider(component, this, 26);
      this.provider27 = new SwitchingProvider(component, this, 27);
      this.provider28 = new SwitchingProvider(component, this, 28);
      this.provider29 = new SwitchingProvider(component, this, 29);
      this.provider30 = new SwitchingProvider(component, this, 30);
      this.provider31 = new SwitchingProvider(component, this, 31);
      this.provider32 = new SwitchingProvider(component, this, 32);
      this.provider33 = new SwitchingProvider(component, this, 33);
      this.provider34 = new SwitchingProvider(component, this, 34);
      this.provider35 = new SwitchingProvider(component, this, 35);
      this.provider36 = new SwitchingProvider(component, this, 36);
      this.provider37 = new SwitchingProvider(component, this, 37);
      this.provider38 = new SwitchingProvider(component, this, 38);
      this.provider39 = new SwitchingProvider(component, this, 39);
      this.provider40 = new SwitchingProvider(component, this, 40);
      this.provider41 = new SwitchingProvider(component, this, 41);
      this.provider42 = new SwitchingProvider(component, this, 42);
      this.provider43 = new SwitchingProvider(component, this, 43);
      this.provider44 = new SwitchingProvider(component, this, 44);
      this.provider45 = new SwitchingProvider(component, this, 45);
      this.provider46 = new SwitchingProvider(component, this, 46);
      this.provider47 = new SwitchingProvider(component, this, 47);
      this.provider48 = new SwitchingProvider(component, this, 48);
      this.provider49 = new SwitchingProvider(component, this, 49);
      this.provider50 = new SwitchingProvider(component, this, 50);
      this.provider51 = new SwitchingProvider(component, this, 51);
      this.provider52 = new SwitchingProvider(component, this, 52);
      this.provider53 = new SwitchingProvider(component, this, 53);
      this.provider54 = new SwitchingProvider(component, this, 54);
      this.provider55 = new SwitchingProvider(component, this, 55);
      this.provider56 = new SwitchingProvider(component, this, 56);
      this.provider57 = new SwitchingProvider(component, this, 57);
      this.provider58 = new SwitchingProvider(component, this, 58);
      this.provider59 = new SwitchingProvider(component, this, 59);
      this.provider60 = new SwitchingProvider(component, this, 60);
      this.provider61 = new SwitchingProvider(component, this, 61);
      this.provider62 = new SwitchingProvider(component, this, 62);
      this.provider63 = new SwitchingProvider(component, this, 63);
      this.provider64 = new SwitchingProvider(component, this, 64);
      this.provider65 = new SwitchingProvider(component, this, 65);
      this.provider66 = new SwitchingProvider(component, this, 66);
      this.provider67 = new SwitchingProvider(component, this, 67);
      this.provider68 = new SwitchingProvider(component, this, 68);
      this.provider69 = new SwitchingProvider(component, this, 69);
      this.provider70 = new SwitchingProvider(component, this, 70);
      this.provider71 = new SwitchingProvider(component, this, 71);
      this.provider72 = new SwitchingProvider(component, this, 72);
      this.provider73 = new SwitchingProvider(component, this, 73);
      this.provider74 = new SwitchingProvider(component, this, 74);
      this.provider75 = new SwitchingProvider(component, this, 75);
      this.provider76 = new SwitchingProvider(component, this, 76);
      this.provider77 = new SwitchingProvider(component, this, 77);
      this.provider78 = new SwitchingProvider(component, this, 78);
      this.provider79 = new SwitchingProvider(component, this, 79);
      this.provider80 = new SwitchingProvider(component, this, 80);
      this.provider81 = new SwitchingProvider(component, this, 81);
      this.provider82 = new SwitchingProvider(component, this, 82);
      this.provider83 = new SwitchingProvider(component, this, 83);
      this.provider84 = new SwitchingProvider(component, this, 84);
      this.provider85 = new SwitchingProvider(component, this, 85);
      this.provider86 = new SwitchingProvider(component, this, 86);
      this.provider87 = new SwitchingProvider(component, this, 87);
      this.provider88 = new SwitchingProvider(component, this, 88);
      this.provider89 = new SwitchingProvider(component, this, 89);
      this.provider90 = new SwitchingProvider(component, this, 90);
      this.provider91 = new SwitchingProvider(component, this, 91);
      this.provider92 = new SwitchingProvider(component, this, 92);
      this.provider93 = new SwitchingProvider(component, this, 93);
      this.provider94 = new SwitchingProvider(component, this, 94);
      this.provider95 = new SwitchingProvider(component, this, 95);
      this.provider96 = new SwitchingProvider(component, this, 96);
      this.provider97 = new SwitchingProvider(component, this, 97);
      this.provider98 = new SwitchingProvider(component, this, 98);
      this.provider99 = new SwitchingProvider(component, this, 99);
      this.provider100 = new SwitchingProvider(component, this, 100);
      this.provider101 = new SwitchingProvider(component, this, 101);
      this.provider102 = new SwitchingProvider(component, this, 102);
      this.provider103 = new SwitchingProvider(component, this, 103);
      this.provider104 = new SwitchingProvider(component, this, 104);
      this.provider105 = new SwitchingProvider(component, this, 105);
      this.provider106 = new SwitchingProvider(component, this, 106);
      this.provider107 = new SwitchingProvider(component, this, 107);
      this.provider108 = new SwitchingProvider(component, this, 108);
      this.provider109 = new SwitchingProvider(component, this, 109);
      this.provider110 = new SwitchingProvider(component, this, 110);
      this.provider111 = new SwitchingProvider(component, this, 111);
      this.provider112 = new SwitchingProvider(component, this, 112);
      this.provider113 = new SwitchingProvider(component, this, 113);
      this.provider114 = new SwitchingProvider(component, this, 114);
      this.provider115 = new SwitchingProvider(component, this, 115);
      this.provider116 = new SwitchingProvider(component, this, 116);
      this.provider117 = new SwitchingProvider(component, this, 117);
      this.provider118 = new SwitchingProvider(component, this, 118);
      this.provider119 = new SwitchingProvider(component, this, 119);
      this.provider120 = new SwitchingProvider(component, this, 120);
      this.provider121 = new SwitchingProvider(component, this, 121);
      this.provider122 = new SwitchingProvider(component, this, 122);
      this.provider123 = new SwitchingProvider(component, this, 123);
      this.provider124 = new SwitchingProvider(component, this, 124);
      this.provider125 = new SwitchingProvider(component, this, 125);
      this.provider126 = new SwitchingProvider(component, this, 126);
      this.provider127 = new SwitchingProvider(component, this, 127);
      this.provider128 = new SwitchingProvider(component, this, 128);
      this.provider129 = new SwitchingProvider(component, this, 129);
      this.provider130 = new SwitchingProvider(component, this, 130);
      this.provider131 = new SwitchingProvider(component, this, 131);
      this.provider132 = new SwitchingProvider(component, this, 132);
      this.provider133 = new SwitchingProvider(component, this, 133);
      this.provider134 = new SwitchingProvider(component, this, 134);
      this.provider135 = new SwitchingProvider(component, this, 135);
      this.provider136 = new SwitchingProvider(component, this, 136);
      this.provider137 = new SwitchingProvider(component, this, 137);
      this.provider138 = new SwitchingProvider(component, this, 138);
      this.provider139 = new SwitchingProvider(component, this, 139);
      this.provider140 = new SwitchingProvider(component, this, 140);
      this.provider141 = new SwitchingProvider(component, this, 141);
      this.provider142 = new SwitchingProvider(component, this, 142);
      this.provider143 = new SwitchingProvider(component, this, 143);
      this.provider144 = new SwitchingProvider(component, this, 144);
      this.provider145 = new SwitchingProvider(component, this, 145);
      this.provider146 = new SwitchingProvider(component, this, 146);
      this.provider147 = new SwitchingProvider(component, this, 147);
      this.provider148 = new SwitchingProvider(component, this, 148);
      this.provider149 = new SwitchingProvider(component, this, 149);
      this.provider150 = new SwitchingProvider(component, this, 150);
      this.provider151 = new SwitchingProvider(component, this, 151);
      this.provider152 = new SwitchingProvider(component, this, 152);
      this.provider153 = new SwitchingProvider(component, this, 153);
      this.provider154 = new SwitchingProvider(component, this, 154);
      this.provider155 = new SwitchingProvider(component, this, 155);
      this.provider156 = new SwitchingProvider(component, this, 156);
      this.provider157 = new SwitchingProvider(component, this, 157);
      this.provider158 = new SwitchingProvider(component, this, 158);
      this.provider159 = new SwitchingProvider(component, this, 159);
      this.provider160 = new SwitchingProvider(component, this, 160);
      this.provider161 = new SwitchingProvider(component, this, 161);
      this.provider162 = new SwitchingProvider(component, this, 162);
      this.provider163 = new SwitchingProvider(component, this, 163);
      this.provider164 = new SwitchingProvider(component, this, 164);
      this.provider165 = new SwitchingProvider(component, this, 165);
      this.provider166 = new SwitchingProvider(component, this, 166);
      this.provider167 = new SwitchingProvider(component, this, 167);
      this.provider168 = new SwitchingProvider(component, this, 168);
      this.provider169 = new SwitchingProvider(component, this, 169);
      this.provider170 = new SwitchingProvider(component, this, 170);
      this.provider171 = new SwitchingProvider(component, this, 171);
      this.provider172 = new SwitchingProvider(component, this, 172);
      this.provider173 = new SwitchingProvider(component, this, 173);
      this.provider174 = new SwitchingProvider(component, this, 174);
      this.provider175 = new SwitchingProvider(component, this, 175);
      this.provider176 = new SwitchingProvider(component, this, 176);
      this.provider177 = new SwitchingProvider(component, this, 177);
      this.provider178 = new SwitchingProvider(component, this, 178);
      this.provider179 = new SwitchingProvider(component, this, 179);
      this.provider180 = new SwitchingProvider(component, this, 180);
      this.provider181 = new SwitchingProvider(component, this, 181);
      this.provider182 = new SwitchingProvider(component, this, 182);
      this.provider183 = new SwitchingProvider(component, this, 183);
      this.provider184 = new SwitchingProvider(component, this, 184);
      this.provider185 = new SwitchingProvider(component, this, 185);
      this.provider186 = new SwitchingProvider(component, this, 186);
      this.provider187 = new SwitchingProvider(component, this, 187);
      this.provider188 = new SwitchingProvider(component, this, 188);
      this.provider189 = new SwitchingProvider(component, this, 189);
      this.provider190 = new SwitchingProvider(component, this, 190);
   }

   /**
    * Sets the helpers every screen view model takes after construction: the screen-view sender,
    * the user cache and the location cache.
    */
   public static void injectScreenViewViewModel(ScreenInjector injector, ScreenViewViewModel viewModel) {
      // Each call builds a new SendScreenViewUseCase, so two view models injected through the same
      // injector get separate screen-view senders. The user cache helper and location cache helper
      // are whatever the graph's providers return. The three assignments do not depend on one
      // another, so their order carries no meaning. Run this before the view model first uses any
      // of these fields.
      viewModel.screenServices = injector.provideScreenServices();
      viewModel.userCacheHelper = injector.component.userCacheHelperProvider.get();
      viewModel.locationInfoCacheHelper = injector.component.locationInfoCacheHelperProvider.get();
   }

   /**
    * Wraps the graph's custom texts repository in a new use case on every call.
    * provideOrderDetailCustomTextUseCase takes the same single argument. Of the three custom-text
    * builders here, only provideAuthenticationDialogGetCustomTextUseCase also needs the company
    * store.
    */
   public final AccountPageGetCustomTextUseCase provideAccountPageGetCustomTextUseCase() {
      return new AccountPageGetCustomTextUseCase(component.customTextsRepositoryProvider.get());
   }

   /**
    * Takes the MoneyPay access-token use case from a provider and a repository from
    * component.createMoneyPayRepository(). provideCheckUserWalletUseCase and
    * provideMasterpassTokenUseCase pass the same two arguments in the same order, so the three
    * differ only in the class they construct.
    */
   public final ActivateUserWalletUseCase provideActivateUserWalletUseCase() {
      return new ActivateUserWalletUseCase(component.getMoneyPayAccessTokenUseCaseProvider.get(), component.createMoneyPayRepository());
   }

   /**
    * Java evaluates arguments left to right. So this first calls createCheckoutRepository(), then
    * provideMasterPassAuthenticator(), which calls createCheckoutRepository() a second time, and
    * then provideMasterPassRepository(), which builds a new data source. Here the checkout
    * repository comes first, while the delete and link use cases take it last; each argument list
    * must follow its own constructor's order.
    */
   public final AddCardToMasterPassUseCase provideAddCardToMasterPassUseCase() {
      return new AddCardToMasterPassUseCase(component.createCheckoutRepository(), provideMasterPassAuthenticator(), provideMasterPassRepository());
   }

   /**
    * Passes five graph values in the constructor's order: company store, last location, delivery
    * addresses, invoice addresses and delivery recipient holder. The invoice address provider is
    * the same one provideInvoiceAddressesUseCase reads, so both use cases see whatever that
    * provider returns.
    */
   public final GetAddressListUseCase provideAddressListUseCase() {
      return new GetAddressListUseCase(component.companyStoreProvider.get(), component.lastLocationProvider.get(), component.deliveryAddressRepositoryProvider.get(), component.invoiceAddressRepositoryProvider.get(), component.deliveryRecipientHolderProvider.get());
   }

   /**
    * Same custom texts repository as the account page and order detail builders, plus the company
    * store as a second argument.
    */
   public final AuthenticationDialogGetCustomTextUseCase provideAuthenticationDialogGetCustomTextUseCase() {
      return new AuthenticationDialogGetCustomTextUseCase(component.customTextsRepositoryProvider.get(), component.companyStoreProvider.get());
   }

   /**
    * A new repository on each call, wrapping only the button-click service taken from the graph.
    */
   public final ButtonClickRepository provideButtonClickRepository() {
      return new ButtonClickRepository(component.buttonClickServiceProvider.get());
   }

   /**
    * Combines the product repository, the recommendations repository and the cart use case from
    * the graph. The product repository and cart use case providers are the same two that
    * provideSearchByBarcodeUseCase reads.
    */
   public final com.branotra.sm.data.product.domain.GetCategorizedProductsUseCase provideGetCategorizedProductsUseCase() {
      return new com.branotra.sm.data.product.domain.GetCategorizedProductsUseCase(component.productRepositoryProvider.get(), component.recommendationsRepositoryProvider.get(), component.getCartUseCaseProvider.get());
   }

   /**
    * Takes the product repository and the cart use case from the same providers as the
    * categorized-products builder, without the recommendations source.
    */
   public final com.branotra.sm.data.search.SearchByBarcodeUseCase provideSearchByBarcodeUseCase() {
      return new com.branotra.sm.data.search.SearchByBarcodeUseCase(component.productRepositoryProvider.get(), component.getCartUseCaseProvider.get());
   }

   /**
    * Builds two policies inline and passes the company store first, then the macro policy, then
    * the default policy. introShownStoreProvider.get() is called once for each policy. The macro
    * policy also gets a new OnBoardingRepository from provideOnboardingRepository(), separate from
    * any repository built elsewhere in this injector.
    */
   public final com.branotra.sm.data.introduction.onboarding.GetIntroductionUseCase provideGetIntroductionUseCase() {
      return new com.branotra.sm.data.introduction.onboarding.GetIntroductionUseCase(component.companyStoreProvider.get(),
              new com.branotra.sm.data.introduction.policy.MacroIntroductionPolicy(component.introShownStoreProvider.get(), provideOnboardingRepository()),
              new com.branotra.sm.data.introduction.policy.DefaultIntroductionPolicy(component.introShownStoreProvider.get()));
   }

   /**
    * A new repository around the graph's category service on every call.
    */
   public final CategoryRepository provideCategoryRepository() {
      return new CategoryRepository(component.categoryServiceProvider.get());
   }

   /**
    * Creates a new ChainRestaurantsMapper with no arguments on each call, so the mapper takes
    * nothing from the graph. Only the food repository comes from a provider.
    */
   public final GetChainRestaurantsUseCase provideChainRestaurantsUseCase() {
      return new GetChainRestaurantsUseCase(component.foodRepositoryProvider.get(), new ChainRestaurantsMapper());
   }

   /**
    * Built from the same two MoneyPay arguments as provideActivateUserWalletUseCase, in the same
    * order.
    */
   public final CheckUserWalletUseCase provideCheckUserWalletUseCase() {
      return new CheckUserWalletUseCase(component.getMoneyPayAccessTokenUseCaseProvider.get(), component.createMoneyPayRepository());
   }

   /**
    * Gets a new authenticator and a new MasterPass repository, then a checkout repository last.
    * provideLinkCardUseCase uses this same argument order. Because the authenticator wraps its own
    * createCheckoutRepository() result, each use case built here triggers two
    * createCheckoutRepository() calls.
    */
   public final DeleteMasterPassCardUseCase provideDeleteMasterPassCardUseCase() {
      return new DeleteMasterPassCardUseCase(provideMasterPassAuthenticator(), provideMasterPassRepository(), component.createCheckoutRepository());
   }

   /**
    * A new repository around the dynamic page service taken from the graph.
    */
   public final DynamicPageRepository provideDynamicPageRepository() {
      return new DynamicPageRepository(component.dynamicPageServiceProvider.get());
   }

   /**
    * A new repository around the favorite dynamic page service. It is separate from
    * provideDynamicPageRepository's service and repository.
    */
   public final FavoriteDynamicPageRepository provideFavoriteDynamicPageRepository() {
      return new FavoriteDynamicPageRepository(component.favoriteDynamicPageServiceProvider.get());
   }

   /**
    * Pairs the graph's favourite repository with the analytics tracker.
    */
   public final FavoriteFoodUseCase provideFavoriteFoodUseCase() {
      return new FavoriteFoodUseCase(component.favouriteRepositoryProvider.get(), component.analyticsTrackerProvider.get());
   }

   /**
    * Takes only the restaurant event launcher. Unlike provideFavoriteFoodUseCase, it gets no
    * repository and no analytics tracker here.
    */
   public final FavoriteRestaurantUseCase provideFavoriteRestaurantUseCase() {
      return new FavoriteRestaurantUseCase(component.restaurantEventLauncherProvider.get());
   }

   /**
    * A new repository around the feedback service taken from the graph.
    */
   public final FeedbackRepository provideFeedbackRepository() {
      return new FeedbackRepository(component.feedbackUserEdgeServiceProvider.get());
   }

   /**
    * Passes six graph values in the constructor's order: food repository, food cart repository,
    * CRM service policy, cart message subject, cart subject and the star discount progress use
    * case. The two subjects are whatever their providers return, so any sharing with other users
    * of those providers depends on the graph.
    */
   public final FoodGetCartUseCase provideFoodGetCartUseCase() {
      return new FoodGetCartUseCase(component.foodRepositoryProvider.get(), component.foodCartRepositoryProvider.get(), component.crmServicePolicyProvider.get(), component.foodCartMessageSubjectProvider.get(), component.foodCartSubjectProvider.get(), component.getStarDiscountStoreProgressUseCaseProvider.get());
   }

   /**
    * Wraps a new OnBoardingRepository from provideOnboardingRepository(). It does not share that
    * repository with the one inside provideGetIntroductionUseCase or
    * provideSavePreferencesUseCase.
    */
   public final GetOnBoardingCategoryUseCase provideGetPreferencesUseCase() {
      return new GetOnBoardingCategoryUseCase(provideOnboardingRepository());
   }

   /**
    * Only needs the invoice address repository, the same provider that the address list builder
    * reads.
    */
   public final GetInvoiceAddressesUseCase provideInvoiceAddressesUseCase() {
      return new GetInvoiceAddressesUseCase(component.invoiceAddressRepositoryProvider.get());
   }

   /** The payment type row mapper (PaymentBinder kind 7: its payload, the delivery provider type, starts empty). */
   public final com.branotra.sm.ui.checkout.payment.adapters.paymenttype.PaymentTypeRowMapper providePaymentBinder() {
      // Takes no constructor arguments, so nothing from the graph reaches it through this method.
      return new com.branotra.sm.ui.checkout.payment.adapters.paymenttype.PaymentTypeRowMapper();
   }

   /** The lottery's anonymous checkout, built like the other checkout use cases of the graph. */
   public final com.branotra.sm.data.checkout.domain.CreateLotteryAnonymousCheckoutSingleUseCase provideLotteryIdentityUseCase() {
      // Passes four arguments in order: cart subject, a checkout repository from
      // createCheckoutRepository(), the give-away product click subject and the analytics tracker.
      return new com.branotra.sm.data.checkout.domain.CreateLotteryAnonymousCheckoutSingleUseCase(component.cartSubjectProvider.get(), component.createCheckoutRepository(), component.giveAwayProductClickedSubjectProvider.get(), component.analyticsTrackerProvider.get());
   }

   /**
    * Same argument order as provideDeleteMasterPassCardUseCase: a new authenticator, a new
    * MasterPass repository, then a checkout repository. As with that builder,
    * createCheckoutRepository() runs twice per use case.
    */
   public final LinkCardUseCase provideLinkCardUseCase() {
      return new LinkCardUseCase(provideMasterPassAuthenticator(), provideMasterPassRepository(), component.createCheckoutRepository());
   }

   /**
    * Needs only a checkout repository. provideLoanPaymentUseCase adds the company store ahead of
    * it.
    */
   public final LoanPaymentGetAgreementUseCase provideLoanPaymentAgreementUseCase() {
      return new LoanPaymentGetAgreementUseCase(component.createCheckoutRepository());
   }

   /**
    * Takes the company store first and a checkout repository second, from
    * createCheckoutRepository() on the graph.
    */
   public final LoanPaymentUseCase provideLoanPaymentUseCase() {
      return new LoanPaymentUseCase(component.companyStoreProvider.get(), component.createCheckoutRepository());
   }

   /**
    * Returns a new authenticator around a createCheckoutRepository() result on each call. The add,
    * delete and link card builders call it. provideMasterPassPayUseCase does not take an
    * authenticator.
    */
   public final MasterPassAuthenticator provideMasterPassAuthenticator() {
      return new MasterPassAuthenticator(component.createCheckoutRepository());
   }

   /**
    * Takes a checkout repository, a new MasterPass repository and the MoneyPay access-token use
    * case, in that order. It builds no authenticator, unlike the card management use cases.
    */
   public final MasterPassPayUseCase provideMasterPassPayUseCase() {
      return new MasterPassPayUseCase(component.createCheckoutRepository(), provideMasterPassRepository(), component.getMoneyPayAccessTokenUseCaseProvider.get());
   }

   /**
    * Builds a new MasterpassRemoteDataSource from the graph's MasterPass manager and tab resolver,
    * then wraps it. Every caller, including each card use case, therefore holds its own repository
    * and data source, while the manager and resolver are whatever their providers return.
    */
   public final MasterPassRepository provideMasterPassRepository() {
      return new MasterPassRepository(new MasterpassRemoteDataSource(component.masterPassManagerProvider.get(), component.tabResolverProvider.get()));
   }

   /**
    * Same two MoneyPay arguments as the wallet activate and check builders.
    */
   public final GetMasterpassTokenUseCase provideMasterpassTokenUseCase() {
      return new GetMasterpassTokenUseCase(component.getMoneyPayAccessTokenUseCaseProvider.get(), component.createMoneyPayRepository());
   }

   /**
    * Called by provideGetIntroductionUseCase, provideGetPreferencesUseCase and
    * provideSavePreferencesUseCase. Each call wraps the graph's onboarding service in a new
    * repository.
    */
   public final OnBoardingRepository provideOnboardingRepository() {
      return new OnBoardingRepository(component.onBoardingServiceProvider.get());
   }

   /**
    * Takes only the custom texts repository, the same argument
    * provideAccountPageGetCustomTextUseCase passes.
    */
   public final OrderDetailCustomTextUseCase provideOrderDetailCustomTextUseCase() {
      return new OrderDetailCustomTextUseCase(component.customTextsRepositoryProvider.get());
   }

   /**
    * Builds the row builder around a checkout repository from createCheckoutRepository(), with
    * nothing else from the graph.
    */
   public final PointsChequesRowBuilder providePointChequesUseCase() {
      return new PointsChequesRowBuilder(component.createCheckoutRepository());
   }

   /**
    * A new repository around the graph's PulpoAR service on every call.
    */
   public final PulpoARRepository providePulpoArRepository() {
      return new PulpoARRepository(component.pulpoARServiceProvider.get());
   }

   /**
    * Gets its repository from component.createDeliveriesRepository() rather than from a provider
    * field.
    */
   public final GetQueueEtaUseCase provideQueueEtaUseCase() {
      return new GetQueueEtaUseCase(component.createDeliveriesRepository());
   }

   /**
    * Takes a state repository from component.createStateRepository() and the app settings mapper
    * from a provider, in that order.
    */
   public final RefreshSettingsPackUseCase provideRefreshSettingsPackUseCase() {
      return new RefreshSettingsPackUseCase(component.createStateRepository(), component.appSettingsMapperProvider.get());
   }

   /**
    * Like provideGetPreferencesUseCase, it wraps its own new OnBoardingRepository.
    */
   public final GetOnBoardingPropertiesUseCase provideSavePreferencesUseCase() {
      return new GetOnBoardingPropertiesUseCase(provideOnboardingRepository());
   }

   /**
    * Also used by injectScreenViewViewModel. Pairs the screen view repository with the unique id
    * generator taken from the graph.
    */
   public final SendScreenViewUseCase provideScreenServices() {
      return new SendScreenViewUseCase(component.screenViewRepositoryProvider.get(), component.uniqueIdGeneratorProvider.get());
   }

   /**
    * Takes the company store first and the search repository second.
    */
   public final GetSearchAreaPromotesUseCase provideSearchAreaPromotesUseCase() {
      return new GetSearchAreaPromotesUseCase(component.companyStoreProvider.get(), component.searchRepositoryProvider.get());
   }

   /**
    * Passes the ad display policy and the banner repository. provideSendClickExternalBannerUseCase
    * passes the same two, followed by the unique id generator.
    */
   public final SendBannersCountAndRankUseCase provideSendBannersCountAndRankUseCase() {
      return new SendBannersCountAndRankUseCase(component.adDisplayPolicyProvider.get(), component.bannerRepositoryProvider.get());
   }

   /**
    * Same first two arguments as the banner count builder, then the unique id generator that
    * provideScreenServices also reads.
    */
   public final SendClickExternalBannerUseCase provideSendClickExternalBannerUseCase() {
      return new SendClickExternalBannerUseCase(component.adDisplayPolicyProvider.get(), component.bannerRepositoryProvider.get(), component.uniqueIdGeneratorProvider.get());
   }

   /**
    * Builds an ImpressionRepository inline from the graph's impression service. This injector has
    * no separate provide method for that repository, so each sponsor impression use case gets its
    * own.
    */
   public final SendSponsorImpressionUseCase provideSendSponsorImpressionUseCase() {
      return new SendSponsorImpressionUseCase(new ImpressionRepository(component.impressionServiceProvider.get()));
   }

   /**
    * Passes the location repository, the delivery recipient holder and the ETA use case. The
    * holder provider is the one the address list builder also reads.
    */
   public final SetRegionPointUseCase provideSetRegionPointUseCase() {
      return new SetRegionPointUseCase(component.locationRepositoryProvider.get(), component.deliveryRecipientHolderProvider.get(), component.getEtaUseCaseProvider.get());
   }

   /**
    * Takes the company store, then the banner repository, then the campaign repository. The banner
    * repository comes from the same provider the two banner use cases read.
    */
   public final GetStaticCampaignsUseCase provideStaticCampaignsUseCase() {
      return new GetStaticCampaignsUseCase(component.companyStoreProvider.get(), component.bannerRepositoryProvider.get(), component.campaignRepositoryProvider.get());
   }

   public final TimeFormatter provideTimeFormatter() {
      // The only builder here that reaches the application Context. It goes through
      // component.applicationContextModule, whose context is the one handed over when the
      // application builds its component.
      return new TimeFormatter(component.applicationContextModule.applicationContext);
   }
}
