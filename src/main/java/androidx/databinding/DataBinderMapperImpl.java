package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands layouts to the app's own mapper (and,
 * through its dependencies, to the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pk.valletia.gov.pwdspu.DataBinderMapperImpl());
  }
}
