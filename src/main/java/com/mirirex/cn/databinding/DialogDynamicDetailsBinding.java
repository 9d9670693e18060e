/*
 * Declares the data binding class for the dynamic-details dialog layout. It exposes eleven views:
 * two EditText fields, four image views, a RecyclerView and four layout containers. The fields are
 * set once in the constructor, and the binding pass is left to a subclass. All factory methods
 * pass this layout id to the library's inflateInternal or bind. The overloads without a component
 * fall back to DataBindingUtil's default component.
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

public abstract class DialogDynamicDetailsBinding extends ViewDataBinding {
  public final ImageView btnAnswer;

  /**
   * Typed as RadiusImageView rather than ImageView, so only a RadiusImageView can be passed in for
   * it.
   */
  public final RadiusImageView btnEmoji;

  public final ImageView btnEmojiDelete;

  public final ImageView btnSend;

  public final ConstraintLayout consEmoji;

  public final EditText etEdit;

  public final EditText etEditTemp;

  public final LinearLayout linAll;

  public final ConstraintLayout linBottom;

  public final LinearLayout linBtn;

  public final RecyclerView recEmoji;

  protected DialogDynamicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAnswer, RadiusImageView btnEmoji, ImageView btnEmojiDelete, ImageView btnSend,
      ConstraintLayout consEmoji, EditText etEdit, EditText etEditTemp, LinearLayout linAll,
      ConstraintLayout linBottom, LinearLayout linBtn, RecyclerView recEmoji) {
    // The superclass keeps the count of observable local fields, which the subclass uses for
    // change tracking.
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
    this.linBtn = linBtn;
    this.recEmoji = recEmoji;
  }

  @NonNull
  public static DialogDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds its binding, attaching to root only if
    // attachToRoot is true.
    return ViewDataBinding.<DialogDynamicDetailsBinding>inflateInternal(inflater, R.layout.dialog_dynamic_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<DialogDynamicDetailsBinding>inflateInternal(inflater, R.layout.dialog_dynamic_details, null, false, component);
  }

  public static DialogDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDynamicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated in the binding for this layout id and casts the
    // result.
    return (DialogDynamicDetailsBinding)bind(component, view, R.layout.dialog_dynamic_details);
  }
}
