/*
 * A generated Epoxy model for a header title row, extending HeaderTitleHolder with fluent setters,
 * optional lifecycle listeners and value-based equality. Each property setter calls onMutation
 * first, then writes to the superclass through its setter or, for title, its field, and returns
 * this so calls chain. The Epoxy controller drives the lifecycle: addTo registers the model,
 * handlePreBind and handlePostBind check that the model has not changed since it was added, and
 * unbind and the visibility callbacks forward to any registered listener. equals and hashCode
 * cover every property plus whether each listener is set, and those are the values the change
 * checks and diffing compare.
 */
package com.b2w.checkout.ui.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not manually edit.
 */
public class HeaderTitleHolder_ extends HeaderTitleHolder implements GeneratedModel<HeaderTitleHolder.Holder>, HeaderTitleHolderBuilder {
  /**
   * Each listener is optional and null means no callback, so every dispatch site checks for null
   * first. Only whether a listener is set counts toward equals and hashCode, not which listener it
   * is.
   */
  private OnModelBoundListener<HeaderTitleHolder_, HeaderTitleHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeaderTitleHolder_, HeaderTitleHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeaderTitleHolder_, HeaderTitleHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeaderTitleHolder_, HeaderTitleHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so Epoxy's debug validation records the model's state at add time,
    // giving the later validateStateHasNotChangedSinceAdded calls a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderTitleHolder.Holder dataBinding,
      final int position) {
    // Runs before the view is bound and fails if any setter changed the model after it was added
    // to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HeaderTitleHolder.Holder object, int position) {
    // The bound listener receives the holder after binding. The check on the next step comes after
    // the listener, so a listener that mutates this model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeaderTitleHolder_ onBind(
      OnModelBoundListener<HeaderTitleHolder_, HeaderTitleHolder.Holder> listener) {
    // onMutation runs before the write, so registering a listener goes through the same Epoxy
    // mutation guard as any property setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HeaderTitleHolder.Holder holder) {
    // The superclass unbinds first and the listener is told afterwards, which is the opposite
    // order to the two visibility callbacks below.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public HeaderTitleHolder_ onUnbind(
      OnModelUnboundListener<HeaderTitleHolder_, HeaderTitleHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderTitleHolder.Holder holder) {
    // The listener is notified before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public HeaderTitleHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderTitleHolder_, HeaderTitleHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeaderTitleHolder.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the values in its own argument order (holder first), which differs
      // from this method's parameter order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public HeaderTitleHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderTitleHolder_, HeaderTitleHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderTitleHolder_ bgColor(int bgColor) {
    onMutation();
    super.setBgColor(bgColor);
    return this;
  }

  public int bgColor() {
    return super.getBgColor();
  }

  @Override
  public HeaderTitleHolder_ title(Object title) {
    onMutation();
    // title is the only property assigned directly to the inherited field rather than through a
    // setter. It accepts any Object, including null.
    this.title = title;
    return this;
  }

  public Object title() {
    return title;
  }

  @Override
  public HeaderTitleHolder_ color(int color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public int color() {
    return super.getColor();
  }

  @Override
  public HeaderTitleHolder_ size(int size) {
    onMutation();
    super.setSize(size);
    return this;
  }

  public int size() {
    return super.getSize();
  }

  @Override
  public HeaderTitleHolder_ marginTop(int marginTop) {
    onMutation();
    super.setMarginTop(marginTop);
    return this;
  }

  public int marginTop() {
    return super.getMarginTop();
  }

  @Override
  public HeaderTitleHolder_ marginBottom(int marginBottom) {
    onMutation();
    super.setMarginBottom(marginBottom);
    return this;
  }

  public int marginBottom() {
    return super.getMarginBottom();
  }

  @Override
  public HeaderTitleHolder_ id(long id) {
    // The id, layout, spanSizeOverride and show/hide overrides only delegate to the base model and
    // narrow the return type to HeaderTitleHolder_, so a chain started with any of them can still
    // reach the generated setters.
    super.id(id);
    return this;
  }

  @Override
  public HeaderTitleHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderTitleHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderTitleHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderTitleHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderTitleHolder_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeaderTitleHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderTitleHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HeaderTitleHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderTitleHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderTitleHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HeaderTitleHolder.Holder createNewHolder() {
    // Returns a fresh, unbound holder whenever Epoxy needs a new view holder for this model.
    return new HeaderTitleHolder.Holder();
  }

  @Override
  public HeaderTitleHolder_ reset() {
    // Restores every generated property to its default: listeners and title to null and the int
    // properties to 0. Base model state is then cleared by super.reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setBgColor(0);
    this.title = null;
    super.setColor(0);
    super.setSize(0);
    super.setMarginTop(0);
    super.setMarginBottom(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderTitleHolder_)) {
      return false;
    }
    // Base model state is compared first, so two models with different base state are unequal even
    // when every header property matches.
    if (!super.equals(o)) {
      return false;
    }
    HeaderTitleHolder_ that = (HeaderTitleHolder_) o;
    // Listeners are compared by null-ness only: two models with different non-null bound listeners
    // still count as equal here.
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
    if (getBgColor() != that.getBgColor()) {
      return false;
    }
    // Null-safe comparison: both titles null counts as equal, while one null and one non-null does
    // not. Otherwise the title's own equals decides.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (getColor() != that.getColor()) {
      return false;
    }
    if (getSize() != that.getSize()) {
      return false;
    }
    if (getMarginTop() != that.getMarginTop()) {
      return false;
    }
    if (getMarginBottom() != that.getMarginBottom()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running result by 31 and adds the next field, so field order
    // matters. For example, a running result of 2 followed by a bgColor of 5 gives 31 * 2 + 5 =
    // 67. Int overflow wraps silently. Listeners add 1 when set and 0 when null, which matches
    // equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getBgColor();
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + getColor();
    result = 31 * result + getSize();
    result = 31 * result + getMarginTop();
    result = 31 * result + getMarginBottom();
    return result;
  }

  @Override
  public String toString() {
    // A null title is printed as "null" by string concatenation, and the base model's own toString
    // is appended after the closing brace.
    return "HeaderTitleHolder_{"
        + "bgColor=" + getBgColor()
        + ", title=" + title
        + ", color=" + getColor()
        + ", size=" + getSize()
        + ", marginTop=" + getMarginTop()
        + ", marginBottom=" + getMarginBottom()
        + "}"
        + super.toString();
  }
}
