/*
 * Lets the user choose a notification sound. onCreate builds a list that starts with
 * VoiceService's system entry, followed by each notification ringtone whose URI lies under
 * internal media storage. It marks the entry whose URL equals the saved selection and binds the
 * list to VoiceAdapter. Tapping a row title checks only that row and plays its sound. The top
 * bar's OK button saves the checked entry through VoiceService and returns RESULT_OK. ImVoice is
 * the list item, holding a URL, a display name and a checked flag.
 */
package com.garterex.oa;

import android.app.Activity;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.garterex.oa.im.imconnectionservice.VoiceService;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class VoiceListActivity extends BaseActivity {
    /**
     * Created near the end of onCreate; the OK handler reads the checked item from it.
     */
    private VoiceAdapter voiceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final VoiceService voiceService = VoiceService.getInstance(this);
        setContentView(R.layout.activity_voice_list);
        initTopView(getString(R.string.notify_voice),
                getResources().getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 保存
                        ImVoice imVoice = voiceAdapter.selectItem();
                        // With no row checked, nothing is saved and the screen stays open.
                        if (imVoice == null) {
                            return;
                        }
                        voiceService.saveSecectVoiceFileId(imVoice);
                        // The incoming intent is returned unchanged with RESULT_OK.
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }
                });

        List<ImVoice> imVoiceList = new ArrayList<ImVoice>();
        // The system entry is added first, so it is always at position 0.
        imVoiceList.add(voiceService.getSystemImVoice());
        RingtoneManager ringtoneManager = new RingtoneManager(this);
        ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
        // RingtoneManager's cursor puts the id in column 0, the title in column 1 and the
        // collection URI in column 2, which the index reads below rely on.
        Cursor cursor = ringtoneManager.getCursor();
        if (cursor == null) {
            return;
        }
        String internalStoragePath = MediaStore.Audio.Media.INTERNAL_CONTENT_URI
                .toString();
        String id, path, name;
        while (cursor.moveToNext()) {
            id = cursor.getString(0);
            path = cursor.getString(2);
            name = cursor.getString(1);
            // Rows missing a URI or title are skipped.
            if (TextUtils.isEmpty(path) || TextUtils.isEmpty(name)) {
                continue;
            }
            // 只获取内置的
            if (!path.startsWith(internalStoragePath)) {
                continue;
            }
            ImVoice imVoice = new ImVoice();
            imVoice.setName(name);
            // The URI column holds a collection URI, and appending the row id gives one sound's
            // URI; for example, id 12 becomes the collection URI followed by /12. This full form
            // is what gets saved and compared with the stored selection.
            path = Uri.withAppendedPath(Uri.parse(path), id).toString();
            imVoice.setUrl(path);
            imVoiceList.add(imVoice);
        }
        CursorUtil.close(cursor);

        // 设置当前选择
        String selectVoiceUiri = voiceService.getSelcectImVoice().getUrl();
        if (selectVoiceUiri == null) {
            return;
        }
        // The saved selection is matched by exact URL string, and only the first equal entry is
        // checked.
        for (ImVoice imVoice : imVoiceList) {
            if (imVoice != null && selectVoiceUiri.equals(imVoice.getUrl())) {
                imVoice.setCheck(true);
                break;
            }
        }
        voiceAdapter = new VoiceAdapter(imVoiceList, this);

        // 设置列表
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(voiceAdapter);
    }

    /**
     * 提示音列表适配器
     */
    public class VoiceAdapter extends BaseAdapter {
        /**
         * Holds the list passed in, not a copy, so the check flags changed by click are the ones
         * selectItem reads.
         */
        private List<ImVoice> mImVoiceList;
        private Activity activity;

        public VoiceAdapter(List<ImVoice> imVoiceList, Activity activity) {
            super();
            this.mImVoiceList = imVoiceList;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return mImVoiceList.size();
        }

        @Override
        public ImVoice getItem(int position) {
            return mImVoiceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returns the first checked item, or null when none is checked; click leaves exactly one
         * checked.
         */
        public ImVoice selectItem() {
            for (ImVoice imVoice : mImVoiceList) {
                if (imVoice != null) {
                    if (imVoice.check) {
                        return imVoice;
                    }
                }
            }
            return null;
        }

        /**
         * Single-choice selection: the tapped position is checked, every other row is cleared, and
         * the list redraws. Tapping 2 in a four-item list leaves only item 2 checked.
         */
        public void click(int position) {
            for (int i = 0; i < mImVoiceList.size(); i++) {
                ImVoice imVoice = mImVoiceList.get(i);
                if (position == i) {
                    imVoice.setCheck(true);
                } else {
                    imVoice.setCheck(false);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            ViewHold viewHold;
            if (convertView == null) {
                // A row is inflated only when no recycled view is given; the ViewHold tag then
                // saves the child lookups on later binds.
                convertView = activity.getLayoutInflater().inflate(R.layout.voice_set_item, null);
                viewHold = new ViewHold();
                viewHold.title = (TextView) convertView.findViewById(R.id.title);
                viewHold.checkBox = (CheckBox) convertView.findViewById(R.id.box);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            final ImVoice imVoice = mImVoiceList.get(position);

            viewHold.title.setText(imVoice.getName());
            // The checkbox is set from the model on every bind, so a recycled row never shows
            // another item's state.
            viewHold.checkBox.setChecked(imVoice.check);

            // 点击
            viewHold.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(position);
                    // 马上播放声音
                    if (imVoice != null
                            && !TextUtils.isEmpty(imVoice.getUrl())) {
                        playVoice(imVoice.getUrl());
                    }
                }
            });
            return convertView;
        }

        /**
         * 播放提示音
         */
        private void playVoice(String uri) {
            try {
                Uri ringtoneUri = null;
                // The system entry's URL is compared with VoiceService's system URI and replaced
                // by the platform's default notification sound; any other URL is parsed and played
                // as is.
                if (uri.equals(VoiceService.getInstance(activity)
                        .getSystemVoiceUri())) {
                    ringtoneUri = RingtoneManager
                            .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                } else {
                    ringtoneUri = Uri.parse(uri);
                }
                Ringtone r = RingtoneManager.getRingtone(
                        VoiceListActivity.this.getApplicationContext(),
                        ringtoneUri);
                // Any exception while resolving or playing is only logged, and the selection made
                // by click stays.
                r.play();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * List item model with a URL, a display name and a checked flag; the adapter reads check
     * directly as well as through isCheck.
     */
    public static class ImVoice {
        private String url;// 路径，系统声音使用标志

        private String name;// 显示名称
        private boolean check;// 是否选择

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * Child views of one row, kept as the row view's tag so getView need not look them up again.
     */
    static class ViewHold {
        TextView title;
        CheckBox checkBox;
    }
}
