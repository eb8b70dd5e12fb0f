package androidx.databinding;

/**
 * The app-level mapper data binding generates: DataBindingUtil creates it, and it hands each layout
 * to the app's own mapper (which adds the libraries' mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quavaren.hubbard.DataBinderMapperImpl());
  }
}
