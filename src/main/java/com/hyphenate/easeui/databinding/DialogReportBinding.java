/*
 * Binds the dialog_report layout, whose LinearLayout root holds seven CheckBox choices, a
 * LinearLayout submit area and an XUIAlphaImageView close control. inflate builds the view tree
 * and delegates to bind, which looks up each of the nine children by id and builds the binding
 * only when none is missing. Code using the binding reaches the controls through public final
 * fields set once in the constructor.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class DialogReportBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAdvertisingHarassment;

  @NonNull
  public final CheckBox cbFalseDeception;

  @NonNull
  public final CheckBox cbInsultingOthers;

  @NonNull
  public final CheckBox cbLow;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final CheckBox cbPoliticalReligion;

  @NonNull
  public final CheckBox cbProhibitedContent;

  @NonNull
  public final LinearLayout llReportSubmitArea;

  @NonNull
  public final XUIAlphaImageView loginDialogClose;

  /**
   * Arguments arrive in the order bind looks them up, which is alphabetical by id, and are stored
   * unchanged.
   */
  private DialogReportBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAdvertisingHarassment, @NonNull CheckBox cbFalseDeception,
      @NonNull CheckBox cbInsultingOthers, @NonNull CheckBox cbLow, @NonNull CheckBox cbOther,
      @NonNull CheckBox cbPoliticalReligion, @NonNull CheckBox cbProhibitedContent,
      @NonNull LinearLayout llReportSubmitArea, @NonNull XUIAlphaImageView loginDialogClose) {
    this.rootView = rootView;
    this.cbAdvertisingHarassment = cbAdvertisingHarassment;
    this.cbFalseDeception = cbFalseDeception;
    this.cbInsultingOthers = cbInsultingOthers;
    this.cbLow = cbLow;
    this.cbOther = cbOther;
    this.cbPoliticalReligion = cbPoliticalReligion;
    this.cbProhibitedContent = cbProhibitedContent;
    this.llReportSubmitArea = llReportSubmitArea;
    this.loginDialogClose = loginDialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView ends in the same tree as attaching
    // during inflation. It also means bind always receives the layout's own root rather than the
    // parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With nine lookups, a layout that lost cb_low would pass the first three checks and break at
    // the fourth with id set to cb_low. That name is reported, and the later ids are never looked
    // up.
    missingId: {
      id = R.id.cb_advertising_harassment;
      CheckBox cbAdvertisingHarassment = ViewBindings.findChildViewById(rootView, id);
      if (cbAdvertisingHarassment == null) {
        break missingId;
      }

      id = R.id.cb_false_deception;
      CheckBox cbFalseDeception = ViewBindings.findChildViewById(rootView, id);
      if (cbFalseDeception == null) {
        break missingId;
      }

      id = R.id.cb_insulting_others;
      CheckBox cbInsultingOthers = ViewBindings.findChildViewById(rootView, id);
      if (cbInsultingOthers == null) {
        break missingId;
      }

      id = R.id.cb_low;
      CheckBox cbLow = ViewBindings.findChildViewById(rootView, id);
      if (cbLow == null) {
        break missingId;
      }

      id = R.id.cb_other;
      CheckBox cbOther = ViewBindings.findChildViewById(rootView, id);
      if (cbOther == null) {
        break missingId;
      }

      id = R.id.cb_political_religion;
      CheckBox cbPoliticalReligion = ViewBindings.findChildViewById(rootView, id);
      if (cbPoliticalReligion == null) {
        break missingId;
      }

      id = R.id.cb_prohibited_content;
      CheckBox cbProhibitedContent = ViewBindings.findChildViewById(rootView, id);
      if (cbProhibitedContent == null) {
        break missingId;
      }

      id = R.id.ll_report_submit_area;
      LinearLayout llReportSubmitArea = ViewBindings.findChildViewById(rootView, id);
      if (llReportSubmitArea == null) {
        break missingId;
      }

      id = R.id.login_dialog_close;
      XUIAlphaImageView loginDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (loginDialogClose == null) {
        break missingId;
      }

      return new DialogReportBinding((LinearLayout) rootView, cbAdvertisingHarassment,
          cbFalseDeception, cbInsultingOthers, cbLow, cbOther, cbPoliticalReligion,
          cbProhibitedContent, llReportSubmitArea, loginDialogClose);
    }
    // The name is built only on failure, which keeps the resource lookup off the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
