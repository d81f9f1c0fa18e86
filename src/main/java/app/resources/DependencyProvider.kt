/*
 * Builds every object that a generated dependency component hands out, and picks what to build
 * from two integers fixed when the provider is constructed. get() sends group 0 to
 * provideActivityDependency, which serves eight objects tied to one activity: navigation stacks,
 * fragment hosts, the bottom-tab roots and a bottom-sheet manager. Any other group goes to the
 * singleton table. That table splits indexes by hundreds across provideSingletonDependency and two
 * inline when blocks. Each branch takes its inputs from the component's own provider fields or
 * factory methods, and no branch calls another. An index outside a table's range throws
 * AssertionError carrying that index.
 */
package app.resources

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.room.Room
import app.company.RemoteConfig
import app.company.NewCompanyAgreement
import app.search.state.SearchFilterState
import navigation.CheckoutFragmentBackStackManager
import navigation.NavigationStackHolder
import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.BannerSeenEventBatcher
import com.branotra.sm.analytics.facebook.FacebookContentMapper
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.MigrateCookie
import com.branotra.sm.data.NetworkResultCallAdapterFactory
import com.branotra.sm.data.NullGsonConverterFactory
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.address.mapper.AddressMapper
import com.branotra.sm.data.api.AccountService
import com.branotra.sm.data.api.AgreementService
import com.branotra.sm.data.api.AgreementUserEdgeService
import com.branotra.sm.data.api.AppStateService
import com.branotra.sm.data.api.AudiencesService
import com.branotra.sm.data.api.AuthenticationService
import com.branotra.sm.data.api.BannerService
import com.branotra.sm.data.api.ButtonClickService
import com.branotra.sm.data.api.CampaignService
import com.branotra.sm.data.api.CartService
import com.branotra.sm.data.api.CategoryService
import com.branotra.sm.data.api.CheckoutService
import com.branotra.sm.data.api.ClaimService
import com.branotra.sm.data.api.CustomTextsService
import com.branotra.sm.data.api.DeliveriesService
import com.branotra.sm.data.api.DeliveryAddressService
import com.branotra.sm.data.api.DeviceService
import com.branotra.sm.data.api.DynamicPageService
import com.branotra.sm.data.api.EnforcementService
import com.branotra.sm.data.api.FaqService
import com.branotra.sm.data.api.FavoriteDynamicPageService
import com.branotra.sm.data.api.FavouritePickUpStoreService
import com.branotra.sm.data.api.FavouriteService
import com.branotra.sm.data.api.FeedbackUserEdgeService
import com.branotra.sm.data.api.GameService
import com.branotra.sm.data.api.GuideService
import com.branotra.sm.data.api.ImpressionService
import com.branotra.sm.data.api.InboxService
import com.branotra.sm.data.api.InboxUserEdgeService
import com.branotra.sm.data.api.InvoiceAddressService
import com.branotra.sm.data.api.LiveChatService
import com.branotra.sm.data.api.LocationService
import com.branotra.sm.data.api.LotteryService
import com.branotra.sm.data.api.LotteryServiceWithUserEdge
import com.branotra.sm.data.api.LoyaltyProgramsService
import com.branotra.sm.data.api.MarketingCloudService
import com.branotra.sm.data.api.MoneyPayService
import com.branotra.sm.data.api.MoneyService
import com.branotra.sm.data.api.NewSurveyService
import com.branotra.sm.data.api.NpsService
import com.branotra.sm.data.api.OnBoardingService
import com.branotra.sm.data.api.OrderBFFService
import com.branotra.sm.data.api.OrderService
import com.branotra.sm.data.api.PickUpStoreService
import com.branotra.sm.data.api.ProductService
import com.branotra.sm.data.api.PulpoARService
import com.branotra.sm.data.api.RecommendationsService
import com.branotra.sm.data.api.ReminderService
import com.branotra.sm.data.api.ScreenViewService
import com.branotra.sm.data.api.SearchService
import com.branotra.sm.data.api.ShowCasesService
import com.branotra.sm.data.api.StarDiscountService
import com.branotra.sm.data.api.StateService
import com.branotra.sm.data.api.SurveyService
import com.branotra.sm.data.api.GartaRoService
import com.branotra.sm.data.cart.CartErrorHandler
import com.branotra.sm.data.cart.UnAvailableItemsErrorHandler
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.cart.domain.GetCartCustomTextUseCase
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.cart.domain.LotteryChangeCartUseCase
import com.branotra.sm.data.cart.domain.ResetCartUseCase
import com.branotra.sm.data.cart.domain.UpdateCartInfoScreenUseCase
import com.branotra.sm.data.checkout.datasource.CheckoutRemoteDataSource
import com.branotra.sm.data.checkout.domain.CompleteRegistrationUseCase
import com.branotra.sm.data.checkout.domain.CreateAdditionCheckoutUseCase
import com.branotra.sm.data.checkout.domain.CreateAnonymousCheckoutUseCase
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCaseOldVersion
import com.branotra.sm.data.checkout.domain.GetCheckoutEtaUseCase
import com.branotra.sm.data.checkout.domain.wallet.GetMoneyPayAccessTokenUseCase
import com.branotra.sm.data.checkout.domain.wallet.GetMoneyPayLoanAccessTokenUseCase
import com.branotra.sm.data.checkout.domain.wallet.GetWalletProfileUseCase
import com.branotra.sm.data.common.domain.GetStatePackItemsUseCase
import com.branotra.sm.data.company.domain.GetServiceSelectionCustomTextsUseCase
import com.branotra.sm.data.customtexts.datasource.CustomTextsLocalDataSource
import com.branotra.sm.data.customtexts.datasource.CustomTextsRemoteDataSource
import com.branotra.sm.data.datasource.RecommendationRemoteDataSource
import com.branotra.sm.data.eta.GetEtaUseCase
import com.branotra.sm.data.food.FoodBffService
import com.branotra.sm.data.food.FoodCartRepository
import com.branotra.sm.data.food.FoodCartService
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.FoodService
import com.branotra.sm.data.food.StoreFeedbackService
import com.branotra.sm.data.food.domain.AllCuisinesAndPaymentMethodsManager
import com.branotra.sm.data.food.domain.FoodChangeCartUseCase
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.home.domain.GetActiveOrdersUseCase
import com.branotra.sm.data.home.domain.GetKurbanProductsUseCase
import com.branotra.sm.data.home.domain.GetUnratedOrdersUseCase
import com.branotra.sm.data.home.domain.RecommendProductsUseCase
import com.branotra.sm.data.interceptor.HeaderInterceptor
import com.branotra.sm.data.interceptor.ReferrerInterceptor
import com.branotra.sm.data.interceptor.ServicePathInterceptor
import com.branotra.sm.data.introduction.policy.IntroShownStore
import com.branotra.sm.data.location.LocationInfoCacheHelper
import com.branotra.sm.data.location.datasource.LocationInfoLocalDataSource
import com.branotra.sm.data.location.datasource.LocationInfoRemoteDataSource
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.location.domain.SetNearestLocationUseCase
import com.branotra.sm.data.lottery.domain.GetLotteryGeneralWinnerAdapterItemsUseCase
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.map.datasource.GeocoderDataSource
import com.branotra.sm.data.product.domain.ProductDetailOptionUseCase
import com.branotra.sm.data.repository.AccountRepository
import com.branotra.sm.data.repository.AgreementRepository
import com.branotra.sm.data.repository.AppStateRepository
import com.branotra.sm.data.repository.AudiencesRepository
import com.branotra.sm.data.repository.AuthenticationRepository
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.CampaignRepository
import com.branotra.sm.data.repository.CartRepository
import com.branotra.sm.data.repository.ClaimRepository
import com.branotra.sm.data.repository.CompanyRepository
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.repository.EnforcementRepository
import com.branotra.sm.data.repository.FaqRepository
import com.branotra.sm.data.repository.FavouritePickUpStoreRepository
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.repository.GameRepository
import com.branotra.sm.data.repository.InboxRepository
import com.branotra.sm.data.repository.InvoiceAddressRepository
import com.branotra.sm.data.repository.LocationRepository
import com.branotra.sm.data.repository.LotteryRepository
import com.branotra.sm.data.repository.LoyaltyProgramsRepository
import com.branotra.sm.data.repository.MarketingCloudRepository
import com.branotra.sm.data.repository.MoneyRepository
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.data.repository.PickUpStoreRepository
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.repository.RecommendProductsRepository
import com.branotra.sm.data.repository.RecommendationsRepository
import com.branotra.sm.data.repository.ReminderRepository
import com.branotra.sm.data.repository.ScreenViewRepository
import com.branotra.sm.data.search.SearchErrorHandler
import com.branotra.sm.data.search.SearchRepository
import com.branotra.sm.data.splash.AppSettingsMapper
import com.branotra.sm.data.sslpinning.SslCertificateHandler
import com.branotra.sm.data.stardiscount.domain.GetStarDiscountStoreProgressUseCase
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.ReferralService
import com.branotra.sm.data.user.RegisterErrorHandler
import com.branotra.sm.data.user.UserCacheHelper
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.UserEdgeService
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.user.UserService
import com.branotra.sm.data.user.VerifyResetPasswordEmailErrorHandler
import com.branotra.sm.data.user.datasource.UserLocalDataSource
import com.branotra.sm.data.user.datasource.UserRemoteDataSource
import com.branotra.sm.data.user.domain.GetUserPhoneNumberUseCase
import com.branotra.sm.data.user.domain.LoginOnWebUseCase
import com.branotra.sm.data.user.domain.LoginUseCase
import com.branotra.sm.data.user.domain.LogoutUseCase
import com.branotra.sm.data.user.domain.RegisterOnWebUseCase
import com.branotra.sm.data.user.domain.RegisterUseCase
import com.branotra.sm.data.user.domain.ResetPhoneNumberUseCase
import com.branotra.sm.database.AppDatabase
import com.branotra.sm.deeplink.CompanyHolder
import com.branotra.sm.deeplink.DeepLinkResolver
import com.branotra.sm.deeplink.UriSupportChecker
import com.branotra.sm.location.FusedLocationSource
import com.branotra.sm.location.HmsLocationSource
import com.branotra.sm.location.LastLocation
import com.branotra.sm.manager.AdjustEventTracker
import com.branotra.sm.manager.AppSessionObserver
import com.branotra.sm.manager.CurrentActivityTracker
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.manager.MixpanelTracker
import com.branotra.sm.manager.ProductReminderManager
import com.branotra.sm.manager.RestaurantEventLauncher
import com.branotra.sm.manager.ToastMessageHelper
import com.branotra.sm.manager.ad.AdDisplayPolicy
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportFragment
import com.branotra.sm.ui.account.support.SupportFragment
import com.branotra.sm.ui.authentication.SessionCookieHelper
import com.branotra.sm.ui.base.BaseActivity
import com.branotra.sm.ui.campaigns.root_pager.CampaignsPagerFragment
import com.branotra.sm.ui.categorytree.CategoryTreeFragment
import com.branotra.sm.ui.checkout.payment.MasterPassManager
import com.branotra.sm.ui.deeplink.DeepLinkHandler
import com.branotra.sm.ui.food.FoodFragment
import com.branotra.sm.ui.food.orders.FoodOrdersFragment
import com.branotra.sm.ui.foodsearch.SearchAreaState
import com.branotra.sm.ui.home.fragment.ui.HomeFragment
import com.branotra.sm.ui.livechat.LiveChatWelcomeFragment
import com.branotra.sm.ui.lottery.home.LotteryHomeFragment
import com.branotra.sm.ui.lottery.result.LotteryResultFragment
import com.branotra.sm.ui.lottery.ticket.LotteryTicketsFragment
import com.branotra.sm.ui.productlist.BannerItem
import com.branotra.sm.ui.productlist.note.ProductNoteUpdater
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.util.StateEmitter
import com.branotra.sm.util.BottomSheetManager
import com.branotra.sm.util.SharedUtils
import com.branotra.sm.util.ext.isTrueString
import com.branotra.sm.util.ext.orFalse
import app.fragment.CrmServicePolicy
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import app.address.AddressSelectionManager
import app.endpoints.TabResolver
import app.navigation.UniqueIdGenerator
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.location.GpsLocationChecker
import app.location.HuaweiLocationChecker
import migration.Migrations
import mobile.MobileServiceProvider
import fragmentnav.FragmentNavigator2
import navigation.FragmentNavigatorHost
import navigation.FragmentNavigatorHostHolder
import navigation.FragmentStackNavigator
import fragmentnav.RootFragment
import navigation.RootFragmentTabs
import app.network.PermissiveHostnameVerifier
import app.network.GsonProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import app.order.state.OrderStateHolder
import permission.PermissionManager
import permission.PermissionStore
import app.settings.PreferenceStore
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.branotra.sm.util.SheetLists
import app.story.StoryConfigProvider
import app.helpsupport.SupportItemsBuilder
import analytics.facebook.DefaultEventLogger
import analytics.facebook.CompanyEventLogger
import analytics.SlugProvider
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Creates the dependency with the given [index] for the activity component ([group] 0)
 * or for the singleton component (any other [group]).
 */
class DependencyProvider(val component: GeneratedComponent, val index: Int, val group: Int) : Provider<Any> {

    /**
     * Serves activity-component indexes 0 to 7. Every call builds a new object. Any state shared
     * between these objects comes from passing one provider's result into another, for example the
     * NavigationStackHolder handed to the back-stack manager. An index of 8 or more, or a negative
     * one, reaches the else branch and throws AssertionError(index).
     */
    private fun provideActivityDependency(): Any {
        // Only group 0 reaches here, and the component must then be an ActivityComponent. Any
        // other type makes the cast throw ClassCastException.
        val activityComponent = component as ActivityComponent
        // The activity is read once here and used by indexes 0, 3 and 5. Indexes 3 and 5 also need
        // it to be a BaseActivity.
        val activity = activityComponent.activity
        // The numbering is positional, so every index must stay paired with the provider field
        // that the component ties to it. Renumbering a case without changing the component hands
        // callers an object of the wrong type, and the failure only shows up as a cast error where
        // the object is used.
        when (index) {
            0 -> {
                // The back-stack manager receives the holder from navigationStackHolderProvider,
                // not a fresh NavigationStackHolder. It therefore shares that holder with anything
                // else that reads the same provider.
                val navigationStackHolder = activityComponent.navigationStackHolderProvider.get()
                return CheckoutFragmentBackStackManager(activity, navigationStackHolder)
            }
            // A plain holder with no inputs. Index 0 reaches it through
            // navigationStackHolderProvider.
            1 -> return NavigationStackHolder()
            2 -> {
                // FragmentNavigator2 joins two navigators. One is the host from index 3, which
                // places fragments in the overlay container. The other is the stack navigator from
                // index 5, which places them in the main container. Both are fetched through their
                // providers, so the objects they wrap (fragment manager, tab roots) come from the
                // same activity component.
                val fragmentNavigatorHost = activityComponent.fragmentNavigatorHostProvider.get()
                val fragmentStackNavigator = activityComponent.fragmentStackNavigatorProvider.get()
                return FragmentNavigator2(fragmentNavigatorHost, fragmentStackNavigator)
            }
            3 -> {
                // The host holder is fetched first and passed in, so the host built here and any
                // other user of fragmentNavigatorHostHolderProvider see the same holder.
                val fragmentNavigatorHostHolder = activityComponent.fragmentNavigatorHostHolderProvider.get()
                // The cast throws ClassCastException if the component's activity is not a
                // BaseActivity. The fragment manager belongs to that activity, so the host must
                // not outlive it.
                val supportFragmentManager = (activity as BaseActivity).supportFragmentManager
                // The overlay container, not the main fragmentContainerView used by index 5, so
                // fragments shown through this host sit in a separate view from the tab stacks.
                val containerId = R.id.overlayFragmentContainerView
                return FragmentNavigatorHost(fragmentNavigatorHostHolder, supportFragmentManager, containerId)
            }
            // No inputs. Index 3 receives this holder through fragmentNavigatorHostHolderProvider.
            4 -> return FragmentNavigatorHostHolder()
            5 -> {
                // Uses the same BaseActivity cast as index 3, with the same ClassCastException if
                // the activity is of another type.
                val supportFragmentManager = (activity as BaseActivity).supportFragmentManager
                // The tab roots come from index 6, so which fragments head each tab depends on the
                // company that CompanyStore holds when that index runs.
                val rootFragmentTabs = activityComponent.rootFragmentTabsProvider.get()
                val containerId = R.id.fragmentContainerView
                // The navigator is configured through property assignments inside apply. Every
                // field it needs is set before the object is returned, so callers never see a
                // partly configured instance.
                return FragmentStackNavigator().apply {
                    fragmentManager = supportFragmentManager
                    this.rootFragmentTabs = rootFragmentTabs
                    this.containerId = containerId
                    // onTabSelected and onStackChanged start as empty lambdas, so the navigator
                    // can invoke them before a caller installs real handlers. Callers may replace
                    // them afterwards.
                    onTabSelected = { }
                    // -1 lies outside every list index of rootFragmentTabs, whose lists hold three
                    // or four entries. No entry of that list is current until something assigns a
                    // real position.
                    currentTab = -1
                    onStackChanged = { }
                }
            }
            6 -> {
                // CompanyStore is reached through appDependencies, the singleton component exposed
                // by the activity component. The tab list below therefore follows the
                // application-wide company selection.
                val companyStore = activityComponent.appDependencies.companyStoreProvider.get()
                // The company read here fixes the tab roots for this RootFragmentTabs instance. A
                // company change after this point does not alter a list already built. Each branch
                // creates new fragment instances, so no fragment is shared between two calls.
                val items = when (companyStore.company) {
                    CompanyType.KURBAN -> {
                        // The config map is cast to Map<*, *> and the "newSupportViews" entry to
                        // String?. A missing key gives null. A non-null value that is not a String
                        // makes the cast throw ClassCastException. With null, the safe call skips
                        // isTrueString() and the branch choice rests on orFalse().
                        val newSupportViews = (RemoteConfig.configMap as Map<*, *>)["newSupportViews"] as String?
                        val supportRootFragment = if (newSupportViews?.isTrueString().orFalse()) {
                            // The newer support view is a HelpAndSupportFragment with
                            // ARG_SHOW_BACK_BUTTON set to false. It is the root of a tab, so it
                            // has no screen to go back to.
                            RootFragment(
                                    HelpAndSupportFragment().apply {
                                        arguments = bundleOf("ARG_SHOW_BACK_BUTTON" to false)
                                    },
                                    HelpAndSupportFragment::class.toString()
                            )
                        } else {
                            // The older path passes a SupportArgs object under "KeyArgs", with
                            // showBackButton false, the same as the flag passed to
                            // HelpAndSupportFragment above.
                            val supportArgs = SupportFragment.SupportArgs(showBackButton = false)
                            RootFragment(
                                    SupportFragment().apply {
                                        arguments = bundleOf("KeyArgs" to supportArgs)
                                    },
                                    LiveChatWelcomeFragment::class.toString()
                            )
                        }

                        // KURBAN gets three tabs: HomeFragment twice, then the support root chosen
                        // above. Every other company gets four. Code that addresses tabs by
                        // position must allow for this shorter list. Both Home entries carry the
                        // same tag, so the tag alone does not tell them apart.
                        listOf(
                                RootFragment(HomeFragment().apply { arguments = Bundle() }, HomeFragment::class.toString()),
                                RootFragment(HomeFragment().apply { arguments = Bundle() }, HomeFragment::class.toString()),
                                supportRootFragment
                        )
                    }
                    // HEMEN puts SearchFragment in the second slot, flagged with from_bottom_nav =
                    // true so it knows it was opened as a tab root, and CampaignsPagerFragment in
                    // the fourth. HomeFragment fills the first and third.
                    CompanyType.HEMEN -> {
                        listOf(
                                RootFragment(HomeFragment().apply { arguments = Bundle() }, HomeFragment::class.toString()),
                                RootFragment(
                                        SearchFragment().apply { arguments = bundleOf("from_bottom_nav" to true) },
                                        SearchFragment::class.toString()
                                ),
                                RootFragment(HomeFragment().apply { arguments = Bundle() }, HomeFragment::class.toString()),
                                RootFragment(CampaignsPagerFragment(), CampaignsPagerFragment::class.toString())
                        )
                    }
                    // YEMEK starts with FoodFragment and then the food orders list. The third and
                    // fourth slots match HEMEN: HomeFragment, then CampaignsPagerFragment.
                    CompanyType.YEMEK -> {
                        listOf(
                                RootFragment(FoodFragment().apply { arguments = Bundle() }, FoodFragment::class.toString()),
                                RootFragment(
                                        FoodOrdersFragment().apply {
                                            // Builds the same Bundle as
                                            // bundleOf("isFromSupportPage" to false). The orders
                                            // screen is told that it was not opened from the
                                            // support page.
                                            arguments = bundleOf().apply { putBoolean("isFromSupportPage", false) }
                                        },
                                        FoodOrdersFragment::class.toString()
                                ),
                                RootFragment(HomeFragment().apply { arguments = Bundle() }, HomeFragment::class.toString()),
                                RootFragment(CampaignsPagerFragment(), CampaignsPagerFragment::class.toString())
                        )
                    }
                    // TAZEDIREKT and MACROCENTER share one list, the same four roots as the else
                    // branch: Home, CategoryTree, Home, Campaigns.
                    CompanyType.TAZEDIREKT, CompanyType.MACROCENTER -> {
                        listOf(
                                RootFragment(HomeFragment().apply { arguments = Bundle() }, HomeFragment::class.toString()),
                                RootFragment(
                                        CategoryTreeFragment().apply { arguments = Bundle() },
                                        CategoryTreeFragment::class.toString()
                                ),
                                RootFragment(HomeFragment().apply { arguments = Bundle() }, HomeFragment::class.toString()),
                                RootFragment(CampaignsPagerFragment(), CampaignsPagerFragment::class.toString())
                        )
                    }
                    // The lottery fragments get no arguments here, unlike the HomeFragment roots,
                    // which always receive an empty Bundle so that their arguments are non-null.
                    CompanyType.LOTTERY -> {
                        listOf(
                                RootFragment(LotteryHomeFragment(), LotteryHomeFragment::class.toString()),
                                RootFragment(LotteryTicketsFragment(), LotteryTicketsFragment::class.toString()),
                                RootFragment(LotteryHomeFragment(), LotteryHomeFragment::class.toString()),
                                RootFragment(LotteryResultFragment(), LotteryResultFragment::class.toString())
                        )
                    }
                    else -> {
                        // Any company not named above falls back to the category-tree layout. A
                        // new CompanyType therefore gets these four tabs unless it gains its own
                        // branch.
                        listOf(
                                RootFragment(HomeFragment().apply { arguments = Bundle() }, HomeFragment::class.toString()),
                                RootFragment(
                                        CategoryTreeFragment().apply { arguments = Bundle() },
                                        CategoryTreeFragment::class.toString()
                                ),
                                RootFragment(HomeFragment().apply { arguments = Bundle() }, HomeFragment::class.toString()),
                                RootFragment(CampaignsPagerFragment(), CampaignsPagerFragment::class.toString())
                        )
                    }
                }
                // Wraps the chosen list. Index 5 fetches this object through
                // rootFragmentTabsProvider and stores it on the FragmentStackNavigator.
                return RootFragmentTabs(items)
            }
            // One BottomSheetManager per activity component: it keeps the sheets opened over this
            // activity.
            7 -> return BottomSheetManager()
            else -> throw AssertionError(index)
        }
    }

    /**
     * Serves singleton indexes 0 to 99, and get() sends only those here. It casts the component on
     * its own, so calling it directly on an object built with group 0 and an ActivityComponent
     * throws ClassCastException. Each call builds a new object or asks a library factory for one.
     * An index outside the table, including the negative indexes -1 to -99 that also divide to 0,
     * throws AssertionError(index).
     */
    fun provideSingletonDependency(): Any {
        // Casts again even though get() has already cast the same component. This keeps the method
        // usable when it is called without going through get().
        val singletonComponent = component as AppDependencies
        when (index) {
            0 -> {
                // This AnalyticsTracker comes from the com.branotra.sm.analytics package. Index 1
                // builds a different class with the same simple name from com.branotra.sm.manager,
                // so an import change can silently swap the two.
                val analyticsManager = singletonComponent.analyticsManagerProvider.get()
                val preferenceHolder = singletonComponent.preferenceHolderProvider.get()
                return AnalyticsTracker(analyticsManager, preferenceHolder)
            }
            1 -> {
                // The application context, not an activity, is handed to every logger and tracker
                // built here. They can therefore be kept for the life of the process without
                // holding a screen alive.
                val context = singletonComponent.applicationContextModule.applicationContext
                val facebookTracker = CompanyEventLogger(context, singletonComponent.companyStoreProvider.get())
                // contentMapper is set after construction. A logger used before this assignment
                // would run without a mapper. Both loggers ask facebookContentMapperProvider
                // separately for their mapper.
                facebookTracker.contentMapper = singletonComponent.facebookContentMapperProvider.get()

                val defaultEventLogger = DefaultEventLogger(context, singletonComponent.companyStoreProvider.get())
                defaultEventLogger.contentMapper = singletonComponent.facebookContentMapperProvider.get()

                // CompanyEventLogger, DefaultEventLogger and AdjustEventTracker are constructed here
                // rather than fetched from providers. Each manager AnalyticsTracker built by this case
                // therefore gets its own set.
                val adjustEventTracker = AdjustEventTracker(
                        context,
                        singletonComponent.companyStoreProvider.get(),
                        singletonComponent.userCacheHelperProvider.get()
                )
                // Nine collaborators feed the manager-package tracker. Six come from providers and
                // three are the objects built just above. companyStoreProvider is asked four times
                // in this case: once for each of the three built objects and once for the tracker
                // itself.
                return com.branotra.sm.manager.AnalyticsTracker(
                        context,
                        facebookTracker,
                        defaultEventLogger,
                        adjustEventTracker,
                        singletonComponent.firebaseAnalyticsProvider.get(),
                        singletonComponent.companyStoreProvider.get(),
                        singletonComponent.marketingCloudManagerProvider.get(),
                        singletonComponent.mixpanelTrackerProvider.get(),
                        singletonComponent.preferenceStoreProvider.get()
                )
            }
            2 -> {
                val preferenceStore = singletonComponent.preferenceStoreProvider.get()
                // CompanyStore wraps whatever preferenceStoreProvider returns, which here is the
                // app.settings PreferenceStore.
                return CompanyStore(preferenceStore)
            }
            3 -> {
                // The same sharedPreferencesProvider also feeds the manager-package
                // PreferenceStore (index 16) and PermissionStore (index 55). Writes made through
                // one of these wrappers are therefore visible to the others whenever they receive
                // the same SharedPreferences object.
                val sharedPreferences = singletonComponent.sharedPreferencesProvider.get()
                return PreferenceStore(sharedPreferences)
            }
            4 -> {
                // The file name "SharedPrefHandler" fixes where the data lives on disk. Renaming
                // it starts from an empty file and leaves the old values unread. Android returns
                // the same SharedPreferences object for the same name within one process, so
                // repeated calls here share state.
                return singletonComponent.applicationContextModule.applicationContext
                        .getSharedPreferences("SharedPrefHandler", Context.MODE_PRIVATE)
            }
            // A stateless mapper with no inputs. Index 1 assigns it to both event loggers.
            5 -> return FacebookContentMapper()
            6 -> {
                // UserCacheHelper wraps the repository from userRepositoryProvider. Index 18
                // reaches it only lazily, through a DoubleCheck.
                val userRepository = singletonComponent.userRepositoryProvider.get()
                return UserCacheHelper(userRepository)
            }
            7 -> {
                // The repository combines a remote source built from three Retrofit services with
                // a local source that has no inputs (index 30).
                val userRemoteDataSource = singletonComponent.userRemoteDataSourceProvider.get()
                val userLocalDataSource = singletonComponent.userLocalDataSourceProvider.get()
                return UserRepository(userRemoteDataSource, userLocalDataSource)
            }
            8 -> {
                // userService comes from retrofitProvider, while userEdgeService and
                // referralService come from edgeRetrofitProvider. One data source therefore talks
                // to two differently configured Retrofit instances.
                val userService = singletonComponent.userServiceProvider.get()
                val userEdgeService = singletonComponent.userEdgeServiceProvider.get()
                val referralService = singletonComponent.referralServiceProvider.get()
                return UserRemoteDataSource(userService, userEdgeService, referralService)
            }
            // create() returns a proxy that implements the interface by turning each annotated
            // method into an HTTP call on this Retrofit's base URL and client.
            9 -> return singletonComponent.retrofitProvider.get().create(UserService::class.java)
            // Builds the Retrofit behind many create() calls. Conversion is plain Gson. Retrofit
            // asks call-adapter factories in the order they were added, so the RxJava2 factory
            // gets the first chance at a return type and NetworkResponseAdapterFactory handles the
            // types it declines.
            10 -> {
                val client = singletonComponent.okHttpClientProvider.get()
                val gson = singletonComponent.gsonProvider.get()
                val tabResolver = singletonComponent.tabResolverProvider.get()
                // The base URL is resolved once, when this Retrofit is built. A Retrofit instance
                // keeps its base URL for life, so a later change in what tabResolver resolves
                // reaches only Retrofit instances built after that change.
                val baseUrl = tabResolver.resolve().baseUrl()
                val build = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(
                        GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addCallAdapterFactory(
                        NetworkResponseAdapterFactory()).client(client).build()
                return build
            }
            11 -> {
                val migrateCookie = singletonComponent.migrateCookieProvider.get()
                // HeaderInterceptor is built inline rather than through a provider, so each client
                // built by this case gets its own interceptor. That interceptor reads the last
                // location, the delivery recipient holder and the preference holder.
                val headerInterceptor = HeaderInterceptor(
                        singletonComponent.applicationContextModule.applicationContext,
                        singletonComponent.lastLocationProvider.get(),
                        singletonComponent.deliveryRecipientHolderProvider.get(),
                        singletonComponent.preferenceHolderProvider.get()
                )
                val referrerInterceptor = singletonComponent.referrerInterceptorProvider.get()
                val servicePathInterceptor = singletonComponent.servicePathInterceptorProvider.get()
                // extraInterceptors is any iterable of Interceptor. An empty one, such as the
                // empty array from index 20, adds nothing beyond the fixed interceptors below.
                val extraInterceptors = singletonComponent.interceptorsProvider.get()
                val persistentCookieJar = singletonComponent.cookieJarProvider.get()
                val datadogInterceptor = singletonComponent.datadogInterceptorProvider.get()
                val tracingInterceptor = singletonComponent.tracingInterceptorProvider.get()
                val sslCertificateHandler = singletonComponent.sslCertificateHandlerProvider.get()

                // The cookie migration runs before the client is built and before
                // persistentCookieJar is installed on it. Every time this case runs, the migration
                // runs again.
                migrateCookie.execute()
                return OkHttpClient.Builder().run {
                    // OkHttp runs application interceptors in the order they are added. The
                    // Datadog interceptor sees each call first, then the header, service-path and
                    // referrer interceptors modify the request, then any extra interceptors.
                    // Moving an add() changes what earlier interceptors see in the request.
                    interceptors().add(datadogInterceptor)
                    // A network interceptor runs once for each network request, including
                    // redirects and retries. The tracing headers are therefore attached at the
                    // connection level, after all application interceptors have run.
                    networkInterceptors().add(tracingInterceptor)
                    interceptors().add(headerInterceptor)
                    interceptors().add(servicePathInterceptor)
                    interceptors().add(referrerInterceptor)
                    // The Datadog event-listener factory creates one listener per call, which
                    // reports timing events such as DNS, connect and response for that call.
                    eventListenerFactory(DatadogEventListener.Factory())
                    // Extra interceptors are added after the fixed ones, so they see requests that
                    // already carry the headers, service path and referrer.
                    extraInterceptors.forEach { interceptors().add(it) }
                    // The persistent cookie jar stores cookies from responses and attaches them to
                    // later requests across app restarts.
                    cookieJar(persistentCookieJar)
                    // The pinner comes from SslCertificateHandler (index 24). Connections to hosts
                    // it pins fail unless the server's certificate chain matches one of the pinned
                    // hashes.
                    certificatePinner(sslCertificateHandler.getCertificatePinner())
                    hostnameVerifier(PermissiveHostnameVerifier())
                    // Connecting may take up to 20 seconds. Each read or write on an open
                    // connection may take up to 30 seconds before OkHttp fails the call with a
                    // timeout.
                    connectTimeout(20, TimeUnit.SECONDS)
                    writeTimeout(30, TimeUnit.SECONDS)
                    readTimeout(30, TimeUnit.SECONDS)
                    build()
                }
            }
            // MigrateCookie gets its own SharedPrefsCookiePersistor rather than the persistor
            // inside the cookie jar of index 21. Both are built from the application context.
            12 -> {
                val context = singletonComponent.applicationContextModule.applicationContext
                val preferenceStore = singletonComponent.preferenceStoreProvider.get()
                val cookiePersistor = SharedPrefsCookiePersistor(context)
                return MigrateCookie(preferenceStore, cookiePersistor)
            }
            // No inputs. HeaderInterceptor in index 11 receives the object from
            // lastLocationProvider.
            13 -> return LastLocation()
            14 -> {
                val recipientSubject = singletonComponent.recipientSubjectProvider.get()
                // AddressMapper has no inputs and is built fresh for this manager.
                // DeliveryAddressRepository (index 114) constructs its own separate one.
                val addressMapper = AddressMapper()
                return AddressSelectionManager(
                        recipientSubject,
                        addressMapper,
                        singletonComponent.companyStoreProvider.get()
                )
            }
            // Typed as Any, so a subscriber must cast what it receives. A BehaviorSubject replays
            // its latest item to each new subscriber. A subscriber that joins late therefore still
            // gets the current value.
            15 -> return BehaviorSubject.create<Any>()
            16 -> {
                val sharedPreferences = singletonComponent.sharedPreferencesProvider.get()
                // This PreferenceStore is the com.branotra.sm.manager class, not the app.settings
                // one from index 3. Both wrap sharedPreferencesProvider, so they read the same
                // stored keys.
                return com.branotra.sm.manager.PreferenceStore(sharedPreferences)
            }
            17 -> {
                val uniqueIdGenerator = singletonComponent.uniqueIdGeneratorProvider.get()
                // The referrer interceptor takes its identifiers from UniqueIdGenerator. Index 11
                // adds it as an application interceptor after the service-path interceptor.
                return ReferrerInterceptor(uniqueIdGenerator)
            }
            18 -> {
                // DoubleCheck.lazy delays userCacheHelperProvider.get() until the generator first
                // calls get() on the Lazy, and then keeps that first result for every later call.
                // Building UniqueIdGenerator never builds a UserCacheHelper.
                val userCacheHelper = DoubleCheck.lazy(singletonComponent.userCacheHelperProvider as dagger.internal.Provider<*>)
                return UniqueIdGenerator(userCacheHelper)
            }
            19 -> {
                // The service-path interceptor reads the current company from CompanyStore while
                // requests pass through it.
                val companyStore = singletonComponent.companyStoreProvider.get()
                return ServicePathInterceptor(companyStore)
            }
            // An empty Interceptor array. When it is what interceptorsProvider returns, the
            // forEach in index 11 adds nothing.
            20 -> return arrayOf<Interceptor>()
            21 -> {
                val context = singletonComponent.applicationContextModule.applicationContext
                // Cookies are held in memory by SetCookieCache and written through a
                // SharedPrefsCookiePersistor built from the application context. They therefore
                // survive process restarts.
                return PersistentCookieJar.getInstance(
                        SetCookieCache(),
                        SharedPrefsCookiePersistor(context)
                )
            }
            22 -> {
                // Both tracing interceptors take their host list from GsonProvider.endpoints,
                // and only requests to those hosts receive trace headers. A rate of 100.0f is a
                // percentage, so every matching request is sampled.
                return DatadogInterceptor(
                        firstPartyHostsWithHeaderType = GsonProvider.endpoints,
                        traceSampler = RateBasedSampler(100.0f)
                )
            }
            // Uses the same host list and 100 percent sampler as the Datadog interceptor of index
            // 22. Index 11 installs whatever tracingInterceptorProvider returns as a network
            // interceptor, not as an application interceptor.
            23 -> {
                return TracingInterceptor(
                        tracedHostsWithHeaderType = GsonProvider.endpoints,
                        traceSampler = RateBasedSampler(100.0f)
                )
            }
            24 -> {
                val context = singletonComponent.applicationContextModule.applicationContext
                // SslCertificateHandler is reached through its own getInstance with the
                // application context, not through a constructor.
                return SslCertificateHandler.getInstance(context)
            }
            // The Gson instance is created by GsonProvider.createGson(). The Retrofit builders in
            // indexes 10, 28 and 136 take it from gsonProvider.
            25 -> return GsonProvider.createGson()
            26 -> {
                val preferenceStore = singletonComponent.preferenceStoreProvider.get()
                // TabResolver reads its choice from the app.settings PreferenceStore. Each
                // Retrofit builder here calls resolve().baseUrl() on it once, at build time.
                return TabResolver(preferenceStore)
            }
            // Created from edgeRetrofitProvider, not retrofitProvider, so this service uses
            // whatever converter and call adapters that Retrofit carries.
            27 -> return singletonComponent.edgeRetrofitProvider.get().create(UserEdgeService::class.java)
            // Same client, Gson and base-URL lookup as index 10, but with NullGsonConverterFactory
            // and NetworkResultCallAdapterFactory in place of the Gson converter and the two
            // Rx-style adapters. A service interface must declare return types that
            // NetworkResultCallAdapterFactory can adapt.
            28 -> {
                val client = singletonComponent.okHttpClientProvider.get()
                val gson = singletonComponent.gsonProvider.get()
                val tabResolver = singletonComponent.tabResolverProvider.get()
                val baseUrl = tabResolver.resolve().baseUrl()
                val build =
                    Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(NullGsonConverterFactory.create(
                            gson)).addCallAdapterFactory(NetworkResultCallAdapterFactory.create()).client(
                            client).build()
                return build
            }
            // Another service on edgeRetrofitProvider. UserRemoteDataSource (index 8) receives it
            // through referralServiceProvider.
            29 -> return singletonComponent.edgeRetrofitProvider.get().create(ReferralService::class.java)
            // No inputs. UserRepository, UserEdgeRepository and AuthenticationRepository read it
            // through userLocalDataSourceProvider.
            30 -> return UserLocalDataSource()
            31 -> {
                val context = singletonComponent.applicationContextModule.applicationContext
                val companyStore = singletonComponent.companyStoreProvider.get()
                // FirebaseAnalytics.getInstance returns the process-wide analytics object. The
                // "company" user property is set from the company stored at the moment this case
                // runs, and it keeps that value until some other code sets it again.
                // ChangeCompanyUseCase (index 129) is also handed firebaseAnalyticsProvider.
                return FirebaseAnalytics.getInstance(context).apply {
                    setUserProperty("company", companyStore.company.eventValue)
                }
            }
            // MarketingCloudManager takes five collaborators. Among them is the SearchFilterState
            // from index 36, whose agreement parts start as null.
            32 -> {
                val marketingCloudRepository = singletonComponent.marketingCloudRepositoryProvider.get()
                val companyStore = singletonComponent.companyStoreProvider.get()
                val uriSupportChecker = singletonComponent.uriSupportCheckerProvider.get()
                val searchFilterState = singletonComponent.searchFilterStateProvider.get()
                val mixpanelTracker = singletonComponent.mixpanelTrackerProvider.get()
                return MarketingCloudManager(
                        marketingCloudRepository,
                        companyStore,
                        uriSupportChecker,
                        searchFilterState,
                        mixpanelTracker
                )
            }
            33 -> {
                val marketingCloudService = singletonComponent.marketingCloudServiceProvider.get()
                // The repository wraps the MarketingCloudService that index 34 creates on
                // retrofitProvider.
                return MarketingCloudRepository(marketingCloudService)
            }
            34 -> return singletonComponent.retrofitProvider.get().create(MarketingCloudService::class.java)
            // No inputs. MarketingCloudManager and DeepLinkResolver both receive one from
            // uriSupportCheckerProvider.
            35 -> return UriSupportChecker()
            36 -> {
                // All three agreement parts start as null in the state handed through
                // searchFilterStateProvider. That provider serves MarketingCloudManager,
                // LogoutUseCase and AppSettingsMapper.
                val filter = NewCompanyAgreement().apply {
                    partOne = null
                    partTwo = null
                    partThree = null
                }
                return SearchFilterState(filter)
            }
            37 -> {
                val companyStore = singletonComponent.companyStoreProvider.get()
                // Contexts.getApplication is Hilt's helper for reaching the Application object
                // from the application context. MixpanelTracker is handed that Application
                // together with the order state holder from index 38.
                val application = Contexts.getApplication(singletonComponent.applicationContextModule.applicationContext)
                val orderStateHolder = singletonComponent.orderStateHolderProvider.get()
                return MixpanelTracker(companyStore, application, orderStateHolder)
            }
            // No inputs. MixpanelTracker and ChangeCartUseCase both read it through
            // orderStateHolderProvider.
            38 -> return OrderStateHolder()
            39 -> {
                val deepLinkResolver = singletonComponent.deepLinkResolverProvider.get()
                // This is the com.branotra.sm.deeplink handler, built from the resolver alone.
                // Index 53 builds a different class with the same simple name from
                // com.branotra.sm.ui.deeplink.
                return com.branotra.sm.deeplink.DeepLinkHandler(deepLinkResolver)
            }
            40 -> {
                val uriSupportChecker = singletonComponent.uriSupportCheckerProvider.get()
                val companyStore = singletonComponent.companyStoreProvider.get()
                // DeepLinkResolver decides with two inputs: the URI support checker from index 35
                // and the current CompanyStore.
                return DeepLinkResolver(uriSupportChecker, companyStore)
            }
            // No inputs. SlugProvider and MasterPassManager take it from
            // currentActivityTrackerProvider.
            41 -> return CurrentActivityTracker()
            42 -> {
                val context = singletonComponent.applicationContextModule.applicationContext
                // createLocationManager() is called directly on the component rather than through
                // a provider field. This case gets whatever that factory method returns at the
                // moment it is called.
                val locationManager = singletonComponent.createLocationManager()
                return MapTypeStore(context, locationManager)
            }
            43 -> {
                val context = singletonComponent.applicationContextModule.applicationContext
                // ConnectionResult.SUCCESS is the only result that selects the Google checker. Any
                // other result, such as SERVICE_MISSING or SERVICE_VERSION_UPDATE_REQUIRED, falls
                // through to HuaweiLocationChecker. A device with outdated Play services therefore
                // gets the Huawei path.
                val googleServicesAvailability =
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                return if (googleServicesAvailability == ConnectionResult.SUCCESS) {
                    GpsLocationChecker(context)
                } else {
                    HuaweiLocationChecker(context)
                }
            }
            44 -> {
                val context = singletonComponent.applicationContextModule.applicationContext
                // Same availability test as index 43, run again on its own. Fused location is used
                // only on SUCCESS, and HmsLocationSource is used for every other result.
                val googleServicesAvailability =
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                return if (googleServicesAvailability == ConnectionResult.SUCCESS) {
                    FusedLocationSource(context)
                } else {
                    HmsLocationSource(context)
                }
            }
            45 -> {
                val context = singletonComponent.applicationContextModule.applicationContext
                val appStateRepository = singletonComponent.appStateRepositoryProvider.get()
                val mixpanelTracker = singletonComponent.mixpanelTrackerProvider.get()
                val preferenceHolder = singletonComponent.preferenceHolderProvider.get()
                val analyticsWorker = singletonComponent.analyticsWorkerProvider.get()
                // The observer is given the application context along with app-state, Mixpanel,
                // preference and analytics-worker collaborators, all fetched through providers.
                return AppSessionObserver(context,
                    appStateRepository,
                    mixpanelTracker,
                    preferenceHolder,
                    analyticsWorker)
            }
            46 -> {
                val appStateService = singletonComponent.appStateServiceProvider.get()
                // The repository wraps the AppStateService that index 47 creates on
                // retrofitProvider.
                return AppStateRepository(appStateService)
            }
            47 -> return singletonComponent.retrofitProvider.get().create(AppStateService::class.java)
            48 -> {
                val currentActivityTracker = singletonComponent.currentActivityTrackerProvider.get()
                // SlugProvider derives its value from the activity tracker of index 41, so its
                // output follows whichever activity that tracker holds.
                return SlugProvider(currentActivityTracker)
            }
            49 -> {
                val app = singletonComponent.applicationContextModule.applicationContext
                // GetUserPhoneNumberUseCase is built inline from userRepositoryProvider, not
                // fetched from a provider, so each MasterPassManager gets its own use case.
                val getUserPhoneUseCase = GetUserPhoneNumberUseCase(singletonComponent.userRepositoryProvider.get())
                val currentActivityTracker = singletonComponent.currentActivityTrackerProvider.get()
                val tabResolver = singletonComponent.tabResolverProvider.get()
                return MasterPassManager(app,
                    getUserPhoneUseCase,
                    currentActivityTracker,
                    tabResolver)
            }
            // No inputs. GetCartUseCase, ChangeCartUseCase and UpdateCartInfoScreenUseCase read it
            // through crmServicePolicyProvider.
            50 -> return CrmServicePolicy()
            51 -> return StateEmitter()
            // An application-wide BottomSheetManager. Each call creates a new object, separate
            // from any built by activity index 7.
            52 -> return BottomSheetManager()
            53 -> {
                val app = singletonComponent.applicationContextModule.applicationContext
                // This ui.deeplink handler needs the dispatcher as well as the resolver from index
                // 40, and it keeps the application context.
                val deepLinkDispatcher = singletonComponent.deepLinkDispatcherProvider.get()
                val deepLinkResolver = singletonComponent.deepLinkResolverProvider.get()
                return DeepLinkHandler(
                        app, deepLinkDispatcher, deepLinkResolver
                )
            }
            54 -> {
                val analyticsTracker = singletonComponent.analyticsTrackerProvider.get()
                val permissionStore = singletonComponent.permissionStoreProvider.get()
                // PermissionManager pairs the analytics tracker with the permission store of index
                // 55.
                return PermissionManager(
                        analyticsTracker, permissionStore
                )
            }
            55 -> {
                val sharedPreferences = singletonComponent.sharedPreferencesProvider.get()
                // Wraps sharedPreferencesProvider, the same source used by both PreferenceStore
                // classes. LogoutUseCase also receives it through permissionStoreProvider.
                return PermissionStore(sharedPreferences)
            }
            56 -> {
                val reminderService = singletonComponent.reminderServiceProvider.get()
                // ReminderRepository is built inline, so each ProductReminderManager gets its own
                // repository over the ReminderService that index 57 creates on
                // edgeRetrofitProvider.
                val reminderRepository = ReminderRepository(reminderService)
                return ProductReminderManager(reminderRepository,
                    singletonComponent.analyticsTrackerProvider.get(),
                    singletonComponent.deliveryRecipientHolderProvider.get())
            }
            57 -> return singletonComponent.edgeRetrofitProvider.get().create(ReminderService::class.java)
            58 -> {
                val favouriteService = singletonComponent.favouriteServiceProvider.get()
                // Wraps the edge-side FavouriteService from index 59. Login, registration and
                // RestaurantEventLauncher all read this repository through
                // favouriteRepositoryProvider.
                return FavouriteRepository(favouriteService)
            }
            59 -> return singletonComponent.edgeRetrofitProvider.get().create(FavouriteService::class.java)
            60 -> {
                val service = singletonComponent.productServiceProvider.get()
                // A new SearchErrorHandler is created with every ProductRepository. Error handling
                // state, if any, is not shared with other repositories.
                return ProductRepository(service, SearchErrorHandler())
            }
            61 -> return singletonComponent.retrofitProvider.get().create(ProductService::class.java)
            62 -> {
                val localTexts = singletonComponent.customTextsLocalDataSourceProvider.get()
                val remoteTexts = singletonComponent.customTextsRemoteDataSourceProvider.get()
                // Combines the database-backed local texts of index 63 with the remote texts of
                // index 65.
                return CustomTextsRepository(localTexts, remoteTexts)
            }
            63 -> {
                val appDatabase = singletonComponent.appDatabaseProvider.get()
                val companyStore = singletonComponent.companyStoreProvider.get()
                // Local custom texts read the Room database together with CompanyStore, so what
                // they return can depend on the current company.
                return CustomTextsLocalDataSource(appDatabase, companyStore)
            }
            64 -> {
                val applicationContext = singletonComponent.applicationContextModule.applicationContext.applicationContext
                // The database file is named "app-database". Every Migration returned by
                // Migrations.all.value is spread into addMigrations. If the stored schema version
                // has no migration path and no fallback is set, Room throws when it first opens
                // the file, which happens on first access and not here.
                return Room.databaseBuilder(applicationContext,
                    AppDatabase::class.java,
                    "app-database").addMigrations(*Migrations.all.value).build()
            }
            65 -> {
                val customTextsService = singletonComponent.customTextsServiceProvider.get()
                // Wraps the CustomTextsService that index 66 creates on edgeRetrofitProvider.
                return CustomTextsRemoteDataSource(customTextsService)
            }
            66 -> return singletonComponent.edgeRetrofitProvider.get().create(CustomTextsService::class.java)
            67 -> {
                val context = singletonComponent.applicationContextModule.applicationContext
                val googleServicesAvailability =
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                // Same SUCCESS-only test as indexes 43 and 44. For example, SERVICE_DISABLED gives
                // HMS.
                val mobileServicesProvider = if (googleServicesAvailability == ConnectionResult.SUCCESS) {
                    MobileServiceProvider.MobileServiceType.GMS
                } else {
                    MobileServiceProvider.MobileServiceType.HMS
                }

                return MobileServiceProvider(mobileServicesProvider)
            }
            68 -> {
                val favouritePickUpStoreRepository = singletonComponent.favouritePickUpStoreRepositoryProvider.get()
                val companyStore = singletonComponent.companyStoreProvider.get()
                // The manager keeps favourite pick-up stores through the repository of index 69,
                // together with the current company.
                return FavouritePickUpStoreManager(favouritePickUpStoreRepository, companyStore)
            }
            69 -> {
                val favouritePickUpStoreService = singletonComponent.favouritePickUpStoreServiceProvider.get()
                return FavouritePickUpStoreRepository(favouritePickUpStoreService)
            }
            70 -> return singletonComponent.edgeRetrofitProvider.get().create(FavouritePickUpStoreService::class.java)
            71 -> {
                val favouriteRepository = singletonComponent.favouriteRepositoryProvider.get()
                val analyticsTracker = singletonComponent.analyticsTrackerProvider.get()
                // Joins the favourite repository with analytics for restaurant events.
                return RestaurantEventLauncher(favouriteRepository, analyticsTracker)
            }
            // No inputs.
            72 -> return SharedUtils()
            73 -> {
                val companyStore = singletonComponent.companyStoreProvider.get()
                val preferenceStore = singletonComponent.preferenceStoreProvider.get()
                // The ad display policy is decided from the company and the app.settings
                // PreferenceStore.
                return AdDisplayPolicy(companyStore, preferenceStore)
            }
            74 -> {
                singletonComponent.sharedPreferencesProvider.get()
                return ToastMessageHelper()
            }
            75 -> {
                val companyStore = singletonComponent.companyStoreProvider.get()
                val recipientHolder = singletonComponent.deliveryRecipientHolderProvider.get()
                // Like index 42, uses the component's factory methods for the location manager and
                // deliveries repository instead of provider fields.
                val createLocationManager = singletonComponent.createLocationManager()
                val createDeliveriesRepository = singletonComponent.createDeliveriesRepository()
                return GetEtaUseCase(companyStore,
                    recipientHolder,
                    createLocationManager,
                    createDeliveriesRepository)
            }
            76 -> return singletonComponent.edgeRetrofitProvider.get().create(DeliveriesService::class.java)
            77 -> {
                val analyticsTracker = singletonComponent.analyticsTrackerProvider.get()
                // Batches banner-seen events before handing them to the analytics tracker from
                // index 0.
                return BannerSeenEventBatcher(analyticsTracker)
            }
            78 -> {
                val companyStore = singletonComponent.companyStoreProvider.get()
                // CompanyHolder wraps CompanyStore from index 2.
                return CompanyHolder(companyStore)
            }
            // No inputs.
            79 -> return BannerItem()
            80 -> {
                val userEdgeService = singletonComponent.userEdgeServiceProvider.get()
                val userRemoteDataSource = singletonComponent.userRemoteDataSourceProvider.get()
                val userLocalDataSource = singletonComponent.userLocalDataSourceProvider.get()
                val handler = VerifyResetPasswordEmailErrorHandler()
                // The edge repository gets both user data sources and a new
                // VerifyResetPasswordEmailErrorHandler. The remote source is the one from index 8,
                // which already holds userEdgeService, so that service reaches this repository
                // twice.
                return UserEdgeRepository(
                        userEdgeService,
                        userRemoteDataSource,
                        userLocalDataSource,
                        handler
                )
            }
            81 -> {
                val screenViewService = singletonComponent.screenViewServiceProvider.get()
                // Wraps the ScreenViewService from index 82.
                return ScreenViewRepository(screenViewService)
            }
            82 -> return singletonComponent.retrofitProvider.get().create(ScreenViewService::class.java)
            83 -> {
                val locationRepository = singletonComponent.locationRepositoryProvider.get()
                // The cache helper sits over LocationRepository (index 84) and reaches data only
                // through that repository.
                return LocationInfoCacheHelper(locationRepository)
            }
            84 -> {
                val locationService = singletonComponent.locationServiceProvider.get()
                val locationInfoLocalDataSource = singletonComponent.locationInfoLocalDataSourceProvider.get()
                val locationInfoRemoteDataSource = singletonComponent.locationInfoRemoteDataSourceProvider.get()
                // locationService is passed both directly and inside the remote data source of
                // index 87, so the repository and its remote source call the same edge-side
                // service.
                return LocationRepository(
                        locationService,
                        locationInfoLocalDataSource,
                        locationInfoRemoteDataSource
                )
            }
            85 -> return singletonComponent.edgeRetrofitProvider.get().create(LocationService::class.java)
            // No inputs.
            86 -> return LocationInfoLocalDataSource()
            87 -> {
                val locationService = singletonComponent.locationServiceProvider.get()
                return LocationInfoRemoteDataSource(locationService)
            }
            88 -> {
                val userEdgeRepository = singletonComponent.userEdgeRepositoryProvider.get()
                val authenticationRepository = singletonComponent.authenticationRepositoryProvider.get()
                val getUserUseCase = singletonComponent.getUserUseCaseProvider.get()
                val getCartUseCase = singletonComponent.getCartUseCaseProvider.get()
                val analyticsTracker = singletonComponent.analyticsTrackerProvider.get()
                val deliveryRecipientHolder = singletonComponent.deliveryRecipientHolderProvider.get()
                val searchFilterState = singletonComponent.searchFilterStateProvider.get()
                val cookieJar = singletonComponent.cookieJarProvider.get()
                val getSelectedAddressUseCase = singletonComponent.getSelectedAddressUseCaseProvider.get()
                val permissionStore = singletonComponent.permissionStoreProvider.get()
                // Logout needs ten collaborators, among them the cookie jar, the permission store
                // and SearchFilterState. It can reach cookies, permissions and filter state along
                // with user and cart data.
                return LogoutUseCase(
                        userEdgeRepository,
                        authenticationRepository,
                        getUserUseCase,
                        getCartUseCase,
                        analyticsTracker,
                        deliveryRecipientHolder,
                        searchFilterState,
                        cookieJar,
                        getSelectedAddressUseCase,
                        permissionStore
                )
            }
            89 -> {
                val authenticationService = singletonComponent.authenticationServiceProvider.get()
                val registerErrorHandler = RegisterErrorHandler()
                val localDataSource = singletonComponent.userLocalDataSourceProvider.get()
                // The register error handler is created per repository. The local data source is
                // the shared one from userLocalDataSourceProvider.
                return AuthenticationRepository(
                        authenticationService, registerErrorHandler, localDataSource
                )
            }
            90 -> return singletonComponent.edgeRetrofitProvider.get().create(AuthenticationService::class.java)
            91 -> {
                val userRepository = singletonComponent.userRepositoryProvider.get()
                val userEdgeRepository = singletonComponent.userEdgeRepositoryProvider.get()
                // GetUserUseCase reads from both user repositories, the base one of index 7 and
                // the edge one of index 80.
                return GetUserUseCase(userRepository, userEdgeRepository)
            }
            92 -> {
                val cartSubject = singletonComponent.cartSubjectProvider.get()
                val productQuantitySubject = singletonComponent.productQuantitySubjectProvider.get()
                val priorityItemClickedSubject = singletonComponent.priorityItemClickedSubjectProvider.get()
                val cartRepository = singletonComponent.cartRepositoryProvider.get()
                val giveAwayProductClickedSubject = singletonComponent.giveAwayProductClickedSubjectProvider.get()
                val crmServicePolicy = singletonComponent.crmServicePolicyProvider.get()
                // GetCartUseCase reads its subjects from the providers (cart, product quantity,
                // priority item, give-away click). The change-cart, reset and checkout use cases
                // take their subjects from the same provider fields, so they and this use case
                // observe and push to shared streams.
                return GetCartUseCase(
                        cartSubject,
                        productQuantitySubject,
                        priorityItemClickedSubject,
                        cartRepository,
                        giveAwayProductClickedSubject,
                        crmServicePolicy
                )
            }
            // Typed as Any. A BehaviorSubject replays its latest item to new subscribers.
            93 -> return BehaviorSubject.create<Any>()
            // PublishSubject sends only items emitted after a subscriber joins. Nothing is
            // replayed, so an event fired before subscription is lost to that subscriber.
            94 -> return PublishSubject.create<Any>()
            95 -> return PublishSubject.create<Any>()
            96 -> {
                val cartService = singletonComponent.cartServiceProvider.get()
                val unAvailableItemsErrorHandler = UnAvailableItemsErrorHandler()
                val cartErrorHandler = CartErrorHandler()
                // Two new error handlers per repository. UnAvailableItemsErrorHandler and
                // CartErrorHandler are not fetched from providers.
                return CartRepository(cartService, unAvailableItemsErrorHandler, cartErrorHandler)
            }
            97 -> return singletonComponent.retrofitProvider.get().create(CartService::class.java)
            // Another untyped PublishSubject with the same no-replay rule as indexes 94 and 95.
            98 -> return PublishSubject.create<Any>()
            99 -> {
                val locationRepository = singletonComponent.locationRepositoryProvider.get()
                // GetSelectedAddressUseCase reads through LocationRepository (index 84).
                return GetSelectedAddressUseCase(locationRepository)
            }
            else -> throw AssertionError(index)
        }
    }

    /**
     * Dispatches on group first and index second. Group 0 always goes to the activity table. Every
     * other group value, including negative ones, goes to the singleton table. The provider does
     * no caching of its own, so each get() runs the chosen branch again.
     */
    override fun get(): Any {
        when (group) {
            0 -> return provideActivityDependency()
            else -> {
                // A non-zero group must be paired with an AppDependencies. Any other
                // component type makes this cast throw ClassCastException before the index is
                // checked.
                val singletonComponent = component as AppDependencies
                // Integer division buckets the index by hundreds. For example, 157 / 100 = 1, so
                // 157 lands in the inline block and returns GetCheckoutEtaUseCase, and 45 / 100 =
                // 0, so 45 goes to provideSingletonDependency. Kotlin rounds toward zero, so -150
                // / 100 = -1 falls to the outer else and throws.
                return when (index / 100) {
                    0 -> provideSingletonDependency()
                    // Indexes 100 to 199 are built inline. Each branch is a single expression, and
                    // its value becomes the result of the when.
                    1 -> when (index) {
                        100 -> ClaimRepository(singletonComponent.claimServiceProvider.get())
                        101 -> singletonComponent.edgeRetrofitProvider.get().create(ClaimService::class.java)
                        102 -> MoneyRepository(singletonComponent.moneyServiceProvider.get())
                        103 -> singletonComponent.edgeRetrofitProvider.get().create(MoneyService::class.java)
                        104 -> BehaviorSubject.create<Any>()
                        105 -> {
                            val agreementUserEdgeService = singletonComponent.agreementUserEdgeServiceProvider.get()
                            val agreementService = singletonComponent.agreementServiceProvider.get()
                            AgreementRepository(agreementUserEdgeService, agreementService)
                        }
                        106 -> singletonComponent.edgeRetrofitProvider.get().create(AgreementUserEdgeService::class.java)
                        107 -> singletonComponent.retrofitProvider.get().create(AgreementService::class.java)
                        108 -> {
                            val lotteryService = singletonComponent.lotteryServiceProvider.get()
                            val lotteryServiceWithUserEdge = singletonComponent.lotteryServiceWithUserEdgeProvider.get()
                            LotteryRepository(lotteryService, lotteryServiceWithUserEdge)
                        }
                        109 -> singletonComponent.retrofitProvider.get().create(LotteryService::class.java)
                        110 -> singletonComponent.edgeRetrofitProvider.get().create(LotteryServiceWithUserEdge::class.java)
                        111 -> LotteryChangeCartUseCase(
                                singletonComponent.cartSubjectProvider.get(),
                                singletonComponent.productQuantitySubjectProvider.get(),
                                singletonComponent.openCartSubjectProvider.get(),
                                singletonComponent.cartRepositoryProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.giveAwayProductClickedSubjectProvider.get(),
                                singletonComponent.dvkProductClickedSubjectProvider.get(),
                                singletonComponent.uniqueIdGeneratorProvider.get()
                        )
                        112 -> PublishSubject.create<Any>()
                        113 -> PublishSubject.create<Any>()
                        114 -> DeliveryAddressRepository(singletonComponent.deliveryAddressServiceProvider.get(), AddressMapper())
                        115 -> singletonComponent.edgeRetrofitProvider.get().create(DeliveryAddressService::class.java)
                        116 -> SelectLocationPreferenceUseCase(
                                singletonComponent.cartSubjectProvider.get(),
                                singletonComponent.productQuantitySubjectProvider.get(),
                                singletonComponent.locationRepositoryProvider.get(),
                                singletonComponent.cartRepositoryProvider.get(),
                                singletonComponent.giveAwayProductClickedSubjectProvider.get(),
                                singletonComponent.userRepositoryProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get()
                        )
                        // RequestResponseHandler is obtained through its own static get(), not
                        // through a constructor.
                        117 -> RequestResponseHandler.get()
                        118 -> InvoiceAddressRepository(singletonComponent.invoiceAddressServiceProvider.get())
                        119 -> singletonComponent.edgeRetrofitProvider.get().create(InvoiceAddressService::class.java)
                        120 -> GetCartCustomTextUseCase(singletonComponent.customTextsRepositoryProvider.get())
                        121 -> CreateAnonymousCheckoutUseCase(
                                singletonComponent.cartSubjectProvider.get(),
                                singletonComponent.createCheckoutRepository(),
                                singletonComponent.giveAwayProductClickedSubjectProvider.get(),
                                singletonComponent.companyStoreProvider.get()
                        )
                        122 -> CheckoutRemoteDataSource(singletonComponent.checkoutServiceProvider.get())
                        123 -> singletonComponent.retrofitProvider.get().create(CheckoutService::class.java)
                        124 -> {
                            val preferenceStore = singletonComponent.preferenceStoreProvider.get()
                            val cookieJar = singletonComponent.cookieJarProvider.get()
                            // cookieClient is assigned after construction with the TabResolver.
                            // The helper holds the cookie jar and preference store from the start,
                            // and gains the resolver before it is returned.
                            SessionCookieHelper(preferenceStore, cookieJar).apply {
                                cookieClient = singletonComponent.tabResolverProvider.get()
                            }
                        }
                        125 -> LoginOnWebUseCase(
                                singletonComponent.userEdgeRepositoryProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get(),
                                singletonComponent.getCartUseCaseProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.favouriteRepositoryProvider.get(),
                                singletonComponent.deliveryRecipientHolderProvider.get(),
                                singletonComponent.marketingCloudManagerProvider.get(),
                                singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.favouritePickUpStoreManagerProvider.get()
                        )
                        126 -> RegisterOnWebUseCase(
                                singletonComponent.userEdgeRepositoryProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get(),
                                singletonComponent.getCartUseCaseProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.favouriteRepositoryProvider.get(),
                                singletonComponent.marketingCloudManagerProvider.get(),
                                singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.favouritePickUpStoreManagerProvider.get()
                        )
                        127 -> BannerRepository(singletonComponent.bannerServiceProvider.get())
                        128 -> singletonComponent.retrofitProvider.get().create(BannerService::class.java)
                        // Changing company touches nine collaborators, among them
                        // FirebaseAnalytics, user data, the state-pack use case (index 130) and
                        // the nearest-location use case (index 132).
                        129 -> ChangeCompanyUseCase(
                                singletonComponent.companyStoreProvider.get(),
                                singletonComponent.userRepositoryProvider.get(),
                                singletonComponent.firebaseAnalyticsProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.preferenceStoreProvider.get(),
                                singletonComponent.getStatePackItemsUseCaseProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get(),
                                singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.setNearestLocationUseCaseProvider.get()
                        )
                        // createStateRepository() is called directly on the component, as
                        // createCheckoutRepository() and createMoneyPayRepository() are in other
                        // branches.
                        130 -> GetStatePackItemsUseCase(singletonComponent.createStateRepository())
                        131 -> singletonComponent.edgeRetrofitProvider.get().create(StateService::class.java)
                        132 -> SetNearestLocationUseCase(
                                singletonComponent.deliveryAddressRepositoryProvider.get(),
                                singletonComponent.locationRepositoryProvider.get()
                        )
                        133 -> {
                            val foodService = singletonComponent.foodServiceProvider.get()
                            val foodBffService = singletonComponent.foodBffServiceProvider.get()
                            val storeFeedbackService = singletonComponent.storeFeedbackServiceProvider.get()
                            FoodRepository(foodService, foodBffService, storeFeedbackService)
                        }
                        134 -> singletonComponent.retrofitProvider.get().create(FoodService::class.java)
                        135 -> singletonComponent.bffRetrofitProvider.get().create(FoodBffService::class.java)
                        136 -> {
                            val client = singletonComponent.okHttpClientProvider.get()
                            val gson = singletonComponent.gsonProvider.get()
                            val tabResolver = singletonComponent.tabResolverProvider.get()
                            val baseUrl = tabResolver.resolve().baseUrl()
                            // Same configuration as index 28: NullGsonConverterFactory,
                            // NetworkResultCallAdapterFactory, the shared client, and a base URL
                            // resolved once at build time.
                            Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(NullGsonConverterFactory.create(
                                    gson)).addCallAdapterFactory(NetworkResultCallAdapterFactory.create()).client(client).build()
                        }
                        137 -> singletonComponent.edgeRetrofitProvider.get().create(StoreFeedbackService::class.java)
                        138 -> BehaviorSubject.create<Any>()
                        139 -> CampaignRepository(singletonComponent.campaignServiceProvider.get())
                        140 -> singletonComponent.retrofitProvider.get().create(CampaignService::class.java)
                        141 -> StoryConfigProvider(
                                singletonComponent.applicationContextModule.applicationContext,
                                singletonComponent.companyStoreProvider.get(),
                                singletonComponent.userRepositoryProvider.get()
                        )
                        // ChangeCartUseCase takes fifteen collaborators, including every
                        // cart-related subject and OrderStateHolder. It is the cart use case wired
                        // to the most streams in this table.
                        142 -> ChangeCartUseCase(
                                singletonComponent.cartSubjectProvider.get(),
                                singletonComponent.productQuantitySubjectProvider.get(),
                                singletonComponent.openCartSubjectProvider.get(),
                                singletonComponent.priorityItemClickedSubjectProvider.get(),
                                singletonComponent.cartRepositoryProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.giveAwayProductClickedSubjectProvider.get(),
                                singletonComponent.dvkProductClickedSubjectProvider.get(),
                                singletonComponent.cartUpdatedSubjectProvider.get(),
                                singletonComponent.deliveryRecipientHolderProvider.get(),
                                singletonComponent.crmServicePolicyProvider.get(),
                                singletonComponent.uniqueIdGeneratorProvider.get(),
                                singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.orderStateHolderProvider.get(),
                                singletonComponent.companyStoreProvider.get()
                        )
                        143 -> PublishSubject.create<Any>()
                        144 -> UpdateCartInfoScreenUseCase(
                                singletonComponent.crmServicePolicyProvider.get(),
                                singletonComponent.cartRepositoryProvider.get(),
                                singletonComponent.productQuantitySubjectProvider.get(),
                                singletonComponent.priorityItemClickedSubjectProvider.get(),
                                singletonComponent.dvkProductClickedSubjectProvider.get(),
                                singletonComponent.cartSubjectProvider.get()
                        )
                        // Checkout creation calls createCheckoutRepository() directly. Indexes
                        // 121, 145, 146 and 199 all do this.
                        145 -> CreateCheckoutUseCase(
                                singletonComponent.cartSubjectProvider.get(),
                                singletonComponent.createCheckoutRepository(),
                                singletonComponent.giveAwayProductClickedSubjectProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get(),
                                singletonComponent.companyStoreProvider.get(),
                                singletonComponent.deliveryRecipientHolderProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get()
                        )
                        146 -> CreateAdditionCheckoutUseCase(
                                singletonComponent.cartSubjectProvider.get(),
                                singletonComponent.createCheckoutRepository(),
                                singletonComponent.giveAwayProductClickedSubjectProvider.get()
                        )
                        147 -> ResetCartUseCase(
                                singletonComponent.cartSubjectProvider.get(),
                                singletonComponent.productQuantitySubjectProvider.get(),
                                singletonComponent.cartRepositoryProvider.get(),
                                singletonComponent.giveAwayProductClickedSubjectProvider.get()
                        )
                        148 -> RecommendationsRepository(singletonComponent.recommendationRemoteDataSourceProvider.get())
                        149 -> RecommendationRemoteDataSource(singletonComponent.recommendationsServiceProvider.get())
                        150 -> singletonComponent.retrofitProvider.get().create(RecommendationsService::class.java)
                        151 -> singletonComponent.retrofitProvider.get().create(ButtonClickService::class.java)
                        152 -> singletonComponent.retrofitProvider.get().create(CategoryService::class.java)
                        153 -> AccountRepository(singletonComponent.accountServiceProvider.get())
                        154 -> singletonComponent.edgeRetrofitProvider.get().create(AccountService::class.java)
                        155 -> GetMoneyPayAccessTokenUseCase(singletonComponent.createMoneyPayRepository())
                        156 -> singletonComponent.retrofitProvider.get().create(MoneyPayService::class.java)
                        157 -> GetCheckoutEtaUseCase(singletonComponent.createDeliveriesRepository())
                        158 -> {
                            val orderService = singletonComponent.orderServiceProvider.get()
                            val orderBFFService = singletonComponent.orderBffServiceProvider.get()
                            OrderRepository(orderService, orderBFFService)
                        }
                        159 -> singletonComponent.retrofitProvider.get().create(OrderService::class.java)
                        160 -> singletonComponent.bffRetrofitProvider.get().create(OrderBFFService::class.java)
                        161 -> BehaviorSubject.create<Any>()
                        162 -> GetMoneyPayLoanAccessTokenUseCase(singletonComponent.createMoneyPayRepository())
                        163 -> singletonComponent.edgeRetrofitProvider.get().create(NewSurveyService::class.java)
                        164 -> singletonComponent.edgeRetrofitProvider.get().create(NpsService::class.java)
                        165 -> singletonComponent.retrofitProvider.get().create(GartaRoService::class.java)
                        166 -> ProductNoteUpdater(
                                singletonComponent.cartRepositoryProvider.get(),
                                singletonComponent.getCartUseCaseProvider.get()
                        )
                        167 -> singletonComponent.retrofitProvider.get().create(DynamicPageService::class.java)
                        168 -> singletonComponent.edgeRetrofitProvider.get().create(FavoriteDynamicPageService::class.java)
                        169 -> CompleteRegistrationUseCase(
                                singletonComponent.getCartUseCaseProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get(),
                                singletonComponent.userEdgeRepositoryProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.favouriteRepositoryProvider.get(),
                                singletonComponent.marketingCloudManagerProvider.get(),
                                singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.favouritePickUpStoreManagerProvider.get()
                        )
                        170 -> {
                            val inboxService = singletonComponent.inboxServiceProvider.get()
                            val inboxUserEdgeService = singletonComponent.inboxUserEdgeServiceProvider.get()
                            InboxRepository(inboxService, inboxUserEdgeService)
                        }
                        171 -> singletonComponent.retrofitProvider.get().create(InboxService::class.java)
                        172 -> singletonComponent.edgeRetrofitProvider.get().create(InboxUserEdgeService::class.java)
                        173 -> singletonComponent.edgeRetrofitProvider.get().create(FeedbackUserEdgeService::class.java)
                        174 -> FaqRepository(singletonComponent.faqServiceProvider.get())
                        175 -> singletonComponent.edgeRetrofitProvider.get().create(FaqService::class.java)
                        176 -> singletonComponent.edgeRetrofitProvider.get().create(ImpressionService::class.java)
                        177 -> {
                            val foodCartService = singletonComponent.foodCartServiceProvider.get()
                            val foodBffService = singletonComponent.foodBffServiceProvider.get()
                            FoodCartRepository(foodCartService, foodBffService)
                        }
                        178 -> singletonComponent.retrofitProvider.get().create(FoodCartService::class.java)
                        179 -> PublishSubject.create<Any>()
                        // The food cart change use case pushes through foodCartSubjectProvider and
                        // foodCartMessageSubjectProvider, apart from the grocery cart subjects.
                        180 -> FoodChangeCartUseCase(
                                singletonComponent.foodRepositoryProvider.get(),
                                singletonComponent.foodCartRepositoryProvider.get(),
                                singletonComponent.foodCartSubjectProvider.get(),
                                singletonComponent.foodCartMessageSubjectProvider.get(),
                                singletonComponent.getStarDiscountStoreProgressUseCaseProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get()
                        )
                        181 -> GetStarDiscountStoreProgressUseCase(singletonComponent.foodRepositoryProvider.get())
                        182 -> SupportItemsBuilder(singletonComponent.companyStoreProvider.get())
                        183 -> AllCuisinesAndPaymentMethodsManager(singletonComponent.foodRepositoryProvider.get())
                        184 -> GetActiveOrdersUseCase(
                                singletonComponent.orderRepositoryProvider.get(),
                                singletonComponent.companyStoreProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get()
                        )
                        185 -> GetUnratedOrdersUseCase(
                                singletonComponent.orderRepositoryProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get()
                        )
                        186 -> {
                            val appDatabase = singletonComponent.appDatabaseProvider.get()
                            val companyStore = singletonComponent.companyStoreProvider.get()
                            val searchService = singletonComponent.searchServiceProvider.get()
                            SearchRepository(appDatabase, companyStore, searchService)
                        }
                        187 -> singletonComponent.retrofitProvider.get().create(SearchService::class.java)
                        188 -> GeocoderDataSource(singletonComponent.geocoderProvider.get())
                        // The Geocoder is fixed to the Turkish locale (language "tr", country
                        // "TR"), so addresses it returns use that locale whatever the device
                        // setting.
                        189 -> Geocoder(singletonComponent.applicationContextModule.applicationContext, Locale("tr", "TR"))
                        190 -> singletonComponent.edgeRetrofitProvider.get().create(GuideService::class.java)
                        191 -> singletonComponent.edgeRetrofitProvider.get().create(LiveChatService::class.java)
                        192 -> singletonComponent.bffRetrofitProvider.get().create(StarDiscountService::class.java)
                        193 -> AppSettingsMapper(singletonComponent.searchFilterStateProvider.get())
                        194 -> CompanyRepository(singletonComponent.showCasesServiceProvider.get())
                        195 -> singletonComponent.retrofitProvider.get().create(ShowCasesService::class.java)
                        196 -> singletonComponent.edgeRetrofitProvider.get().create(SurveyService::class.java)
                        197 -> GetKurbanProductsUseCase(
                                singletonComponent.productRepositoryProvider.get(),
                                singletonComponent.getCartUseCaseProvider.get()
                        )
                        198 -> RecommendProductsUseCase(
                                RecommendProductsRepository(singletonComponent.productServiceProvider.get())
                        )
                        // Takes the same seven kinds of dependency as index 145, but passes
                        // analyticsTracker before deliveryRecipientHolder. The argument order must
                        // follow this class's constructor, not CreateCheckoutUseCase's.
                        199 -> CreateCheckoutUseCaseOldVersion(
                                singletonComponent.cartSubjectProvider.get(),
                                singletonComponent.createCheckoutRepository(),
                                singletonComponent.giveAwayProductClickedSubjectProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get(),
                                singletonComponent.companyStoreProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.deliveryRecipientHolderProvider.get()
                        )
                        else -> throw AssertionError(index)
                    }
                    // Indexes 200 to 222 are the last bucket. 223 to 299 reach the inner else and
                    // throw AssertionError(index). 300 and above have a quotient of 3 or more and
                    // throw from the outer else.
                    2 -> when (index) {
                        // Login needs ten collaborators. It shares userEdgeRepository,
                        // getUserUseCase, getCartUseCase and the favourite collaborators with the
                        // web login and registration flows.
                        200 -> LoginUseCase(
                                singletonComponent.userEdgeRepositoryProvider.get(),
                                singletonComponent.authenticationRepositoryProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get(),
                                singletonComponent.getCartUseCaseProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.favouriteRepositoryProvider.get(),
                                singletonComponent.deliveryRecipientHolderProvider.get(),
                                singletonComponent.marketingCloudManagerProvider.get(),
                                singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.favouritePickUpStoreManagerProvider.get()
                        )
                        201 -> GetLotteryGeneralWinnerAdapterItemsUseCase(singletonComponent.lotteryRepositoryProvider.get())
                        202 -> singletonComponent.retrofitProvider.get().create(OnBoardingService::class.java)
                        203 -> LoyaltyProgramsRepository(singletonComponent.loyaltyProgramsServiceProvider.get())
                        204 -> singletonComponent.edgeRetrofitProvider.get().create(LoyaltyProgramsService::class.java)
                        205 -> EnforcementRepository(singletonComponent.enforcementServiceProvider.get())
                        206 -> singletonComponent.edgeRetrofitProvider.get().create(EnforcementService::class.java)
                        207 -> GetWalletProfileUseCase(singletonComponent.createMoneyPayRepository())
                        208 -> PickUpStoreRepository(singletonComponent.pickUpStoreServiceProvider.get())
                        209 -> singletonComponent.edgeRetrofitProvider.get().create(PickUpStoreService::class.java)
                        210 -> ProductDetailOptionUseCase(singletonComponent.productRepositoryProvider.get())
                        211 -> singletonComponent.retrofitProvider.get().create(PulpoARService::class.java)
                        // RegisterUseCase takes authenticationRepository but not
                        // userEdgeRepository, unlike the login flows above it.
                        212 -> RegisterUseCase(
                                singletonComponent.authenticationRepositoryProvider.get(),
                                singletonComponent.getCartUseCaseProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.favouriteRepositoryProvider.get(),
                                singletonComponent.marketingCloudManagerProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get(),
                                singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.favouritePickUpStoreManagerProvider.get()
                        )
                        // Resetting the phone number reloads user, cart and favourites through the
                        // same providers that the login flows use.
                        213 -> ResetPhoneNumberUseCase(
                                singletonComponent.userEdgeRepositoryProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get(),
                                singletonComponent.getCartUseCaseProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.favouriteRepositoryProvider.get(),
                                singletonComponent.favouritePickUpStoreManagerProvider.get()
                        )
                        // SearchAreaState keeps the deep-link dispatcher, the same source handed
                        // to the ui.deeplink handler of index 53.
                        214 -> SearchAreaState(singletonComponent.deepLinkDispatcherProvider.get())
                        215 -> GetServiceSelectionCustomTextsUseCase(singletonComponent.customTextsRepositoryProvider.get())
                        216 -> AudiencesRepository(singletonComponent.audiencesServiceProvider.get())
                        217 -> singletonComponent.retrofitProvider.get().create(AudiencesService::class.java)
                        218 -> IntroShownStore(singletonComponent.preferenceStoreProvider.get())
                        219 -> singletonComponent.edgeRetrofitProvider.get().create(DeviceService::class.java)
                        // No inputs.
                        220 -> SheetLists()
                        221 -> GameRepository(singletonComponent.gameServiceProvider.get())
                        222 -> singletonComponent.edgeRetrofitProvider.get().create(GameService::class.java)
                        else -> throw AssertionError(index)
                    }
                    else -> throw AssertionError(index)
                }
            }
        }
    }
}
