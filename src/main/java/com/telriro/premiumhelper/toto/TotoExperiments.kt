package com.telriro.premiumhelper.toto

import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Parsing/formatting of the Toto `experiments` config value.
 *
 * The value is a JSON array of objects with an `experiment_id` and an optional
 * `segment_id`. This class flattens that array into a compact
 * `experiment_id[:segment_id]` list (comma-separated).
 */
object TotoExperiments {

    const val CONFIG_KEY = "_experiments"

    private fun JSONObject.idOrNull(key: String): String? {
        val value = opt(key)?.toString()
        // org.json returns JSONObject.NULL for an explicit null, whose text is "null", so that and
        // a literal "null" both count as absent.
        return if (value.isNullOrBlank() || value == "null") null else value
    }

    /**
     * Formats a raw `experiments` JSON-array string into `id:segment,id:segment`,
     * without duplicates.
     * Returns an empty string for blank or malformed input (logged, non-fatal).
     */
    fun format(experimentsJson: String): String {
        if (experimentsJson.isBlank()) return ""
        return try {
            val array = JSONArray(experimentsJson)
            // A non-object element throws, which empties the whole result through the catch.
            val items = List(array.length()) { array.getJSONObject(it) }
            items.mapNotNull { obj ->
                val id = obj.idOrNull("experiment_id") ?: return@mapNotNull null
                val segment = obj.idOrNull("segment_id")
                if (segment != null) "$id:$segment" else id
            }.distinct().joinToString(",")
        } catch (t: Throwable) {
            Timber.e(t, "Invalid Toto experiments: $experimentsJson")
            ""
        }
    }
}
