/*
 * Abstract binding for the selfie layout with a single exposed toolbar field.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.glide.io.R;

public abstract class ActivitySelfieBinding extends StaticViewDataBinding {
  public final Toolbar toolbar;

  public ActivitySelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Inflates R.layout.activity_selfie with a null parent and attachToRoot false, so the root is
   * returned unattached for the caller to place.
   */
  public static ActivitySelfieBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_selfie, null, false, DataBindingUtil.getDefaultComponent());
  }
}
