/*
 * Fills the payment-information binding from a four-slot array built by mapBindings. The id table
 * decides which slot each view lands in, and the second constructor casts the slots into the order
 * the base constructor expects.
 */
package com.glide.io.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.glide.io.R;

public class ActivityPaymentInformationBindingImpl extends ActivityPaymentInformationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.payment_information_view, 2);
        sViewsWithIds.put(R.id.btn_add_or_update, 3);
    }

    public ActivityPaymentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the button first, so slot 3 (btn_add_or_update) is passed
        // before slot 2 (payment_information_view). The root at slot 0 is the
        // ProgressRelativeLayout.
        super(bindingComponent, root, 0
            , (com.glide.io.views.GlideButton) bindings[3]
            , (com.glide.io.views.account.PaymentInformationView) bindings[2]
            , (com.glide.io.views.ProgressRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.progressRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
