/*
 * Wraps HeaderFilterHolder as an Epoxy model for a header with a title, a clean-all flag and a
 * no-argument click callback, bound to BaseHeaderFilterHolder.Holder. Setters return this so calls
 * chain. addTo registers the model, and Epoxy then drives the bind, visibility and unbind hooks,
 * each passing through to its listener only when one is set. The title and the flag count by value
 * in equals, hashCode and toString, while the click callback and the listeners count only by
 * presence. reset puts the title back to null, the flag to false and every callback to null.
 */
package com.b2w.catalog.holders.filter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated model of HeaderFilterHolder. Every setter calls onMutation before it assigns, so Epoxy can report a change made after the model was added to a controller.
 */
public class HeaderFilterHolder_ extends HeaderFilterHolder implements GeneratedModel<BaseHeaderFilterHolder.Holder>, HeaderFilterHolderBuilder {
    /**
     * Optional listeners for the four lifecycle hooks; each is checked for null before use and is
     * cleared by reset.
     */
    private OnModelBoundListener<HeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public HeaderFilterHolder_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eph, BaseHeaderFilterHolder.Holder data, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(BaseHeaderFilterHolder.Holder data, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, data, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HeaderFilterHolder_ onBind(OnModelBoundListener<HeaderFilterHolder_, BaseHeaderFilterHolder.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BaseHeaderFilterHolder.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public HeaderFilterHolder_ onUnbind(OnModelUnboundListener<HeaderFilterHolder_, BaseHeaderFilterHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BaseHeaderFilterHolder.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HeaderFilterHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderFilterHolder_, BaseHeaderFilterHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BaseHeaderFilterHolder.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public HeaderFilterHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<HeaderFilterHolder_, BaseHeaderFilterHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HeaderFilterHolder_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return this.title;
    }

    @Override
    public HeaderFilterHolder_ shouldShowCleanAll(boolean shouldShowCleanAll) {
        onMutation();
        super.setShouldShowCleanAll(shouldShowCleanAll);
        return this;
    }

    public boolean shouldShowCleanAll() {
        return super.getShouldShowCleanAll();
    }

    @Override
    public HeaderFilterHolder_ onClickListener(Function0<Unit> onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public Function0<Unit> onClickListener() {
        return this.onClickListener;
    }

    @Override
    public HeaderFilterHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderFilterHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HeaderFilterHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HeaderFilterHolder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderFilterHolder_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public HeaderFilterHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HeaderFilterHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HeaderFilterHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public HeaderFilterHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public HeaderFilterHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HeaderFilterHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected BaseHeaderFilterHolder.Holder createNewHolder() {
        return new BaseHeaderFilterHolder.Holder();
    }

    @Override
    public HeaderFilterHolder_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.title = null;
        super.setShouldShowCleanAll(false);
        this.onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderFilterHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HeaderFilterHolder_ that = (HeaderFilterHolder_) o;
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
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (getShouldShowCleanAll() != that.getShouldShowCleanAll()) {
            return false;
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (getShouldShowCleanAll() ? 1 : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HeaderFilterHolder_{" +
                "title=" + title +
                ", shouldShowCleanAll=" + getShouldShowCleanAll() +
                "}" + super.toString();
    }
}
