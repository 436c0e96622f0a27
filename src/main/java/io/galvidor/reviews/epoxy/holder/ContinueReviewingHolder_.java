/*
 * Describes one Epoxy list row that holds a click callback, four margin values, four optional
 * per-side margins, an override flag, a background color or color resource id, and four optional
 * lifecycle listeners. Each setter first calls onMutation, stores the value (mostly in the
 * superclass), and returns the same instance so calls can be chained. A controller adds the model
 * through addTo, and the bind hooks then check that nothing changed since. equals and hashCode
 * cover these settings so that Epoxy's diffing rebinds the row only when one of them changes.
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
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! */
public class ContinueReviewingHolder_ extends ContinueReviewingHolder
    implements GeneratedModel<ViewBindingHolder>, ContinueReviewingHolderBuilder {
  /**
   * Only whether each listener is set counts in equals and hashCode, not which listener it is, so
   * replacing one lambda with another does not mark the model as changed.
   */
  private OnModelBoundListener<ContinueReviewingHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContinueReviewingHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContinueReviewingHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContinueReviewingHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so the debug check works from the state the
    // controller holds at that moment.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingHolder object,
      int position) {
    // Runs before the view is bound and fails with this message if any field changed after addTo,
    // because the controller's diff was computed from the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the superclass bind, and the second check below also catches
      // a listener that mutates the model while it is being bound.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContinueReviewingHolder_ onBind(
      OnModelBoundListener<ContinueReviewingHolder_, ViewBindingHolder> onModelBoundListener) {
    // onMutation comes before the store so the change can be rejected once the model is added;
    // returning this allows chaining such as onBind(l).onUnbind(u).
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbind finishes before the listener is told, so the listener sees the row
    // already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ContinueReviewingHolder_ onUnbind(
      OnModelUnboundListener<ContinueReviewingHolder_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The registered listener is notified before the superclass gets the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContinueReviewingHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContinueReviewingHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // The listener gets the same percentages and pixel sizes before the superclass sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContinueReviewingHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContinueReviewingHolder_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ContinueReviewingHolder_ onClick(Function0<Unit> onClick) {
    onMutation();
    // Unlike the listeners, onClick is compared with equals, so passing a fresh lambda on every
    // build makes two otherwise identical models unequal and forces a rebind.
    this.onClick = onClick;
    return this;
  }

  /**
   * A plain read with no mutation check, so it can be called at any time.
   */
  public Function0<Unit> onClick() {
    return onClick;
  }

  @Override
  public ContinueReviewingHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // The value lives in the superclass; this wrapper only adds the mutation check and returns
    // this for chaining.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ContinueReviewingHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public ContinueReviewingHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ContinueReviewingHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ContinueReviewingHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ContinueReviewingHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ContinueReviewingHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public ContinueReviewingHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ContinueReviewingHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ContinueReviewingHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public ContinueReviewingHolder_ id(long id) {
    // The id, layout, span and show overloads only forward to the superclass and narrow the return
    // type so chaining stays on this class.
    super.id(id);
    return this;
  }

  @Override
  public ContinueReviewingHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContinueReviewingHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContinueReviewingHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContinueReviewingHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ContinueReviewingHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContinueReviewingHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContinueReviewingHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContinueReviewingHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ContinueReviewingHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContinueReviewingHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContinueReviewingHolder_ reset() {
    // Clears every listener and the click callback, and returns each attribute to its default: 0
    // for the int margins, null for the boxed values and false for the flags. The superclass reset
    // runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity first, then type, then the superclass fields, then each field of this class
    // in declaration order, returning false at the first difference.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContinueReviewingHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContinueReviewingHolder_ that = (ContinueReviewingHolder_) o;
    // Compares only whether each listener is null, matching the 1 or 0 that hashCode adds for it.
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
    // Null-safe: two null callbacks count as equal, and a null callback never equals a set one.
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    // The int margins and boolean flags are compared with != because they are primitives.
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
    // Starts from the superclass hash and folds in each field in the same order as equals. For
    // example, if super.hashCode() is 0 and only the bound listener is set, the result after the
    // first listener step is 31*0+1=1, and the next step gives 31*1+0=31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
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
    // Lists only the margin and background settings followed by the superclass text; listeners and
    // onClick are left out.
    return "ContinueReviewingHolder_{" +
        "horizontalMargin=" + getHorizontalMargin() +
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
