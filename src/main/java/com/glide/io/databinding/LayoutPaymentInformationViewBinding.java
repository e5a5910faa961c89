/*
 * Holds the payment information layout's card container, no-card text and title as final fields
 * set once by the constructor. inflate builds that layout through the default binding component
 * and returns the binding, attached to root only if attachToRoot is true.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.glide.io.R;

public abstract class LayoutPaymentInformationViewBinding extends StaticViewDataBinding {
  public final LinearLayout llCards;

  public final TextView tvNoCard;

  public final TextView tvTitle;

  public LayoutPaymentInformationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCards, TextView tvNoCard, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCards = llCards;
    this.tvNoCard = tvNoCard;
    this.tvTitle = tvTitle;
  }

  public static LayoutPaymentInformationViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_payment_information_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
