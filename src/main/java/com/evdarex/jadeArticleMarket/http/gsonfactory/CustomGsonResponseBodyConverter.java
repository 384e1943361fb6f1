/*
 * Retrofit converter that reads a response envelope, turns error statuses into exceptions and
 * otherwise parses the whole body into T. The body is read once as a string. It is parsed first as
 * BaseEntity to check the status, then read again through the type adapter. The exceptions it
 * throws reach the subscribers' onError, which maps them to messages.
 */
package com.evdarex.jadeArticleMarket.http.gsonfactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.evdarex.jadeArticleMarket.entity.BaseEntity;
import com.evdarex.jadeArticleMarket.http.DefaultErrorException;
import com.evdarex.jadeArticleMarket.http.LoginException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  /**
   * Used for the status check and for building the JsonReader.
   */
  private final Gson gson;
  /**
   * Adapter for the declared return type; T must be a BaseEntity subtype because the result is
   * cast to it.
   */
  private final TypeAdapter<T> adapter;

  CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    // Consumes the body, which cannot be read again, so every later step works from this string.
    String response = value.string();
    //先将返回的json转成BaseEntity，判断返回状态码，再做处理
    BaseEntity baseEntity = gson.fromJson(response, BaseEntity.class);

    // Status 0 means success; any other value closes the body and throws. E.g. status -1 with msg
    // "x" throws DefaultErrorException("x"), -2 throws LoginException, and any other nonzero
    // status also throws DefaultErrorException with msg.
    if (baseEntity.status != 0) {
      value.close();
      if (baseEntity.status == -1) {
        // 将错误信息解析成自定义的 DefaultErrorException 异常处理类
        throw new DefaultErrorException(baseEntity.msg);
      } else if (baseEntity.status == -2){
        throw new LoginException("登录失效");
      }else {
        throw new DefaultErrorException(baseEntity.msg);
      }
    }

    MediaType mediaType = value.contentType();
    // Decodes with the response's declared charset, using UTF-8 when there is no content type or
    // charset.
    Charset charset = mediaType != null ? mediaType.charset(Util.UTF_8) : Util.UTF_8;
    ByteArrayInputStream inputStream = new ByteArrayInputStream(response.getBytes());
    Reader reader = new InputStreamReader(inputStream, charset);
    JsonReader jsonReader = gson.newJsonReader(reader);
    try {
      T entity = adapter.read(jsonReader);
      // RxJava can't emit null: an envelope without data gets its type's empty value ({}).
      if (((BaseEntity) entity).data == null) {
        ((BaseEntity) entity).data = ((BaseEntity) adapter.fromJson("{\"data\":{}}")).data;
      }
      return entity;
    } finally {
      // Closes the body whether parsing succeeds or throws.
      value.close();
    }
  }



}
