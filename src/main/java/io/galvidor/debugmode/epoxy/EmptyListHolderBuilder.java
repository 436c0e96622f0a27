/*
 * Declares the chainable setters that configure an EmptyListHolder model: listener hooks for bind,
 * unbind and visibility, the id overloads, the layout and the span size. Each setter returns the
 * builder, so calls can be chained, and each listener receives the concrete EmptyListHolder_
 * together with its SectionHolder.
 */
package io.galvidor.debugmode.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link EmptyListHolder} models.
 */
public interface EmptyListHolderBuilder {
  /**
   * EmptyListHolder_ calls this listener with the model, its holder and the adapter position after
   * each bind.
   */
  EmptyListHolderBuilder onBind(
      OnModelBoundListener<EmptyListHolder_, EmptyListHolder.SectionHolder> listener);

  EmptyListHolderBuilder onUnbind(
      OnModelUnboundListener<EmptyListHolder_, EmptyListHolder.SectionHolder> listener);

  EmptyListHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyListHolder_, EmptyListHolder.SectionHolder> listener);

  EmptyListHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyListHolder_, EmptyListHolder.SectionHolder> listener);

  EmptyListHolderBuilder id(long id);

  /**
   * Several numbers or keys are combined into a single id.
   */
  EmptyListHolderBuilder id(Number... ids);

  EmptyListHolderBuilder id(long id1, long id2);

  EmptyListHolderBuilder id(CharSequence key);

  EmptyListHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  EmptyListHolderBuilder id(CharSequence key, long id);

  EmptyListHolderBuilder layout(int layoutRes);

  EmptyListHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
