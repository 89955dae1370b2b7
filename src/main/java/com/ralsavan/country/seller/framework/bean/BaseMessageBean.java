package com.ralsavan.country.seller.framework.bean;

/**
 * <pre>
 * Desc 消息对象基类
 * Desc message 基类
 * </pre>
 * <br />
 * <li>frame
 * <br />
 */
public abstract class BaseMessageBean {
}
