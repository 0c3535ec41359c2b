/*
 * Carries one PickerConfig as a public field.
 */
package ch

class LoadRequest(@JvmField val config: PickerConfig)
