/*
 * Wraps the chat time item, whose layout is a single TextView, so that one view serves both as the
 * root and as tvChatRoomTime. inflate builds it from item_chat_time, and bind only casts the root,
 * with no id lookup.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirirex.cn.R;

public final class ItemChatTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChatRoomTime;

  private ItemChatTimeBinding(@NonNull TextView rootView, @NonNull TextView tvChatRoomTime) {
    this.rootView = rootView;
    this.tvChatRoomTime = tvChatRoomTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTimeBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException before the cast; a root that is not a TextView instead
    // fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvChatRoomTime = (TextView) rootView;

    // rootView and tvChatRoomTime are the same object, so setting text through either one changes
    // the other.
    return new ItemChatTimeBinding((TextView) rootView, tvChatRoomTime);
  }
}
