package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: DataBindingUtil's entry point, which hands
 * on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelvivex.app.qibla.DataBinderMapperImpl());
    }
}
