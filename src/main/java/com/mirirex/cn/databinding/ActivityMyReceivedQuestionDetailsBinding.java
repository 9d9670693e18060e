/*
 * Gives typed access to the views of the activity_my_received_question_details layout: a
 * background image, a top bar with back button and title, a list, and a bottom bar with share and
 * delete blocks. The static inflate and bind methods are the entry points. The plain overloads add
 * DataBindingUtil's default component and delegate to deprecated overloads that name the layout
 * resource. ViewDataBinding then creates the concrete subclass, which supplies every field through
 * the protected constructor, so each reference is fixed once the binding exists.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;

public abstract class ActivityMyReceivedQuestionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBg;

  /**
   * linBottom is the container that holds linShare and linDelete. Hiding it therefore hides both
   * actions, while each action block can still be handled separately through its own field.
   */
  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linDelete;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments arrive in the order of this class's fields, not the order of the views in the
   * layout. A subclass must match this order exactly, because each parameter has its own view
   * type.
   */
  protected ActivityMyReceivedQuestionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout consTop, ImageView ivBg,
      LinearLayout linBottom, LinearLayout linDelete, LinearLayout linShare,
      RecyclerView recList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.consTop = consTop;
    this.ivBg = ivBg;
    this.linBottom = linBottom;
    this.linDelete = linDelete;
    this.linShare = linShare;
    this.recList = recList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyReceivedQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one, so callers need not
    // pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReceivedQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root and still returns this binding rather than the
    // parent. A null root ignores attachToRoot.
    return ViewDataBinding.<ActivityMyReceivedQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_my_received_question_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReceivedQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReceivedQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves attaching the root view to the
    // caller, for example through setContentView.
    return ViewDataBinding.<ActivityMyReceivedQuestionDetailsBinding>inflateInternal(inflater, R.layout.activity_my_received_question_details, null, false, component);
  }

  public static ActivityMyReceivedQuestionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReceivedQuestionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws from the library if the view is not the tagged root of this layout, rather than
    // returning a binding with missing fields.
    return (ActivityMyReceivedQuestionDetailsBinding)bind(component, view, R.layout.activity_my_received_question_details);
  }
}
