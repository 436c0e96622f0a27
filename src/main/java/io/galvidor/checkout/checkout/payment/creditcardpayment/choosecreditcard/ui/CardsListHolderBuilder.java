/*
 * Declares the chainable setters for one saved-card row: whether it is marked as checked, which
 * saved card it shows, and a click handler that receives the clicked view. It also declares
 * setters for identity, layout, span and four lifecycle callbacks. Every method returns the
 * builder, and the concrete model class implements each method with its own type as the return
 * type.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.choosecreditcard.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set values for {@link CardsListHolder} using a fluent, builder style
 */
public interface CardsListHolderBuilder {
  CardsListHolderBuilder markAsChecked(boolean markAsChecked);

  CardsListHolderBuilder savedCreditCard(SavedCreditCard savedCreditCard);

  /**
   * The handler is typed as a Kotlin function from a view to Unit, so a Kotlin lambda can be
   * passed to it directly.
   */
  CardsListHolderBuilder onClickListener(Function1<? super View, Unit> onClickListener);

  CardsListHolderBuilder id(long id);

  CardsListHolderBuilder id(Number... ids);

  CardsListHolderBuilder id(long id1, long id2);

  CardsListHolderBuilder id(CharSequence key);

  CardsListHolderBuilder id(CharSequence key1, CharSequence... keys);

  CardsListHolderBuilder id(CharSequence key, long id);

  CardsListHolderBuilder layout(int layoutRes);

  CardsListHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CardsListHolderBuilder onBind(OnModelBoundListener<CardsListHolder_, View> listener);

  CardsListHolderBuilder onUnbind(OnModelUnboundListener<CardsListHolder_, View> listener);

  CardsListHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardsListHolder_, View> listener);

  CardsListHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardsListHolder_, View> listener);
}
