/*
 * Exposes five typed views of the group-profile editing layout, with the same types and names as
 * the change-name binding but tied to R.layout.activity_group_change_profile. Static inflate and
 * bind methods create the binding, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

/**
 * Concrete subclasses locate the views and pass them to the protected constructor in the declared
 * order.
 */
public abstract class ActivityGroupChangeProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout linGroupJs;

  @NonNull
  public final TextView tvNum;

  protected ActivityGroupChangeProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnSave, EditText etContent,
      LinearLayout linGroupJs, TextView tvNum) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks, and
    // the view arguments follow it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.linGroupJs = linGroupJs;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityGroupChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload, which performs the inflation with the given
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChangeProfileBinding>inflateInternal(inflater, R.layout.activity_group_change_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChangeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add binding.getRoot() to
    // a container or set it as content.
    return ViewDataBinding.<ActivityGroupChangeProfileBinding>inflateInternal(inflater, R.layout.activity_group_change_profile, null, false, component);
  }

  public static ActivityGroupChangeProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChangeProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The result is returned as this
    // binding type.
    return (ActivityGroupChangeProfileBinding)bind(component, view, R.layout.activity_group_change_profile);
  }
}
