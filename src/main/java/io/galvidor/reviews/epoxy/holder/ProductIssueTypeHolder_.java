/*
 * An Epoxy model for a product-issue-type row that extends ProductIssueTypeHolder with chainable
 * setters, optional lifecycle listeners and value-based equality. Each setter calls onMutation
 * before writing state. addTo registers the model and then validates it, and the pre-bind and
 * post-bind hooks check that the state did not change between adding and binding, or during
 * binding. The bind, unbind and visibility callbacks forward to the stored listener, if one is
 * set, around the superclass behaviour. equals and hashCode cover listener presence, the onChange
 * callback and the margin and color settings, which Epoxy relies on when diffing rows.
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

import io.galvidor.reviews.model.ProductIssueType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ProductIssueTypeHolder_ extends ProductIssueTypeHolder implements GeneratedModel<ViewBindingHolder>, ProductIssueTypeHolderBuilder {
  /**
   * Each of these four listener fields is optional and null means no callback; equals and hashCode
   * look only at whether each one is set, never at which listener it is.
   */
  private OnModelBoundListener<ProductIssueTypeHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductIssueTypeHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductIssueTypeHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductIssueTypeHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; the validation step that follows is what the later
    // bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ViewBindingHolder dataBindingHolder,
      final int position) {
    // Runs before the view is bound and fails with this message if any setter changed the model
    // after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // caught as a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductIssueTypeHolder_ onBind(
      OnModelBoundListener<ProductIssueTypeHolder_, ViewBindingHolder> listener) {
    // onMutation comes before the assignment, so a model already added to a controller is checked
    // before its listener can be replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbinds first and the listener is told afterwards, which is the reverse of
    // the order used for the visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductIssueTypeHolder_ onUnbind(
      OnModelUnboundListener<ProductIssueTypeHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ViewBindingHolder object) {
    // The listener is notified before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductIssueTypeHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductIssueTypeHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductIssueTypeHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductIssueTypeHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductIssueTypeHolder_ onChange(Function1<? super ProductIssueType, Unit> onChange) {
    // onChange is compared with equals, so a lambda that does not override equals only matches
    // itself; passing a new lambda on each build makes the model differ and forces a rebind.
    onMutation();
    this.onChange = onChange;
    return this;
  }

  /**
   * A read-only getter that skips onMutation and can be called at any time.
   */
  public Function1<? super ProductIssueType, Unit> onChange() {
    return onChange;
  }

  @Override
  public ProductIssueTypeHolder_ horizontalMargin(int horizontalMargin) {
    // The margin values live in the superclass and are reached through its setters; horizontal and
    // vertical margins are ints, while the start, end, top and bottom margins below are Integers
    // that accept null.
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ProductIssueTypeHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public ProductIssueTypeHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ProductIssueTypeHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ProductIssueTypeHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ProductIssueTypeHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ProductIssueTypeHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    // This flag is stored in the superclass beside the margins; reset sets it back to false.
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public ProductIssueTypeHolder_ backgroundColor(Integer backgroundColor) {
    // backgroundColor and backgroundColorId are separate nullable Integers, and the
    // useColorResourceId flag is stored with them.
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ProductIssueTypeHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ProductIssueTypeHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id overloads delegate to EpoxyModel and return this so the chain keeps the concrete type;
   * none of them calls onMutation here.
   */
  @Override
  public ProductIssueTypeHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductIssueTypeHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductIssueTypeHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductIssueTypeHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductIssueTypeHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductIssueTypeHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductIssueTypeHolder_ layout(int layoutRes) {
    // layout and spanSizeOverride also delegate and only narrow the return type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductIssueTypeHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProductIssueTypeHolder_ show() {
    // show(), show(boolean) and hide() all pass straight through to EpoxyModel.
    super.show();
    return this;
  }

  @Override
  public ProductIssueTypeHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductIssueTypeHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductIssueTypeHolder_ reset() {
    // Clears all four listeners and onChange, sets the int margins to 0, the Integer settings to
    // null and both flags to false, then lets the superclass reset its own state; no onMutation
    // call is made here.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onChange = null;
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
    // Equality first requires the same concrete class and equal superclass state, and then
    // compares the fields below one at a time.
    if (o == this) return true;
    if (!(o instanceof ProductIssueTypeHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductIssueTypeHolder_ that = (ProductIssueTypeHolder_) o;
    // Listeners are compared by presence only. Two models that each hold a different bound
    // listener are still equal, so swapping one listener for another does not by itself cause a
    // rebind.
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
    if (onChange != null ? !onChange.equals(that.onChange) : that.onChange != null) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, while null and any number, including 0, are not.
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
    // This mixes the same fields, in the same order, as equals. Each listener adds 1 if set and 0
    // if not. For example, with a superclass hash h and only the bound listener set, the first
    // step gives 31*h+1 and later null fields each just multiply by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onChange != null ? onChange.hashCode() : 0);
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
    // Only the margin and color settings are printed; the listeners and onChange are left out, and
    // the superclass text is appended after the closing brace.
    return "ProductIssueTypeHolder_{"
        + "horizontalMargin=" + getHorizontalMargin()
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
