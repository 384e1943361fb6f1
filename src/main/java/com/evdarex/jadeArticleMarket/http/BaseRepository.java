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

    protected <T> Observable<T> transform(Observable<BaseEntity<T>> observable) {
        // Never null: the converter gives an envelope without data its type's empty value.
        return observable.map(entity -> entity.data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
