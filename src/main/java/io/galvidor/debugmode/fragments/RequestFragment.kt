/*
 * Fills the request tab with the method, url and header text of one stored networking log entry.
 * onViewCreated looks the entry up through the injected DAO by the integer id in the arguments,
 * after onCreateView has inflated the binding.
 */
package io.galvidor.debugmode.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.galvidor.debugmode.databinding.FragmentRequestBinding
import io.galvidor.debugmode.util.DebugModeConstants
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO
import org.koin.android.ext.android.inject

/**
 * Request tab of the networking log preview: method, url and headers of the stored request.
 */
class RequestFragment : Fragment() {

    private val networkingLogDAO: NetworkingLogDAO by inject()

    private lateinit var binding: FragmentRequestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no entry matches, the method returns before touching the views. A missing id key
        // reads as 0 instead of failing, while missing arguments make requireArguments throw.
        val networkingLog = networkingLogDAO.getById(requireArguments().getInt(DebugModeConstants.REQUEST_ID)) ?: return
        with(binding) {
            textRequestMethod.text = networkingLog.method
            textRequestUrl.text = networkingLog.url
            textRequestHeader.text = networkingLog.header
        }
    }
}
