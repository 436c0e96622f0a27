/*
 * Bottom sheet that lets the user pick one of three gender options and hands the choice to a
 * listener. onAttach finds the listener by tag in the activity's fragment manager. onViewCreated
 * binds the three text views, and selectGender then attaches click handlers to them. Each tap
 * turns the view's tag into a Gender, reports it and dismisses the sheet.
 */
package com.b2w.myaccount.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.b2w.myaccount.R
import com.b2w.myaccount.datatypes.Gender
import com.b2w.utils.extensions.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.jvm.JvmStatic

class MyAccountGenderDialog : BottomSheetDialogFragment() {

    private lateinit var genders: List<TextView>
    private lateinit var tvGenderFemale: TextView
    private lateinit var tvGenderMale: TextView
    private lateinit var tvGenderNotGiven: TextView
    private lateinit var genderListener: GenderListener

    override fun getTheme(): Int {
        return R.style.MyAccountBottomSheetDialog
    }

    /**
     * The cast throws if no fragment with that tag is attached to the activity, or if that
     * fragment does not implement GenderListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The account register fragment receives the selected gender
        genderListener = requireActivity().supportFragmentManager
            .findFragmentByTag("ACCOUNT_REGISTER_FRAGMENT_TAG")
                as GenderListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_my_account_gender, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvGenderFemale =
            requireView().findViewById(R.id.gender_female_tv)
        tvGenderMale =
            requireView().findViewById(R.id.gender_male_tv)
        tvGenderNotGiven =
            requireView().findViewById(R.id.gender_not_given_tv)
        // Collected into a list so that selectGender can wire all three options with one loop.
        genders = listOf(
            tvGenderFemale,
            tvGenderMale,
            tvGenderNotGiven
        )
        selectGender()
    }

    private fun selectGender() {
        // Each view's tag holds the name of its Gender value
        genders.forEach { view ->
            view.setSafeOnClickListener {
                // valueOf throws IllegalArgumentException if a tag does not exactly match a Gender
                // constant name.
                genderListener.setGenderListener(Gender.valueOf(view.tag.toString()))
                dismiss()
            }
        }
    }

    /**
     * Implemented by the fragment that onAttach finds; this dialog only ever passes a non-null
     * value, even though the parameter is nullable.
     */
    interface GenderListener {
        fun setGenderListener(gender: Gender?)
    }

    companion object {

        const val TAG = "my_account_gender_dialog_tag"

        @JvmStatic
        fun newInstance(): MyAccountGenderDialog {
            return MyAccountGenderDialog()
        }
    }
}
