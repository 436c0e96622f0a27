/*
 * Passes search text and optional catalog context between components as Parcelables. Each class
 * writes its fields in writeToParcel and reads them in the same order in its Parcel constructor,
 * which its CREATOR companion calls. The optional ContextParams is guarded by an int presence
 * flag. The nested catalogContext is written directly with no flag, so it must always be present.
 */
package io.galvidor.core.manager

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SearchParams(val searchText: String? = null, val contextParams: ContextParams? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let {
                // A zero flag means nothing was written for the context, so reading stops and
                // contextParams stays null.
                if (it == 0) null else ContextParams.CREATOR.createFromParcel(parcel)
            })

    data class ContextParams(val catalogContext: CatalogContext,
                             val searchHintWhenFilteringByContext: String?,
                             val filterText: String?,
                             val routeName: String?) : Parcelable {

        constructor(parcel: Parcel) : this(
                parcelableCreator<CatalogContext>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // No null flag precedes this value, so the Parcel constructor reads a CatalogContext
            // unconditionally.
            catalogContext.writeToParcel(parcel, flags)
            parcel.writeString(searchHintWhenFilteringByContext)
            parcel.writeString(filterText)
            parcel.writeString(routeName)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ContextParams> {

            override fun createFromParcel(parcel: Parcel): ContextParams = ContextParams(parcel)

            override fun newArray(size: Int): Array<ContextParams?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchText)
        // 1 marks that ContextParams bytes follow, so the reader consumes them; 0 means nothing
        // follows.
        parcel.writeInt(contextParams.let { if (it == null) 0 else 1 })
        contextParams?.let {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchParams> {
        override fun createFromParcel(parcel: Parcel): SearchParams = SearchParams(parcel)
        override fun newArray(size: Int): Array<SearchParams?> = arrayOfNulls(size)
    }
}
