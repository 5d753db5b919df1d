package com.google.firebase.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for Firebase Authentication, which the build does not have: no user ever signs in, so
 * its listener lists ({@code b} id-token, {@code c} auth-state, {@code d} internal id-token
 * listeners) stay empty.
 */
public class FirebaseAuth {
    public final List<Object> b = new CopyOnWriteArrayList<>();
    public final List<Object> c = new CopyOnWriteArrayList<>();
    public final List<Object> d = new CopyOnWriteArrayList<>();
}
