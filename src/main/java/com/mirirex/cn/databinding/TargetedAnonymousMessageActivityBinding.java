/*
 * Holds typed references to the views of the targeted_anonymous_message_activity layout, whose top
 * view must be a LinearLayout. Callers get an instance in one of two ways: from one of the two
 * inflate methods, which build the view tree and pass its root to bind, or by calling bind
 * directly on a tree inflated elsewhere. bind looks up ninety-two views by id in a fixed order and
 * stops at the first one it cannot find, throwing with that id's resource name. Only when every
 * lookup succeeds does it call the private constructor, which stores each reference in a final
 * public field. An instance holds no other state, and its fields point at that one tree for the
 * life of the object.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * The class is final and its only constructor is private, so bind is the single place instances
 * are made. The null checks in bind are what back the NonNull promise on every field; implementing
 * ViewBinding lets generic code reach the root through getRoot.
 */
public final class TargetedAnonymousMessageActivityBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot; it is the same
   * object bind received, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fifteen bgDecorate fields carry a two-digit suffix: the first digit runs 1 to 5 and the
   * second 1 to 3. Within each first digit, the views ending in 1 and 2 are ImageViews and the one
   * ending in 3 is a ConstraintLayout; for example, bgDecorate21 and bgDecorate22 are ImageViews
   * while bgDecorate23 is a ConstraintLayout.
   */
  @NonNull
  public final ImageView bgDecorate11;

  @NonNull
  public final ImageView bgDecorate12;

  /**
   * Typed as ConstraintLayout rather than ImageView, so children and constraints can be handled
   * here without a cast; the same holds for bgDecorate23, 33, 43 and 53.
   */
  @NonNull
  public final ConstraintLayout bgDecorate13;

  @NonNull
  public final ImageView bgDecorate21;

  @NonNull
  public final ImageView bgDecorate22;

  @NonNull
  public final ConstraintLayout bgDecorate23;

  @NonNull
  public final ImageView bgDecorate31;

  @NonNull
  public final ImageView bgDecorate32;

  @NonNull
  public final ConstraintLayout bgDecorate33;

  @NonNull
  public final ImageView bgDecorate41;

  @NonNull
  public final ImageView bgDecorate42;

  @NonNull
  public final ConstraintLayout bgDecorate43;

  @NonNull
  public final ImageView bgDecorate51;

  @NonNull
  public final ImageView bgDecorate52;

  @NonNull
  public final ConstraintLayout bgDecorate53;

  /**
   * Declared with the imported RoundButton type rather than a plain Button, so that type's own
   * methods can be called directly; bind accepts only a view of that class or a subclass for
   * btn_send.
   */
  @NonNull
  public final RoundButton btnSend;

  @NonNull
  public final ConstraintLayout clDecorateList;

  /**
   * Declared as AppCompatEditText, so a plain EditText under et_content passes the null check in
   * bind but fails the assignment there.
   */
  @NonNull
  public final AppCompatEditText etContent;

  /**
   * indicatorDecorate1 through indicatorDecorate5 are RecyclerViews numbered in step with
   * viewpagerDecorate1 through 5, layoutDecorate1 through 5 and the other numbered fields. Nothing
   * in this class links one numbered field to another, so any pairing between them is made by the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView indicatorDecorate1;

  @NonNull
  public final RecyclerView indicatorDecorate2;

  @NonNull
  public final RecyclerView indicatorDecorate3;

  @NonNull
  public final RecyclerView indicatorDecorate4;

  @NonNull
  public final RecyclerView indicatorDecorate5;

  /**
   * Typed as the imported RadiusImageView. The view with id iv_avatar must be that class or a
   * subclass, or bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivChooseImage;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivDecorateIndex1 to 5 and ivDecoratePlay1 to 5 are plain ImageViews, so any ImageView subclass
   * placed under those ids satisfies the lookup.
   */
  @NonNull
  public final ImageView ivDecorateIndex1;

  @NonNull
  public final ImageView ivDecorateIndex2;

  @NonNull
  public final ImageView ivDecorateIndex3;

  @NonNull
  public final ImageView ivDecorateIndex4;

  @NonNull
  public final ImageView ivDecorateIndex5;

  @NonNull
  public final ImageView ivDecoratePlay1;

  @NonNull
  public final ImageView ivDecoratePlay2;

  @NonNull
  public final ImageView ivDecoratePlay3;

  @NonNull
  public final ImageView ivDecoratePlay4;

  @NonNull
  public final ImageView ivDecoratePlay5;

  @NonNull
  public final ImageView ivIconDecorate;

  @NonNull
  public final ImageView ivRemove;

  /**
   * layoutDecorate1 to 5 use the imported ShapeConstraintLayout type, five of them numbered 1 to 5
   * like the other numbered fields.
   */
  @NonNull
  public final ShapeConstraintLayout layoutDecorate1;

  @NonNull
  public final ShapeConstraintLayout layoutDecorate2;

  @NonNull
  public final ShapeConstraintLayout layoutDecorate3;

  @NonNull
  public final ShapeConstraintLayout layoutDecorate4;

  @NonNull
  public final ShapeConstraintLayout layoutDecorate5;

  /**
   * A plain LinearLayout, unlike llBottom and llDecorate, which use the imported ShapeLinearLayout
   * type.
   */
  @NonNull
  public final LinearLayout layoutSelectUserInfo;

  @NonNull
  public final ShapeLinearLayout llBottom;

  @NonNull
  public final ShapeLinearLayout llDecorate;

  /**
   * A RecyclerView with no number suffix. It stands apart from the five indicatorDecorate lists
   * and is looked up right after ll_decorate.
   */
  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView tvDecorate;

  /**
   * The Desc, Name, Preview and Price text views each come in five, suffixed 1 to 5. They are
   * plain TextViews, so any TextView subclass in the layout is accepted for them.
   */
  @NonNull
  public final TextView tvDecorateDesc1;

  @NonNull
  public final TextView tvDecorateDesc2;

  @NonNull
  public final TextView tvDecorateDesc3;

  @NonNull
  public final TextView tvDecorateDesc4;

  @NonNull
  public final TextView tvDecorateDesc5;

  @NonNull
  public final TextView tvDecorateName1;

  @NonNull
  public final TextView tvDecorateName2;

  @NonNull
  public final TextView tvDecorateName3;

  @NonNull
  public final TextView tvDecorateName4;

  @NonNull
  public final TextView tvDecorateName5;

  @NonNull
  public final TextView tvDecoratePreview1;

  @NonNull
  public final TextView tvDecoratePreview2;

  @NonNull
  public final TextView tvDecoratePreview3;

  @NonNull
  public final TextView tvDecoratePreview4;

  @NonNull
  public final TextView tvDecoratePreview5;

  @NonNull
  public final TextView tvDecoratePrice1;

  @NonNull
  public final TextView tvDecoratePrice2;

  @NonNull
  public final TextView tvDecoratePrice3;

  @NonNull
  public final TextView tvDecoratePrice4;

  @NonNull
  public final TextView tvDecoratePrice5;

  @NonNull
  public final TextView tvDecorateTitle;

  /**
   * Fifteen ShapeTextView fields, suffixed 11 to 53 in the same grid as the bgDecorate fields:
   * three per first digit, from 1 to 5.
   */
  @NonNull
  public final ShapeTextView tvDecorateUse11;

  @NonNull
  public final ShapeTextView tvDecorateUse12;

  @NonNull
  public final ShapeTextView tvDecorateUse13;

  @NonNull
  public final ShapeTextView tvDecorateUse21;

  @NonNull
  public final ShapeTextView tvDecorateUse22;

  @NonNull
  public final ShapeTextView tvDecorateUse23;

  @NonNull
  public final ShapeTextView tvDecorateUse31;

  @NonNull
  public final ShapeTextView tvDecorateUse32;

  @NonNull
  public final ShapeTextView tvDecorateUse33;

  @NonNull
  public final ShapeTextView tvDecorateUse41;

  @NonNull
  public final ShapeTextView tvDecorateUse42;

  @NonNull
  public final ShapeTextView tvDecorateUse43;

  @NonNull
  public final ShapeTextView tvDecorateUse51;

  @NonNull
  public final ShapeTextView tvDecorateUse52;

  @NonNull
  public final ShapeTextView tvDecorateUse53;

  /**
   * tvId, tvInputTip and tvUserName are plain TextViews, looked up near the end of bind, just
   * before the five ViewPager2 fields.
   */
  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvUserName;

  /**
   * viewpagerDecorate1 to 5 are ViewPager2 widgets and the last five lookups in bind, so one of
   * them is reported missing only if every earlier id was found.
   */
  @NonNull
  public final ViewPager2 viewpagerDecorate1;

  @NonNull
  public final ViewPager2 viewpagerDecorate2;

  @NonNull
  public final ViewPager2 viewpagerDecorate3;

  @NonNull
  public final ViewPager2 viewpagerDecorate4;

  @NonNull
  public final ViewPager2 viewpagerDecorate5;

  /**
   * Takes every view already resolved and stores it, with no lookups or checks of its own. The
   * NonNull annotations are not enforced at run time, so the guarantee rests on bind having
   * rejected nulls first. Arguments are positional and many share a type. Reordering parameters
   * here without matching the call in bind would therefore swap fields such as tvDecorateName1 and
   * tvDecorateName2 with no compile error.
   */
  private TargetedAnonymousMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bgDecorate11, @NonNull ImageView bgDecorate12,
      @NonNull ConstraintLayout bgDecorate13, @NonNull ImageView bgDecorate21,
      @NonNull ImageView bgDecorate22, @NonNull ConstraintLayout bgDecorate23,
      @NonNull ImageView bgDecorate31, @NonNull ImageView bgDecorate32,
      @NonNull ConstraintLayout bgDecorate33, @NonNull ImageView bgDecorate41,
      @NonNull ImageView bgDecorate42, @NonNull ConstraintLayout bgDecorate43,
      @NonNull ImageView bgDecorate51, @NonNull ImageView bgDecorate52,
      @NonNull ConstraintLayout bgDecorate53, @NonNull RoundButton btnSend,
      @NonNull ConstraintLayout clDecorateList, @NonNull AppCompatEditText etContent,
      @NonNull RecyclerView indicatorDecorate1, @NonNull RecyclerView indicatorDecorate2,
      @NonNull RecyclerView indicatorDecorate3, @NonNull RecyclerView indicatorDecorate4,
      @NonNull RecyclerView indicatorDecorate5, @NonNull RadiusImageView ivAvatar,
      @NonNull ImageView ivChooseImage, @NonNull ImageView ivClose,
      @NonNull ImageView ivDecorateIndex1, @NonNull ImageView ivDecorateIndex2,
      @NonNull ImageView ivDecorateIndex3, @NonNull ImageView ivDecorateIndex4,
      @NonNull ImageView ivDecorateIndex5, @NonNull ImageView ivDecoratePlay1,
      @NonNull ImageView ivDecoratePlay2, @NonNull ImageView ivDecoratePlay3,
      @NonNull ImageView ivDecoratePlay4, @NonNull ImageView ivDecoratePlay5,
      @NonNull ImageView ivIconDecorate, @NonNull ImageView ivRemove,
      @NonNull ShapeConstraintLayout layoutDecorate1, @NonNull ShapeConstraintLayout layoutDecorate2,
      @NonNull ShapeConstraintLayout layoutDecorate3, @NonNull ShapeConstraintLayout layoutDecorate4,
      @NonNull ShapeConstraintLayout layoutDecorate5, @NonNull LinearLayout layoutSelectUserInfo,
      @NonNull ShapeLinearLayout llBottom, @NonNull ShapeLinearLayout llDecorate,
      @NonNull RecyclerView recyclerViewImage, @NonNull TextView tvDecorate,
      @NonNull TextView tvDecorateDesc1, @NonNull TextView tvDecorateDesc2,
      @NonNull TextView tvDecorateDesc3, @NonNull TextView tvDecorateDesc4,
      @NonNull TextView tvDecorateDesc5, @NonNull TextView tvDecorateName1,
      @NonNull TextView tvDecorateName2, @NonNull TextView tvDecorateName3,
      @NonNull TextView tvDecorateName4, @NonNull TextView tvDecorateName5,
      @NonNull TextView tvDecoratePreview1, @NonNull TextView tvDecoratePreview2,
      @NonNull TextView tvDecoratePreview3, @NonNull TextView tvDecoratePreview4,
      @NonNull TextView tvDecoratePreview5, @NonNull TextView tvDecoratePrice1,
      @NonNull TextView tvDecoratePrice2, @NonNull TextView tvDecoratePrice3,
      @NonNull TextView tvDecoratePrice4, @NonNull TextView tvDecoratePrice5,
      @NonNull TextView tvDecorateTitle, @NonNull ShapeTextView tvDecorateUse11,
      @NonNull ShapeTextView tvDecorateUse12, @NonNull ShapeTextView tvDecorateUse13,
      @NonNull ShapeTextView tvDecorateUse21, @NonNull ShapeTextView tvDecorateUse22,
      @NonNull ShapeTextView tvDecorateUse23, @NonNull ShapeTextView tvDecorateUse31,
      @NonNull ShapeTextView tvDecorateUse32, @NonNull ShapeTextView tvDecorateUse33,
      @NonNull ShapeTextView tvDecorateUse41, @NonNull ShapeTextView tvDecorateUse42,
      @NonNull ShapeTextView tvDecorateUse43, @NonNull ShapeTextView tvDecorateUse51,
      @NonNull ShapeTextView tvDecorateUse52, @NonNull ShapeTextView tvDecorateUse53,
      @NonNull TextView tvId, @NonNull TextView tvInputTip, @NonNull TextView tvUserName,
      @NonNull ViewPager2 viewpagerDecorate1, @NonNull ViewPager2 viewpagerDecorate2,
      @NonNull ViewPager2 viewpagerDecorate3, @NonNull ViewPager2 viewpagerDecorate4,
      @NonNull ViewPager2 viewpagerDecorate5) {
    // Assignments run in parameter order. Each field is final, so these are the only writes it
    // ever receives, and a binding cannot be pointed at a different tree afterwards.
    this.rootView = rootView;
    this.bgDecorate11 = bgDecorate11;
    this.bgDecorate12 = bgDecorate12;
    this.bgDecorate13 = bgDecorate13;
    this.bgDecorate21 = bgDecorate21;
    this.bgDecorate22 = bgDecorate22;
    this.bgDecorate23 = bgDecorate23;
    this.bgDecorate31 = bgDecorate31;
    this.bgDecorate32 = bgDecorate32;
    this.bgDecorate33 = bgDecorate33;
    this.bgDecorate41 = bgDecorate41;
    this.bgDecorate42 = bgDecorate42;
    this.bgDecorate43 = bgDecorate43;
    this.bgDecorate51 = bgDecorate51;
    this.bgDecorate52 = bgDecorate52;
    this.bgDecorate53 = bgDecorate53;
    this.btnSend = btnSend;
    this.clDecorateList = clDecorateList;
    this.etContent = etContent;
    this.indicatorDecorate1 = indicatorDecorate1;
    this.indicatorDecorate2 = indicatorDecorate2;
    this.indicatorDecorate3 = indicatorDecorate3;
    this.indicatorDecorate4 = indicatorDecorate4;
    this.indicatorDecorate5 = indicatorDecorate5;
    this.ivAvatar = ivAvatar;
    this.ivChooseImage = ivChooseImage;
    this.ivClose = ivClose;
    this.ivDecorateIndex1 = ivDecorateIndex1;
    this.ivDecorateIndex2 = ivDecorateIndex2;
    this.ivDecorateIndex3 = ivDecorateIndex3;
    this.ivDecorateIndex4 = ivDecorateIndex4;
    this.ivDecorateIndex5 = ivDecorateIndex5;
    this.ivDecoratePlay1 = ivDecoratePlay1;
    this.ivDecoratePlay2 = ivDecoratePlay2;
    this.ivDecoratePlay3 = ivDecoratePlay3;
    this.ivDecoratePlay4 = ivDecoratePlay4;
    this.ivDecoratePlay5 = ivDecoratePlay5;
    this.ivIconDecorate = ivIconDecorate;
    this.ivRemove = ivRemove;
    this.layoutDecorate1 = layoutDecorate1;
    this.layoutDecorate2 = layoutDecorate2;
    this.layoutDecorate3 = layoutDecorate3;
    this.layoutDecorate4 = layoutDecorate4;
    this.layoutDecorate5 = layoutDecorate5;
    this.layoutSelectUserInfo = layoutSelectUserInfo;
    this.llBottom = llBottom;
    this.llDecorate = llDecorate;
    this.recyclerViewImage = recyclerViewImage;
    this.tvDecorate = tvDecorate;
    this.tvDecorateDesc1 = tvDecorateDesc1;
    this.tvDecorateDesc2 = tvDecorateDesc2;
    this.tvDecorateDesc3 = tvDecorateDesc3;
    this.tvDecorateDesc4 = tvDecorateDesc4;
    this.tvDecorateDesc5 = tvDecorateDesc5;
    this.tvDecorateName1 = tvDecorateName1;
    this.tvDecorateName2 = tvDecorateName2;
    this.tvDecorateName3 = tvDecorateName3;
    this.tvDecorateName4 = tvDecorateName4;
    this.tvDecorateName5 = tvDecorateName5;
    this.tvDecoratePreview1 = tvDecoratePreview1;
    this.tvDecoratePreview2 = tvDecoratePreview2;
    this.tvDecoratePreview3 = tvDecoratePreview3;
    this.tvDecoratePreview4 = tvDecoratePreview4;
    this.tvDecoratePreview5 = tvDecoratePreview5;
    this.tvDecoratePrice1 = tvDecoratePrice1;
    this.tvDecoratePrice2 = tvDecoratePrice2;
    this.tvDecoratePrice3 = tvDecoratePrice3;
    this.tvDecoratePrice4 = tvDecoratePrice4;
    this.tvDecoratePrice5 = tvDecoratePrice5;
    this.tvDecorateTitle = tvDecorateTitle;
    // The Use fields are assigned in row order 11, 12, 13, 21 and so on, the same order as in the
    // parameter list and in the call from bind.
    this.tvDecorateUse11 = tvDecorateUse11;
    this.tvDecorateUse12 = tvDecorateUse12;
    this.tvDecorateUse13 = tvDecorateUse13;
    this.tvDecorateUse21 = tvDecorateUse21;
    this.tvDecorateUse22 = tvDecorateUse22;
    this.tvDecorateUse23 = tvDecorateUse23;
    this.tvDecorateUse31 = tvDecorateUse31;
    this.tvDecorateUse32 = tvDecorateUse32;
    this.tvDecorateUse33 = tvDecorateUse33;
    this.tvDecorateUse41 = tvDecorateUse41;
    this.tvDecorateUse42 = tvDecorateUse42;
    this.tvDecorateUse43 = tvDecorateUse43;
    this.tvDecorateUse51 = tvDecorateUse51;
    this.tvDecorateUse52 = tvDecorateUse52;
    this.tvDecorateUse53 = tvDecorateUse53;
    this.tvId = tvId;
    this.tvInputTip = tvInputTip;
    this.tvUserName = tvUserName;
    this.viewpagerDecorate1 = viewpagerDecorate1;
    this.viewpagerDecorate2 = viewpagerDecorate2;
    this.viewpagerDecorate3 = viewpagerDecorate3;
    this.viewpagerDecorate4 = viewpagerDecorate4;
    this.viewpagerDecorate5 = viewpagerDecorate5;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the layout's
   * real root type without casting. The same object comes back on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, LayoutInflater does not create layout params for the
   * root from its layout_width and layout_height attributes, so whoever later adds getRoot to a
   * container supplies them.
   */
  @NonNull
  public static TargetedAnonymousMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false; passing
    // true there with a null parent would fail at addView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws a NullPointerException. A non-null parent is passed to
   * LayoutInflater even when not attaching, so the root gets layout params built for that parent's
   * type.
   */
  @NonNull
  public static TargetedAnonymousMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below. With true, LayoutInflater returns parent
    // rather than the layout's own top view, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.targeted_anonymous_message_activity, parent, false);
    // Attaching happens before bind, so if bind throws for a missing view, root has already been
    // added to parent.
    if (attachToParent) {
      // root was inflated against parent and already carries layout params from it, which addView
      // keeps.
      parent.addView(root);
    }
    // bind does all id lookups. The returned binding's getRoot is root, whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Accepts the top view of a tree inflated from this layout, or any LinearLayout whose tree holds
   * all required ids. Each lookup assigns to a typed local, so a view with the right id but an
   * incompatible class throws ClassCastException at that line rather than being reported as
   * missing. A root that is not a LinearLayout throws ClassCastException only at the final cast.
   */
  @NonNull
  public static TargetedAnonymousMessageActivityBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one ends the lookup with its id.
    int id;
    // A labeled block. break missingId jumps past its closing brace to the error path below, while
    // the success path returns from inside it, so the code after the block runs only when some
    // lookup returned null.
    missingId: {
      // id is reassigned just before each lookup, so after a break it still holds the id that
      // failed. For example, if bg_decorate_11 to bg_decorate_13 are found but bg_decorate_21 is
      // not, id equals R.id.bg_decorate_21 when control leaves the block.
      id = R.id.bg_decorate_11;
      // findChildViewById has a generic return type inferred from this declaration, so no cast is
      // written here; the compiler's implicit cast is where a wrong view class fails. A null
      // result means no view with this id was found.
      ImageView bgDecorate11 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate11 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_12;
      ImageView bgDecorate12 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate12 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_13;
      ConstraintLayout bgDecorate13 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate13 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_21;
      ImageView bgDecorate21 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate21 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_22;
      ImageView bgDecorate22 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate22 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_23;
      ConstraintLayout bgDecorate23 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate23 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_31;
      ImageView bgDecorate31 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate31 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_32;
      ImageView bgDecorate32 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate32 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_33;
      ConstraintLayout bgDecorate33 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate33 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_41;
      ImageView bgDecorate41 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate41 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_42;
      ImageView bgDecorate42 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate42 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_43;
      ConstraintLayout bgDecorate43 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate43 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_51;
      ImageView bgDecorate51 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate51 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_52;
      ImageView bgDecorate52 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate52 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_53;
      ConstraintLayout bgDecorate53 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate53 == null) {
        break missingId;
      }

      // Lookups go in alphabetical order of id name, which decides which id is reported when
      // several are missing. A layout lacking both btn_send and tv_id reports btn_send, because
      // the block is left at the first null.
      id = R.id.btn_send;
      RoundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_decorate_list;
      ConstraintLayout clDecorateList = ViewBindings.findChildViewById(rootView, id);
      if (clDecorateList == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The five indicator lookups come before every iv_ id, so a missing indicator_decorate_3 is
      // reported even if iv_avatar is also absent.
      id = R.id.indicator_decorate_1;
      RecyclerView indicatorDecorate1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDecorate1 == null) {
        break missingId;
      }

      id = R.id.indicator_decorate_2;
      RecyclerView indicatorDecorate2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDecorate2 == null) {
        break missingId;
      }

      id = R.id.indicator_decorate_3;
      RecyclerView indicatorDecorate3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDecorate3 == null) {
        break missingId;
      }

      id = R.id.indicator_decorate_4;
      RecyclerView indicatorDecorate4 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDecorate4 == null) {
        break missingId;
      }

      id = R.id.indicator_decorate_5;
      RecyclerView indicatorDecorate5 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDecorate5 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_choose_image;
      ImageView ivChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_decorate_index_1;
      ImageView ivDecorateIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateIndex1 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_index_2;
      ImageView ivDecorateIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateIndex2 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_index_3;
      ImageView ivDecorateIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateIndex3 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_index_4;
      ImageView ivDecorateIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateIndex4 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_index_5;
      ImageView ivDecorateIndex5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateIndex5 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_play_1;
      ImageView ivDecoratePlay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoratePlay1 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_play_2;
      ImageView ivDecoratePlay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoratePlay2 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_play_3;
      ImageView ivDecoratePlay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoratePlay3 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_play_4;
      ImageView ivDecoratePlay4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoratePlay4 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_play_5;
      ImageView ivDecoratePlay5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoratePlay5 == null) {
        break missingId;
      }

      id = R.id.iv_icon_decorate;
      ImageView ivIconDecorate = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDecorate == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // These five ids must be ShapeConstraintLayout views. A plain ConstraintLayout under
      // layout_decorate_1 is found and not null, but the assignment fails with ClassCastException
      // because ConstraintLayout is not a subclass of ShapeConstraintLayout.
      id = R.id.layout_decorate_1;
      ShapeConstraintLayout layoutDecorate1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecorate1 == null) {
        break missingId;
      }

      id = R.id.layout_decorate_2;
      ShapeConstraintLayout layoutDecorate2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecorate2 == null) {
        break missingId;
      }

      id = R.id.layout_decorate_3;
      ShapeConstraintLayout layoutDecorate3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecorate3 == null) {
        break missingId;
      }

      id = R.id.layout_decorate_4;
      ShapeConstraintLayout layoutDecorate4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecorate4 == null) {
        break missingId;
      }

      id = R.id.layout_decorate_5;
      ShapeConstraintLayout layoutDecorate5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecorate5 == null) {
        break missingId;
      }

      id = R.id.layout_select_user_info;
      LinearLayout layoutSelectUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ShapeLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_decorate;
      ShapeLinearLayout llDecorate = ViewBindings.findChildViewById(rootView, id);
      if (llDecorate == null) {
        break missingId;
      }

      id = R.id.recycler_view_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tv_decorate;
      TextView tvDecorate = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorate == null) {
        break missingId;
      }

      id = R.id.tv_decorate_desc_1;
      TextView tvDecorateDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_desc_2;
      TextView tvDecorateDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_desc_3;
      TextView tvDecorateDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_desc_4;
      TextView tvDecorateDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_desc_5;
      TextView tvDecorateDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_name_1;
      TextView tvDecorateName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateName1 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_name_2;
      TextView tvDecorateName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateName2 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_name_3;
      TextView tvDecorateName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateName3 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_name_4;
      TextView tvDecorateName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateName4 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_name_5;
      TextView tvDecorateName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateName5 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_preview_1;
      TextView tvDecoratePreview1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePreview1 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_preview_2;
      TextView tvDecoratePreview2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePreview2 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_preview_3;
      TextView tvDecoratePreview3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePreview3 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_preview_4;
      TextView tvDecoratePreview4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePreview4 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_preview_5;
      TextView tvDecoratePreview5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePreview5 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_price_1;
      TextView tvDecoratePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePrice1 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_price_2;
      TextView tvDecoratePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePrice2 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_price_3;
      TextView tvDecoratePrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePrice3 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_price_4;
      TextView tvDecoratePrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePrice4 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_price_5;
      TextView tvDecoratePrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePrice5 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_title;
      TextView tvDecorateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateTitle == null) {
        break missingId;
      }

      // The tv_decorate_use ids run 11, 12, 13, 21 and so on up to 53, fifteen lookups in all. If
      // tv_decorate_use_22 is absent, the four found before it in this run are discarded, and id
      // ends as R.id.tv_decorate_use_22.
      id = R.id.tv_decorate_use_11;
      ShapeTextView tvDecorateUse11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse11 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_12;
      ShapeTextView tvDecorateUse12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse12 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_13;
      ShapeTextView tvDecorateUse13 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse13 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_21;
      ShapeTextView tvDecorateUse21 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse21 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_22;
      ShapeTextView tvDecorateUse22 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse22 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_23;
      ShapeTextView tvDecorateUse23 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse23 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_31;
      ShapeTextView tvDecorateUse31 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse31 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_32;
      ShapeTextView tvDecorateUse32 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse32 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_33;
      ShapeTextView tvDecorateUse33 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse33 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_41;
      ShapeTextView tvDecorateUse41 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse41 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_42;
      ShapeTextView tvDecorateUse42 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse42 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_43;
      ShapeTextView tvDecorateUse43 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse43 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_51;
      ShapeTextView tvDecorateUse51 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse51 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_52;
      ShapeTextView tvDecorateUse52 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse52 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_53;
      ShapeTextView tvDecorateUse53 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse53 == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The last five lookups. Getting past viewpager_decorate_5 means all ninety-two ids
      // resolved, and only then is the binding built.
      id = R.id.viewpager_decorate_1;
      ViewPager2 viewpagerDecorate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDecorate1 == null) {
        break missingId;
      }

      id = R.id.viewpager_decorate_2;
      ViewPager2 viewpagerDecorate2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDecorate2 == null) {
        break missingId;
      }

      id = R.id.viewpager_decorate_3;
      ViewPager2 viewpagerDecorate3 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDecorate3 == null) {
        break missingId;
      }

      id = R.id.viewpager_decorate_4;
      ViewPager2 viewpagerDecorate4 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDecorate4 == null) {
        break missingId;
      }

      id = R.id.viewpager_decorate_5;
      ViewPager2 viewpagerDecorate5 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDecorate5 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The LinearLayout cast happens here, after the
      // searches, so a root of another type still costs a full scan before failing. Arguments must
      // stay in the constructor's parameter order.
      return new TargetedAnonymousMessageActivityBinding((LinearLayout) rootView, bgDecorate11,
          bgDecorate12, bgDecorate13, bgDecorate21, bgDecorate22, bgDecorate23, bgDecorate31,
          bgDecorate32, bgDecorate33, bgDecorate41, bgDecorate42, bgDecorate43, bgDecorate51,
          bgDecorate52, bgDecorate53, btnSend, clDecorateList, etContent, indicatorDecorate1,
          indicatorDecorate2, indicatorDecorate3, indicatorDecorate4, indicatorDecorate5, ivAvatar,
          ivChooseImage, ivClose, ivDecorateIndex1, ivDecorateIndex2, ivDecorateIndex3,
          ivDecorateIndex4, ivDecorateIndex5, ivDecoratePlay1, ivDecoratePlay2, ivDecoratePlay3,
          ivDecoratePlay4, ivDecoratePlay5, ivIconDecorate, ivRemove, layoutDecorate1,
          layoutDecorate2, layoutDecorate3, layoutDecorate4, layoutDecorate5, layoutSelectUserInfo,
          llBottom, llDecorate, recyclerViewImage, tvDecorate, tvDecorateDesc1, tvDecorateDesc2,
          tvDecorateDesc3, tvDecorateDesc4, tvDecorateDesc5, tvDecorateName1, tvDecorateName2,
          tvDecorateName3, tvDecorateName4, tvDecorateName5, tvDecoratePreview1, tvDecoratePreview2,
          tvDecoratePreview3, tvDecoratePreview4, tvDecoratePreview5, tvDecoratePrice1,
          tvDecoratePrice2, tvDecoratePrice3, tvDecoratePrice4, tvDecoratePrice5, tvDecorateTitle,
          tvDecorateUse11, tvDecorateUse12, tvDecorateUse13, tvDecorateUse21, tvDecorateUse22,
          tvDecorateUse23, tvDecorateUse31, tvDecorateUse32, tvDecorateUse33, tvDecorateUse41,
          tvDecorateUse42, tvDecorateUse43, tvDecorateUse51, tvDecorateUse52, tvDecorateUse53,
          tvId, tvInputTip, tvUserName, viewpagerDecorate1, viewpagerDecorate2, viewpagerDecorate3,
          viewpagerDecorate4, viewpagerDecorate5);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, for example ending in id/bg_decorate_21, so the message names the view rather than a
    // raw integer. It uses the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException rather than returning null, so callers
    // never receive a partly filled binding; concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
