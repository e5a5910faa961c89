/*
 * Holds typed references to the views of the activity_registration layout and offers static ways
 * to inflate that layout or attach to a view tree that is already inflated. The constructor only
 * stores views that a subclass has already found, so each final field is set exactly once and
 * never changes. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads, and those do the actual work through ViewDataBinding against
 * R.layout.activity_registration.
 */
package com.glide.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.glide.io.R;
import com.glide.io.views.BreadcrumbView;
import com.glide.io.views.GlideButton;
import com.glide.io.views.ProgressRelativeLayout;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final BreadcrumbView breadcrumbView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final GlideButton btnNext;

  @NonNull
  public final GlideButton btnSecondary;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressRelativeLayout progressRelativeLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCreateAccountFor;

  @NonNull
  public final TextView tvUpdateProfile;

  /**
   * The view arguments are matched to the fields by position, so a caller must pass them in this
   * exact order; _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreadcrumbView breadcrumbView, ImageView btnBack, GlideButton btnNext,
      GlideButton btnSecondary, LinearLayout footerView, LinearLayout linearLayout,
      ProgressRelativeLayout progressRelativeLayout, View separatorView, RelativeLayout topView,
      TextView tvCompanyName, TextView tvCreateAccountFor, TextView tvUpdateProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadcrumbView = breadcrumbView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSecondary = btnSecondary;
    this.footerView = footerView;
    this.linearLayout = linearLayout;
    this.progressRelativeLayout = progressRelativeLayout;
    this.separatorView = separatorView;
    this.topView = topView;
    this.tvCompanyName = tvCompanyName;
    this.tvCreateAccountFor = tvCreateAccountFor;
    this.tvUpdateProfile = tvUpdateProfile;
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // This delegates to the two-argument bind with the default component, so both entry points
    // share the same lookup path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding returns for R.layout.activity_registration
    // has this type; if it has another type, the cast throws ClassCastException.
    return (ActivityRegistrationBinding)ViewDataBinding.bind(component, view, R.layout.activity_registration);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This routes through the four-argument overload, which keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false the tree is
    // returned without being added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the layout with no parent, so layout params of the root
    // element are not taken from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }
}
