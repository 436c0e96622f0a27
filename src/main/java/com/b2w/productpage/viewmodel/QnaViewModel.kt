/*
 * Holds a product page's question-and-answer state: a growing in-memory list of loaded questions,
 * plus LiveData streams for the question page state and for like and dislike results. Each fetch
 * appends its page to that list. Whether the list is empty decides both the kind of loading state
 * shown and whether a finished fetch reports an empty search. Toggling an answer rewrites the
 * stored list with copied objects, then re-emits the last page so observers redraw. isLastPage
 * reads the offset, limit and total from the last emitted page.
 */
package com.b2w.productpage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.dto.model.PaginationResult
import com.b2w.dto.model.qna.QnaOwner
import com.b2w.productpage.model.qna.Answer
import com.b2w.productpage.model.qna.Question
import com.b2w.productpage.model.qna.Questions
import com.b2w.productpage.repository.IQnaRepository
import com.b2w.utils.StateEmptySearch
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StatePaginatingLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import com.b2w.utils.data
import com.b2w.utils.logging.CrashlyticsUtils
import kotlinx.coroutines.launch
import com.b2w.utils.Error as B2WError

class QnaViewModel(private val qnaRepo: IQnaRepository) : ViewModel() {

    private val _qnaAllQuestions = MutableLiveData<StateResponse<Questions>>()
    val qnaAllQuestions: LiveData<StateResponse<Questions>>
        get() = _qnaAllQuestions

    /**
     * Collects questions across every fetched page and every setQuestions call. An empty list
     * means nothing has been loaded yet.
     */
    private val _questionsList: MutableList<Question> = mutableListOf()
    val questionsList: List<Question>
        get() = _questionsList

    private val _qnaAllQuestionsLike = MutableLiveData<StateResponse<String>>()
    val qnaAllQuestionsLike: LiveData<StateResponse<String>>
        get() = _qnaAllQuestionsLike

    private val _qnaAllQuestionsDislike = MutableLiveData<StateResponse<String>>()
    val qnaAllQuestionsDislike: LiveData<StateResponse<String>>
        get() = _qnaAllQuestionsDislike

    /**
     * The loading state is set before the request. The first call, made while the list is empty,
     * emits StateLoading; later calls emit StatePaginatingLoading. A page with no questions still
     * emits StateSuccess if earlier pages filled the list. A result that is neither Success nor
     * B2WError emits nothing more after the loading state.
     */
    fun fetchAllQuestionsList(prodId: String, offSet: Int, limit: Int) {
        viewModelScope.launch {
            setupLoadingState()
            val result = qnaRepo.getQuestionsList(prodId, offSet, limit)
            if (result is Success) {
                val questions = result.data
                // A null question list leaves the stored list unchanged.
                questions.questions?.let { _questionsList.addAll(it) }
                if (_questionsList.isEmpty()) {
                    _qnaAllQuestions.value = StateEmptySearch(questions)
                } else
                    _qnaAllQuestions.value = StateSuccess(questions)
            }

            if (result is B2WError) {
                _qnaAllQuestions.value = StateError(result)
            }
        }
    }

    /**
     * Appends without emitting any loading state, so a later fetch will treat itself as
     * paginating.
     */
    fun setQuestions(questions: Questions) {
        questions.questions?.let { _questionsList.addAll(it) }
        _qnaAllQuestions.value = StateSuccess(questions)
    }

    fun sendQnaAllQuestionsLike(owner: QnaOwner, questionId: String, answerId: String) {
        viewModelScope.launch {
            val result = qnaRepo.sendQnaLike(owner, questionId, answerId)
            if (result is Success) {
                val answer = result.data
                _qnaAllQuestionsLike.value = StateSuccess(answer)
            }

            if (result is B2WError) {
                _qnaAllQuestionsLike.value = StateError(result)
            }
        }
    }

    fun sendQnaAllQuestionsDislike(owner: QnaOwner, questionId: String, answerId: String) {
        viewModelScope.launch {
            val result = qnaRepo.sendQnaDislike(owner, questionId, answerId)
            if (result is Success) {
                val answer = result.data
                _qnaAllQuestionsDislike.value = StateSuccess(answer)
            }

            if (result is B2WError) {
                _qnaAllQuestionsDislike.value = StateError(result)
            }
        }
    }

    /**
     * Uses postValue, so it can be called off the main thread. Unlike setQuestions, it does not
     * add the question to _questionsList.
     */
    fun setQnaSpecificQuestion(qnaQuestion: Question) {
        val paginationResult = PaginationResult(1, 1, 0)
        val questionsList = listOf(qnaQuestion)
        val questions = Questions(
            result = paginationResult,
            questions = questionsList,
            isLastPage = true
        )
        _qnaAllQuestions.postValue(StateSuccess(questions))
    }

    /**
     * The new expanded flag is the opposite of the passed answer's flag, not of the stored one.
     * The matching question is copied with its answers replaced, then swapped into _questionsList
     * by id. Any exception is logged and the published state is left as it was.
     */
    fun toggleQnaAnswerExpanded(answer: Answer, questionId: String) {
        try {
            val tempAnswer = _questionsList.find { it.id == questionId }?.answers?.find {
                it.id == answer.id
            }?.copy(
                expanded = !answer.expanded
            )

            val tempAnswersList = _questionsList.find { it.id == questionId }?.answers?.map {
                if (it.id == answer.id) {
                    return@map tempAnswer!!
                } else
                    it
            }


            val tempQuestion = _questionsList.find { it.id == questionId }?.copy(
                answers = tempAnswersList ?: emptyList()
            )

            _questionsList.map {
                if (it.id == questionId) {
                    tempQuestion ?: it
                } else it
            }.apply {
                _questionsList.clear()
                _questionsList.addAll(this)
            }

            // Re-emits the same Questions object from the last page, not the rebuilt list, so
            // observers must read questionsList to see the toggled answer. If there is no page
            // data, the value becomes null.
            _qnaAllQuestions.value =
                if (qnaAllQuestions.value?.data() != null) StateSuccess(qnaAllQuestions.value!!.data()!!)
                else null
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }


    private fun setupLoadingState() {
        if (isNotPaginating()) {
            _qnaAllQuestions.value = StateLoading()
        } else {
            _qnaAllQuestions.value = StatePaginatingLoading()
        }
    }

    private fun isNotPaginating(): Boolean {
        return _questionsList.isEmpty()
    }

    /**
     * For example, offset 20, limit 10 and total 30 give 30 >= 30, which is true. With no page
     * data yet, it also returns true.
     */
    fun isLastPage(): Boolean {
        _qnaAllQuestions.value?.data()?.result?.let { result ->
            return result.offset + result.limit >= result.total
        }
        return true
    }
}
