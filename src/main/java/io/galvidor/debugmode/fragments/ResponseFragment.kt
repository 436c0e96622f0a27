/*
 * Fills the response tab from one stored networking log entry. onCreateView inflates the binding,
 * and onViewCreated fetches the entry by the integer id in the arguments, then shows its method,
 * status, body and curl text.
 */
package io.galvidor.debugmode.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.galvidor.debugmode.databinding.FragmentResponseBinding
import io.galvidor.debugmode.util.DebugModeConstants
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO
import org.koin.android.ext.android.inject

/**
 * Response tab of the networking log preview: method, status code, body and the request as curl.
 */
class ResponseFragment : Fragment() {

    private val networkingLogDAO: NetworkingLogDAO by inject()

    private lateinit var binding: FragmentResponseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResponseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the same lookup as the other tabs: requireArguments throws without arguments, a
        // missing key reads as 0, and a missing entry leaves every view as laid out.
        val networkingLog = networkingLogDAO.getById(requireArguments().getInt(DebugModeConstants.REQUEST_ID)) ?: return
        with(binding) {
            textResponseMethod.text = networkingLog.method
            textResponseStatusCode.text = networkingLog.status
            textResponseBody.text = networkingLog.body
            textResponseCurl.text = networkingLog.curl
        }
    }
}
