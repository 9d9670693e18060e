/*
 * Gives typed access to the views of the fragment_group_apply layout: a LinearLayout, a
 * RecyclerView and a SmartRefreshLayout, each held in a final field. Static factories either
 * inflate that layout or bind a view already inflated from it, and all of them route through
 * ViewDataBinding with R.layout.fragment_group_apply. The data binding library chooses the
 * concrete subclass, which locates the three views and calls the constructor. The component-taking
 * overloads are deprecated, and the others pass DataBindingUtil.getDefaultComponent().
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentGroupApplyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linNoData;

    @NonNull
    public final RecyclerView recContent;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * Arguments follow field name order. A subclass must pass the three views in exactly this
     * order, because all three types differ, so a swap fails when the cast runs.
     */
    protected FragmentGroupApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linNoData, RecyclerView recContent, SmartRefreshLayout smartRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linNoData = linNoData;
        this.recContent = recContent;
        this.smartRefresh = smartRefresh;
    }

    @NonNull
    public static FragmentGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, and the caller adds
        // getRoot() itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGroupApplyBinding>inflateInternal(inflater, R.layout.fragment_group_apply, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentGroupApplyBinding>inflateInternal(inflater, R.layout.fragment_group_apply, null, false, component);
    }

    @NonNull
    public static FragmentGroupApplyBinding bind(@NonNull View view) {
        // The view must have been inflated from fragment_group_apply, because the library finds
        // the binding by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding registered for this layout id extends this class.
        return (FragmentGroupApplyBinding)bind(component, view, R.layout.fragment_group_apply);
    }
}
