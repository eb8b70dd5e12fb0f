/*
 * Converts between EpisodeItem objects and JSON objects with the keys id, date_gmt, link, title,
 * content, meta_box and meta. Each value is handed to a delegate adapter taken from the supplied
 * Moshi. fromJson collects the fields into locals and tracks in a bit mask whether meta_box was
 * seen. It then builds the item either directly or through a cached reflective constructor. toJson
 * writes all seven keys back in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeItemJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeItem>() {
  /**
   * selectName returns a key's position in this list, so the branch numbers in fromJson must
   * follow this order; keys not listed give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date_gmt", "link",
      "title",
      "content", "meta_box", "meta")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * One String adapter serves both date_gmt and link, and one RenderedString adapter serves both
   * title and content.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gmtDate")

  private val renderedStringAdapter: JsonAdapter<RenderedString> =
      moshi.adapter(RenderedString::class.java, emptySet(), "title")

  private val nullableEpisodeMetaBoxAdapter: JsonAdapter<EpisodeMetaBox?> =
      moshi.adapter(EpisodeMetaBox::class.java, emptySet(), "metaBox")

  private val episodeMetaAdapter: JsonAdapter<EpisodeMeta> = moshi.adapter(EpisodeMeta::class.java,
      emptySet(), "meta")

  /**
   * Caches the defaults constructor after its first lookup so reflection runs once; Volatile makes
   * one thread's write visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<EpisodeItem>? = null

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("EpisodeItem").append(')')
  }

  override fun fromJson(reader: JsonReader): EpisodeItem {
    var id: Int? = null
    var gmtDate: String? = null
    var link: String? = null
    var title: RenderedString? = null
    var content: RenderedString? = null
    var metaBox: EpisodeMetaBox? = null
    var meta: EpisodeMeta? = null
    // Every bit starts set, meaning "use the default"; only bit 5 (value 32, the sixth parameter,
    // metaBox) is ever cleared, so the mask ends as -1 or 0xffffffdf.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here with unexpectedNull, while an
          // absent key fails later with missingProperty; a repeated key keeps its last value.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          gmtDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gmtDate", "date_gmt", reader)
        }
        2 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        }
        3 -> {
          title = renderedStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        4 -> {
          content = renderedStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        }
        5 -> {
          // Unlike the other fields, JSON null is accepted here and still clears the bit, so the
          // constructor receives null rather than the default.
          metaBox = nullableEpisodeMetaBoxAdapter.fromJson(reader)
          // Clear the default-value bit for metaBox
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          meta = episodeMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with meta_box present the mask is 0xffffffdf and the plain constructor runs; with
    // it absent the mask stays -1 and the defaults path runs.
    return if (mask == 0xffffffdf.toInt()) {
      // All parameters are present, so the primary constructor can be used
      EpisodeItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          gmtDate = gmtDate ?: throw Util.missingProperty("gmtDate", "date_gmt", reader),
          link = link ?: throw Util.missingProperty("link", "link", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          content = content ?: throw Util.missingProperty("content", "content", reader),
          metaBox = metaBox,
          meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor with the special DefaultConstructorMarker added to the call
      val localConstructor: Constructor<EpisodeItem> = this.constructorRef ?:
          EpisodeItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, RenderedString::class.java, RenderedString::class.java,
          EpisodeMetaBox::class.java,EpisodeMeta::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The defaults constructor takes the seven values, then the mask and a null marker; metaBox,
      // whose bit is still set, gets its declared default instead of the null passed here.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          gmtDate ?: throw Util.missingProperty("gmtDate", "date_gmt", reader),
          link ?: throw Util.missingProperty("link", "link", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          content ?: throw Util.missingProperty("content", "content", reader),
          metaBox,
          meta ?: throw Util.missingProperty("meta", "meta", reader),
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * The meta_box name is written even when metaBox is null; a null item itself throws, so callers
   * needing null output must wrap with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: EpisodeItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("date_gmt")
    stringAdapter.toJson(writer, value.gmtDate)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("title")
    renderedStringAdapter.toJson(writer, value.title)
    writer.name("content")
    renderedStringAdapter.toJson(writer, value.content)
    writer.name("meta_box")
    nullableEpisodeMetaBoxAdapter.toJson(writer, value.metaBox)
    writer.name("meta")
    episodeMetaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }
}
