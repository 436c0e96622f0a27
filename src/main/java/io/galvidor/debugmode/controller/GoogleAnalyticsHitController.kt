/*
 * Renders stored Google Analytics hits as an Epoxy list of expandable cards, or a single empty
 * placeholder when there are none. setData and deleteAllItems replace the hit list and the per-hit
 * expand state, then request a rebuild. buildModels reads both collections and emits one card per
 * hit. The card callbacks change only the expand state or copy a hit to the clipboard.
 */
package io.galvidor.debugmode.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.droidwork.application.B2WApplication
import com.b2w.utils.extensions.copyToClipboard
import com.b2w.utils.extensions.showToast
import com.google.gson.Gson
import io.galvidor.debugmode.R
import io.galvidor.debugmode.epoxy.emptyListHolder
import io.galvidor.debugmode.epoxy.googleAnalyticsCardHolder
import io.galvidor.local.googleanalytics.dao.GoogleAnalyticsHitDAO
import io.galvidor.local.googleanalytics.entity.GoogleAnalyticsHitEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GoogleAnalyticsHitController : EpoxyController(), KoinComponent {

    /**
     * Cards are emitted in the order of this list.
     */
    private val hitList = mutableListOf<GoogleAnalyticsHitEntity>()
    /**
     * Keyed by hit id, and each card receives the stored Boolean through expanded. setData starts
     * every entry at false, and hits that share an id share one entry.
     */
    private val hitListIsCollapse = mutableMapOf<Int, Boolean>()

    override fun buildModels() {
        if (hitList.isEmpty()) {
            emptyListHolder {
                id("empty_list")
            }
        }
        hitList.forEach { hit ->
            googleAnalyticsCardHolder {
                id(hit.id)
                type(hit.type)
                screenName(hit.screenName)
                category(hit.category)
                action(hit.action)
                label(hit.label)
                pageType(hit.pageType)
                hitDate(hit.dateTime)
                customData(hit.customData)

                hitListIsCollapse[hit.id]?.let { expanded(it) }

                toggleExpanded {
                    // Flips the flag only if the id has an entry, which setData creates for each
                    // hit; for example, false becomes true after one tap. The rebuild then
                    // re-binds the card with the new value.
                    hitListIsCollapse[hit.id]?.let { collapse ->
                        hitListIsCollapse.replace(hit.id, !collapse)
                    }
                    requestModelBuild()
                }

                copyHit {
                    // The whole entity is serialized, so the clipboard receives every field of the
                    // hit as one JSON string.
                    val json = Gson().toJson(hit)
                    B2WApplication.getInstance().applicationContext!!.run {
                        copyToClipboard(json)
                        showToast(R.string.debugmode_copied)
                    }
                }
            }
        }
    }

    fun setData(hitList: List<GoogleAnalyticsHitEntity>) {
        // Clears both collections before refilling them, so ids from an earlier list leave no
        // stale expand state.
        this.hitList.clear()
        hitListIsCollapse.clear()
        hitList.forEach { hit ->
            this.hitList.add(hit)
            // Default collapse
            hitListIsCollapse[hit.id] = false
        }
        requestModelBuild()
    }

    fun deleteAllItems() {
        val googleAnalyticsHitDAO: GoogleAnalyticsHitDAO by inject()
        // The stored rows are deleted first, then local state is cleared, so the rebuild shows
        // only the empty placeholder.
        googleAnalyticsHitDAO.deleteAll()
        hitListIsCollapse.clear()
        hitList.clear()
        requestModelBuild()
    }
}
