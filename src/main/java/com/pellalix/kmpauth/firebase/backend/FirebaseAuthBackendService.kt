package com.pellalix.kmpauth.firebase.backend

import unnamed.FirebaseAuthHolder

/**
 * Touches the auth holder so that its initialization runs when this service is created.
 */
 class FirebaseAuthBackendService {
    init {
        // Read only for its side effect; the value is discarded.
        FirebaseAuthHolder.auth
    }


}
