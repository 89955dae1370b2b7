/*
 * Keeps the goods chosen for a new order in one static list that every caller shares, and turns
 * that list into order request items. addItem, deleteItem and the two checkItem overloads change
 * or query membership. addItemNum and deleteItemNum only adjust the count on an entity, which the
 * list may already hold by reference. transformToPostBeen and getTotalAmount read the list in its
 * current order, so they reflect whatever was last added or removed. Nothing here synchronizes
 * access, and this class never clears the list.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.CreateOrderGoodsEntity;
import com.ralsavan.country.seller.data.model.CreateOrderParamPostBean;

import java.util.ArrayList;
import java.util.List;

public class ConstSelectedProducts {
    /**
     * Public and mutable, so other code can add, remove or clear entries directly. The contains,
     * indexOf and remove(Object) calls below match entries through CreateOrderGoodsEntity.equals.
     */
    public static List<CreateOrderGoodsEntity> dataListEntities = new ArrayList<>();

    private ConstSelectedProducts() {
    }

    /**
     * 转化为需要postbean
     *
     * @return
     */
    public static List<CreateOrderParamPostBean.OrderItemJsonBean> transformToPostBeen() {
        // Builds one request item per selected entity, in list order, and an empty list yields an
        // empty result. transType is always set to -1 here.
        List<CreateOrderParamPostBean.OrderItemJsonBean> beans = new ArrayList<>();
        for (CreateOrderGoodsEntity orderDetailsEntity : dataListEntities) {
            CreateOrderParamPostBean.OrderItemJsonBean bean = new CreateOrderParamPostBean.OrderItemJsonBean();
            bean.setAdp(orderDetailsEntity.getGoodsListBean().isIsAdp());
            bean.setQuantity(orderDetailsEntity.getSelectedCount());
            bean.setSkuId(orderDetailsEntity.getNowSkusBean().getSkuId());
            bean.setWarehouseId(orderDetailsEntity.getNowSkusBean().getNowChooseWarehouseId());
            bean.setTransType(-1);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * @param item
     * @param ifAdd
     * @return 不在已选列表时加入并返回1；已在列表时，ifAdd为true返回-1，否则数量加一并返回新数量
     */
    public static int addItem(CreateOrderGoodsEntity item, boolean ifAdd) {
        if (dataListEntities.contains(item)) {
            if (ifAdd) {
                return -1;
            } else {
                // Takes the stored instance rather than the argument, so the count is raised on
                // the entity the list actually holds even when an equal but different object was
                // passed.
                CreateOrderGoodsEntity orderDetailsEntity = dataListEntities.get(dataListEntities.indexOf(item));
                orderDetailsEntity.setSelectedCount(orderDetailsEntity.getSelectedCount() + 1);
                return orderDetailsEntity.getSelectedCount();
            }
        } else {
            // A newly added item keeps whatever selectedCount it already has, and the method still
            // returns 1.
            dataListEntities.add(item);
        }
        return 1;
    }

    public static boolean checkItem(CreateOrderGoodsEntity item) {
        return dataListEntities.contains(item);
    }

    public static boolean checkItem(String archivedGoodId) {
        try {
            // A non-numeric id throws NumberFormatException, which is swallowed so the method
            // returns false.
            Long id = Long.parseLong(archivedGoodId);
            for (CreateOrderGoodsEntity entity : dataListEntities) {
                if (entity.getNowSkusBean().getSkuId().equals(id)) {
                    return true;
                }
            }
        } catch (NumberFormatException pass) {

        }
        return false;
    }

    public static int deleteItemNum(CreateOrderGoodsEntity item) {
        // A count of 1 is left unchanged and -1 is returned, which leaves removal to the caller. A
        // count of 3 becomes 2 and 2 is returned.
        if (item.getSelectedCount() == 1) {
            return -1;
        } else {
            item.setSelectedCount(item.getSelectedCount() - 1);
        }
        return item.getSelectedCount();
    }

    public static int addItemNum(CreateOrderGoodsEntity item) {
        // Refuses to go past getStockReal. With stock 5 and count 5 it returns 0 and keeps 5; with
        // count 4 the count becomes 5 and 5 is returned.
        if (item.getStockReal() < item.getSelectedCount() + 1) {
            return 0;
        } else {
            item.setSelectedCount(item.getSelectedCount() + 1);
            return item.getSelectedCount();
        }
    }

    /**
     * 从已选列表中直接删除
     *
     * @param item
     * @return 始终返回1
     */
    public static int deleteItem(CreateOrderGoodsEntity item) {
        dataListEntities.remove(item);
        return 1;
    }

    public static void deleteItem(int i) {
        for (CreateOrderGoodsEntity entity : dataListEntities) {
            if (entity.getNowSkusBean().getSkuId().intValue() == i) {
                // The break right after remove stops the loop before it iterates over the modified
                // list.
                dataListEntities.remove(entity);
                break;
            }
        }
    }

    /**
     * @return 总价，各已选商品小计之和
     */
    public static double getTotalAmount() {
        // An empty selection sums to 0.
        double sum = 0;
        for (CreateOrderGoodsEntity orderDetailsEntity : dataListEntities) {
            sum += orderDetailsEntity.getSubTotal();
        }
        return sum;
    }
}
