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

public abstract class LayoutPaymentCardViewBinding extends StaticViewDataBinding {
  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardNumber;

  public LayoutPaymentCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardType, TextView tvCardExpiry, TextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardType = ivCardType;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardNumber = tvCardNumber;
  }

  @NonNull
  public static LayoutPaymentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (LayoutPaymentCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_card_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
