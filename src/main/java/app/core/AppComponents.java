package app.core;

import app.accessibility.AccessibilityFlag;

import app.messaging.MessageHub;

import app.scan.Router;

import app.misavio.session.ClickAction;

import media.ParcelableAction;

import app.strings.StringDecoder;

import firstside.FirstSideCallback;

import app.session.SessionManager;

import app.recognizer.ContextKeyHolder;

public final class AppComponents {

    public ClickAction messages;

    public FirstSideCallback storage;

    public SessionManager analytics;

    public ParcelableAction config;

    public MessageHub dispatcher;

    public AccessibilityFlag session;

    public Router router;

    public StringDecoder network;

    // The points-detection callback (BranchProcessor)
    public ContextKeyHolder callback;
}
