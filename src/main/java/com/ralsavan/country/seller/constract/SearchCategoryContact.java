/*
 * Manages keyword search backed by stored SearchKeywords. The presenter inserts history and
 * fetched keywords, builds SearchKeywordsCategoryTable rows for history, hot or matched keywords,
 * clears keyword sets and fetches keywords. Unlike the other contracts, it extends
 * IBaseStatePresenter and IBaseStateView directly.
 */
package com.ralsavan.country.seller.constract;

import android.widget.TextView;

import com.ralsavan.country.seller.data.entity.SearchKeywords;
import com.ralsavan.country.seller.data.entity.SearchKeywordsCategoryTable;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;

import java.util.ArrayList;
import java.util.List;

public class SearchCategoryContact extends BaseStateConstract {

    public interface Presenter extends IBaseStatePresenter<View> {
        void insertHistorySearchKeywordsToDb(SearchKeywords keywords);

        void insertSearchKeywordsToDb(List<SearchKeywords> searchKeywords);

        /**
         * @param flag           : indicate which kinds keywords need get:{SEARCH_KEYWORDS_HISTORY,SEARCH_KEYWORDS_HOT}
         */
        List<SearchKeywordsCategoryTable> insertKeywordsToRecyclerView(ArrayList<String> searchKeywords, int flag);

        List<SearchKeywordsCategoryTable> insertMatchKeywordsToRecycleView(ArrayList<String> matchKeywords, String searchKeyword);

        void clearSearchKeyWords(String searchKeyWords);

        void clearHisotySearchKeyWords();

        void clearTopAndAssociativeSearchKeyWords();

        void getSearchKeywords(String searchKeyWords);
    }

    /**
     * Because it extends TextView.OnEditorActionListener, implementers must also supply
     * onEditorAction for keyboard actions.
     */
    public interface View extends TextView.OnEditorActionListener, IBaseStateView<Presenter> {
        /**
         * Interface fields are implicitly public static final; HISTORY and HOT are the values
         * documented for the flag of insertKeywordsToRecyclerView.
         */
        int SEARCH_KEYWORDS_HISTORY = 1;
        int SEARCH_KEYWORDS_HOT = 2;
        int SEARCH_KEYWORDS_ASSOCIATIVE = 3;

        String sharedPreFlag = "greendao";
        String open_time = "open_time";

        String db_name = "searchDb.db";

        /**
         * Written as android.view.View because the bare name View here means this nested
         * interface.
         */
        void onItemClick(android.view.View view, int position);

        void showHistoryAndHotKeywords();

        void updateSearchView(List<String> searchKeyWords, String searchType);

        void submitKeywords(String searchKeyWords);
    }

}
