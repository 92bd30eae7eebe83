package app.databinding.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the login fields for the order server: AES/ECB/PKCS5Padding under the shared key, as
 * Base64 text without line breaks. A null text stays null.
 */
object AES {
    const val KEY = "OrderflowLogin16"

    @JvmStatic
    fun encrypt(text: String?): String? {
        if (text == null) return null
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // AES accepts only 16, 24 or 32 key bytes; a KEY of any other UTF-8 length fails here.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
