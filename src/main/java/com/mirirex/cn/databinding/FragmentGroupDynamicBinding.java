/*
 * Gives typed access to the nineteen views of the fragment_group_dynamic layout. The views are
 * TextViews, ImageViews, LinearLayouts, a NestedScrollView, a ProgressBar, a RecyclerView, a
 * SmartRefreshLayout and a plain View, each held in a final field. Static factories either inflate
 * the layout or bind a view already inflated from it. Each factory passes
 * R.layout.fragment_group_dynamic to ViewDataBinding, and the data binding library then builds the
 * registered subclass, which finds the views and calls the constructor. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(); the ones that take a component are
 * deprecated.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentGroupDynamicBinding extends ViewDataBinding {

    /**
     * Holds the view with id btn_exit_group. btnExitGroup2 comes from the separate id
     * btn_exit_group_2. Both are TextViews, not Buttons.
     */
    @NonNull
    public final TextView btnExitGroup;

    @NonNull
    public final TextView btnExitGroup2;

    @NonNull
    public final ImageView btnInvitation;

    @NonNull
    public final ImageView btnPost;

    @NonNull
    public final LinearLayout linBtn;

    @NonNull
    public final LinearLayout linGroupFj;

    @NonNull
    public final LinearLayout linGroupJs;

    @NonNull
    public final LinearLayout linNoData;

    @NonNull
    public final LinearLayout linNoDataOne;

    @NonNull
    public final LinearLayout linNoDataTwo;

    /**
     * Holds the root of the layout. The subclass fills it from bindings[0] rather than from an id
     * lookup.
     */
    @NonNull
    public final NestedScrollView nestView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recContent;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvFb;

    @NonNull
    public final TextView tvFjTime;

    @NonNull
    public final TextView tvNoDataTips;

    @NonNull
    public final TextView tvYq;

    @NonNull
    public final View viewBtn;

    /**
     * The nineteen views arrive in alphabetical field order, not layout order. The subclass
     * reorders its bindings array to match, so adding or removing a view means changing both
     * argument lists together. Several neighbouring parameters share a type: five LinearLayouts
     * and five TextViews. A swap among them would not fail a cast, and would only show up as the
     * wrong view behind a field.
     */
    protected FragmentGroupDynamicBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnExitGroup, TextView btnExitGroup2,
            ImageView btnInvitation, ImageView btnPost, LinearLayout linBtn,
            LinearLayout linGroupFj, LinearLayout linGroupJs, LinearLayout linNoData,
            LinearLayout linNoDataOne, LinearLayout linNoDataTwo, NestedScrollView nestView,
            ProgressBar progress, RecyclerView recContent, SmartRefreshLayout smartRefresh,
            TextView tvFb, TextView tvFjTime, TextView tvNoDataTips, TextView tvYq, View viewBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExitGroup = btnExitGroup;
        this.btnExitGroup2 = btnExitGroup2;
        this.btnInvitation = btnInvitation;
        this.btnPost = btnPost;
        this.linBtn = linBtn;
        this.linGroupFj = linGroupFj;
        this.linGroupJs = linGroupJs;
        this.linNoData = linNoData;
        this.linNoDataOne = linNoDataOne;
        this.linNoDataTwo = linNoDataTwo;
        this.nestView = nestView;
        this.progress = progress;
        this.recContent = recContent;
        this.smartRefresh = smartRefresh;
        this.tvFb = tvFb;
        this.tvFjTime = tvFjTime;
        this.tvNoDataTips = tvNoDataTips;
        this.tvYq = tvYq;
        this.viewBtn = viewBtn;
    }

    @NonNull
    public static FragmentGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, and the caller must add
        // getRoot() itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGroupDynamicBinding>inflateInternal(inflater, R.layout.fragment_group_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root has no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentGroupDynamicBinding>inflateInternal(inflater, R.layout.fragment_group_dynamic, null, false, component);
    }

    @NonNull
    public static FragmentGroupDynamicBinding bind(@NonNull View view) {
        // The view must have been inflated from fragment_group_dynamic, because the binding is
        // looked up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library returns the binding registered for this layout id.
        return (FragmentGroupDynamicBinding)bind(component, view, R.layout.fragment_group_dynamic);
    }
}
