package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, which the data-binding build step normally
 * generates: it hands every layout to the app's own mapper, then to the mapper of the layouts its bindings
 * include that the app mapper's table does not hold.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.branotra.sm.DataBinderMapperImpl());
        addMapper(new com.branotra.sm.databinding.IncludedBindingsMapper());
    }
}
