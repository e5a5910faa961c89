/*
 * Abstract binding for the registration-success layout; it exposes no views and only forwards its
 * constructor arguments.
 */
package com.glide.io.databinding;

import android.view.View;

public abstract class ActivityRegistrationSuccessBinding extends StaticViewDataBinding {
  public ActivityRegistrationSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
