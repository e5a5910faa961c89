/*
 * Gives typed access to the views of the fragment_my_account layout: ten AccountMenuOptionView
 * entries, a ScrollView, and three TextViews. The static bind and inflate methods either attach to
 * an existing view tree or inflate that layout, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads do the work
 * through ViewDataBinding against R.layout.fragment_my_account. The constructor only stores views
 * a subclass has already found, so each final field is assigned once.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.glide.io.R;
import com.glide.io.views.account.AccountMenuOptionView;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final AccountMenuOptionView amovAdditionalInformation;

  @NonNull
  public final AccountMenuOptionView amovChangePassword;

  @NonNull
  public final AccountMenuOptionView amovDrivingLicence;

  @NonNull
  public final AccountMenuOptionView amovIdentityDocument;

  @NonNull
  public final AccountMenuOptionView amovNotificationsAndAlerts;

  @NonNull
  public final AccountMenuOptionView amovPaymentInformation;

  @NonNull
  public final AccountMenuOptionView amovPersonalInformation;

  @NonNull
  public final AccountMenuOptionView amovProfileLanguage;

  @NonNull
  public final AccountMenuOptionView amovSelfie;

  @NonNull
  public final AccountMenuOptionView amovTechnicianAccess;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Views are matched to fields by position only; swapping two AccountMenuOptionView arguments
   * would compile but put each view in the wrong field.
   */
  public FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountMenuOptionView amovAdditionalInformation,
      AccountMenuOptionView amovChangePassword, AccountMenuOptionView amovDrivingLicence,
      AccountMenuOptionView amovIdentityDocument,
      AccountMenuOptionView amovNotificationsAndAlerts,
      AccountMenuOptionView amovPaymentInformation,
      AccountMenuOptionView amovPersonalInformation, AccountMenuOptionView amovProfileLanguage,
      AccountMenuOptionView amovSelfie, AccountMenuOptionView amovTechnicianAccess,
      ScrollView scrollView, TextView tvLogOut, TextView tvName, TextView tvStatus) {
    // _localFieldCount is handed unchanged to ViewDataBinding; the values in the fields below come
    // only from the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.amovAdditionalInformation = amovAdditionalInformation;
    this.amovChangePassword = amovChangePassword;
    this.amovDrivingLicence = amovDrivingLicence;
    this.amovIdentityDocument = amovIdentityDocument;
    this.amovNotificationsAndAlerts = amovNotificationsAndAlerts;
    this.amovPaymentInformation = amovPaymentInformation;
    this.amovPersonalInformation = amovPersonalInformation;
    this.amovProfileLanguage = amovProfileLanguage;
    this.amovSelfie = amovSelfie;
    this.amovTechnicianAccess = amovTechnicianAccess;
    this.scrollView = scrollView;
    this.tvLogOut = tvLogOut;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  public static FragmentMyAccountBinding bind(@NonNull View view) {
    // This delegates to the deprecated overload with the default component, so there is one bind
    // path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this binding type for
    // R.layout.fragment_my_account; any other type makes the cast throw ClassCastException.
    return (FragmentMyAccountBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_account);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument inflate, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the tree to root, and false returns it
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout is inflated with no parent, so its root element's
    // layout params are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }
}
