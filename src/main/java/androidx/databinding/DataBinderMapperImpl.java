package androidx.databinding;

/**
 * The root mapper a data-binding build generates; DataBindingUtil loads it by this name. It hands
 * every layout lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sollevex.exam.DataBinderMapperImpl());
  }
}
