package app.search.state;

import app.company.NewCompanyAgreement;
import app.company.UpdateType;

import com.branotra.sm.data.CompanyStore;

import java.util.HashSet;

public final class SearchFilterState {

    /**
     * Raw HashSet, so element types are unchecked.
     */
    public final HashSet selectedIds;
    public boolean isEnabled;
    public String query;
    public String category;
    public boolean isRefreshing;
    public final NewCompanyAgreement config;
    public boolean showSuggestions;
    public boolean showHistory;
    public boolean showImages;
    public boolean showPrice;
    public boolean showRating;
    public boolean showDelivery;
    public boolean showBadge;
    public UpdateType sortType = UpdateType.NONE;
    public boolean hasMore;
    /** Set on logout so the next screen reloads the user state. */
    public boolean needsRefresh;
    /** The service selection screen shows its pay-with-QR row. */
    public boolean isQrEnabled;
    /** The service selection screen may offer the notification permission dialog. */
    public boolean isNotificationDialogEnabled;
    /** The service selection screen may queue its login card (cleared when the user dismisses it). */
    public boolean isLoginCanceled = true;
    /** The service selection screen may queue its notification permission card (cleared when dismissed). */
    public boolean isPermissionCanceled = true;
    /** The home may show its region tooltip once (cleared when shown). */
    public boolean regionTooltipShown;
    /** The companies whose home footer was already shown in this session (shown once per company). */
    public final HashSet<CompanyStore.CompanyType> shownCompanies = new HashSet<>();
    /** A region prompt waits to be shown before the home loads. */
    public boolean isRegionPromptPending;
    /** Set once an OTP login succeeds in this session. */
    public boolean isLoggedIn;

    /**
     * Display toggles, suggestions and history start on. Query and category start empty rather
     * than null. isEnabled, isRefreshing and hasMore start false.
     */
    public SearchFilterState(NewCompanyAgreement config) {
        this.config = config;
        this.showImages = true;
        this.showPrice = true;
        this.showRating = true;
        this.showDelivery = true;
        this.showBadge = true;
        this.query = "";
        this.category = "";
        this.showSuggestions = true;
        this.showHistory = true;
        this.selectedIds = new HashSet();
    }
}
