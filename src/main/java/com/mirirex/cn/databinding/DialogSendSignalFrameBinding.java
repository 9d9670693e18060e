/*
 * Gives typed access to the views of the dialog_send_signal_frame layout. Either inflate overload
 * loads the layout and hands its root to bind. bind looks up each required child by id in a fixed
 * order and passes all of them to the private constructor only if every lookup succeeds. The first
 * id that cannot be found stops the lookups and is reported in a NullPointerException, so a
 * binding never exists with a null field. Instances hold no state beyond these final references
 * and the root that getRoot returns.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.google.android.flexbox.FlexboxLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Every field is final and set once by the constructor, and the class adds no listeners or
 * behaviour of its own; the references stay valid for as long as the inflated hierarchy is kept.
 */
public final class DialogSendSignalFrameBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot. bind casts the given root to FrameLayout only
   * after all child lookups succeed, so a root of another type that has all its children fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnEmojiDelete;

  @NonNull
  public final EditText etTemp;

  @NonNull
  public final AppCompatImageView kindIconImage;

  @NonNull
  public final LinearLayout linProgress;

  @NonNull
  public final TextView noVipTips;

  @NonNull
  public final LinearLayout openvipTip1;

  /**
   * Two fields of the same RecyclerView type; only the ids rec_signal and rec_wmiji in bind decide
   * which view lands in which field.
   */
  @NonNull
  public final RecyclerView recSignal;

  @NonNull
  public final RecyclerView recWmiji;

  /**
   * The numbered fields come in sets of three (add image, choose image, close container, close
   * image) and are held as separate fields, not an array, so code that picks a slot by number has
   * to map 1, 2 and 3 to the matching field itself.
   */
  @NonNull
  public final RadiusImageView sendFrameAddImage1;

  @NonNull
  public final RadiusImageView sendFrameAddImage2;

  @NonNull
  public final RadiusImageView sendFrameAddImage3;

  @NonNull
  public final LinearLayout sendFrameAreaBtn;

  @NonNull
  public final AppCompatImageView sendFrameAreaIcon;

  @NonNull
  public final TextView sendFrameChooseArea;

  @NonNull
  public final RadiusImageView sendFrameChooseImg1;

  @NonNull
  public final RadiusImageView sendFrameChooseImg2;

  @NonNull
  public final RadiusImageView sendFrameChooseImg3;

  @NonNull
  public final TextView sendFrameChooseSex;

  @NonNull
  public final LinearLayout sendFrameCloseContainer1;

  @NonNull
  public final LinearLayout sendFrameCloseContainer2;

  @NonNull
  public final LinearLayout sendFrameCloseContainer3;

  @NonNull
  public final XUIAlphaImageView sendFrameCloseImg1;

  @NonNull
  public final XUIAlphaImageView sendFrameCloseImg2;

  @NonNull
  public final XUIAlphaImageView sendFrameCloseImg3;

  @NonNull
  public final MultiLineEditText sendFrameContent1;

  @NonNull
  public final LinearLayout sendFrameContentView;

  @NonNull
  public final AppCompatImageView sendFrameEmojiBtn;

  @NonNull
  public final ConstraintLayout sendFrameEmojiView;

  @NonNull
  public final FlexboxLayout sendFrameImageContainer;

  @NonNull
  public final TextView sendFrameInputCount;

  @NonNull
  public final LinearLayout sendFrameKindBtn;

  @NonNull
  public final ConstraintLayout sendFrameKindFrame;

  @NonNull
  public final TextView sendFrameKindText;

  @NonNull
  public final FrameLayout sendFramePickerView;

  @NonNull
  public final AppCompatImageView sendFramePictureBtn;

  @NonNull
  public final LinearLayout sendFrameSexBtn;

  @NonNull
  public final AppCompatImageView sendFrameSexIcon;

  @NonNull
  public final AppCompatImageView sendFrameSignalBtn;

  @NonNull
  public final LinearLayout sendFrameSignalScale;

  @NonNull
  public final AppCompatButton sendSignalBtn;

  @NonNull
  public final TextView sendSignalState;

  @NonNull
  public final ImageView sendSignalStateIcon;

  @NonNull
  public final TextView svipEnhanceTips;

  @NonNull
  public final XUIAlphaButton vipOpenEnhanceMode;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match the call
   * in bind. Many neighbours share a type, so swapping two of them would still compile and store
   * the wrong view.
   */
  private DialogSendSignalFrameBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnEmojiDelete, @NonNull EditText etTemp,
      @NonNull AppCompatImageView kindIconImage, @NonNull LinearLayout linProgress,
      @NonNull TextView noVipTips, @NonNull LinearLayout openvipTip1,
      @NonNull RecyclerView recSignal, @NonNull RecyclerView recWmiji,
      @NonNull RadiusImageView sendFrameAddImage1, @NonNull RadiusImageView sendFrameAddImage2,
      @NonNull RadiusImageView sendFrameAddImage3, @NonNull LinearLayout sendFrameAreaBtn,
      @NonNull AppCompatImageView sendFrameAreaIcon, @NonNull TextView sendFrameChooseArea,
      @NonNull RadiusImageView sendFrameChooseImg1, @NonNull RadiusImageView sendFrameChooseImg2,
      @NonNull RadiusImageView sendFrameChooseImg3, @NonNull TextView sendFrameChooseSex,
      @NonNull LinearLayout sendFrameCloseContainer1,
      @NonNull LinearLayout sendFrameCloseContainer2,
      @NonNull LinearLayout sendFrameCloseContainer3,
      @NonNull XUIAlphaImageView sendFrameCloseImg1, @NonNull XUIAlphaImageView sendFrameCloseImg2,
      @NonNull XUIAlphaImageView sendFrameCloseImg3,
      @NonNull MultiLineEditText sendFrameContent1, @NonNull LinearLayout sendFrameContentView,
      @NonNull AppCompatImageView sendFrameEmojiBtn,
      @NonNull ConstraintLayout sendFrameEmojiView,
      @NonNull FlexboxLayout sendFrameImageContainer, @NonNull TextView sendFrameInputCount,
      @NonNull LinearLayout sendFrameKindBtn, @NonNull ConstraintLayout sendFrameKindFrame,
      @NonNull TextView sendFrameKindText, @NonNull FrameLayout sendFramePickerView,
      @NonNull AppCompatImageView sendFramePictureBtn, @NonNull LinearLayout sendFrameSexBtn,
      @NonNull AppCompatImageView sendFrameSexIcon, @NonNull AppCompatImageView sendFrameSignalBtn,
      @NonNull LinearLayout sendFrameSignalScale, @NonNull AppCompatButton sendSignalBtn,
      @NonNull TextView sendSignalState, @NonNull ImageView sendSignalStateIcon,
      @NonNull TextView svipEnhanceTips, @NonNull XUIAlphaButton vipOpenEnhanceMode) {
    // No null checks here; the non-null guarantee comes entirely from bind, the only caller.
    this.rootView = rootView;
    this.btnEmojiDelete = btnEmojiDelete;
    this.etTemp = etTemp;
    this.kindIconImage = kindIconImage;
    this.linProgress = linProgress;
    this.noVipTips = noVipTips;
    this.openvipTip1 = openvipTip1;
    this.recSignal = recSignal;
    this.recWmiji = recWmiji;
    this.sendFrameAddImage1 = sendFrameAddImage1;
    this.sendFrameAddImage2 = sendFrameAddImage2;
    this.sendFrameAddImage3 = sendFrameAddImage3;
    this.sendFrameAreaBtn = sendFrameAreaBtn;
    this.sendFrameAreaIcon = sendFrameAreaIcon;
    this.sendFrameChooseArea = sendFrameChooseArea;
    this.sendFrameChooseImg1 = sendFrameChooseImg1;
    this.sendFrameChooseImg2 = sendFrameChooseImg2;
    this.sendFrameChooseImg3 = sendFrameChooseImg3;
    this.sendFrameChooseSex = sendFrameChooseSex;
    this.sendFrameCloseContainer1 = sendFrameCloseContainer1;
    this.sendFrameCloseContainer2 = sendFrameCloseContainer2;
    this.sendFrameCloseContainer3 = sendFrameCloseContainer3;
    this.sendFrameCloseImg1 = sendFrameCloseImg1;
    this.sendFrameCloseImg2 = sendFrameCloseImg2;
    this.sendFrameCloseImg3 = sendFrameCloseImg3;
    this.sendFrameContent1 = sendFrameContent1;
    this.sendFrameContentView = sendFrameContentView;
    this.sendFrameEmojiBtn = sendFrameEmojiBtn;
    this.sendFrameEmojiView = sendFrameEmojiView;
    this.sendFrameImageContainer = sendFrameImageContainer;
    this.sendFrameInputCount = sendFrameInputCount;
    this.sendFrameKindBtn = sendFrameKindBtn;
    this.sendFrameKindFrame = sendFrameKindFrame;
    this.sendFrameKindText = sendFrameKindText;
    this.sendFramePickerView = sendFramePickerView;
    this.sendFramePictureBtn = sendFramePictureBtn;
    this.sendFrameSexBtn = sendFrameSexBtn;
    this.sendFrameSexIcon = sendFrameSexIcon;
    this.sendFrameSignalBtn = sendFrameSignalBtn;
    this.sendFrameSignalScale = sendFrameSignalScale;
    this.sendSignalBtn = sendSignalBtn;
    this.sendSignalState = sendSignalState;
    this.sendSignalStateIcon = sendSignalStateIcon;
    this.svipEnhanceTips = svipEnhanceTips;
    this.vipOpenEnhanceMode = vipOpenEnhanceMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout object bind received, typed as FrameLayout rather than View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogSendSignalFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // LayoutParams, so the returned view carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendSignalFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so LayoutParams are built for
    // it, and attaching is done separately below. This keeps root as the inflated view itself,
    // whereas with true inflate would return the parent.
    View root = inflater.inflate(R.layout.dialog_send_signal_frame, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching. The lookups search only below root, so attaching does not
    // change which views are found.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only from inflate. The view must be a FrameLayout
   * whose descendants include every id below; otherwise this throws instead of returning a partial
   * binding.
   */
  @NonNull
  public static DialogSendSignalFrameBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, used for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that failed.
    // The lookups stop at the first miss. If et_temp and rec_signal were both absent, only et_temp
    // would be reported, and rec_signal would surface on a later run once et_temp exists.
    missingId: {
      id = R.id.btn_emoji_delete;
      // findChildViewById returns null for a root that is not a ViewGroup, so such a root fails
      // here on btn_emoji_delete. Otherwise it searches each direct child's subtree in order,
      // never the root itself, and returns the first match. The result is cast to the local's
      // declared type, so a view with this id but another class throws ClassCastException instead
      // of breaking out.
      ImageView btnEmojiDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnEmojiDelete == null) {
        break missingId;
      }

      id = R.id.et_temp;
      EditText etTemp = ViewBindings.findChildViewById(rootView, id);
      if (etTemp == null) {
        break missingId;
      }

      id = R.id.kind_icon_image;
      AppCompatImageView kindIconImage = ViewBindings.findChildViewById(rootView, id);
      if (kindIconImage == null) {
        break missingId;
      }

      id = R.id.lin_progress;
      LinearLayout linProgress = ViewBindings.findChildViewById(rootView, id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.no_vip_tips;
      TextView noVipTips = ViewBindings.findChildViewById(rootView, id);
      if (noVipTips == null) {
        break missingId;
      }

      id = R.id.openvip_tip1;
      LinearLayout openvipTip1 = ViewBindings.findChildViewById(rootView, id);
      if (openvipTip1 == null) {
        break missingId;
      }

      // The two RecyclerView lookups share a type, so a swapped id would still bind without error;
      // the id on each line is what keeps them apart.
      id = R.id.rec_signal;
      RecyclerView recSignal = ViewBindings.findChildViewById(rootView, id);
      if (recSignal == null) {
        break missingId;
      }

      id = R.id.rec_wmiji;
      RecyclerView recWmiji = ViewBindings.findChildViewById(rootView, id);
      if (recWmiji == null) {
        break missingId;
      }

      // Within each numbered set the ids are checked 1, 2, then 3, so a layout holding only two
      // slots fails on the third.
      id = R.id.send_frame_add_image1;
      RadiusImageView sendFrameAddImage1 = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameAddImage1 == null) {
        break missingId;
      }

      id = R.id.send_frame_add_image2;
      RadiusImageView sendFrameAddImage2 = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameAddImage2 == null) {
        break missingId;
      }

      id = R.id.send_frame_add_image3;
      RadiusImageView sendFrameAddImage3 = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameAddImage3 == null) {
        break missingId;
      }

      id = R.id.send_frame_area_btn;
      LinearLayout sendFrameAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameAreaBtn == null) {
        break missingId;
      }

      id = R.id.send_frame_area_icon;
      AppCompatImageView sendFrameAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameAreaIcon == null) {
        break missingId;
      }

      id = R.id.send_frame_choose_area;
      TextView sendFrameChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameChooseArea == null) {
        break missingId;
      }

      id = R.id.send_frame_choose_img1;
      RadiusImageView sendFrameChooseImg1 = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameChooseImg1 == null) {
        break missingId;
      }

      id = R.id.send_frame_choose_img2;
      RadiusImageView sendFrameChooseImg2 = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameChooseImg2 == null) {
        break missingId;
      }

      id = R.id.send_frame_choose_img3;
      RadiusImageView sendFrameChooseImg3 = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameChooseImg3 == null) {
        break missingId;
      }

      id = R.id.send_frame_choose_sex;
      TextView sendFrameChooseSex = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameChooseSex == null) {
        break missingId;
      }

      id = R.id.send_frame_close_container1;
      LinearLayout sendFrameCloseContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameCloseContainer1 == null) {
        break missingId;
      }

      id = R.id.send_frame_close_container2;
      LinearLayout sendFrameCloseContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameCloseContainer2 == null) {
        break missingId;
      }

      id = R.id.send_frame_close_container3;
      LinearLayout sendFrameCloseContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameCloseContainer3 == null) {
        break missingId;
      }

      id = R.id.send_frame_close_img1;
      XUIAlphaImageView sendFrameCloseImg1 = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameCloseImg1 == null) {
        break missingId;
      }

      id = R.id.send_frame_close_img2;
      XUIAlphaImageView sendFrameCloseImg2 = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameCloseImg2 == null) {
        break missingId;
      }

      id = R.id.send_frame_close_img3;
      XUIAlphaImageView sendFrameCloseImg3 = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameCloseImg3 == null) {
        break missingId;
      }

      id = R.id.send_frame_content1;
      MultiLineEditText sendFrameContent1 = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameContent1 == null) {
        break missingId;
      }

      id = R.id.send_frame_content_view;
      LinearLayout sendFrameContentView = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameContentView == null) {
        break missingId;
      }

      id = R.id.send_frame_emoji_btn;
      AppCompatImageView sendFrameEmojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameEmojiBtn == null) {
        break missingId;
      }

      id = R.id.send_frame_emoji_view;
      ConstraintLayout sendFrameEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameEmojiView == null) {
        break missingId;
      }

      // send_frame_image_container must be a FlexboxLayout; if the layout gives this id another
      // ViewGroup type, the cast on this line fails.
      id = R.id.send_frame_image_container;
      FlexboxLayout sendFrameImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameImageContainer == null) {
        break missingId;
      }

      id = R.id.send_frame_input_count;
      TextView sendFrameInputCount = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameInputCount == null) {
        break missingId;
      }

      id = R.id.send_frame_kind_btn;
      LinearLayout sendFrameKindBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameKindBtn == null) {
        break missingId;
      }

      id = R.id.send_frame_kind_frame;
      ConstraintLayout sendFrameKindFrame = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameKindFrame == null) {
        break missingId;
      }

      id = R.id.send_frame_kind_text;
      TextView sendFrameKindText = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameKindText == null) {
        break missingId;
      }

      id = R.id.send_frame_picker_view;
      FrameLayout sendFramePickerView = ViewBindings.findChildViewById(rootView, id);
      if (sendFramePickerView == null) {
        break missingId;
      }

      id = R.id.send_frame_picture_btn;
      AppCompatImageView sendFramePictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFramePictureBtn == null) {
        break missingId;
      }

      id = R.id.send_frame_sex_btn;
      LinearLayout sendFrameSexBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameSexBtn == null) {
        break missingId;
      }

      id = R.id.send_frame_sex_icon;
      AppCompatImageView sendFrameSexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameSexIcon == null) {
        break missingId;
      }

      id = R.id.send_frame_signal_btn;
      AppCompatImageView sendFrameSignalBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameSignalBtn == null) {
        break missingId;
      }

      id = R.id.send_frame_signal_scale;
      LinearLayout sendFrameSignalScale = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameSignalScale == null) {
        break missingId;
      }

      id = R.id.send_signal_btn;
      AppCompatButton sendSignalBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendSignalBtn == null) {
        break missingId;
      }

      id = R.id.send_signal_state;
      TextView sendSignalState = ViewBindings.findChildViewById(rootView, id);
      if (sendSignalState == null) {
        break missingId;
      }

      id = R.id.send_signal_state_icon;
      ImageView sendSignalStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendSignalStateIcon == null) {
        break missingId;
      }

      id = R.id.svip_enhance_tips;
      TextView svipEnhanceTips = ViewBindings.findChildViewById(rootView, id);
      if (svipEnhanceTips == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local above is non-null, which is what lets the
      // constructor rely on that.
      id = R.id.vip_open_enhance_mode;
      XUIAlphaButton vipOpenEnhanceMode = ViewBindings.findChildViewById(rootView, id);
      if (vipOpenEnhanceMode == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout happens only here, after all lookups. Arguments must
      // stay in constructor order, since adjacent ones of the same type, such as the three
      // RadiusImageView images, would compile if swapped and bind the wrong views.
      return new DialogSendSignalFrameBinding((FrameLayout) rootView, btnEmojiDelete, etTemp,
          kindIconImage, linProgress, noVipTips, openvipTip1, recSignal, recWmiji,
          sendFrameAddImage1, sendFrameAddImage2, sendFrameAddImage3, sendFrameAreaBtn,
          sendFrameAreaIcon, sendFrameChooseArea, sendFrameChooseImg1, sendFrameChooseImg2,
          sendFrameChooseImg3, sendFrameChooseSex, sendFrameCloseContainer1, sendFrameCloseContainer2,
          sendFrameCloseContainer3, sendFrameCloseImg1, sendFrameCloseImg2, sendFrameCloseImg3,
          sendFrameContent1, sendFrameContentView, sendFrameEmojiBtn, sendFrameEmojiView,
          sendFrameImageContainer, sendFrameInputCount, sendFrameKindBtn, sendFrameKindFrame,
          sendFrameKindText, sendFramePickerView, sendFramePictureBtn, sendFrameSexBtn,
          sendFrameSexIcon, sendFrameSignalBtn, sendFrameSignalScale, sendSignalBtn, sendSignalState,
          sendSignalStateIcon, svipEnhanceTips, vipOpenEnhanceMode);
    }
    // getResourceName gives the full name in package:type/entry form. A missing et_temp reports
    // "Missing required view with ID: com.mirirex.cn:id/et_temp".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the labeled block's single normal exit is the return
    // above; a missing view is always reported as NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
