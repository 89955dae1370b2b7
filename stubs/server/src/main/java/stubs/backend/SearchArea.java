/*
 * Part of the backend stand-in: the product search over every seller's products on sale (the
 * products ProductArea keeps). goodsWholesalePrice/suggest offers product names for what was typed;
 * goodsWholesalePrice/search lists the matching products, ten a page.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubs.server.Accounts;

public final class SearchArea extends BackendServer.Area {

    private static final int PAGE_SIZE = 10;
    private static final int MAX_SUGGESTIONS = 10;

    @Override
    protected void register() {
        on("goodsWholesalePrice/suggest", this::suggest);
        on("goodsWholesalePrice/search", this::search);
    }

    private JsonObject suggest(BackendServer.Request r) {
        String keyword = r.str("keywords") == null ? "" : r.str("keywords").trim().toLowerCase(Locale.ROOT);
        JsonArray words = new JsonArray();
        if (!keyword.isEmpty()) {
            List<String> seen = new ArrayList<>();
            for (ProductArea.Product p : matching(keyword)) {
                String name = p.goodsName.toLowerCase(Locale.ROOT);
                if (!seen.contains(name) && seen.size() < MAX_SUGGESTIONS) {
                    seen.add(name);
                    words.add(name);
                }
            }
        }
        JsonObject out = CategoryArea.ok();
        out.add("dataList", words);
        return out;
    }

    private JsonObject search(BackendServer.Request r) {
        String keyword = r.str("keywords") == null ? "" : r.str("keywords").trim().toLowerCase(Locale.ROOT);
        int page = (int) Math.max(1, r.num("page", 1));
        List<ProductArea.Product> found = matching(keyword);
        int totalPage = (found.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            ProductArea.Product p = found.get(i);
            Accounts.Account seller = Accounts.get().byId(p.supplierUserId);
            JsonObject o = new JsonObject();
            o.addProperty("goodsId", String.valueOf(p.id));
            o.addProperty("goodsName", p.goodsName);
            o.addProperty("formattedGoodsName", p.goodsName);
            o.addProperty("goodsPrice", String.valueOf(p.goodsPrice == null ? 0d : p.goodsPrice));
            o.addProperty("minOrderNum", p.wholesale.isEmpty() ? 1 : (int) p.wholesale.get(0)[0]);
            o.addProperty("productUnit", p.measureUnit);
            o.addProperty("coverUrl", p.coverUrl);
            o.addProperty("goodsStock", p.goodsStock);
            o.addProperty("isDiscount", p.isDiscount);
            o.addProperty("discount", p.discount);
            o.addProperty("supplierId", p.supplierUserId);
            o.addProperty("eshopName", seller == null ? "" : seller.nickName);
            products.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.addProperty("totalRows", found.size());
        result.addProperty("totalPage", totalPage);
        result.addProperty("currentPage", page);
        result.addProperty("pageSize", PAGE_SIZE);
        // An empty page has no product list, as the result screen expects.
        if (products.size() > 0) result.add("products", products);
        JsonObject out = CategoryArea.ok();
        out.add("result", result);
        out.addProperty("page", page);
        out.addProperty("searchStr", keyword);
        return out;
    }

    /** Products on sale whose name, model or keywords contain the keyword, newest first. */
    private List<ProductArea.Product> matching(String keyword) {
        List<ProductArea.Product> found = new ArrayList<>();
        for (ProductArea.Product p : server.area(ProductArea.class).all()) {
            if (!ProductArea.ON_SALE.equals(p.view)) continue;
            String text = (p.goodsName + " " + p.goodsModel + " " + p.keywords).toLowerCase(Locale.ROOT);
            if (keyword.isEmpty() || text.contains(keyword)) found.add(p);
        }
        found.sort((a, b) -> b.createTime.compareTo(a.createTime));
        return found;
    }
}
