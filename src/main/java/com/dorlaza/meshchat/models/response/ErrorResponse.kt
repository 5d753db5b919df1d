package com.dorlaza.meshchat.models.response

import kotlinx.serialization.Serializable

/**
 * Generic API Error Response
 */
@Serializable
data class ErrorResponse(
    val message: String,
    val code: Int,
    val subscription: SubscriptionError? = null
)
