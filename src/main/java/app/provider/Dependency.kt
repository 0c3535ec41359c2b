package app.provider

/** What the paged card loader (613) is built from: a provider of its card-loading command. */
interface Dependency
