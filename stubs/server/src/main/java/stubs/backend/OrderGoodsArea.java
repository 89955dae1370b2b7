/*
 * Part of the backend stand-in (the app's mall API server): the product picker of a new cash-spot /
 * appointment order. Lists the seller's products on sale (by name, id or model, a page at a time)
 * and finds one product by its sku id or goods id, as the scanner asks for it. The products are the
 * ones the product service keeps (asked of "goods/myProduct"); each has one sku, whose id is the
 * product id times ten.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class OrderGoodsArea extends BackendServer.Area {

    @Override
    protected void register() {
        on("goods/goodsList", req -> {
            String keywords = req.str("keywords");
            String goodsId = req.str("goodsId");
            String model = req.str("goodsModel");
            int pageNo = (int) Math.max(1, req.num("pageNo", 1));
            int pageSize = (int) Math.max(1, req.num("pageSize", 10));
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject p : onSale(req, req.num("supplierId", req.num("userId", -1)))) {
                if (!contains(OrderArea.str(p, "goodsName"), keywords)) continue;
                if (goodsId != null && !goodsId.isEmpty() && !goodsId.equals(OrderArea.str(p, "id"))) continue;
                if (!contains(OrderArea.str(p, "goodsModel"), model)) continue;
                matching.add(p);
            }
            JsonArray list = new JsonArray();
            for (int i = (pageNo - 1) * pageSize; i < matching.size() && i < pageNo * pageSize; i++) {
                list.add(goodsListBean(matching.get(i)));
            }
            JsonObject out = new JsonObject();
            out.add("goodsList", list);
            out.add("warehouseList", new JsonArray());
            return out;
        });
        on("goods/getGoodsBySkuId", req -> {
            long skuId = req.num("skuId", -1);
            long goodsId = req.num("goodsId", -1);
            for (JsonObject p : onSale(req, req.num("userId", -1))) {
                long id = OrderArea.num(p, "id");
                if (id == goodsId || id * 10 == skuId) return goodsListBean(p);
            }
            throw new BackendServer.Refusal("We can't find this product!");
        });
    }

    /** The seller's products on sale, as the product service lists them. */
    private List<JsonObject> onSale(BackendServer.Request req, long sellerId) throws BackendServer.Refusal {
        BackendServer.Endpoint products = server.routes.get("goods/myProduct");
        List<JsonObject> out = new ArrayList<>();
        if (products == null) return out;
        JsonObject body = new JsonObject();
        body.addProperty("supplierUserId", sellerId);
        body.addProperty("view", ProductArea.ON_SALE);
        body.addProperty("pageNo", 1);
        body.addProperty("pageSize", 1000);
        JsonObject answer = products.handle(new BackendServer.Request("goods/myProduct", req.header, body, new byte[0], null));
        if (answer != null && answer.has("dataList")) {
            for (JsonElement e : answer.getAsJsonArray("dataList")) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** One product with its sku, at its retail price and stock. */
    private static JsonObject goodsListBean(JsonObject p) {
        long id = OrderArea.num(p, "id");
        JsonObject goods = new JsonObject();
        goods.addProperty("id", id);
        goods.addProperty("goodsName", OrderArea.str(p, "goodsName"));
        goods.addProperty("goodsModel", OrderArea.str(p, "goodsModel"));
        goods.addProperty("coverUrl", OrderArea.str(p, "coverUrl"));
        goods.addProperty("originalUrl", OrderArea.str(p, "coverUrl"));
        goods.addProperty("measureUnit", OrderArea.str(p, "measureUnit"));
        goods.addProperty("goodsStock", OrderArea.num(p, "goodsStock"));
        goods.addProperty("priceType", 0);
        goods.addProperty("isDiscount", OrderArea.num(p, "isDiscount"));
        goods.addProperty("discount", OrderArea.num(p, "discount"));
        goods.addProperty("defaultSkuAttr", "");
        JsonObject sku = new JsonObject();
        sku.addProperty("skuId", id * 10);
        sku.addProperty("goodsId", id);
        sku.addProperty("skuName", "");
        sku.addProperty("marketPrice", OrderArea.dbl(p, "goodsPrice"));
        sku.addProperty("skuStock", OrderArea.num(p, "goodsStock"));
        sku.add("wholesalePriceMap", new JsonObject());
        sku.add("warehouseStockList", new JsonArray());
        JsonArray skus = new JsonArray();
        skus.add(sku);
        JsonObject out = new JsonObject();
        out.add("goods", goods);
        out.add("skus", skus);
        out.addProperty("isAdp", false);
        return out;
    }

    private static boolean contains(String value, String part) {
        return part == null || part.isEmpty()
                || (value != null && value.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)));
    }
}
