/*
 * Shows a four-column grid of chat options, each drawn from an ItemInfo as an icon and a label,
 * and reports the tapped option's ChatTypeEnum through ItemClickL. All three constructors apply
 * the same transparent styling. setClick then installs data, adapter and listener together, and it
 * has to run before taps are handled, because onItemClick reads mData and itemClickL, both set
 * there.
 */
package com.garterex.oa.im.imwedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.im.imenum.ChatTypeEnum;
import com.garterex.oa.im.improvider.ItemInfo;
import com.garterex.oa.util.I18nUtils;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;

public class ExpandChatWays extends GridView implements AdapterView.OnItemClickListener {
    private ItemClickL itemClickL;
    
    public ExpandChatWays(Context context) {
        super(context);
        initGraidView(context);
    }
    
    public ExpandChatWays(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGraidView(context);
    }
    
    public ExpandChatWays(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGraidView(context);
    }
    
    /**
     * The same list is handed to ChatAdapter, so a clicked position indexes exactly the item that
     * was drawn.
     */
    ArrayList<ItemInfo> mData;
    
    public void setClick (AppCompatActivity activity,
                          ItemClickL itemClickL, ArrayList<ItemInfo> data) {
        mData = data;
        ChatAdapter adapter = new ChatAdapter(activity,mData);
        
        this.setAdapter(adapter);
        this.setOnItemClickListener(this);
        this.itemClickL = itemClickL;
    }

    public interface ItemClickL {
        void onItemClickL(ChatTypeEnum chatTypeEnum);
    }

    /**
     * 初始化
     */
    private void initGraidView(Context ctx){
        // A fully transparent selector, background and cache hint give tapped cells no highlight
        // and let the parent show through; cells sit 1px apart.
        this.setNumColumns(4);
        this.setSelector(new ColorDrawable(Color.parseColor("#00000000")));
        this.setBackgroundColor(Color.parseColor("#00000000"));
        this.setCacheColorHint(Color.parseColor("#00000000"));
        this.setHorizontalSpacing(1);
        this.setVerticalSpacing(1);
        this.setPersistentDrawingCache(PERSISTENT_NO_CACHE);
        this.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.MATCH_PARENT));
        this.setGravity(Gravity.CENTER);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i,
                            long l) {
        // Only the chat type of the tapped item is passed on, not the ItemInfo.
        itemClickL.onItemClickL(mData.get(i).getChatType());
    }

    private class ChatAdapter extends BaseAdapter{
        private ArrayList<ItemInfo> mData;
        private LayoutInflater inflater;

        public ChatAdapter(AppCompatActivity ctx, ArrayList<ItemInfo> data) {
            mData = data;
            ctx.getLayoutInflater();
            inflater = LayoutInflater.from(ctx);
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public ItemInfo getItem(int i) {
            return mData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHold holder = null;
            // Holder pattern: the icon and name views are looked up once per inflated cell and
            // kept in its tag for reuse.
            if(view == null){
                holder = new ViewHold();
                view = inflater.inflate(R.layout.expand_chat_ways_adapter_item, null);
                holder.imgIcon= (ImageView) view.findViewById(R.id.expand_chat_ways_adapter_item_icon);
                holder.textName= (TextView) view.findViewById(R.id.expand_chat_ways_adapter_item_name);
                view.setTag(holder);
            }else{
                holder= (ViewHold) view.getTag();
            }
            ItemInfo itemInfo = mData.get(i);
            holder.imgIcon.setImageResource(itemInfo.getDrawableRes());
            String chatWay = itemInfo.getValue();
            // An empty or null value falls back to the localized name of the chat type, so an item
            // can be defined by its type alone.
            chatWay = TextUtils.isEmpty(chatWay) ?
                    I18nUtils.getEnumFieldI18nValue(itemInfo.getChatType()) : chatWay;

            holder.textName.setText(chatWay);
            return view;
        }
    }

    static class ViewHold{
        ImageView imgIcon;
        TextView textName;
    }
}
