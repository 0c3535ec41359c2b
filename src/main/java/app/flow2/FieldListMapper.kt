package app.flow2

import app.value.ValueConverter

/** Made by the repository module with the mappers of a field list's fields and values. */
class FieldListMapper(val fieldMapper: FieldMapper, val valueConverter: ValueConverter)
