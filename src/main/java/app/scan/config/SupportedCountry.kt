package app.scan.config

import app.regions.Country

/** A country a scan configuration names by its code, and the scanner's country for it. */
enum class SupportedCountry(val code: String?, private val country: Country) {
    NONE(null, Country.NONE);

    fun toCountry(): Country = country
}
