/*
 * Binding with no exposed views; its inflate builds the progress layout with the default binding
 * component and returns that binding. The root and attachToRoot go to the inflater as given.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.glide.io.R;

public abstract class LayoutProgressRelativeLayoutBinding extends StaticViewDataBinding {
  public LayoutProgressRelativeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutProgressRelativeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_progress_relative_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
