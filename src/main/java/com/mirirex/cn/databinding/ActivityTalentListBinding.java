/*
 * Holds typed handles for the activity_talent_list layout: a RecyclerView and a TextView. It also
 * offers static ways to inflate the layout or attach to an existing view. The protected
 * constructor assigns both final fields once, with values supplied by a concrete subclass.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass this layout's id to inflateInternal or bind.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;

/**
 * Abstract binding for R.layout.activity_talent_list, holding one non-null reference per view with an id.
 */
public abstract class ActivityTalentListBinding extends ViewDataBinding {
  /**
   * Annotated non-null and final, so it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView recList;

  /**
   * Second handle, matching the tv_num id by name; it is filled in the same constructor call.
   */
  @NonNull
  public final TextView tvNum;

  /**
   * Order matters: the RecyclerView comes before the TextView, and a subclass passing them the
   * other way round fails to compile only because their types differ.
   */
  protected ActivityTalentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recList, TextView tvNum) {
    // ViewDataBinding is initialised before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recList = recList;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityTalentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityTalentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the given parent only provides layout params.
    return ViewDataBinding.<ActivityTalentListBinding>inflateInternal(inflater, R.layout.activity_talent_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityTalentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<ActivityTalentListBinding>inflateInternal(inflater, R.layout.activity_talent_list, null, false, component);
  }

  @NonNull
  public static ActivityTalentListBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityTalentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding by the activity_talent_list id; the cast assumes the view was inflated
    // from that layout.
    return (ActivityTalentListBinding)bind(component, view, R.layout.activity_talent_list);
  }
}
