/*
 * Row model for the main product that a controller adds to a list; it extends
 * BuyWithMainProductHolder and implements the builder. Each attribute setter calls onMutation
 * before it stores its value and then returns this, so configuration chains. State lives in four
 * listener fields here and in base-class properties reached through getters and setters. addTo
 * registers the model for debug validation, and handlePreBind and handlePostBind then check that
 * its state has not changed since that point. The lifecycle overrides forward bind, unbind and
 * visibility events to the stored listeners, and equals and hashCode cover every attribute.
 */
package com.b2w.productpage.viewholder.buywith;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Product;
import com.b2w.uicomponents.utils.ViewBindingHolder;

public class BuyWithMainProductHolder_ extends BuyWithMainProductHolder implements GeneratedModel<ViewBindingHolder>, BuyWithMainProductHolderBuilder {

    /**
     * Each listener slot is null until its setter runs; every lifecycle override checks for null
     * first, so an unset listener just skips its callback.
     */
    private OnModelBoundListener<BuyWithMainProductHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BuyWithMainProductHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BuyWithMainProductHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BuyWithMainProductHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first, then addWithDebugValidation records the model so that later
        // checks compare its state with its state at the moment it was added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
        // Runs before binding; if any attribute that feeds hashCode has changed since addTo,
        // validation fails with this message rather than binding changed state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingHolder object, int position) {
        // The bound listener runs after binding and receives this model, the holder and the
        // adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        // The check comes after the listener, so a listener or bind code that mutates the model is
        // caught and reported as a change during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BuyWithMainProductHolder_ onBind(OnModelBoundListener<BuyWithMainProductHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
        // onMutation runs before the assignment so that Epoxy can reject a model changed after
        // being added to a controller; every attribute setter below keeps the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The base unbind runs before the listener, the reverse of the visibility callbacks, so
        // the listener sees the holder only after the base class's unbind work.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public BuyWithMainProductHolder_ onUnbind(OnModelUnboundListener<BuyWithMainProductHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
        // Here the listener fires first and the base handling second.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BuyWithMainProductHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BuyWithMainProductHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder object) {
        // Same order as the state callback: the listener gets the visible percentages and pixel
        // sizes first, then the base class handles the event.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BuyWithMainProductHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<BuyWithMainProductHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * <code>Product mainProduct</code> attribute and its methods
     */
    @Override
    public BuyWithMainProductHolder_ mainProduct(Product mainProduct) {
        // mainProduct is written straight into the inherited field, while every other attribute
        // goes through a base-class setter; null is accepted and matches null in equals.
        onMutation();
        this.mainProduct = mainProduct;

        return this;
    }

    /**
     * Reads the same inherited field the setter writes.
     */
    public Product mainProduct() {
        return this.mainProduct;
    }

    /**
     * <code>int horizontalMargin</code> attribute and its methods
     */
    @Override
    public BuyWithMainProductHolder_ horizontalMargin(int horizontalMargin) {
        onMutation();
        // Stored through the base class's setHorizontalMargin, and read back by the no-argument
        // method through getHorizontalMargin.
        super.setHorizontalMargin(horizontalMargin);
        return this;
    }

    public int horizontalMargin() {
        return super.getHorizontalMargin();
    }

    /**
     * <code>int verticalMargin</code> attribute and its methods
     */
    @Override
    public BuyWithMainProductHolder_ verticalMargin(int verticalMargin) {
        onMutation();
        super.setVerticalMargin(verticalMargin);
        return this;
    }

    public int verticalMargin() {
        return super.getVerticalMargin();
    }

    /**
     * <code>Integer startMargin</code> attribute and its methods
     */
    @Override
    public BuyWithMainProductHolder_ startMargin(Integer startMargin) {
        // Integer, unlike the int horizontal and vertical margins, so null is allowed and is what
        // reset restores.
        onMutation();
        super.setStartMargin(startMargin);
        return this;
    }

    public Integer startMargin() {
        return super.getStartMargin();
    }

    /**
     * <code>Integer endMargin</code> attribute and its methods
     */
    @Override
    public BuyWithMainProductHolder_ endMargin(Integer endMargin) {
        onMutation();
        super.setEndMargin(endMargin);
        return this;
    }

    public Integer endMargin() {
        return super.getEndMargin();
    }

    /**
     * <code>Integer topMargin</code> attribute and its methods
     */
    @Override
    public BuyWithMainProductHolder_ topMargin(Integer topMargin) {
        onMutation();
        super.setTopMargin(topMargin);
        return this;
    }

    public Integer topMargin() {
        return super.getTopMargin();
    }

    /**
     * <code>Integer bottomMargin</code> attribute and its methods
     */
    @Override
    public BuyWithMainProductHolder_ bottomMargin(Integer bottomMargin) {
        onMutation();
        super.setBottomMargin(bottomMargin);
        return this;
    }

    public Integer bottomMargin() {
        return super.getBottomMargin();
    }

    /**
     * <code>boolean overrideHorizontalMargin</code> attribute and its methods
     */
    @Override
    public BuyWithMainProductHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
        // The flag is only stored here; equals and hashCode count it as a boolean term.
        onMutation();
        super.setOverrideHorizontalMargin(overrideHorizontalMargin);
        return this;
    }

    public boolean overrideHorizontalMargin() {
        return super.getOverrideHorizontalMargin();
    }

    /**
     * <code>Integer backgroundColor</code> attribute and its methods
     */
    @Override
    public BuyWithMainProductHolder_ backgroundColor(Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    /**
     * <code>Integer backgroundColorId</code> attribute and its methods
     */
    @Override
    public BuyWithMainProductHolder_ backgroundColorId(Integer backgroundColorId) {
        onMutation();
        super.setBackgroundColorId(backgroundColorId);
        return this;
    }

    public Integer backgroundColorId() {
        return super.getBackgroundColorId();
    }

    /**
     * <code>boolean useColorResourceId</code> attribute and its methods
     */
    @Override
    public BuyWithMainProductHolder_ useColorResourceId(boolean useColorResourceId) {
        // Like the two color setters, this only stores the value; equals and hashCode compare all
        // three.
        onMutation();
        super.setUseColorResourceId(useColorResourceId);
        return this;
    }

    public boolean useColorResourceId() {
        return super.getUseColorResourceId();
    }

    /**
     * The id, layout, spanSizeOverride, show and hide overrides only delegate to the base method
     * and return this typed as BuyWithMainProductHolder_, so a chain keeps access to this class's
     * setters; they call no onMutation here.
     */
    @Override
    public BuyWithMainProductHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BuyWithMainProductHolder_ id(Number... _epoxyIDArray) {
        super.id(_epoxyIDArray);
        return this;
    }

    @Override
    public BuyWithMainProductHolder_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public BuyWithMainProductHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BuyWithMainProductHolder_ id(CharSequence key, CharSequence... subKeys) {
        super.id(key, subKeys);
        return this;
    }

    @Override
    public BuyWithMainProductHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BuyWithMainProductHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BuyWithMainProductHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BuyWithMainProductHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public BuyWithMainProductHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BuyWithMainProductHolder_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns every attribute to its default: the listeners and the product to null, the int
     * margins to 0, the nullable margins and colors to null and the flags to false.
     */
    @Override
    public BuyWithMainProductHolder_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.mainProduct = null;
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
        // The base reset runs last, after this class's fields are cleared.
        super.reset();
        return this;
    }

    /**
     * Two models are equal only when both are this class, pass the base comparison, have the same
     * listeners set, and match in the product and every margin, color and flag.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is tested before super.equals and the cast, so an object of another type
        // returns false instead of throwing ClassCastException.
        if (!(o instanceof BuyWithMainProductHolder_)) return false;
        if (!super.equals(o)) return false;
        BuyWithMainProductHolder_ that = (BuyWithMainProductHolder_) o;
        // Listeners are compared only by whether they are null: two models holding different
        // non-null onBind lambdas are still equal, so swapping one callback for another does not
        // count as a change.
        if (((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
            return false;
        }
        // Uses Product.equals; two null products match, and a null against a non-null does not.
        if (mainProduct != null ? !mainProduct.equals(that.mainProduct) : that.mainProduct != null) {
            return false;
        }
        if (getHorizontalMargin() != that.getHorizontalMargin()) {
            return false;
        }
        if (getVerticalMargin() != that.getVerticalMargin()) {
            return false;
        }
        // Boxed margins and colors use equals, not ==, because == on Integer compares references
        // and can fail for equal values outside the small cached range.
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
        // Folds each attribute into the base hash with the factor 31, term for term as equals
        // compares them, so models that are equal get equal hashes.
        int result = super.hashCode();
        // A listener adds only 1 or 0: from a base hash r, a model with an onBind listener reaches
        // 31r+1 here and one without reaches 31r, whatever lambda is stored.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + ((mainProduct != null) ? mainProduct.hashCode() : 0);
        // An int margin adds its raw value: if result is 100 before this line and horizontalMargin
        // is 16, it becomes 31*100+16 = 3116.
        result = 31 * result + getHorizontalMargin();
        result = 31 * result + getVerticalMargin();
        result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
        result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
        result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
        result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
        result = 31 * result + (getUseColorResourceId() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the product and each margin, color and flag, then appends the base class's string;
        // listeners are left out.
        return "BuyWithMainProductHolder_{" +
                "mainProduct=" + mainProduct +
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
