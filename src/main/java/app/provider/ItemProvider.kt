package app.provider

/** Made by the repository module alongside its loaders; it holds nothing. */
class ItemProvider
