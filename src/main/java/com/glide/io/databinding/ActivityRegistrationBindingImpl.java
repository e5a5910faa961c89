/*
 * Concrete binding for activity_registration that declares no variables or observable fields, so a
 * rebind only clears its dirty state. A static table assigns eleven view ids to slots 1 to 11. The
 * constructor has ViewDataBinding.mapBindings fill a twelve-slot array, with the root in slot 0,
 * then casts each slot into the parent constructor. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.glide.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.glide.io.R;
import com.glide.io.views.BreadcrumbView;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must equal the index the three-argument constructor reads for that
        // view; slot 0 is kept for the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(com.rci.mec.carsharing.R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_create_account_for, 3);
        sViewsWithIds.put(R.id.tv_update_profile, 4);
        sViewsWithIds.put(R.id.tv_company_name, 5);
        sViewsWithIds.put(R.id.breadcrumb_view, 6);
        sViewsWithIds.put(R.id.separator_view, 7);
        sViewsWithIds.put(R.id.linear_layout, 8);
        sViewsWithIds.put(R.id.footer_view, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
        sViewsWithIds.put(R.id.btn_secondary, 11);
    }

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root in slot 0 plus the eleven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in the parent constructor's argument order, not in slot order; for
        // example, breadcrumbView comes first but is read from slot 6.
        super(bindingComponent, root, 0
            , (BreadcrumbView) bindings[6]
            , (ImageView) bindings[2]
            , (com.glide.io.views.GlideButton) bindings[10]
            , (com.glide.io.views.GlideButton) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (com.glide.io.views.ProgressRelativeLayout) bindings[0]
            , (View) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tag on the root view is cleared, and then setRootTag links the root with this
        // binding.
        this.progressRelativeLayout.setTag(null);
        setRootTag(root);
        // Marking the binding dirty and requesting a rebind means hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, but hasPendingBindings treats any nonzero value as
                // pending.
                mDirtyFlags = 0x1L;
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
        // Returning true for any id reports every variable as accepted, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false says that no observed field change calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; the only effect is to clear the pending state under the
            // same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
