/*
 * Carries the data of a checkout order (header lines, summary, banners, payment details, loyalty
 * and analytics) and implements Parcelable by hand so it can be written to a Parcel and rebuilt
 * from one. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order
 * and with the same encoding, because a Parcel is read by position. Nullable nested models are
 * preceded by an int flag, 0 for absent and 1 for present. Strings, and values written with
 * writeParcelable, encode null on their own.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.b2w.dto.model.analytics.Analytics
import com.b2w.spacey.model.SpaceyImage
import com.b2w.uicomponents.summarypreview.model.SummaryPreview
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.Pix
import kotlinx.parcelize.parcelableCreator

data class CheckoutOrder(
    val id: String,
    val header: List<String>,
    val summary: Summary,
    val summaryPreview: SummaryPreview,
    val bannerList: List<SpaceyImage>?,
    val bankSlip: BankSlip?,
    val pix: Pix?,
    val ameMessage: String?,
    val ame: Ame?,
    val loyaltyProgram: LoyaltyProgram?,
    val eBitDeeplink: String?,
    val analytics: Analytics?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutOrder> = object : Parcelable.Creator<CheckoutOrder> {
            override fun createFromParcel(source: Parcel): CheckoutOrder {
                // id and header are always written, so the !! fails only if the parcel did not
                // come from writeToParcel.
                val id = source.readString()!!
                val header = source.createStringArrayList()!!
                // summary has no presence flag: it is non-null and is written inline by
                // summary.writeToParcel, so its creator reads it directly rather than through
                // readParcelable.
                val summary = Summary.CREATOR.createFromParcel(source)
                val summaryPreview = source.readParcelable<SummaryPreview>(CheckoutOrder::class.java.classLoader)!!
                // This mirrors the writer: a 0 flag means null, otherwise a size follows and then
                // that many Parcelables. For example, two banners are read as 1, 2, banner,
                // banner. An empty list is written as 1, 0 and comes back empty, not null.
                val bannerList = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    ArrayList<SpaceyImage>(size).apply {
                        repeat(size) {
                            add(source.readParcelable(CheckoutOrder::class.java.classLoader)!!)
                        }
                    }
                }
                // Any non-zero flag counts as present; parcelableCreator supplies BankSlip's
                // CREATOR through kotlinx.parcelize.
                val bankSlip: BankSlip? = if (source.readInt() == 0) null else parcelableCreator<BankSlip>().createFromParcel(source)
                val pix: Pix? = if (source.readInt() == 0) null else Pix.CREATOR.createFromParcel(source)
                val ameMessage = source.readString()
                val ame = if (source.readInt() == 0) null else parcelableCreator<Ame>().createFromParcel(source)
                val loyaltyProgram = if (source.readInt() == 0) null else LoyaltyProgram.CREATOR.createFromParcel(source)
                val eBitDeeplink = source.readString()
                // analytics needs no flag because writeParcelable records null itself and
                // readParcelable returns null for it.
                val analytics = source.readParcelable<Analytics>(CheckoutOrder::class.java.classLoader)
                return CheckoutOrder(id, header, summary, summaryPreview, bannerList, bankSlip, pix, ameMessage, ame, loyaltyProgram, eBitDeeplink, analytics)
            }

            override fun newArray(size: Int): Array<CheckoutOrder?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A field added here must be read at the same position in createFromParcel, or every later
     * field would be decoded from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeStringList(this.header)
        this.summary.writeToParcel(dest, flags)
        dest.writeParcelable(this.summaryPreview, flags)
        if (this.bannerList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.bannerList.size)
            this.bannerList.forEach { banner ->
                dest.writeParcelable(banner, flags)
            }
        }
        if (this.bankSlip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.bankSlip.writeToParcel(dest, flags)
        }
        if (this.pix == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.pix.writeToParcel(dest, flags)
        }
        dest.writeString(this.ameMessage)
        if (this.ame == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.ame.writeToParcel(dest, flags)
        }
        if (this.loyaltyProgram == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.loyaltyProgram.writeToParcel(dest, flags)
        }
        dest.writeString(this.eBitDeeplink)
        dest.writeParcelable(this.analytics, flags)
    }
}
