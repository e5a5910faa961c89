/*
 * Abstract binding for an account menu option row that exposes its label and status text views.
 * Unlike the screen bindings, its inflate takes a parent and an attach flag.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.glide.io.R;

public abstract class LayoutAccountMenuOptionViewBinding extends StaticViewDataBinding {
  public final TextView tvLabel;

  public final TextView tvStatus;

  public LayoutAccountMenuOptionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLabel, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvStatus = tvStatus;
  }

  /**
   * Forwards root and attachToRoot unchanged, so the caller decides whether the row is added to
   * root at once.
   */
  public static LayoutAccountMenuOptionViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_account_menu_option_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
