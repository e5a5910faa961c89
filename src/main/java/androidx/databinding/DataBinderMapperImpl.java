package androidx.databinding;

// Provided by the app, as the data binding compiler would generate it.
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.glide.io.DataBinderMapperImpl());
  }
}
