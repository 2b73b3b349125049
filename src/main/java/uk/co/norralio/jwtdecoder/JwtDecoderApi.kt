package uk.co.norralio.jwtdecoder

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Base64

/**
 * Reads the claims of a JSON Web Token's payload (the part between the first and second dot). The
 * signature is not checked: the token comes from the app's own session storage.
 */
class JwtDecoderApi(private val gson: Gson = Gson()) {

    /** Throws IllegalArgumentException when [token] has no payload part or it is not Base64url JSON. */
    fun decodeToken(token: String): JwtToken {
        val payload = token.split('.').getOrNull(1) ?: throw IllegalArgumentException("Not a JWT")
        val json = String(Base64.getUrlDecoder().decode(payload.trimEnd('=')), Charsets.UTF_8)
        return gson.fromJson(json, JwtToken::class.java) ?: throw IllegalArgumentException("Empty JWT payload")
    }
}

/** The claims of the app's access token that the account code reads. */
data class JwtToken(
    @SerializedName("email") val email: String = "",
    @SerializedName("given_name") val name: String? = null,
    @SerializedName("family_name") val surname: String? = null,
    @SerializedName("extension_UserId") val extensionUserId: String? = null,
    @SerializedName(value = "oid", alternate = ["sub"]) val oid: String? = null,
    @SerializedName("extension_OrganisationId") val organisationId: String? = null,
)
