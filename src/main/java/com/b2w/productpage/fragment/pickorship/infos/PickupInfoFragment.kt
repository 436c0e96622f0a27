package com.b2w.productpage.fragment.pickorship.infos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.b2w.productpage.databinding.FragmentPickInfoBinding

/**
 * Page of the O2O mixed info modal that explains pickup at a store.
 */
class PickupInfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPickInfoBinding.inflate(inflater, container, false).root
}
