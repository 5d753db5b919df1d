package com.dorlaza.meshchat.models.response

import kotlinx.serialization.Serializable

/** Why an API call was refused for the caller's subscription. */
@Serializable
data class SubscriptionError(
    val reason: String,
    val plan: String? = null,
)
