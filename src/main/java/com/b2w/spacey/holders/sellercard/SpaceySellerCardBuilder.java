/*
 * Declares the chainable setter surface for the seller card list model. Each method sets one
 * property or callback and returns the builder, so calls can be strung together in one expression.
 * The card class in this package implements it by returning itself, and narrows each return type
 * to its own class.
 */
package com.b2w.spacey.holders.sellercard;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Only setters are declared here. Readers, show, hide and reset exist only on the implementing
 * class, so code that holds this interface type cannot call them.
 */
public interface SpaceySellerCardBuilder {

    SpaceySellerCardBuilder margin(Integer margin);

    SpaceySellerCardBuilder horizontalMargin(Integer horizontalMargin);

    SpaceySellerCardBuilder verticalMargin(Integer verticalMargin);

    SpaceySellerCardBuilder startMargin(Integer startMargin);

    SpaceySellerCardBuilder endMargin(Integer endMargin);

    SpaceySellerCardBuilder topMargin(Integer topMargin);

    SpaceySellerCardBuilder bottomMargin(Integer bottomMargin);

    SpaceySellerCardBuilder backgroundColor(Integer backgroundColor);

    SpaceySellerCardBuilder backgroundColorRes(Integer backgroundColorRes);

    SpaceySellerCardBuilder id(long id);

    SpaceySellerCardBuilder id(CharSequence key);

    SpaceySellerCardBuilder id(long id1, long id2);

    SpaceySellerCardBuilder id(CharSequence key, long id);

    SpaceySellerCardBuilder id(CharSequence key, CharSequence... otherKeys);

    SpaceySellerCardBuilder id(Number... ids);

    SpaceySellerCardBuilder layout(int layoutRes);

    SpaceySellerCardBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes the domain seller card object, which is a different type from the list model despite
     * the shared simple name. That is why it is written fully qualified.
     */
    SpaceySellerCardBuilder spaceySellerCard(com.b2w.spacey.model.SpaceySellerCard spaceySellerCardModel);

    SpaceySellerCardBuilder onBind(OnModelBoundListener<SpaceySellerCard_, View> listener);

    SpaceySellerCardBuilder onUnbind(OnModelUnboundListener<SpaceySellerCard_, View> listener);

    SpaceySellerCardBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceySellerCard_, View> listener);

    SpaceySellerCardBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceySellerCard_, View> listener);
}
