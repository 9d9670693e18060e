/*
 * Declares the data binding class for the gesture-test-report delete dialog, exposing its cancel
 * and delete views and leaving the binding pass to a subclass. Every factory method passes this
 * layout id to the library's inflateInternal or bind. The overloads without a component use
 * DataBindingUtil's default component.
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

import com.mirirex.cn.R;

public abstract class DialogDeleteGestureTestReportOneBinding extends ViewDataBinding {
  public final TextView btnCancel;

  public final TextView btnDelete;

  protected DialogDeleteGestureTestReportOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnDelete) {
    // _localFieldCount tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  @NonNull
  public static DialogDeleteGestureTestReportOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteGestureTestReportOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it; it
    // attaches to root only when attachToRoot is true.
    return ViewDataBinding.<DialogDeleteGestureTestReportOneBinding>inflateInternal(inflater, R.layout.dialog_delete_gesture_test_report_one, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteGestureTestReportOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteGestureTestReportOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is left detached, with no parent layout params.
    return ViewDataBinding.<DialogDeleteGestureTestReportOneBinding>inflateInternal(inflater, R.layout.dialog_delete_gesture_test_report_one, null, false, component);
  }

  public static DialogDeleteGestureTestReportOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteGestureTestReportOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for this layout id from the existing view, and the result is
    // cast to this type.
    return (DialogDeleteGestureTestReportOneBinding)bind(component, view, R.layout.dialog_delete_gesture_test_report_one);
  }
}
