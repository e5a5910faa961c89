/*
 * Abstract binding for the payment-information screen that holds its add-or-update button, payment
 * information view, progress layout and toolbar as final fields, each set once by the constructor.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.glide.io.R;
import com.glide.io.views.GlideButton;
import com.glide.io.views.ProgressRelativeLayout;
import com.glide.io.views.account.PaymentInformationView;

public abstract class ActivityPaymentInformationBinding extends StaticViewDataBinding {
  public final GlideButton btnAddOrUpdate;

  public final PaymentInformationView paymentInformationView;

  public final ProgressRelativeLayout progressRelativeLayout;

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

  /**
   * Inflates R.layout.activity_payment_information with the default binding component, passing a
   * null parent and false so the returned root is not attached; the caller must add it to a
   * parent.
   */
  public static ActivityPaymentInformationBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_payment_information, null, false, DataBindingUtil.getDefaultComponent());
  }
}
