/*
 * Keeps one dirty flag for bindings whose layouts bind nothing. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is set.
 */
package com.glide.io.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The part that the bindings of layouts without variables share: one dirty flag, no variable to
 * set and no field to observe.
 */
public abstract class StaticViewDataBinding extends ViewDataBinding {

    /**
     * Every bit is set at first, so hasPendingBindings reports true before any invalidateAll;
     * invalidateAll narrows the flag to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    protected StaticViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and keeps nothing, since these layouts have no variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
