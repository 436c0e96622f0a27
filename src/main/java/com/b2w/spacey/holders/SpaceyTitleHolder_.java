/*
 * An Epoxy model subclass of SpaceyTitleHolder that adds chainable setters for the title text, the
 * margins and the background color settings, plus four optional lifecycle listeners: bound,
 * unbound, visibility state and visibility. Each property setter calls onMutation before it
 * writes. addTo, handlePreBind and handlePostBind check that the model's state has not changed
 * between being added to an EpoxyController and being bound. Apart from title, every property is
 * written through the superclass setters and read back through its getters, so equals, hashCode
 * and toString see the same values the base class holds. reset returns every property to its
 * default so the instance can be filled again.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SpaceyTitleHolder_ extends SpaceyTitleHolder implements GeneratedModel<SpaceyTitleHolder.Holder>, SpaceyTitleHolderBuilder {
  /**
   * The four listener fields stay null until onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged sets them. Each callback checks for null before calling, so leaving any of
   * them unset is allowed.
   */
  private OnModelBoundListener<SpaceyTitleHolder_, SpaceyTitleHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceyTitleHolder_, SpaceyTitleHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceyTitleHolder_, SpaceyTitleHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceyTitleHolder_, SpaceyTitleHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SpaceyTitleHolder_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after super.addTo. It pairs with the
    // validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final SpaceyTitleHolder.Holder object, final int position) {
    // Runs before the view is bound. The message marks a change made between addTo and this bind,
    // and position is passed along for the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SpaceyTitleHolder.Holder object, int position) {
    // The bound listener runs before the second state check. A listener that changes the model
    // during binding is therefore caught by the "during the bind call" validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpaceyTitleHolder_ onBind(OnModelBoundListener<SpaceyTitleHolder_, SpaceyTitleHolder.Holder> listener) {
    // onMutation runs before the field write in each property and listener setter here. Setting a
    // listener counts as a mutation because equals and hashCode depend on whether it is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpaceyTitleHolder.Holder object) {
    // The superclass unbinds first and the listener runs after it. This is the reverse of the
    // visibility callbacks, so the listener sees the holder after the base class has unbound it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpaceyTitleHolder_ onUnbind(OnModelUnboundListener<SpaceyTitleHolder_, SpaceyTitleHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpaceyTitleHolder.Holder object) {
    // The listener is notified before the superclass handles the new visibility state.
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpaceyTitleHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyTitleHolder_, SpaceyTitleHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceyTitleHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpaceyTitleHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<SpaceyTitleHolder_, SpaceyTitleHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpaceyTitleHolder_ title(String title) {
    onMutation();
    // title is assigned to the inherited field directly. The margin and color properties below go
    // through the superclass setters and getters instead.
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public SpaceyTitleHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public SpaceyTitleHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public SpaceyTitleHolder_ startMargin(@org.jetbrains.annotations.Nullable Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public SpaceyTitleHolder_ endMargin(@org.jetbrains.annotations.Nullable Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public SpaceyTitleHolder_ topMargin(@org.jetbrains.annotations.Nullable Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public SpaceyTitleHolder_ bottomMargin(@org.jetbrains.annotations.Nullable Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public SpaceyTitleHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public SpaceyTitleHolder_ backgroundColor(@org.jetbrains.annotations.Nullable Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SpaceyTitleHolder_ backgroundColorId(@org.jetbrains.annotations.Nullable Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public SpaceyTitleHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public SpaceyTitleHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceyTitleHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceyTitleHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyTitleHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceyTitleHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpaceyTitleHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpaceyTitleHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceyTitleHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SpaceyTitleHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceyTitleHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceyTitleHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SpaceyTitleHolder.Holder createNewHolder() {
    // Each call returns a new Holder, so every view holder gets its own instance.
    return new SpaceyTitleHolder.Holder();
  }

  @Override
  public SpaceyTitleHolder_ reset() {
    // Listeners and title are cleared first. Each inherited property then returns to its default:
    // 0 for the int margins, null for the nullable values and false for the flags. super.reset
    // runs last.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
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
    // Two models are equal only when super.equals agrees and every property checked below matches.
    // Listeners are compared only by whether they are set, so two models holding different
    // listener instances of the same kinds compare equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpaceyTitleHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpaceyTitleHolder_ that = (SpaceyTitleHolder_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Null-safe comparison: both null counts as equal, and one null with one non-null counts as
    // different. Otherwise Integer.equals compares the values.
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
    // Folds each property into the superclass hash with the multiplier 31. Listeners and booleans
    // add 1 or 0. For example, with only the bound listener set, the first step gives 31*h+1 and
    // the next three each add 0, which matches the presence-only rule in equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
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
    // Lists every property except the four listeners, then appends the superclass's own string.
    return "SpaceyTitleHolder_{"
        + "title=" + title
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
