/*
 * Builds the service selection, search, product search, chef recommendation and screen view view
 * models by passing their arguments straight to each constructor. The class has no fields, so
 * every call returns a new instance and any sharing or scoping is left to the caller.
 */
package com.branotra.sm.ui.serviceselection;

import app.address.AddressSelectionManager;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.RequestResponseHandler;
import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.company.domain.GetServiceSelectionCustomTextsUseCase;
import com.branotra.sm.data.food.FoodRepository;
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase;
import com.branotra.sm.data.introduction.onboarding.GetIntroductionUseCase;
import com.branotra.sm.data.repository.AudiencesRepository;
import com.branotra.sm.data.repository.BannerRepository;
import com.branotra.sm.data.repository.CompanyRepository;
import com.branotra.sm.data.repository.DeliveryAddressRepository;
import com.branotra.sm.data.repository.DynamicPageRepository;
import com.branotra.sm.data.repository.MoneyPayRepository;
import com.branotra.sm.data.repository.ProductRepository;
import com.branotra.sm.data.repository.GartaRoRepository;
import com.branotra.sm.data.search.SearchRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.deeplink.DeepLinkHandler;
import com.branotra.sm.ui.serviceselection.search.ProductSearchesViewModel;
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchViewModel;
import com.branotra.sm.ui.gartaro.ChefRecommendationViewModel;
import app.endpoints.TabResolver;
import app.search.state.SearchFilterState;
import dagger.internal.Provider;
import app.navigation.UniqueIdGenerator;
import app.order.state.OrderStateHolder;
import app.ui.misc.ScreenViewViewModel;
import app.settings.PreferenceStore;

/** Creates the view models used by the service selection screens. */
public abstract class ServiceSelectionFactory implements Provider {
    /**
     * All eighteen dependencies are forwarded in the order of this parameter list, so any change
     * to the ServiceSelectionViewModel constructor must be mirrored here and at every caller.
     */
    public static ServiceSelectionViewModel createServiceSelectionViewModel(
            AddressSelectionManager addressSelectionManager, ChangeCompanyUseCase changeCompanyUseCase,
            GetServiceSelectionCustomTextsUseCase getServiceSelectionCustomTextsUseCase,
            BannerRepository bannerRepository, TabResolver tabResolver, GetUserUseCase getUserUseCase,
            CompanyRepository companyRepository, UniqueIdGenerator uniqueIdGenerator,
            RequestResponseHandler requestResponseHandler, PreferenceStore preferenceStore,
            AudiencesRepository audiencesRepository, DeliveryAddressRepository deliveryAddressRepository,
            CompanyStore companyStore, MoneyPayRepository moneyPayRepository,
            DynamicPageRepository dynamicPageRepository, DeepLinkHandler deepLinkDispatcher,
            SearchFilterState searchFilterState, GetIntroductionUseCase getIntroductionUseCase) {
        // No argument is checked or transformed, so a null dependency reaches the constructor as
        // is.
        return new ServiceSelectionViewModel(addressSelectionManager, changeCompanyUseCase,
                getServiceSelectionCustomTextsUseCase, bannerRepository, tabResolver, getUserUseCase,
                companyRepository, uniqueIdGenerator, requestResponseHandler, preferenceStore, audiencesRepository,
                deliveryAddressRepository, companyStore, moneyPayRepository, dynamicPageRepository,
                deepLinkDispatcher, searchFilterState, getIntroductionUseCase);
    }

    /**
     * The nine dependencies go to ServiceSelectionSearchViewModel by position. The address manager
     * is written with its full package name but is the same type as the imported one used above.
     */
    public static ServiceSelectionSearchViewModel createServiceSelectionSearchViewModel(
            GetCartUseCase getCartUseCase, ProductRepository productRepository, FoodRepository foodRepository,
            ChangeCompanyUseCase changeCompanyUseCase, CompanyStore companyStore, AnalyticsTracker analyticsTracker,
            UniqueIdGenerator uniqueIdGenerator, RequestResponseHandler requestResponseHandler,
            app.address.AddressSelectionManager addressSelectionManager) {
        return new ServiceSelectionSearchViewModel(getCartUseCase, productRepository, foodRepository,
                changeCompanyUseCase, companyStore, analyticsTracker, uniqueIdGenerator, requestResponseHandler,
                addressSelectionManager);
    }

    /**
     * Builds a ProductSearchesViewModel from the search and product repositories, in that order.
     */
    public static ProductSearchesViewModel createProductSearchesViewModel(SearchRepository searchRepository,
            ProductRepository productRepository) {
        return new ProductSearchesViewModel(searchRepository, productRepository);
    }

    /**
     * Despite the method name, the result is a ChefRecommendationViewModel built from the
     * repository and the order state holder.
     */
    public static ChefRecommendationViewModel createGartaRoProvider(GartaRoRepository gartaRoRepository,
            OrderStateHolder orderStateHolder) {
        return new ChefRecommendationViewModel(gartaRoRepository, orderStateHolder);
    }

    /**
     * Takes no dependencies, so each call simply returns a fresh ScreenViewViewModel.
     */
    public static ScreenViewViewModel createScreenViewViewModel() {
        return new ScreenViewViewModel();
    }
}
