/*
 * Converts CustomDrawerItem to and from JSON, with "contest_type" required and three optional id
 * keys. While reading, it fills locals and tracks in a bit mask which optional keys were seen. It
 * builds the item directly when all appeared; otherwise it uses Kotlin's defaults constructor,
 * found by reflection and cached in constructorRef, so missing ids fall back to their null
 * defaults. The required type is checked twice: when read, a null is rejected, and when the item
 * is built, an absent key is rejected.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomDrawerItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomDrawerItem>() {
    @Volatile
    private var constructorRef: Constructor<CustomDrawerItem>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("contest_type", "reward_id",
            "aptivada_id", "reward_contest_id")

    /**
     * Reads and writes the contest_type value with whatever adapter Moshi supplies for
     * CustomDrawerItemType.
     */
    private val customDrawerItemTypeAdapter: JsonAdapter<CustomDrawerItemType> =
            moshi.adapter(CustomDrawerItemType::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "rewardId")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CustomDrawerItem").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomDrawerItem {
        var type: CustomDrawerItemType? = null
        var rewardId: String? = null
        var aptivadaId: String? = null
        var contestId: String? = null
        // Bit 0 belongs to type, which has no default, and is never cleared; bits 1 to 3 clear
        // when reward_id, aptivada_id and reward_contest_id are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = customDrawerItemTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "contest_type",
                            reader)
                    }
                }

                1 -> {
                    rewardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }

                2 -> {
                    aptivadaId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }

                3 -> {
                    contestId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 means all three optional keys appeared and only the untouched type bit is
        // still set, so the plain constructor can take every argument.
        return if (mask0 == 0xfffffff1.toInt()) {
            CustomDrawerItem(
                type = type ?: throw Util.missingProperty("type", "contest_type",
                    reader),
                rewardId = rewardId,
                aptivadaId = aptivadaId,
                contestId = contestId
            )
        } else {
            // Example: a body with only contest_type and reward_id gives mask0 = -1 and 0x2.inv()
            // = 0xfffffffd, so aptivadaId and contestId take their null defaults through this
            // constructor.
            val localConstructor: Constructor<CustomDrawerItem> = this.constructorRef ?:
                CustomDrawerItem::class.java.getDeclaredConstructor(CustomDrawerItemType::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "contest_type",
                    reader),
                rewardId,
                aptivadaId,
                contestId,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Every key is written, null ones included; whether a null is actually emitted depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CustomDrawerItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contest_type")
        customDrawerItemTypeAdapter.toJson(writer, value.type)
        writer.name("reward_id")
        nullableStringAdapter.toJson(writer, value.rewardId)
        writer.name("aptivada_id")
        nullableStringAdapter.toJson(writer, value.aptivadaId)
        writer.name("reward_contest_id")
        nullableStringAdapter.toJson(writer, value.contestId)
        writer.endObject()
    }
}
