/*
 * Declares the chained setters that configure a CompletedOrderProductImageHolder_ row: layout, the
 * productImage string, an id in one of several forms, the lifecycle and visibility listeners, and
 * span size. Every method returns the builder, so a caller can set all inputs in one chain.
 */
package io.galvidor.checkout.completedorder.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate an epoxy model from {@link CompletedOrderProductImageHolder}
 * <p>
 * You can use this interface to control all the inputs of the model at once.
 */
public interface CompletedOrderProductImageHolderBuilder {
  CompletedOrderProductImageHolderBuilder layout(int layoutRes);

  /**
   * Besides layout, this is the only content value the builder exposes. Its other methods set ids,
   * listeners and span size.
   */
  CompletedOrderProductImageHolderBuilder productImage(String productImage);

  /**
   * The id overloads are alternatives for one id. Epoxy relies on that id to match the row across
   * rebuilds, so a stable id for the same image keeps the row matched.
   */
  CompletedOrderProductImageHolderBuilder id(long id);

  CompletedOrderProductImageHolderBuilder id(long id1, long id2);

  CompletedOrderProductImageHolderBuilder id(CharSequence key);

  CompletedOrderProductImageHolderBuilder id(CharSequence key, long id);

  CompletedOrderProductImageHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  CompletedOrderProductImageHolderBuilder id(Number... keys);

  /**
   * The listener types are parameterized on CompletedOrderProductImageHolder_, so callbacks
   * receive that concrete model rather than this interface.
   */
  CompletedOrderProductImageHolderBuilder onBind(OnModelBoundListener<CompletedOrderProductImageHolder_, View> listener);

  CompletedOrderProductImageHolderBuilder onUnbind(OnModelUnboundListener<CompletedOrderProductImageHolder_, View> listener);

  CompletedOrderProductImageHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompletedOrderProductImageHolder_, View> listener);

  CompletedOrderProductImageHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CompletedOrderProductImageHolder_, View> listener);

  /**
   * Accepts Epoxy's callback for choosing how many grid spans the row takes.
   */
  CompletedOrderProductImageHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
