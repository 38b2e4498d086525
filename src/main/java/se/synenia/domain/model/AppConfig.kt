/*
 * Parses the app configuration JSON into an immutable data class. fromJson reads only optional
 * keys: a missing authority or colour gives null, a missing tabPages array gives an empty list, a
 * missing titlePage object gives null, and a missing userSelectedTitles gives false. Each tab
 * entry becomes a domain TabPage whose type string is matched by TabPageType.fromValue. Text that
 * is not a JSON object makes the JSONObject constructor throw JSONException.
 */
package se.synenia.domain.model

import org.json.JSONObject
import se.synenia.domain.model.startpage.TabPage

data class AppConfig(
    val authority: String?,
    @JvmField val tabPages: List<TabPage>,
    @JvmField val titlePage: TitlePage?,
    val tabBarBackgroundColor: String?,
    val tabBarSelectedTextColor: String?,
    val supportsUserSelectedTitle: Boolean,
) {
    data class TitlePage(@JvmField val enabled: Boolean)

    companion object {
        @JvmStatic
        fun fromJson(json: String): AppConfig {
            val config = JSONObject(json)
            val tabPages = config.optJSONArray("tabPages")
            return AppConfig(
                config.optString("authority", null),
                List(tabPages?.length() ?: 0) { i ->
                    val tabPage = tabPages!!.getJSONObject(i)
                    TabPage(TabPage.TabPageType.fromValue(tabPage.optString("type")), tabPage.optString("title"))
                },
                config.optJSONObject("titlePage")?.let { TitlePage(it.optBoolean("enabled")) },
                config.optString("tabBarBackgroundColor", null),
                config.optString("tabBarSelectedTextColor", null),
                config.optBoolean("userSelectedTitles"),
            )
        }
    }
}
