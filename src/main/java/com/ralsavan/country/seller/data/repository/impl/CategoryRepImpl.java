/*
 * Category repository that combines a remote data source with a local dao. The server methods
 * validate each response, and getCategoryListServerObservable also writes the returned categories
 * to the dao before mapping the response to a model. The Db methods read only the dao. Their
 * Observable variants wrap the query in Observable.create so it runs on each subscription, while
 * the plain variants run it immediately on the caller's thread. The data source and dao arrive
 * through the constructor and the three mappers through field injection afterwards, so the mapper
 * fields are still null inside the constructor.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.ICategoryDao;
import com.ralsavan.country.seller.data.entity.CategoryEntity;
import com.ralsavan.country.seller.data.entity.CategoryListResultEntity;
import com.ralsavan.country.seller.data.entity.SearchCategoryResultEntity;
import com.ralsavan.country.seller.data.mapper.CategoryListResultMapper;
import com.ralsavan.country.seller.data.mapper.CategoryMapper;
import com.ralsavan.country.seller.data.mapper.SearchCategoryResultMapper;
import com.ralsavan.country.seller.data.model.CategoryListResultModel;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.SearchCategoryResultModel;
import com.ralsavan.country.seller.data.repository.ICategoryReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICategoryDataSource;
import com.ralsavan.country.seller.framework.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class CategoryRepImpl implements ICategoryReposity {

    /**
     * Set by the constructor, unlike the mappers below, and not reassigned anywhere in this class.
     */
    private ICategoryDataSource categoryDataSource;
    private ICategoryDao categoryDao;

    /**
     * Converts server list responses in getCategoryListServerObservable; searchResultMapper
     * handles search responses, and mapper handles dao entities.
     */
    @Inject
    CategoryListResultMapper resultMapper;

    @Inject
    SearchCategoryResultMapper searchResultMapper;

    @Inject
    CategoryMapper mapper;

    @Inject
    public CategoryRepImpl(ICategoryDataSource categoryDataSource, ICategoryDao categoryDao) {
        this.categoryDataSource = categoryDataSource;
        this.categoryDao = categoryDao;
    }

    @Override
    public Observable<CategoryListResultModel> getCategoryListServerObservable(Long parentId) {
        // Three steps run in order for each response: validation, caching, mapping. Because
        // validation comes first, a failed response raises an error before anything is written to
        // the dao or mapped.
        return categoryDataSource.getCategoryListBackGround(parentId)
                .doOnNext(new Consumer<CategoryListResultEntity>() {
                    @Override
                    public void accept(CategoryListResultEntity categoryListResultEntity) throws Exception {
                        if (categoryListResultEntity == null) {
                            throw new ServerException("Server error : null");
                        }
                        // Only a result code of exactly 1 passes. For example, code 0 with message
                        // timeout produces the error text "Server error, result code : 0, message
                        // : timeout", and the stream ends with that ServerException.
                        if (categoryListResultEntity.getCode() != 1) {
                            throw new ServerException("Server error, result code : " + categoryListResultEntity.getCode()
                                    + ", message : " + categoryListResultEntity.getMessage());
                        }
                    }
                })
                .doOnNext(new Consumer<CategoryListResultEntity>() {
                    @Override
                    public void accept(CategoryListResultEntity categoryListResultEntity) throws Exception {
                        List<CategoryEntity> categoryList = categoryListResultEntity.getCategoryList();
                        // A successful response with no list is still mapped and emitted; only the
                        // dao write is skipped.
                        if (categoryList != null) {
                            categoryDao.insertOrUpdateCategoryList(categoryList);
                        }
                    }
                })
                .map(new Function<CategoryListResultEntity, CategoryListResultModel>() {
                    @Override
                    public CategoryListResultModel apply(CategoryListResultEntity categoryListResultEntity) throws Exception {
                        // Runs after the dao write, so the categories are already stored by the
                        // time a subscriber sees the model.
                        return resultMapper.map0(categoryListResultEntity);
                    }
                });
    }

    @Override
    public Observable<SearchCategoryResultModel> searchCategory(String keyword) {
        // Uses the same validation as the list call, but search results are not written to the
        // dao.
        return categoryDataSource.searchCategory(keyword)
                .doOnNext(new Consumer<SearchCategoryResultEntity>() {
                    @Override
                    public void accept(SearchCategoryResultEntity searchCategoryResultEntity) throws Exception {
                        if (searchCategoryResultEntity == null) {
                            throw new ServerException("Server error : null");
                        }
                        if (searchCategoryResultEntity.getCode() != 1) {
                            throw new ServerException("Server error, result code : " + searchCategoryResultEntity.getCode()
                                    + ", message : " + searchCategoryResultEntity.getMessage());
                        }
                    }
                })
                .map(new Function<SearchCategoryResultEntity, SearchCategoryResultModel>() {
                    @Override
                    public SearchCategoryResultModel apply(SearchCategoryResultEntity searchCategoryResultEntity) throws Exception {
                        return searchResultMapper.map0(searchCategoryResultEntity);
                    }
                });
    }

    @Override
    public Observable<List<CategoryModel>> getAllCategoryListDbObservable() {

        // The query and the mapping run inside subscribe, so each subscription reads the dao again
        // on the subscribing thread rather than once when this method is called.
        return Observable.create(new ObservableOnSubscribe<List<CategoryModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CategoryModel>> emitter) throws Exception {
                try {
                    List<CategoryEntity> list = categoryDao.getAllCategoryList();
                    List<CategoryModel> listNew = mapper.mapList0(list);
                    //在线程没被释放的情况下        已订阅 && 没结束（正常、异常无所谓）
                    if (!emitter.isDisposed()) {
                        emitter.onNext(listNew);
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    // Any exception from the dao or the mapper becomes onError, but it is dropped
                    // when the subscriber has already disposed.
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public Observable<CategoryModel> getCategoryByIdDbObservable(final Long id) {

        return Observable.create(new ObservableOnSubscribe<CategoryModel>() {
            @Override
            public void subscribe(ObservableEmitter<CategoryModel> emitter) throws Exception {
                try {
                    // The id is final so the anonymous subscriber can read it; the entity is
                    // mapped with map0 and emitted as a single value before completion.
                    CategoryEntity entity = categoryDao.getCategoryById(id);
                    CategoryModel model = mapper.map0(entity);
                    //在线程没被释放的情况下        已订阅 && 没结束（正常、异常无所谓）
                    if (!emitter.isDisposed()) {
                        emitter.onNext(model);
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public Observable<List<CategoryModel>> getCategoryByParentIdDbObservable(final Long parentId) {
        return Observable.create(new ObservableOnSubscribe<List<CategoryModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CategoryModel>> emitter) throws Exception {
                try {
                    // Fetches the children of the given parent afresh on each subscription, with
                    // the same emit-then-complete pattern.
                    List<CategoryEntity> list = categoryDao.getCategoryByParentId(parentId);
                    List<CategoryModel> listNew = mapper.mapList0(list);
                    //在线程没被释放的情况下        已订阅 && 没结束（正常、异常无所谓）
                    if (!emitter.isDisposed()) {
                        emitter.onNext(listNew);
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public List<CategoryModel> getAllCategoryListDb() {

        // Synchronous twin of getAllCategoryListDbObservable: it runs on the caller's thread and
        // lets dao or mapper exceptions propagate directly.
        List<CategoryEntity> list = categoryDao.getAllCategoryList();
        List<CategoryModel> listNew = mapper.mapList0(list);
        return listNew;
    }

    @Override
    public CategoryModel getCategoryByIdDb(Long id) {

        CategoryEntity entity = categoryDao.getCategoryById(id);
        return mapper.map0(entity);

    }

    @Override
    public List<CategoryModel> getCategoryByParentIdDb(Long parentId) {

        // Synchronous version of the parent-id query; no server call or caching is involved.
        List<CategoryEntity> list = categoryDao.getCategoryByParentId(parentId);
        List<CategoryModel> listNew = mapper.mapList0(list);
        return listNew;
    }
}
