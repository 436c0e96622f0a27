/*
 * Concrete Epoxy model for a store product row. It subclasses StoreProductHolder, runs each
 * builder setter through onMutation() before writing the parent's property, and holds four
 * optional lifecycle listeners. addTo gives the library a baseline for debug validation.
 * handlePreBind and handlePostBind then check that the model's state has not changed since that
 * point, with the bound listener firing between the bind and the second check. equals, hashCode
 * and toString cover every property so the library can diff models, while listeners count only by
 * whether they are set.
 */
package com.b2w.productpage.viewholder.stores;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Product;

public class StoreProductHolder_ extends StoreProductHolder
		implements GeneratedModel<StoreProductHolder.Holder>, StoreProductHolderBuilder {
	/**
	 * Optional callbacks, each null until set through its builder method. Only whether they are
	 * null takes part in equals and hashCode, so swapping one non-null listener for another does
	 * not make the model look changed.
	 */
	private OnModelBoundListener<StoreProductHolder_, StoreProductHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<StoreProductHolder_, StoreProductHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<StoreProductHolder_, StoreProductHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<StoreProductHolder_, StoreProductHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public void addTo(EpoxyController controller) {
		// The parent addTo runs first. addWithDebugValidation then ties the model to the
		// controller so the later validate calls have a state to compare against.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	/**
	 * Called before binding. validateStateHasNotChangedSinceAdded reports any property altered
	 * after addTo, which is why every setter also calls onMutation.
	 */
	@Override
	public void handlePreBind(final EpoxyViewHolder holder,
			final StoreProductHolder.Holder dataBindingHolder, final int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
						+ "controller and being bound.", position);
	}

	@Override
	public void handlePostBind(final StoreProductHolder.Holder dataBindingHolder,
			final int position) {
        // The bound listener runs after the view was bound, so it sees the finished holder. It is
        // skipped when no listener was set.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        // This check runs after the listener, so a listener that alters this model's properties
        // during the bind is reported as well.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public StoreProductHolder_ onBind(
			OnModelBoundListener<StoreProductHolder_, StoreProductHolder.Holder> listener) {
		// onMutation lets Epoxy reject changes made once the model is added to a controller. It
		// runs before the field is written, so a rejected change leaves the model untouched.
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void unbind(StoreProductHolder.Holder dataBindingHolder) {
		// The parent unbind runs before the unbound listener, so the listener sees the holder
		// after the parent's cleanup.
		super.unbind(dataBindingHolder);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
		}
	}

	@Override
	public StoreProductHolder_ onUnbind(
			OnModelUnboundListener<StoreProductHolder_, StoreProductHolder.Holder> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * The listener is told first and the parent handles the change afterwards, the reverse of the
	 * order in unbind.
	 */
	@Override
	public void onVisibilityStateChanged(int visibilityState,
			StoreProductHolder.Holder dataBindingHolder) {
		if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
	}

	@Override
	public StoreProductHolder_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<StoreProductHolder_, StoreProductHolder.Holder> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * Same order as onVisibilityStateChanged: the listener gets the raw percentages and pixel
	 * sizes first, then the parent runs.
	 */
	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
									int visibleHeight, int visibleWidth,
									StoreProductHolder.Holder dataBindingHolder) {

		if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,dataBindingHolder);
	}

	@Override
	public StoreProductHolder_ onVisibilityChanged(
			OnModelVisibilityChangedListener<StoreProductHolder_, StoreProductHolder.Holder> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * Every property setter follows this shape: onMutation, then the parent setter, then return
	 * this for chaining. Dropping onMutation would let changes made after addTo go unnoticed until
	 * the bind-time check.
	 */
	@Override
	public StoreProductHolder_ product(Product item) {
		onMutation();
		super.setProduct(item);
		return this;
	}

	/**
	 * The no-argument getters read straight from the parent, so they return whatever the parent
	 * stores, including null for the boxed fields.
	 */
	public Product product() {
		return super.getProduct();
	}

	@Override
	public StoreProductHolder_ horizontalMargin(int horizontalMargin) {
		onMutation();
		super.setHorizontalMargin(horizontalMargin);
		return this;
	}

	public int horizontalMargin() {
		return super.getHorizontalMargin();
	}

	@Override
	public StoreProductHolder_ verticalMargin(int verticalMargin) {
		onMutation();
		super.setVerticalMargin(verticalMargin);
		return this;
	}

	public int verticalMargin() {
		return super.getVerticalMargin();
	}

	@Override
	public StoreProductHolder_ startMargin(Integer startMargin) {
		onMutation();
		super.setStartMargin(startMargin);
		return this;
	}

	public Integer startMargin() {
		return super.getStartMargin();
	}

	@Override
	public StoreProductHolder_ endMargin(Integer endMargin) {
		onMutation();
		super.setEndMargin(endMargin);
		return this;
	}

	public Integer endMargin() {
		return super.getEndMargin();
	}

	@Override
	public StoreProductHolder_ topMargin(Integer topMargin) {
		onMutation();
		super.setTopMargin(topMargin);
		return this;
	}

	public Integer topMargin() {
		return super.getTopMargin();
	}

	@Override
	public StoreProductHolder_ bottomMargin(Integer bottomMargin) {
		onMutation();
		super.setBottomMargin(bottomMargin);
		return this;
	}

	public Integer bottomMargin() {
		return super.getBottomMargin();
	}

	@Override
	public StoreProductHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
		onMutation();
		super.setOverrideHorizontalMargin(overrideHorizontalMargin);
		return this;
	}

	public boolean overrideHorizontalMargin() {
		return super.getOverrideHorizontalMargin();
	}

	@Override
	public StoreProductHolder_ backgroundColor(Integer backgroundColor) {
		onMutation();
		super.setBackgroundColor(backgroundColor);
		return this;
	}

	public Integer backgroundColor() {
		return super.getBackgroundColor();
	}

	@Override
	public StoreProductHolder_ backgroundColorId(Integer backgroundColorId) {
		onMutation();
		super.setBackgroundColorId(backgroundColorId);
		return this;
	}

	public Integer backgroundColorId() {
		return super.getBackgroundColorId();
	}

	@Override
	public StoreProductHolder_ useColorResourceId(boolean useColorResourceId) {
		onMutation();
		super.setUseColorResourceId(useColorResourceId);
		return this;
	}

	public boolean useColorResourceId() {
		return super.getUseColorResourceId();
	}

	/**
	 * The id, layout and spanSizeOverride overloads delegate to the base model and only narrow the
	 * return type, so chained calls keep the StoreProductHolder_ type.
	 */
	@Override
	public StoreProductHolder_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public StoreProductHolder_ id(final Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public StoreProductHolder_ id(final long id1, final long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public StoreProductHolder_ id(final CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public StoreProductHolder_ id(final CharSequence key, final CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	@Override
	public StoreProductHolder_ id(final CharSequence key, final long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public StoreProductHolder_ layout(final int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public StoreProductHolder_ spanSizeOverride(
			SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	/**
	 * show, show(boolean) and hide forward the visibility flag to the base model and return this
	 * for chaining.
	 */
	@Override
	public StoreProductHolder_ show() {
		super.show();
		return this;
	}

	@Override
	public StoreProductHolder_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public StoreProductHolder_ hide() {
		super.hide();
		return this;
	}

	/**
	 * Supplies a fresh Holder whenever the library needs a new holder for this model.
	 */
	@Override
	protected Holder createNewHolder() {
		return new Holder();
	}

	/**
	 * Restores every field to its default before the base reset: listeners, product and the boxed
	 * margins and colours become null, the int margins become 0 and both flags become false.
	 */
	@Override
	public StoreProductHolder_ reset() {
		onModelBoundListener_epoxyGeneratedModel = null;
		onModelUnboundListener_epoxyGeneratedModel = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		super.setProduct(null);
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
		// super.reset() returns the base type, so this method returns this itself to keep
		// StoreProductHolder_ as the type for chaining.
		super.reset();
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof StoreProductHolder_)) return false;
		// super.equals is checked first, so any difference in base-model state ends the comparison
		// before a property here is read.
		if (!super.equals(o)) return false;
		StoreProductHolder_ that = (StoreProductHolder_) o;
		// Listeners compare only by presence. A model with listener L1 equals one with a different
		// listener L2, but not one with no listener.
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
		// Object fields use a null-safe check: both null counts as equal, one null counts as
		// different, and otherwise equals decides. The boxed Integer fields below follow the same
		// rule, so they compare by value rather than by identity.
		if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) return false;
		if (getHorizontalMargin() != that.getHorizontalMargin()) return false;
		if (getVerticalMargin() != that.getVerticalMargin()) return false;
		if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) return false;
		if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) return false;
		if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) return false;
		if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) return false;
		if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) return false;
		if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) return false;
		if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) return false;
		if (getUseColorResourceId() != that.getUseColorResourceId()) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Mirrors equals field for field and in the same order, so equal models hash the same.
		// Each step multiplies by 31, and int overflow simply wraps.
		int result = super.hashCode();
		// Listeners add only 1 or 0. With a base hash h and only the bound listener set, the four
		// listener steps give 31^4·h + 31^3, that is 923521·h + 29791.
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
		// Int margins are added directly, booleans as 1 or 0 and null objects as 0. A null
		// startMargin and a startMargin of 0 therefore contribute the same value here, though
		// equals still tells them apart.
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

	/**
	 * Lists every property except the listeners, then appends the base model's own toString.
	 */
	@Override
	public String toString() {
		return "StoreProductHolder_{"
		    + "product=" + getProduct()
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
