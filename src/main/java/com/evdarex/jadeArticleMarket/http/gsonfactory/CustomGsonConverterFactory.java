/*
 * Retrofit consults this factory only for response bodies. It pairs the shared Gson with an
 * adapter for the call's declared type and hands both to CustomGsonResponseBodyConverter.
 * requestBodyConverter is not overridden, so request bodies are left to other factories.
 */
package com.evdarex.jadeArticleMarket.http.gsonfactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Gson converter factory whose response converter checks the envelope's status. */
public final class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new CustomGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
