/*
 * Declares the chained setters a badge model offers: id overloads, margins, bind, unbind and
 * visibility listeners typed on BadgeViewModel_ and BadgeView, and badge content such as text,
 * style, type and colors. Every method returns the builder, so calls can chain.
 */
package com.b2w.uicomponents.badges;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BadgeViewModelBuilder {

    /**
     * The six id overloads take a long, two longs, strings, a string with a long, or any numbers.
     */
    BadgeViewModelBuilder id(long id);

    BadgeViewModelBuilder id(long id, long id2);

    BadgeViewModelBuilder id(CharSequence id);

    BadgeViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    BadgeViewModelBuilder id(CharSequence key, long id);

    BadgeViewModelBuilder id(Number... ids);

    BadgeViewModelBuilder horizontalMargin(int horizontalMargin);

    BadgeViewModelBuilder verticalMargin(int verticalMargin);

    BadgeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BadgeViewModel_, BadgeView> listener);

    BadgeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    BadgeViewModelBuilder onBind(OnModelBoundListener<BadgeViewModel_, BadgeView> listener);

    BadgeViewModelBuilder onUnbind(OnModelUnboundListener<BadgeViewModel_, BadgeView> listener);

    BadgeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BadgeViewModel_, BadgeView> listener);

    BadgeViewModelBuilder text(String text);

    BadgeViewModelBuilder style(String style);

    BadgeViewModelBuilder type(String type);

    /**
     * This setter takes an int, while customBackgroundColor and color take a string named
     * hexColor.
     */
    BadgeViewModelBuilder backgroundColor(int colorRes);

    BadgeViewModelBuilder customBackgroundColor(String hexColor);

    BadgeViewModelBuilder color(String hexColor);
}
