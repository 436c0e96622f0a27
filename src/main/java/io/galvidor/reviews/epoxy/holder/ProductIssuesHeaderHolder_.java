/*
 * Wraps ProductIssuesHeaderHolder as an Epoxy model. Each fluent setter calls onMutation before it
 * writes to the superclass, so Epoxy can tell when a model is changed after it has been added to a
 * controller. Bind, unbind and visibility callbacks from Epoxy pass through this class to optional
 * listeners held in four fields, and the pre- and post-bind hooks check that the model's state has
 * not changed since addTo. equals and hashCode cover the margin and color properties plus only
 * whether each listener is set, and reset returns every property and listener to its default.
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

/**
 * Setters below follow one pattern: call onMutation, write through the superclass setter, then
 * return this so calls can be chained.
 */
public class ProductIssuesHeaderHolder_ extends ProductIssuesHeaderHolder implements GeneratedModel<ViewBindingHolder>, ProductIssuesHeaderHolderBuilder {
  /**
   * The four listener fields are optional, and null means no callback. They affect equals and
   * hashCode only by whether they are set, never by which listener they hold.
   */
  private OnModelBoundListener<ProductIssuesHeaderHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductIssuesHeaderHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductIssuesHeaderHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductIssuesHeaderHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. addWithDebugValidation then runs, and the later
    // bind-time checks compare against the state it records.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ViewBindingHolder dataBindingHolder,
      final int position) {
    // Fails with this message if any property was altered after addTo, for example when a setter
    // is called on a model already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, final int position) {
    // The listener runs before the second check, so a listener that changes this model while it is
    // being bound is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductIssuesHeaderHolder_ onBind(
      OnModelBoundListener<ProductIssuesHeaderHolder_, ViewBindingHolder> listener) {
    // onMutation runs before the assignment, so the base class sees the change before any state is
    // written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Superclass cleanup runs before the listener, the reverse of the two visibility callbacks
    // below, which call the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductIssuesHeaderHolder_ onUnbind(
      OnModelUnboundListener<ProductIssuesHeaderHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    // The listener gets the visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductIssuesHeaderHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductIssuesHeaderHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewBindingHolder object) {
    // The percentages and pixel sizes reach the listener in the same order they arrive here.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductIssuesHeaderHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductIssuesHeaderHolder_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductIssuesHeaderHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  /**
   * Reading through the superclass getter skips onMutation, so a getter can be called at any time
   * without counting as a change.
   */
  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ProductIssuesHeaderHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * startMargin, endMargin, topMargin and bottomMargin are Integer, so null is a distinct value,
   * and equals keeps null apart from 0.
   */
  @Override
  public ProductIssuesHeaderHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ProductIssuesHeaderHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ProductIssuesHeaderHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ProductIssuesHeaderHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ProductIssuesHeaderHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  /**
   * backgroundColor and backgroundColorId are both kept and compared, whatever useColorResourceId
   * is set to.
   */
  @Override
  public ProductIssuesHeaderHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ProductIssuesHeaderHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ProductIssuesHeaderHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id, layout, span and show/hide overrides only narrow the return type to this class, so a
   * chain keeps access to the setters above. They leave any mutation handling to the superclass.
   */
  @Override
  public ProductIssuesHeaderHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductIssuesHeaderHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductIssuesHeaderHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductIssuesHeaderHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductIssuesHeaderHolder_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductIssuesHeaderHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductIssuesHeaderHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductIssuesHeaderHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProductIssuesHeaderHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductIssuesHeaderHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductIssuesHeaderHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductIssuesHeaderHolder_ reset() {
    // Listeners are cleared first and super.reset runs last, so base-class state is restored after
    // this class's fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Defaults: the int margins go back to 0, the nullable values to null, and the boolean flags
    // to false.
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
    // Any other type is unequal. The superclass must also agree before this class's own fields are
    // compared.
    if (!(o instanceof ProductIssuesHeaderHolder_)) return false;
    if (!super.equals(o)) return false;
    ProductIssuesHeaderHolder_ that = (ProductIssuesHeaderHolder_) o;
    // Only whether a listener is present is compared. Two models holding different non-null
    // lambdas are therefore equal, so swapping one listener for another does not by itself count
    // as a change.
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
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Null-safe Integer comparison: null against null is equal, and null against 0 is unequal.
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
    int _result = super.hashCode();
    // Each step multiplies by 31 and adds one field's part, matching equals field for field. A
    // null Integer adds 0, and so does Integer 0, since its hashCode is 0. A startMargin of null
    // and one of 0 therefore hash alike but stay unequal.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + getHorizontalMargin();
    _result = 31 * _result + getVerticalMargin();
    _result = 31 * _result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    _result = 31 * _result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    _result = 31 * _result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    _result = 31 * _result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    _result = 31 * _result + (getOverrideHorizontalMargin() ? 1 : 0);
    _result = 31 * _result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    _result = 31 * _result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    _result = 31 * _result + (getUseColorResourceId() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the superclass text is appended after the closing brace.
    return "ProductIssuesHeaderHolder_{"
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
