/*
 * Runs a search screen with one list whose adapter switches between two modes. In review mode it
 * shows the history and hot keywords; in match mode it shows the keywords that match the typed
 * text. Each text change either reloads the review lists or asks the presenter for suggestions,
 * which come back through updateSearchView. The three keyword lists belong to the activity and are
 * cleared, filled by the presenter and handed to the adapter, and onItemClick maps click positions
 * back into those lists. submitKeywords is the single exit: it saves the word to history and opens
 * the results screen.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SearchCategoryContact;
import com.ralsavan.country.seller.data.entity.SearchKeywords;
import com.ralsavan.country.seller.di.component.SearchComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.presentation.view.adapter.SearchAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Product search: with the box empty it shows the search history and the hot words kept on the
 * device; while typing, the history and the server's suggestions that match. A search is kept in
 * the history and opens the result list.
 */
public class SearchActivity extends BaseActivity<SearchCategoryContact.Presenter, SearchComponent>
        implements SearchCategoryContact.View {

    private EditText etSearch;
    private RecyclerView rvSearch;
    private SearchAdapter adapter;

    /**
     * The adapter holds these same list objects, so they are cleared and refilled in place rather
     * than replaced.
     */
    private final ArrayList<String> historyKeywords = new ArrayList<>();
    private final ArrayList<String> hotKeywords = new ArrayList<>();
    private final ArrayList<String> matchKeywords = new ArrayList<>();

    @Override
    public SearchComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return SearchComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, SearchComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        ((ImageView) findViewById(R.id.toolbar_left)).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_search)).setOnClickListener(v -> submitKeywords(etSearch.getText().toString().trim()));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etSearch = findViewById(R.id.et_search);
        rvSearch = findViewById(R.id.rv_search);

        // The activity itself receives item clicks and editor actions.
        adapter = new SearchAdapter(this);
        adapter.setItemClickLitener(this);
        // A staggered grid with one vertical span lays the keywords out as a single column.
        rvSearch.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        rvSearch.setAdapter(adapter);

        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                // Clearing the box returns to the review lists; any other text asks for
                // suggestions on every edit, and updateSearchView drops stale answers.
                if (TextUtils.isEmpty(keyword)) {
                    showHistoryAndHotKeywords();
                } else {
                    presenter.getSearchKeywords(keyword);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showHistoryAndHotKeywords();
    }

    @Override
    public void showHistoryAndHotKeywords() {
        // The lists are cleared before the presenter fills them, otherwise each call would append
        // duplicates.
        historyKeywords.clear();
        hotKeywords.clear();
        presenter.insertKeywordsToRecyclerView(historyKeywords, SEARCH_KEYWORDS_HISTORY);
        presenter.insertKeywordsToRecyclerView(hotKeywords, SEARCH_KEYWORDS_HOT);
        adapter.setCurrentMode(SearchAdapter.MODE_KEYWORDS_REVIEW);
        adapter.setHistoryOrAssociativeSearchList(historyKeywords);
        adapter.setHotSearchList(hotKeywords);
        adapter.notifyDataSetChanged();
    }

    /**
     * The server's suggestions for what was typed are kept as associative words, then the history
     * and associative words that match are listed. An answer for text that is no longer in the
     * box is dropped.
     */
    @Override
    public void updateSearchView(List<String> searchKeyWords, String searchType) {
        // searchType is the text the request was made for. For example, after typing "sh" and then
        // "shoe", the late answer for "sh" is ignored. A null searchType would throw here.
        if (!searchType.equals(etSearch.getText().toString().trim())) {
            return;
        }
        if (searchKeyWords != null && !searchKeyWords.isEmpty()) {
            // The whole batch of suggestions shares one timestamp and is stored as associative
            // words.
            String now = String.valueOf(System.currentTimeMillis());
            List<SearchKeywords> associative = new ArrayList<>();
            for (String word : searchKeyWords) {
                associative.add(new SearchKeywords(word, "1", now, SEARCH_KEYWORDS_ASSOCIATIVE));
            }
            presenter.insertSearchKeywordsToDb(associative);
        }
        // The presenter fills matchKeywords for the typed text, and the adapter then switches to
        // match mode.
        matchKeywords.clear();
        presenter.insertMatchKeywordsToRecycleView(matchKeywords, searchType);
        adapter.setCurrentMode(SearchAdapter.MODE_KEYWORDS_MATCH);
        adapter.setHistoryOrAssociativeSearchList(matchKeywords);
        adapter.notifyDataSetChanged();
    }

    /**
     * Dispatches in this order: clear all history, then match-mode pick, then delete one history
     * word, then review-mode pick. In review mode, with 2 history words and 3 hot words, position
     * 3 selects the hot word at index 1.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Position -1 stands for clearing the whole history; the lists are then reloaded.
        if (position == -1) {
            presenter.clearHisotySearchKeyWords();
            showHistoryAndHotKeywords();
            return;
        }
        // In match mode the position indexes matchKeywords directly.
        if (adapter.getCurrentMode() == SearchAdapter.MODE_KEYWORDS_MATCH) {
            submitKeywords(matchKeywords.get(position));
            return;
        }
        // The delete icon removes a single history word and reloads the review lists.
        if (view.getId() == R.id.iv_delete) {
            presenter.clearSearchKeyWords(historyKeywords.get(position));
            showHistoryAndHotKeywords();
            return;
        }
        // In the review list a hot word's tag counts the history words before it.
        submitKeywords(position < historyKeywords.size()
                ? historyKeywords.get(position) : hotKeywords.get(position - historyKeywords.size()));
    }

    @Override
    public void submitKeywords(String searchKeyWords) {
        // An empty query is neither saved nor searched.
        if (TextUtils.isEmpty(searchKeyWords)) {
            return;
        }
        // The word is saved to history before the results screen opens, so it shows up when the
        // user comes back.
        presenter.insertHistorySearchKeywordsToDb(new SearchKeywords(searchKeyWords, "1",
                String.valueOf(System.currentTimeMillis()), SEARCH_KEYWORDS_HISTORY));
        startActivity(SearchProductslistActivity.newStartIntent(this, searchKeyWords));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action submits here; other editor actions are left for the system to
        // handle.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitKeywords(etSearch.getText().toString().trim());
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the review lists after returning, so a search just made appears in the history;
        // typed text is left alone.
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            showHistoryAndHotKeywords();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showDataView() {
    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {
    }
}
