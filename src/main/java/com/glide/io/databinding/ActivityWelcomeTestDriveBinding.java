/*
 * Abstract binding for the welcome test-drive layout that exposes its continue button and message
 * text view as final fields set in the constructor.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.glide.io.R;
import com.glide.io.views.GlideButton;

public abstract class ActivityWelcomeTestDriveBinding extends StaticViewDataBinding {
  public final GlideButton btnContinue;

  public final TextView tvMessage;

  public ActivityWelcomeTestDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideButton btnContinue, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.tvMessage = tvMessage;
  }

  /**
   * Inflates R.layout.activity_welcome_test_drive with no parent and attachToRoot false, using the
   * default binding component.
   */
  public static ActivityWelcomeTestDriveBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_welcome_test_drive, null, false, DataBindingUtil.getDefaultComponent());
  }
}
