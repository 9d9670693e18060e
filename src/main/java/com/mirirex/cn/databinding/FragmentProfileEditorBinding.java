/*
 * Gives typed, final references to the views of the fragment_profile_editor layout. These cover
 * the avatar, nickname, sex, city, birth and phone rows, the wx info rows, and the login, log-out,
 * cancel-account, privacy and terms areas, so calling code can wire them up directly. New trees
 * are built by the static inflate methods, while the bind methods wrap a tree already inflated
 * from that layout. Either way the protected constructor sets each field once, from views its
 * subclass found in the hierarchy.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentProfileEditorBinding extends ViewDataBinding {
  /**
   * Declared as a plain ImageView, so any ImageView subclass placed under back_icon satisfies the
   * cast that fills this field.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout btnChangeAssessCount;

  @NonNull
  public final TextView editBirthValue;

  @NonNull
  public final TextView editCityValue;

  @NonNull
  public final TextView editPhoneValue;

  @NonNull
  public final TextView editSexTips;

  @NonNull
  public final TextView editSexValue;

  @NonNull
  public final TextView editWxValue;

  /**
   * Declared as a plain TextView, so callers can only use EditText-specific methods by casting it
   * first, and any TextView subclass in the layout fits.
   */
  @NonNull
  public final TextView etProfileNickname;

  @NonNull
  public final LinearLayout linChangePhone;

  @NonNull
  public final LinearLayout llCancelAccountArea;

  @NonNull
  public final LinearLayout llLogOutArea;

  @NonNull
  public final LinearLayout llLoginRegisterArea;

  @NonNull
  public final LinearLayout llUpdateNicknameArea;

  @NonNull
  public final LinearLayout llWxInfo;

  @NonNull
  public final LinearLayout profileChooseAvatar;

  @NonNull
  public final LinearLayout profileChooseBirth;

  @NonNull
  public final LinearLayout profileChooseCity;

  @NonNull
  public final LinearLayout profileChoosePhone;

  @NonNull
  public final LinearLayout profileChooseSex;

  @NonNull
  public final RadiusImageView profileUserAvatar;

  @NonNull
  public final RelativeLayout rlPrivacyPolicyArea;

  @NonNull
  public final RelativeLayout rlTermOfServiceArea;

  @NonNull
  public final TextView tvAvatarChangeNum;

  @NonNull
  public final LinearLayout wxLoginStatus;

  /**
   * Called only from a subclass. The 25 view arguments must follow the field declaration order
   * exactly, because each one is assigned to the field in the matching position, and
   * _localFieldCount is handed unchanged to the base class.
   */
  protected FragmentProfileEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout btnChangeAssessCount, TextView editBirthValue,
      TextView editCityValue, TextView editPhoneValue, TextView editSexTips, TextView editSexValue,
      TextView editWxValue, TextView etProfileNickname, LinearLayout linChangePhone,
      LinearLayout llCancelAccountArea, LinearLayout llLogOutArea, LinearLayout llLoginRegisterArea,
      LinearLayout llUpdateNicknameArea, LinearLayout llWxInfo, LinearLayout profileChooseAvatar,
      LinearLayout profileChooseBirth, LinearLayout profileChooseCity,
      LinearLayout profileChoosePhone, LinearLayout profileChooseSex,
      RadiusImageView profileUserAvatar, RelativeLayout rlPrivacyPolicyArea,
      RelativeLayout rlTermOfServiceArea, TextView tvAvatarChangeNum,
      LinearLayout wxLoginStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.btnChangeAssessCount = btnChangeAssessCount;
    this.editBirthValue = editBirthValue;
    this.editCityValue = editCityValue;
    this.editPhoneValue = editPhoneValue;
    this.editSexTips = editSexTips;
    this.editSexValue = editSexValue;
    this.editWxValue = editWxValue;
    this.etProfileNickname = etProfileNickname;
    this.linChangePhone = linChangePhone;
    this.llCancelAccountArea = llCancelAccountArea;
    this.llLogOutArea = llLogOutArea;
    this.llLoginRegisterArea = llLoginRegisterArea;
    this.llUpdateNicknameArea = llUpdateNicknameArea;
    this.llWxInfo = llWxInfo;
    this.profileChooseAvatar = profileChooseAvatar;
    this.profileChooseBirth = profileChooseBirth;
    this.profileChooseCity = profileChooseCity;
    this.profileChoosePhone = profileChoosePhone;
    this.profileChooseSex = profileChooseSex;
    this.profileUserAvatar = profileUserAvatar;
    this.rlPrivacyPolicyArea = rlPrivacyPolicyArea;
    this.rlTermOfServiceArea = rlTermOfServiceArea;
    this.tvAvatarChangeNum = tvAvatarChangeNum;
    this.wxLoginStatus = wxLoginStatus;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated tree is added to root; when
   * false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditorBinding>inflateInternal(inflater, R.layout.fragment_profile_editor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller receives a detached root view that it
   * must place in a container.
   */
  @NonNull
  public static FragmentProfileEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditorBinding>inflateInternal(inflater, R.layout.fragment_profile_editor, null, false, component);
  }

  /**
   * Reuses a view already inflated from fragment_profile_editor instead of building a new tree, so
   * the view must be that layout's root.
   */
  public static FragmentProfileEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and casts the result back to this type, so a view from
   * any other layout cannot be bound through here.
   */
  @Deprecated
  public static FragmentProfileEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileEditorBinding)bind(component, view, R.layout.fragment_profile_editor);
  }
}
