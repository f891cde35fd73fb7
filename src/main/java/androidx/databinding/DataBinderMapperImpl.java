package androidx.databinding;

/**
 * Stands in for the mapper that the data-binding compiler generates for the app, which
 * DataBindingUtil loads by this name: it merges the mappers of the app's modules. The app's own
 * mapper (jp.co.valvilio.beauty.android.DataBinderMapperImpl) brings in its dependencies (the
 * rewards portal's mapper among them).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.co.valvilio.beauty.android.DataBinderMapperImpl());
    }
}
