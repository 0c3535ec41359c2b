/*
 * Stand-in for the Firebase Sessions registrar, which no registry serves here. a() builds the
 * sessions component for a container; this stand-in records no sessions, so the component it gives
 * is an inert object.
 */
package com.google.firebase.sessions;

import components.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return new Object();
    }
}
