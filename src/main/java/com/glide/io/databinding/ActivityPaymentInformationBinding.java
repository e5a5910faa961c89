package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.glide.io.R;
import com.glide.io.views.GlideButton;
import com.glide.io.views.ProgressRelativeLayout;
import com.glide.io.views.account.PaymentInformationView;

public abstract class ActivityPaymentInformationBinding extends StaticViewDataBinding {
  @NonNull
  public final GlideButton btnAddOrUpdate;

  @NonNull
  public final PaymentInformationView paymentInformationView;

  @NonNull
  public final ProgressRelativeLayout progressRelativeLayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityPaymentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GlideButton btnAddOrUpdate,
      PaymentInformationView paymentInformationView, ProgressRelativeLayout progressRelativeLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOrUpdate = btnAddOrUpdate;
    this.paymentInformationView = paymentInformationView;
    this.progressRelativeLayout = progressRelativeLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityPaymentInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_information, null, false, DataBindingUtil.getDefaultComponent());
  }
}
