/*
 * Declares typed references to the eleven identified views of the activity_book_of_answers layout,
 * along with static factories that produce an instance either by inflating that layout or by
 * wrapping a view inflated earlier. Creation always goes through ViewDataBinding, which chooses
 * the concrete subclass, and that subclass passes the mapped views to the protected constructor.
 * The constructor stores the views and nothing else. The factories without a component argument
 * read DataBindingUtil's default component and then reuse the deprecated overloads.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

/**
 * Abstract binding for R.layout.activity_book_of_answers, holding one non-null reference per view with an id.
 */
public abstract class ActivityBookOfAnswersBinding extends ViewDataBinding {
  /**
   * Each view field is final and public. Callers read the views directly, and the references stay
   * fixed for the life of the binding.
   */
  @NonNull
  public final TextView btnAd;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final ConstraintLayout consAd;

  @NonNull
  public final ConstraintLayout consTipsOne;

  @NonNull
  public final ConstraintLayout consTipsTwo;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  /**
   * The eleven view parameters follow the same order as the casts in
   * ActivityBookOfAnswersBindingImpl. That subclass passes 0 as the local field count, so the base
   * class tracks no observable fields.
   */
  protected ActivityBookOfAnswersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAd, ImageView btnAnswer, ImageView btnBack, TextView btnTryAgain, ConstraintLayout consAd, ConstraintLayout consTipsOne, ConstraintLayout consTipsTwo, ImageView ivBottom, ImageView ivTop, TextView tvContent, TextView tvNum) {
    // The base class is set up with the component and root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAd = btnAd;
    this.btnAnswer = btnAnswer;
    this.btnBack = btnBack;
    this.btnTryAgain = btnTryAgain;
    this.consAd = consAd;
    this.consTipsOne = consTipsOne;
    this.consTipsTwo = consTipsTwo;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityBookOfAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards, so both overloads end in one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityBookOfAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root becomes the parent of the inflated views. If it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityBookOfAnswersBinding>inflateInternal(inflater, R.layout.activity_book_of_answers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookOfAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityBookOfAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns detached views that have no parent layout parameters, for
    // callers that attach the root themselves.
    return ViewDataBinding.<ActivityBookOfAnswersBinding>inflateInternal(inflater, R.layout.activity_book_of_answers, null, false, component);
  }

  @NonNull
  public static ActivityBookOfAnswersBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component, rather than inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityBookOfAnswersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type. The view passed in must
    // come from activity_book_of_answers.
    return (ActivityBookOfAnswersBinding)bind(component, view, R.layout.activity_book_of_answers);
  }
}
