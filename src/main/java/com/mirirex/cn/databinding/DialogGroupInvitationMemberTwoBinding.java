/*
 * Declares typed references to the views of the dialog_group_invitation_member_two layout, plus
 * static methods that inflate it or attach to an inflated view. The inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads route to
 * ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent() is used.
 * The subclass sets the seven final fields once, through the protected constructor.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

/**
 * Abstract binding for R.layout.dialog_group_invitation_member_two, holding one non-null reference per view with an id.
 */
public abstract class DialogGroupInvitationMemberTwoBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor; the subclass passes the view from lin_copy_1 at slot 1.
   */
  @NonNull
  public final LinearLayout linCopy1;

  @NonNull
  public final LinearLayout linCopy2;

  /**
   * linCopy1 to linCopy3 and linShare are four LinearLayouts taken from slots 1 to 4 in
   * declaration order.
   */
  @NonNull
  public final LinearLayout linCopy3;

  @NonNull
  public final LinearLayout linShare;

  /**
   * The TextViews tvContent, tvGroupName and tvShareUrl take slots 5 to 7.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvShareUrl;

  /**
   * The argument order must match the subclass's casts; the four LinearLayout parameters share a
   * type, so a swap would compile but misassign fields.
   */
  protected DialogGroupInvitationMemberTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linCopy1, LinearLayout linCopy2, LinearLayout linCopy3, LinearLayout linShare, TextView tvContent, TextView tvGroupName, TextView tvShareUrl) {
    // The subclass passes 0 local fields, so no observable is ever registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.linCopy1 = linCopy1;
    this.linCopy2 = linCopy2;
    this.linCopy3 = linCopy3;
    this.linShare = linShare;
    this.tvContent = tvContent;
    this.tvGroupName = tvGroupName;
    this.tvShareUrl = tvShareUrl;
  }

  @NonNull
  public static DialogGroupInvitationMemberTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogGroupInvitationMemberTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching only if attachToRoot is true, and
    // returns the binding cast through the type argument.
    return ViewDataBinding.<DialogGroupInvitationMemberTwoBinding>inflateInternal(inflater, R.layout.dialog_group_invitation_member_two, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupInvitationMemberTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // This leads to the overload below, which uses a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogGroupInvitationMemberTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the caller decides where the returned view goes.
    return ViewDataBinding.<DialogGroupInvitationMemberTwoBinding>inflateInternal(inflater, R.layout.dialog_group_invitation_member_two, null, false, component);
  }

  @NonNull
  public static DialogGroupInvitationMemberTwoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it passes the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogGroupInvitationMemberTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id being this class's own layout.
    return (DialogGroupInvitationMemberTwoBinding)bind(component, view, R.layout.dialog_group_invitation_member_two);
  }
}
