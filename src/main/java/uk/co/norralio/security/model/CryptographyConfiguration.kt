/*
 * Describes a key held in a platform key store and the cipher settings used with it. The
 * companion's Default object supplies constants for an AES key used in CBC mode with PKCS7
 * padding.
 */
package uk.co.norralio.security.model

import android.security.keystore.KeyProperties

data class CryptographyConfiguration(
    val alias: String,
    val keyStore: String,
    val algorithm: String,
    val blockMode: String,
    val padding: String,
    val transformation: String,
    val randomizedEncryption: Boolean,
    val userAuthenticationRequired: Boolean
) {

    companion object {
        /**
         * Sensible defaults to get started with.
         */
        object Default {

            const val KEY_ALIAS = "os_cryptography_key_alias"
            const val KEY_STORE = "AndroidKeyStore"
            const val ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
            const val BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC
            const val PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7
            /**
             * Built at compile time from the three constants above, so it becomes the cipher
             * transformation string "AES/CBC/PKCS7Padding".
             */
            const val TRANSFORMATION = "$ALGORITHM/$BLOCK_MODE/$PADDING"
        }
    }
}
