package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.glide.io.R;

public abstract class ListItemProfileLanguageBinding extends StaticViewDataBinding {
  @NonNull
  public final CheckedTextView ctvLanguage;

  public ListItemProfileLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvLanguage = ctvLanguage;
  }

  @NonNull
  public static ListItemProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ListItemProfileLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_profile_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
