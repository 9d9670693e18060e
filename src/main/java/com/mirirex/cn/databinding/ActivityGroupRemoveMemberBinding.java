/*
 * Gives typed, non-null access to every view with an id in the activity_group_remove_member
 * layout. Callers get it either by inflating the layout or by binding an already inflated view.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * twin that takes one, and that twin hands R.layout.activity_group_remove_member to
 * ViewDataBinding. The concrete subclass fills the final fields through the protected constructor,
 * so the view references never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_group_remove_member, holding one non-null reference per view with an id.
 */
public abstract class ActivityGroupRemoveMemberBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array, the view with id btn_add; the field type
   * must match the layout's view type or the subclass cast fails.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linNoDataOne;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final RecyclerView recContent;

  /**
   * A second RecyclerView alongside recContent, filled from slot 7 (id rec_sel), so adapters for
   * the two lists must be set separately.
   */
  @NonNull
  public final RecyclerView recSel;

  /**
   * Typed as the library's SmartRefreshLayout rather than a framework class, so refresh and
   * load-more listeners can be set on it without casting.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNoDataTwo;

  /**
   * Only the concrete subclass calls this, passing views it has already looked up in slot order. A
   * change to the layout's ids means changing this signature, the fields and the subclass's casts
   * together.
   */
  protected ActivityGroupRemoveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdd, ImageView btnBack, EditText etSearch, LinearLayout linNoDataOne, LinearLayout linSearch, RecyclerView recContent, RecyclerView recSel, SmartRefreshLayout smartRefresh, TextView tvNoDataTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.linNoDataOne = linNoDataOne;
    this.linSearch = linSearch;
    this.recContent = recContent;
    this.recSel = recSel;
    this.smartRefresh = smartRefresh;
    this.tvNoDataTwo = tvNoDataTwo;
  }

  @NonNull
  public static ActivityGroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the process-wide default component, which is
    // null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityGroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: a non-null root supplies layout params,
    // and the root view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityGroupRemoveMemberBinding>inflateInternal(inflater, R.layout.activity_group_remove_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root view gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityGroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, so the caller must place binding.getRoot(),
    // for example through setContentView.
    return ViewDataBinding.<ActivityGroupRemoveMemberBinding>inflateInternal(inflater, R.layout.activity_group_remove_member, null, false, component);
  }

  @NonNull
  public static ActivityGroupRemoveMemberBinding bind(@NonNull View view) {
    // Use this when the view tree was inflated elsewhere; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityGroupRemoveMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding class is built for view, and the cast
    // assumes it is this one.
    return (ActivityGroupRemoveMemberBinding)bind(component, view, R.layout.activity_group_remove_member);
  }
}
