/*
 * Holds typed references to the dialog_box_modify_limit_tip layout: a title, a description and a
 * RoundButton. inflate creates the tree and passes its root to bind, which resolves the three
 * children by id in a fixed order. bind then returns the binding, or throws NullPointerException
 * naming the first missing child. The root is cast to LinearLayout before construction.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class DialogBoxModifyLimitTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnGo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all three lookups have returned views, so none of the fields is
   * null.
   */
  private DialogBoxModifyLimitTipBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnGo, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxModifyLimitTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxModifyLimitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned root the layout's own root; attaching
    // is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_box_modify_limit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxModifyLimitTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run btn_go, then tv_desc, then tv_title; the first null breaks out with id set to
    // that view's id.
    missingId: {
      id = R.id.btn_go;
      RoundButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is another type.
      return new DialogBoxModifyLimitTipBinding((LinearLayout) rootView, btnGo, tvDesc, tvTitle);
    }
    // Reports the view by full resource name, for example "com.mirirex.cn:id/btn_go".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the recorded id into a readable name before the exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
