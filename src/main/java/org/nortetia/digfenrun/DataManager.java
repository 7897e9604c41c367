/*
 * Keeps one process-wide holder for the logged-in user and a Config object. init loads both from
 * ShareCalendarData as JSON strings, and saveUserInfo or saveConfig writes them back. Call init
 * with a Context before reading: until then userInfo is null and config is a default instance.
 * Setters change memory only, so a change is lost unless a save call follows. onLoginOut clears
 * the user both in memory and in storage, and leaves config as it is.
 */
package org.nortetia.digfenrun;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.minelio.fast.ShareCalendarData;

import org.nortetia.digfenrun.bean.UserInfo;

/**
 * 当前登录用户与应用设置，以 JSON 保存在 ShareCalendarData 中
 */
public class DataManager {
    private static final String KEY_USER = "userInfo";
    private static final String KEY_CONFIG = "config";
    /**
     * Created when the class loads, so getInstance never returns null and every caller shares the
     * same userInfo and config fields.
     */
    private static final DataManager instance = new DataManager();

    private UserInfo userInfo;
    private Config config = new Config();

    public static DataManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        userInfo = JSON.parseObject((String) ShareCalendarData.getData(context, KEY_USER, ""), UserInfo.class);
        // If parsing yields null, config falls back to a fresh Config with infoStatus true and
        // loginTimeStr 0, while userInfo in the same case stays null.
        Config saved = JSON.parseObject((String) ShareCalendarData.getData(context, KEY_CONFIG, ""), Config.class);
        config = saved == null ? new Config() : saved;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public UserInfo get_userInfo() {
        return userInfo;
    }

    public void set_userInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void saveUserInfo(Context context) {
        ShareCalendarData.saveData(context, KEY_USER, JSON.toJSONString(userInfo));
    }

    public Config getConfig() {
        return config;
    }

    public void saveConfig(Context context) {
        ShareCalendarData.saveData(context, KEY_CONFIG, JSON.toJSONString(config));
    }

    /**
     * Overwrites the stored user JSON, so the next init finds no user; the saved config is kept.
     */
    public void onLoginOut(Context context) {
        userInfo = null;
        ShareCalendarData.saveData(context, KEY_USER, "");
    }

    public static class Config {
        private boolean infoStatus = true;
        private long loginTimeStr;

        public boolean isInfoStatus() {
            return infoStatus;
        }

        public void setInfoStatus(boolean infoStatus) {
            this.infoStatus = infoStatus;
        }

        public long getLoginTimeStr() {
            return loginTimeStr;
        }

        public void setLoginTimeStr(long loginTimeStr) {
            this.loginTimeStr = loginTimeStr;
        }
    }
}
