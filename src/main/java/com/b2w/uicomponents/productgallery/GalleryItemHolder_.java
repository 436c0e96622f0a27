/*
 * Implements the gallery item builder as an Epoxy model. Each property setter calls onMutation,
 * stores the value in the GalleryItemHolder superclass and returns this. Four optional lifecycle
 * listeners are kept on top of the inherited binding and are invoked around bind, unbind and
 * visibility events. Debug checks before and after binding confirm the model did not change since
 * it was added. equals and hashCode cover every configured property, so Epoxy's diffing can tell
 * when an item must be rebound. reset returns all properties to defaults so one instance can be
 * reused.
 */
package com.b2w.uicomponents.productgallery;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class GalleryItemHolder_ extends GalleryItemHolder implements GeneratedModel<GalleryItemHolder.Holder>, GalleryItemHolderBuilder {
  /**
   * These optional callbacks are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each is null until set and is cleared again by reset.
   */
  private OnModelBoundListener<GalleryItemHolder_, GalleryItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GalleryItemHolder_, GalleryItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GalleryItemHolder_, GalleryItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GalleryItemHolder_, GalleryItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added through the superclass first and then registered for debug validation.
    // That registration is what lets validateStateHasNotChangedSinceAdded catch later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GalleryItemHolder.Holder object, final int position) {
    // This runs before the view is bound. If any property changed after addTo, the check fails
    // with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GalleryItemHolder.Holder object, int position) {
    // Nothing is called when no bound listener was registered.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The listener runs before this second check, so a listener that changes the model during bind
    // is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GalleryItemHolder_ onBind(
      OnModelBoundListener<GalleryItemHolder_, GalleryItemHolder.Holder> listener) {
    // onMutation runs before the listener is stored, letting Epoxy's usage validation flag a
    // change made after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GalleryItemHolder.Holder holder) {
    // The inherited unbind work runs first, and only then is the unbound listener told about the
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public GalleryItemHolder_ onUnbind(
      OnModelUnboundListener<GalleryItemHolder_, GalleryItemHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final GalleryItemHolder.Holder object) {
    // Here the listener is notified before the superclass handling, the reverse of the order used
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GalleryItemHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GalleryItemHolder_, GalleryItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final GalleryItemHolder.Holder object) {
    // The listener receives the same visible fractions and pixel sizes that are then passed on to
    // the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GalleryItemHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GalleryItemHolder_, GalleryItemHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GalleryItemHolder_ imageUrl(String imageUrl) {
    onMutation();
    // Unlike the other properties, imageUrl is written straight to the inherited field rather than
    // through a superclass setter. The getter below reads that same field.
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public GalleryItemHolder_ playVideoListener(Function0<Unit> playVideoListener) {
    onMutation();
    // The value is kept by the superclass property setter, and the matching no-argument method
    // reads it back through the superclass getter.
    super.setPlayVideoListener(playVideoListener);
    return this;
  }

  public Function0<Unit> playVideoListener() {
    return super.getPlayVideoListener();
  }

  @Override
  public GalleryItemHolder_ openGalleryListener(
      Function1<? super Integer, Unit> openGalleryListener) {
    onMutation();
    super.setOpenGalleryListener(openGalleryListener);
    return this;
  }

  public Function1<? super Integer, Unit> openGalleryListener() {
    return super.getOpenGalleryListener();
  }

  @Override
  public GalleryItemHolder_ badgeImage(String badgeImage) {
    onMutation();
    super.setBadgeImage(badgeImage);
    return this;
  }

  public String badgeImage() {
    return super.getBadgeImage();
  }

  @Override
  public GalleryItemHolder_ mIsHardCover(boolean isHardCover) {
    onMutation();
    super.setMIsHardCover(isHardCover);
    return this;
  }

  public boolean mIsHardCover() {
    return super.getMIsHardCover();
  }

  @Override
  public GalleryItemHolder_ showPlayIcon(boolean showPlayIcon) {
    onMutation();
    super.setShowPlayIcon(showPlayIcon);
    return this;
  }

  public boolean showPlayIcon() {
    return super.getShowPlayIcon();
  }

  @Override
  public GalleryItemHolder_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public GalleryItemHolder_ totalImages(int totalImages) {
    onMutation();
    super.setTotalImages(totalImages);
    return this;
  }

  public int totalImages() {
    return super.getTotalImages();
  }

  @Override
  public GalleryItemHolder_ hardCoverConfigEnabled(boolean hardCoverConfigEnabled) {
    onMutation();
    super.setHardCoverConfigEnabled(hardCoverConfigEnabled);
    return this;
  }

  public boolean hardCoverConfigEnabled() {
    return super.getHardCoverConfigEnabled();
  }

  @Override
  public GalleryItemHolder_ videoTagConfigEnabled(boolean videoTagConfigEnabled) {
    onMutation();
    super.setVideoTagConfigEnabled(videoTagConfigEnabled);
    return this;
  }

  public boolean videoTagConfigEnabled() {
    return super.getVideoTagConfigEnabled();
  }

  @Override
  public GalleryItemHolder_ badgeImageConfigEnabled(boolean badgeImageConfigEnabled) {
    onMutation();
    super.setBadgeImageConfigEnabled(badgeImageConfigEnabled);
    return this;
  }

  public boolean badgeImageConfigEnabled() {
    return super.getBadgeImageConfigEnabled();
  }

  @Override
  public GalleryItemHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public GalleryItemHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public GalleryItemHolder_ startMargin(Integer startMargin) {
    onMutation();
    // A null start margin is stored as is. equals and hashCode treat null as a distinct value from
    // any number.
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public GalleryItemHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public GalleryItemHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public GalleryItemHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public GalleryItemHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public GalleryItemHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public GalleryItemHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public GalleryItemHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public GalleryItemHolder_ id(long id) {
    // The id, layout and spanSizeOverride overloads do not call onMutation here. They delegate and
    // narrow the return type to GalleryItemHolder_, so chaining keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public GalleryItemHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GalleryItemHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GalleryItemHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GalleryItemHolder_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public GalleryItemHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GalleryItemHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GalleryItemHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GalleryItemHolder_ show() {
    // show and hide follow the same pattern: delegate, then return this as the concrete type for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public GalleryItemHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GalleryItemHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected GalleryItemHolder.Holder createNewHolder() {
    // A fresh Holder is created for each view Epoxy builds for this model.
    return new GalleryItemHolder.Holder();
  }

  @Override
  public GalleryItemHolder_ reset() {
    // All listeners and properties go back to Java defaults: null for references and boxed
    // Integers, false for flags, 0 for ints. super.reset runs last to clear the inherited Epoxy
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // imageUrl is cleared through the field, matching how its setter writes it.
    this.imageUrl = null;
    super.setPlayVideoListener(null);
    super.setOpenGalleryListener(null);
    super.setBadgeImage(null);
    super.setMIsHardCover(false);
    super.setShowPlayIcon(false);
    super.setIndex(0);
    super.setTotalImages(0);
    super.setHardCoverConfigEnabled(false);
    super.setVideoTagConfigEnabled(false);
    super.setBadgeImageConfigEnabled(false);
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
    // Identity and type checks come first, then the inherited Epoxy equality, then each property
    // in declaration order.
    if (o == this) return true;
    if (!(o instanceof GalleryItemHolder_)) return false;
    if (!super.equals(o)) return false;
    GalleryItemHolder_ that = (GalleryItemHolder_) o;
    // Listeners are compared only by whether they are set, not by instance. Replacing one lambda
    // with another therefore leaves two models equal, so a new listener alone does not make the
    // item differ.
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
    // Two null image URLs count as equal, while a null and a non-null URL never do.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if ((getPlayVideoListener() == null) != (that.getPlayVideoListener() == null)) {
      return false;
    }
    if ((getOpenGalleryListener() == null) != (that.getOpenGalleryListener() == null)) {
      return false;
    }
    if (getBadgeImage() != null ? !getBadgeImage().equals(that.getBadgeImage()) : that.getBadgeImage() != null) {
      return false;
    }
    if (getMIsHardCover() != that.getMIsHardCover()) {
      return false;
    }
    if (getShowPlayIcon() != that.getShowPlayIcon()) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (getTotalImages() != that.getTotalImages()) {
      return false;
    }
    if (getHardCoverConfigEnabled() != that.getHardCoverConfigEnabled()) {
      return false;
    }
    if (getVideoTagConfigEnabled() != that.getVideoTagConfigEnabled()) {
      return false;
    }
    if (getBadgeImageConfigEnabled() != that.getBadgeImageConfigEnabled()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Boxed Integer margins are compared with equals, so two separate Integer objects both holding
    // 16 match, where != would compare references.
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
    // Each property is folded into the inherited hash with the usual multiply-by-31 step,
    // mirroring equals. Set listeners add 1 and unset ones 0, booleans add 1 or 0, ints add their
    // value, and nullable objects add their hashCode or 0. For example, with super hash h and only
    // the bound listener set, the first step yields 31*h+1 instead of 31*h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (getPlayVideoListener() != null ? 1 : 0);
    result = 31 * result + (getOpenGalleryListener() != null ? 1 : 0);
    result = 31 * result + (getBadgeImage() != null ? getBadgeImage().hashCode() : 0);
    result = 31 * result + (getMIsHardCover() ? 1 : 0);
    result = 31 * result + (getShowPlayIcon() ? 1 : 0);
    // index and totalImages are added as raw ints. Overflow simply wraps around, which still gives
    // a valid hash.
    result = 31 * result + getIndex();
    result = 31 * result + getTotalImages();
    result = 31 * result + (getHardCoverConfigEnabled() ? 1 : 0);
    result = 31 * result + (getVideoTagConfigEnabled() ? 1 : 0);
    result = 31 * result + (getBadgeImageConfigEnabled() ? 1 : 0);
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
    // Listeners are left out of the text. Only data properties are listed, followed by the
    // superclass toString.
    return "GalleryItemHolder_{"
        + "imageUrl=" + imageUrl
        + ", badgeImage=" + getBadgeImage()
        + ", mIsHardCover=" + getMIsHardCover()
        + ", showPlayIcon=" + getShowPlayIcon()
        + ", index=" + getIndex()
        + ", totalImages=" + getTotalImages()
        + ", hardCoverConfigEnabled=" + getHardCoverConfigEnabled()
        + ", videoTagConfigEnabled=" + getVideoTagConfigEnabled()
        + ", badgeImageConfigEnabled=" + getBadgeImageConfigEnabled()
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
