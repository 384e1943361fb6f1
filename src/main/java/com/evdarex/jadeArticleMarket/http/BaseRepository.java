/*
 * A single helper for repository subclasses, which turns a stream of envelopes into a stream of
 * their payloads, scheduled off the main thread.
 */
package com.evdarex.jadeArticleMarket.http;

import com.evdarex.jadeArticleMarket.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the repositories: runs a request on the io threads, answers on the main thread and
 * hands on the envelope's data. Error statuses are already thrown by the converter.
 */
public class BaseRepository {

    @SuppressWarnings("unchecked")
    protected <T> Observable<T> transform(Observable<BaseEntity<T>> observable) {
        // RxJava can't emit null, and many calls succeed without data.
        return observable.map(entity -> entity.data != null ? entity.data : (T) new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
