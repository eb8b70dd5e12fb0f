/*
 * Unwraps Retrofit response bodies that arrive inside an HllEnvelope, returning the inner data on
 * success and throwing HllException otherwise.
 */
package com.quavaren.hubbard.data.hll;

import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter for decoding Retrofit HLL responses.
 *
 * Envelopes contain success/error state. Extract the data on success, throw an HllException on
 * failure.
 */
public class HllEnvelopeConverterFactory extends Converter.Factory {

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit) {

        // Skip envelope unwrapping if annotated with @SkipHllEnvelope
        if (Arrays.stream(annotations).anyMatch(annotation -> annotation instanceof SkipHllEnvelope)) {
            // Returning null declines this type, so Retrofit moves on to its later converter
            // factories, which decode the body without unwrapping.
            return null;
        }

        // This asks the factories after this one for a converter of the wrapped type; for example,
        // a declared type User requests HllEnvelope<User>. Passing this as the skip argument keeps
        // the lookup from returning this factory again.
        final Converter<ResponseBody, HllEnvelope<?>> converter = retrofit.nextResponseBodyConverter(
                this,
                Types.newParameterizedType(HllEnvelope.class, type),
                annotations);

        return (ResponseBody body) -> {
            final HllEnvelope<?> envelope = converter.convert(body);
            if (envelope != null) {
                if (envelope.isSuccess()) {
                    return envelope.getData();
                } else {
                    throw new HllException(envelope.getMessage());
                }
            } else {
                // An absent envelope yields null rather than an exception.
                return null;
            }
        };
    }
}
