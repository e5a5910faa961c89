/*
 * Keeps the payment card layout's card type image, expiry text and number text as final fields
 * assigned once in the constructor. The static inflate builds that layout with the default binding
 * component and returns its binding, attaching it to root when attachToRoot is true.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.glide.io.R;

public abstract class LayoutPaymentCardViewBinding extends StaticViewDataBinding {
  public final ImageView ivCardType;

  public final TextView tvCardExpiry;

  public final TextView tvCardNumber;

  public LayoutPaymentCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardType, TextView tvCardExpiry, TextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardType = ivCardType;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardNumber = tvCardNumber;
  }

  public static LayoutPaymentCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_payment_card_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
