package com.dorlaza.meshchat.models.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The identity a sign-in service returned. */
@Serializable
data class FirebaseAuthData(
    val uid: String,
    @SerialName("id_token") val idToken: String,
    val email: String? = null,
)
