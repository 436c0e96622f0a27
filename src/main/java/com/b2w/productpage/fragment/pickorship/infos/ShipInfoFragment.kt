package com.b2w.productpage.fragment.pickorship.infos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.b2w.productpage.databinding.FragmentShipInfoBinding

/**
 * Page of the O2O mixed info modal that explains delivery at home.
 */
class ShipInfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShipInfoBinding.inflate(inflater, container, false).root
}
