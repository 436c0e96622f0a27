/*
 * Declares the chainable setters for a saved-credit-card row model in an Epoxy list. Every method
 * returns the builder so that calls can be strung together. The implementing model,
 * CardsListHolder_, returns itself from each one.
 */
package com.b2w.checkout.ui.creditcardpayment.savedcard.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.savedcreditcard.SavedCreditCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for CardsListHolder models.
 */
public interface CardsListHolderBuilder {

    /**
     * The id overloads take a single number or text, or several parts mixed, so one row's identity
     * can be built from more than one value.
     */
    CardsListHolderBuilder id(Number... id);

    CardsListHolderBuilder id(long id);

    CardsListHolderBuilder id(CharSequence id);

    CardsListHolderBuilder id(long id1, long id2);

    CardsListHolderBuilder id(CharSequence id1, long id2);

    CardsListHolderBuilder id(CharSequence id1, CharSequence... idN);

    CardsListHolderBuilder layout(int layoutRes);

    /**
     * These four listener setters register optional lifecycle callbacks typed to the concrete
     * model and its holder.
     */
    CardsListHolderBuilder onBind(OnModelBoundListener<CardsListHolder_, CardsListHolder.Holder> listener);

    CardsListHolderBuilder onUnbind(OnModelUnboundListener<CardsListHolder_, CardsListHolder.Holder> listener);

    CardsListHolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CardsListHolder_, CardsListHolder.Holder> listener);

    CardsListHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardsListHolder_, CardsListHolder.Holder> listener);

    CardsListHolderBuilder savedCreditCard(SavedCreditCard savedCreditCard);

    /**
     * Takes a boxed Integer, so null is accepted. Null is also the value a reset leaves behind.
     */
    CardsListHolderBuilder indexPosition(Integer indexPosition);

    CardsListHolderBuilder markAsChecked(boolean markAsChecked);

    /**
     * Registers a callback that receives an Integer. The implementing model compares it only by
     * whether it is set.
     */
    CardsListHolderBuilder onSelectedCard(Function1<? super Integer, Unit> onSelectedCard);

    CardsListHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
