/*
 * Holds the state of one horizontal product card for an Epoxy list and connects Epoxy's lifecycle
 * calls to optional listeners. A controller fills it through the chainable setters, and addTo
 * registers it. Before and after each bind, handlePreBind and handlePostBind check that the
 * model's state still matches what was added, and that check relies on equals and hashCode.
 * Product and the click callback are inherited fields of ProductHorizontalHolder, while index is
 * reached through the parent's getter and setter. reset returns every property to its default so
 * the instance can be filled again.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.search.models.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Generated model of ProductHorizontalHolder. Every setter calls onMutation before it assigns, so Epoxy can report a change made after the model was added to a controller.
 */
public class ProductHorizontalHolder_ extends ProductHorizontalHolder implements GeneratedModel<ProductHorizontalHolder.Holder>, ProductHorizontalHolderBuilder {
    /**
     * Four optional lifecycle listeners. Each stays null until its setter runs, and every callback
     * below checks for null before calling, so an unset listener is simply skipped.
     */
    private OnModelBoundListener<ProductHorizontalHolder_, ProductHorizontalHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ProductHorizontalHolder_, ProductHorizontalHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ProductHorizontalHolder_, ProductHorizontalHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ProductHorizontalHolder_, ProductHorizontalHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public ProductHorizontalHolder_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent's addTo runs first. addWithDebugValidation then adds this model to the
        // controller with Epoxy's change checks, which gives the later bind-time validation its
        // baseline.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eph, ProductHorizontalHolder.Holder data, int position) {
        // Fails if a compared property changed after addTo, for example product set again on a
        // model already added. The position goes into the report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ProductHorizontalHolder.Holder data, int position) {
        // The bound listener runs before the second check, so a listener that calls a setter on
        // this model here is reported as a change made during the bind call.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, data, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ProductHorizontalHolder_ onBind(OnModelBoundListener<ProductHorizontalHolder_, ProductHorizontalHolder.Holder> listener) {
        // Swapping one non-null listener for another leaves equals and hashCode unchanged, because
        // only presence is compared.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ProductHorizontalHolder.Holder object) {
        // The parent's unbind work finishes before the unbound listener is told about the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ProductHorizontalHolder_ onUnbind(OnModelUnboundListener<ProductHorizontalHolder_, ProductHorizontalHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProductHorizontalHolder.Holder object) {
        // Unlike unbind, the listener here fires before the parent handles the new visibility
        // state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ProductHorizontalHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductHorizontalHolder_, ProductHorizontalHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProductHorizontalHolder.Holder object) {
        // The listener also fires before the parent here, and it receives the same percentages and
        // pixel sizes in the same order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ProductHorizontalHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<ProductHorizontalHolder_, ProductHorizontalHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ProductHorizontalHolder_ product(Product product) {
        onMutation();
        // Product is stored as given. Its own equals and hashCode then take part in this model's
        // comparison, so two cards with equal products and the same index compare equal.
        this.product = product;
        return this;
    }

    public Product product() {
        return this.product;
    }

    @Override
    public ProductHorizontalHolder_ index(int index) {
        onMutation();
        // Unlike product, index lives in the parent behind setIndex and getIndex, so both the
        // write here and the read below go through those accessors.
        super.setIndex(index);
        return this;
    }

    public int index() {
        return super.getIndex();
    }

    @Override
    public ProductHorizontalHolder_ onProductCardClickListener(Function2<? super Product, ? super Integer, Unit> onProductCardClickListener) {
        onMutation();
        // This callback counts in equals and hashCode only as null or not null, so replacing one
        // lambda with another is not seen as a change and triggers no rebind on its own.
        this.onProductCardClickListener = onProductCardClickListener;
        return this;
    }

    public Function2<? super Product, ? super Integer, Unit> onProductCardClickListener() {
        return this.onProductCardClickListener;
    }

    @Override
    public ProductHorizontalHolder_ id(long id) {
        // The id, layout and span overloads forward to EpoxyModel and only narrow the return type,
        // so chaining keeps the ProductHorizontalHolder_ type.
        super.id(id);
        return this;
    }

    @Override
    public ProductHorizontalHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProductHorizontalHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProductHorizontalHolder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductHorizontalHolder_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public ProductHorizontalHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ProductHorizontalHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProductHorizontalHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ProductHorizontalHolder_ show() {
        // show and hide are not part of the builder interface. They forward to EpoxyModel and
        // return this concrete type.
        super.show();
        return this;
    }

    @Override
    public ProductHorizontalHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductHorizontalHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ProductHorizontalHolder.Holder createNewHolder() {
        // Epoxy calls this to get a new ProductHorizontalHolder.Holder for a view.
        return new ProductHorizontalHolder.Holder();
    }

    @Override
    public ProductHorizontalHolder_ reset() {
        // Clears this class's four listeners, product, index (back to 0) and click callback first,
        // then lets EpoxyModel.reset clear its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.product = null;
        super.setIndex(0);
        this.onProductCardClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductHorizontalHolder_)) {
            return false;
        }
        // super.equals compares the EpoxyModel part first. After that, listeners are compared by
        // presence, product by equals, index by value and the click callback by presence.
        if (!super.equals(o)) {
            return false;
        }
        ProductHorizontalHolder_ that = (ProductHorizontalHolder_) o;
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
        // Null-safe: two null products match, but a null product never matches a non-null one.
        if (product != null ? !product.equals(that.product) : that.product != null) {
            return false;
        }
        if (getIndex() != that.getIndex()) {
            return false;
        }
        if ((onProductCardClickListener == null) != (that.onProductCardClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, with each listener counting as 1 or 0. Take a parent hash
        // h, no listeners, a null product, index 3 and no callback. Six multiply-by-31 steps give
        // h*31^6 + 3 after the index step, and the last step gives h*31^7 + 93, all in wrapping
        // int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + getIndex();
        result = 31 * result + (onProductCardClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only product and index are printed. Listeners are left out, and the parent's text is
        // appended after the closing brace.
        return "ProductHorizontalHolder_{" +
                "product=" + product +
                ", index=" + getIndex() +
                "}" + super.toString();
    }
}
