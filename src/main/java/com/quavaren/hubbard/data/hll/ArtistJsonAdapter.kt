/*
 * Converts Artist to and from a JSON object where "id" and "name" are required strings and the
 * other seven keys have defaults. Each defaulted key that is read clears its bit, 2 through 8, in
 * mask0, and unknown keys are skipped. After the object ends, the constructor is called directly
 * only if all seven appeared; otherwise the defaults constructor, cached in constructorRef,
 * receives the mask and fills in the absent values. toJson writes every key, including nulls for
 * the missing links and the youtube object.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for Artist; only "id" and "name" are required. */
public class ArtistJsonAdapter(moshi: Moshi) : JsonAdapter<Artist>() {
  /**
   * Option positions 2 to 8 match the mask bits their keys clear; id and name, at 0 and 1, take no
   * bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "bio", "website",
      "twitter", "instagram", "facebook", "youtube", "images")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Serves bio, website, twitter, instagram and facebook, and each accepts JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bio")

  /**
   * The UnsafeHubbardType qualifier makes Moshi supply the adapter registered for that annotation,
   * so "youtube" does not go through the plain nested-object adapter.
   */
  private val nullableArtistYouTubeChannelAtUnsafeHubbardTypeAdapter:
      JsonAdapter<Artist.ArtistYouTubeChannel?> =
      moshi.adapter(Artist.ArtistYouTubeChannel::class.java, setOf(UnsafeHubbardType()), "youTube")

  /**
   * Types.newParameterizedType builds List<ArtistImage>, so each element is read as an ArtistImage
   * rather than as an untyped map.
   */
  private val listOfArtistImageAdapter: JsonAdapter<List<Artist.ArtistImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Artist.ArtistImage::class.java),
          emptySet(), "images")

  @Volatile
  private var constructorRef: Constructor<Artist>? = null

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Artist").append(')') }

  public override fun fromJson(reader: JsonReader): Artist {
    var id: String? = null
    var name: String? = null
    var bio: String? = null
    var website: String? = null
    var twitter: String? = null
    var instagram: String? = null
    var facebook: String? = null
    var youTube: Artist.ArtistYouTubeChannel? = null
    var images: List<Artist.ArtistImage>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
          bio = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          website = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          twitter = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          instagram = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          facebook = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // Whatever the qualified adapter returns, null included, is stored, and bit 7 is
          // cleared.
          youTube = nullableArtistYouTubeChannelAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // images has a default but a non-null type, so a JSON null throws here, while a missing
          // key leaves bit 8 set and the empty-list default applies.
          images = listOfArtistImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
              "images", reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe03 keeps bits 0 and 1 set and clears bits 2 to 8. {"id":"a","name":"b","bio":null}
    // ends at 0xfffffffb and goes reflective. In this branch images was read and is non-null, so
    // the cast below holds.
    if (mask0 == 0xfffffe03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Artist(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          bio = bio,
          website = website,
          twitter = twitter,
          instagram = instagram,
          facebook = facebook,
          youTube = youTube,
          images = images as List<Artist.ArtistImage>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Artist> = this.constructorRef ?:
          Artist::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Artist.ArtistYouTubeChannel::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // images may still be null here, but with bit 8 set the defaults constructor replaces it
      // with the declared empty list.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          bio,
          website,
          twitter,
          instagram,
          facebook,
          youTube,
          images,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Artist?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value_.website)
    writer.name("twitter")
    nullableStringAdapter.toJson(writer, value_.twitter)
    writer.name("instagram")
    nullableStringAdapter.toJson(writer, value_.instagram)
    writer.name("facebook")
    nullableStringAdapter.toJson(writer, value_.facebook)
    writer.name("youtube")
    nullableArtistYouTubeChannelAtUnsafeHubbardTypeAdapter.toJson(writer, value_.youTube)
    writer.name("images")
    // The image list is always written, and an artist built without images writes [].
    listOfArtistImageAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
