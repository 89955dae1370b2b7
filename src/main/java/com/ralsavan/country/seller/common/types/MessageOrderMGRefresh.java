/*
 * A message that names which order list to refresh. When updateAll is true, all order lists are
 * meant; when false, only the list for orderStatusType. Both fields are public and can be changed
 * after the message is built.
 */
package com.ralsavan.country.seller.common.types;

/**
 * 订单管理中订单列表刷新消息对象
 * 定义刷新的目标列表
 */

public class MessageOrderMGRefresh {
    //订单列表类型
    public OrderStatusType orderStatusType;
    /*否是更新全部订单列表 ture: all false: specify*/
    public boolean updateAll;

    public MessageOrderMGRefresh(OrderStatusType orderStatusType, boolean updateAll) {

        this.orderStatusType = orderStatusType;
        this.updateAll = updateAll;
    }

    /**
     * This factory sets updateAll to false, so the message points at the given list only.
     */
    public static MessageOrderMGRefresh newInstance(OrderStatusType orderStatusType){
        return new MessageOrderMGRefresh(orderStatusType, false);
    }

    public static MessageOrderMGRefresh newInstance(OrderStatusType orderStatusType, boolean updateAll){
        return new MessageOrderMGRefresh(orderStatusType, updateAll);
    }
}
