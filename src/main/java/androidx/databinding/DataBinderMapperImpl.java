/*
 * Adds the org.nortetia.digfenrun mapper, so binding lookups also reach that package's layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new org.nortetia.digfenrun.DataBinderMapperImpl());
    }
}
