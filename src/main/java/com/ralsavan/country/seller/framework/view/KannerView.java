/*
 * Shows a swipeable pager of pages built by a KannerAdapter subclass, with an indicator kept in
 * step with the selected page. setAdapter must run before setCurrentItem or notificateDataChange,
 * since both read the adapter. Swipes reach onPageSelected, which moves the indicator highlight,
 * while setCurrentItem and notificateDataChange set the highlight directly. currentPosition is
 * changed by setAdapter, setCurrentItem, notificateDataChange and setCurrentPosition, but not by
 * swipes.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播控件
 */
public class KannerView extends RatioLayout implements ViewPager.OnPageChangeListener {

    private static final String TAG = "KannerView";
    private static final int INTERVAL_TIME = 3500;// 轮播间隔时间
    private static final int FIRST_POSITION_VP = 1;// 轮播初始位置
    private static final int FIRST_POSITION_INDICATOR = 0;
    protected LayoutInflater mLayoutInflator;

    private Handler mHandler;

	@BindView(R.id.i_indicator)
    protected Indicator mIndicator;

	@BindView(R.id.vp_ad)
    protected ViewPager mVpAd;

    private KannerAdapter mKannerAdapter;

    private int totalCount;// 数量，Adapter里数据的数量

    private boolean isAutoPlay = true;

    private int currentPosition = FIRST_POSITION_VP;

    public KannerView(Context context) {
        super(context);
        initView(context, null);
    }

    public KannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public KannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Inflates base_kanner_layout straight into this view and then binds mIndicator and mVpAd from
     * it, so binding has to follow inflation or the required ids are not found.
     */
    private void initView(Context context, AttributeSet attrs) {
	    mLayoutInflator = LayoutInflater.from(context);
	    mLayoutInflator.inflate(R.layout.base_kanner_layout, this, true);
        ButterKnife.bind(this, this);//初始化viewBinding
    }

    /**
     * Resets the highlight to the first page: the indicator is sized to the adapter's count and
     * the pager starts at index 0. This view registers itself as the page listener so that swipes
     * reach onPageSelected.
     */
    public void setAdapter(KannerAdapter kannerAdapter){
        mKannerAdapter = kannerAdapter;
        totalCount = kannerAdapter.getCount();
        currentPosition = FIRST_POSITION_INDICATOR;
        mIndicator.initIndicator(totalCount);
        mIndicator.setCurrentPosition(currentPosition);// 默认高亮第一个位置

        mVpAd.setAdapter(kannerAdapter);
        mVpAd.addOnPageChangeListener(this);
        mVpAd.setCurrentItem(currentPosition);
    }

    /**
     * Wraps the index into the adapter's range, e.g. with 3 pages item 4 becomes 4 % 3 = 1, then
     * moves the indicator and pager there. With an empty adapter the modulo throws
     * ArithmeticException.
     */
    public void setCurrentItem(int item, boolean smoothScroll){

        currentPosition = item % mKannerAdapter.getCount();
        mIndicator.setCurrentPosition(currentPosition);

        mVpAd.setCurrentItem(currentPosition,smoothScroll);
    }

    public void setCurrentItem(int item){
        setCurrentItem(item,false);
    }
    
    /**
     * The adapter keeps the given list itself, and notifyDataSetChanged makes the pager re-query
     * each page through getItemPosition. The highlight then follows the pager's current item, not
     * currentPosition, which is reset to 0.
     */
    public <T>  void  notificateDataChange(List<T> data){
        currentPosition = FIRST_POSITION_INDICATOR;
        mIndicator.initIndicator(data.size());
        mKannerAdapter.setData(data);
        mKannerAdapter.notifyDataSetChanged();
        mIndicator.setCurrentPosition(mVpAd.getCurrentItem());
    }

    public KannerAdapter getAdapter(){
        return mKannerAdapter;
    }

    public static abstract class KannerAdapter<T> extends PagerAdapter {

        protected List<T> mData;

        /**
         * Copies the items into a new list; a null list counts as no items.
         */
        public KannerAdapter(List<T> data){
            if (data==null){
                data = new ArrayList<>();
            }
            mData = new ArrayList<>();
            mData.addAll(data);
        }

        public List<T> getData() {
            return mData;
        }

        public void setData(List<T> data) {
            mData = data;
        }

        public void addData(T data){
            mData.add(data);
        }

        public void removeData(T data){
            mData.remove(data);
        }

        @Override
        public int getCount() {
            return mData==null?0:mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The returned object is cast to View here and in destroyItem, so subclasses must
            // return a View; the tag lets getItemPosition match the page to its item later.
            T item = mData.get(position);
            Object object = instantiateKannerItem(container, position, item);
	        ((View)object).setTag(item);
            return object;
        }

        public abstract Object instantiateKannerItem(@NonNull ViewGroup container, int position, T item);

        /**
         * Matches the page's tagged item with equals, e.g. data changed from [A, B, C] to [B, C]
         * gives the A page POSITION_NONE, so the pager drops it, and the B page index 0. With
         * duplicate items the first match wins.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
	        View objectView = (View)object;
	        Object tag = objectView.getTag();
	        for (int i = 0; i < mData.size(); i++) {
		        if (mData.get(i).equals(tag)){
			        return i;
		        }
	        }
	        return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Only the indicator follows swipes; currentPosition keeps its last set value.
     */
    @Override
    public void onPageSelected(int position) {
        mIndicator.setCurrentPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public int getCurrentPosition() {
		return currentPosition;
	}

	/**
	 * Stores the value only; neither the pager nor the indicator moves.
	 */
	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}

}
