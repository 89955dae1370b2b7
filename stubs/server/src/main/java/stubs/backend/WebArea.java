/*
 * Part of the backend stand-in (the mobile web site of a country site, its touchUrl "m/<country>/"): the
 * pages the app opens in its in-app browser. Each page is built from the stand-in's state: the seller
 * named by the userId (or uid) in the query (on the seller's own pages), the news or activity asked
 * for, as InformationArea holds them, the product asked for, as ProductArea holds it. Unknown pages, news,
 * activities and products are 404.
 * Pages can call the app's "android" object (close, goBack).
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.Locale;

import stubs.server.Accounts;

public final class WebArea extends BackendServer.Area {

    @Override
    protected void register() {
        onPage("m/", (path, query) -> {
            // m/<country>/<page>
            String[] parts = path.split("/", 3);
            if (parts.length < 3) throw new BackendServer.Refusal(404, "No such page.");
            String page = parts[2];
            // Only the seller's own pages look the seller up; news and activity pages carry no userId.
            String userId = query.containsKey("userId") ? query.get("userId") : query.get("uid");
            switch (page) {
                case "auth/index.html":
                    return html("ARP application", "<p>Applicant: " + seller(userId) + "</p><p>Fill in your company details to apply.</p>");
                case "wholesale/index.html":
                    return html("ARP market", "<p>Wholesale offers for " + seller(userId) + "</p>");
                case "brokerage/index.html":
                    return html("ARP commission", "<p>Commission of " + seller(userId) + "</p>");
                case "salesReport/index.html":
                    return html("ARP sales report", "<p>Sales report of " + seller(userId) + "</p>");
                case "activity/enroll.html":
                    JsonObject ac = held(server.area(InformationArea.class).activity(query.getOrDefault("ac", "")));
                    return html(str(ac, "activityNameEn"), "<p>" + escape(str(ac, "addressEn")) + "</p>");
                case "redPacket/appfrom.html":
                    String next = query.getOrDefault("url", "");
                    return html("Red packets", "<p>" + seller(userId) + "</p><p><a href=\"" + escape(next) + "\">Open</a></p>");
                case "redPacket/redPacket.html":
                    return html("Send red packets", "<p>Choose an amount to send.</p>");
                case "redPacket/redPacketSidList.html":
                    return html("My red packets", "<p>No red packets yet.</p>");
                default:
                    if (page.startsWith("caBusiness/view/") && page.endsWith(".html")) {
                        JsonObject news = held(server.area(InformationArea.class).article(page.substring(16, page.length() - 5)));
                        return html(str(news, "title"), "<p>" + escape(str(news, "abstracts")) + "</p>");
                    }
                    if (page.startsWith("product/") && page.endsWith(".html")) {
                        // product/<name>_<id>.html
                        String id = page.substring(page.lastIndexOf('_') + 1, page.length() - 5);
                        ProductArea.Product p = id.matches("[0-9]+") ? server.area(ProductArea.class).find(Long.parseLong(id)) : null;
                        if (p == null) throw new BackendServer.Refusal(404, "No such product.");
                        return html(p.goodsName, "<p>Price: " + String.format(Locale.ROOT, "%.2f", ProductArea.price(p)) + "</p>");
                    }
                    throw new BackendServer.Refusal(404, "No such page: " + page);
            }
        });
    }

    /** The news item or activity InformationArea holds; 404 when it holds none. */
    private static JsonObject held(JsonObject item) throws BackendServer.Refusal {
        if (item == null) throw new BackendServer.Refusal(404, "No such news or activity.");
        return item;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String seller(String userId) throws BackendServer.Refusal {
        Accounts.Account a = userId == null ? null : Accounts.get().find(userId);
        if (a == null) throw new BackendServer.Refusal(404, "No such seller.");
        return escape(a.nickName != null ? a.nickName : a.userName) + " (member " + a.userId + ")";
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body
                + "<p><a href=\"javascript:android.goBack()\">Back</a> <a href=\"javascript:android.close()\">Close</a></p></body></html>";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
