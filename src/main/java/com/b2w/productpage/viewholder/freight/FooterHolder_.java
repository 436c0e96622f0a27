/*
 * Epoxy model that extends FooterHolder with chainable setters for the store, margins, background
 * colour and four lifecycle listeners, each returning the same instance so a controller can
 * configure it in one expression. Every attribute setter calls onMutation before writing, so Epoxy
 * can catch a change made after the model was added to a controller. Bind hooks validate the model
 * state before and after binding and fire the registered listeners. equals and hashCode cover
 * every settable attribute plus listener presence, which lets Epoxy's diffing notice when a
 * rebuilt model differs. reset returns all of these attributes to their defaults.
 */
package com.b2w.productpage.viewholder.freight;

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
 * Generated model for class FooterHolder
 */
public class FooterHolder_ extends FooterHolder
        implements GeneratedModel<ViewBindingHolder>, FooterHolderBuilder {
    /**
     * Listener slots start as null and stay null until a builder call sets them; only their
     * null-ness takes part in equals and hashCode, so swapping one non-null listener for another
     * does not make two models unequal.
     */
    private OnModelBoundListener<FooterHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FooterHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FooterHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FooterHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public FooterHolder_() {
        super();
    }

    /**
     * Runs the superclass registration first, then the debug validation step, so the model is
     * checked after it has been added to the controller.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the view is bound and fails with the given message if any attribute changed
     * after addTo, which keeps the diffed state and the bound state the same.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final ViewBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first and the validation runs after it, so a change made by the
     * listener or by the bind itself is reported as a change during the bind call.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation runs before the field is written, so setting a listener on a model already added
     * to a controller is checked like any other attribute change; passing null clears the
     * listener.
     */
    @Override
    public FooterHolder_ onBind(
            OnModelBoundListener<FooterHolder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The superclass unbind runs before the unbound listener, so the listener sees the view after
     * FooterHolder has finished its own cleanup.
     */
    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public FooterHolder_ onUnbind(
            OnModelUnboundListener<FooterHolder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Unlike unbind, the listener is notified before the superclass handling; the visibilityState
     * value is passed through unchanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public FooterHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FooterHolder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards both percentages and both pixel sizes to the listener unchanged, then to the
     * superclass; nothing happens in the listener step when no listener is set.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ViewBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public FooterHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<FooterHolder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * store is written straight to the inherited field, while the margin and colour setters below
     * go through superclass setters; both paths call onMutation first.
     */
    @Override
    public FooterHolder_ store(String store) {
        onMutation();
        this.store = store;
        return this;
    }

    /**
     * Getter overload with no argument; it reads the field directly and may return null after
     * reset.
     */
    public String store() {
        return this.store;
    }

    /**
     * margin, horizontalMargin and verticalMargin are primitive ints that reset sets to 0, while
     * the start, end, top and bottom margins are nullable Integers that reset sets to null.
     */
    @Override
    public FooterHolder_ margin(int margin) {
        onMutation();
        super.setMargin(margin);
        return this;
    }

    public int margin() {
        return super.getMargin();
    }

    @Override
    public FooterHolder_ horizontalMargin(int horizontalMargin) {
        onMutation();
        super.setHorizontalMargin(horizontalMargin);
        return this;
    }

    public int horizontalMargin() {
        return super.getHorizontalMargin();
    }

    @Override
    public FooterHolder_ verticalMargin(int verticalMargin) {
        onMutation();
        super.setVerticalMargin(verticalMargin);
        return this;
    }

    public int verticalMargin() {
        return super.getVerticalMargin();
    }

    /**
     * A null start margin is distinct from 0 in equals, so moving between null and 0 changes
     * equality.
     */
    @Override
    public FooterHolder_ startMargin(Integer startMargin) {
        onMutation();
        super.setStartMargin(startMargin);
        return this;
    }

    public Integer startMargin() {
        return super.getStartMargin();
    }

    @Override
    public FooterHolder_ endMargin(Integer endMargin) {
        onMutation();
        super.setEndMargin(endMargin);
        return this;
    }

    public Integer endMargin() {
        return super.getEndMargin();
    }

    @Override
    public FooterHolder_ topMargin(Integer topMargin) {
        onMutation();
        super.setTopMargin(topMargin);
        return this;
    }

    public Integer topMargin() {
        return super.getTopMargin();
    }

    @Override
    public FooterHolder_ bottomMargin(Integer bottomMargin) {
        onMutation();
        super.setBottomMargin(bottomMargin);
        return this;
    }

    public Integer bottomMargin() {
        return super.getBottomMargin();
    }

    /**
     * Stored as a primitive flag that reset turns back to false.
     */
    @Override
    public FooterHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
        onMutation();
        super.setOverrideHorizontalMargin(overrideHorizontalMargin);
        return this;
    }

    public boolean overrideHorizontalMargin() {
        return super.getOverrideHorizontalMargin();
    }

    /**
     * backgroundColor and backgroundColorId are separate nullable values; useColorResourceId is a
     * third, independent flag, and equals compares all three.
     */
    @Override
    public FooterHolder_ backgroundColor(Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public FooterHolder_ backgroundColorId(Integer backgroundColorInt) {
        onMutation();
        super.setBackgroundColorId(backgroundColorInt);
        return this;
    }

    public Integer backgroundColorId() {
        return super.getBackgroundColorId();
    }

    @Override
    public FooterHolder_ useColorResourceId(boolean useColorId) {
        onMutation();
        super.setUseColorResourceId(useColorId);
        return this;
    }

    public boolean useColorResourceId() {
        return super.getUseColorResourceId();
    }

    /**
     * The id and layout overloads only delegate to EpoxyModel and narrow the return type to
     * FooterHolder_ so chaining keeps access to the footer setters.
     */
    @Override
    public FooterHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FooterHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FooterHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FooterHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FooterHolder_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FooterHolder_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public FooterHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FooterHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show and hide delegate to EpoxyModel and return this typed as FooterHolder_ so visibility
     * can be set inside the same chain.
     */
    @Override
    public FooterHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public FooterHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FooterHolder_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears the listeners and store, sets the int margins to 0, the Integer margins and colours
     * to null and both flags to false, then lets EpoxyModel reset its own state last.
     */
    @Override
    public FooterHolder_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.store = null;
        super.setMargin(0);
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

    /**
     * Identity short-circuits to true; a non-FooterHolder_ or a failing superclass comparison
     * returns false before any footer attribute is read.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FooterHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FooterHolder_ that = (FooterHolder_) o;
        // Each listener comparison checks only whether both sides have a listener or both lack
        // one, because listener instances are usually recreated on every model build.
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
        // Null-safe string comparison: two null stores are equal, and a null store never equals a
        // non-null one.
        if (store != null ? !store.equals(that.store) : that.store != null) {
            return false;
        }
        // Primitive margins compare by value; the Integer margins below use equals, so two boxed
        // 1000 values still match even when they are different objects.
        if (getMargin() != that.getMargin()) {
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
        // The last flag decides the result once every other attribute has matched.
        return getUseColorResourceId() == that.getUseColorResourceId();
    }

    /**
     * Mixes each attribute into the result with the multiplier 31, in the same order and over the
     * same attributes that equals checks, so equal models get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A present listener adds 1 and an absent one adds 0; with a superclass hash of 1 and no
        // listeners, the four listener steps give 31*31*31*31 = 923521.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // A null store and an empty-hash store both add 0, which is allowed because equals still
        // tells them apart.
        result = 31 * result + (store != null ? store.hashCode() : 0);
        result = 31 * result + getMargin();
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
     * Lists the footer attributes in the same order as equals, leaves out the listeners, and
     * appends the superclass text last.
     */
    @Override
    public String toString() {
        return "FooterHolder_{" +
                "store=" + store +
                ", margin=" + getMargin() +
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
