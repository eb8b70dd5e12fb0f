/*
 * Converts Reward objects to and from JSON with Moshi. fromJson reads each key into a local
 * variable, passing its value to a per-type adapter obtained from the Moshi instance at
 * construction. It also keeps a bit mask recording which defaulted constructor parameters appeared
 * in the JSON. If all six were present it calls Reward's constructor directly; otherwise it calls
 * Kotlin's default-argument constructor through reflection and caches that constructor after the
 * first lookup. toJson writes every property under its JSON key in a fixed order. The options
 * table, the when branches, the reflective parameter list and the mask bit positions must stay in
 * step.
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
 * Holds one Moshi instance's adapters for the life of the adapter, so each delegate lookup happens
 * once per RewardJsonAdapter rather than per call.
 */
class RewardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Reward>() {
    /**
     * The position of each name here is the index selectName returns, which the when in fromJson
     * matches on. Inserting or reordering a name shifts every later branch. Some JSON keys differ
     * from the Kotlin property they fill, such as "expiration", "appIsFeatured", "qrcodeLocation",
     * "promocodeFields" and "exclusive".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type",
        "drawer", "photo", "hours", "content", "description", "expiration", "entered", "achieved",
        "entries", "available", "rulesUrl", "hoursMessage", "totalWinners", "totalEntries",
        "featured", "appIsFeatured", "appIsFeaturedTitle", "appMessageNotLoggedIn",
        "appMessageLoggedIn", "isDailyFrequency", "geolocation", "qrcodeLocation", "extraFields",
        "listenAndWinFields", "promocodeFields", "smackTheTrackFields", "exclusive")

    /**
     * Shared by every Int property (id, hours, entries, available, totalWinners, totalEntries);
     * the "id" label is only the name Moshi passes to the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Used for properties that must not be null; each fromJson result is checked and a JSON null
     * raises Util.unexpectedNull naming both the property and its JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val rewardTypeAdapter: JsonAdapter<Reward.RewardType> =
        moshi.adapter(Reward.RewardType::class.java, emptySet(), "type")

    /**
     * Resolves the same String adapter as stringAdapter; only the Kotlin type differs, so results
     * are stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "drawer")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "entered")

    /**
     * The lookup includes the UnsafeHubbardType qualifier, so Moshi chooses whichever adapter
     * factory is registered for that annotation on this list type rather than the plain list
     * adapter.
     */
    private val nullableListOfGeolocationAtUnsafeHubbardTypeAdapter:
            JsonAdapter<List<Reward.Geolocation>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Reward.Geolocation::class.java), setOf(UnsafeHubbardType()), "geolocation")

    private val nullableListOfQrCodeLocationAtUnsafeHubbardTypeAdapter:
            JsonAdapter<List<Reward.QrCodeLocation>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Reward.QrCodeLocation::class.java), setOf(UnsafeHubbardType()), "qrCodeLocation")

    private val nullableListOfExtraFieldAdapter:
            JsonAdapter<List<Reward.ExtraField>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Reward.ExtraField::class.java), emptySet(), "extraFields")

    private val nullableListenAndWinFieldsAdapter: JsonAdapter<Reward.ListenAndWinFields?> =
        moshi.adapter(Reward.ListenAndWinFields::class.java, emptySet(),
            "listenAndWinFields")

    private val nullablePromoCodeFieldsAdapter: JsonAdapter<Reward.PromoCodeFields?> =
        moshi.adapter(Reward.PromoCodeFields::class.java, emptySet(), "promoCodeFields")

    private val nullableSmackTheTrackFieldsAdapter: JsonAdapter<Reward.SmackTheTrackFields?> =
        moshi.adapter(Reward.SmackTheTrackFields::class.java, emptySet(),
            "smackTheTrackFields")

    /**
     * Boolean::class.javaObjectType requests the boxed type, so a JSON null can come back as a
     * null Boolean; this also matches the boxed last data parameter in the reflective constructor
     * signature.
     */
    private val nullableBooleanAtUnsafeHubbardTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(UnsafeHubbardType()),
            "exclusiveRaw")

    /**
     * Caches the reflective constructor after the first fallback. Concurrent callers may each look
     * it up and write it; every write stores a constructor with the same signature.
     */
    @Volatile
    private var constructorRef: Constructor<Reward>? = null

    /**
     * Returns a fixed label naming Reward; the 28 is only the StringBuilder's initial capacity.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Reward").append(')')
    }

    /**
     * Values are read in whatever order the keys arrive; a repeated key overwrites the earlier
     * value. Required properties are checked only after the object ends, so a missing key throws
     * Util.missingProperty, while an explicit null throws Util.unexpectedNull at once.
     */
    override fun fromJson(reader: JsonReader): Reward {
        var id: Int? = null
        var title: String? = null
        var type: Reward.RewardType? = null
        var drawer: String? = null
        var photo: String? = null
        var hours: Int? = null
        var content: String? = null
        var description: String? = null
        var expirationString: String? = null
        // entered, achieved, entries and available start non-null because the reflective
        // constructor takes primitive boolean and int at these positions, and newInstance cannot
        // unbox a null into a primitive. The direct path's !! also relies on this.
        var entered: Boolean? = false
        var achieved: Boolean? = false
        var entries: Int? = 0
        var available: Int? = 0
        var rulesUrl: String? = null
        var hoursMessage: String? = null
        var totalWinners: Int? = null
        var totalEntries: Int? = null
        var featured: Boolean? = null
        var isFeatured: Boolean? = null
        var appIsFeaturedTitle: String? = null
        var appMessageNotLoggedIn: String? = null
        var appMessageLoggedIn: String? = null
        var isDailyFrequency: Boolean? = null
        var geolocation: List<Reward.Geolocation>? = null
        var qrCodeLocation: List<Reward.QrCodeLocation>? = null
        var extraFields: List<Reward.ExtraField>? = null
        var listenAndWinFields: Reward.ListenAndWinFields? = null
        var promoCodeFields: Reward.PromoCodeFields? = null
        var smackTheTrackFields: Reward.SmackTheTrackFields? = null
        var exclusiveRaw: Boolean? = null
        // Starts with all 32 bits set. Bit k stands for constructor parameter position k, and a
        // bit is cleared when its defaulted parameter is read: drawer 3 (8), entered 9 (0x200),
        // achieved 10 (0x400), entries 11 (0x800), available 12 (0x1000), exclusiveRaw 29
        // (0x2000_0000).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and its
                    // value are both skipped to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                2 -> {
                    type = rewardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                3 -> {
                    drawer = nullableStringAdapter.fromJson(reader)
                    // Drawer is nullable, so a JSON null is still recorded as present and clears
                    // bit 3. The constructor then receives null rather than its default.
                    mask = mask and (8.inv())
                }
                4 -> {
                    photo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo",
                        "photo", reader)
                }
                5 -> {
                    hours = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hours",
                        "hours", reader)
                }
                6 -> {
                    content = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    expirationString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expirationString", "expiration", reader)
                }
                9 -> {
                    entered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entered",
                        "entered", reader)
                    // Cleared only after a non-null value was read; a null throws before reaching
                    // this line, so the mask never marks a primitive as present with no value.
                    mask = mask and (0x200.inv())
                }
                10 -> {
                    achieved = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("achieved", "achieved", reader)
                    mask = mask and (0x400.inv())
                }
                11 -> {
                    entries = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries",
                        "entries", reader)
                    mask = mask and (0x800.inv())
                }
                12 -> {
                    available = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
                        "available", reader)
                    mask = mask and (0x1000.inv())
                }
                13 -> {
                    rulesUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rulesUrl", "rulesUrl", reader)
                }
                14 -> {
                    hoursMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hoursMessage", "hoursMessage", reader)
                }
                15 -> {
                    totalWinners = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalWinners", "totalWinners", reader)
                }
                16 -> {
                    totalEntries = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalEntries", "totalEntries", reader)
                }
                17 -> {
                    featured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "featured", "featured", reader)
                }
                18 -> {
                    isFeatured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFeatured", "appIsFeatured", reader)
                }
                19 -> {
                    appIsFeaturedTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appIsFeaturedTitle", "appIsFeaturedTitle", reader)
                }
                20 -> {
                    appMessageNotLoggedIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appMessageNotLoggedIn", "appMessageNotLoggedIn", reader)
                }
                21 -> {
                    appMessageLoggedIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appMessageLoggedIn", "appMessageLoggedIn", reader)
                }
                22 -> {
                    isDailyFrequency = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDailyFrequency", "isDailyFrequency", reader)
                }
                23 -> {
                    geolocation = nullableListOfGeolocationAtUnsafeHubbardTypeAdapter.fromJson(reader)
                }
                24 -> {
                    qrCodeLocation = nullableListOfQrCodeLocationAtUnsafeHubbardTypeAdapter
                        .fromJson(reader)
                }
                25 -> {
                    extraFields = nullableListOfExtraFieldAdapter.fromJson(reader)
                }
                26  -> {
                    listenAndWinFields = nullableListenAndWinFieldsAdapter.fromJson(reader)
                }
                27  -> {
                    promoCodeFields = nullablePromoCodeFieldsAdapter.fromJson(reader)
                }
                28  -> {
                    smackTheTrackFields = nullableSmackTheTrackFieldsAdapter.fromJson(reader)
                }
                29 -> {
                    exclusiveRaw = nullableBooleanAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    // 0xdfff_ffff has only bit 29 clear, so this leaves bit 29 unset, marking
                    // exclusiveRaw as supplied even when the JSON value was null.
                    mask = mask and (0xdfff_ffff.toInt())
                }
            }
        }
        reader.endObject()
        // 0xdfff_e1f7 is all bits set except 3, 9, 10, 11, 12 and 29, which is -1 minus 8, 0x1e00
        // and 0x2000_0000. The direct call is taken only when every one of the six defaulted
        // parameters was read. For example, JSON lacking "achieved" leaves 0x400 set, so the mask
        // becomes 0xdfff_e5f7 and control falls through to reflection.
        if (mask == 0xdfff_e1f7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Reward(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                photo = photo ?: throw Util.missingProperty("photo", "photo", reader),
                hours = hours ?: throw Util.missingProperty("hours", "hours", reader),
                expirationString = expirationString ?: throw Util.missingProperty("expirationString",
                    "expiration", reader),
                rulesUrl = rulesUrl ?: throw Util.missingProperty("rulesUrl", "rulesUrl", reader),
                hoursMessage = hoursMessage ?: throw Util.missingProperty("hoursMessage", "hoursMessage", reader),
                totalWinners = totalWinners ?: throw Util.missingProperty("totalWinners", "totalWinners", reader),
                totalEntries = totalEntries ?: throw Util.missingProperty("totalEntries", "totalEntries", reader),
                featured = featured ?: throw Util.missingProperty("featured", "featured", reader),
                isFeatured = isFeatured ?: throw Util.missingProperty("isFeatured", "appIsFeatured", reader),
                appIsFeaturedTitle = appIsFeaturedTitle ?: throw Util.missingProperty("appIsFeaturedTitle", "appIsFeaturedTitle", reader),
                appMessageNotLoggedIn = appMessageNotLoggedIn ?: throw Util.missingProperty("appMessageNotLoggedIn", "appMessageNotLoggedIn", reader),
                appMessageLoggedIn = appMessageLoggedIn ?: throw Util.missingProperty("appMessageLoggedIn", "appMessageLoggedIn", reader),
                isDailyFrequency = isDailyFrequency ?: throw Util.missingProperty("isDailyFrequency", "isDailyFrequency", reader),
                drawer = drawer,
                contentString = content,
                descriptionString = description,
                entered = entered!!,
                achieved = achieved!!,
                entries = entries!!,
                available = available!!,
                geolocation = geolocation,
                qrCodeLocation = qrCodeLocation,
                extraFields = extraFields,
                listenAndWinFields = listenAndWinFields,
                promoCodeFields = promoCodeFields,
                smackTheTrackFields = smackTheTrackFields,
                exclusiveRaw = exclusiveRaw
            )
        }

        // Reflection fallback
        var localConstructor = constructorRef
        // Reads the volatile field once into a local so the check and the later newInstance use
        // the same reference.
        if (localConstructor == null) {
            // The parameter types must list Reward's primary constructor parameters in declaration
            // order. After them come one Int mask, which covers up to 32 parameters and so
            // suffices for these 30, and the default-constructor marker, matching Kotlin's
            // synthetic default-argument constructor. Boolean::class.java and Int::class.java
            // resolve to primitives here.
            localConstructor = Reward::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                Reward.RewardType::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Int::class.java,
                Int::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Int::class.java,
                Boolean::class.java,
                Boolean::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Reward.ListenAndWinFields::class.java,
                Reward.PromoCodeFields::class.java,
                Reward.SmackTheTrackFields::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            // Stored after a successful lookup only; if getDeclaredConstructor throws, nothing is
            // cached and the next call retries.
            this.constructorRef = localConstructor
        }
        // Arguments follow the constructor's declaration order, not the named order of the direct
        // call. For each position whose bit is still set in mask, the Kotlin default-argument
        // constructor uses the parameter's declared default and ignores the value passed. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            drawer,
            photo ?: throw Util.missingProperty("photo", "photo", reader),
            hours ?: throw Util.missingProperty("hours", "hours", reader),
            content,
            description,
            expirationString ?: throw Util.missingProperty("expirationString", "expiration", reader),
            entered,
            achieved,
            entries,
            available,
            rulesUrl ?: throw Util.missingProperty("rulesUrl", "rulesUrl", reader),
            hoursMessage ?: throw Util.missingProperty("hoursMessage", "hoursMessage", reader),
            totalWinners ?: throw Util.missingProperty("totalWinners", "totalWinners", reader),
            totalEntries ?: throw Util.missingProperty("totalEntries", "totalEntries", reader),
            featured ?: throw Util.missingProperty("featured", "featured", reader),
            isFeatured ?: throw Util.missingProperty("isFeatured", "appIsFeatured", reader),
            appIsFeaturedTitle ?: throw Util.missingProperty("appIsFeaturedTitle", "appIsFeaturedTitle", reader),
            appMessageNotLoggedIn ?: throw Util.missingProperty("appMessageNotLoggedIn", "appMessageNotLoggedIn", reader),
            appMessageLoggedIn ?: throw Util.missingProperty("appMessageLoggedIn", "appMessageLoggedIn", reader),
            isDailyFrequency ?: throw Util.missingProperty("isDailyFrequency", "isDailyFrequency", reader),
            geolocation,
            qrCodeLocation,
            extraFields,
            listenAndWinFields,
            promoCodeFields,
            smackTheTrackFields,
            exclusiveRaw,
            mask,
            null
        )
    }

    /**
     * The value_ parameter is non-null only by contract; a null reaching this method throws, and
     * wrapping with nullSafe() writes JSON null before this method is called.
     */
    override fun toJson(writer: JsonWriter, value_: Reward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including nulls; whether a null name and value pair appears
        // in the output depends on the writer's serializeNulls setting. The keys reuse the JSON
        // names read by fromJson, so output can be read back by this adapter.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        rewardTypeAdapter.toJson(writer, value_.type)
        writer.name("drawer")
        nullableStringAdapter.toJson(writer, value_.drawer)
        writer.name("photo")
        stringAdapter.toJson(writer, value_.photo)
        writer.name("hours")
        intAdapter.toJson(writer, value_.hours)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.contentString)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.descriptionString)
        writer.name("expiration")
        stringAdapter.toJson(writer, value_.expirationString)
        writer.name("entered")
        booleanAdapter.toJson(writer, value_.entered)
        writer.name("achieved")
        booleanAdapter.toJson(writer, value_.achieved)
        writer.name("entries")
        intAdapter.toJson(writer, value_.entries)
        writer.name("available")
        intAdapter.toJson(writer, value_.available)
        writer.name("rulesUrl")
        stringAdapter.toJson(writer, value_.rulesUrl)
        writer.name("hoursMessage")
        stringAdapter.toJson(writer, value_.hoursMessage)
        writer.name("totalWinners")
        intAdapter.toJson(writer, value_.totalWinners)
        writer.name("totalEntries")
        intAdapter.toJson(writer, value_.totalEntries)
        writer.name("featured")
        booleanAdapter.toJson(writer, value_.featured)
        writer.name("appIsFeatured")
        booleanAdapter.toJson(writer, value_.isFeatured)
        writer.name("appIsFeaturedTitle")
        stringAdapter.toJson(writer, value_.appIsFeaturedTitle)
        writer.name("appMessageNotLoggedIn")
        stringAdapter.toJson(writer, value_.appMessageNotLoggedIn)
        writer.name("appMessageLoggedIn")
        stringAdapter.toJson(writer, value_.appMessageLoggedIn)
        writer.name("isDailyFrequency")
        booleanAdapter.toJson(writer, value_.isDailyFrequency)
        writer.name("geolocation")
        nullableListOfGeolocationAtUnsafeHubbardTypeAdapter.toJson(writer, value_.geolocation)
        // Written under the lowercase JSON key "qrcodeLocation" to match the options table, not
        // the Kotlin property name; "promocodeFields" and "exclusive" below follow the same rule.
        writer.name("qrcodeLocation")
        nullableListOfQrCodeLocationAtUnsafeHubbardTypeAdapter.toJson(writer, value_.qrCodeLocation)
        writer.name("extraFields")
        nullableListOfExtraFieldAdapter.toJson(writer, value_.extraFields)
        writer.name("listenAndWinFields")
        nullableListenAndWinFieldsAdapter.toJson(writer, value_.listenAndWinFields)
        writer.name("promocodeFields")
        nullablePromoCodeFieldsAdapter.toJson(writer, value_.promoCodeFields)
        writer.name("smackTheTrackFields")
        nullableSmackTheTrackFieldsAdapter.toJson(writer, value_.smackTheTrackFields)
        writer.name("exclusive")
        nullableBooleanAtUnsafeHubbardTypeAdapter.toJson(writer, value_.exclusiveRaw)
        writer.endObject()
    }
}
