package com.dorlaza.meshchat.models.response

import kotlinx.serialization.Serializable

/** An API answer: its data, or the error that replaced it. */
@Serializable
data class Response<T>(
    val data: T? = null,
    val error: ErrorResponse? = null,
)
