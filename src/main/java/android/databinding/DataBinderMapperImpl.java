package android.databinding;

/**
 * The mapper DataBindingUtil creates: merges the app's mapper, which brings in its dependencies.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evdarex.jadeArticleMarket.DataBinderMapperImpl());
    }
}
