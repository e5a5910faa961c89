package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.glide.io.R;
import com.glide.io.views.GlideButton;

public abstract class LayoutImageInputViewBinding extends StaticViewDataBinding {
  @NonNull
  public final GlideButton btnTakePhoto;

  @NonNull
  public final GlideButton btnView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvError;

  @NonNull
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

  @NonNull
  public static LayoutImageInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (LayoutImageInputViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_image_input_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
