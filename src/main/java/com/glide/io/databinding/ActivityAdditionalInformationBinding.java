/*
 * Binding for the additional-information layout, exposing only its toolbar. inflate calls
 * inflateInternal with the layout resource, no parent, no attaching and the default binding
 * component.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.glide.io.R;

public abstract class ActivityAdditionalInformationBinding extends StaticViewDataBinding {
  public final Toolbar toolbar;

  public ActivityAdditionalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public static ActivityAdditionalInformationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_additional_information, null, false, DataBindingUtil.getDefaultComponent());
  }
}
