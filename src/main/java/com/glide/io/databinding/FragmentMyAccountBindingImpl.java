/*
 * Concrete binding for fragment_my_account that declares no variables or observable fields, so a
 * rebind only clears its dirty state. Thirteen view ids map to slots 1 to 13. mapBindings fills a
 * fourteen-slot array with the root ScrollView in slot 0, and the constructor casts each slot into
 * its parent field. The dirty-flag methods share mDirtyFlags under the instance lock.
 */
package com.glide.io.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.glide.io.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is the array index the three-argument constructor reads for that view,
        // so the two places must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.amov_personal_information, 3);
        sViewsWithIds.put(R.id.amov_driving_licence, 4);
        sViewsWithIds.put(R.id.amov_identity_document, 5);
        sViewsWithIds.put(R.id.amov_selfie, 6);
        sViewsWithIds.put(R.id.amov_additional_information, 7);
        sViewsWithIds.put(R.id.amov_payment_information, 8);
        sViewsWithIds.put(R.id.amov_notifications_and_alerts, 9);
        sViewsWithIds.put(R.id.amov_change_password, 10);
        sViewsWithIds.put(R.id.amov_technician_access, 11);
        sViewsWithIds.put(R.id.amov_profile_language, 12);
        sViewsWithIds.put(R.id.tv_log_out, 13);
    }

    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold the root at index 0 and the thirteen ids at indexes 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order; for example,
        // the first argument, amovAdditionalInformation, is read from slot 7, and tvLogOut is read
        // from slot 13.
        super(bindingComponent, root, 0
            , (com.glide.io.views.account.AccountMenuOptionView) bindings[7]
            , (com.glide.io.views.account.AccountMenuOptionView) bindings[10]
            , (com.glide.io.views.account.AccountMenuOptionView) bindings[4]
            , (com.glide.io.views.account.AccountMenuOptionView) bindings[5]
            , (com.glide.io.views.account.AccountMenuOptionView) bindings[9]
            , (com.glide.io.views.account.AccountMenuOptionView) bindings[8]
            , (com.glide.io.views.account.AccountMenuOptionView) bindings[3]
            , (com.glide.io.views.account.AccountMenuOptionView) bindings[12]
            , (com.glide.io.views.account.AccountMenuOptionView) bindings[6]
            , (com.glide.io.views.account.AccountMenuOptionView) bindings[11]
            , (ScrollView) bindings[0]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared, and then setRootTag links the root with this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // This sets the pending flag and asks for a rebind right after setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, and any nonzero value reads as pending.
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
        // Any variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can trigger a rebind, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, because no expressions are attached to
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
