/*
 * Declares the chainable configuration API for TopTitleWithFilterV4Holder_. Every method returns
 * the builder so calls can be chained. The id, layout and spanSizeOverride methods mirror
 * EpoxyModel's own setters, and the rest set the filter click callback, margins, background colour
 * and lifecycle listeners.
 */
package com.b2w.productpage.viewholder.review;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TopTitleWithFilterV4HolderBuilder {
    TopTitleWithFilterV4HolderBuilder id(long id);

    TopTitleWithFilterV4HolderBuilder id(CharSequence key);

    TopTitleWithFilterV4HolderBuilder id(long id1, long id2);

    /**
     * Combines a string key with a numeric id, so several models can share a key and still get
     * distinct ids.
     */
    TopTitleWithFilterV4HolderBuilder id(CharSequence key,
            long id);

    TopTitleWithFilterV4HolderBuilder id(CharSequence key,
            CharSequence... otherKeys);

    TopTitleWithFilterV4HolderBuilder id(Number... ids);

    TopTitleWithFilterV4HolderBuilder layout(int layoutRes);

    TopTitleWithFilterV4HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes a no-argument Kotlin function that returns Unit.
     */
    TopTitleWithFilterV4HolderBuilder onFilterClick(Function0<Unit> onFilterClick);

    /**
     * horizontalMargin and verticalMargin take primitive ints and so cannot be null, while the
     * per-side margins below take Integer and accept null.
     */
    TopTitleWithFilterV4HolderBuilder horizontalMargin(int horizontalMargin);

    TopTitleWithFilterV4HolderBuilder verticalMargin(int verticalMargin);

    TopTitleWithFilterV4HolderBuilder startMargin(Integer startMargin);

    TopTitleWithFilterV4HolderBuilder endMargin(Integer endMargin);

    TopTitleWithFilterV4HolderBuilder topMargin(Integer topMargin);

    TopTitleWithFilterV4HolderBuilder bottomMargin(Integer bottomMargin);

    TopTitleWithFilterV4HolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    TopTitleWithFilterV4HolderBuilder backgroundColor(Integer backgroundColor);

    TopTitleWithFilterV4HolderBuilder backgroundColorId(Integer backgroundColorId);

    TopTitleWithFilterV4HolderBuilder useColorResourceId(boolean useColorResourceId);

    /**
     * Listener types are parameterized on TopTitleWithFilterV4Holder_, so each callback receives
     * that concrete model together with its ViewBindingHolder.
     */
    TopTitleWithFilterV4HolderBuilder onBind(
            OnModelBoundListener<TopTitleWithFilterV4Holder_, ViewBindingHolder> onModelBoundListener);

    TopTitleWithFilterV4HolderBuilder onUnbind(
            OnModelUnboundListener<TopTitleWithFilterV4Holder_, ViewBindingHolder> onModelUnboundListener);

    TopTitleWithFilterV4HolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TopTitleWithFilterV4Holder_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    TopTitleWithFilterV4HolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TopTitleWithFilterV4Holder_, ViewBindingHolder> onModelVisibilityChangedListener);
}
