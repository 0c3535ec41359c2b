package net.dorlevan.contract;

import app.files.FileJob;

/** Hands a downloaded contract update on: with its delta parts (sendFiles), or whole (send). */
public interface ContractTransport {
    void sendFiles(int sequence, int maxRetries, FileJob job);

    void send(int sequence, int maxRetries, FileJob job);
}
