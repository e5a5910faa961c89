/*
 * Maps the identity document layout's views onto typed fields of the parent binding. The first
 * constructor has mapBindings fill an array of 4, with the root scroll view in slot 0 and the
 * title, front and back views in slots 1 to 3 from the id table. The second constructor casts each
 * slot, passes it on, clears the root's tag, registers this binding on the root and invalidates.
 */
package com.glide.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.glide.io.R;

public class LayoutIdentityDocumentViewBindingImpl extends LayoutIdentityDocumentViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iiv_front, 2);
        sViewsWithIds.put(R.id.iiv_back, 3);
    }

    public LayoutIdentityDocumentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutIdentityDocumentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's field order, so bindings[3] (back) is passed before
        // bindings[2] (front).
        super(bindingComponent, root, 0
            , (com.glide.io.views.input.ImageInputView) bindings[3]
            , (com.glide.io.views.input.ImageInputView) bindings[2]
            , (ScrollView) bindings[0]
            , (TextView) bindings[1]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
