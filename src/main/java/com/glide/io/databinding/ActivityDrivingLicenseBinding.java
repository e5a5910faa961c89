/*
 * Binding for the driving-license layout, exposing only its toolbar. inflate calls inflateInternal
 * with the layout resource, no parent, no attaching and the default binding component.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.glide.io.R;

public abstract class ActivityDrivingLicenseBinding extends StaticViewDataBinding {
  public final Toolbar toolbar;

  public ActivityDrivingLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public static ActivityDrivingLicenseBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_driving_license, null, false, DataBindingUtil.getDefaultComponent());
  }
}
