package com.dorlaza.meshchat.models.response

import kotlinx.serialization.Serializable

/** How a [FilterDefinition]'s value is chosen. */
@Serializable
enum class FilterType { TEXT, SELECT, MULTI_SELECT, BOOLEAN, RANGE }
