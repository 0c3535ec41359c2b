package app.value

/** Made by the repository module for its field mappers; it holds nothing. */
class ValueConverter
