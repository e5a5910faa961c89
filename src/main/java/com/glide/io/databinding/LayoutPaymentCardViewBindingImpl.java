/*
 * Collects the payment card layout's views for the parent's fields. mapBindings fills an array of
 * 4, one root plus three ids, with the root linear layout at slot 0 and the card type image,
 * number and expiry at slots 1, 2 and 3. The second constructor casts them, clears the root's tag,
 * registers this binding on the root and invalidates.
 */
package com.glide.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.glide.io.R;

public class LayoutPaymentCardViewBindingImpl extends LayoutPaymentCardViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_card_type, 1);
        sViewsWithIds.put(R.id.tv_card_number, 2);
        sViewsWithIds.put(R.id.tv_card_expiry, 3);
    }
    private final LinearLayout mboundView0;

    public LayoutPaymentCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutPaymentCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Expiry (slot 3) is passed before number (slot 2) because the parameters follow the
        // parent's field order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
