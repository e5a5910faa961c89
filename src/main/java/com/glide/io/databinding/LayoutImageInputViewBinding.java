/*
 * Holds the image input layout's two buttons, image and two texts as final fields, filled once by
 * the constructor from views a subclass finds, so no field can be swapped later. inflate builds
 * that layout with the default binding component and returns its binding, attaching it to root
 * only when attachToRoot is true.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.glide.io.R;
import com.glide.io.views.GlideButton;

public abstract class LayoutImageInputViewBinding extends StaticViewDataBinding {
  public final GlideButton btnTakePhoto;

  public final GlideButton btnView;

  public final ImageView ivImage;

  public final TextView tvError;

  public final TextView tvName;

  public LayoutImageInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideButton btnTakePhoto, GlideButton btnView, ImageView ivImage, TextView tvError,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakePhoto = btnTakePhoto;
    this.btnView = btnView;
    this.ivImage = ivImage;
    this.tvError = tvError;
    this.tvName = tvName;
  }

  public static LayoutImageInputViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_image_input_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
