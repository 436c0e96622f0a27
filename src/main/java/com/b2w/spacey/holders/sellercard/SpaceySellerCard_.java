/*
 * Wraps the seller card holder as an Epoxy list model with chainable setters, change guards and
 * lifecycle callbacks. Every property and listener setter calls onMutation first and then stores
 * the value in the superclass, so values must be set before the model is added to a controller.
 * addTo registers the model with debug validation, and the pre-bind and post-bind hooks then check
 * that its hash has not changed since it was added. Bind, unbind and visibility events are
 * forwarded to any registered listener. equals and hashCode judge property values and listener
 * presence to decide whether a rebuilt model differs from the previous one.
 */
package com.b2w.spacey.holders.sellercard;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.contract.SpaceyComponentsContract;

public class SpaceySellerCard_ extends com.b2w.spacey.holders.sellercard.SpaceySellerCard
                        implements GeneratedModel<View>, com.b2w.spacey.holders.sellercard.SpaceySellerCardBuilder {
    /**
     * These are optional callbacks. Each is null until it is set through its chainable method and
     * is cleared again by reset. Only their presence, not their identity, takes part in equals and
     * hashCode.
     */
    private OnModelBoundListener<SpaceySellerCard_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SpaceySellerCard_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SpaceySellerCard_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SpaceySellerCard_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public SpaceySellerCard_(SpaceyComponentsContract contract) {
        super(contract);
    }

    @Override
    @SuppressWarnings({ "MismatchedReadAndWriteOfArray", "unchecked" })
    public void addTo(EpoxyController controller) {
        // The superclass adds the model first. Debug validation then records the controller and
        // the current hash, so later bind checks can detect changes made after this point.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
        int dataIndex = position;
        // Runs before the view is bound. If the hash now differs from the one recorded at add
        // time, Epoxy throws with this message and position. For example, margin changed from 8 to
        // 16 after adding changes the hash.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", dataIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePostBind(final View object, int position) {
        // The listener runs before the second check, so a listener that changes the model during
        // bind is caught right after it returns.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ onBind(
            OnModelBoundListener<SpaceySellerCard_, View> listener) {
        // This is the same guard every setter in this class uses. Once the model has been added to
        // a controller, onMutation rejects the change, so listeners must be attached before
        // adding.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(View object) {
        // The superclass unbinds first, so the listener sees the view after the holder's own
        // cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ onUnbind(
            OnModelUnboundListener<SpaceySellerCard_, View> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, View object) {
        // Here the listener runs before the superclass handler, which is the reverse of the order
        // in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SpaceySellerCard_, View> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View object) {
        // As with the state callback, the listener sees the raw percentages and pixel sizes before
        // the superclass handles them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SpaceySellerCard_, View> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The setter is named after the property rather than setX, so the no-argument overload below
     * can read the same value back under the same name.
     */
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ spaceySellerCard(com.b2w.spacey.model.SpaceySellerCard spaceySellerCard) {
        onMutation();
        super.setSpaceySellerCard(spaceySellerCard);
        return this;
    }

    public com.b2w.spacey.model.SpaceySellerCard spaceySellerCard() {
        return super.getSpaceySellerCard();
    }

    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ margin(Integer margin) {
        onMutation();
        super.setMargin(margin);
        return this;
    }

    public Integer margin() {
        return super.getMargin();
    }

    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ horizontalMargin(Integer horizontalMargin) {
        onMutation();
        super.setHorizontalMargin(horizontalMargin);
        return this;
    }

    public Integer horizontalMargin() {
        return super.getHorizontalMargin();
    }

    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ verticalMargin(Integer verticalMargin) {
        onMutation();
        super.setVerticalMargin(verticalMargin);
        return this;
    }

    public Integer verticalMargin() {
        return super.getVerticalMargin();
    }

    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ startMargin(Integer startMargin) {
        onMutation();
        super.setStartMargin(startMargin);
        return this;
    }

    public Integer startMargin() {
        return super.getStartMargin();
    }

    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ endMargin(Integer endMargin) {
        onMutation();
        super.setEndMargin(endMargin);
        return this;
    }

    public Integer endMargin() {
        return super.getEndMargin();
    }

    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ topMargin(Integer topMargin) {
        onMutation();
        super.setTopMargin(topMargin);
        return this;
    }

    public Integer topMargin() {
        return super.getTopMargin();
    }

    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ bottomMargin(Integer bottomMargin) {
        onMutation();
        super.setBottomMargin(bottomMargin);
        return this;
    }

    public Integer bottomMargin() {
        return super.getBottomMargin();
    }

    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ backgroundColor(Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ backgroundColorRes(Integer backgroundColorRes) {
        onMutation();
        super.setBackgroundColorRes(backgroundColorRes);
        return this;
    }

    public Integer backgroundColorRes() {
        return super.getBackgroundColorRes();
    }

    /**
     * The id, layout, span and show/hide overrides do not call onMutation themselves. They
     * delegate to the superclass and return this, so chains keep the narrower type and can
     * continue with card-specific setters.
     */
    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ id(CharSequence key,
            CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ show() {
        super.show();
        return this;
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ hide() {
        super.hide();
        return this;
    }

    @Override
    public com.b2w.spacey.holders.sellercard.SpaceySellerCard_ reset() {
        // Clears every listener and property to null before the superclass reset. Nothing in this
        // class clears the contract passed to the constructor. reset does not go through
        // onMutation, unlike the setters.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setSpaceySellerCard(null);
        super.setMargin(null);
        super.setHorizontalMargin(null);
        super.setVerticalMargin(null);
        super.setStartMargin(null);
        super.setEndMargin(null);
        super.setTopMargin(null);
        super.setBottomMargin(null);
        super.setBackgroundColor(null);
        super.setBackgroundColorRes(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also admits subclasses. super.equals then compares the base model state
        // before any card-specific field is read.
        if (!(o instanceof SpaceySellerCard_)) {
            return false;
        }
        if (!super.equals(o)) return false;

        SpaceySellerCard_ that = (SpaceySellerCard_) o;

        // Listeners count only by presence. Two models with different non-null bound listeners
        // still compare equal, so replacing one lambda with another on each rebuild does not mark
        // the model as changed.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // Each property is compared null-safely. Two nulls are equal, one null against a value is
        // unequal, and otherwise the value's own equals decides. So two Integer margins of 8 match
        // even if they are different objects.
        if (getSpaceySellerCard() != null ? !getSpaceySellerCard().equals(that.getSpaceySellerCard()) : that.getSpaceySellerCard() != null) return false;
        if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) return false;
        if (getHorizontalMargin() != null ? !getHorizontalMargin().equals(that.getHorizontalMargin()) : that.getHorizontalMargin() != null) return false;
        if (getVerticalMargin() != null ? !getVerticalMargin().equals(that.getVerticalMargin()) : that.getVerticalMargin() != null) return false;
        if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) return false;
        if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) return false;
        if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) return false;
        if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) return false;
        if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) return false;
        if (getBackgroundColorRes() != null ? !getBackgroundColorRes().equals(that.getBackgroundColorRes()) : that.getBackgroundColorRes() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Presence adds 1 or 0 after multiplying by 31. Starting from base hash h with only the
        // bound listener set, the four steps give 31h+1, then 961h+31, then 29791h+961, then
        // 923521h+29791, with int overflow wrapping silently.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Properties are folded in the same order that equals checks them. A null contributes 0,
        // so a null margin and a margin of 0 produce the same step here, while equals still tells
        // them apart.
        result = 31 * result + (getSpaceySellerCard() != null ? getSpaceySellerCard().hashCode() : 0);
        result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
        result = 31 * result + (getHorizontalMargin() != null ? getHorizontalMargin().hashCode() : 0);
        result = 31 * result + (getVerticalMargin() != null ? getVerticalMargin().hashCode() : 0);
        result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
        result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
        result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
        result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        result = 31 * result + (getBackgroundColorRes() != null ? getBackgroundColorRes().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text. The base model's fields follow after the closing
        // brace through super.toString.
        return "SpaceySellerCard_{" +
                "spaceySellerCard=" + getSpaceySellerCard() +
                ", margin=" + getMargin() +
                ", horizontalMargin=" + getHorizontalMargin() +
                ", verticalMargin=" + getVerticalMargin() +
                ", startMargin=" + getStartMargin() +
                ", endMargin=" + getEndMargin() +
                ", topMargin=" + getTopMargin() +
                ", bottomMargin=" + getBottomMargin() +
                ", backgroundColor=" + getBackgroundColor() +
                ", backgroundColorRes=" + getBackgroundColorRes() +
                "}" + super.toString();
    }
}
