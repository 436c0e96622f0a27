/*
 * Declares the chained setters through which a controller configures a MoreOffersV2ItemHolder_
 * card: Epoxy id, layout, span size, the four lifecycle listeners and the card data. Each method
 * returns the builder so calls can be strung together. MoreOffersV2ItemHolder_ implements every
 * method by calling onMutation, storing the value and returning itself.
 */
package com.b2w.productpage.viewholder.moreoffers;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.ProductOffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public interface MoreOffersV2ItemHolderBuilder {
  /**
   * The six id overloads build the card's Epoxy id from a long, several numbers, two longs, one or
   * more string keys, or a key plus a long; Epoxy matches a card to its previous version across
   * rebuilds by this id.
   */
  MoreOffersV2ItemHolderBuilder id(long id);

  MoreOffersV2ItemHolderBuilder id(Number... ids);

  MoreOffersV2ItemHolderBuilder id(long id1, long id2);

  MoreOffersV2ItemHolderBuilder id(CharSequence key);

  MoreOffersV2ItemHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  MoreOffersV2ItemHolderBuilder id(CharSequence key, long id);

  MoreOffersV2ItemHolderBuilder layout(int layoutRes);

  /**
   * Listeners receive the model and the plain View it is bound to, since this model has no
   * separate holder type.
   */
  MoreOffersV2ItemHolderBuilder onBind(OnModelBoundListener<MoreOffersV2ItemHolder_, View> listener);

  MoreOffersV2ItemHolderBuilder onUnbind(OnModelUnboundListener<MoreOffersV2ItemHolder_, View> listener);

  MoreOffersV2ItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoreOffersV2ItemHolder_, View> listener);

  MoreOffersV2ItemHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MoreOffersV2ItemHolder_, View> listener);

  MoreOffersV2ItemHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a boxed Integer, so null can be passed, whereas currentIndex is a primitive int.
   */
  MoreOffersV2ItemHolderBuilder offersQuantity(Integer offersQuantity);

  MoreOffersV2ItemHolderBuilder currentIndex(int currentIndex);

  MoreOffersV2ItemHolderBuilder cardSelected(boolean cardSelected);

  MoreOffersV2ItemHolderBuilder offer(ProductOffer offer);

  /**
   * A no-argument Kotlin callback; the implementing model counts only whether it is set when
   * comparing models.
   */
  MoreOffersV2ItemHolderBuilder onCardClickListener(Function0<Unit> onCardClickListener);
}
