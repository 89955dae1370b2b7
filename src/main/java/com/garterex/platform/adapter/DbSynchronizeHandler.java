package com.garterex.platform.adapter;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Contract for syncing server data into local storage and paging it back out; offset and length
 * select a window of the local result.
 */
public interface DbSynchronizeHandler {

    /**
     * 与服务器同步数据
     */
    void synchronizeObject(JSONArray data);

    /**
     * 获取本地数据
     *
     * @param jsonObject 查询条件
     * @param offset     数据开始索引
     * @param length     数据长度
     */
    JSONArray getLocalData(AppCompatActivity activity, JSONObject jsonObject, int offset, int length);

}
