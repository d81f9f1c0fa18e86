package app.resources;

import app.location.LocationChecker;
import com.google.gson.Gson;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.api.CheckoutService;
import com.branotra.sm.data.api.DeliveriesService;
import com.branotra.sm.data.api.MoneyPayService;
import com.branotra.sm.data.api.StateService;
import com.branotra.sm.data.cart.UnAvailableItemsErrorHandler;
import com.branotra.sm.data.checkout.CheckoutErrorHandler;
import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.checkout.InstantDiscountErrorHandler;
import com.branotra.sm.data.checkout.datasource.CheckoutLocalDataSource;
import com.branotra.sm.data.checkout.datasource.CheckoutRemoteDataSource;
import com.branotra.sm.data.checkout.exception.MoneyPayErrorHandler;
import com.branotra.sm.data.model.response.User;
import com.branotra.sm.data.repository.DeliveriesRepository;
import com.branotra.sm.data.repository.MoneyPayRepository;
import com.branotra.sm.data.repository.StateRepository;
import com.branotra.sm.data.user.datasource.UserLocalDataSource;
import com.branotra.sm.data.user.model.UserInfo;
import com.branotra.sm.location.LastLocation;
import com.branotra.sm.location.LocationSource;
import com.branotra.sm.location.LocationTracker;
import com.branotra.sm.manager.CurrentActivityTracker;
import com.branotra.sm.ui.home.activity.CoroutineErrors;
import helpers.LayoutInflaterHelper;
import holder.ProviderHolder;
import injection.ComponentEntryPoint;
import listeners.ExceedMaxListener;
import modules.ComponentModule;
import providers.ProvidersModuleBase;
import scopes.ComponentEntryScope;
import search.FoodSearchResultFactory;
import sources.DeviceSource;
import sources.RatingRequestFactory;

/**
 * Holds the four constructor arguments and a fixed set of providers, all built in the constructor
 * and never reassigned. Fields are public, so other classes read providers directly. Each create
 * method below builds a fresh object on every call.
 */
public final class AppDependencies implements BannerSheetKt, ComponentModule, ComponentEntryPoint, ComponentEntryScope {
   /**
    * Always the same object as this. It is assigned right after super(), so it is set before any
    * provider is created.
    */
   public final AppDependencies self;
   /**
    * The four constructor arguments are stored as given, with no null check, before any provider
    * is built.
    */
   public final ExceedMaxListener bridge;
   public final FoodSearchResultFactory sharedConfig;
   public final RatingRequestFactory sessionSource;
   public final DeviceSource deviceSource;
   /**
    * Declaration order follows neither the field names nor the ids. A field is tied to its
    * provider only by the id passed to LayoutInflaterHelper.create in the constructor. Every field
    * is final, so a new one must be assigned exactly once there or the class will not compile.
    */
   public final ProvidersModuleBase provider4;
   public final ProvidersModuleBase provider3;
   public final ProvidersModuleBase companyStore;
   public final ProvidersModuleBase provider5;
   public final ProvidersModuleBase provider12;
   public final ProvidersModuleBase locationSettings;
   public final ProvidersModuleBase provider15;
   public final ProvidersModuleBase provider14;
   public final ProvidersModuleBase provider16;
   /**
    * Provider 6 has no field of its own and is reached only through this holder.
    */
   public final ProviderHolder holder;
   public final ProvidersModuleBase provider18;
   public final ProvidersModuleBase provider17;
   public final ProvidersModuleBase provider19;
   public final ProvidersModuleBase provider20;
   public final ProvidersModuleBase provider21;
   public final ProvidersModuleBase provider22;
   public final ProvidersModuleBase provider23;
   public final ProvidersModuleBase provider24;
   public final ProvidersModuleBase provider11;
   public final ProvidersModuleBase gson;
   public final ProvidersModuleBase provider26;
   public final ProvidersModuleBase provider10;
   public final ProvidersModuleBase provider9;
   public final ProvidersModuleBase provider28;
   public final ProvidersModuleBase provider27;
   public final ProvidersModuleBase provider29;
   public final ProvidersModuleBase provider8;
   public final ProvidersModuleBase userLocalDataSource;
   public final ProvidersModuleBase provider7;
   public final ProvidersModuleBase provider31;
   public final ProvidersModuleBase provider34;
   public final ProvidersModuleBase provider33;
   public final ProvidersModuleBase provider35;
   public final ProvidersModuleBase provider36;
   public final ProvidersModuleBase provider38;
   public final ProvidersModuleBase provider37;
   public final ProvidersModuleBase provider32;
   public final ProvidersModuleBase provider1;
   public final ProvidersModuleBase provider0;
   public final ProvidersModuleBase provider40;
   public final ProvidersModuleBase provider39;
   public final ProvidersModuleBase appManager;
   public final ProvidersModuleBase provider43;
   public final ProvidersModuleBase provider44;
   public final ProvidersModuleBase provider42;
   public final ProvidersModuleBase provider47;
   public final ProvidersModuleBase provider46;
   public final ProvidersModuleBase provider48;
   public final ProvidersModuleBase provider45;
   public final ProvidersModuleBase provider49;
   public final ProvidersModuleBase provider50;
   public final ProvidersModuleBase provider51;
   public final ProvidersModuleBase provider52;
   public final ProvidersModuleBase provider53;
   public final ProvidersModuleBase provider55;
   public final ProvidersModuleBase provider54;
   public final ProvidersModuleBase provider57;
   public final ProvidersModuleBase provider56;
   public final ProvidersModuleBase provider59;
   public final ProvidersModuleBase provider58;
   public final ProvidersModuleBase provider61;
   public final ProvidersModuleBase provider60;
   public final ProvidersModuleBase provider64;
   public final ProvidersModuleBase provider63;
   public final ProvidersModuleBase provider66;
   public final ProvidersModuleBase provider65;
   public final ProvidersModuleBase provider62;
   public final ProvidersModuleBase provider67;
   public final ProvidersModuleBase provider70;
   public final ProvidersModuleBase provider69;
   public final ProvidersModuleBase provider68;
   public final ProvidersModuleBase provider71;
   public final ProvidersModuleBase provider72;
   public final ProvidersModuleBase provider73;
   public final ProvidersModuleBase provider74;
   public final ProvidersModuleBase deliveriesService;
   public final ProvidersModuleBase provider75;
   public final ProvidersModuleBase provider77;
   public final ProvidersModuleBase provider78;
   public final ProvidersModuleBase provider79;
   public final ProvidersModuleBase provider80;
   public final ProvidersModuleBase provider82;
   public final ProvidersModuleBase provider81;
   public final ProvidersModuleBase provider85;
   public final ProvidersModuleBase provider86;
   public final ProvidersModuleBase provider87;
   public final ProvidersModuleBase provider84;
   public final ProvidersModuleBase provider83;
   public final ProvidersModuleBase provider90;
   public final ProvidersModuleBase provider89;
   public final ProvidersModuleBase provider91;
   public final ProvidersModuleBase provider93;
   public final ProvidersModuleBase provider94;
   public final ProvidersModuleBase provider95;
   public final ProvidersModuleBase provider97;
   public final ProvidersModuleBase provider96;
   public final ProvidersModuleBase provider98;
   public final ProvidersModuleBase provider92;
   public final ProvidersModuleBase provider99;
   public final ProvidersModuleBase provider88;
   public final ProvidersModuleBase provider101;
   public final ProvidersModuleBase provider100;
   public final ProvidersModuleBase provider103;
   public final ProvidersModuleBase provider102;
   public final ProvidersModuleBase provider104;
   public final ProvidersModuleBase provider106;
   public final ProvidersModuleBase provider107;
   public final ProvidersModuleBase provider105;
   public final ProvidersModuleBase provider109;
   public final ProvidersModuleBase provider110;
   public final ProvidersModuleBase provider108;
   public final ProvidersModuleBase provider112;
   public final ProvidersModuleBase provider113;
   public final ProvidersModuleBase provider111;
   public final ProvidersModuleBase provider115;
   public final ProvidersModuleBase provider114;
   public final ProvidersModuleBase provider116;
   public final ProvidersModuleBase provider117;
   public final ProvidersModuleBase provider119;
   public final ProvidersModuleBase provider118;
   public final ProvidersModuleBase provider120;
   public final ProvidersModuleBase checkoutService;
   public final ProvidersModuleBase provider122;
   public final ProvidersModuleBase provider121;
   public final ProvidersModuleBase provider124;
   public final ProvidersModuleBase provider125;
   public final ProvidersModuleBase provider126;
   public final ProvidersModuleBase provider128;
   public final ProvidersModuleBase provider127;
   public final ProvidersModuleBase stateService;
   public final ProvidersModuleBase provider130;
   public final ProvidersModuleBase provider132;
   public final ProvidersModuleBase provider129;
   public final ProvidersModuleBase provider134;
   public final ProvidersModuleBase provider136;
   public final ProvidersModuleBase provider135;
   public final ProvidersModuleBase provider137;
   public final ProvidersModuleBase provider133;
   public final ProvidersModuleBase provider138;
   public final ProvidersModuleBase provider140;
   public final ProvidersModuleBase provider139;
   public final ProvidersModuleBase provider141;
   public final ProvidersModuleBase provider143;
   public final ProvidersModuleBase provider142;
   public final ProvidersModuleBase provider144;
   public final ProvidersModuleBase provider145;
   public final ProvidersModuleBase provider146;
   public final ProvidersModuleBase provider147;
   public final ProvidersModuleBase provider150;
   public final ProvidersModuleBase provider149;
   public final ProvidersModuleBase provider148;
   public final ProvidersModuleBase provider151;
   public final ProvidersModuleBase provider152;
   public final ProvidersModuleBase provider154;
   public final ProvidersModuleBase provider153;
   public final ProvidersModuleBase moneyPayService;
   public final ProvidersModuleBase provider155;
   public final ProvidersModuleBase provider157;
   public final ProvidersModuleBase provider159;
   public final ProvidersModuleBase provider160;
   public final ProvidersModuleBase provider158;
   public final ProvidersModuleBase provider161;
   public final ProvidersModuleBase provider162;
   public final ProvidersModuleBase provider163;
   public final ProvidersModuleBase provider164;
   public final ProvidersModuleBase provider165;
   public final ProvidersModuleBase provider166;
   public final ProvidersModuleBase provider167;
   public final ProvidersModuleBase provider168;
   public final ProvidersModuleBase provider169;
   public final ProvidersModuleBase provider171;
   public final ProvidersModuleBase provider172;
   public final ProvidersModuleBase provider170;
   public final ProvidersModuleBase provider173;
   public final ProvidersModuleBase provider175;
   public final ProvidersModuleBase provider174;
   public final ProvidersModuleBase provider176;
   public final ProvidersModuleBase provider178;
   public final ProvidersModuleBase provider177;
   public final ProvidersModuleBase provider179;
   public final ProvidersModuleBase provider181;
   public final ProvidersModuleBase provider180;
   public final ProvidersModuleBase provider182;
   public final ProvidersModuleBase provider183;
   public final ProvidersModuleBase provider184;
   public final ProvidersModuleBase provider185;
   public final ProvidersModuleBase provider187;
   public final ProvidersModuleBase provider186;
   public final ProvidersModuleBase provider189;
   public final ProvidersModuleBase provider188;
   public final ProvidersModuleBase provider190;
   public final ProvidersModuleBase provider191;
   public final ProvidersModuleBase provider192;
   public final ProvidersModuleBase provider193;
   public final ProvidersModuleBase provider195;
   public final ProvidersModuleBase provider194;
   public final ProvidersModuleBase provider196;
   public final ProvidersModuleBase provider197;
   public final ProvidersModuleBase provider198;
   public final ProvidersModuleBase provider199;
   public final ProvidersModuleBase provider200;
   public final ProvidersModuleBase provider201;
   public final ProvidersModuleBase provider202;
   public final ProvidersModuleBase provider204;
   public final ProvidersModuleBase provider203;
   public final ProvidersModuleBase provider206;
   public final ProvidersModuleBase provider205;
   public final ProvidersModuleBase provider207;
   public final ProvidersModuleBase provider209;
   public final ProvidersModuleBase provider208;
   public final ProvidersModuleBase provider210;
   public final ProvidersModuleBase provider211;
   public final ProvidersModuleBase provider212;
   public final ProvidersModuleBase provider213;
   public final ProvidersModuleBase provider214;
   public final ProvidersModuleBase provider215;
   public final ProvidersModuleBase provider217;
   public final ProvidersModuleBase provider216;
   public final ProvidersModuleBase provider218;
   public final ProvidersModuleBase provider219;
   public final ProvidersModuleBase provider220;
   public final ProvidersModuleBase provider222;
   public final ProvidersModuleBase provider221;

   /**
    * Ids 0 to 222 are each passed to create exactly once. Provider 6 is the only one stored
    * through the holder rather than a field. The calls keep the order written, because each create
    * receives this before the constructor has finished.
    */
   public AppDependencies(ExceedMaxListener bridge, DeviceSource deviceSource, RatingRequestFactory sessionSource, FoodSearchResultFactory sharedConfig) {
      super();
      this.self = this;
      this.bridge = bridge;
      this.sharedConfig = sharedConfig;
      this.sessionSource = sessionSource;
      this.deviceSource = deviceSource;
      // The container is handed out while still under construction. If create reads a field of
      // this, any field assigned further down is still null at that moment.
      this.provider4 = LayoutInflaterHelper.create(this, 4);
      this.provider3 = LayoutInflaterHelper.create(this, 3);
      // The id and the field name need not match: companyStore is id 2, locationSettings 13, gson
      // 25, userLocalDataSource 30 and appManager 41.
      this.companyStore = LayoutInflaterHelper.create(this, 2);
      this.provider5 = LayoutInflaterHelper.create(this, 5);
      this.provider12 = LayoutInflaterHelper.create(this, 12);
      this.locationSettings = LayoutInflaterHelper.create(this, 13);
      this.provider15 = LayoutInflaterHelper.create(this, 15);
      this.provider14 = LayoutInflaterHelper.create(this, 14);
      this.provider16 = LayoutInflaterHelper.create(this, 16);
      // The holder exists before provider18 through provider7 are created but gets its value only
      // after them, so it is empty for that whole stretch.
      this.holder = new ProviderHolder();
      this.provider18 = LayoutInflaterHelper.create(this, 18);
      this.provider17 = LayoutInflaterHelper.create(this, 17);
      this.provider19 = LayoutInflaterHelper.create(this, 19);
      this.provider20 = LayoutInflaterHelper.create(this, 20);
      this.provider21 = LayoutInflaterHelper.create(this, 21);
      this.provider22 = LayoutInflaterHelper.create(this, 22);
      this.provider23 = LayoutInflaterHelper.create(this, 23);
      this.provider24 = LayoutInflaterHelper.create(this, 24);
      this.provider11 = LayoutInflaterHelper.create(this, 11);
      this.gson = LayoutInflaterHelper.create(this, 25);
      this.provider26 = LayoutInflaterHelper.create(this, 26);
      this.provider10 = LayoutInflaterHelper.create(this, 10);
      this.provider9 = LayoutInflaterHelper.create(this, 9);
      this.provider28 = LayoutInflaterHelper.create(this, 28);
      this.provider27 = LayoutInflaterHelper.create(this, 27);
      this.provider29 = LayoutInflaterHelper.create(this, 29);
      this.provider8 = LayoutInflaterHelper.create(this, 8);
      this.userLocalDataSource = LayoutInflaterHelper.create(this, 30);
      this.provider7 = LayoutInflaterHelper.create(this, 7);
      // The delegate of the holder may only be set once.
      ProviderHolder holder = this.holder;
      // provider6 is created before the check, so a failing check discards a provider that was
      // already built.
      ProvidersModuleBase provider6 = LayoutInflaterHelper.create(this, 6);
      if (holder.value != null) {
         CoroutineErrors.throwIllegalStateEmpty();
         // This branch never falls through. If throwIllegalStateEmpty returns instead of throwing,
         // throw null raises a NullPointerException.
         throw null;
      }
      // From here on holder.value is provider6 for the life of this instance. A second assignment
      // along this path would hit the check above.
      holder.value = provider6;
      this.provider31 = LayoutInflaterHelper.create(this, 31);
      this.provider34 = LayoutInflaterHelper.create(this, 34);
      this.provider33 = LayoutInflaterHelper.create(this, 33);
      this.provider35 = LayoutInflaterHelper.create(this, 35);
      this.provider36 = LayoutInflaterHelper.create(this, 36);
      this.provider38 = LayoutInflaterHelper.create(this, 38);
      this.provider37 = LayoutInflaterHelper.create(this, 37);
      this.provider32 = LayoutInflaterHelper.create(this, 32);
      // provider1 and provider0 are created only after provider32, well after most higher ids.
      this.provider1 = LayoutInflaterHelper.create(this, 1);
      this.provider0 = LayoutInflaterHelper.create(this, 0);
      this.provider40 = LayoutInflaterHelper.create(this, 40);
      this.provider39 = LayoutInflaterHelper.create(this, 39);
      this.appManager = LayoutInflaterHelper.create(this, 41);
      this.provider43 = LayoutInflaterHelper.create(this, 43);
      this.provider44 = LayoutInflaterHelper.create(this, 44);
      this.provider42 = LayoutInflaterHelper.create(this, 42);
      this.provider47 = LayoutInflaterHelper.create(this, 47);
      this.provider46 = LayoutInflaterHelper.create(this, 46);
      this.provider48 = LayoutInflaterHelper.create(this, 48);
      this.provider45 = LayoutInflaterHelper.create(this, 45);
      this.provider49 = LayoutInflaterHelper.create(this, 49);
      this.provider50 = LayoutInflaterHelper.create(this, 50);
      this.provider51 = LayoutInflaterHelper.create(this, 51);
      this.provider52 = LayoutInflaterHelper.create(this, 52);
      this.provider53 = LayoutInflaterHelper.create(this, 53);
      this.provider55 = LayoutInflaterHelper.create(this, 55);
      this.provider54 = LayoutInflaterHelper.create(this, 54);
      this.provider57 = LayoutInflaterHelper.create(this, 57);
      this.provider56 = LayoutInflaterHelper.create(this, 56);
      this.provider59 = LayoutInflaterHelper.create(this, 59);
      this.provider58 = LayoutInflaterHelper.create(this, 58);
      this.provider61 = LayoutInflaterHelper.create(this, 61);
      this.provider60 = LayoutInflaterHelper.create(this, 60);
      this.provider64 = LayoutInflaterHelper.create(this, 64);
      this.provider63 = LayoutInflaterHelper.create(this, 63);
      this.provider66 = LayoutInflaterHelper.create(this, 66);
      this.provider65 = LayoutInflaterHelper.create(this, 65);
      this.provider62 = LayoutInflaterHelper.create(this, 62);
      this.provider67 = LayoutInflaterHelper.create(this, 67);
      this.provider70 = LayoutInflaterHelper.create(this, 70);
      this.provider69 = LayoutInflaterHelper.create(this, 69);
      this.provider68 = LayoutInflaterHelper.create(this, 68);
      this.provider71 = LayoutInflaterHelper.create(this, 71);
      this.provider72 = LayoutInflaterHelper.create(this, 72);
      this.provider73 = LayoutInflaterHelper.create(this, 73);
      this.provider74 = LayoutInflaterHelper.create(this, 74);
      this.deliveriesService = LayoutInflaterHelper.create(this, 76);
      this.provider75 = LayoutInflaterHelper.create(this, 75);
      this.provider77 = LayoutInflaterHelper.create(this, 77);
      this.provider78 = LayoutInflaterHelper.create(this, 78);
      this.provider79 = LayoutInflaterHelper.create(this, 79);
      this.provider80 = LayoutInflaterHelper.create(this, 80);
      this.provider82 = LayoutInflaterHelper.create(this, 82);
      this.provider81 = LayoutInflaterHelper.create(this, 81);
      this.provider85 = LayoutInflaterHelper.create(this, 85);
      this.provider86 = LayoutInflaterHelper.create(this, 86);
      this.provider87 = LayoutInflaterHelper.create(this, 87);
      this.provider84 = LayoutInflaterHelper.create(this, 84);
      this.provider83 = LayoutInflaterHelper.create(this, 83);
      this.provider90 = LayoutInflaterHelper.create(this, 90);
      this.provider89 = LayoutInflaterHelper.create(this, 89);
      this.provider91 = LayoutInflaterHelper.create(this, 91);
      this.provider93 = LayoutInflaterHelper.create(this, 93);
      this.provider94 = LayoutInflaterHelper.create(this, 94);
      this.provider95 = LayoutInflaterHelper.create(this, 95);
      this.provider97 = LayoutInflaterHelper.create(this, 97);
      this.provider96 = LayoutInflaterHelper.create(this, 96);
      this.provider98 = LayoutInflaterHelper.create(this, 98);
      this.provider92 = LayoutInflaterHelper.create(this, 92);
      this.provider99 = LayoutInflaterHelper.create(this, 99);
      this.provider88 = LayoutInflaterHelper.create(this, 88);
      this.provider101 = LayoutInflaterHelper.create(this, 101);
      this.provider100 = LayoutInflaterHelper.create(this, 100);
      this.provider103 = LayoutInflaterHelper.create(this, 103);
      this.provider102 = LayoutInflaterHelper.create(this, 102);
      this.provider104 = LayoutInflaterHelper.create(this, 104);
      this.provider106 = LayoutInflaterHelper.create(this, 106);
      this.provider107 = LayoutInflaterHelper.create(this, 107);
      this.provider105 = LayoutInflaterHelper.create(this, 105);
      this.provider109 = LayoutInflaterHelper.create(this, 109);
      this.provider110 = LayoutInflaterHelper.create(this, 110);
      this.provider108 = LayoutInflaterHelper.create(this, 108);
      this.provider112 = LayoutInflaterHelper.create(this, 112);
      this.provider113 = LayoutInflaterHelper.create(this, 113);
      this.provider111 = LayoutInflaterHelper.create(this, 111);
      this.provider115 = LayoutInflaterHelper.create(this, 115);
      this.provider114 = LayoutInflaterHelper.create(this, 114);
      this.provider116 = LayoutInflaterHelper.create(this, 116);
      this.provider117 = LayoutInflaterHelper.create(this, 117);
      this.provider119 = LayoutInflaterHelper.create(this, 119);
      this.provider118 = LayoutInflaterHelper.create(this, 118);
      this.provider120 = LayoutInflaterHelper.create(this, 120);
      this.checkoutService = LayoutInflaterHelper.create(this, 123);
      this.provider122 = LayoutInflaterHelper.create(this, 122);
      this.provider121 = LayoutInflaterHelper.create(this, 121);
      this.provider124 = LayoutInflaterHelper.create(this, 124);
      this.provider125 = LayoutInflaterHelper.create(this, 125);
      this.provider126 = LayoutInflaterHelper.create(this, 126);
      this.provider128 = LayoutInflaterHelper.create(this, 128);
      this.provider127 = LayoutInflaterHelper.create(this, 127);
      this.stateService = LayoutInflaterHelper.create(this, 131);
      this.provider130 = LayoutInflaterHelper.create(this, 130);
      this.provider132 = LayoutInflaterHelper.create(this, 132);
      this.provider129 = LayoutInflaterHelper.create(this, 129);
      this.provider134 = LayoutInflaterHelper.create(this, 134);
      this.provider136 = LayoutInflaterHelper.create(this, 136);
      this.provider135 = LayoutInflaterHelper.create(this, 135);
      this.provider137 = LayoutInflaterHelper.create(this, 137);
      this.provider133 = LayoutInflaterHelper.create(this, 133);
      this.provider138 = LayoutInflaterHelper.create(this, 138);
      this.provider140 = LayoutInflaterHelper.create(this, 140);
      this.provider139 = LayoutInflaterHelper.create(this, 139);
      this.provider141 = LayoutInflaterHelper.create(this, 141);
      this.provider143 = LayoutInflaterHelper.create(this, 143);
      this.provider142 = LayoutInflaterHelper.create(this, 142);
      this.provider144 = LayoutInflaterHelper.create(this, 144);
      this.provider145 = LayoutInflaterHelper.create(this, 145);
      this.provider146 = LayoutInflaterHelper.create(this, 146);
      this.provider147 = LayoutInflaterHelper.create(this, 147);
      this.provider150 = LayoutInflaterHelper.create(this, 150);
      this.provider149 = LayoutInflaterHelper.create(this, 149);
      this.provider148 = LayoutInflaterHelper.create(this, 148);
      this.provider151 = LayoutInflaterHelper.create(this, 151);
      this.provider152 = LayoutInflaterHelper.create(this, 152);
      this.provider154 = LayoutInflaterHelper.create(this, 154);
      this.provider153 = LayoutInflaterHelper.create(this, 153);
      this.moneyPayService = LayoutInflaterHelper.create(this, 156);
      this.provider155 = LayoutInflaterHelper.create(this, 155);
      this.provider157 = LayoutInflaterHelper.create(this, 157);
      this.provider159 = LayoutInflaterHelper.create(this, 159);
      this.provider160 = LayoutInflaterHelper.create(this, 160);
      this.provider158 = LayoutInflaterHelper.create(this, 158);
      this.provider161 = LayoutInflaterHelper.create(this, 161);
      this.provider162 = LayoutInflaterHelper.create(this, 162);
      this.provider163 = LayoutInflaterHelper.create(this, 163);
      this.provider164 = LayoutInflaterHelper.create(this, 164);
      this.provider165 = LayoutInflaterHelper.create(this, 165);
      this.provider166 = LayoutInflaterHelper.create(this, 166);
      this.provider167 = LayoutInflaterHelper.create(this, 167);
      this.provider168 = LayoutInflaterHelper.create(this, 168);
      this.provider169 = LayoutInflaterHelper.create(this, 169);
      this.provider171 = LayoutInflaterHelper.create(this, 171);
      this.provider172 = LayoutInflaterHelper.create(this, 172);
      this.provider170 = LayoutInflaterHelper.create(this, 170);
      this.provider173 = LayoutInflaterHelper.create(this, 173);
      this.provider175 = LayoutInflaterHelper.create(this, 175);
      this.provider174 = LayoutInflaterHelper.create(this, 174);
      this.provider176 = LayoutInflaterHelper.create(this, 176);
      this.provider178 = LayoutInflaterHelper.create(this, 178);
      this.provider177 = LayoutInflaterHelper.create(this, 177);
      this.provider179 = LayoutInflaterHelper.create(this, 179);
      this.provider181 = LayoutInflaterHelper.create(this, 181);
      this.provider180 = LayoutInflaterHelper.create(this, 180);
      this.provider182 = LayoutInflaterHelper.create(this, 182);
      this.provider183 = LayoutInflaterHelper.create(this, 183);
      this.provider184 = LayoutInflaterHelper.create(this, 184);
      this.provider185 = LayoutInflaterHelper.create(this, 185);
      this.provider187 = LayoutInflaterHelper.create(this, 187);
      this.provider186 = LayoutInflaterHelper.create(this, 186);
      this.provider189 = LayoutInflaterHelper.create(this, 189);
      this.provider188 = LayoutInflaterHelper.create(this, 188);
      this.provider190 = LayoutInflaterHelper.create(this, 190);
      this.provider191 = LayoutInflaterHelper.create(this, 191);
      this.provider192 = LayoutInflaterHelper.create(this, 192);
      this.provider193 = LayoutInflaterHelper.create(this, 193);
      this.provider195 = LayoutInflaterHelper.create(this, 195);
      this.provider194 = LayoutInflaterHelper.create(this, 194);
      this.provider196 = LayoutInflaterHelper.create(this, 196);
      this.provider197 = LayoutInflaterHelper.create(this, 197);
      this.provider198 = LayoutInflaterHelper.create(this, 198);
      this.provider199 = LayoutInflaterHelper.create(this, 199);
      this.provider200 = LayoutInflaterHelper.create(this, 200);
      this.provider201 = LayoutInflaterHelper.create(this, 201);
      this.provider202 = LayoutInflaterHelper.create(this, 202);
      this.provider204 = LayoutInflaterHelper.create(this, 204);
      this.provider203 = LayoutInflaterHelper.create(this, 203);
      this.provider206 = LayoutInflaterHelper.create(this, 206);
      this.provider205 = LayoutInflaterHelper.create(this, 205);
      this.provider207 = LayoutInflaterHelper.create(this, 207);
      this.provider209 = LayoutInflaterHelper.create(this, 209);
      this.provider208 = LayoutInflaterHelper.create(this, 208);
      this.provider210 = LayoutInflaterHelper.create(this, 210);
      this.provider211 = LayoutInflaterHelper.create(this, 211);
      this.provider212 = LayoutInflaterHelper.create(this, 212);
      this.provider213 = LayoutInflaterHelper.create(this, 213);
      this.provider214 = LayoutInflaterHelper.create(this, 214);
      this.provider215 = LayoutInflaterHelper.create(this, 215);
      this.provider217 = LayoutInflaterHelper.create(this, 217);
      this.provider216 = LayoutInflaterHelper.create(this, 216);
      this.provider218 = LayoutInflaterHelper.create(this, 218);
      this.provider219 = LayoutInflaterHelper.create(this, 219);
      this.provider220 = LayoutInflaterHelper.create(this, 220);
      this.provider222 = LayoutInflaterHelper.create(this, 222);
      this.provider221 = LayoutInflaterHelper.create(this, 221);
   }

   /**
    * Returns whatever bridge was passed to the constructor, including null. Throws
    * NullPointerException if dependencies is null.
    */
   public static ExceedMaxListener getBridge(AppDependencies dependencies) {
      return dependencies.bridge;
   }

   public final CheckoutRepository createCheckoutRepository() {
      // A new repository, local data source and three error handlers are built on every call. Only
      // the Gson instance, the remote data source and the service come from providers. The casts
      // are checked only at run time, so a provider that yields another type fails here with
      // ClassCastException. The argument order must follow the CheckoutRepository constructor.
      return new CheckoutRepository(
         new CheckoutLocalDataSource(),
         new CheckoutErrorHandler((Gson)this.gson.get()),
         new InstantDiscountErrorHandler(),
         new UnAvailableItemsErrorHandler(),
         (CheckoutRemoteDataSource)this.provider122.get(),
         (CheckoutService)this.checkoutService.get()
      );
   }

   /**
    * Builds a new repository per call around the value of deliveriesService. A provider of the
    * wrong type surfaces here as ClassCastException.
    */
   public final DeliveriesRepository createDeliveriesRepository() {
      return new DeliveriesRepository((DeliveriesService)this.deliveriesService.get());
   }

   /**
    * Returns a new LocationTracker on each call. Each of the five provider values is cast to the
    * parameter type in its position. Pairing a field with the wrong cast still compiles but fails
    * at run time with ClassCastException.
    */
   public final LocationTracker createLocationManager() {
      return new LocationTracker(
         (CurrentActivityTracker)this.appManager.get(),
         (LocationChecker)this.provider43.get(),
         (LocationSource)this.provider44.get(),
         (LastLocation)this.locationSettings.get(),
         (CompanyStore)this.companyStore.get()
      );
   }

   /**
    * A fresh MoneyPayErrorHandler goes with each repository, so handlers are not shared between
    * calls.
    */
   public final MoneyPayRepository createMoneyPayRepository() {
      return new MoneyPayRepository(
         (MoneyPayService)this.moneyPayService.get(),
         new MoneyPayErrorHandler()
      );
   }

   // Prefers the cached user's Masterpass phone number, falling back to the account phone number.
   public final String getMasterpassPhoneNumber() {
      // Each step below tolerates a missing value. No cached user, a cached entry without a user,
      // or a user without numbers all end in the empty string, never null.
      UserLocalDataSource source = (UserLocalDataSource)this.userLocalDataSource.get();
      UserInfo userFromCache = source.getCachedUser();
      User user = null;
      if (userFromCache != null) {
         user = userFromCache.getUser();
      }

      String text = null;
      if (user != null) {
         text = user.getMasterpassPhoneNumber();
      }

      String phoneNumber;
      // Only a non-empty Masterpass number wins, and an empty one counts as absent. A string of
      // spaces has length above zero, so it is returned unchanged.
      if (text != null && text.length() > 0) {
         // The getter is read a second time here, and it is this second result that is returned.
         phoneNumber = user.getMasterpassPhoneNumber();
      } else if (user != null) {
         // For example, Masterpass number "" with account number "X" gives "X". Masterpass "M"
         // gives "M" whatever the account number is.
         phoneNumber = user.getPhoneNumber();
      } else {
         phoneNumber = null;
      }

      // Covers both a missing user and an account number that is itself null, so callers never
      // receive null.
      if (phoneNumber == null) {
         phoneNumber = "";
      }

      return phoneNumber;
   }

   /**
    * Builds a new StateRepository per call around the value of stateService.
    */
   public final StateRepository createStateRepository() {
      return new StateRepository((StateService)this.stateService.get());
   }
}
