package app.service;

import android.os.IInterface;

/** The interface of the sign-in service that AuthServiceClient binds to. */
public interface ServiceInterface extends IInterface {
}
