/*
 * Renders stored networking log entries as an Epoxy list of cards, or a single empty placeholder
 * when none are held. setData copies the given list into the controller, and deleteAllItems wipes
 * the stored logs. Each then requests a rebuild, which buildModels answers from the in-memory
 * list.
 */
package io.galvidor.debugmode.controller

import com.airbnb.epoxy.EpoxyController
import io.galvidor.debugmode.epoxy.emptyListHolder
import io.galvidor.debugmode.epoxy.sectionItemCardNetworkingLogHolder
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO
import io.galvidor.local.networkinglog.entity.NetworkingLogEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NetworkingLogController : EpoxyController(), KoinComponent {

    /**
     * This is the only source buildModels reads, so changes show only after requestModelBuild.
     */
    private val mListNetworkingLog = mutableListOf<NetworkingLogEntity>()

    override fun buildModels() {
        if (mListNetworkingLog.isEmpty()) {
            emptyListHolder {
                // A fixed id is enough because the placeholder is added only when the list is
                // empty, so it never sits beside a card.
                id(1L)
            }
        }
        mListNetworkingLog.forEach { networkingLog ->
            sectionItemCardNetworkingLogHolder {
                id(networkingLog.id)
                // The entry id serves both as the Epoxy model id and as a separate idKey value on
                // the card.
                idKey(networkingLog.id)
                url(networkingLog.url)
                method(networkingLog.method)
                statusCode(networkingLog.status)
                responseTime(networkingLog.responseDate)
                // timeInterval is bound as text through toString.
                timer(networkingLog.timeInterval.toString())
                curl(networkingLog.curl)
                body(networkingLog.body)
            }
        }
    }

    fun setData(networkingLogs: List<NetworkingLogEntity>) {
        mListNetworkingLog.clear()
        networkingLogs.forEach { networkingLog ->
            mListNetworkingLog.add(networkingLog)
        }
        requestModelBuild()
    }

    fun deleteAllItems() {
        // The DAO is resolved through Koin on each call, and its rows are deleted before the local
        // list is cleared.
        val networkingLogDAO: NetworkingLogDAO by inject()
        networkingLogDAO.deleteAll()
        mListNetworkingLog.clear()
        requestModelBuild()
    }
}
