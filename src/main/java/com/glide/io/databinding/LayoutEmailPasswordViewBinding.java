/*
 * Abstract binding for the email-and-password layout that exposes its two EditText fields and
 * inflates into a parent the caller chooses.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.glide.io.R;

public abstract class LayoutEmailPasswordViewBinding extends StaticViewDataBinding {
  public final EditText etEmail;

  public final EditText etPassword;

  public LayoutEmailPasswordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPassword = etPassword;
  }

  /**
   * Passes root and attachToRoot straight through; when attachToRoot is true, the inflated view is
   * added to root as part of inflation.
   */
  public static LayoutEmailPasswordViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_email_password_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
