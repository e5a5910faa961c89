/*
 * Exposes the profile language list item's checked text view as a final field set once in the
 * constructor. inflate builds the item layout with the default binding component and returns its
 * binding, attaching it to root only when attachToRoot is true.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingUtil;

import com.glide.io.R;

public abstract class ListItemProfileLanguageBinding extends StaticViewDataBinding {
  public final CheckedTextView ctvLanguage;

  public ListItemProfileLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvLanguage = ctvLanguage;
  }

  public static ListItemProfileLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.list_item_profile_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
