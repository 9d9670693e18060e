/*
 * Exposes the views of the fragment_create_group layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_create_group,
 * and both bind overloads end in ViewDataBinding.bind with that same id. The data binding library
 * then picks the concrete subclass registered for the layout, and that subclass finds the views
 * and fills these fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentCreateGroupBinding extends ViewDataBinding {

    @NonNull
    public final ShapeLinearLayout btnCreateGroup;

    @NonNull
    public final ShapeLinearLayout btnJoinGroup;

    @NonNull
    public final ShapeConstraintLayout linTop;

    @NonNull
    public final LinearLayout linTopContent;

    @NonNull
    public final NestedScrollView nestView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final View viewTop;

    /**
     * Stores the nine views already found by the subclass. _localFieldCount tells ViewDataBinding
     * how many observable fields to track, and the subclass passes 0 because the layout observes
     * nothing.
     */
    protected FragmentCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeLinearLayout btnCreateGroup, ShapeLinearLayout btnJoinGroup,
            ShapeConstraintLayout linTop, LinearLayout linTopContent, NestedScrollView nestView,
            TextView tv1, TextView tv2, TextView tvContent, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateGroup = btnCreateGroup;
        this.btnJoinGroup = btnJoinGroup;
        this.linTop = linTop;
        this.linTopContent = linTopContent;
        this.nestView = nestView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvContent = tvContent;
        this.viewTop = viewTop;
    }

    @NonNull
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters, and the caller must add getRoot() itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view has no container layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, null, false, component);
    }

    @NonNull
    public static FragmentCreateGroupBinding bind(@NonNull View view) {
        // The view must come from fragment_create_group, because the binding lookup is keyed on
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library returns the binding registered for this layout id,
        // which is a subclass of this type.
        return (FragmentCreateGroupBinding)bind(component, view, R.layout.fragment_create_group);
    }
}
