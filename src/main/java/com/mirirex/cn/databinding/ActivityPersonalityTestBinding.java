/*
 * Exposes the three named views of the personality test layout as non-null public final fields: a
 * delete button and two history text views. It also provides inflate and bind factories. Each
 * factory passes R.layout.activity_personality_test to ViewDataBinding, which builds the concrete
 * binding and calls the protected constructor to store the views.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class ActivityPersonalityTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHistoryCode;

  protected ActivityPersonalityTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDelete, TextView tvHistory, TextView tvHistoryCode) {
    // The fields are assigned only here, so a binding keeps pointing at the views of the layout it
    // was created from.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.tvHistory = tvHistory;
    this.tvHistoryCode = tvHistoryCode;
  }

  @NonNull
  public static ActivityPersonalityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalityTestBinding>inflateInternal(inflater, R.layout.activity_personality_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated overload with the default component, a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalityTestBinding>inflateInternal(inflater, R.layout.activity_personality_test, null, false, component);
  }

  public static ActivityPersonalityTestBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated activity_personality_test layout, since the base
    // bind looks up the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalityTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalityTestBinding)bind(component, view, R.layout.activity_personality_test);
  }
}
