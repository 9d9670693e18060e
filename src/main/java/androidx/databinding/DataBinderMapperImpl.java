/*
 * Builds the merged binding mapper by registering one package's generated mapper in its
 * constructor.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mirirex.cn.DataBinderMapperImpl());
  }
}
