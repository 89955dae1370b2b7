/*
 * Holds one article list result: a status code, a message, a function name, a list of
 * ArticleListBean entries and two channel map objects, kept in an object of the BaseAdapterItem
 * type. Every member only stores and returns a value, with no checks or conversions. All object
 * fields stay null until their setter runs, and the int fields start at 0. The nested classes are
 * static, so each can be created on its own without an ArticleListResultBean.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.List;

public class ArticleListResultBean extends BaseAdapterItem{
    /**
     * Null until setArticleList is called; the getter hands back this same list object, so changes
     * made through it show here.
     */
    private List<ArticleListBean> articleList;
    private ChannelMapBean channelMap;
    /**
     * Starts at 0 when never set.
     */
    private int code;
    private ParentChannelMapBean parentChannelMap;
    /**
     * Plain text stored as given; nothing in this class reads it.
     */
    private String functionName;

    private String message;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Returns the stored map object, which carries no fields, so a caller can only check whether
     * it is null.
     */
    public ParentChannelMapBean getParentChannelMap() {
        return parentChannelMap;
    }

    public void setParentChannelMap(ParentChannelMapBean parentChannelMap) {
        this.parentChannelMap = parentChannelMap;
    }

    /**
     * Declares no fields or methods, so an instance holds no values.
     */
    public static class ParentChannelMapBean {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ChannelMapBean getChannelMap() {
        return channelMap;
    }

    public void setChannelMap(ChannelMapBean channelMap) {
        this.channelMap = channelMap;
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    /**
     * Keeps the given list object itself, so a later change the caller makes to that list shows
     * here too.
     */
    public void setArticleList(List<ArticleListBean> articleList) {
        this.articleList = articleList;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    /**
     * Like ParentChannelMapBean, it declares nothing, so a caller can learn only whether the
     * channelMap field is null.
     */
    public static class ChannelMapBean {
        //this is no data
    }

    /**
     * Holds the data of one article; 27 of its 39 fields are typed Object, so they accept a value
     * of any type, and a caller must check and cast what their getters return.
     */
    public static class ArticleListBean {

        /**
         * id and channelId are the only primitive fields; both read 0 rather than null when never
         * set.
         */
        private int id;
        /**
         * Typed Object, so a String, a number or any other value can be stored here, and the
         * getter returns it unchanged.
         */
        private Object languageCode;
        private Object articleDraftId;
        private int channelId;
        private Object channelName;
        private Object channelNameEn;
        private Object channelNameZh;
        private Object channelNameFr;
        private String title;
        private String abstracts;
        /**
         * The original image fields, here and in originalShortImg, are Object, while the middle
         * and thumb image fields are String, so only the latter can be used as text without a
         * cast.
         */
        private Object originalImg;
        private String middleImg;
        private String thumbImg;
        private String tags;
        /**
         * Typed Object rather than a number type, so any arithmetic on it needs a check and cast
         * first.
         */
        private Object clickCount;
        private Object publishLocation;
        /**
         * The is-prefixed flags isRecommend, isHot, isNew, isTop and isStatic are all Object, so
         * this class fixes no true, false or 0/1 meaning for them.
         */
        private Object isRecommend;
        private Object isHot;
        private Object isNew;
        private Object isTop;
        private Object sortOrder;
        private Object status;
        private Object isStatic;
        private Object userId;
        private Object userName;
        /**
         * createTime is a String while updateTime and auditTime are Object; no date parsing
         * happens here.
         */
        private String createTime;
        private Object updateTime;
        private Object auditorId;
        private Object auditorName;
        private Object auditTime;
        private Object scoreLevel;
        /**
         * Typed Object, so the article text, if any, is not guaranteed to be a String.
         */
        private Object body;
        private Object auditNoPassReason;
        private String linkUrl;
        private Object keywords;
        /**
         * url and linkUrl are separate String fields; neither is checked against the other or
         * derived from it.
         */
        private String url;
        private Object originalShortImg;
        private String middleShortImg;
        private String thumbShortImg;

        /**
         * Returns the int id; 0 means it was never set or was set to 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored object as is, with no cast, so callers decide its type.
         */
        public Object getLanguageCode() {
            return languageCode;
        }

        public void setLanguageCode(Object languageCode) {
            this.languageCode = languageCode;
        }

        public Object getArticleDraftId() {
            return articleDraftId;
        }

        public void setArticleDraftId(Object articleDraftId) {
            this.articleDraftId = articleDraftId;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public Object getChannelName() {
            return channelName;
        }

        public void setChannelName(Object channelName) {
            this.channelName = channelName;
        }

        public Object getChannelNameEn() {
            return channelNameEn;
        }

        public void setChannelNameEn(Object channelNameEn) {
            this.channelNameEn = channelNameEn;
        }

        public Object getChannelNameZh() {
            return channelNameZh;
        }

        public void setChannelNameZh(Object channelNameZh) {
            this.channelNameZh = channelNameZh;
        }

        public Object getChannelNameFr() {
            return channelNameFr;
        }

        public void setChannelNameFr(Object channelNameFr) {
            this.channelNameFr = channelNameFr;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Stores the given text with no trimming or null check; passing null clears it.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getAbstracts() {
            return abstracts;
        }

        public void setAbstracts(String abstracts) {
            this.abstracts = abstracts;
        }

        public Object getOriginalImg() {
            return originalImg;
        }

        public void setOriginalImg(Object originalImg) {
            this.originalImg = originalImg;
        }

        public String getMiddleImg() {
            return middleImg;
        }

        public void setMiddleImg(String middleImg) {
            this.middleImg = middleImg;
        }

        public String getThumbImg() {
            return thumbImg;
        }

        public void setThumbImg(String thumbImg) {
            this.thumbImg = thumbImg;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        /**
         * Returns whatever was stored, which may be null or of any type.
         */
        public Object getClickCount() {
            return clickCount;
        }

        public void setClickCount(Object clickCount) {
            this.clickCount = clickCount;
        }

        public Object getPublishLocation() {
            return publishLocation;
        }

        public void setPublishLocation(Object publishLocation) {
            this.publishLocation = publishLocation;
        }

        public Object getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(Object isRecommend) {
            this.isRecommend = isRecommend;
        }

        public Object getIsHot() {
            return isHot;
        }

        public void setIsHot(Object isHot) {
            this.isHot = isHot;
        }

        public Object getIsNew() {
            return isNew;
        }

        public void setIsNew(Object isNew) {
            this.isNew = isNew;
        }

        public Object getIsTop() {
            return isTop;
        }

        public void setIsTop(Object isTop) {
            this.isTop = isTop;
        }

        public Object getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(Object sortOrder) {
            this.sortOrder = sortOrder;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getIsStatic() {
            return isStatic;
        }

        public void setIsStatic(Object isStatic) {
            this.isStatic = isStatic;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getAuditorId() {
            return auditorId;
        }

        public void setAuditorId(Object auditorId) {
            this.auditorId = auditorId;
        }

        public Object getAuditorName() {
            return auditorName;
        }

        public void setAuditorName(Object auditorName) {
            this.auditorName = auditorName;
        }

        public Object getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(Object auditTime) {
            this.auditTime = auditTime;
        }

        public Object getScoreLevel() {
            return scoreLevel;
        }

        public void setScoreLevel(Object scoreLevel) {
            this.scoreLevel = scoreLevel;
        }

        public Object getBody() {
            return body;
        }

        public void setBody(Object body) {
            this.body = body;
        }

        public Object getAuditNoPassReason() {
            return auditNoPassReason;
        }

        public void setAuditNoPassReason(Object auditNoPassReason) {
            this.auditNoPassReason = auditNoPassReason;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public Object getKeywords() {
            return keywords;
        }

        public void setKeywords(Object keywords) {
            this.keywords = keywords;
        }

        public String getUrl() {
            // Returns the url text as stored, or null when it was never set.
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Object getOriginalShortImg() {
            return originalShortImg;
        }

        public void setOriginalShortImg(Object originalShortImg) {
            this.originalShortImg = originalShortImg;
        }

        public String getMiddleShortImg() {
            return middleShortImg;
        }

        public void setMiddleShortImg(String middleShortImg) {
            this.middleShortImg = middleShortImg;
        }

        public String getThumbShortImg() {
            return thumbShortImg;
        }

        public void setThumbShortImg(String thumbShortImg) {
            this.thumbShortImg = thumbShortImg;
        }
    }
}
