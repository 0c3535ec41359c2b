/*
 * Stand-in for the Firebase data transport factory (package "requests"), which no registry serves:
 * it gives a transport for a named log destination. Firebase Sessions is inert in this build
 * (see com.google.firebase.sessions), so nothing provides a factory.
 */
package requests;

public interface RequestClient {
    Transport create(String name, Logger2 encoding, BodySerializer serializer);

    interface Transport {
        void send(RequestEnvelope event, Object scheduleCallback);
    }
}
