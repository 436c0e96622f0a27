/*
 * Declares the chainable setter contract for CheckoutButtonHolder_, covering identity, layout,
 * span, a title, an icon, a click callback and lifecycle listeners; each method returns the
 * builder for the next call.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to set values on an instance of {@code CheckoutButtonHolder_}.
 */
public interface CheckoutButtonHolderBuilder {
  /**
   * The id overloads let the identity come from text keys, a key plus a long, one or two longs, or
   * a list of numbers.
   */
  CheckoutButtonHolderBuilder id(@androidx.annotation.NonNull java.lang.CharSequence key, @androidx.annotation.NonNull java.lang.CharSequence... otherKeys);

  CheckoutButtonHolderBuilder id(java.lang.CharSequence key, long secondaryKey);

  CheckoutButtonHolderBuilder id(long id);

  CheckoutButtonHolderBuilder id(long id1, long id2);

  CheckoutButtonHolderBuilder id(java.lang.CharSequence id);

  CheckoutButtonHolderBuilder id(java.lang.Number... ids);

  CheckoutButtonHolderBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

  CheckoutButtonHolderBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * title and icon take plain ints, so the interface itself does not restrict which values are
   * accepted.
   */
  CheckoutButtonHolderBuilder title(int title);

  CheckoutButtonHolderBuilder icon(int icon);

  /**
   * The click callback is a Kotlin Function0 returning Unit, so Kotlin callers can pass a
   * no-argument lambda.
   */
  CheckoutButtonHolderBuilder onItemViewClickLister(Function0<Unit> onItemViewClickLister);

  CheckoutButtonHolderBuilder onBind(OnModelBoundListener<CheckoutButtonHolder_, View> listener);

  CheckoutButtonHolderBuilder onUnbind(OnModelUnboundListener<CheckoutButtonHolder_, View> listener);

  CheckoutButtonHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CheckoutButtonHolder_, View> listener);

  CheckoutButtonHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CheckoutButtonHolder_, View> listener);
}
