/*
 * Declares the chainable settings for the freight-hint list model. Every method returns the
 * builder so calls can be strung together, and MoreStoresFreightHint_ in this package implements
 * it with overrides that return the concrete model. The settings cover identity, layout, lifecycle
 * listeners, margins, background colour and grid span.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MoreStoresFreightHintBuilder {

    MoreStoresFreightHintBuilder id(long id);

    MoreStoresFreightHintBuilder id(long id1, long id2);

    MoreStoresFreightHintBuilder id(CharSequence key);

    MoreStoresFreightHintBuilder id(CharSequence key, long id);

    /**
     * The id overloads are alternative ways to give the model its identity; this one combines a
     * first key with any number of further keys.
     */
    MoreStoresFreightHintBuilder id(CharSequence key, CharSequence... otherKeys);

    MoreStoresFreightHintBuilder id(Number... ids);

    MoreStoresFreightHintBuilder layout(int layoutRes);

    /**
     * Listener types are parameterised on MoreStoresFreightHint_ and its Holder, so each callback
     * receives the concrete model and its view holder.
     */
    MoreStoresFreightHintBuilder onBind(OnModelBoundListener<MoreStoresFreightHint_, MoreStoresFreightHint.Holder> listener);

    MoreStoresFreightHintBuilder onUnbind(OnModelUnboundListener<MoreStoresFreightHint_, MoreStoresFreightHint.Holder> listener);

    MoreStoresFreightHintBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MoreStoresFreightHint_, MoreStoresFreightHint.Holder> listener);

    MoreStoresFreightHintBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MoreStoresFreightHint_, MoreStoresFreightHint.Holder> listener);

    MoreStoresFreightHintBuilder horizontalMargin(int horizontalMargin);

    MoreStoresFreightHintBuilder verticalMargin(int verticalMargin);

    /**
     * The per-side margins take Integer rather than int, so null can be passed; reset in
     * MoreStoresFreightHint_ sets them back to null.
     */
    MoreStoresFreightHintBuilder startMargin(Integer startMargin);

    MoreStoresFreightHintBuilder endMargin(Integer endMargin);

    MoreStoresFreightHintBuilder topMargin(Integer topMargin);

    MoreStoresFreightHintBuilder bottomMargin(Integer bottomMargin);

    MoreStoresFreightHintBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

    MoreStoresFreightHintBuilder backgroundColor(Integer backgroundColor);

    MoreStoresFreightHintBuilder backgroundColorId(Integer backgroundColorId);

    MoreStoresFreightHintBuilder useColorResourceId(boolean useColorResourceId);

    MoreStoresFreightHintBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
