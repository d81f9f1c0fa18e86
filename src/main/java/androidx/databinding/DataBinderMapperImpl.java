package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, which the data-binding build step normally
 * generates: it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.branotra.sm.DataBinderMapperImpl());
    }
}
