package androidx.databinding;

/**
 * DataBindingUtil instantiates this class; the data binding compiler normally generates it into
 * the app. It hands the app's own mapper on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The app's mapper is added once here; binding lookups then go through it.
     */
    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
