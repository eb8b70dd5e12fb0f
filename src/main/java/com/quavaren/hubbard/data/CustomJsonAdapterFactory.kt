/*
 * Supplies Moshi with custom adapters chosen by field type and qualifier annotation.
 * HubbardTimeType and HubbardSometimesBooleanString route primitive ints and Strings to their
 * dedicated adapters. UnsafeHubbardType wraps Moshi's plain adapter for a fixed list of types in
 * NullOnBadHubbardTypeAdapter. Three Reward types get hand-written adapters whatever their
 * annotations, and everything else returns null so Moshi consults its other factories.
 */
package com.quavaren.hubbard.data

import com.quavaren.hubbard.data.api.FieldChoice
import com.quavaren.hubbard.data.api.PollResultFieldData
import com.quavaren.hubbard.data.api.PollResultLabel
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.RewardDailyTimesMoshiJsonAdapter
import com.quavaren.hubbard.data.hll.RewardListenAndWinFieldsJsonAdapter
import com.quavaren.hubbard.data.hll.RewardPromoCodeTimesJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Moshi calls create for each type and annotation set it needs, and a null result means this
 * factory declines that request.
 */
class CustomJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.any { it is HubbardTimeType }) {
            // Only primitive Int matches here, so an Int? field carrying the annotation is not
            // handled by this branch.
            if (type == Int::class.java) {
                return HubbardTimeTypeAdapter(moshi)
            }
        }
        if (annotations.any { it is HubbardSometimesBooleanString }) {
            if (type == String::class.java) {
                return HubbardBooleanStringAdapter(moshi)
            }
        }
        if (annotations.any { it is UnsafeHubbardType }) {
            if (type == String::class.java) {
                // The delegate is requested without annotations, so this factory is not re-entered
                // with the qualifier and does not loop.
                val adapter: JsonAdapter<String> = moshi.adapter(String::class.java)
                return NullOnBadHubbardTypeAdapter(adapter)
            }
            if (type == Int::class.java) {
                val adapter: JsonAdapter<Int> = moshi.adapter(Int::class.java)
                return NullOnBadHubbardTypeAdapter(adapter)
            }
            // Boolean::class.java is primitive boolean, while the next check matches the boxed
            // java.lang.Boolean used by nullable fields.
            if (type == Boolean::class.java) {
                val adapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java)
                return NullOnBadHubbardTypeAdapter(adapter)
            }
            if (type == Boolean::class.javaObjectType) {
                val adapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType)
                return NullOnBadHubbardTypeAdapter(adapter)
            }
            // Parameterized types match by raw type and arguments, so the field must be declared
            // with exactly these element types.
            if (type == listOfGeolocationType) {
                val adapter: JsonAdapter<List<Reward.Geolocation?>> = moshi.adapter(listOfGeolocationType)
                return NullOnBadHubbardTypeAdapter(adapter)
            }
            if (type == listOfQrCodeLocationType) {
                val adapter: JsonAdapter<List<Reward.QrCodeLocation?>> = moshi.adapter(listOfQrCodeLocationType)
                return NullOnBadHubbardTypeAdapter(adapter)
            }
            if (type == mapOfStringToListOfStringType) {
                val adapter: JsonAdapter<Map<String, List<String>>> = moshi.adapter(mapOfStringToListOfStringType)
                return NullOnBadHubbardTypeAdapter(adapter)
            }
            if (type == listOfOptInBoxType) {
                val adapter: JsonAdapter<List<AppConfig.OptInBox>> = moshi.adapter(listOfOptInBoxType)
                return NullOnBadHubbardTypeAdapter(adapter)
            }
            if (type == listOfFieldChoice) {
                val adapter: JsonAdapter<List<FieldChoice>> = moshi.adapter(listOfFieldChoice)
                return NullOnBadHubbardTypeAdapter(adapter)
            }
            if (type == PollResultFieldData::class.java) {
                val adapter: JsonAdapter<PollResultFieldData> = moshi.adapter(PollResultFieldData::class.java)
                return NullOnBadHubbardTypeAdapter(adapter)
            }
            if (type == PollResultLabel::class.java) {
                val adapter: JsonAdapter<PollResultLabel> = moshi.adapter(PollResultLabel::class.java)
                return NullOnBadHubbardTypeAdapter(adapter)
            }
            if (type == mapOfStringToInt) {
                val adapter: JsonAdapter<Map<String, Int>> = moshi.adapter(mapOfStringToInt)
                return NullOnBadHubbardTypeAdapter(adapter)
            }
            if (type == Artist.ArtistYouTubeChannel::class.java) {
                val adapter: JsonAdapter<Artist.ArtistYouTubeChannel> = moshi.adapter(Artist.ArtistYouTubeChannel::class.java)
                return NullOnBadHubbardTypeAdapter(adapter)
            }
            // An UnsafeHubbardType field of an unlisted type returns here without reaching the
            // Reward checks below.
            return null
        }

        // Reward JsonAdapters

        if (type == Reward.PromoCodeTimes::class.java) {
            // Reached only when UnsafeHubbardType is absent, and other annotations are ignored.
            return RewardPromoCodeTimesJsonAdapter(moshi)
        }

        if (type == Reward.DailyTimes::class.java) {
            return RewardDailyTimesMoshiJsonAdapter(moshi)
        }

        if (type == Reward.ListenAndWinFields::class.java) {
            return RewardListenAndWinFieldsJsonAdapter(moshi)
        }
        return  null
    }

    companion object {
        /**
         * Built once and shared, so each create call compares against ready-made Type instances.
         */
        private val listOfGeolocationType = Types.newParameterizedType(List::class.java, Reward.Geolocation::class.java)
        private val listOfQrCodeLocationType = Types.newParameterizedType(List::class.java, Reward.QrCodeLocation::class.java)
        private val mapOfStringToListOfStringType = Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, String::class.java))
        private val listOfOptInBoxType = Types.newParameterizedType(List::class.java, AppConfig.OptInBox::class.java)
        private val listOfFieldChoice = Types.newParameterizedType(List::class.java, FieldChoice::class.java)
        /**
         * Map values are boxed, so the value type is java.lang.Integer rather than primitive int.
         */
        private val mapOfStringToInt = Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType)
    }
}
