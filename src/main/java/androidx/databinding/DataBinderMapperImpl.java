package androidx.databinding;

/**
 * Stands in for the mapper that the data-binding compiler generates for the app, which
 * DataBindingUtil loads by this name: it merges the mappers of the app's modules. The app's own
 * mapper (jp.co.valvilio.beauty.android.DataBinderMapperImpl) names the rewards portal's mapper
 * among its dependencies; the portal's is added here directly until the app's compiles.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valvilio.gap.ads.mission_ui.DataBinderMapperImpl());
    }
}
