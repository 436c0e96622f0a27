/*
 * Declares the chainable setup calls for the ServiceCardHolder_ model: id and layout, the service
 * data, link-click and option-change callbacks, the selected option id, lifecycle listeners and
 * span override. Each call returns the builder, so settings can be chained in one expression.
 */
package com.b2w.productpage.viewholder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.dto.model.b2wapi.productservice.Service;
import com.b2w.uicomponents.servicecard.ServiceCard;

/**
 * A build helper for {@link ServiceCardHolder_}.
 */
public interface ServiceCardHolderBuilder {

    /**
     * The id overloads accept numeric keys, string keys or mixes of the two, so a model can be
     * identified in several ways.
     */
    ServiceCardHolderBuilder id(long id);

    ServiceCardHolderBuilder id(long id1, long id2);

    ServiceCardHolderBuilder id(CharSequence key);

    ServiceCardHolderBuilder id(CharSequence key, long id);

    ServiceCardHolderBuilder id(CharSequence key, CharSequence... otherKeys);

    ServiceCardHolderBuilder id(Number... ids);

    ServiceCardHolderBuilder layout(int layoutRes);

    ServiceCardHolderBuilder service(Service value);

    /**
     * One overload takes a plain view click listener; the other takes an Epoxy model click
     * listener, which also receives the model itself.
     */
    ServiceCardHolderBuilder onLinkClicked(View.OnClickListener value);

    ServiceCardHolderBuilder onLinkClicked(OnModelClickListener<ServiceCardHolder_, View> value);

    ServiceCardHolderBuilder selectedOptionId(String value);

    ServiceCardHolderBuilder onOptionChange(ServiceCard.OnPurchaseOptionChangeListener value);

    /**
     * The lifecycle listener methods are typed on ServiceCardHolder_ and View, so callbacks
     * receive the concrete model and its bound view.
     */
    ServiceCardHolderBuilder onBind(OnModelBoundListener<ServiceCardHolder_, View> listener);

    ServiceCardHolderBuilder onUnbind(OnModelUnboundListener<ServiceCardHolder_, View> listener);

    ServiceCardHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ServiceCardHolder_, View> listener);

    ServiceCardHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ServiceCardHolder_, View> listener);

    ServiceCardHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
