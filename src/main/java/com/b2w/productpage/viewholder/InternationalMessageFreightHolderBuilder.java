package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for InternationalMessageFreightHolder
 */
public interface InternationalMessageFreightHolderBuilder {

  /**
   * Takes a Kotlin Function0<Unit>. From Java, pass a lambda that returns Unit.INSTANCE. Like
   * every setter here, it returns the builder for chaining.
   */
  InternationalMessageFreightHolderBuilder onKnowMoreClick(
      Function0<Unit> onKnowMoreClick);

  /**
   * The primitive int margins always hold a value. The boxed Integer side margins below can also
   * be set to null.
   */
  InternationalMessageFreightHolderBuilder horizontalMargin(int horizontalMargin);

  InternationalMessageFreightHolderBuilder verticalMargin(int verticalMargin);

  InternationalMessageFreightHolderBuilder startMargin(Integer startMargin);

  InternationalMessageFreightHolderBuilder endMargin(Integer endMargin);

  InternationalMessageFreightHolderBuilder topMargin(Integer topMargin);

  InternationalMessageFreightHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * A plain boolean flag, separate from the int and Integer margin values.
   */
  InternationalMessageFreightHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * backgroundColor and backgroundColorId are both nullable and set independently.
   * useColorResourceId is its own boolean.
   */
  InternationalMessageFreightHolderBuilder backgroundColor(Integer backgroundColor);

  InternationalMessageFreightHolderBuilder backgroundColorId(Integer backgroundColorId);

  InternationalMessageFreightHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * Set a stable unique id for this model
   *
   * @param id A stable id for the model
   */
  InternationalMessageFreightHolderBuilder id(long id);

  /**
   * Set a stable unique id for this model
   */
  InternationalMessageFreightHolderBuilder id(long id1, long id2);

  /**
   * Set a stable unique id for this model
   *
   * @param key A String that will be used to generate a stable id for the model
   */
  InternationalMessageFreightHolderBuilder id(CharSequence key);

  /**
   * Set a stable unique id for this model
   */
  InternationalMessageFreightHolderBuilder id(CharSequence key1,
      CharSequence... key2);

  /**
   * Set a stable unique id for this model
   */
  InternationalMessageFreightHolderBuilder id(CharSequence key, long id);

  /**
   * Set a stable unique id for this model
   */
  InternationalMessageFreightHolderBuilder id(Number... ids);

  /**
   * Sets the layout resource for the model. Despite the parameter name, this is separate from the
   * id overloads above.
   */
  InternationalMessageFreightHolderBuilder layout(int id);

  /**
   * Add a callback to be invoked when this model has been bound.
   */
  InternationalMessageFreightHolderBuilder onBind(
      OnModelBoundListener<InternationalMessageFreightHolder_, InternationalMessageFreightHolder.Holder> listener);

  /**
   * Add a callback to be invoked when this model has been unbound.
   */
  InternationalMessageFreightHolderBuilder onUnbind(
      OnModelUnboundListener<InternationalMessageFreightHolder_, InternationalMessageFreightHolder.Holder> listener);

  /**
   * Add a callback that will be invoked when the visibility state of this model changes.
   */
  InternationalMessageFreightHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InternationalMessageFreightHolder_, InternationalMessageFreightHolder.Holder> listener);

  /**
   * Add a callback that will be invoked when the visibility of this model changes.
   */
  InternationalMessageFreightHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InternationalMessageFreightHolder_, InternationalMessageFreightHolder.Holder> listener);

  /**
   * Set a size override that will be used to determine how many spans this model takes up in a
   * SpanSizeLookup.
   */
  InternationalMessageFreightHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback override);
}
