package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

/**
 * Generated file. Do not modify! */
public interface SpaceyPublicationHolderBuilder {
  /**
   * Set the model's model bind listener
   */
  SpaceyPublicationHolderBuilder onBind(OnModelBoundListener<SpaceyPublicationHolder_, ViewBindingHolder> listener);

  /**
   * Set the model's model unbind listener
   */
  SpaceyPublicationHolderBuilder onUnbind(OnModelUnboundListener<SpaceyPublicationHolder_, ViewBindingHolder> listener);

  /**
   * Set the model's model visibility state changed listener
   */
  SpaceyPublicationHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyPublicationHolder_, ViewBindingHolder> listener);

  /**
   * Set the model's model visibility changed listener
   */
  SpaceyPublicationHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceyPublicationHolder_, ViewBindingHolder> listener);

  /**
   * Set the model's titlePublication attribute
   */
  SpaceyPublicationHolderBuilder titlePublication(String titlePublication);

  /**
   * Set the model's horizontalMargin attribute
   */
  SpaceyPublicationHolderBuilder horizontalMargin(int horizontalMargin);

  /**
   * Set the model's verticalMargin attribute
   */
  SpaceyPublicationHolderBuilder verticalMargin(int verticalMargin);

  /**
   * Set the model's startMargin attribute
   */
  SpaceyPublicationHolderBuilder startMargin(Integer startMargin);

  /**
   * Set the model's endMargin attribute
   */
  SpaceyPublicationHolderBuilder endMargin(Integer endMargin);

  /**
   * Set the model's topMargin attribute
   */
  SpaceyPublicationHolderBuilder topMargin(Integer topMargin);

  /**
   * Set the model's bottomMargin attribute
   */
  SpaceyPublicationHolderBuilder bottomMargin(Integer bottomMargin);

  /**
   * Set the model's overrideHorizontalMargin attribute
   */
  SpaceyPublicationHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  /**
   * Set the model's backgroundColor attribute
   */
  SpaceyPublicationHolderBuilder backgroundColor(Integer backgroundColor);

  /**
   * Set the model's backgroundColorId attribute
   */
  SpaceyPublicationHolderBuilder backgroundColorId(Integer backgroundColorId);

  /**
   * Set the model's useColorResourceId attribute
   */
  SpaceyPublicationHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * Set the model's id
   */
  SpaceyPublicationHolderBuilder id(long id);

  /**
   * Set the model's id
   */
  SpaceyPublicationHolderBuilder id(long id1, long id2);

  /**
   * Set the model's id
   */
  SpaceyPublicationHolderBuilder id(CharSequence key);

  /**
   * Set the model's id
   */
  SpaceyPublicationHolderBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Set the model's id
   */
  SpaceyPublicationHolderBuilder id(CharSequence key, long id);

  /**
   * Set the model's id
   */
  SpaceyPublicationHolderBuilder id(Number... ids);

  /**
   * Set the model's layout
   */
  SpaceyPublicationHolderBuilder layout(int layoutRes);

  /**
   * Set the model's span size lookup override
   */
  SpaceyPublicationHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
