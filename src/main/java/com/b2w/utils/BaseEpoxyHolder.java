package com.b2w.utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Holder of the Epoxy models: keeps the item view and gives subclasses {@link #bind(int)}, a
 * delegate that looks a child view up on first read and keeps it.
 */
public abstract class BaseEpoxyHolder extends EpoxyHolder {

    private View view;

    @CallSuper
    @Override
    protected void bindView(@NonNull View itemView) {
        view = itemView;
    }

    @NonNull
    public View getView() {
        return view;
    }

    /**
     * Items span every column of a staggered grid unless a holder says otherwise.
     */
    public boolean isFullSpanOnStaggeredGrid() {
        return true;
    }

    @NonNull
    protected <V extends View> ReadOnlyProperty<BaseEpoxyHolder, V> bind(@IdRes final int id) {
        return new ReadOnlyProperty<BaseEpoxyHolder, V>() {
            private V value;

            @Override
            public V getValue(BaseEpoxyHolder thisRef, @NonNull KProperty<?> property) {
                if (value == null) {
                    value = thisRef.getView().findViewById(id);
                    if (value == null) {
                        throw new IllegalStateException(
                                "View ID " + id + " for '" + property.getName() + "' not found.");
                    }
                }
                return value;
            }
        };
    }
}
