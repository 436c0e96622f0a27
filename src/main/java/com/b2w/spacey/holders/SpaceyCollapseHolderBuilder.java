package com.b2w.spacey.holders;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.contract.SpaceyComponentsContract;
import com.b2w.spacey.model.SpaceyCollapse;

/**
 * Chaining API for SpaceyCollapseHolder_, where every call returns the builder. Observers receive
 * the model and a plain View, because this model binds straight to a View instead of a holder.
 * Property setters store values read at bind time.
 */
public interface SpaceyCollapseHolderBuilder {
  /**
   * Set the value for `contract` in your model class
   */
  SpaceyCollapseHolderBuilder contract(SpaceyComponentsContract contract);

  /**
   * Set the value for `spaceyCollapse` in your model class
   */
  SpaceyCollapseHolderBuilder spaceyCollapse(SpaceyCollapse spaceyCollapse);

  /**
   * Set the value for `itemSpacing` in your model class
   */
  SpaceyCollapseHolderBuilder itemSpacing(int itemSpacing);

  /**
   * Set the value for `horizontalMargin` in your model class
   */
  SpaceyCollapseHolderBuilder horizontalMargin(int horizontalMargin);

  /**
   * Add a model observer to watch when this model is bound to a view
   */
  SpaceyCollapseHolderBuilder onBind(
      OnModelBoundListener<SpaceyCollapseHolder_, View> observer);

  /**
   * Add a model observer to watch when this model is unbound from a view
   */
  SpaceyCollapseHolderBuilder onUnbind(
      OnModelUnboundListener<SpaceyCollapseHolder_, View> observer);

  /**
   * Add a model observer to watch when this model becomes visible or invisible on the screen.
   */
  SpaceyCollapseHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyCollapseHolder_, View> observer);

  /**
   * Add a model observer to watch visibility changes of this model's view
   */
  SpaceyCollapseHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyCollapseHolder_, View> observer);

  /**
   * Set the layout for this model to be used
   */
  SpaceyCollapseHolderBuilder layout(int layoutRes);

  /** Set this if you want to override the span size for this model. */
  SpaceyCollapseHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * All id overloads set the model's id, each from a different shape of key: numbers, text, or
   * text with a number.
   */
  SpaceyCollapseHolderBuilder id(long id);

  SpaceyCollapseHolderBuilder id(long id1, long id2);

  SpaceyCollapseHolderBuilder id(CharSequence key);

  SpaceyCollapseHolderBuilder id(CharSequence key1, CharSequence... otherKeys);

  SpaceyCollapseHolderBuilder id(CharSequence key, long id);

  SpaceyCollapseHolderBuilder id(Number... ids);
}
