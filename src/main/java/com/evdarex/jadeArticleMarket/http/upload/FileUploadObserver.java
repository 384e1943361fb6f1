/*
 * Upload observer that routes stream callbacks into success, failure and percentage-progress hooks
 * for subclasses.
 */
package com.evdarex.jadeArticleMarket.http.upload;

import io.reactivex.observers.DefaultObserver;

/**
 * 基类DefaultObserver，监听上传成功失败
 *
 * @param <T>
 */
public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);
    }

    public abstract void onUpLoadSuccess(T responseBody);

    public abstract void onUpLoadFail(Throwable t);

    public  void onProgressChange(long progress, long total){
        // Converts bytes sent into a whole percentage, multiplying before dividing; total must be
        // nonzero. E.g. 512 of 2048 gives 25.
        onProgress( (int) (progress * 100 / total));
    }
    public abstract  void onProgress(int percent);


    @Override
    public void onComplete() {

    }

}
