package com.dorlaza.meshchat.models.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A token endpoint's answer. */
@Serializable
data class TokenResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("expires_in") val expiresInSeconds: Long = 0L,
)
