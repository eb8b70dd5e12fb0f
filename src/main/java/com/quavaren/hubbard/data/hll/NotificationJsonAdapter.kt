/*
 * Reads and writes a notification as JSON with seventeen named fields. fromJson collects each
 * known name into a local, skips unknown names, then checks the required ones (id, type, type_id,
 * text, date) and builds the Notification. Because showExpire has a default, a bit mask records
 * whether it was given and chooses between the plain constructor and the defaults constructor,
 * which is found once by reflection and cached. toJson writes every field under the same names, so
 * a value that is read and written back keeps its keys.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for Notification; only "showExpire" has a default (false). */
public class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
  /**
   * Each name's position is its index in the when branches below; reordering this list without
   * renumbering them would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "type_id", "text",
      "icon", "url", "showExpire", "date", "expire", "clicked", "seen", "viewed", "include_type",
      "include_type_url", "video_url", "rich_media_type", "rich_media_type_url")

  /**
   * One adapter serves every required string field. The name passed is used only to label a failed
   * adapter lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showExpire")

  @Volatile
  private var constructorRef: Constructor<Notification>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Notification").append(')') }

  /**
   * Duplicate keys overwrite the earlier local, so the last occurrence wins.
   */
  public override fun fromJson(reader: JsonReader): Notification {
    var id: String? = null
    var type: String? = null
    var typeId: String? = null
    var text: String? = null
    var icon: String? = null
    var url: String? = null
    // false is only a placeholder. When showExpire is missing, its mask bit stays set and the
    // defaults constructor replaces it with the class default.
    var showExpire: Boolean? = false
    var dateString: String? = null
    var expireString: String? = null
    var clickedString: String? = null
    var seenString: String? = null
    var viewedString: String? = null
    var includeType: String? = null
    var audioUrl: String? = null
    var videoUrl: String? = null
    var richMediaType: String? = null
    var imageUrlString: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required strings fail at once on an explicit JSON null; a missing key is only caught
        // after the object ends.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId",
            "type_id", reader)
        3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        4 -> icon = nullableStringAdapter.fromJson(reader)
        5 -> url = nullableStringAdapter.fromJson(reader)
        // Clearing bit 6 (0xffffffbf) marks showExpire as given. A JSON null for it fails instead
        // of counting as absent.
        6 -> {
          showExpire = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showExpire",
              "showExpire", reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> dateString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateString",
            "date", reader)
        8 -> expireString = nullableStringAdapter.fromJson(reader)
        9 -> clickedString = nullableStringAdapter.fromJson(reader)
        10 -> seenString = nullableStringAdapter.fromJson(reader)
        11 -> viewedString = nullableStringAdapter.fromJson(reader)
        12 -> includeType = nullableStringAdapter.fromJson(reader)
        // The key include_type_url fills audioUrl, and toJson writes audioUrl back under that same
        // key.
        13 -> audioUrl = nullableStringAdapter.fromJson(reader)
        14 -> videoUrl = nullableStringAdapter.fromJson(reader)
        15 -> richMediaType = nullableStringAdapter.fromJson(reader)
        16 -> imageUrlString = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with showExpire makes mask0 -65, equal to 0xffffffbf, and calls the
    // constructor directly. Without it, mask0 stays -1 and the reflective branch runs.
    if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Notification(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          typeId = typeId ?: throw Util.missingProperty("typeId", "type_id", reader),
          text = text ?: throw Util.missingProperty("text", "text", reader),
          icon = icon,
          url = url,
          showExpire = showExpire as Boolean,
          dateString = dateString ?: throw Util.missingProperty("dateString", "date", reader),
          expireString = expireString,
          clickedString = clickedString,
          seenString = seenString,
          viewedString = viewedString,
          includeType = includeType,
          audioUrl = audioUrl,
          videoUrl = videoUrl,
          richMediaType = richMediaType,
          imageUrlString = imageUrlString
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Notification> = this.constructorRef ?:
          Notification::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow Notification's declared parameter order, then the mask and a null marker,
      // matching the types given to getDeclaredConstructor; if Notification's parameters change,
      // that lookup throws NoSuchMethodException. Missing required keys are reported in parameter
      // order, so with both id and text absent the error names id.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          typeId ?: throw Util.missingProperty("typeId", "type_id", reader),
          text ?: throw Util.missingProperty("text", "text", reader),
          icon,
          url,
          showExpire,
          dateString ?: throw Util.missingProperty("dateString", "date", reader),
          expireString,
          clickedString,
          seenString,
          viewedString,
          includeType,
          audioUrl,
          videoUrl,
          richMediaType,
          imageUrlString,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value is rejected rather than written. Null optional fields go through
   * nullableStringAdapter, and whether their names appear then depends on the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Notification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("type_id")
    stringAdapter.toJson(writer, value_.typeId)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("showExpire")
    booleanAdapter.toJson(writer, value_.showExpire)
    writer.name("date")
    stringAdapter.toJson(writer, value_.dateString)
    writer.name("expire")
    nullableStringAdapter.toJson(writer, value_.expireString)
    writer.name("clicked")
    nullableStringAdapter.toJson(writer, value_.clickedString)
    writer.name("seen")
    nullableStringAdapter.toJson(writer, value_.seenString)
    writer.name("viewed")
    nullableStringAdapter.toJson(writer, value_.viewedString)
    writer.name("include_type")
    nullableStringAdapter.toJson(writer, value_.includeType)
    writer.name("include_type_url")
    nullableStringAdapter.toJson(writer, value_.audioUrl)
    writer.name("video_url")
    nullableStringAdapter.toJson(writer, value_.videoUrl)
    writer.name("rich_media_type")
    nullableStringAdapter.toJson(writer, value_.richMediaType)
    writer.name("rich_media_type_url")
    nullableStringAdapter.toJson(writer, value_.imageUrlString)
    writer.endObject()
  }
}
