/*
 * Reads and writes ApiSettings with Moshi, handing each property to a child adapter fetched once
 * from the Moshi instance at construction. fromJson collects properties in any order into locals
 * and records in a bit mask which defaulted ones appeared. It then builds the object with the
 * normal constructor, or, when defaults must fill in, with Kotlin's synthetic defaults
 * constructor, found by reflection and cached. toJson writes all nine keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSettings>() {
  /**
   * Positions in this list are the indexes selectName returns, so the when branches below must
   * follow this order. A name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("theme", "versions",
      "navigation", "menu", "help", "feedback", "social_links", "reward_layout",
      "app_admin_settings")

  private val settingsThemeAdapter: JsonAdapter<SettingsTheme> =
      moshi.adapter(SettingsTheme::class.java, emptySet(), "theme")

  private val versionsAdapter: JsonAdapter<ApiSettings.Versions> =
      moshi.adapter(ApiSettings.Versions::class.java, emptySet(), "versions")

  private val navigationAdapter: JsonAdapter<ApiSettings.Navigation> =
      moshi.adapter(ApiSettings.Navigation::class.java, emptySet(), "navigation")

  /**
   * Shared by menu and help, since both are List<MenuItem>.
   */
  private val listOfMenuItemAdapter: JsonAdapter<List<MenuItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java), emptySet(),
      "menu")

  private val nullableFeedbackSettingsAdapter: JsonAdapter<ApiSettings.FeedbackSettings?> =
      moshi.adapter(ApiSettings.FeedbackSettings::class.java, emptySet(), "feedback")

  private val nullableSocialLinksAdapter: JsonAdapter<SocialLinks?> =
      moshi.adapter(SocialLinks::class.java, emptySet(), "socialLinks")

  private val nullableListOfRewardDrawerAdapter: JsonAdapter<List<RewardDrawer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardDrawer::class.java),
      emptySet(), "rewardLayout")

  private val nullableAppAdminSettingsAdapter: JsonAdapter<ApiSettings.AppAdminSettings?> =
      moshi.adapter(ApiSettings.AppAdminSettings::class.java, emptySet(), "appAdminSettings")

  @Volatile
  private var constructorRef: Constructor<ApiSettings>? = null

  /**
   * 33 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 11 for
   * ApiSettings and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiSettings").append(')') }

  override fun fromJson(reader: JsonReader): ApiSettings {
    var theme: SettingsTheme? = null
    var versions: ApiSettings.Versions? = null
    var navigation: ApiSettings.Navigation? = null
    var menu: List<MenuItem>? = null
    var help: List<MenuItem>? = null
    var feedback: ApiSettings.FeedbackSettings? = null
    var socialLinks: SocialLinks? = null
    var rewardLayout: List<RewardDrawer>? = null
    var appAdminSettings: ApiSettings.AppAdminSettings? = null
    // Starts with every bit set. Bit n stands for constructor parameter n, and a bit still set at
    // the end means that parameter takes its default. Only bits 3 to 8, the defaulted parameters,
    // are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here. An absent key is caught later by
        // missingProperty.
        0 -> theme = settingsThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
            "theme", reader)
        1 -> versions = versionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versions",
            "versions", reader)
        2 -> navigation = navigationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("navigation", "navigation", reader)
        3 -> {
          // menu has a default but is not nullable, so "menu": null throws instead of falling back
          // to the empty list.
          menu = listOfMenuItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menu",
              "menu", reader)
          // Clears bit 3 (0x8), marking menu as supplied.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          help = listOfMenuItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("help",
              "help", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A JSON null is accepted and still clears bit 5, so feedback becomes null, which
          // matches its default.
          feedback = nullableFeedbackSettingsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          socialLinks = nullableSocialLinksAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          rewardLayout = nullableListOfRewardDrawerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          appAdminSettings = nullableAppAdminSettingsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader in step, so extra keys from
          // the server do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe07 is -1 with bits 3 to 8 (0x1f8) cleared, which means all six defaulted keys
    // appeared. In that case the casts of menu and help cannot fail, because their branches never
    // store null. For example, a body with only theme, versions, navigation and menu leaves
    // 0xfffffff7, so the reflective path runs.
    if (mask0 == 0xfffffe07.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiSettings(
          theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
          versions = versions ?: throw Util.missingProperty("versions", "versions", reader),
          navigation = navigation ?: throw Util.missingProperty("navigation", "navigation", reader),
          menu = menu as List<MenuItem>,
          help = help as List<MenuItem>,
          feedback = feedback,
          socialLinks = socialLinks,
          rewardLayout = rewardLayout,
          appAdminSettings = appAdminSettings
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiSettings> = this.constructorRef
          ?: ApiSettings::class.java.getDeclaredConstructor(SettingsTheme::class.java,
          ApiSettings.Versions::class.java, ApiSettings.Navigation::class.java, List::class.java,
          List::class.java, ApiSettings.FeedbackSettings::class.java, SocialLinks::class.java,
          List::class.java, ApiSettings.AppAdminSettings::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed as the synthetic int argument. With 0xfffffff7, bits 4 to 8 stay set,
      // so help, feedback, socialLinks, rewardLayout and appAdminSettings take their defaults, and
      // the null placeholders passed for them are ignored.
      return localConstructor.newInstance(
          theme ?: throw Util.missingProperty("theme", "theme", reader),
          versions ?: throw Util.missingProperty("versions", "versions", reader),
          navigation ?: throw Util.missingProperty("navigation", "navigation", reader),
          menu,
          help,
          feedback,
          socialLinks,
          rewardLayout,
          appAdminSettings,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every key whether or not it holds its default value, so an empty menu comes out as an
   * empty array rather than being left out.
   */
  override fun toJson(writer: JsonWriter, value_: ApiSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("theme")
    settingsThemeAdapter.toJson(writer, value_.theme)
    writer.name("versions")
    versionsAdapter.toJson(writer, value_.versions)
    writer.name("navigation")
    navigationAdapter.toJson(writer, value_.navigation)
    writer.name("menu")
    listOfMenuItemAdapter.toJson(writer, value_.menu)
    writer.name("help")
    listOfMenuItemAdapter.toJson(writer, value_.help)
    writer.name("feedback")
    nullableFeedbackSettingsAdapter.toJson(writer, value_.feedback)
    writer.name("social_links")
    nullableSocialLinksAdapter.toJson(writer, value_.socialLinks)
    writer.name("reward_layout")
    nullableListOfRewardDrawerAdapter.toJson(writer, value_.rewardLayout)
    writer.name("app_admin_settings")
    nullableAppAdminSettingsAdapter.toJson(writer, value_.appAdminSettings)
    writer.endObject()
  }
}
