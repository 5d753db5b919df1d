package com.dorlaza.meshchat.domain

/** Per-peer trust level. */
enum class TrustLevel { UNKNOWN, CASUAL, TRUSTED, VERIFIED }
