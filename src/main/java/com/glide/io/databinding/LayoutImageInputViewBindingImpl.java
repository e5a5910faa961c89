/*
 * Finds the image input layout's views and passes them to the parent's fields. mapBindings gets an
 * array length of 6: the root linear layout in slot 0 and the five ids below in slots 1 to 5. The
 * second constructor casts the slots, keeps the root, clears its tag, registers this binding on
 * the root and marks it for its first bind.
 */
package com.glide.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.glide.io.R;

public class LayoutImageInputViewBindingImpl extends LayoutImageInputViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.btn_take_photo, 3);
        sViewsWithIds.put(R.id.btn_view, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
    }
    private final LinearLayout mboundView0;

    public LayoutImageInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutImageInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in field order, so slot 3 (take photo) comes before slot 4 (view), and
        // slot 1 (name) comes last.
        super(bindingComponent, root, 0
            , (com.glide.io.views.GlideButton) bindings[3]
            , (com.glide.io.views.GlideButton) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
