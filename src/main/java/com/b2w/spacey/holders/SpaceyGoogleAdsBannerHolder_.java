/*
 * Wraps the ad banner model from SpaceyGoogleAdsBannerHolder as an Epoxy model with chained
 * setters. Each property setter calls onMutation first, then writes through to the parent's setter
 * and returns this so calls can be chained. After addTo, handlePreBind and handlePostBind check
 * that the model's state has not changed since it was added. Four optional listener fields are
 * called around the parent's bind, unbind and visibility hooks. equals and hashCode compare stored
 * values, but compare listeners and onBannerClick only by whether they are set. reset puts every
 * property back to null, zero or false.
 */
package com.b2w.spacey.holders;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SpaceyGoogleAdsBannerHolder_ extends SpaceyGoogleAdsBannerHolder implements GeneratedModel<SpaceyGoogleAdsBannerHolder.Holder>, SpaceyGoogleAdsBannerHolderBuilder {
  /**
   * Null means no bound callback; set by onBind and cleared by reset. The three listener fields
   * below follow the same rule.
   */
  private OnModelBoundListener<SpaceyGoogleAdsBannerHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpaceyGoogleAdsBannerHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpaceyGoogleAdsBannerHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpaceyGoogleAdsBannerHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. addWithDebugValidation then records the state that the
    // later validateStateHasNotChangedSinceAdded checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder viewHolder, final int position) {
    // Catches edits made between adding the model and binding it, when the view is about to show
    // this model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The listener runs before the check on the next line, so a property changed inside the
    // listener is also caught as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ onBind(
      OnModelBoundListener<SpaceyGoogleAdsBannerHolder_, Holder> listener) {
    // onMutation runs before the field is stored so that changing a model already added to a
    // controller is caught. Every setter below keeps this order: onMutation first, then the write.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent unbinds first, and only then is the listener told. Visibility hooks below use the
    // opposite order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ onUnbind(
      OnModelUnboundListener<SpaceyGoogleAdsBannerHolder_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Here the listener runs before the parent's own handling, with the state value passed through
    // unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceyGoogleAdsBannerHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, Holder object) {
    // The percentages and pixel sizes are passed to the listener in the same order they arrive,
    // then to the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceyGoogleAdsBannerHolder_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ ad(AdManagerAdView ad) {
    onMutation();
    // The value is kept in the parent through its setter; the getter below reads it back from
    // there.
    super.setAd(ad);
    return this;
  }

  /**
   * Getters skip onMutation, so reading a property is allowed at any time, even after the model is
   * added.
   */
  public AdManagerAdView ad() {
    return super.getAd();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ bannerDrawable(Drawable bannerDrawable) {
    onMutation();
    super.setBannerDrawable(bannerDrawable);
    return this;
  }

  public Drawable bannerDrawable() {
    return super.getBannerDrawable();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ cornerRadius(Integer cornerRadius) {
    onMutation();
    super.setCornerRadius(cornerRadius);
    return this;
  }

  public Integer cornerRadius() {
    return super.getCornerRadius();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ isSlideItemDimension(Boolean slideItemDimension) {
    onMutation();
    super.setSlideItemDimension(slideItemDimension);
    return this;
  }

  /**
   * This overrides the parent's own isSlideItemDimension getter instead of adding a separately
   * named one, so both names reach the same value.
   */
  @Override
  public Boolean isSlideItemDimension()  {
    return super.isSlideItemDimension();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ aspectRatio(String aspectRatio) {
    onMutation();
    super.setAspectRatio(aspectRatio);
    return this;
  }

  public String aspectRatio() {
    return super.getAspectRatio();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ onBannerClick(
      Function0<Unit> onBannerClick) {
    onMutation();
    // onBannerClick is written straight to the inherited field rather than through a setter,
    // unlike the other properties.
    this.onBannerClick = onBannerClick;
    return this;
  }

  public Function0<Unit> onBannerClick() {
    return onBannerClick;
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides call no onMutation here. They
    // delegate to the parent and only narrow the return type so chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceyGoogleAdsBannerHolder.Holder createNewHolder() {
    // A new Holder is made each time a view holder is needed; holders are not shared between
    // views.
    return new Holder();
  }

  @Override
  public SpaceyGoogleAdsBannerHolder_ reset() {
    // Listeners are cleared first, then each property. horizontalMargin and verticalMargin are
    // ints, so they go to 0, and the three booleans go to false. The parent reset runs last.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAd(null);
    super.setBannerDrawable(null);
    super.setCornerRadius(null);
    super.setSlideItemDimension(null);
    super.setAspectRatio(null);
    this.onBannerClick = null;
    super.setHorizontalMargin(0);
    super.setVerticalMargin(0);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setOverrideHorizontalMargin(false);
    super.setBackgroundColor(null);
    super.setBackgroundColorId(null);
    super.setUseColorResourceId(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceyGoogleAdsBannerHolder_)) return false;
    // Parent equality is checked before any field here, so models that differ in base state fail
    // early.
    if (!super.equals(o)) return false;
    SpaceyGoogleAdsBannerHolder_ that = (SpaceyGoogleAdsBannerHolder_) o;
    // Only presence is compared: two models each holding a different non-null listener still count
    // as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null on both sides counts as a match. Otherwise the values' own equals decides, so a
    // non-null ad is compared to the other by equals.
    if (getAd() != null ? !getAd().equals(that.getAd()) : that.getAd() != null) {
      return false;
    }
    if (getBannerDrawable() != null ? !getBannerDrawable().equals(that.getBannerDrawable()) : that.getBannerDrawable() != null) {
      return false;
    }
    if (getCornerRadius() != null ? !getCornerRadius().equals(that.getCornerRadius()) : that.getCornerRadius() != null) {
      return false;
    }
    if (isSlideItemDimension() != null ? !isSlideItemDimension().equals(that.isSlideItemDimension()) : that.isSlideItemDimension() != null) {
      return false;
    }
    if (getAspectRatio() != null ? !getAspectRatio().equals(that.getAspectRatio()) : that.getAspectRatio() != null) {
      return false;
    }
    // As with listeners, two different non-null click callbacks compare equal.
    if ((onBannerClick == null) != (that.onBannerClick == null)) {
      return false;
    }
    // The int margins and the three booleans are compared with != directly, since they cannot be
    // null.
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) {
      return false;
    }
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) {
      return false;
    }
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) {
      return false;
    }
    if (getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starting from the parent's hash, each step computes 31 × result + term. If result is 5 and a
    // bound listener is set, the next result is 31 × 5 + 1 = 156. Swapping one listener for
    // another leaves the hash unchanged, which matches equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAd() != null ? getAd().hashCode() : 0);
    result = 31 * result + (getBannerDrawable() != null ? getBannerDrawable().hashCode() : 0);
    result = 31 * result + (getCornerRadius() != null ? getCornerRadius().hashCode() : 0);
    result = 31 * result + (isSlideItemDimension() != null ? isSlideItemDimension().hashCode() : 0);
    result = 31 * result + (getAspectRatio() != null ? getAspectRatio().hashCode() : 0);
    result = 31 * result + (onBannerClick != null ? 1 : 0);
    // The int margins are added as raw values, so a horizontalMargin of 8 adds 8 after the
    // multiply.
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and onBannerClick are left out of the text. The parent's own string is appended
    // after the closing brace.
    return "SpaceyGoogleAdsBannerHolder_{"
        + "ad=" + getAd()
        + ", bannerDrawable=" + getBannerDrawable()
        + ", cornerRadius=" + getCornerRadius()
        + ", isSlideItemDimension=" + isSlideItemDimension()
        + ", aspectRatio=" + getAspectRatio()
        + ", horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", overrideHorizontalMargin=" + getOverrideHorizontalMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorId=" + getBackgroundColorId()
        + ", useColorResourceId=" + getUseColorResourceId()
        + "}"
        + super.toString();
  }
}
