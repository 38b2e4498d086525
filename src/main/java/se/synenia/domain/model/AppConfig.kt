package se.synenia.domain.model

import org.json.JSONObject

data class AppConfig(val authority: String?) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): AppConfig {
            val config = JSONObject(json)
            return AppConfig(config.optString("authority", null))
        }
    }
}
