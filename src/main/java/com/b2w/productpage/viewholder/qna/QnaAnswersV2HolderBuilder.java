package com.b2w.productpage.viewholder.qna;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.qna.Answer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builder for {@link QnaAnswersV2Holder_} models.
 */
public interface QnaAnswersV2HolderBuilder {
    /**
     * Sets the id of the model.
     *
     * @param id The id used to uniquely identify the model.
     */
    QnaAnswersV2HolderBuilder id(long id);

    /**
     * Sets the id of the model from two ids.
     *
     * @param id1 The first id.
     * @param id2 The second id.
     */
    QnaAnswersV2HolderBuilder id(long id1, long id2);

    /**
     * Sets the id of the model from a key.
     *
     * @param key The key used to uniquely identify the model.
     */
    QnaAnswersV2HolderBuilder id(CharSequence key);

    /**
     * Sets the id of the model from a key and an id.
     *
     * @param key1 The key.
     * @param id The id.
     */
    QnaAnswersV2HolderBuilder id(CharSequence key1, long id);

    /**
     * Sets the id of the model from several keys.
     *
     * @param key1 The first key.
     * @param key2s The further keys.
     */
    QnaAnswersV2HolderBuilder id(CharSequence key1, CharSequence... key2s);

    /**
     * Sets the id of the model from several numbers.
     *
     * @param keys The keys used to uniquely identify the model. Each value in the array will be added
     * in order.
     */
    QnaAnswersV2HolderBuilder id(Number... keys);

    /**
     * Sets the layout of the model.
     *
     * @param layoutRes The layout for the view for this model when it is used.
     */
    QnaAnswersV2HolderBuilder layout(int layoutRes);

    /**
     * Sets the callback that decides the span size of the model.
     *
     * @param spanSizeCallback The callback used to get the span size.
     */
    QnaAnswersV2HolderBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the answer this row displays.
     */
    QnaAnswersV2HolderBuilder answer(Answer answer);

    QnaAnswersV2HolderBuilder questionId(String questionId);

    /**
     * Callback taking two String arguments.
     */
    QnaAnswersV2HolderBuilder likeClick(
            Function2<? super String, ? super String, Unit> likeClick);

    /**
     * Callback taking two String arguments, with the same shape as likeClick.
     */
    QnaAnswersV2HolderBuilder dislikeClick(
            Function2<? super String, ? super String, Unit> dislikeClick);

    QnaAnswersV2HolderBuilder answerLiked(boolean answerLiked);

    QnaAnswersV2HolderBuilder answerDisliked(boolean answerDisliked);

    /**
     * Takes a boxed Integer, so null can be passed here, unlike the primitive int in
     * QnaAnswersHolderBuilder.
     */
    QnaAnswersV2HolderBuilder horizontalMargin(Integer horizontalMargin);

    /**
     * Boxed Integer, so null can be passed.
     */
    QnaAnswersV2HolderBuilder verticalMargin(Integer verticalMargin);

    /**
     * A single nullable margin, separate from the horizontal, vertical and per-side margins.
     */
    QnaAnswersV2HolderBuilder margin(Integer margin);

    /**
     * Nullable, like the other per-side margins.
     */
    QnaAnswersV2HolderBuilder startMargin(Integer startMargin);

    QnaAnswersV2HolderBuilder endMargin(Integer endMargin);

    QnaAnswersV2HolderBuilder topMargin(Integer topMargin);

    QnaAnswersV2HolderBuilder bottomMargin(Integer bottomMargin);

    /**
     * Callback taking the Answer itself and a String, not two Strings like the click callbacks.
     */
    QnaAnswersV2HolderBuilder seeMoreListener(
            Function2<? super Answer, ? super String, Unit> seeMoreListener);

    QnaAnswersV2HolderBuilder backgroundColor(Integer backgroundColor);

    /**
     * Nullable, like backgroundColor. This builder has no flag choosing between the two colour
     * setters.
     */
    QnaAnswersV2HolderBuilder backgroundColorRes(Integer backgroundColorRes);

    /**
     * Set an {@link OnModelBoundListener} that will be called when bound to a view.
     * <p>
     * You may clear the listener by setting null.
     *
     * @param listener The listener that will be called.
     */
    QnaAnswersV2HolderBuilder onBind(
            OnModelBoundListener<QnaAnswersV2Holder_, View> listener);

    /**
     * Set an {@link OnModelUnboundListener} that will be called when the view is unbound.
     * <p>
     * You may clear the listener by setting null.
     *
     * @param listener The listener that will be called.
     */
    QnaAnswersV2HolderBuilder onUnbind(
            OnModelUnboundListener<QnaAnswersV2Holder_, View> listener);

    /**
     * Set an {@link OnModelVisibilityStateChangedListener} that will be called when the visibility
     * state of the model view changes.
     * <p>
     * You may clear the listener by setting null.
     */
    QnaAnswersV2HolderBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<QnaAnswersV2Holder_, View> listener);

    /**
     * Set an {@link OnModelVisibilityChangedListener} that will be called when the visibility
     * changes.
     * <p>
     * You may clear the listener by setting null.
     *
     * @param listener The listener that will be called.
     */
    QnaAnswersV2HolderBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<QnaAnswersV2Holder_, View> listener);
}
