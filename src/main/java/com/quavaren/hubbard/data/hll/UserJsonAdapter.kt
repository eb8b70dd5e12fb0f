/*
 * Converts a User to and from a JSON object with Moshi, mapping 27 JSON keys onto User's
 * constructor parameters. fromJson matches each key against a fixed name table and hands the value
 * to a per-type adapter that is resolved once from the Moshi instance. It rejects nulls and
 * absences for required fields and records in a bit mask which parameters with default values
 * appeared. When all of them appeared it calls the User constructor directly; otherwise it calls a
 * reflectively found constructor that takes the mask and fills in defaults, caching that
 * constructor in a field. toJson writes every property back under the same key names in the same
 * order.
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

/**
 * Every delegate adapter is fetched from the given Moshi while this object is built, so a lookup
 * that Moshi cannot satisfy fails here rather than later during parsing.
 */
class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * selectName returns a key's position in this list, or -1 for any other key, so this order is
     * the numbering the when branches in fromJson depend on; inserting a key means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "email",
        "nickName", "firstName", "lastName", "photo", "address", "city", "state", "zip", "phone",
        "dateOfBirth", "gender", "listenedToday", "listenedWeek", "listenedMonth", "listenedAll",
        "rankingAllTime", "rankingThisWeek", "likedArtists", "likedTracks", "createdAt",
        "eligibleForRewards", "optInFields", "notificationCategoryFields",
        "pushNotificationCategoryFields")

    /**
     * The trailing name only labels lookup errors; this one adapter serves id and the four
     * listened counters, and each call site in fromJson checks its result for null itself.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        setOf(), "id")

    /**
     * Shared by uuid, email, nickName, firstName, lastName and createdAt, whose call sites in
     * fromJson reject a null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "uuid")

    /**
     * Same String type as stringAdapter, but used for the seven optional text fields, whose nulls
     * are stored as they are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "photo")

    private val nullableGenderAdapter: JsonAdapter<User.Gender?> =
        moshi.adapter(User.Gender::class.java, setOf(), "gender")

    /**
     * Because of the UnsafeHubbardType qualifier, Moshi returns whatever adapter is registered for
     * that annotation on String rather than its plain String adapter; both ranking fields go
     * through it in both directions.
     */
    private val nullableStringAtUnsafeHubbardTypeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(UnsafeHubbardType()), "rankingAllTime")

    /**
     * Used for likedArtists and likedTracks; fromJson treats a null list as an error.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), setOf(), "likedArtists")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        setOf(), "isEligibleForRewards")

    /**
     * Shared by optInFields, notificationCategoryFields and pushNotificationCategoryFields, all of
     * which may be null.
     */
    private val nullableListOfNotificationCategoryFieldAdapter: JsonAdapter<List<User.NotificationCategoryField>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, User.NotificationCategoryField::class.java),
        setOf(), "optInFields")

    /**
     * Holds the defaults constructor after its first reflective lookup so later parses skip
     * getDeclaredConstructor; two threads that both find it empty each do the lookup and store it.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun toString(): String {
        // The capacity matches the result exactly: "GeneratedJsonAdapter(" is 21 characters,
        // "User" 4 and ")" 1, giving 26.
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("User").append(')')
        }
    }

    /**
     * Expects the reader to be positioned at the start of a JSON object and consumes the whole
     * object. A required key with a JSON null raises unexpectedNull at once, while a missing
     * required key raises missingProperty only after the object ends. If a key appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): User {
        // Null in these locals means the key was not seen, which is how the required checks at
        // construction time tell a missing key apart from one that was read.
        var id: Int? = null
        var uuid: String? = null
        var email: String? = null
        var nickname: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var photo: String? = null
        var address: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        var phone: String? = null
        var dateOfBirthString: String? = null
        var gender: User.Gender? = null
        // These zeros are placeholders: if the key is absent the matching mask bit stays set and
        // the User constructor substitutes its own default, so the zero never reaches the object.
        var listenedToday = 0
        var listenedWeek = 0
        var listenedMonth = 0
        var listenedAll = 0
        var rankingAllTime: String? = null
        var rankingThisWeek: String? = null
        var likedArtists: List<String>? = null
        var likedTracks: List<String>? = null
        var joinedDateString: String? = null
        var isEligibleForRewards: Boolean? = null
        var optInFields: List<User.NotificationCategoryField>? = null
        var notificationCategoryFields: List<User.NotificationCategoryField>? = null
        var pushNotificationCategoryFields: List<User.NotificationCategoryField>? = null
        // All 32 bits start set. Reading a parameter that has a default clears the bit at that
        // parameter's position: listenedToday is parameter 14, so bit 0x4000, up to likedTracks at
        // 21, bit 0x200000.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                3 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nickName", reader)
                    }
                }
                4 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                }
                5 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }
                // Optional fields have no mask bit: an absent key and an explicit null both leave
                // null, and that null is passed to the constructor.
                6 -> photo = nullableStringAdapter.fromJson(reader)
                7 -> address = nullableStringAdapter.fromJson(reader)
                8 -> city = nullableStringAdapter.fromJson(reader)
                9 -> state = nullableStringAdapter.fromJson(reader)
                10 -> zip = nullableStringAdapter.fromJson(reader)
                11 -> phone = nullableStringAdapter.fromJson(reader)
                12 -> dateOfBirthString = nullableStringAdapter.fromJson(reader)
                13 -> gender = nullableGenderAdapter.fromJson(reader)
                14 -> {
                    val k = intAdapter.fromJson(reader)
                    if (k == null) {
                        throw Util.unexpectedNull("listenedToday", "listenedToday", reader)
                    }
                    listenedToday = k
                    // Cleared only after the null check, so a JSON null for a counter throws
                    // rather than falling back to the default.
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    val k = intAdapter.fromJson(reader)
                    if (k == null) {
                        throw Util.unexpectedNull("listenedWeek", "listenedWeek", reader)
                    }
                    listenedWeek = k
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    val k = intAdapter.fromJson(reader)
                    if (k == null) {
                        throw Util.unexpectedNull("listenedMonth", "listenedMonth", reader)
                    }
                    listenedMonth = k
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    val k = intAdapter.fromJson(reader)
                    if (k == null) {
                        throw Util.unexpectedNull("listenedAll", "listenedAll", reader)
                    }
                    listenedAll = k
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the constructor default while an absent key keeps it.
                    rankingAllTime = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    rankingThisWeek = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    // A null list throws before the bit is cleared; an absent key leaves the bit
                    // set and the constructor supplies the default list.
                    likedArtists = listOfStringAdapter.fromJson(reader)
                    if (likedArtists == null) {
                        throw Util.unexpectedNull("likedArtists", "likedArtists", reader)
                    }
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    likedTracks = listOfStringAdapter.fromJson(reader)
                    if (likedTracks == null) {
                        throw Util.unexpectedNull("likedTracks", "likedTracks", reader)
                    }
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    // The JSON key createdAt feeds joinedDateString, so error messages name both.
                    joinedDateString = stringAdapter.fromJson(reader)
                    if (joinedDateString == null) {
                        throw Util.unexpectedNull("joinedDateString", "createdAt", reader)
                    }
                }
                23 -> {
                    isEligibleForRewards = booleanAdapter.fromJson(reader)
                    if (isEligibleForRewards == null) {
                        throw Util.unexpectedNull("isEligibleForRewards", "eligibleForRewards",
                            reader)
                    }
                }
                // Neither these three lists nor the optional strings touch mask0, so an absent key
                // gives null rather than any default User may declare.
                24 -> optInFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
                25 -> {
                    notificationCategoryFields =
                        nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
                }
                26 -> {
                    pushNotificationCategoryFields =
                        nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
                }
            }
        }
        // endObject must run before construction so the reader is past the object even when a
        // missingProperty error follows.
        reader.endObject()
        // 0xFFC03FFF is all ones except bits 14 through 21, the only bits the loop can clear. For
        // example, JSON without listenedToday leaves bit 0x4000 set, mask0 becomes 0xFFC07FFF, and
        // the reflective branch runs so that field gets its default.
        if (mask0 == 0xFFC03FFF.toInt()) {
            // Every parameter with a default value was present, so the constructor can be called directly
            return User(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                nickname = nickname ?: throw Util.missingProperty("nickname", "nickName", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName",
                    reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                photo = photo,
                address = address,
                city = city,
                state = state,
                zip = zip,
                phone = phone,
                dateOfBirthString = dateOfBirthString,
                gender = gender,
                listenedToday = listenedToday,
                listenedWeek = listenedWeek,
                listenedMonth = listenedMonth,
                listenedAll = listenedAll,
                rankingAllTime = rankingAllTime,
                rankingThisWeek = rankingThisWeek,
                likedArtists = likedArtists as List<String>,
                likedTracks = likedTracks as List<String>,
                joinedDateString = joinedDateString ?: throw
                    Util.missingProperty("joinedDateString", "createdAt", reader),
                isEligibleForRewards = isEligibleForRewards ?: throw
                    Util.missingProperty("isEligibleForRewards", "eligibleForRewards", reader),
                optInFields = optInFields,
                notificationCategoryFields = notificationCategoryFields,
                pushNotificationCategoryFields = pushNotificationCategoryFields
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<User> = this.constructorRef ?:
            User::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                User.Gender::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the parameter types given to getDeclaredConstructor one for one,
            // then mask0 and a null marker; the set bits tell the constructor which of the passed
            // placeholder values to replace with defaults. The required checks here mirror those
            // of the direct branch.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                nickname ?: throw Util.missingProperty("nickname", "nickName", reader),
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                photo, // Nullable
                address, // Nullable
                city, // Nullable
                state, // Nullable
                zip, // Nullable
                phone, // Nullable
                dateOfBirthString, // Nullable
                gender, // Nullable
                listenedToday,
                listenedWeek,
                listenedMonth,
                listenedAll,
                rankingAllTime, // Nullable
                rankingThisWeek, // Nullable
                likedArtists,
                likedTracks,
                joinedDateString ?: throw Util.missingProperty("joinedDateString", "createdAt",
                    reader),
                isEligibleForRewards ?: throw Util.missingProperty("isEligibleForRewards",
                    "eligibleForRewards", reader),
                optInFields, // Nullable
                notificationCategoryFields, // Nullable
                pushNotificationCategoryFields, // Nullable
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes one JSON object whose keys appear in the same order as the options table in fromJson,
     * so output from this method can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        // A null User cannot be written here; callers that need a JSON null must use the nullSafe
        // wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key names mirror those accepted by fromJson, so nickname goes out as nickName,
        // dateOfBirthString as dateOfBirth and joinedDateString as createdAt.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("photo")
        // Null optional values are handed to the nullable adapter, so whether the key is emitted
        // with a null or dropped is decided by that adapter and the writer's settings.
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirthString)
        writer.name("gender")
        nullableGenderAdapter.toJson(writer, value_.gender)
        writer.name("listenedToday")
        intAdapter.toJson(writer, value_.listenedToday)
        writer.name("listenedWeek")
        intAdapter.toJson(writer, value_.listenedWeek)
        writer.name("listenedMonth")
        intAdapter.toJson(writer, value_.listenedMonth)
        writer.name("listenedAll")
        intAdapter.toJson(writer, value_.listenedAll)
        writer.name("rankingAllTime")
        // The qualified adapter is used for writing too, so any transformation it applies on read
        // is paired with its write side.
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.rankingAllTime)
        writer.name("rankingThisWeek")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.rankingThisWeek)
        writer.name("likedArtists")
        listOfStringAdapter.toJson(writer, value_.likedArtists)
        writer.name("likedTracks")
        listOfStringAdapter.toJson(writer, value_.likedTracks)
        writer.name("createdAt")
        // Written under createdAt, the key fromJson reads back into joinedDateString.
        stringAdapter.toJson(writer, value_.joinedDateString)
        writer.name("eligibleForRewards")
        booleanAdapter.toJson(writer, value_.isEligibleForRewards)
        writer.name("optInFields")
        nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.optInFields)
        writer.name("notificationCategoryFields")
        nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.notificationCategoryFields)
        writer.name("pushNotificationCategoryFields")
        nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.pushNotificationCategoryFields)
        // Closes the object opened by beginObject, so the writer is ready for the next value.
        writer.endObject()
    }
}
