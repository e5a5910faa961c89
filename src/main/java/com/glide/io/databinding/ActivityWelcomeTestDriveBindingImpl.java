/*
 * Concrete binding for the welcome test-drive layout. A three-slot array from mapBindings holds
 * the root LinearLayout at 0, tv_message at 1 and btn_continue at 2, and the second constructor
 * casts them into the base fields.
 */
package com.glide.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.glide.io.R;

public class ActivityWelcomeTestDriveBindingImpl extends ActivityWelcomeTestDriveBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.btn_continue, 2);
    }
    private final LinearLayout mboundView0;

    public ActivityWelcomeTestDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityWelcomeTestDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the button before the message, so slot 2 is passed ahead of
        // slot 1. The argument order must follow the parameter list, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.glide.io.views.GlideButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
