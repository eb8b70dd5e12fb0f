/*
 * Reads and writes UserResponse JSON with Moshi. Each of the four keys goes to a nested adapter,
 * and each nested adapter is fetched once from the Moshi instance when this adapter is built.
 * fromJson walks the object and records in a bitmask which defaulted keys appeared. It then calls
 * the primary constructor if they all appeared; otherwise it calls the Kotlin defaults
 * constructor, which is looked up by reflection once and cached. toJson always emits all four
 * names.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
  /**
   * selectName returns this list's index of the matched name, from 0 for user to 3 for reward, or
   * -1 for any other name. The when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "liked_tracks",
      "liked_artists", "reward")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "user")

  private val nullableListOfLikedTrackAdapter: JsonAdapter<List<LikedTrack>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LikedTrack::class.java),
      emptySet(), "likedTracks")

  private val nullableListOfLikedArtistAdapter: JsonAdapter<List<LikedArtist>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LikedArtist::class.java),
      emptySet(), "likedArtists")

  private val nullableRewardAdapter: JsonAdapter<Reward?> = moshi.adapter(Reward::class.java,
      emptySet(), "reward")

  @Volatile
  private var constructorRef: Constructor<UserResponse>? = null

  /**
   * 34 is the exact length of the built string: 21 characters for the prefix, 12 for the name and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserResponse").append(')') }

  override fun fromJson(reader: JsonReader): UserResponse {
    var user: User? = null
    var likedTracks: List<LikedTrack>? = null
    var likedArtists: List<LikedArtist>? = null
    var reward: Reward? = null
    // Holds one bit per constructor parameter, starting with all bits set. Bits 1, 2 and 3 belong
    // to likedTracks, likedArtists and reward, and a bit is cleared once its key is read. user has
    // no default, so bit 0 stays set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = nullableUserAdapter.fromJson(reader)
        1 -> {
          likedTracks = nullableListOfLikedTrackAdapter.fromJson(reader)
          // -1 AND 0xfffffffd clears bit 1 only. The same pattern clears bit 2 and bit 3 below.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          likedArtists = nullableListOfLikedArtistAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          reward = nullableRewardAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so extra keys
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with bits 1, 2 and 3 cleared, which means every defaulted key appeared. If
    // reward is absent, mask0 ends as 0xfffffff9 and the reflective branch runs.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserResponse(
          user = user,
          likedTracks = likedTracks,
          likedArtists = likedArtists,
          reward = reward
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserResponse> = this.constructorRef
          ?: UserResponse::class.java.getDeclaredConstructor(User::class.java, List::class.java,
          List::class.java, Reward::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In the mask, a set bit makes the constructor use the parameter's default in place of the
      // argument passed. So for an absent key, the null passed here is ignored.
      return localConstructor.newInstance(
          user,
          likedTracks,
          likedArtists,
          reward,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null. Whether such a key survives in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.name("liked_tracks")
    nullableListOfLikedTrackAdapter.toJson(writer, value_.likedTracks)
    writer.name("liked_artists")
    nullableListOfLikedArtistAdapter.toJson(writer, value_.likedArtists)
    writer.name("reward")
    nullableRewardAdapter.toJson(writer, value_.reward)
    writer.endObject()
  }
}
