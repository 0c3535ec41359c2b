package app.flow2

import app.value.ValueConverter

/** Made by the repository module with the value converter it maps a field's value with. */
class FieldMapper(val valueConverter: ValueConverter)
