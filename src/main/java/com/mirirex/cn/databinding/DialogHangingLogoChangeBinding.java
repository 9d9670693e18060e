/*
 * Wraps the hanging logo change dialog layout, whose root must be a ConstraintLayout with a
 * RoundButton, an ImageView and a TextView under the three ids below. Both inflate forms inflate
 * the layout without attaching, optionally add it to the parent, and then call bind. bind looks up
 * each child and either builds the binding or throws, naming the first id it could not find. The
 * view references are fixed at construction.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * Plain view binding for R.layout.dialog_hanging_logo_change, with no bind pass.
 */
public final class DialogHangingLogoChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnOk;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvHangingEdition;

  private DialogHangingLogoChangeBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton btnOk, @NonNull ImageView ivLogo, @NonNull TextView tvHangingEdition) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivLogo = ivLogo;
    this.tvHangingEdition = tvHangingEdition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHangingLogoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHangingLogoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it generate layout params while the attach happens below;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_hanging_logo_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHangingLogoChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id holding the view that was not
    // found.
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById searches below rootView, not rootView itself, so the root's own id is
      // never matched.
      RoundButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Reached only when btn_ok exists; lookups stop at the first absent view, so only one id is
      // ever reported.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_hanging_edition;
      TextView tvHangingEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvHangingEdition == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogHangingLogoChangeBinding((ConstraintLayout) rootView, btnOk, ivLogo, tvHangingEdition);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
