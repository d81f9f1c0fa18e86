/*
 * Holds a user repository, a company store and a fixed list of three company types. All three
 * fields are public and final and are set once by the constructor, and the class declares no
 * methods of its own.
 */
package app.support2;

import androidx.annotation.NonNull;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.user.UserRepository;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompanyFilter {

    @NonNull public final UserRepository userRepository;

    @NonNull public final CompanyStore companyStore;

    @NonNull public final List<CompanyStore.CompanyType> companyTypes;

    public CompanyFilter(@NonNull UserRepository userRepository, @NonNull CompanyStore companyStore) {
        super();
        this.userRepository = userRepository;
        this.companyStore = companyStore;
        // The list always holds MION, PET and KURBAN, in that order.
        this.companyTypes = CollectionsKt.listOf(new CompanyStore.CompanyType[]{CompanyStore.CompanyType.MION,
                CompanyStore.CompanyType.PET, CompanyStore.CompanyType.KURBAN});
    }

}
