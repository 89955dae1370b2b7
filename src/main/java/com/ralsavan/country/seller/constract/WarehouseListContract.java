/*
 * Declares a warehouse list screen's contract. The presenter loads the list and sets a default or
 * deletes a warehouse by int id. The view receives a WarehouseListResultBean or an int id.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class WarehouseListContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {
        void updateWarehouseList(WarehouseListResultBean beanList);

        void updateDefaultWarehouse(int id);
    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {

        void setAsDefault(int id);

        void deleteWarehouse(int id);

        void warehouseList();
    }
}
