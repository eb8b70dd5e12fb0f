/*
 * Converts FeedbackParts to and from JSON with the keys "live_poll", "polls" and "forms", each
 * optional because the class gives each one a default. fromJson records which keys appeared in a
 * bitmask. If all three appeared it calls the normal constructor; otherwise it calls Kotlin's
 * synthetic defaults constructor, found by reflection once and cached, which fills in defaults for
 * the bits still set. "live_poll" and "polls" accept JSON null, while a null "forms" throws
 * JsonDataException.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackPartsJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackParts>() {
  /**
   * Each key's index here is also the mask bit it clears and its constructor position: 0
   * live_poll, 1 polls, 2 forms.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("live_poll", "polls", "forms")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "livePoll")

  private val nullablePollsAdapter: JsonAdapter<FeedbackParts.Polls?> =
      moshi.adapter(FeedbackParts.Polls::class.java, emptySet(), "polls")

  private val listOfFeedbackFormAdapter: JsonAdapter<List<FeedbackForm>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedbackForm::class.java),
      emptySet(), "forms")

  @Volatile
  private var constructorRef: Constructor<FeedbackParts>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FeedbackParts").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackParts {
    // This starting false never reaches the model when "live_poll" is absent: bit 0 then stays
    // set, and the defaults constructor substitutes the declared default, null.
    var livePoll: Boolean? = false
    var polls: FeedbackParts.Polls? = null
    var forms: List<FeedbackForm>? = null
    // All 32 bits start set, and each key that is read clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is kept as null and still clears the bit, so the default does
          // not replace it.
          livePoll = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          polls = nullablePollsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // forms is non-null in the model, so an explicit null is an error rather than falling
          // back to the empty-list default.
          forms = listOfFeedbackFormAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forms",
              "forms", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared. If only "forms" came, mask0 is 0xfffffffb;
    // bits 0 and 1 remain set, and the defaults constructor supplies the defaults for livePoll and
    // polls.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeedbackParts(
          livePoll = livePoll,
          polls = polls,
          forms = forms as List<FeedbackForm>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeedbackParts> = this.constructorRef
          ?: FeedbackParts::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          FeedbackParts.Polls::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter order, then the mask, then null for the marker parameter;
      // for each set bit, the value passed here is ignored.
      return localConstructor.newInstance(
          livePoll,
          polls,
          forms,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * All three names are always emitted; whether a null value appears depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FeedbackParts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("live_poll")
    nullableBooleanAdapter.toJson(writer, value_.livePoll)
    writer.name("polls")
    nullablePollsAdapter.toJson(writer, value_.polls)
    writer.name("forms")
    listOfFeedbackFormAdapter.toJson(writer, value_.forms)
    writer.endObject()
  }
}
