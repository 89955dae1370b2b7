/*
 * Downloads a URL into a local file and reports the outcome as a Boolean. downloadFromUrl wraps
 * the Call built by DownloadService in an Observable and executes it synchronously inside
 * doOnNext, copying the response body to the file at path in 1024-byte chunks. Any failure in that
 * step is rethrown and turned into false by onErrorReturn, while a completed copy maps to true.
 * The Call object is created immediately, but the network request runs only on subscription, on
 * the subscribing thread, since no scheduler is set here.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.DownloadService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadRmDsImpl extends BaseRemoteDataSource<DownloadService> implements IDownloadDataSource {

    /**
     * Used only as the tag for the per-chunk debug log.
     */
    private static final String TAG = DownloadRmDsImpl.class.getName();

    @Inject
    public DownloadRmDsImpl() {
    }

    @Override
    public Observable<Boolean> downloadFromUrl(String url, String path) {
        // The single Call is captured once; a Retrofit Call can be executed only once, so
        // subscribing to this Observable a second time fails, and that failure becomes false.
        return Observable.just(service.downloadFromUrl(url))
                .doOnNext(new Consumer<Call<ResponseBody>>() {

                    @Override
                    public void accept(Call<ResponseBody> responseBodyCall) {
                        InputStream inputStream = null;
                        FileOutputStream fos = null;

                        try {
                            // execute blocks until the response arrives. For a non-successful HTTP
                            // response Retrofit gives a null body(), so the next line throws, and
                            // the failure is reported as false.
                            Response<ResponseBody> response = responseBodyCall.execute();
                            inputStream = response.body().byteStream();

                            // Opening the stream creates the file or overwrites an existing one.
                            // Bytes already written stay in the file if a later step fails.
                            fos = new FileOutputStream(path);

                            byte[] buf = new byte[1024];
                            int len = 0;
                            // read blocks until at least one byte arrives or returns -1 at end of
                            // stream, so the loop ends only when the body is exhausted.
                            while ((len = inputStream.read(buf)) > 0) {
                                // Logs once per read: a 1 MB body produces at least 1024 log
                                // lines, more if reads return short chunks.
                                LoggerUtils.d(TAG, "download read : " + len);
                                fos.write(buf, 0, len);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // This accept override declares no checked exceptions, so the cause is
                            // wrapped in a RuntimeException; RxJava then routes it to onError.
                            throw new RuntimeException(e);
                        } finally {
                            // The file stream is closed before the input stream. Each close has
                            // its own catch, so a failure closing one still lets the other close,
                            // and close errors never change the result.
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                })
                .map(new Function<Call<ResponseBody>, Boolean>() {
                    @Override
                    public Boolean apply(Call<ResponseBody> responseBodyCall) {
                        // Reaching map means doOnNext finished without throwing, so the copy
                        // completed; the Call itself is ignored.
                        return true;
                    }
                })
                .onErrorReturn(new Function<Throwable, Boolean>() {
                    @Override
                    public Boolean apply(Throwable throwable) {
                        // Every Throwable, whether from the network, a null body, or the file,
                        // becomes false; the cause is visible only through the earlier
                        // printStackTrace.
                        return false;
                    }
                });
    }

    /**
     * Builds the DownloadService API interface through RetrofitCore's createMallService.
     */
    @Override
    public DownloadService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createMallService(DownloadService.class);
    }
}
