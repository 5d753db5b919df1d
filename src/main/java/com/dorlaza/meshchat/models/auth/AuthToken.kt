package com.dorlaza.meshchat.models.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A bearer token and when it expires. */
@Serializable
data class AuthToken(
    @SerialName("access_token") val accessToken: String,
    @SerialName("expires_at") val expiresAtMs: Long = 0L,
)
