/*
 * Lists encryption levels, from none through handshaking to secured and verified.
 */
package com.dorlaza.meshchat.domain

enum class EncryptionStatus {
    NONE,
    NO_HANDSHAKE,
    HANDSHAKING,
    SECURED,
    VERIFIED,
}
