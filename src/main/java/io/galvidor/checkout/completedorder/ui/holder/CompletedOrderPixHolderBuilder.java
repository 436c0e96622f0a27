/*
 * Declares the chained setters that configure a CompletedOrderPixHolder_ row: layout, the pix
 * value, one of several id forms, the lifecycle and visibility listeners, and span size. Every
 * method returns the builder, so calls can be strung together.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.setpayment.Pix;

/**
 * A builder interface to generate an epoxy model from {@link CompletedOrderPixHolder}
 * <p>
 * You can use this interface to control all the inputs of the model at once.
 */
public interface CompletedOrderPixHolderBuilder {
  CompletedOrderPixHolderBuilder layout(int layoutRes);

  /**
   * This is the only content input. The implementing model compares it with equals, so a new Pix
   * equal to the old one does not make the row differ.
   */
  CompletedOrderPixHolderBuilder pix(Pix pix);

  /**
   * The id overloads are alternatives for one id, which Epoxy uses to match this row across
   * controller rebuilds.
   */
  CompletedOrderPixHolderBuilder id(long id);

  CompletedOrderPixHolderBuilder id(long id1, long id2);

  CompletedOrderPixHolderBuilder id(CharSequence key);

  CompletedOrderPixHolderBuilder id(CharSequence key, long id);

  CompletedOrderPixHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  CompletedOrderPixHolderBuilder id(Number... keys);

  /**
   * The listener types name CompletedOrderPixHolder_, so callbacks receive that concrete model
   * rather than this interface.
   */
  CompletedOrderPixHolderBuilder onBind(OnModelBoundListener<CompletedOrderPixHolder_, View> listener);

  CompletedOrderPixHolderBuilder onUnbind(OnModelUnboundListener<CompletedOrderPixHolder_, View> listener);

  CompletedOrderPixHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompletedOrderPixHolder_, View> listener);

  CompletedOrderPixHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CompletedOrderPixHolder_, View> listener);

  CompletedOrderPixHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
