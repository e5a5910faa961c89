/*
 * Resolves the payment information layout's views into the parent's fields. mapBindings fills an
 * array of 4, with the root linear layout in slot 0 and then the title, card container and no-card
 * text in slots 1 to 3, in id table order. The second constructor casts each slot, clears the
 * root's tag and registers the binding on the root.
 */
package com.glide.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.glide.io.R;

public class LayoutPaymentInformationViewBindingImpl extends LayoutPaymentInformationViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_cards, 2);
        sViewsWithIds.put(R.id.tv_no_card, 3);
    }
    private final LinearLayout mboundView0;

    public LayoutPaymentInformationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutPaymentInformationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 2, 3, 1 because the parent takes the card container, no-card text and
        // title in that order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
