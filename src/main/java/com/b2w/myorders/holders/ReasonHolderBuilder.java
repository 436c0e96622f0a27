package com.b2w.myorders.holders;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.myorders.models.Reason;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Chainable setters implemented by ReasonHolder_. Every listener here is typed against a plain
 * View.
 */
public interface ReasonHolderBuilder {
  /**
   * @param id The epoxy model id
   */
  ReasonHolderBuilder id(long id);

  /**
   * @param id The epoxy model id
   */
  ReasonHolderBuilder id(long id, long id2);

  /**
   * @param key The key used to generate an epoxy model id
   */
  ReasonHolderBuilder id(CharSequence key);

  /**
   * @param key The key used to generate an epoxy model id
   */
  ReasonHolderBuilder id(CharSequence key, long id);

  /**
   * @param key1 The key used to generate an epoxy model id
   */
  ReasonHolderBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * @param ids The values used to generate an epoxy model id
   */
  ReasonHolderBuilder id(Number... ids);

  /**
   * @param layoutRes The layout to use for this model
   */
  ReasonHolderBuilder layout(int layoutRes);

  /**
   * Sets a callback to be notified of bind events.
   * @param onModelBoundListener The callback called when binding, or null to remove it.
   */
  ReasonHolderBuilder onBind(OnModelBoundListener<ReasonHolder_, View> onModelBoundListener);

  /**
   * Sets a callback to be notified of unbind events.
   * @param onModelUnboundListener The callback called, or null to remove it.
   */
  ReasonHolderBuilder onUnbind(OnModelUnboundListener<ReasonHolder_, View> onModelUnboundListener);

  /**
   * Sets a callback to be notified when the visibility state changes.
   * @param onModelVisibilityStateChangedListener The callback called, or null to remove it.
   */
  ReasonHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReasonHolder_, View> onModelVisibilityStateChangedListener);

  /**
   * Sets a callback to be notified when the visibility of the model changes.
   * @param onModelVisibilityChangedListener The callback called, or null to remove it.
   */
  ReasonHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReasonHolder_, View> onModelVisibilityChangedListener);

  /**
   * Title compared with equals, so changing it makes the model differ.
   */
  ReasonHolderBuilder title(String title);

  /**
   * Callback receiving a Reason. Equality checks only whether it is set, so swapping one callback
   * for another does not cause a rebind.
   */
  ReasonHolderBuilder clickReasonListener(
      Function1<? super Reason, Unit> clickReasonListener);

  /**
   * Stored through the superclass accessor and compared with equals, so a new selection changes
   * the model.
   */
  ReasonHolderBuilder reasonSelected(Reason reasonSelected);

  ReasonHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
