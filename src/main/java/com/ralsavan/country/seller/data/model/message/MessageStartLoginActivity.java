/*
 * Carries one Class reference, stored in a public field through the constructor or newInstance;
 * the type is marked deprecated.
 */
package com.ralsavan.country.seller.data.model.message;

@Deprecated
public class MessageStartLoginActivity {

    public Class fromTarget;

    public MessageStartLoginActivity(Class fromTarget) {
        this.fromTarget = fromTarget;
    }

    public static MessageStartLoginActivity newInstance(Class fromTarget){
        return new MessageStartLoginActivity(fromTarget);
    }
}
