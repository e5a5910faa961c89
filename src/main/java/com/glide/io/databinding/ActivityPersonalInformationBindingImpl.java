/*
 * Concrete binding for the personal-information layout. mapBindings collects two views, the root
 * LinearLayout in slot 0 and the toolbar in slot 1 as the id table sets, and the second
 * constructor casts and stores them.
 */
package com.glide.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.glide.io.R;

public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    private final LinearLayout mboundView0;

    public ActivityPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding before invalidateAll requests the first bind, so the
        // binding can later be found from its root view.
        setRootTag(root);
        invalidateAll();
    }
}
