/*
 * Declares the chainable setters for a collapsible item model: a card click callback, a title and
 * a body each given as text or as an Integer resource, a flag for an HTML body, the expanded state
 * and two margins, plus Epoxy's id, layout, span and lifecycle-listener options. Each method
 * returns the builder, so calls chain; CollapseItemHolder_ implements it by returning itself.
 */
package com.b2w.uicomponents.viewholder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CollapseItemHolderBuilder {
    /**
     * Takes a Kotlin Function0 returning Unit, so a Kotlin lambda can be passed directly.
     */
    CollapseItemHolderBuilder onCardClickListener(Function0<Unit> function0);

    CollapseItemHolderBuilder title(String title);

    /**
     * Integer rather than int, so null is accepted; reset in CollapseItemHolder_ sets it back to
     * null.
     */
    CollapseItemHolderBuilder titleRes(Integer titleRes);

    CollapseItemHolderBuilder body(String body);

    CollapseItemHolderBuilder htmlBody(boolean htmlBody);

    CollapseItemHolderBuilder bodyRes(Integer bodyRes);

    CollapseItemHolderBuilder expanded(boolean expanded);

    CollapseItemHolderBuilder marginHorizontal(Integer marginHorizontal);

    CollapseItemHolderBuilder marginBottom(Integer marginBottom);

    CollapseItemHolderBuilder id(long id);

    CollapseItemHolderBuilder id(Number... ids);

    CollapseItemHolderBuilder id(long id, long id2);

    CollapseItemHolderBuilder id(CharSequence key);

    CollapseItemHolderBuilder id(CharSequence key, CharSequence... ids);

    CollapseItemHolderBuilder id(CharSequence key, long id);

    CollapseItemHolderBuilder layout(int layoutRes);

    CollapseItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Listener types are bound to CollapseItemHolder_ and a plain View, so callbacks receive the
     * concrete model and its view.
     */
    CollapseItemHolderBuilder onBind(OnModelBoundListener<CollapseItemHolder_, View> onModelBoundListener);

    CollapseItemHolderBuilder onUnbind(OnModelUnboundListener<CollapseItemHolder_, View> onModelUnboundListener);

    CollapseItemHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CollapseItemHolder_, View> onModelVisibilityStateChangedListener);

    CollapseItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CollapseItemHolder_, View> onModelVisibilityChangedListener);
}
