/*
 * Concrete binding for fragment_sport_catalogues that locates the root RelativeLayout and the
 * RecyclerView, then tracks pending work in one dirty-flag word guarded by synchronized(this). The
 * constructor sets bit 1 and requests a rebind. executeBindings only clears the flags and writes
 * nothing to the views, and setCatalogueSportList stores the list without marking anything dirty.
 * setVariable routes binding id 2 to that setter.
 */
package com.huawei.bulgaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.ws.beans.sport.TournamentSeasonStage;

import java.util.List;

public class FragmentSportCataloguesBindingImpl extends FragmentSportCataloguesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the RecyclerView and slot 0 is the root, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.rvSportTournamentSeasonStage, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSportCataloguesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSportCataloguesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), so hasPendingBindings reports true until executeBindings
                // resets the word to 0.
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
        // 2 is the binding id of catalogueSportList
        if (2 == variableId) {
            // A value that is not a List throws ClassCastException here; the element types are not
            // checked, and null clears the stored list.
            setCatalogueSportList((List<TournamentSeasonStage>) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogueSportList(@Nullable List<TournamentSeasonStage> CatalogueSportList) {
        this.mCatalogueSportList = CatalogueSportList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
