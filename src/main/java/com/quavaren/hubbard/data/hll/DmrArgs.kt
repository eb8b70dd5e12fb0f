/*
 * Carries a banner, title and message as a Parcelable, built either directly or from a reward's
 * listen-and-win registration fields; writeToParcel and createFromParcel must use the same field
 * order.
 */
package com.quavaren.hubbard.data.hll

import android.os.Parcel
import android.os.Parcelable

data class DmrArgs(val banner: String?, val title: String, val message: String) : Parcelable {
    constructor(listenAndWinFields: Reward.ListenAndWinFields) : this(
        listenAndWinFields.registrationBanner,
        listenAndWinFields.registrationTitle,
        listenAndWinFields.registrationDescription
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(title)
        parcel.writeString(message)
    }

    class Creator : Parcelable.Creator<DmrArgs> {
        /**
         * Title and message are asserted non-null, matching the non-null fields they were written
         * from.
         */
        override fun createFromParcel(parcel: Parcel): DmrArgs = DmrArgs(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<DmrArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DmrArgs> = Creator()
    }
}
