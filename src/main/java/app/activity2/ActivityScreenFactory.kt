package app.activity2

/** What the token command (613) is built from: a provider of the command that fetches the token. */
interface ActivityScreenFactory
