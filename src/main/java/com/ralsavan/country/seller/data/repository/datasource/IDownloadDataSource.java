/*
 * Declares downloading from a URL into a file path, with the outcome emitted as a Boolean through
 * an Observable.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;

import io.reactivex.Observable;

public interface IDownloadDataSource extends IBaseDataSource {

    Observable<Boolean> downloadFromUrl(String imgUrl, String filePath);
}
