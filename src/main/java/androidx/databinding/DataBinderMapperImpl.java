package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by this name: it joins the app's own mapper
 * (com.rennevan.gogoal.DataBinderMapperImpl), which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rennevan.gogoal.DataBinderMapperImpl());
    }
}
