/*
 * Serves the search screen: getSearchKeywords runs the repository search on the io scheduler and
 * passes the result list and the original keyword to the view. The other methods read and write
 * stored keywords in one greenDAO table reached through searchReposity.getDBDao(). Rows carry a
 * numeric type: type 1 rows are the ones cleared by clearHisotySearchKeyWords, matched first by
 * insertMatchKeywordsToRecycleView and replaced per keyword by clearSearchKeyWords, while all
 * other types are cleared together. The two recycler methods append keyword strings to a list the
 * caller supplies and return the matching rows.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.SearchCategoryContact;
import com.ralsavan.country.seller.data.entity.SearchKeywords;
import com.ralsavan.country.seller.data.entity.SearchKeywordsCategoryTable;
import com.ralsavan.country.seller.data.model.ParseMultiGoodsSearchBeen;
import com.ralsavan.country.seller.data.repository.ISearchReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.greendao.dao.SearchKeywordsCategoryTableDao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

@PerActivity
public class SearchCategoryPresenter extends BasePresenter<SearchCategoryContact.View> implements SearchCategoryContact.Presenter {

    @Inject
    ISearchReposity searchReposity;

    @Inject
    public SearchCategoryPresenter(@ActivityContext Context ctx, SearchCategoryContact.View view) {
        super(ctx, view);
    }


    @Override
    public void getSearchKeywords(String keyword) {
        searchReposity.searchProducts(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiGoodsSearchBeen>(ctxRef.get()) {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ParseMultiGoodsSearchBeen parseMultiGoodsSearchBeen) {
                        view.updateSearchView(parseMultiGoodsSearchBeen.getDataList(),keyword);
                    }
                });
    }

    @Override
    public void clearTopAndAssociativeSearchKeyWords() {
        // The where condition is stored on the builder, so list() applies it; deleteInTx then
        // removes every matched row in one transaction.
        QueryBuilder<SearchKeywordsCategoryTable> tableQueryBuilder = searchReposity.getDBDao().getSession().queryBuilder(SearchKeywordsCategoryTable.class);
        // Deletes every row whose type is not 1 and keeps the type 1 rows.
        tableQueryBuilder.where(SearchKeywordsCategoryTableDao.Properties.Type.notEq(1)).build();
        searchReposity.getDBDao().deleteInTx(tableQueryBuilder.list());
    }

    @Override
    public void clearHisotySearchKeyWords() {
        QueryBuilder<SearchKeywordsCategoryTable> tableQueryBuilder = searchReposity.getDBDao().getSession().queryBuilder(SearchKeywordsCategoryTable.class);
        tableQueryBuilder.where(SearchKeywordsCategoryTableDao.Properties.Type.eq(1)).build();
        searchReposity.getDBDao().deleteInTx(tableQueryBuilder.list());
    }

    @Override
    public void insertSearchKeywordsToDb(List<SearchKeywords> SearchKeywordsList) {
        // Each entry gets a null id so the table assigns one, and insertOrReplace runs per row
        // rather than in one transaction.
        for (SearchKeywords entity : SearchKeywordsList) {
            SearchKeywordsCategoryTable table = new SearchKeywordsCategoryTable(null, entity.keyword, Long.valueOf(entity.value), null, Long.valueOf(entity.time), entity.type);
            searchReposity.getDBDao().insertOrReplace(table);
        }
    }
    @Override
    public void insertHistorySearchKeywordsToDb(SearchKeywords SearchKeywords) {
        // Existing type 1 rows with the same keyword are deleted first, so repeating a search
        // leaves one row carrying the new time instead of a duplicate.
        clearSearchKeyWords(SearchKeywords.keyword);
        SearchKeywordsCategoryTable table = new SearchKeywordsCategoryTable(null, SearchKeywords.keyword, Long.valueOf(SearchKeywords.value), null, Long.valueOf(SearchKeywords.time), SearchKeywords.type);
        searchReposity.getDBDao().insertOrReplace(table);
    }

    @Override
    public void clearSearchKeyWords(String Keyword) {
        QueryBuilder<SearchKeywordsCategoryTable> tableQueryBuilder = searchReposity.getDBDao().getSession().queryBuilder(SearchKeywordsCategoryTable.class);
        // Both conditions must hold: only type 1 rows with exactly this keyword are removed.
        tableQueryBuilder.where(SearchKeywordsCategoryTableDao.Properties.Keyword.eq(Keyword), SearchKeywordsCategoryTableDao.Properties.Type.eq(1)).build();
        searchReposity.getDBDao().deleteInTx(tableQueryBuilder.list());
    }
    @Override
    public List<SearchKeywordsCategoryTable> insertMatchKeywordsToRecycleView(ArrayList<String> SearchKeywordsList, String edit) {
        // The typed text matches anywhere in the keyword through LIKE %edit%; type 1 matches come
        // first, newest time first.
        List<SearchKeywordsCategoryTable> entities = searchReposity.getDBDao().queryBuilder().where(SearchKeywordsCategoryTableDao.Properties.Keyword.like("%" + edit + "%"), SearchKeywordsCategoryTableDao.Properties.Type.eq(1)).orderDesc(SearchKeywordsCategoryTableDao.Properties.Time).list();
        for (SearchKeywordsCategoryTable entity : entities) {
            SearchKeywordsList.add(entity.getKeyword());
        }
        // Type 3 matches follow, highest count first, skipping keywords already listed; for
        // example, typing "sh" with type 1 [shoes] and type 3 [shirt, shoes] yields [shoes,
        // shirt].
        List<SearchKeywordsCategoryTable> hotEntities = searchReposity.getDBDao().queryBuilder().where(SearchKeywordsCategoryTableDao.Properties.Keyword.like("%" + edit + "%"), SearchKeywordsCategoryTableDao.Properties.Type.eq(3)).orderDesc(SearchKeywordsCategoryTableDao.Properties.Count).list();
        for (SearchKeywordsCategoryTable hotEntity : hotEntities) {
            if (!SearchKeywordsList.contains(hotEntity.getKeyword())) {
                SearchKeywordsList.add(hotEntity.getKeyword());
            }
        }
        // Only the type 1 rows are returned, even though the string list may also hold type 3
        // keywords.
        return entities;
    }

    @Override
    public List<SearchKeywordsCategoryTable> insertKeywordsToRecyclerView(ArrayList<String> SearchKeywordsList, int type) {
        QueryBuilder<SearchKeywordsCategoryTable> builder = searchReposity.getDBDao().queryBuilder();
        builder.where(SearchKeywordsCategoryTableDao.Properties.Type.eq(type));
        // Type 2 rows are ordered by count and every other type by time, both descending.
        builder.orderDesc(type == 2 ? SearchKeywordsCategoryTableDao.Properties.Count : SearchKeywordsCategoryTableDao.Properties.Time);
        List<SearchKeywordsCategoryTable> list = builder.list();
        // Strings are appended to whatever the caller's list already holds; it is not cleared
        // first.
        for (SearchKeywordsCategoryTable info : list) {
            SearchKeywordsList.add(info.getKeyword());
        }
        return list;
    }


    /**
     * No lifecycle callback does any work; every query runs only when the view calls it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
