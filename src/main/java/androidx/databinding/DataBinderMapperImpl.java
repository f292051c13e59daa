package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads (an Android build generates it): hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pacs.app.galmenix.com.DataBinderMapperImpl());
  }
}
