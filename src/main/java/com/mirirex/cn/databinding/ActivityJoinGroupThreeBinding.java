/*
 * Gives typed access to the back button, join button, text input, and a count text view of the
 * third join group layout. It also provides the factories that inflate or bind that layout. The
 * short inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated versions. Those versions pass R.layout.activity_join_group_three to inflateInternal
 * or ViewDataBinding.bind. References are set once in the protected constructor by a concrete
 * subclass.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

/**
 * Abstract binding for R.layout.activity_join_group_three, holding one non-null reference per view with an id.
 */
public abstract class ActivityJoinGroupThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final TextView tvNum;

  /**
   * Receives the four views already resolved by the subclass and passes _localFieldCount on to
   * ViewDataBinding.
   */
  protected ActivityJoinGroupThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView btnJoin, AppCompatEditText etContent, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnJoin = btnJoin;
    this.etContent = etContent;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityJoinGroupThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityJoinGroupThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given parent supplies layout parameters, and attachToRoot controls whether the root is
    // added to it.
    return ViewDataBinding.<ActivityJoinGroupThreeBinding>inflateInternal(inflater, R.layout.activity_join_group_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinGroupThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityJoinGroupThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return ViewDataBinding.<ActivityJoinGroupThreeBinding>inflateInternal(inflater, R.layout.activity_join_group_three, null, false, component);
  }

  @NonNull
  public static ActivityJoinGroupThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityJoinGroupThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for the view under this layout and casts it to this type.
    return (ActivityJoinGroupThreeBinding)bind(component, view, R.layout.activity_join_group_three);
  }
}
