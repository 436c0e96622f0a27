/*
 * Shows one stored networking log entry as text. onCreateView inflates the binding, and
 * onViewCreated then looks the entry up through the injected DAO by the integer id in the
 * arguments and copies its fields into the views. The binding is ready before onViewCreated reads
 * it, because the fragment lifecycle runs onCreateView first.
 */
package io.galvidor.debugmode.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.b2w.droidwork.util.DateUtil
import io.galvidor.debugmode.R
import io.galvidor.debugmode.databinding.FragmentInfoBinding
import io.galvidor.debugmode.util.DebugModeConstants
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO
import org.koin.android.ext.android.inject

/**
 * Info tab of the networking log preview: url, method, status, dates and duration of the stored
 * request whose id the arguments carry under DebugModeConstants.REQUEST_ID.
 */
class InfoFragment : Fragment() {

    private val networkingLogDAO: NetworkingLogDAO by inject()

    private lateinit var binding: FragmentInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments, and getInt yields 0 when the
        // key is absent. If no entry matches, the method returns early and the views keep their
        // layout text.
        val networkingLog = networkingLogDAO.getById(requireArguments().getInt(DebugModeConstants.REQUEST_ID)) ?: return
        with(binding) {
            textUrl.text = networkingLog.url
            textMethod.text = networkingLog.method
            textStatus.text = networkingLog.status
            textRequestDate.text = DateUtil.formatMilliSecondsToDateTime(networkingLog.requestDate)
            textResponseDate.text = DateUtil.formatMilliSecondsToDateTime(networkingLog.responseDate)
            // timeInterval is turned into a string and used as the format argument of the string
            // resource, so a value of 250 fills its placeholder with "250".
            textTimeInterval.text = getString(R.string.debugmode_timer_per_milliseconds, networkingLog.timeInterval.toString())
        }
    }
}
