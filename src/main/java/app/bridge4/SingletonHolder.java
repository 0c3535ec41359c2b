/*
 * Shared instance of an ActionListener that declares no members of its own.
 */
package app.bridge4;

import app.contract.ActionListener;

public final class SingletonHolder implements ActionListener {
    public static final SingletonHolder instance = new SingletonHolder();
}
