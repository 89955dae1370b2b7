/*
 * Holds the three string values read from a payment result map, so callers read fields instead of
 * map keys. It also builds a log line from them.
 */
package com.ralsavan.country.seller.framework.utils.base;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 returns, read by its keys resultStatus ("9000" = paid),
 * result (what the server checks) and memo.
 */
public class AliPayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing. Missing keys also give
        // null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Meant for logging. Null fields appear as the text null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
