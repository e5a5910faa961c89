/*
 * Abstract binding for the identity-document view layout. It exposes front and back image inputs,
 * a scroll view and a title text view as final fields, and inflates into a parent the caller
 * chooses.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.glide.io.R;
import com.glide.io.views.input.ImageInputView;

public abstract class LayoutIdentityDocumentViewBinding extends StaticViewDataBinding {
  public final ImageInputView iivBack;

  public final ImageInputView iivFront;

  public final ScrollView scrollView;

  public final TextView tvTitle;

  /**
   * Takes the back image input before the front one, so a subclass must pass them in that order.
   * Both are ImageInputView, so the compiler would not catch a mix-up.
   */
  public LayoutIdentityDocumentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageInputView iivBack, ImageInputView iivFront, ScrollView scrollView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iivBack = iivBack;
    this.iivFront = iivFront;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  public static LayoutIdentityDocumentViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_identity_document_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
