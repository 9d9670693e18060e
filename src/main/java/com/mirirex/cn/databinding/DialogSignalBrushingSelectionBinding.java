/*
 * Holds typed references to the views of the dialog_signal_brushing_selection layout under the
 * data binding library. It also supplies static factories that either inflate that layout or
 * attach to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with the layout id, fills in the default
 * binding component when the caller gives none, and casts the result to this type. The views
 * arrive once through the constructor from a subclass and stay fixed, so one binding always points
 * at the same view tree.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.mirirex.cn.utils.RangeSeekBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Abstract: code that shows the dialog holds this type, while the instance it receives is a
 * layout-specific subclass that maps views into the constructor below.
 */
public abstract class DialogSignalBrushingSelectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final LinearLayout linAll;

    @NonNull
    public final LinearLayout linClassification;

    @NonNull
    public final LinearLayout linConstellation;

    @NonNull
    public final LinearLayout linLocation;

    @NonNull
    public final LinearLayout linMan;

    @NonNull
    public final LinearLayout linMbti;

    @NonNull
    public final LinearLayout linRand;

    @NonNull
    public final LinearLayout linWoman;

    @NonNull
    public final TextView maxAge;

    @NonNull
    public final TextView minAge;

    @NonNull
    public final RadiusImageView rvMan;

    @NonNull
    public final RadiusImageView rvRand;

    @NonNull
    public final RadiusImageView rvWoman;

    @NonNull
    public final RangeSeekBar seekbar;

    @NonNull
    public final FrameLayout sendFramePickerView;

    @NonNull
    public final TextView tvClassification;

    @NonNull
    public final TextView tvConstellation;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMbti;

    /**
     * Takes the views by position, so a subclass must pass them in exactly this parameter order.
     * Swapping two views of the same type, such as minAge and maxAge, would still compile but
     * point each field at the wrong view. _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected DialogSignalBrushingSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnSave, LinearLayout linAll, LinearLayout linClassification,
        LinearLayout linConstellation, LinearLayout linLocation, LinearLayout linMan,
        LinearLayout linMbti, LinearLayout linRand, LinearLayout linWoman, TextView maxAge,
        TextView minAge, RadiusImageView rvMan, RadiusImageView rvRand, RadiusImageView rvWoman,
        RangeSeekBar seekbar, FrameLayout sendFramePickerView, TextView tvClassification,
        TextView tvConstellation, TextView tvLocation, TextView tvMbti) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.linAll = linAll;
        this.linClassification = linClassification;
        this.linConstellation = linConstellation;
        this.linLocation = linLocation;
        this.linMan = linMan;
        this.linMbti = linMbti;
        this.linRand = linRand;
        this.linWoman = linWoman;
        this.maxAge = maxAge;
        this.minAge = minAge;
        this.rvMan = rvMan;
        this.rvRand = rvRand;
        this.rvWoman = rvWoman;
        this.seekbar = seekbar;
        this.sendFramePickerView = sendFramePickerView;
        this.tvClassification = tvClassification;
        this.tvConstellation = tvConstellation;
        this.tvLocation = tvLocation;
        this.tvMbti = tvMbti;
    }

    @NonNull
    public static DialogSignalBrushingSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component here and leaves the inflation itself to the overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignalBrushingSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is optional; when attachToRoot is true the inflated tree is added to root, and the
        // result is the concrete binding for this layout cast to this type.
        return ViewDataBinding.<DialogSignalBrushingSelectionBinding>inflateInternal(inflater, R.layout.dialog_signal_brushing_selection, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSignalBrushingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignalBrushingSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<DialogSignalBrushingSelectionBinding>inflateInternal(inflater, R.layout.dialog_signal_brushing_selection, null, false, component);
    }

    public static DialogSignalBrushingSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignalBrushingSelectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view passed in must be the root of this same layout for the cast to this type to
        // succeed.
        return (DialogSignalBrushingSelectionBinding)bind(component, view, R.layout.dialog_signal_brushing_selection);
    }
}
