package pellevel.ha.particulateforecaster.common_api.billing_api

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Checks purchase data against a Base64 RSA signature using the app's public key. Every failure
 * returns false, except a missing algorithm, which is rethrown.
 */
object Security {
    private const val TAG = "IABUtil/Security"
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    /**
     * Base64-encoded RSA public key of the app.
     */
    private val BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY"

    fun verifyPurchase(signedData: String, signature: String?): Boolean {

        // Empty or null inputs are rejected before any key or signature work. TextUtils.isEmpty
        // treats null as empty.
        if(
            TextUtils.isEmpty(signedData) ||
            TextUtils.isEmpty(BASE_64_ENCODED_PUBLIC_KEY ) ||
            TextUtils.isEmpty(signature)
        ) {

            Log.w(TAG, "Purchase verification failed: missing data.")

            return false
        }


        val key: PublicKey

        // Only IOException is caught here. generatePublicKey raises it for an invalid key spec and
        // rethrows a missing RSA provider as RuntimeException.
        try {

            key = generatePublicKey(BASE_64_ENCODED_PUBLIC_KEY)

        } catch (e: IOException) {

            Log.e(TAG, "Error generating PublicKey from encoded key: ${e.message}")

            return false
        }

        return verify(key,  signedData, signature)
    }

    /**
     * Generates a PublicKey instance from a string containing the
     * Base64-encoded public key.
     *
     * @param encodedPublicKey: Base64-encoded public key
     * @throws IOException if key specification is invalid
     */
    private fun generatePublicKey(encodedPublicKey: String): PublicKey {

        try {

            // The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding for
            // X509EncodedKeySpec to accept them.
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)

            val keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)

            return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))

        } catch (e: NoSuchAlgorithmException) {

            // RSA absent from the platform is treated as an environment error, not as a failed
            // purchase.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {

            val msg = "Invalid key specification: $e"

            Log.w(TAG, msg)

            throw IOException(msg)
        }
    }

    /**
     * Verifies that the signature matches the computed
     * signature on the data. Returns true if the data is correctly signed,
     * false otherwise.
     *
     * @param publicKey: the public key to verify with
     * @param signedData: the signed JSON string
     * @param signature: the signature supplied for the signed data
     */
    private fun verify(
        publicKey: PublicKey,
        signedData: String,
        signature: String?
    ): Boolean {

        val signatureBytes: ByteArray

        try {

            // A signature that is not valid Base64 counts as a failed verification, not an error.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT)

        } catch (e: IllegalArgumentException) {

            Log.w(TAG, "Base64 decoding failed.")

            return false
        }

        try {

            val signature = Signature.getInstance(SIGNATURE_ALGORITHM)

            signature.initVerify(publicKey)

            // toByteArray encodes as UTF-8, so signedData must be exactly the string that was
            // signed. Any reformatting breaks the match.
            signature.update(signedData.toByteArray())

            if (!signature.verify(signatureBytes)) {

                Log.w(TAG, "Signature verification failed...")

                return false
            }

            return true

        } catch (e: NoSuchAlgorithmException) {

            throw RuntimeException(e)

        } catch (e: InvalidKeyException) {

            Log.e(TAG, "Invalid key specification.")

        } catch (e: SignatureException) {

            Log.e(TAG, "Signature exception.")
        }

        // Reached only after an invalid key or a signature exception, and both count as failure.
        return false
    }
}
