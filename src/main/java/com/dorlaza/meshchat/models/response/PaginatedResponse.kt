package com.dorlaza.meshchat.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Standard paginated response for lists that may include filter metadata.
 */
@Serializable
data class PaginatedResponse<T>(
    val items: List<T>,
    val total: Int,
    @SerialName("filter_config")
    val filterConfig: FilterConfig? = null
)
