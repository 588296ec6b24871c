package androidx.databinding;

/**
 * The mapper that the data binding runtime loads (DataBindingUtil): the app module's mapper, which
 * brings in the mappers of the modules it depends on through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new it.valsavik.ambrogiolibrarytest.DataBinderMapperImpl());
  }
}
