/*
 * Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime (databinding-runtime,
 * not served here): the base class of the generated mappers that turn an inflated layout into its binding.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /**
     * Returns the binding for a view inflated from layoutId, or null if the layout is not this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
