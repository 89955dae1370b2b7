/*
 * Drives a search screen's RecyclerView in three modes picked with setCurrentMode. Review mode
 * shows a history section and a hot-keyword section, match mode shows a plain list of suggested
 * keywords, and result mode shows a header and one result row. getItemCount recomputes the
 * mHistoryExist and mHotExist flags from the two lists, and getItemViewType and onBindViewHolder
 * read those flags to map each adapter position to a section and a list index. Click listeners are
 * attached once per holder at creation, and bind stores list indexes in view tags that onClick
 * forwards to the SearchCategoryContact.View listener.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.constract.SearchCategoryContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row is bound as full-span, so the staggered grid shows one item per line whatever its
 * column count.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.RecyclerViewHolder> implements View.OnClickListener{

    /**
     * Mode values compared against mCurrentMode; they are separate from the VIEW_TYPE_* values
     * even where the numbers coincide.
     */
    public static final int MODE_KEYWORDS_REVIEW = 0;
    public static final int MODE_RESULT = 1;
    public static final int MODE_KEYWORDS_MATCH = 2 ;
    /**
     * View types returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int VIEW_TYPE_TIP = 0;
    private final int VIEW_TYPE_KEYWORD = 1;
    private final int VIEW_TYPE_RESULT = 2;
    private final int VIEW_TYPE_DELETE_HISTORY = 3 ;
    private AppCompatActivity mContext;
    private List<String> mHotSearchList;
    private List<String> mHistoryOrAssociativeSearchList;
    private String mSearchWord;
    private SearchCategoryContact.View mItemClickLitener;
    /**
     * Starts as MODE_KEYWORDS_REVIEW; a value other than the three modes makes getItemCount return
     * zero.
     */
    private int mCurrentMode;
    /**
     * Set only in getItemCount, so these flags describe the lists as they were at the last count;
     * MODE_RESULT leaves them unchanged.
     */
    boolean mHistoryExist;
    boolean mHotExist;

    public int getCurrentMode() {
        return mCurrentMode;
    }

    public void setCurrentMode(int currentMode) {
        mCurrentMode = currentMode;
    }

    public List<String> getHotSearchList() {
        return mHotSearchList;
    }

    /**
     * Only the list reference is replaced and no notify call happens here, so the caller has to
     * refresh the RecyclerView for the change to show.
     */
    public void setHotSearchList(List<String> allSearchList) {
        mHotSearchList = allSearchList;
    }

    public List<String> getHistoryOrAssociativeSearchList() {
        return mHistoryOrAssociativeSearchList;
    }

    /**
     * This one list serves as history in review mode and as the suggestion list in match mode.
     */
    public void setHistoryOrAssociativeSearchList(List<String> historyOrAssociativeSearchList) {
        mHistoryOrAssociativeSearchList = historyOrAssociativeSearchList;
    }

    /**
     * Read by the MODE_RESULT title and result rows.
     */
    public void setSearchWord(String searchWord) {
        mSearchWord = searchWord;
    }

    public SearchAdapter(AppCompatActivity host) {
        mContext = host;
        mHotSearchList = new ArrayList<>();
        mHistoryOrAssociativeSearchList = new ArrayList<>();
        mCurrentMode = MODE_KEYWORDS_REVIEW;
    }

    public void setItemClickLitener(SearchCategoryContact.View itemClickLitener) {
        mItemClickLitener = itemClickLitener;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are dropped.
        if (mItemClickLitener == null)
            return;
        switch (v.getId()){
            case R.id.iv_delete:
            case R.id.ll_search:
                // The tag is the list index stored in onBindViewHolder; in review mode the history
                // row at position 2 sends index 1.
                mItemClickLitener.onItemClick(v, (int) v.getTag());
                break;
            case R.id.tv_clear_history:
                // -1 marks the clear-history row, which has no list index.
                mItemClickLitener.onItemClick(v,-1);
                break;
        }
    }

    @Override
    public SearchAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case VIEW_TYPE_TIP :
                return new SearchAdapter.RecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_head, parent, false));
            case VIEW_TYPE_KEYWORD :
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false);
                SearchAdapter.RecyclerViewHolder holder = new SearchAdapter.RecyclerViewHolder(view);
                // Listeners are attached once per holder rather than on every bind; which row was
                // hit travels through the tag that each bind overwrites.
                view.findViewById(R.id.iv_delete).setOnClickListener(this);
                view.findViewById(R.id.ll_search).setOnClickListener(this);
                return holder;
            case VIEW_TYPE_DELETE_HISTORY :
                view = LayoutInflater.from(mContext).inflate(R.layout.item_search_delete_history, parent, false);
                holder = new SearchAdapter.RecyclerViewHolder(view);
                view.findViewById(R.id.tv_clear_history).setOnClickListener(this);
                return holder;
            case VIEW_TYPE_RESULT :
                return new SearchAdapter.RecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_result, parent, false));
        }
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        if (mCurrentMode == MODE_KEYWORDS_REVIEW){
            // Layout: history title, history items, clear-history row, hot title, hot items
            int hotTitlePosition = 0;
            if (mHistoryExist && mHotExist){
                // With 3 history items: history title at 0, items 1 to 3, clear-history row at 4,
                // hot title at 5. Without history the hot title stays at 0, which the position ==
                // 0 test below already covers.
                hotTitlePosition = 1 + mHistoryOrAssociativeSearchList.size() + 1;
            }
            // Checked before the title test so that position size + 1 becomes the clear-history
            // row instead of a keyword.
            if (mHistoryExist && position == mHistoryOrAssociativeSearchList.size() + 1)
                return  VIEW_TYPE_DELETE_HISTORY;
            else if (position == 0 || position == hotTitlePosition)
                return  VIEW_TYPE_TIP;
            else
                return  VIEW_TYPE_KEYWORD;
        }else if(mCurrentMode == MODE_KEYWORDS_MATCH){
            // Match mode has no header rows, so every position is a keyword.
            return VIEW_TYPE_KEYWORD;
        }else if(mCurrentMode == MODE_RESULT){
            // getItemCount gives result mode exactly two rows: the title at 0 and the result at 1.
            if (position == 0)
                return VIEW_TYPE_TIP;
            else
                return VIEW_TYPE_RESULT;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(final SearchAdapter.RecyclerViewHolder holder, int position) {
        StaggeredGridLayoutManager.LayoutParams layoutParams;
        switch (getItemViewType(position)){
            case VIEW_TYPE_TIP:
                // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; full
                // span makes the row take the whole width instead of one column.
                layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.mHeadLayout.getLayoutParams();
                layoutParams.setFullSpan(true);
                if (mCurrentMode == MODE_RESULT){
                    holder.mTitleText.setText("word: " + mSearchWord);
                }else {
                    // Position 0 is the history title when history exists; the other title
                    // position, or position 0 without history, is the hot title.
                    holder.mTitleText.setText(position == 0 && mHistoryExist ? "History" : "Hot");
                }
                break;
            case VIEW_TYPE_KEYWORD:
                layoutParams = (StaggeredGridLayoutManager.LayoutParams) ((ViewGroup)holder.mSearchKeyWordText.getParent()).getLayoutParams();
                layoutParams.setFullSpan(true);
                if (mCurrentMode == MODE_KEYWORDS_MATCH){
                    if (mHistoryExist){
                        holder.mDeleteImg.setVisibility(View.GONE);
                        // With no header row, the position is used directly as the list index, and
                        // the delete icon is hidden.
                        holder.mSearchKeyWordText.setText(mHistoryOrAssociativeSearchList.get(position));
                        holder.mSearchLayout.setTag(position);
                    }
                }else if(mCurrentMode == MODE_KEYWORDS_REVIEW){
                    if (mHistoryExist){
                        // Positions 1 to size are history entries shifted by one for the title;
                        // the delete icon and the row both carry the history index as their tag.
                        if (position < mHistoryOrAssociativeSearchList.size() + 1){
                            holder.mSearchKeyWordText.setText(mHistoryOrAssociativeSearchList.get(position - 1));
                            holder.mDeleteImg.setVisibility(View.VISIBLE);
                            holder.mDeleteImg.setTag(position - 1);
                            holder.mSearchLayout.setTag(position - 1);
                        }else {
                            // Skip the history title, the clear-history row and the hot title
                            holder.mDeleteImg.setVisibility(View.GONE);
                            // With 3 history items, the hot row at position 6 reads index 6 - 3 -
                            // 3 = 0.
                            holder.mSearchKeyWordText.setText(mHotSearchList.get(position - 3 - mHistoryOrAssociativeSearchList.size()));
                            holder.mSearchLayout.setTag(position - 3);
                        }
                    }else if(mHotExist){
                        holder.mDeleteImg.setVisibility(View.GONE);
                        // Without history the hot title sits at 0, so hot items start at index
                        // position - 1.
                        holder.mSearchKeyWordText.setText(mHotSearchList.get(position - 1));
                        holder.mSearchLayout.setTag(position - 1);
                    }
                }
                break;
            case VIEW_TYPE_DELETE_HISTORY:
                layoutParams = (StaggeredGridLayoutManager.LayoutParams) ((ViewGroup)holder.mClearHistoryText.getParent()).getLayoutParams();
                layoutParams.setFullSpan(true);
                break;
            case VIEW_TYPE_RESULT:
                layoutParams = (StaggeredGridLayoutManager.LayoutParams) ((ViewGroup)holder.mResultText.getParent()).getLayoutParams();
                layoutParams.setFullSpan(true);
                holder.mResultText.setText("The search word is " + mSearchWord);
                break;
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (mCurrentMode == MODE_KEYWORDS_REVIEW){
            // A null or empty list counts as absent, which removes its title and, for history, the
            // clear-history row as well.
            mHistoryExist = mHistoryOrAssociativeSearchList != null && mHistoryOrAssociativeSearchList.size() > 0;
            mHotExist = mHotSearchList != null && mHotSearchList.size() > 0;
            if (mHistoryExist)
                itemCount += 1 + mHistoryOrAssociativeSearchList.size() + 1;
            if (mHotExist)
                itemCount += 1 + mHotSearchList.size();
        }else if(mCurrentMode == MODE_RESULT){
            // Fixed at one title and one result row, whatever the lists hold.
            itemCount = 2;
        }else if(mCurrentMode == MODE_KEYWORDS_MATCH){
            // Only the history-or-associative list feeds match mode; hot items are not counted.
            mHistoryExist = mHistoryOrAssociativeSearchList != null && mHistoryOrAssociativeSearchList.size() > 0;
            if (mHistoryExist)
                itemCount += mHistoryOrAssociativeSearchList.size();
        }
        return itemCount;
    }


    /**
     * Every field is looked up for every view type; ids missing from the inflated layout leave
     * their field null, so each bind case touches only the fields of its own layout.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mSearchLayout;
        TextView mSearchKeyWordText;
        ImageView mDeleteImg;
        TextView mClearHistoryText;
        RelativeLayout mHeadLayout;
        TextView mTitleText;
        TextView mResultText;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            mSearchLayout = (LinearLayout) itemView.findViewById(R.id.ll_search);
            mSearchKeyWordText = (TextView) itemView.findViewById(R.id.tv_related_info);
            mDeleteImg = (ImageView) itemView.findViewById(R.id.iv_delete);
            mClearHistoryText = (TextView) itemView.findViewById(R.id.tv_clear_history);
            mHeadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item_search_head);
            mTitleText = (TextView) itemView.findViewById(R.id.tv_search_title);
            mResultText = (TextView) itemView.findViewById(R.id.tv_result);
        }
    }
}
