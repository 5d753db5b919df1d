/*
 * Payload kinds for a message row; BitchatMessage defaults to TEXT.
 */
package com.dorlaza.meshchat.domain

enum class BitchatMessageKind {
    TEXT,
    AUDIO,
    IMAGE,
    FILE,
    SYSTEM,
}
