/*
 * Base dialog that inflates a shared layout with a title, a description and a confirm text view.
 * Subclasses supply the text by overriding initViews and calling super first. The confirm tap goes
 * to setConfirmClickListener, which dismisses unless overridden.
 */
package com.b2w.myaccount.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.b2w.myaccount.R
import com.b2w.utils.extensions.setSafeOnClickListener

abstract class MyAccountDefaultDialogFragment : DialogFragment() {

    lateinit var tvTitle: TextView

    lateinit var tvDescription: TextView

    lateinit var tvConfirm: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_my_account_default, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Runs from onViewCreated, so requireView() is non-null here; overriders must call super
     * before touching the lateinit views, or those accesses throw.
     */
    open fun initViews() {
        tvTitle = requireView().findViewById(R.id.title_tv)
        tvDescription = requireView().findViewById(R.id.description_tv)
        tvConfirm = requireView().findViewById(R.id.confirm_tv)

        tvConfirm.setSafeOnClickListener { setConfirmClickListener() }
    }

    open fun setConfirmClickListener() {
        dismiss()
    }
}
