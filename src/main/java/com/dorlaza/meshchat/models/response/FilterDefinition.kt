package com.dorlaza.meshchat.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Definition of a dynamic filter available for querying.
 */
@Serializable
data class FilterDefinition(
    val key: String,
    val label: String,
    val type: FilterType,
    @SerialName("possible_values") val possibleValues: List<String>?,
    @SerialName("default_value") val defaultValue: String? = null,
    val count: Int? = null
)
