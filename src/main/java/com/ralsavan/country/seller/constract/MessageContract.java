/*
 * Empty contract: the view and presenter only inherit the BaseStateConstract base interfaces and
 * add no methods.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class MessageContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<MessageContract.Presenter>{

    }

    public interface Presenter extends BaseStateConstract.Presenter<MessageContract.View>{

    }

}
