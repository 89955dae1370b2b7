/*
 * Stand-in for the backend's buy-demand endpoint (buy/list): the buy demands (purchase requests)
 * of the seed ("buyDemands"), listed for their user, filtered by status (-2 = all) and paged.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Accounts;

public final class BuyDemandArea extends BackendServer.Area {

    /** Status filter that lists every demand. */
    private static final int ALL = -2;

    private final List<JsonObject> demands = new ArrayList<>();

    @Override
    protected void register() {
        JsonObject seed = Accounts.get().seed();
        if (seed.has("buyDemands")) {
            for (JsonElement e : seed.getAsJsonArray("buyDemands")) demands.add(e.getAsJsonObject().deepCopy());
        }

        on("buy/list", req -> {
            long userId = req.user().userId;
            int status = (int) req.num("status", ALL);
            List<JsonObject> found = new ArrayList<>();
            synchronized (demands) {
                for (JsonObject d : demands) {
                    if (d.get("userId").getAsLong() == userId && (status == ALL || d.get("status").getAsInt() == status)) {
                        found.add(d);
                    }
                }
            }
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("pageNo", Math.max(1, req.num("pageNo", 1)));
            pageInfo.addProperty("pageSize", Math.max(1, req.num("pageSize", 20)));
            pageInfo.addProperty("totalCount", found.size());
            JsonObject out = CustomerArea.ok();
            out.add("dataList", CustomerArea.page(found, req));
            out.add("pageInfo", pageInfo);
            return out;
        });
    }
}
