/*
 * Holds a login's tokens and store identifiers. Its Parcelable form writes the whole object as one
 * Serializable, so the Bundle and the stored copy share one encoding.
 */
package com.welriza.orderflow.login.data.model.response

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Login result; it travels in a Bundle as a Parcelable and inside PrefModel as a Serializable.
 */
data class LoginResponseModel(
    var accessToken: String? = null,
    var tokenType: String? = null,
    var refreshToken: String? = null,
    var redirectUrl: String? = null,
    var storeMenuUrl: String? = null,
    var storeMenuId: Int? = null,
    var menuId: Int? = null,
    var storeOid: Int? = null,
    var brandOid: Int? = null,
    var storeName: String? = null
) : Parcelable, Serializable {

    override fun describeContents() = 0

    /**
     * The whole object goes through Java serialization, so every field must stay Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android's Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginResponseModel> {
            // Reads back exactly what writeToParcel wrote; the cast throws if the parcel holds any
            // other type.
            override fun createFromParcel(source: Parcel) = source.readSerializable() as LoginResponseModel
            override fun newArray(size: Int) = arrayOfNulls<LoginResponseModel>(size)
        }
    }
}
