/*
 * Declares the chain of setters used to configure a BuyBoxHolder row. Each setter returns the
 * builder, so calls such as offer, quantity and id can be joined in one expression. Click and
 * quantity callbacks are typed as Kotlin Function0 and Function1 with a Unit result, so Kotlin
 * lambdas can be passed directly.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A type safe builder interface that makes it possible to chain method calls when building a
 * {@link BuyBoxHolder}.
 */
public interface BuyBoxHolderBuilder {

  BuyBoxHolderBuilder offer(Offer offer);

  BuyBoxHolderBuilder mIsLoading(boolean mIsLoading);

  BuyBoxHolderBuilder mIsLoadingAme(boolean mIsLoadingAme);

  BuyBoxHolderBuilder mIsInternationalProduct(boolean mIsInternationalProduct);

  BuyBoxHolderBuilder buyWithAmeEnabled(boolean buyWithAmeEnabled);

  BuyBoxHolderBuilder canShowBuyWithAme(boolean canShowBuyWithAme);

  BuyBoxHolderBuilder quantitySelectorV2Enabled(boolean quantitySelectorEnabled);

  BuyBoxHolderBuilder onDeliveryDisclaimerClickListener(Function0<Unit> onDeliveryDisclaimerClickListener);

  BuyBoxHolderBuilder onSellerPageClickListener(Function0<Unit> onSellerPageClickListener);

  BuyBoxHolderBuilder internationalMoreInfoClick(Function0<Unit> internationalMoreInfoClick);

  BuyBoxHolderBuilder buyButtonClick(Function0<Unit> buyButtonClick);

  BuyBoxHolderBuilder buyWithAmeClick(Function0<Unit> buyWithAmeClick);

  BuyBoxHolderBuilder quantity(int quantity);

  /**
   * The argument is declared as ? super Integer, so a function that takes Integer or one of its
   * supertypes is accepted.
   */
  BuyBoxHolderBuilder quantityOnClick(Function1<? super Integer, Unit> quantityOnClick);

  BuyBoxHolderBuilder onQuantityEditTextClickListener(Function0<Unit> onQuantityEditTextClickListener);

  BuyBoxHolderBuilder onQuantityAddClickListener(Function0<Unit> onQuantityAddClickListener);

  BuyBoxHolderBuilder onQuantityRemoveClickListener(Function0<Unit> onQuantityRemoveClickListener);

  /**
   * Takes the same function type as quantityOnClick.
   */
  BuyBoxHolderBuilder onQuantityChange(Function1<? super Integer, Unit> function);

  BuyBoxHolderBuilder showMaxQuantityAlert(Function0<Unit> showMaxQuantityAlert);

  BuyBoxHolderBuilder showSellerLinkPage(boolean showSellerLinkPage);

  /**
   * These overloads match EpoxyModel's id variants, so the row's id can be built from numbers,
   * strings, or a string plus a number.
   */
  BuyBoxHolderBuilder id(Number... ids);

  BuyBoxHolderBuilder id(long id);

  BuyBoxHolderBuilder id(long id1, long id2);

  BuyBoxHolderBuilder id(CharSequence key);

  BuyBoxHolderBuilder id(CharSequence key1, CharSequence... key2s);

  BuyBoxHolderBuilder id(CharSequence key, long id);

  BuyBoxHolderBuilder layout(int layoutRes);

  BuyBoxHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback
      spanSizeOverride);

  /**
   * Callbacks are typed on BuyBoxHolder_ and BuyBoxHolder.Holder, so a listener receives the
   * concrete model and its bound holder without casting.
   */
  BuyBoxHolderBuilder onBind(OnModelBoundListener<BuyBoxHolder_, BuyBoxHolder.Holder> listener);

  BuyBoxHolderBuilder onUnbind(OnModelUnboundListener<BuyBoxHolder_, BuyBoxHolder.Holder> listener);

  BuyBoxHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BuyBoxHolder_, BuyBoxHolder.Holder> listener);

  BuyBoxHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BuyBoxHolder_, BuyBoxHolder.Holder> listener);
}
