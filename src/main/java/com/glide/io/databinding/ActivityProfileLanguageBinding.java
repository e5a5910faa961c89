/*
 * Abstract binding for the profile-language layout that exposes the llLanguages LinearLayout and
 * the toolbar as final fields set once in the constructor.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.glide.io.R;

public abstract class ActivityProfileLanguageBinding extends StaticViewDataBinding {
  public final LinearLayout llLanguages;

  public final Toolbar toolbar;

  public ActivityProfileLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLanguages, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLanguages = llLanguages;
    this.toolbar = toolbar;
  }

  /**
   * Inflates R.layout.activity_profile_language unattached (null parent, false) using the default
   * binding component.
   */
  public static ActivityProfileLanguageBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_profile_language, null, false, DataBindingUtil.getDefaultComponent());
  }
}
