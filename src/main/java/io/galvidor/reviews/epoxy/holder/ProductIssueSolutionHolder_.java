/*
 * Epoxy model for a product issue solution row. Each chained setter calls onMutation before
 * writing the value through the parent's setter, so Epoxy can reject a change to a model already
 * added to a controller. Each setter then returns this so calls can be chained. Four optional
 * listeners are stored here and called around bind, unbind and visibility events. reset restores
 * every property set here to its default. equals and hashCode compare those properties but only
 * whether each listener is present; Epoxy's diffing uses these to decide whether a row must be
 * rebound.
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
 * Adds the builder-style setters declared by ProductIssueSolutionHolderBuilder on top of
 * ProductIssueSolutionHolder, which holds the stored properties and their plain getters and
 * setters.
 */
public class ProductIssueSolutionHolder_ extends ProductIssueSolutionHolder implements GeneratedModel<ViewBindingHolder>, ProductIssueSolutionHolderBuilder {
  /**
   * Optional callbacks, where null means none is registered. Only their presence, never their
   * identity, takes part in equals and hashCode.
   */
  private OnModelBoundListener<ProductIssueSolutionHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductIssueSolutionHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductIssueSolutionHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductIssueSolutionHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProductIssueSolutionHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller first; addWithDebugValidation then registers it
    // for the check that validateStateHasNotChangedSinceAdded makes when the row is bound.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder dataBindingHolder,
      final int position) {
    // Runs before binding and fails if a setter changed the model after it was added, because
    // diffing has already used the old values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs after the parent bind. The check that follows catches bind code or a
    // listener that mutated the model while it was being bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductIssueSolutionHolder_ onBind(
      OnModelBoundListener<ProductIssueSolutionHolder_, ViewBindingHolder> onModelBoundListener) {
    // onMutation comes before the assignment, so if it rejects the change the field keeps its old
    // listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent unbind runs before the listener, the same order as bind, where the listener also
    // runs last.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductIssueSolutionHolder_ onUnbind(
      OnModelUnboundListener<ProductIssueSolutionHolder_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // Unlike unbind, the listener here runs before the parent's own visibility handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductIssueSolutionHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductIssueSolutionHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductIssueSolutionHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductIssueSolutionHolder_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ProductIssueSolutionHolder_ showPrimaryButton(boolean showPrimaryButton) {
    // Every property setter below follows the same steps: onMutation, write through the parent
    // setter, then return this for chaining.
    onMutation();
    super.setShowPrimaryButton(showPrimaryButton);
    return this;
  }

  /**
   * The no-argument counterparts only read the parent property and never call onMutation, so
   * reading is allowed at any time.
   */
  public boolean showPrimaryButton() {
    return super.getShowPrimaryButton();
  }

  @Override
  public ProductIssueSolutionHolder_ showSecondaryButton(boolean showSecondaryButton) {
    onMutation();
    super.setShowSecondaryButton(showSecondaryButton);
    return this;
  }

  public boolean showSecondaryButton() {
    return super.getShowSecondaryButton();
  }

  @Override
  public ProductIssueSolutionHolder_ primaryButtonText(String primaryButtonText) {
    onMutation();
    super.setPrimaryButtonText(primaryButtonText);
    return this;
  }

  public String primaryButtonText() {
    return super.getPrimaryButtonText();
  }

  @Override
  public ProductIssueSolutionHolder_ onPrimaryButtonClick(Function0<Unit> onPrimaryButtonClick) {
    onMutation();
    super.setOnPrimaryButtonClick(onPrimaryButtonClick);
    return this;
  }

  public Function0<Unit> onPrimaryButtonClick() {
    return super.getOnPrimaryButtonClick();
  }

  @Override
  public ProductIssueSolutionHolder_ onSecondaryButtonClick(Function0<Unit> onSecondaryButtonClick) {
    onMutation();
    super.setOnSecondaryButtonClick(onSecondaryButtonClick);
    return this;
  }

  public Function0<Unit> onSecondaryButtonClick() {
    return super.getOnSecondaryButtonClick();
  }

  @Override
  public ProductIssueSolutionHolder_ body(String body) {
    onMutation();
    super.setBody(body);
    return this;
  }

  public String body() {
    return super.getBody();
  }

  @Override
  public ProductIssueSolutionHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ProductIssueSolutionHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * startMargin through bottomMargin are boxed Integers that reset to null, unlike
   * horizontalMargin and verticalMargin, which are ints that reset to 0.
   */
  @Override
  public ProductIssueSolutionHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ProductIssueSolutionHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ProductIssueSolutionHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ProductIssueSolutionHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ProductIssueSolutionHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public ProductIssueSolutionHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ProductIssueSolutionHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ProductIssueSolutionHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only narrow the return type to this
   * class, so a chain keeps access to the setters above. They do not call onMutation themselves.
   */
  @Override
  public ProductIssueSolutionHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductIssueSolutionHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductIssueSolutionHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductIssueSolutionHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductIssueSolutionHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductIssueSolutionHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductIssueSolutionHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductIssueSolutionHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProductIssueSolutionHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductIssueSolutionHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductIssueSolutionHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductIssueSolutionHolder_ reset() {
    // Clears all four listeners and puts each property back to false, 0 or null before calling the
    // parent reset, so no value from earlier setters survives.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setShowPrimaryButton(false);
    super.setShowSecondaryButton(false);
    super.setPrimaryButtonText(null);
    super.setOnPrimaryButtonClick(null);
    super.setOnSecondaryButtonClick(null);
    super.setBody(null);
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
    if (this == o) return true;
    if (!(o instanceof ProductIssueSolutionHolder_)) return false;
    // super.equals compares the base model state first. The listener checks below count only null
    // versus non-null, so two models holding different listeners of the same kind still compare
    // equal and do not force a rebind.
    if (!super.equals(o)) return false;
    ProductIssueSolutionHolder_ that = (ProductIssueSolutionHolder_) o;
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
    if (getShowPrimaryButton() != that.getShowPrimaryButton()) {
      return false;
    }
    if (getShowSecondaryButton() != that.getShowSecondaryButton()) {
      return false;
    }
    // Null-safe comparison used for each nullable field: both null counts as equal, exactly one
    // null as different, and otherwise equals decides.
    if (getPrimaryButtonText() != null ? !getPrimaryButtonText().equals(that.getPrimaryButtonText()) : that.getPrimaryButtonText() != null) {
      return false;
    }
    // The click callbacks, unlike the listeners, are compared with equals on the Function0
    // objects. A new callback instance that does not define equality therefore makes the models
    // differ.
    if (getOnPrimaryButtonClick() != null ? !getOnPrimaryButtonClick().equals(that.getOnPrimaryButtonClick()) : that.getOnPrimaryButtonClick() != null) {
      return false;
    }
    if (getOnSecondaryButtonClick() != null ? !getOnSecondaryButtonClick().equals(that.getOnSecondaryButtonClick()) : that.getOnSecondaryButtonClick() != null) {
      return false;
    }
    if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) {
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
    // Mirrors equals field by field in the same order, using 31 as the multiplier. Booleans and
    // listener presence contribute 1 or 0, and null fields contribute 0. For example, with a base
    // hash h and only the bound listener set, the first two steps give 31*h+1, then 31*(31*h+1).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getShowPrimaryButton() ? 1 : 0);
    result = 31 * result + (getShowSecondaryButton() ? 1 : 0);
    result = 31 * result + (getPrimaryButtonText() != null ? getPrimaryButtonText().hashCode() : 0);
    result = 31 * result + (getOnPrimaryButtonClick() != null ? getOnPrimaryButtonClick().hashCode() : 0);
    result = 31 * result + (getOnSecondaryButtonClick() != null ? getOnSecondaryButtonClick().hashCode() : 0);
    result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
    // The int margins are added directly. Overflow wraps in int arithmetic, which only alters the
    // resulting hash value.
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
    // Lists the data properties but leaves out the two click callbacks and the four listeners,
    // then appends the parent's string.
    return "ProductIssueSolutionHolder_{"
        + "showPrimaryButton=" + getShowPrimaryButton()
        + ", showSecondaryButton=" + getShowSecondaryButton()
        + ", primaryButtonText=" + getPrimaryButtonText()
        + ", body=" + getBody()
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
