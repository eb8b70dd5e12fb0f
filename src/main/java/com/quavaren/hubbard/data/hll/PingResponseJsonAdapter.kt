/*
 * Reads and writes a ping reply: an optional uuid, an optional list of notifications and required
 * listening stats. fromJson reads the three known keys, skips the others and fails if stats is
 * missing or null. toJson writes all three keys in the same order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "notifications", "stats")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * Each list element is decoded by the adapter Moshi supplies for Notification, so one bad
   * element fails the whole reply.
   */
  private val nullableListOfNotificationAdapter: JsonAdapter<List<Notification>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java),
      emptySet(), "notifications")

  private val listeningStatsAdapter: JsonAdapter<ListeningStats> =
      moshi.adapter(ListeningStats::class.java, emptySet(), "stats")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PingResponse").append(')') }

  override fun fromJson(reader: JsonReader): PingResponse {
    var uuid: String? = null
    var notifications: List<Notification>? = null
    var stats: ListeningStats? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uuid = nullableStringAdapter.fromJson(reader)
        1 -> notifications = nullableListOfNotificationAdapter.fromJson(reader)
        // stats has no default, so both an explicit null and a missing key end the read with an
        // error, though uuid and notifications may be absent.
        2 -> stats = listeningStatsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats",
            "stats", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PingResponse(
        uuid = uuid,
        notifications = notifications,
        stats = stats ?: throw Util.missingProperty("stats", "stats", reader)
    )
  }

  /**
   * A null uuid or notifications list is passed to a nullable adapter, so whether its key appears
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("notifications")
    nullableListOfNotificationAdapter.toJson(writer, value_.notifications)
    writer.name("stats")
    listeningStatsAdapter.toJson(writer, value_.stats)
    writer.endObject()
  }
}
