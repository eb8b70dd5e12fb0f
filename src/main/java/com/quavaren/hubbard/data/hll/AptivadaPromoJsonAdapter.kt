/*
 * Converts AptivadaPromo to and from a JSON object with nine keys. "id", "title", "photo" and
 * "type" are required and non-null. The other five have defaults, and each one that is read clears
 * its own bit, 4 through 8, in mask0. When all five appear, the constructor is called directly;
 * otherwise the Kotlin defaults constructor is looked up once by reflection, kept in
 * constructorRef, and given the mask so absent keys take their declared values. toJson writes all
 * nine keys in option order.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for AptivadaPromo; keys from "drawer" on are optional and keep their defaults. */
public class AptivadaPromoJsonAdapter(moshi: Moshi) : JsonAdapter<AptivadaPromo>() {
  /**
   * selectName returns these positions, and for the five defaulted keys the position equals the
   * mask bit the key clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "photo", "type",
      "drawer", "isFeatured", "exclusive", "subtitle", "expiration")

  /**
   * Non-null adapters such as this one return null for a JSON null, and the branches below turn
   * that into unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "drawer")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isFeatured")

  /**
   * Asks Moshi for the Boolean? adapter registered under the UnsafeHubbardType qualifier, so
   * "exclusive" is read and written through that adapter instead of the plain boolean one.
   */
  private val nullableBooleanAtUnsafeHubbardTypeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(UnsafeHubbardType()), "exclusiveRaw")

  @Volatile
  private var constructorRef: Constructor<AptivadaPromo>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AptivadaPromo").append(')') }

  public override fun fromJson(reader: JsonReader): AptivadaPromo {
    var id: Int? = null
    var title: String? = null
    var photo: String? = null
    var aptivadaType: String? = null
    var drawer: String? = null
    var isFeatured: Boolean? = false
    var exclusiveRaw: Boolean? = null
    var subtitle: String? = null
    var expirationString: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> photo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo", "photo",
            reader)
        // The JSON key "type" fills aptivadaType, and the error reports both names.
        3 -> aptivadaType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("aptivadaType", "type", reader)
        4 -> {
          drawer = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // "isFeatured" has a default but a non-null type, so an explicit null throws here, while
          // a missing key falls back to the default.
          isFeatured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFeatured",
              "isFeatured", reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // An explicit null still clears bit 6, so null is passed through as read instead of
          // being replaced by the default.
          exclusiveRaw = nullableBooleanAtUnsafeHubbardTypeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          expirationString = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffe0f is -1 with bits 4 to 8 cleared. An object with only the four required keys keeps
    // mask0 at -1. One that lacks only "expiration" ends at 0xffffff0f. Both take the reflective
    // branch.
    if (mask0 == 0xfffffe0f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AptivadaPromo(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          photo = photo ?: throw Util.missingProperty("photo", "photo", reader),
          aptivadaType = aptivadaType ?: throw Util.missingProperty("aptivadaType", "type", reader),
          drawer = drawer,
          isFeatured = isFeatured as Boolean,
          exclusiveRaw = exclusiveRaw,
          subtitle = subtitle,
          expirationString = expirationString
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AptivadaPromo> = this.constructorRef ?:
          AptivadaPromo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The parameter list must match the constructor exactly: primitive int and boolean for
          // id and isFeatured, boxed Boolean for exclusiveRaw, then the int mask and the marker
          // class. Changing a property's type or order makes this lookup fail at run time.
          this.constructorRef = it }
      // The required values are checked before the call, so a missing one throws missingProperty
      // with its JSON name instead of a reflection error.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          photo ?: throw Util.missingProperty("photo", "photo", reader),
          aptivadaType ?: throw Util.missingProperty("aptivadaType", "type", reader),
          drawer,
          isFeatured,
          exclusiveRaw,
          subtitle,
          expirationString,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AptivadaPromo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("photo")
    stringAdapter.toJson(writer, value_.photo)
    writer.name("type")
    stringAdapter.toJson(writer, value_.aptivadaType)
    writer.name("drawer")
    nullableStringAdapter.toJson(writer, value_.drawer)
    writer.name("isFeatured")
    booleanAdapter.toJson(writer, value_.isFeatured)
    writer.name("exclusive")
    // The exclusive flag goes out through the same qualified adapter used for reading it.
    nullableBooleanAtUnsafeHubbardTypeAdapter.toJson(writer, value_.exclusiveRaw)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("expiration")
    nullableStringAdapter.toJson(writer, value_.expirationString)
    writer.endObject()
  }
}
