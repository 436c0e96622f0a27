/*
 * Wraps BadgeHolder as an Epoxy model: chainable setters store each attribute on the base class,
 * and this class holds the four optional lifecycle listeners in its own fields. A controller adds
 * the model through addTo. Epoxy then calls handlePreBind, the bind itself and handlePostBind, and
 * later unbind and the visibility callbacks, each of which forwards to its listener when one is
 * set. Each attribute setter calls onMutation before writing, so Epoxy can catch changes made
 * after the model was added. equals and hashCode cover every attribute plus whether each listener
 * is present, and Epoxy's diffing relies on them to decide when a badge needs rebinding.
 */
package io.galvidor.reviews.epoxy.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.utils.ViewBindingHolder;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for {@link BadgeHolder} with chainable attribute setters and lifecycle listeners.
 */
public class BadgeHolder_ extends BadgeHolder implements GeneratedModel<ViewBindingHolder>, BadgeHolderBuilder {
  /**
   * Listener run after each bind; null means none is registered. It lives only in this class, so
   * reset clears it here and equals checks only whether it is set.
   */
  private OnModelBoundListener<BadgeHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Listener run after the base unbind; null means none is registered.
   */
  private OnModelUnboundListener<BadgeHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Listener for visibility state changes, called before the base handler; null means none is
   * registered.
   */
  private OnModelVisibilityStateChangedListener<BadgeHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Listener for changes in the visible portion of the view, called before the base handler; null
   * means none is registered.
   */
  private OnModelVisibilityChangedListener<BadgeHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy records the model's state at add time, so the later
    // validateStateHasNotChangedSinceAdded checks have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingHolder object, final int position) {
    // Runs before the bind and fails with this message if any attribute changed after addTo, for
    // example when a setter is called on a model already held by the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs after bind, so anything it sets on the same views overrides what
    // bind set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener, so a listener that mutates the model is reported as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BadgeHolder_ onBind(OnModelBoundListener<BadgeHolder_, ViewBindingHolder> listener) {
    // Registering a listener counts as a mutation because equals compares whether each listener is
    // present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, so the listener sees the view only after that has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BadgeHolder_ onUnbind(
      OnModelUnboundListener<BadgeHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // Here the listener runs before the base handler, which is the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BadgeHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BadgeHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // Same order as the state callback: listener first, then the base handler with the same four
    // measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BadgeHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BadgeHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BadgeHolder_ imageUrl(URL imageUrl) {
    // Each attribute setter follows this pattern: onMutation first, then the write to the base
    // class, then return this so calls can be chained.
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  /**
   * Getters share the setter's name but take no argument, reading back through the base getter.
   */
  public URL imageUrl() {
    return super.getImageUrl();
  }

  @Override
  public BadgeHolder_ titleBadge(String titleBadge) {
    onMutation();
    super.setTitleBadge(titleBadge);
    return this;
  }

  public String titleBadge() {
    return super.getTitleBadge();
  }

  @Override
  public BadgeHolder_ pressed(boolean pressed) {
    onMutation();
    super.setPressed(pressed);
    return this;
  }

  public boolean pressed() {
    return super.getPressed();
  }

  @Override
  public BadgeHolder_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  @Override
  public BadgeHolder_ onClick(Function0<Unit> onClick) {
    onMutation();
    // onClick is assigned as a field directly rather than through a base setter, and reset and
    // equals also read that field directly.
    this.onClick = onClick;
    return this;
  }

  public Function0<Unit> onClick() {
    return onClick;
  }

  @Override
  public BadgeHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public BadgeHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * The four side margins are nullable Integers; null is stored and compared as its own value,
   * distinct from 0.
   */
  @Override
  public BadgeHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public BadgeHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public BadgeHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public BadgeHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public BadgeHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  /**
   * The color value, the color id and the useColorResourceId flag are stored independently, so
   * setting one never clears another.
   */
  @Override
  public BadgeHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public BadgeHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public BadgeHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public BadgeHolder_ id(long id) {
    // The id, layout and spanSizeOverride overloads only delegate and return this typed as
    // BadgeHolder_, so chains keep the subclass type; none of them calls onMutation in this class.
    super.id(id);
    return this;
  }

  @Override
  public BadgeHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BadgeHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BadgeHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BadgeHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BadgeHolder_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BadgeHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BadgeHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BadgeHolder_ show() {
    // show, show(boolean) and hide are overridden only to return the subclass type for chaining.
    super.show();
    return this;
  }

  @Override
  public BadgeHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BadgeHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BadgeHolder_ reset() {
    // Listeners are dropped first, so a reset model reports none registered.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Attributes go back to their defaults: null for references and boxed values, false for flags
    // and 0 for the two int margins.
    super.setImageUrl(null);
    super.setTitleBadge(null);
    super.setPressed(false);
    super.setEnabled(false);
    onClick = null;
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
    // The base reset runs last, after this class's own state is cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof also rejects null, so no separate null check is needed.
    if (!(o instanceof BadgeHolder_)) return false;
    if (!super.equals(o)) return false;
    BadgeHolder_ that = (BadgeHolder_) o;
    // Listeners are compared only by presence, so replacing one non-null listener with another
    // keeps the models equal and Epoxy's diffing sees no change.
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
    // Nullable fields use a null-safe comparison: two nulls match, while null against a value does
    // not.
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getTitleBadge() != null ? !getTitleBadge().equals(that.getTitleBadge()) : that.getTitleBadge() != null) {
      return false;
    }
    if (getPressed() != that.getPressed()) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    // onClick is compared with Function0.equals, so supplying a new function instance that is not
    // equal to the old one makes the models differ.
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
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
    // Standard 31-multiplier hash that mirrors equals field by field. For example, with a super
    // hash of 7 and only a bound listener set, the first step gives 31*7+1 = 218, and the unbound
    // step then gives 31*218+0 = 6758.
    int result = super.hashCode();
    // Each listener contributes only 1 or 0, consistent with equals checking presence alone.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getTitleBadge() != null ? getTitleBadge().hashCode() : 0);
    result = 31 * result + (getPressed() ? 1 : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    // The int margins are added as-is; any overflow wraps under Java int arithmetic.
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
    // onClick and the listeners are left out; the base toString is appended after the closing
    // brace.
    return "BadgeHolder_{"
        + "imageUrl=" + getImageUrl()
        + ", titleBadge=" + getTitleBadge()
        + ", pressed=" + getPressed()
        + ", enabled=" + getEnabled()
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
