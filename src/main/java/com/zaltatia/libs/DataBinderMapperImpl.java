/*
 * A data-binding lookup table with no layouts. Both getDataBinder calls return null and
 * getLayoutId returns 0 for any input, so the only real work is converting BR ids to names.
 */
package com.zaltatia.libs;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

/**
 * Mapper of the base library: it has no binding layouts, only the BR ids of BR.java.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<String> BR_KEYS = new SparseArray<String>(2);

    static {
        BR_KEYS.put(BR._all, "_all");
        BR_KEYS.put(BR.handleClick, "handleClick");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id that was not put in the static block.
        return BR_KEYS.get(localId);
    }
}
