// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): payV2 answers with a result map
// (keys resultStatus, result, memo). It answers unpaid (resultStatus "6001", cancelled by the
// user) unless a test's own call to setResultStatus says otherwise; every order string it was given
// is kept (getPaidOrders lists those answered "9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTask {

    private static final String STATUS_PAID = "9000";
    private static final String STATUS_CANCELLED = "6001";

    private static String resultStatus = STATUS_CANCELLED;
    private static final List<String> ORDERS = new ArrayList<>();
    private static final List<String> PAID_ORDERS = new ArrayList<>();

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once with no payment screen, unlike the Alipay SDK, whose payV2 blocks its thread
     * while the user pays and, when paid, gives the server's JSON reply as result rather than the
     * order string.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = resultStatus;
            ORDERS.add(orderInfo);
            if (STATUS_PAID.equals(status)) {
                PAID_ORDERS.add(orderInfo);
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", STATUS_PAID.equals(status) ? orderInfo : "");
        result.put("memo", STATUS_PAID.equals(status) ? "" : "Payment not completed");
        return result;
    }

    /**
     * Sets the resultStatus of later payV2 calls ("9000" pays); null goes back to unpaid.
     */
    public static synchronized void setResultStatus(String status) {
        resultStatus = status == null ? STATUS_CANCELLED : status;
    }

    public static synchronized List<String> getOrders() {
        return new ArrayList<>(ORDERS);
    }

    public static synchronized List<String> getPaidOrders() {
        return new ArrayList<>(PAID_ORDERS);
    }
}
