/*
 * Turns ProductIssuesOptionsHolder into an Epoxy model with fluent setters and getters for its
 * option callback, checked state, margins and background settings, plus slots for bound, unbound
 * and visibility listeners. Each property and listener setter calls onMutation before writing, so
 * Epoxy can reject a change made after the model was added to a controller. handlePreBind and
 * handlePostBind check the same rule around binding. equals and hashCode compare property values
 * but only whether each listener is present, and Epoxy's diffing relies on them to decide whether
 * a row needs rebinding. reset puts every property back to a default and then delegates to the
 * base reset.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * GeneratedModel makes the controller call handlePreBind and handlePostBind around each bind, and
 * the builder interface lets chained calls keep this concrete type.
 */
public class ProductIssuesOptionsHolder_ extends ProductIssuesOptionsHolder implements GeneratedModel<ViewBindingHolder>, ProductIssuesOptionsHolderBuilder {
  /**
   * Stays null unless set through onBind. reset clears it, and equals and hashCode only check
   * whether it is null; the same holds for the three listener fields below.
   */
  private OnModelBoundListener<ProductIssuesOptionsHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductIssuesOptionsHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductIssuesOptionsHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductIssuesOptionsHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the state recorded for debug validation is the state the model
    // was added with.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingHolder object,
      final int position) {
    // Reports the message if any property changed between being added and this bind; position
    // names the adapter row in the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // caught as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductIssuesOptionsHolder_ onBind(
      OnModelBoundListener<ProductIssuesOptionsHolder_, ViewBindingHolder> listener) {
    // onMutation comes before the write, so a model already added to a controller is rejected
    // rather than silently changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final ViewBindingHolder object) {
    // The base unbind runs first, so the listener is notified only after the base class has done
    // its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductIssuesOptionsHolder_ onUnbind(
      OnModelUnboundListener<ProductIssuesOptionsHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // Here the listener is notified before the base implementation, the reverse of unbind's order.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductIssuesOptionsHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductIssuesOptionsHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The visible fractions and pixel sizes reach both the listener and the base class unchanged.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductIssuesOptionsHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductIssuesOptionsHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductIssuesOptionsHolder_ onOptionSelect(
      Function1<? super Integer, Unit> onOptionSelect) {
    onMutation();
    // The callback goes straight onto the inherited field, while the other properties are written
    // through base-class setters.
    this.onOptionSelect = onOptionSelect;
    return this;
  }

  public Function1<? super Integer, Unit> onOptionSelect() {
    return this.onOptionSelect;
  }

  @Override
  public ProductIssuesOptionsHolder_ unchecked(boolean unchecked) {
    onMutation();
    // Every property setter below follows the same steps: onMutation, a write through the base
    // setter, then return this for chaining.
    super.setUnchecked(unchecked);
    return this;
  }

  public boolean unchecked() {
    return super.getUnchecked();
  }

  @Override
  public ProductIssuesOptionsHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ProductIssuesOptionsHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public ProductIssuesOptionsHolder_ startMargin(Integer startMargin) {
    onMutation();
    // The four per-side margins are nullable Integers, unlike the int horizontal and vertical
    // margins. null is the value reset writes, and equals treats two nulls as equal.
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ProductIssuesOptionsHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ProductIssuesOptionsHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ProductIssuesOptionsHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ProductIssuesOptionsHolder_ overrideHorizontalMargin(
      boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public ProductIssuesOptionsHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ProductIssuesOptionsHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ProductIssuesOptionsHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public ProductIssuesOptionsHolder_ id(long id) {
    // The id, layout, span-size and visibility overrides skip onMutation here and only narrow the
    // return type so chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public ProductIssuesOptionsHolder_ id(Number... ids) {
    // EpoxyModel combines the given numbers into a single model id.
    super.id(ids);
    return this;
  }

  @Override
  public ProductIssuesOptionsHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductIssuesOptionsHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductIssuesOptionsHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductIssuesOptionsHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductIssuesOptionsHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductIssuesOptionsHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProductIssuesOptionsHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductIssuesOptionsHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductIssuesOptionsHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductIssuesOptionsHolder_ reset() {
    // Clears all four listeners and the callback, then writes false to each flag, 0 to both int
    // margins and null to every nullable value.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onOptionSelect = null;
    super.setUnchecked(false);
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
    // The base reset runs last, after this class's fields are back at their defaults.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductIssuesOptionsHolder_)) {
      return false;
    }
    // The base class's equality must hold before any field declared here is compared.
    if (!super.equals(o)) return false;
    ProductIssuesOptionsHolder_ that = (ProductIssuesOptionsHolder_) o;
    // Listeners count only by presence: two models with different bound listeners still compare
    // equal, so swapping one listener for another does not by itself cause a rebind.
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
    // Unlike the listeners, the callback is compared with equals. A fresh lambda on each build
    // makes otherwise equal models differ unless the callback's type defines its own equals.
    if (onOptionSelect != null ? !onOptionSelect.equals(that.onOptionSelect) : that.onOptionSelect != null) {
      return false;
    }
    if(getUnchecked() != that.getUnchecked()) {
      return false;
    }
    if(getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if(getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Null-safe comparison: two nulls match, null against a value does not, and two values compare
    // with Integer.equals.
    if(getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) {
      return false;
    }
    if(getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) {
      return false;
    }
    if(getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if(getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    if(getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if(getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if(getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) {
      return false;
    }
    if(getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the fields in the same order and by the same rules as equals, so equal models hash
    // alike. For example, from a base hash h, a set bound listener gives 31*h + 1 after the first
    // step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onOptionSelect != null ? onOptionSelect.hashCode() : 0);
    result = 31 * result + (getUnchecked() ? 1 : 0);
    // The int margins are added directly, and int overflow simply wraps, which is harmless for a
    // hash.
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
    // Leaves out the listeners and the callback, and appends the base class's text after the
    // closing brace.
    return "ProductIssuesOptionsHolder_{" +
        "unchecked=" + getUnchecked() +
        ", horizontalMargin=" + getHorizontalMargin() +
        ", verticalMargin=" + getVerticalMargin() +
        ", startMargin=" + getStartMargin() +
        ", endMargin=" + getEndMargin() +
        ", topMargin=" + getTopMargin() +
        ", bottomMargin=" + getBottomMargin() +
        ", overrideHorizontalMargin=" + getOverrideHorizontalMargin() +
        ", backgroundColor=" + getBackgroundColor() +
        ", backgroundColorId=" + getBackgroundColorId() +
        ", useColorResourceId=" + getUseColorResourceId() +
        "}" + super.toString();
  }
}
