package com.b2w.checkout.ui.holder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not manually edit.
 */
public interface HeaderTitleHolderBuilder {
  /** A mandatory hash to be implemented by EpoxyModels to uniquely identify them. */
  HeaderTitleHolderBuilder id(long id);

  /** A mandatory hash to be implemented by EpoxyModels to uniquely identify them. */
  HeaderTitleHolderBuilder id(long id1, long id2);

  /** A mandatory hash to be implemented by EpoxyModels to uniquely identify them. */
  HeaderTitleHolderBuilder id(CharSequence key);

  /** A mandatory hash to be implemented by EpoxyModels to uniquely identify them. */
  HeaderTitleHolderBuilder id(CharSequence key, long id);

  /** A mandatory hash to be implemented by EpoxyModels to uniquely identify them. */
  HeaderTitleHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  /** A mandatory hash to be implemented by EpoxyModels to uniquely identify them. */
  HeaderTitleHolderBuilder id(Number... ids);

  /**
   * Every method here returns the builder, so calls can be chained.
   */
  HeaderTitleHolderBuilder layout(int layoutRes);

  /**
   * The listener runs after each bind and before the check that the model was not changed during
   * that bind.
   */
  HeaderTitleHolderBuilder onBind(OnModelBoundListener<HeaderTitleHolder_, HeaderTitleHolder.Holder> listener);

  HeaderTitleHolderBuilder onUnbind(OnModelUnboundListener<HeaderTitleHolder_, HeaderTitleHolder.Holder> listener);

  /**
   * Listeners count toward model equality only as set or unset, not by which listener is given.
   */
  HeaderTitleHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderTitleHolder_, HeaderTitleHolder.Holder> listener);

  HeaderTitleHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderTitleHolder_, HeaderTitleHolder.Holder> listener);

  HeaderTitleHolderBuilder bgColor(int bgColor);

  /**
   * Title is any Object and is compared with its own equals, so the value needs a consistent
   * equals and hashCode.
   */
  HeaderTitleHolderBuilder title(Object title);

  HeaderTitleHolderBuilder color(int color);

  HeaderTitleHolderBuilder size(int size);

  HeaderTitleHolderBuilder marginTop(int marginTop);

  HeaderTitleHolderBuilder marginBottom(int marginBottom);

  HeaderTitleHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
