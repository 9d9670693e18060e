/*
 * Gives typed access to the ten id-tagged views of the dialog_group_dynamic_details layout, among
 * them two EditText fields, an emoji RecyclerView and several image views. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which wraps a tree already inflated
 * from it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated siblings, and those call ViewDataBinding with this layout's id.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class DialogGroupDynamicDetailsBinding extends ViewDataBinding {
  /**
   * Every field is final and is assigned once in the constructor to the view with the matching id
   * in the layout.
   */
  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final RadiusImageView btnEmoji;

  @NonNull
  public final ImageView btnEmojiDelete;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ConstraintLayout consEmoji;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final EditText etEditTemp;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final ConstraintLayout linBottom;

  @NonNull
  public final RecyclerView recEmoji;

  /**
   * Stores the views found by the subclass, in alphabetical parameter order. Passing etEdit and
   * etEditTemp the wrong way round would compile but swap the two inputs. _localFieldCount goes to
   * ViewDataBinding to size its observer table.
   */
  protected DialogGroupDynamicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAnswer, RadiusImageView btnEmoji, ImageView btnEmojiDelete,
      ImageView btnSend, ConstraintLayout consEmoji, EditText etEdit, EditText etEditTemp,
      LinearLayout linAll, ConstraintLayout linBottom, RecyclerView recEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswer = btnAnswer;
    this.btnEmoji = btnEmoji;
    this.btnEmojiDelete = btnEmojiDelete;
    this.btnSend = btnSend;
    this.consEmoji = consEmoji;
    this.etEdit = etEdit;
    this.etEditTemp = etEditTemp;
    this.linAll = linAll;
    this.linBottom = linBottom;
    this.recEmoji = recEmoji;
  }

  /**
   * root supplies layout params for the inflated root, and attachToRoot decides whether the tree
   * is added to root.
   */
  @NonNull
  public static DialogGroupDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogGroupDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupDynamicDetailsBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root is null, attachToRoot is false, and the caller attaches the
   * returned root.
   */
  @NonNull
  public static DialogGroupDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogGroupDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGroupDynamicDetailsBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_details, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from dialog_group_dynamic_details, because the
   * deprecated overload's cast relies on that layout id.
   */
  public static DialogGroupDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogGroupDynamicDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogGroupDynamicDetailsBinding)bind(component, view, R.layout.dialog_group_dynamic_details);
  }
}
