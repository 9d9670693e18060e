/*
 * Exposes four views of the dialog_buy_fuel_bag layout as final fields: the buy button, the outer
 * LinearLayout, a RecyclerView and a count text view. It also provides static inflate and bind
 * factories for that layout. The non-deprecated factories look up the default binding component
 * and delegate to the deprecated overloads, and only those reach ViewDataBinding with the layout
 * id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;

public abstract class DialogBuyFuelBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final RecyclerView recBuyBag;

  @NonNull
  public final TextView tvNum;

  /**
   * The parameters follow the alphabetical order of the field names, so a caller passing views
   * positionally must keep to that order. Each view is stored once and never reassigned.
   */
  protected DialogBuyFuelBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy, LinearLayout linAll, RecyclerView recBuyBag, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.linAll = linAll;
    this.recBuyBag = recBuyBag;
    this.tvNum = tvNum;
  }

  @NonNull
  public static DialogBuyFuelBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the root takes its layout params from that parent, whether or not it is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogBuyFuelBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyFuelBagBinding>inflateInternal(inflater, R.layout.dialog_buy_fuel_bag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyFuelBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root comes back unattached and LayoutInflater drops the root
    // layout params declared in the XML. The caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogBuyFuelBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuyFuelBagBinding>inflateInternal(inflater, R.layout.dialog_buy_fuel_bag, null, false, component);
  }

  public static DialogBuyFuelBagBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_buy_fuel_bag instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogBuyFuelBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuyFuelBagBinding)bind(component, view, R.layout.dialog_buy_fuel_bag);
  }
}
