/*
 * Binds the activity_faster_profile_editor layout, rooted in a LinearLayout, to nineteen typed
 * view fields: seven TextViews, eight LinearLayouts, two RelativeLayouts and two library image
 * views. Both inflate overloads route through bind. bind resolves each view under the root in
 * declaration order and constructs the binding only when all nineteen are present. The first
 * absent view stops the search at once and becomes a NullPointerException that names that view's
 * resource.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityFasterProfileEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView backIcon;

  @NonNull
  public final TextView editBirthTips;

  @NonNull
  public final TextView editBirthValue;

  @NonNull
  public final TextView editCityTips;

  @NonNull
  public final TextView editCityValue;

  @NonNull
  public final TextView editPhoneValue;

  @NonNull
  public final TextView editSexValue;

  /**
   * Typed as a plain TextView, so only TextView methods are reachable through this field, whatever
   * TextView subclass the layout actually places under this ID.
   */
  @NonNull
  public final TextView etProfileNickname;

  @NonNull
  public final LinearLayout llIncompleteArea;

  @NonNull
  public final LinearLayout llLoginRegisterArea;

  @NonNull
  public final LinearLayout llUpdateNicknameArea;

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

  /**
   * bind checks the found view against RelativeLayout, so a view of another class under this ID
   * makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final RelativeLayout rlPrivacyPolicyArea;

  @NonNull
  public final RelativeLayout rlTermOfServiceArea;

  /**
   * Private: the only way to get an instance is bind, directly or through inflate, and bind passes
   * nothing here until all nineteen views are non-null.
   */
  private ActivityFasterProfileEditorBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaImageView backIcon, @NonNull TextView editBirthTips,
      @NonNull TextView editBirthValue, @NonNull TextView editCityTips,
      @NonNull TextView editCityValue, @NonNull TextView editPhoneValue,
      @NonNull TextView editSexValue, @NonNull TextView etProfileNickname,
      @NonNull LinearLayout llIncompleteArea, @NonNull LinearLayout llLoginRegisterArea,
      @NonNull LinearLayout llUpdateNicknameArea, @NonNull LinearLayout profileChooseAvatar,
      @NonNull LinearLayout profileChooseBirth, @NonNull LinearLayout profileChooseCity,
      @NonNull LinearLayout profileChoosePhone, @NonNull LinearLayout profileChooseSex,
      @NonNull RadiusImageView profileUserAvatar, @NonNull RelativeLayout rlPrivacyPolicyArea,
      @NonNull RelativeLayout rlTermOfServiceArea) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.editBirthTips = editBirthTips;
    this.editBirthValue = editBirthValue;
    this.editCityTips = editCityTips;
    this.editCityValue = editCityValue;
    this.editPhoneValue = editPhoneValue;
    this.editSexValue = editSexValue;
    this.etProfileNickname = etProfileNickname;
    this.llIncompleteArea = llIncompleteArea;
    this.llLoginRegisterArea = llLoginRegisterArea;
    this.llUpdateNicknameArea = llUpdateNicknameArea;
    this.profileChooseAvatar = profileChooseAvatar;
    this.profileChooseBirth = profileChooseBirth;
    this.profileChooseCity = profileChooseCity;
    this.profileChoosePhone = profileChoosePhone;
    this.profileChooseSex = profileChooseSex;
    this.profileUserAvatar = profileUserAvatar;
    this.rlPrivacyPolicyArea = rlPrivacyPolicyArea;
    this.rlTermOfServiceArea = rlTermOfServiceArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFasterProfileEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFasterProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Because attachment is false, the call returns
    // the new root rather than parent, and that root is what bind requires.
    View root = inflater.inflate(R.layout.activity_faster_profile_editor, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFasterProfileEditorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null. Example: if the first seven views exist but
    // et_profile_nickname does not, id ends as R.id.et_profile_nickname, and the remaining eleven
    // lookups are skipped.
    missingId: {
      id = R.id.back_icon;
      // The lookup covers descendants of rootView only, and the result is cast to the declared
      // type when it is assigned.
      XUIAlphaImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.edit_birth_tips;
      TextView editBirthTips = ViewBindings.findChildViewById(rootView, id);
      if (editBirthTips == null) {
        break missingId;
      }

      id = R.id.edit_birth_value;
      TextView editBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (editBirthValue == null) {
        break missingId;
      }

      id = R.id.edit_city_tips;
      TextView editCityTips = ViewBindings.findChildViewById(rootView, id);
      if (editCityTips == null) {
        break missingId;
      }

      id = R.id.edit_city_value;
      TextView editCityValue = ViewBindings.findChildViewById(rootView, id);
      if (editCityValue == null) {
        break missingId;
      }

      id = R.id.edit_phone_value;
      TextView editPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneValue == null) {
        break missingId;
      }

      id = R.id.edit_sex_value;
      TextView editSexValue = ViewBindings.findChildViewById(rootView, id);
      if (editSexValue == null) {
        break missingId;
      }

      id = R.id.et_profile_nickname;
      TextView etProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (etProfileNickname == null) {
        break missingId;
      }

      // The order of these lookups matters only for which ID gets reported when several are
      // missing; success needs every one of them.
      id = R.id.ll_incomplete_area;
      LinearLayout llIncompleteArea = ViewBindings.findChildViewById(rootView, id);
      if (llIncompleteArea == null) {
        break missingId;
      }

      id = R.id.ll_login_register_area;
      LinearLayout llLoginRegisterArea = ViewBindings.findChildViewById(rootView, id);
      if (llLoginRegisterArea == null) {
        break missingId;
      }

      id = R.id.ll_update_nickname_area;
      LinearLayout llUpdateNicknameArea = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateNicknameArea == null) {
        break missingId;
      }

      id = R.id.profile_choose_avatar;
      LinearLayout profileChooseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileChooseAvatar == null) {
        break missingId;
      }

      id = R.id.profile_choose_birth;
      LinearLayout profileChooseBirth = ViewBindings.findChildViewById(rootView, id);
      if (profileChooseBirth == null) {
        break missingId;
      }

      id = R.id.profile_choose_city;
      LinearLayout profileChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (profileChooseCity == null) {
        break missingId;
      }

      id = R.id.profile_choose_phone;
      LinearLayout profileChoosePhone = ViewBindings.findChildViewById(rootView, id);
      if (profileChoosePhone == null) {
        break missingId;
      }

      id = R.id.profile_choose_sex;
      LinearLayout profileChooseSex = ViewBindings.findChildViewById(rootView, id);
      if (profileChooseSex == null) {
        break missingId;
      }

      id = R.id.profile_user_avatar;
      RadiusImageView profileUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileUserAvatar == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy_area;
      RelativeLayout rlPrivacyPolicyArea = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicyArea == null) {
        break missingId;
      }

      id = R.id.rl_term_of_service_area;
      RelativeLayout rlTermOfServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (rlTermOfServiceArea == null) {
        break missingId;
      }

      // Casting the root to LinearLayout can still fail with ClassCastException after every child
      // lookup has succeeded.
      return new ActivityFasterProfileEditorBinding((LinearLayout) rootView, backIcon,
          editBirthTips, editBirthValue, editCityTips, editCityValue, editPhoneValue, editSexValue,
          etProfileNickname, llIncompleteArea, llLoginRegisterArea, llUpdateNicknameArea,
          profileChooseAvatar, profileChooseBirth, profileChooseCity, profileChoosePhone,
          profileChooseSex, profileUserAvatar, rlPrivacyPolicyArea, rlTermOfServiceArea);
    }
    // Yields a name such as "com.mirirex.cn:id/edit_sex_value"; an ID unknown to these resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are signalled with NullPointerException rather than a dedicated type, so
    // callers that want to handle them have to catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
