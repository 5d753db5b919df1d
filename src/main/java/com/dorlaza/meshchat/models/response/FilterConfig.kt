package com.dorlaza.meshchat.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// --- In-Response Filter Metadata ---

@Serializable
data class FilterConfig(
    @SerialName("available_filters")
    val availableFilters: List<FilterDefinition>
)
