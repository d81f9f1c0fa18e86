package app.address;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.address.mapper.AddressMapper;
import com.branotra.sm.data.model.response.location.Address;
import com.branotra.sm.data.user.model.LocationInfo;

/**
 * Holds the current address. Changes can be published on selectionSubject.
 */
public final class AddressSelectionManager {
    public final io.reactivex.subjects.BehaviorSubject selectionSubject;
    public final AddressMapper addressMapper;
    public final CompanyStore companyStore;
    public boolean initialized;
    public boolean restored;
    public Address selectedAddress;
    // Set while an address save is in flight (cleared by the add-location flow once it is saved).
    public boolean isPending;
    /** The popup banner number last shown; the search screen clears it when it switches company. */
    public Integer popupNumber;
    /**
     * True once the selected delivery point's service area changed (the region screen leaves on it).
     * GUESS: another version's stream; nothing in this version sets it yet.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> serviceAreaChanged =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public AddressSelectionManager(io.reactivex.subjects.BehaviorSubject selectionSubject, AddressMapper addressMapper, CompanyStore companyStore) {
        this.selectionSubject = selectionSubject;
        this.addressMapper = addressMapper;
        this.companyStore = companyStore;
    }

    public final Long getSelectedAddressId() {
        Address address = selectedAddress;
        if (address != null) {
            return address.getId();
        }
        return null;
    }

    /**
     * True when no delivery address is selected any more, so address-bound data must not be
     * reloaded. GUESS: this version keeps no expiry time on the selection.
     */
    public final boolean isSelectedAddressExpired() {
        return selectedAddress == null;
    }

    public final double getSelectedLatitude() {
        Address selectedAddress = this.selectedAddress;
        if (selectedAddress == null) {
            // Throws when nothing is selected. A selected address with no latitude gives 0.0.
            throw sneakyThrow(new com.branotra.sm.manager.address.AddressSelectionManager.NoAddressSelectedException("Can't get selected address latitude since no address is selected!"));
        }
        Double latitude = selectedAddress.getLatitude();
        if (latitude != null) {
            return latitude.doubleValue();
        }
        return 0.0;
    }

    public final double getSelectedLongitude() {
        Address selectedAddress = this.selectedAddress;
        if (selectedAddress == null) {
            // Same rule as latitude: throws with no selection, and gives 0.0 when longitude is
            // missing.
            throw sneakyThrow(new com.branotra.sm.manager.address.AddressSelectionManager.NoAddressSelectedException("Can't get selected address longitude since no address is selected!"));
        }
        Double longitude = selectedAddress.getLongitude();
        if (longitude != null) {
            return longitude.doubleValue();
        }
        return 0.0;
    }

    public final boolean hasSelectedAddress() {
        return selectedAddress != null;
    }

    public final boolean isServiceAvailable(LocationInfo locationInfo) {
        CompanyStore.CompanyType company = companyStore.getCompany();
        // The three listed companies need a selected address. Any other company needs location
        // info with a service area type, and null locationInfo gives false.
        switch (company) {
            case TAZEDIREKT:
            case HEMEN:
            case YEMEK:
                return hasSelectedAddress();
            default:
                return (locationInfo != null ? locationInfo.getServiceAreaObjectType() : null) != null;
        }
    }

    public final void selectAddress(Address address, boolean z) {
        io.reactivex.subjects.BehaviorSubject subject = selectionSubject;
        if (address != null) {
            // An id of zero or less counts as no address, so the selection is cleared.
            if (address.getId() <= 0) {
                address = null;
            }
            if (address != null) {
                selectedAddress = address;
                // With z false the selection changes without any event being sent.
                if (z) {
                    subject.onNext(new AddressSelected(address));
                    return;
                }
                return;
            }
        }
        // Reached for a null or non-positive-id address. The selection is cleared and
        // AddressCleared is sent when z is true.
        selectedAddress = null;
        if (z) {
            subject.onNext(AddressCleared.instance);
        }
    }

    public final void selectFromLocationInfo(LocationInfo locationInfo) {
        // Always publishes: the converted address is selected, or the selection is cleared.
        Address convertLocationInfoToAddress = addressMapper.convertLocationInfoToAddress(locationInfo);
        selectAddress(convertLocationInfoToAddress, true);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method always throws. The RuntimeException return type lets callers write throw, so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
