/*
 * Concrete binding for fragment_vod_catalogues that locates the root RelativeLayout and the
 * RecyclerView, and tracks pending work in one dirty-flag word guarded by synchronized(this). The
 * constructor sets bit 1 and requests a rebind. executeBindings only clears the word and writes
 * nothing to the views, and setCatalogueList stores the list without marking anything dirty.
 * setVariable routes binding id 1 to that setter.
 */
package com.huawei.bulgaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.ws.beans.Category;

import java.util.List;

public class FragmentVodCataloguesBindingImpl extends FragmentVodCataloguesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView lands in slot 1 of the bindings array and the root in slot 0, hence the
        // 2 slots requested below.
        sViewsWithIds.put(R.id.vod_catalogues_recycler_view, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentVodCataloguesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentVodCataloguesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // From here on, hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of catalogueList
        if (1 == variableId) {
            // A non-List value throws ClassCastException; the list elements are not checked, and
            // null clears the stored list.
            setCatalogueList((List<Category>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogueList(@Nullable List<Category> CatalogueList) {
        this.mCatalogueList = CatalogueList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields observed, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
