// Stand-in for the app's server, which can't be had here: a small in-memory HTTP server that answers the
// calls of Api_Service (form-encoded POSTs, JSON body for confirm_order2) plus a stand-in store page, all
// computed from stubs/data/stub-data.json (loaded from the class path) and the request. State lives in data().
package com.example.emcan.crepe_time.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StubServer {
    private static final BigDecimal HUNDRED = new BigDecimal(100);
    private final JsonObject data;
    private final HttpServer server;
    private int orderCounter;

    private StubServer(JsonObject data) throws IOException {
        this.data = data;
        if (!data.has("orders")) data.add("orders", new JsonArray());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", this::api);
        server.createContext("/store", this::store);
        server.start();
    }

    public static StubServer start() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            if (in == null) throw new IllegalStateException("stub-data.json not on the class path");
            JsonObject d = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new StubServer(d);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String apiUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/"; }

    public String storeUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/store?id="; }

    public JsonObject data() { return data; }

    public void stop() { server.stop(0); }

    // ---------------------------------------------------------------- dispatch

    private void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply = null;
        try {
            synchronized (data) {
                if (!"POST".equals(ex.getRequestMethod())) reply = null;
                else if (name.equals("confirm_order2")) reply = confirmOrder(new JsonParser().parse(body).getAsJsonObject());
                else reply = handle(name, form(body));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain; charset=utf-8", "Bad request: " + e);
            return;
        }
        if (reply == null) send(ex, 404, "text/plain; charset=utf-8", "Not found");
        else send(ex, 200, "application/json; charset=utf-8", reply.toString());
    }

    private JsonObject handle(String name, Map<String, String> f) {
        JsonObject shop = data.getAsJsonObject("shop");
        switch (name) {
            case "get_settings": return data.has("settings") ? ok(list(data.getAsJsonObject("settings"))) : reply(0, "No settings");
            case "get_home": {
                JsonObject r = reply(1, null);
                r.add("categories", data.getAsJsonArray("categories"));
                return r;
            }
            case "countries": {
                JsonObject r = reply(1, null);
                r.add("countries", data.getAsJsonArray("countries"));
                return r;
            }
            case "login": {
                for (JsonElement e : data.getAsJsonArray("clients")) {
                    JsonObject c = e.getAsJsonObject();
                    if (eq(c, "country_code", f.get("country_code")) && eq(c, "client_phone", f.get("phone"))
                            && eq(c, "password", f.get("password")))
                        return ok(list(pick(c, "client_id", "client_name", "client_phone")));
                }
                return reply(0, "Wrong phone or password");
            }
            case "check_client": {
                JsonObject o = new JsonObject();
                o.addProperty("exist", client(f.get("client_id")) != null ? 1 : 0);
                return ok(list(o));
            }
            case "get_cart": {
                JsonObject c = client(f.get("client_id"));
                JsonArray out = new JsonArray();
                if (c == null) return ok(out);
                // The coupon check gets no address: it charges the one that the cart was last shown with.
                c.addProperty("cart_address_id", f.getOrDefault("address_id", ""));
                if (c.getAsJsonArray("cart").size() == 0) return ok(out);
                for (JsonElement e : c.getAsJsonArray("cart")) {
                    JsonObject it = pick(e.getAsJsonObject(), "cart_id", "sub_category_name", "sub_category_image",
                            "size_price", "quantity", "packing_method", "cutting_method");
                    it.addProperty("price", fmt(price(e.getAsJsonObject())));
                    out.add(it);
                }
                out.add(totals(c.getAsJsonArray("cart"), charge(c, f.get("address_id")), null));
                return ok(out);
            }
            case "delete_cart": {
                JsonObject c = client(f.get("client_id"));
                if (c != null && removeItems(c, Arrays.asList(f.get("cart_id"))) > 0) return reply(1, "Deleted");
                return reply(0, "Item not found in cart");
            }
            case "get_payment": {
                JsonObject p = data.getAsJsonObject("payment");
                JsonArray out = new JsonArray();
                String[][] ways = {{"1", "Cash", "cash"}, {"2", "Debit", "debit"}, {"3", "Credit", "credit"}};
                for (String[] w : ways) {
                    JsonObject o = new JsonObject();
                    o.addProperty("deliver_id", w[0]);
                    o.addProperty("name", w[1]);
                    o.addProperty("display", str(p, w[2], "0"));
                    out.add(o);
                }
                return ok(out);
            }
            case "get_delivery": return ok(data.getAsJsonArray("delivery"));
            case "get_addresses": {
                JsonObject c = client(f.get("client_id"));
                return ok(c == null ? new JsonArray() : c.getAsJsonArray("addresses"));
            }
            case "get_branches": return ok(data.getAsJsonArray("branches"));
            case "check_discount": {
                JsonObject c = client(f.get("client_id"));
                BigDecimal percent = coupon(f.get("discount_code"));
                JsonObject r = new JsonObject();
                if (c == null || percent == null) {
                    r.addProperty("success", 0);
                    r.addProperty("code_message", "Invalid coupon");
                    return r;
                }
                JsonObject t = totals(items(c, ids(f.get("cart_id"))), charge(c, str(c, "cart_address_id", "")), percent);
                r.addProperty("success", 1);
                r.addProperty("total_amount_after_disc", t.get("summary").getAsString());
                r.addProperty("code_message", "Coupon applied");
                return r;
            }
            case "aval": {
                boolean open = "1".equals(str(shop, "accept_orders", "0"));
                JsonObject r = reply(1, open ? str(shop, "open_message", "") : str(shop, "closed_message", "We are closed now"));
                r.add("product", list(pick(shop, "accept_orders", "discount_percentage")));
                return r;
            }
            case "check_order_exist2": {
                boolean exists = false;
                for (JsonElement o : data.getAsJsonArray("orders"))
                    for (String id : ids(str(o.getAsJsonObject(), "cart_id", "")))
                        exists |= ids(f.get("cart_id")).contains(id);
                JsonObject r = reply(1, exists ? "This order already exists" : "");
                r.addProperty("not_exist", exists ? "1" : "0");
                return r;
            }
            case "check_order": {
                JsonObject c = client(f.get("client_id"));
                return c != null && address(c, f.get("address_id")) != null
                        ? reply(1, "") : reply(0, "This address can't be delivered to");
            }
            default: return null;
        }
    }

    // ---------------------------------------------------------------- orders

    private JsonObject confirmOrder(JsonObject req) {
        String clientId = str(req, "client_id", null);
        JsonObject c = client(clientId);
        if (c == null) return reply(0, "Unknown client");
        String cartIds = str(req, "cart_id", "");
        String addressId = str(req, "client_address_id", "");
        String payment = str(req, "payment", "");
        BigDecimal percent = coupon(str(req, "discount_code", ""));
        JsonObject t = totals(items(c, ids(cartIds)), charge(c, addressId), percent);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(++orderCounter));
        order.addProperty("client_id", clientId);
        order.addProperty("cart_id", cartIds);
        order.addProperty("payment", payment);
        order.addProperty("deliver_id", str(req, "deliver_id", ""));
        order.addProperty("address_id", addressId);
        order.addProperty("branch_id", str(req, "branch_id", null));
        order.addProperty("discount_code", str(req, "discount_code", ""));
        order.addProperty("total", t.get("summary").getAsString());
        data.getAsJsonArray("orders").add(order);
        if ("cash".equalsIgnoreCase(payment)) {
            List<String> ids = ids(cartIds);
            if (ids.isEmpty()) c.add("cart", new JsonArray());
            else removeItems(c, ids);
        }
        JsonObject r = reply(1, "Your order has been placed");
        r.add("product", list(pick(order, "order_id")));
        return r;
    }

    /** The totals entry: total, shop discount, optional coupon percent, VAT and delivery charge. */
    private JsonObject totals(JsonArray items, BigDecimal charge, BigDecimal couponPercent) {
        JsonObject shop = data.getAsJsonObject("shop");
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : items) total = total.add(price(e.getAsJsonObject()));
        String disc = str(shop, "discount_percentage", "0"), vat = str(shop, "vat", "0");
        BigDecimal after = total.multiply(BigDecimal.ONE.subtract(num(disc).divide(HUNDRED)));
        if (couponPercent != null) after = after.multiply(BigDecimal.ONE.subtract(couponPercent.divide(HUNDRED)));
        BigDecimal summary = after.add(after.multiply(num(vat)).divide(HUNDRED)).add(charge);
        JsonObject t = new JsonObject();
        t.addProperty("total_amount", fmt(total));
        t.addProperty("discount_percentage", disc);
        t.addProperty("total_amount_after_disc", fmt(after));
        t.addProperty("vat", vat);
        // No delivery charge (a branch order, or a free address) comes as an empty string.
        t.addProperty("charge", fmt(charge).equals("0.000") ? "" : fmt(charge));
        t.addProperty("summary", fmt(summary));
        return t;
    }

    // ---------------------------------------------------------------- store page

    private void store(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/store")) { send(ex, 404, "text/plain; charset=utf-8", "Not found"); return; }
        String version;
        synchronized (data) { version = str(data, "store_version", ""); }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Crepe Time - Store</title></head><body>");
        String[] labels = {"Updated", "Size", "Installs", "Rating", "Content", "Permissions", "Offered by", "Current Version"};
        for (int i = 0; i < labels.length; i++)
            html.append("<div class=\"hAyfc\"><div class=\"BgcNfc\">").append(labels[i]).append("</div><span class=\"htlgb\">")
                .append(i == 7 ? esc(version) : "-").append("</span></div>");
        send(ex, 200, "text/html; charset=utf-8", html.append("</body></html>").toString());
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject client(String id) {
        for (JsonElement e : data.getAsJsonArray("clients"))
            if (eq(e.getAsJsonObject(), "client_id", id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject address(JsonObject client, String id) {
        for (JsonElement e : client.getAsJsonArray("addresses"))
            if (eq(e.getAsJsonObject(), "address_id", id)) return e.getAsJsonObject();
        return null;
    }

    private static BigDecimal charge(JsonObject client, String addressId) {
        JsonObject a = addressId == null ? null : address(client, addressId);
        return a == null ? BigDecimal.ZERO : num(str(a, "charge", "0"));
    }

    private BigDecimal coupon(String code) {
        if (code == null || !data.has("coupons")) return null;
        for (JsonElement e : data.getAsJsonArray("coupons"))
            if (code.trim().equalsIgnoreCase(str(e.getAsJsonObject(), "code", null))) return num(str(e.getAsJsonObject(), "percent", "0"));
        return null;
    }

    /** The client's cart items with the given ids, or the whole cart when no ids are given. */
    private static JsonArray items(JsonObject client, List<String> ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : client.getAsJsonArray("cart"))
            if (ids.isEmpty() || ids.contains(str(e.getAsJsonObject(), "cart_id", ""))) out.add(e);
        return out;
    }

    private static int removeItems(JsonObject client, List<String> ids) {
        JsonArray cart = client.getAsJsonArray("cart");
        int removed = 0;
        for (int i = cart.size() - 1; i >= 0; i--)
            if (ids.contains(str(cart.get(i).getAsJsonObject(), "cart_id", null))) { cart.remove(i); removed++; }
        return removed;
    }

    private static BigDecimal price(JsonObject item) {
        return num(str(item, "size_price", "0")).multiply(num(str(item, "quantity", "0")));
    }

    private static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        if (joined != null) for (String s : joined.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, str(src, k, ""));
        return o;
    }

    private static String str(JsonObject o, String key, String def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    private static boolean eq(JsonObject o, String key, String value) {
        return value != null && value.equals(str(o, key, null));
    }

    private static BigDecimal num(String s) {
        try { return new BigDecimal(s.trim()); } catch (RuntimeException e) { return BigDecimal.ZERO; }
    }

    private static String fmt(BigDecimal v) { return String.format(Locale.ENGLISH, "%.3f", v); }

    private static JsonArray list(JsonObject o) { JsonArray a = new JsonArray(); a.add(o); return a; }

    private static JsonObject ok(JsonArray product) {
        JsonObject r = reply(1, null);
        r.add("product", product);
        return r;
    }

    private static JsonObject reply(int success, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", success);
        if (message != null) r.addProperty("message", message);
        return r;
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
