/*
 * Gives typed, final references to the views of the fragment_profile_complete_editor layout, so
 * calling code can reach each widget without looking it up by id. The static inflate methods build
 * a new view tree from that layout through the data binding library and return the concrete
 * binding for it. The bind methods instead wrap a view tree that was already inflated from the
 * same layout. The protected constructor fills every field once with views its subclass pulled out
 * of the hierarchy, so the references stay valid for as long as that root view lives.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentProfileCompleteEditorBinding extends ViewDataBinding {
  @NonNull
  public final XUIAlphaImageView backIcon;

  @NonNull
  public final TextView editAvatarTips;

  @NonNull
  public final TextView editBirthTips;

  @NonNull
  public final TextView editBirthValue;

  @NonNull
  public final TextView editCityTips;

  @NonNull
  public final TextView editCityValue;

  @NonNull
  public final TextView editSexTips;

  @NonNull
  public final TextView editSexValue;

  /**
   * Declared as MaterialEditText, so the view with this id in the layout must be that widget
   * class, or the cast that fills this field throws a ClassCastException.
   */
  @NonNull
  public final MaterialEditText etProfileNickname;

  @NonNull
  public final LinearLayout llFinishArea;

  @NonNull
  public final LinearLayout llUpdateNicknameArea;

  @NonNull
  public final LinearLayout profileChooseAvatar;

  @NonNull
  public final LinearLayout profileChooseBirth;

  @NonNull
  public final LinearLayout profileChooseCity;

  @NonNull
  public final LinearLayout profileChooseSex;

  @NonNull
  public final RadiusImageView profileUserAvatar;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable fields it
   * must watch. The view arguments come in the same order as the fields are declared, so
   * reordering parameters here also means reordering the casts in the subclass.
   */
  protected FragmentProfileCompleteEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIAlphaImageView backIcon, TextView editAvatarTips,
      TextView editBirthTips, TextView editBirthValue, TextView editCityTips, TextView editCityValue,
      TextView editSexTips, TextView editSexValue, MaterialEditText etProfileNickname,
      LinearLayout llFinishArea, LinearLayout llUpdateNicknameArea, LinearLayout profileChooseAvatar,
      LinearLayout profileChooseBirth, LinearLayout profileChooseCity,
      LinearLayout profileChooseSex, RadiusImageView profileUserAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.editAvatarTips = editAvatarTips;
    this.editBirthTips = editBirthTips;
    this.editBirthValue = editBirthValue;
    this.editCityTips = editCityTips;
    this.editCityValue = editCityValue;
    this.editSexTips = editSexTips;
    this.editSexValue = editSexValue;
    this.etProfileNickname = etProfileNickname;
    this.llFinishArea = llFinishArea;
    this.llUpdateNicknameArea = llUpdateNicknameArea;
    this.profileChooseAvatar = profileChooseAvatar;
    this.profileChooseBirth = profileChooseBirth;
    this.profileChooseCity = profileChooseCity;
    this.profileChooseSex = profileChooseSex;
    this.profileUserAvatar = profileUserAvatar;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters, and a null root gives none.
   */
  @NonNull
  public static FragmentProfileCompleteEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCompleteEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCompleteEditorBinding>inflateInternal(inflater, R.layout.fragment_profile_complete_editor, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the returned root view is detached and the caller
   * must add it to a container itself.
   */
  @NonNull
  public static FragmentProfileCompleteEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCompleteEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCompleteEditorBinding>inflateInternal(inflater, R.layout.fragment_profile_complete_editor, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, so the view
   * passed in must be that layout's root.
   */
  public static FragmentProfileCompleteEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileCompleteEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileCompleteEditorBinding)bind(component, view, R.layout.fragment_profile_complete_editor);
  }
}
