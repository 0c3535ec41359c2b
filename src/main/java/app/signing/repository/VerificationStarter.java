package app.signing.repository;

import ch.LoadRequest;

import app.bridge2.ContextKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * resultCallback receives a list of strings, and codeCallback an integer code.
 */
public interface VerificationStarter {
    void startVerification(LoadRequest loadRequest, Function1<? super List<String>, Unit> resultCallback, Function1<? super Integer, Unit> codeCallback, ContextKey contextKey);
}
