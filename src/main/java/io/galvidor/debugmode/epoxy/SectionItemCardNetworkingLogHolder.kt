/*
 * Shows one logged network call as a card in an Epoxy list, with its URL, method, status code,
 * duration and the time of the response. Callers set the public properties on the model first, and
 * Epoxy then calls bind with a SectionHolder whose views were looked up once in bindView. Binding
 * fills the texts, colours the response-time area by status code, and attaches click handlers that
 * use this model's values. The handlers copy the curl text or the body to the clipboard, or open a
 * preview screen keyed by idKey.
 */
package io.galvidor.debugmode.epoxy

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.application.B2WApplication
import com.b2w.utils.extensions.copyToClipboard
import io.galvidor.debugmode.R
import io.galvidor.debugmode.activities.NetworkingLogPreviewActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class SectionItemCardNetworkingLogHolder : EpoxyModelWithHolder<SectionItemCardNetworkingLogHolder.SectionHolder>() {

    /**
     * Formats the response time as 24-hour hour:minute in the device's default locale and time
     * zone.
     */
    private var dateTimeFormat = SimpleDateFormat(HOUR_MINUTE_PATTERN, Locale.getDefault())
    /**
     * Uses the application context, so loading drawables here does not depend on which view is
     * being bound.
     */
    private val mContext: Context = B2WApplication.getInstance()

    /**
     * These lateinit values must all be set before bind, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url: String
    lateinit var timer: String
    lateinit var method: String
    lateinit var statusCode: String
    lateinit var curl: String
    lateinit var body: String
    /**
     * Read as epoch milliseconds, so a value for 14:05 local time shows as "14:05".
     */
    var responseTime: Long = 0L

    /**
     * Passed to the preview screen to pick the log entry it shows.
     */
    var idKey: Int = 0

    override fun bind(holder: SectionHolder) {
        super.bind(holder)
        with(holder) {
            tvUrl.text = url
            tvResponseTimer.text = dateTimeFormat.format(Date(responseTime).time)
            tvTimer.text = tvTimer.context.getString(R.string.debugmode_timer_per_milliseconds, timer)
            tvMethod.text = method
            tvStatusCode.text = statusCode
        }
        // Listeners are set again on every bind because holders are reused, so each click uses the
        // values of the model currently bound.
        listeners(holder)
        // statusCode must be a numeric string, or toInt throws NumberFormatException.
        setColorResponseTimerContainer(statusCode.toInt(), holder)
    }

    private fun setColorResponseTimerContainer(statusCode: Int, holder: SectionHolder) {
        // Any 2xx code is green, for example "201"; "199", "302" and "404" are all red.
        if (statusCode in 200..299) {
            holder.vwResponseTimerContainer.background =
                ContextCompat.getDrawable(mContext, R.drawable.bg_ripple_with_border_green)
        } else {
            holder.vwResponseTimerContainer.background =
                ContextCompat.getDrawable(mContext, R.drawable.bg_ripple_with_border_red)
        }
    }

    private fun listeners(holder: SectionHolder) {
        holder.btCopyCurl.setOnClickListener{
            it.context.copyToClipboard(curl)
            Toast.makeText(it.context, R.string.success_curl, Toast.LENGTH_LONG).show()
        }
        holder.btCopyResponse.setOnClickListener{
            it.context.copyToClipboard(body)
            Toast.makeText(it.context, R.string.success_body, Toast.LENGTH_LONG).show()
        }
        holder.vwResponseTimerContainer.setOnClickListener {
            openNetworkingLogPreview(it)
        }
        // Tapping the description area opens the same preview as tapping the response-time area.
        holder.vwDescribe.setOnClickListener {
            openNetworkingLogPreview(it)
        }
    }

    private fun openNetworkingLogPreview(it: View) {
        it.context.startActivity(
            NetworkingLogPreviewActivity.newIntent(
                it.context,
                idKey
            )
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_card_networking
    }

    inner class SectionHolder : EpoxyHolder() {

        lateinit var tvResponseTimer: TextView
        lateinit var tvTimer: TextView
        lateinit var tvUrl: TextView
        lateinit var tvMethod: TextView
        lateinit var tvStatusCode: TextView
        lateinit var btCopyCurl: ImageButton
        lateinit var btCopyResponse: ImageButton
        lateinit var vwDescribe: View
        lateinit var vwResponseTimerContainer: View

        /**
         * Runs when a holder is created, so findViewById is not repeated on each bind.
         */
        override fun bindView(itemView: View) {
            tvResponseTimer = itemView.findViewById(R.id.text_response_timer)
            tvTimer = itemView.findViewById(R.id.text_timer)
            tvUrl = itemView.findViewById(R.id.text_url)
            tvMethod = itemView.findViewById(R.id.text_method)
            tvStatusCode = itemView.findViewById(R.id.text_status_code)
            btCopyCurl = itemView.findViewById(R.id.button_copy_curl)
            btCopyResponse = itemView.findViewById(R.id.button_copy_response)
            vwDescribe = itemView.findViewById(R.id.container_describe)
            vwResponseTimerContainer = itemView.findViewById(R.id.container_response_timer)
        }
    }

    companion object{
        private const val HOUR_MINUTE_PATTERN = "HH:mm"
    }
}
