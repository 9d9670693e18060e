/*
 * Declares the typed view fields of the single chat room layout and the static entry points that
 * produce them. The inflate overloads route through inflateInternal with
 * activity_single_chat_room, and the bind overloads attach to a view already inflated from that
 * layout. Both paths use the default binding component when none is given. A subclass supplies the
 * views through the protected constructor, which stores each one in a final field, so a binding
 * keeps the same views for its whole life. No observable data is declared, only views.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.mirirex.cn.view.AudioVisualizerView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ActivitySingleChatRoomBinding extends ViewDataBinding {
  /**
   * The fields are public and final and are set only by the constructor, so callers read views
   * directly.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final ImageView btnEmojiDelete;

  @NonNull
  public final LinearLayout btnEmojiFour;

  @NonNull
  public final LinearLayout btnEmojiOne;

  @NonNull
  public final LinearLayout btnEmojiThree;

  @NonNull
  public final LinearLayout btnEmojiTwo;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnMoreClose;

  @NonNull
  public final LinearLayout btnPic;

  @NonNull
  public final TextView btnRenkeStatus;

  @NonNull
  public final ImageView btnSend;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View btnSignalReply;

  @NonNull
  public final LinearLayout btnSuperLike;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final ImageView btnVoiceRecord;

  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consBtn;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout consTopTwo;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etMessageTemp;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottomMore;

  @NonNull
  public final LinearLayout linEmoji;

  @NonNull
  public final LinearLayout linEmojiFour;

  /**
   * Like linEtit, this is declared as ConstraintLayout rather than LinearLayout. The subclass cast
   * for its slot must use that type.
   */
  @NonNull
  public final ConstraintLayout linEmojiOne;

  @NonNull
  public final LinearLayout linEmojiThree;

  @NonNull
  public final LinearLayout linEmojiTwo;

  @NonNull
  public final ConstraintLayout linEtit;

  @NonNull
  public final LinearLayout linRk;

  @NonNull
  public final LinearLayout linVoice;

  @NonNull
  public final LinearLayout linVoiceRecordBottom;

  @NonNull
  public final RecyclerView recChat;

  @NonNull
  public final RecyclerView recEmojiFour;

  @NonNull
  public final RecyclerView recEmojiOne;

  @NonNull
  public final RecyclerView recEmojiThree;

  @NonNull
  public final RecyclerView recEmojiTwo;

  /**
   * Typed with the library RadiusImageView, so the layout element must be that class or the
   * subclass cast fails.
   */
  @NonNull
  public final RadiusImageView rvRecordVoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final TextView tvUnRead;

  @NonNull
  public final TextView tvUnReadTwo;

  @NonNull
  public final TextView tvVoiceRecord;

  @NonNull
  public final TextView tvVoiceRecordTips;

  /**
   * A view class of this app; the layout must declare the same class for the cast to hold.
   */
  @NonNull
  public final AudioVisualizerView visualizerView;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass its casts in exactly
   * this order. Swapping two arguments of the same type would still compile but would wire the
   * wrong view.
   */
  protected ActivitySingleChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout btnCamera, ImageView btnEmoji, ImageView btnEmojiDelete,
      LinearLayout btnEmojiFour, LinearLayout btnEmojiOne, LinearLayout btnEmojiThree,
      LinearLayout btnEmojiTwo, ImageView btnMore, ImageView btnMoreClose, LinearLayout btnPic,
      TextView btnRenkeStatus, ImageView btnSend, View btnSignalReply, LinearLayout btnSuperLike,
      ImageView btnTips, ImageView btnVoice, ImageView btnVoiceRecord,
      ConstraintLayout consAll, ConstraintLayout consBottom, ConstraintLayout consBtn,
      ConstraintLayout consTop, ConstraintLayout consTopTwo, EditText etMessage,
      EditText etMessageTemp, LinearLayout linAll, LinearLayout linBottom,
      LinearLayout linBottomMore, LinearLayout linEmoji, LinearLayout linEmojiFour,
      ConstraintLayout linEmojiOne, LinearLayout linEmojiThree, LinearLayout linEmojiTwo,
      ConstraintLayout linEtit, LinearLayout linRk, LinearLayout linVoice,
      LinearLayout linVoiceRecordBottom, RecyclerView recChat, RecyclerView recEmojiFour,
      RecyclerView recEmojiOne, RecyclerView recEmojiThree, RecyclerView recEmojiTwo,
      RadiusImageView rvRecordVoice, TextView tvName, TextView tvTopTips, TextView tvUnRead,
      TextView tvUnReadTwo, TextView tvVoiceRecord, TextView tvVoiceRecordTips,
      AudioVisualizerView visualizerView) {
    // Forwards the local field count to ViewDataBinding, which sizes its observer table by it; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.btnEmoji = btnEmoji;
    this.btnEmojiDelete = btnEmojiDelete;
    this.btnEmojiFour = btnEmojiFour;
    this.btnEmojiOne = btnEmojiOne;
    this.btnEmojiThree = btnEmojiThree;
    this.btnEmojiTwo = btnEmojiTwo;
    this.btnMore = btnMore;
    this.btnMoreClose = btnMoreClose;
    this.btnPic = btnPic;
    this.btnRenkeStatus = btnRenkeStatus;
    this.btnSend = btnSend;
    this.btnSignalReply = btnSignalReply;
    this.btnSuperLike = btnSuperLike;
    this.btnTips = btnTips;
    this.btnVoice = btnVoice;
    this.btnVoiceRecord = btnVoiceRecord;
    this.consAll = consAll;
    this.consBottom = consBottom;
    this.consBtn = consBtn;
    this.consTop = consTop;
    this.consTopTwo = consTopTwo;
    this.etMessage = etMessage;
    this.etMessageTemp = etMessageTemp;
    this.linAll = linAll;
    this.linBottom = linBottom;
    this.linBottomMore = linBottomMore;
    this.linEmoji = linEmoji;
    this.linEmojiFour = linEmojiFour;
    this.linEmojiOne = linEmojiOne;
    this.linEmojiThree = linEmojiThree;
    this.linEmojiTwo = linEmojiTwo;
    this.linEtit = linEtit;
    this.linRk = linRk;
    this.linVoice = linVoice;
    this.linVoiceRecordBottom = linVoiceRecordBottom;
    this.recChat = recChat;
    this.recEmojiFour = recEmojiFour;
    this.recEmojiOne = recEmojiOne;
    this.recEmojiThree = recEmojiThree;
    this.recEmojiTwo = recEmojiTwo;
    this.rvRecordVoice = rvRecordVoice;
    this.tvName = tvName;
    this.tvTopTips = tvTopTips;
    this.tvUnRead = tvUnRead;
    this.tvUnReadTwo = tvUnReadTwo;
    this.tvVoiceRecord = tvVoiceRecord;
    this.tvVoiceRecordTips = tvVoiceRecordTips;
    this.visualizerView = visualizerView;
  }

  /**
   * Inflates with no parent and uses the default component.
   */
  @NonNull
  public static ActivitySingleChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new views are added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivitySingleChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here: inflateInternal inflates activity_single_chat_room and returns
   * its binding, passing the component on.
   */
  @Deprecated
  @NonNull
  public static ActivitySingleChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleChatRoomBinding>inflateInternal(inflater, R.layout.activity_single_chat_room, root, attachToRoot, component);
  }

  /**
   * A null root with attachToRoot false gives a detached tree, which the caller must add to a
   * parent or set as content.
   */
  @Deprecated
  @NonNull
  public static ActivitySingleChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleChatRoomBinding>inflateInternal(inflater, R.layout.activity_single_chat_room, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one set as an activity's content.
   */
  public static ActivitySingleChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against activity_single_chat_room and casts it. The
    // cast holds because the layout id is fixed to this layout.
    return (ActivitySingleChatRoomBinding)bind(component, view, R.layout.activity_single_chat_room);
  }
}
