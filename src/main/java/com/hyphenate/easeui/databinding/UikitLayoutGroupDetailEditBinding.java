/*
 * Binds the group detail edit screen: inflate builds the view tree, and bind looks up ten views by
 * ID, namely a RelativeLayout, an EditText and a count TextView for each of attribute, describe
 * and name, plus a title bar, while the root itself doubles as rootLayout. All of them go to the
 * private constructor, so a returned instance always has every field set; the first missing ID
 * aborts with an exception. getRoot and rootLayout return the same ConstraintLayout.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public final class UikitLayoutGroupDetailEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout editAttributeLayout;

  @NonNull
  public final RelativeLayout editDescribeLayout;

  @NonNull
  public final RelativeLayout editNameLayout;

  @NonNull
  public final EditText etAttribute;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView inputAttributeCount;

  @NonNull
  public final TextView inputDescribeCount;

  @NonNull
  public final TextView inputNameCount;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  private UikitLayoutGroupDetailEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout editAttributeLayout, @NonNull RelativeLayout editDescribeLayout,
      @NonNull RelativeLayout editNameLayout, @NonNull EditText etAttribute,
      @NonNull EditText etDescribe, @NonNull EditText etName, @NonNull TextView inputAttributeCount,
      @NonNull TextView inputDescribeCount, @NonNull TextView inputNameCount,
      @NonNull ConstraintLayout rootLayout, @NonNull ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.editAttributeLayout = editAttributeLayout;
    this.editDescribeLayout = editDescribeLayout;
    this.editNameLayout = editNameLayout;
    this.etAttribute = etAttribute;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.inputAttributeCount = inputAttributeCount;
    this.inputDescribeCount = inputDescribeCount;
    this.inputNameCount = inputNameCount;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutGroupDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching during inflation keeps the returned view the layout root, which bind casts;
    // parent, if given, still provides layout parameters.
    View root = inflater.inflate(R.layout.uikit_layout_group_detail_edit, parent, false);
    // A true flag requires parent to be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutGroupDetailEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left by break at the first null lookup with id set to that view's ID; reaching
    // the return means all ten lookups succeeded.
    missingId: {
      id = R.id.edit_attribute_layout;
      RelativeLayout editAttributeLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAttributeLayout == null) {
        break missingId;
      }

      id = R.id.edit_describe_layout;
      RelativeLayout editDescribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDescribeLayout == null) {
        break missingId;
      }

      id = R.id.edit_name_layout;
      RelativeLayout editNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNameLayout == null) {
        break missingId;
      }

      id = R.id.et_attribute;
      EditText etAttribute = ViewBindings.findChildViewById(rootView, id);
      if (etAttribute == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.input_attribute_count;
      TextView inputAttributeCount = ViewBindings.findChildViewById(rootView, id);
      if (inputAttributeCount == null) {
        break missingId;
      }

      id = R.id.input_describe_count;
      TextView inputDescribeCount = ViewBindings.findChildViewById(rootView, id);
      if (inputDescribeCount == null) {
        break missingId;
      }

      id = R.id.input_name_count;
      TextView inputNameCount = ViewBindings.findChildViewById(rootView, id);
      if (inputNameCount == null) {
        break missingId;
      }

      // rootLayout is the root itself, taken by cast with no ID lookup, so it can never be the
      // missing view; a root that is not a ConstraintLayout throws ClassCastException here
      // instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // title_bar is checked last; if only it is missing, the nine earlier views are found and
      // then discarded.
      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object, so changes made through either
      // field affect one view.
      return new UikitLayoutGroupDetailEditBinding((ConstraintLayout) rootView, editAttributeLayout,
          editDescribeLayout, editNameLayout, etAttribute, etDescribe, etName, inputAttributeCount,
          inputDescribeCount, inputNameCount, rootLayout, titleBar);
    }
    // getResourceName converts the int ID to a readable resource name, so for a missing
    // et_describe the exception names et_describe rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
