/*
 * Stand-in for three outside programs: the backend REST API (data/api: PinApi, StepApi, PRApi, BoxApi,
 * DcApi, ShipEngine, ShippingLabel), the print service (PrintApi: /ping, /status, /print; port 4321) and
 * the program that takes `packing-print` jobs from RabbitMQ, prints them and replies to the reply-to
 * queue (startMq, optional). In-memory state that the calls change; listens on loopback only.
 * Tests: s = BackendServer.start(0) (print service on 4321) or start(0, 0); s.url(), s.printUrl();
 *   s.prints(), s.rollbacks(), s.statusChanges(), s.status(soOrPr), s.tracking(so), s.boxStatus(code),
 *   s.setPrinter(serial, ready, msg), s.startMq(host, port, user, pass); s.stop().
 * Alone: BackendServer [--port=8080] [--print-port=4321] [--mq=127.0.0.1:5672 --mq-user=guest --mq-pass=guest]
 * Seed. PINs: 1111 DC user (id 11, is_dc, shipping label + preview on, no roles); 2222 packing (id 12, role 6,
 *  labels on, preview off); 3333 production (id 13, roles 3, 4, 5, QA label on); others get 401.
 *  Steps (id key: from -> to): 1 printing 08. Ready to Print -> 08. Printed, 2 sublimation -> 09. Sublimated,
 *  3 cutting -> 10. In Cutting, 4 sewing -> 10. In Sewing, 5 qa -> 11. QA/Packaging, 6 packing -> 11. In Transit.
 *  Packing list 501 (current, 2025-06-02), box barcodes "B-<code>": box 1001 (alias 1, open) holds SO10001
 *  (PR 71011, 71012) and SO10002 (71021); 1002 (alias 2, open) SO10003 (71031-71033); 1003 (alias 3,
 *  closed) SO10004 (71041, packed). Packing list 500: SO10009 (71091).
 *  DC: SO20001 11. In Transit (72011, 72012; USPS 9205590175547700000012); SO20002 12. Ready to Ship
 *  (72021; SD0000020002); SO20003 12. Shipping Hold, payment Pending (72031; UPS 1Z999AA10123456784);
 *  SO20004 11. In Transit, in hand 2025-07-04 (72041; no tracking); SO20005 13. Shipped (72051; USPS
 *  9205590175547700000055); SO20006 12. Ready to Ship (72061; USPS 9205590175547700000066); SO20007 12. Ready
 *  to Ship (72071; UPS 1Z999AA10123456791). Production SO30001: 73011 09. Sublimated, 73012 10. In Cutting,
 *  73013 10. In Sewing.
 *  Printers: ZD4A221500101 ZD421 ready; ZT4B221500102 ZT411 not ready (Head open).
 */
package com.cyravan.scanner.stubs;

import com.google.gson.*;
import com.rabbitmq.client.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Keeps orders, production records, boxes, labels and printers in memory, seeded once by seed(),
 * and answers HTTP through two route tables of method, path pattern and handler that routes()
 * builds. serve() tries the entries in order and runs the first whose method and whole path match
 * while holding this object's lock, so handlers change the shared maps one at a time; the MQ
 * consumer reaches the same state through the synchronized print(). A handler returns a status and
 * a body, plus a content type when the body is raw bytes; any other body is written as JSON with
 * Gson. The handlers that move an order's or a record's status log each move through change(),
 * which is what statusChanges() returns. label() fills in a missing tracking number and, when
 * asked to make a label, stores the URL base that the /labels/ route serves as ZPL, PNG or PDF.
 */
public class BackendServer {
    static final Gson G = new GsonBuilder().serializeNulls().create();
    static final String HOLD = "12. Shipping Hold", READY = "12. Ready to Ship", SHIPPED = "13. Shipped", TRANSIT = "11. In Transit", QA = "11. QA/Packaging";
    static final String[][] STEPS = {{"printing", "Printing", "Impresi\u00f3n", "08. Ready to Print", "08. Printed"}, {"sublimation", "Sublimation", "Sublimaci\u00f3n", "08. Printed", "09. Sublimated"},
        {"cutting", "Cutting", "Corte", "09. Sublimated", "10. In Cutting"}, {"sewing", "Sewing", "Costura", "10. In Cutting", "10. In Sewing"},
        {"qa", "Quality", "Calidad", "10. In Sewing", QA}, {"packing", "Packing", "Empaque", QA, TRANSIT}};

    static class Order { String no, prio, address, carrier, service, brand, status, tracking, payment = "Paid", authorized = "", inHand = "", box; int list;
        final List<String> prs = new ArrayList<>(); final Map<String, String> packed = new LinkedHashMap<>(); final Set<String> received = new LinkedHashSet<>(); }
    static class Pr { String id, so, status; }
    static class Box { int id, alias, list = 501; String code, prio, status = "open"; }
    interface H { Object[] run(Matcher m, JsonObject b, HttpExchange x) throws Exception; }

    final Map<String, Map<String, Object>> users = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Pr> prs = new HashMap<>();
    final Map<String, Box> boxes = new LinkedHashMap<>();
    final Map<Integer, String> lists = new HashMap<>(Map.of(500, "2025-05-26", 501, "2025-06-02"));
    final Map<String, String> labels = new HashMap<>();
    final List<Map<String, Object>> printers = new ArrayList<>();
    final List<Map<String, Object>> prints = new CopyOnWriteArrayList<>(), rollbacks = new CopyOnWriteArrayList<>(), changes = new CopyOnWriteArrayList<>();
    final List<Object[]> routes = new ArrayList<>(), printRoutes = new ArrayList<>();
    int current = 501, nextBox = 4;
    HttpServer http, printHttp;
    com.rabbitmq.client.Connection mq;

    public static BackendServer start(int port) throws IOException { return start(port, 4321); }

    public static BackendServer start(int port, int printPort) throws IOException {
        BackendServer s = new BackendServer();
        s.seed();
        s.routes();
        s.http = s.serve(port, s.routes);
        s.printHttp = s.serve(printPort, s.printRoutes);
        return s;
    }

    public static void main(String[] a) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (String x : a) { String[] kv = x.replaceFirst("^--", "").split("=", 2); o.put(kv[0], kv.length > 1 ? kv[1] : ""); }
        BackendServer s = start(Integer.parseInt(o.getOrDefault("port", "8080")), Integer.parseInt(o.getOrDefault("print-port", "4321")));
        if (o.containsKey("mq")) { String[] hp = o.get("mq").split(":"); s.startMq(hp[0], hp.length > 1 ? Integer.parseInt(hp[1]) : 5672, o.getOrDefault("mq-user", "guest"), o.getOrDefault("mq-pass", "guest")); }
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("backend " + s.url() + "  print service " + s.printUrl() + (s.mq != null ? "  consuming packing-print" : ""));
    }

    public int port() { return http.getAddress().getPort(); }
    public int printPort() { return printHttp.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port() + "/"; }
    public String printUrl() { return "http://127.0.0.1:" + printPort(); }
    public List<Map<String, Object>> prints() { return prints; }
    public List<Map<String, Object>> rollbacks() { return rollbacks; }
    public List<Map<String, Object>> statusChanges() { return changes; }
    public synchronized String status(String id) { Order o = orders.get(id); return o != null ? o.status : prs.containsKey(id) ? prs.get(id).status : null; }
    public synchronized String tracking(String so) { return orders.get(so).tracking; }
    public synchronized String boxStatus(String code) { return boxes.get(code).status; }
    public synchronized void setPrinter(String serial, boolean ready, String message) {
        for (Map<String, Object> p : printers) if (p.get("serial").equals(serial)) p.putAll(m("isReady", ready, "message", message, "espMessage", message));
    }

    public void stop() {
        try { if (mq != null) mq.close(); } catch (Exception ignored) { }
        if (http != null) http.stop(0);
        if (printHttp != null) printHttp.stop(0);
    }

    // ---- seed
    void seed() {
        user(11, "1111", "Dana", "Center", true, true, false, true);
        user(12, "2222", "Paco", "Packer", false, true, true, false, 6);
        user(13, "3333", "Sofia", "Sewer", false, false, true, true, 3, 4, 5);
        box(1001, 1, "express"); box(1002, 2, "standard"); box(1003, 3, "priority").status = "closed";
        order("SO10001", 501, "1001", QA, "EXPRESS", "Innergy", "UPS", "Ground", "", 2);
        order("SO10002", 501, "1001", QA, "STANDARD", "Par Aide", "USPS", "Priority Mail", "", 1);
        order("SO10003", 501, "1002", QA, "PRIORITY", "Ace Golf Flags", "UPS", "2nd Day Air", "", 3);
        order("SO10004", 501, "1003", TRANSIT, "STANDARD", "Innergy", "USPS", "Ground Advantage", "", 1).packed.put("71041", "1003");
        order("SO10009", 500, null, QA, "STANDARD", "Innergy", "UPS", "Ground", "", 1);
        order("SO20001", 0, null, TRANSIT, "EXPRESS", "Innergy", "USPS", "Priority Mail", "9205590175547700000012", 2);
        order("SO20002", 0, null, READY, "STANDARD", "Par Aide", "Self Delivery", "Local", "SD0000020002", 1);
        Order h = order("SO20003", 0, null, HOLD, "PRIORITY", "Ace Golf Flags", "UPS", "Ground", "1Z999AA10123456784", 1);
        h.payment = "Pending"; h.authorized = "Maria Lopez";
        order("SO20004", 0, null, TRANSIT, "EXPRESS", "Innergy", "UPS", "Next Day Air", "", 1).inHand = "2025-07-04";
        order("SO20005", 0, null, SHIPPED, "STANDARD", "Par Aide", "USPS", "Priority Mail", "9205590175547700000055", 1);
        order("SO20006", 0, null, READY, "PRIORITY", "Innergy", "USPS", "Priority Mail", "9205590175547700000066", 1);
        order("SO20007", 0, null, READY, "EXPRESS", "Ace Golf Flags", "UPS", "Next Day Air", "1Z999AA10123456791", 1);
        order("SO30001", 0, null, "10. In Cutting", "STANDARD", "Innergy", "UPS", "Ground", "", 3);
        prs.get("73011").status = "09. Sublimated"; prs.get("73013").status = "10. In Sewing";
        printers.add(m("serial", "ZD4A221500101", "model", "ZD421", "isReady", true, "message", "Ready", "name", "Packing-1", "espMessage", "Lista"));
        printers.add(m("serial", "ZT4B221500102", "model", "ZT411", "isReady", false, "message", "Head open", "name", "DC-1", "espMessage", "Cabezal abierto"));
    }

    void user(int id, String pin, String first, String last, boolean dc, boolean ship, boolean qa, boolean preview, int... roles) {
        List<Object> l = new ArrayList<>();
        for (int r : roles) { String[] s = STEPS[r - 1]; l.add(m("id", r, "key_name", s[0], "name_es", s[2], "name", s[1], "from", s[3], "to", s[4])); }
        users.put(pin, m("first_name", first, "id", id, "last_name", last, "pin", pin, "steps", l, "is_dc", dc, "enable_shipping_label", ship, "enable_qa_label", qa, "shipping_label_preview", preview));
    }

    Box box(int code, int alias, String prio) {
        Box b = new Box(); b.id = code - 1000; b.code = "" + code; b.alias = alias; b.prio = prio; boxes.put(b.code, b); return b;
    }

    Order order(String no, int list, String box, String status, String prio, String brand, String carrier, String service, String tracking, int units) {
        Order o = new Order(); o.no = no; o.list = list; o.box = box; o.status = status; o.prio = prio; o.brand = brand; o.carrier = carrier; o.service = service; o.tracking = tracking;
        o.address = (100 + orders.size()) + " Main St, Springfield, IL 62701";
        for (int i = 1; i <= units; i++) {
            Pr p = new Pr(); p.id = "7" + no.charAt(2) + no.substring(5) + i; p.so = no; p.status = status; prs.put(p.id, p); o.prs.add(p.id);
            if (status.startsWith("12") || status.startsWith("13")) o.received.add(p.id);
        }
        orders.put(no, o); return o;
    }

    // ---- json
    static Map<String, Object> m(Object... kv) { Map<String, Object> r = new LinkedHashMap<>(); for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]); return r; }
    static Object[] r(int code, Object body) { return new Object[]{code, body}; }
    static Object[] ok(Object body) { return r(200, body); }
    static Object[] no(int code, String msg) { return r(code, m("success", false, "result", null, "message", msg)); }
    static String str(JsonObject o, String... path) {
        JsonElement e = o;
        for (String p : path) { if (e == null || !e.isJsonObject()) return null; e = e.getAsJsonObject().get(p); }
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
    static String prId(String s) { Matcher m = Pattern.compile("PRID(\\d+)").matcher(s == null ? "" : s); return m.find() ? m.group(1) : s; }
    static List<Object> named(String... names) { List<Object> l = new ArrayList<>(); for (String n : names) l.add(m("id", l.size() + 1, "name", n)); return l; }
    static String base(HttpExchange x) { String h = x.getRequestHeaders().getFirst("Host"); return "http://" + (h != null ? h : "127.0.0.1:" + x.getLocalAddress().getPort()) + "/labels/"; }

    Map<String, Object> so(Order o, boolean dc) {
        int done = dc ? o.received.size() : o.packed.size();
        String l = labels.get(o.no), box = null;
        for (String v : o.packed.values()) box = v;
        return m("salesorder_id", o.no.substring(2), "salesorder_no", o.no, "priority", o.prio, "address", o.address, "shipping_carrier", o.carrier,
            "shipping_service", o.service, "total_units", "" + o.prs.size(), "total_units_scanned", "" + done, "brand", o.brand, "vt_sostatus", o.status,
            "zpl", l == null ? null : l + ".zpl", "png", l == null ? null : l + ".png", "pdf", l == null ? null : l + ".pdf", "shipping_label_url", l == null ? null : l + ".pdf",
            "tracking_number", o.tracking, "payment_status", o.payment, "authorized_to", o.authorized, "items_in_stock", true,
            "special_instructions", o.inHand.isEmpty() ? "" : "Deliver by the in hand date", "hdn_sub_total", 40.0 * o.prs.size(), "hdn_grand_total", 40.0 * o.prs.size() + 9.5,
            "in_hand_date", o.inHand, "print_label", done == o.prs.size() && (!dc || o.status.startsWith("12") || o.status.equals(SHIPPED)), "box_scanned", box, "box_assigned", o.box);
    }

    List<Order> inBox(Box b) {
        List<Order> r = new ArrayList<>();
        for (Order o : orders.values()) if (b.code.equals(o.box) || o.packed.containsValue(b.code)) r.add(o);
        return r;
    }

    Map<String, Object> box(Box b, boolean full) {
        int items = 0, count = 0, scanned = 0, qty = 0;
        List<Object> sos = new ArrayList<>();
        for (Order o : inBox(b)) {
            int here = Collections.frequency(o.packed.values(), b.code);
            items += here; if (here > 0) qty++;
            if (b.code.equals(o.box)) { count++; if (here == o.prs.size()) scanned++; }
            sos.add(so(o, false));
        }
        Map<String, Object> r = m("alias", b.alias, "code", b.code, "id", b.id, "items_count", items, "label", "B-" + b.code, "box_priority", b.prio, "status", b.status);
        r.putAll(full ? m("quantity_so", qty, "sales_orders_count", count, "sales_orders_scanned_count", scanned, "sales_orders", sos, "packing_id", "" + b.list) : m("sales_orders_count", count));
        return r;
    }

    Map<String, Object> pr(Pr p) {
        Order o = orders.get(p.so);
        return m("id", Integer.parseInt(p.id), "production_record_id", p.id, "cf_3208", p.so, "cf_1538", p.status, "cf_1524", "1", "cf_1878", o.prio, "cf_2539", "ST-100",
            "cf_1534", "Polo", "cf_2541", "M", "cf_1532", "Medium", "cf_1536", "Navy", "cf_1526", "Front logo", "cf_2773", "D-" + p.so, "name", "PR" + p.id, "productionno", "PRID" + p.id,
            "brand_name", o.brand, "thumbnail", null, "approval_url", url() + "approval?so=" + p.so);
    }

    // ---- routes
    void on(String method, String path, H h) { routes.add(new Object[]{method, Pattern.compile(path.replace("{}", "([^/]+)")), h}); }

    void routes() {
        on("POST", "/api/v1/access/pin", (m, b, x) -> users.containsKey(str(b, "pin")) ? ok(users.get(str(b, "pin"))) : no(401, "Invalid PIN"));
        on("GET", "/api/v1/steps", (m, b, x) -> {
            List<Object> l = new ArrayList<>();
            for (String[] s : STEPS) l.add(m("created_at", "2025-01-01", "from", s[3], "id", l.size() + 1, "key_name", s[0], "name", s[1], "name_es", s[2],
                "slack_channels", "#" + s[0], "slack_tag_users", "@" + s[0], "to", s[4], "updated_at", "2025-01-01"));
            return ok(m("result", l, "success", true, "message", null));
        });
        on("GET", "/api/v3/production/scanners/status/{}", (m, b, x) -> {
            List<Object> l = new ArrayList<>();
            for (String[] s : STEPS) l.add(m("name_es", s[2], "icon", s[0], "from", s[3], "disabled", false, "to", s[4], "name_en", s[1], "has_printing", s[0].equals("qa"), "has_rollback", true));
            return ok(m("data", l, "msj", "", "success", true));
        });
        on("GET", "/api/v3/production/scanners/tools/lists/repo/{}", (m, b, x) -> ok(m("data", named("Frente", "Espalda", "Manga izquierda", "Manga derecha", "Cuello"), "msj", "", "success", true)));
        on("GET", "/api/v3/production/scanners/tools/lists/issue-types/{}", (m, b, x) -> ok(m("data", named("Mancha", "Color incorrecto", "Costura", "Talla incorrecta"), "msj", "", "success", true)));
        on("GET", "/api/v1/production_records/{}/get_thumbnail", (m, b, x) -> prs.containsKey(prId(m.group(1)))
            ? ok(m("success", true, "result", base(x).replace("labels", "thumbs") + prId(m.group(1)) + ".png")) : no(404, "Record not found"));
        on("PATCH", "/api/v1/production_records/{}/status_change", (m, b, x) -> statusChange(prs.get(prId(m.group(1))), str(b, "production", "status")));
        on("GET", "/api/v1/production_records/{}", (m, b, x) -> {
            Pr p = prs.get(prId(m.group(1)));
            return p == null ? no(404, "Record not found") : ok(m("success", true, "result", pr(p), "message", ""));
        });
        on("POST", "/api/v1/rollback", (m, b, x) -> rollback(b.getAsJsonObject("sale_order_rollback")));
        on("GET", "/api/v1/sale_orders/{}/validate_ship_label", (m, b, x) -> {
            Order o = orders.get(m.group(1));
            String why = o == null ? "Record not found" : labelBlock(o);
            return r(o == null ? 404 : 200, m("message", why == null ? "Label can be printed" : why, "success", why == null));
        });
        on("POST", "/api/v1/sale_orders/generate_ship_label", (m, b, x) -> label(str(b, "so_id"), x, true));
        on("POST", "/api/v2/production/labels/shipping/generate", (m, b, x) -> str(b, "auth_key") == null || str(b, "auth_key").isEmpty()
            ? r(401, m("data", null, "message", "auth_key is required", "status", false)) : label(str(b, "so_id"), x, true));
        on("POST", "/api/v2/production/labels/shipping/get_shipping_label", (m, b, x) -> label(str(b, "so_id"), x, false));
        on("GET", "/api/v1/sale_orders/{}", (m, b, x) -> orders.containsKey(m.group(1)) ? ok(dc(true, orders.get(m.group(1)), "")) : no(404, "Record not found"));
        on("PATCH", "/api/v1/scanner/packing_boxes/{}/packing_box_items/{}/change_status", (m, b, x) -> itemStatus(boxes.get(m.group(1)), prs.get(prId(m.group(2)))));
        on("GET", "/api/v1/scanner/packing_boxes/current_packing_list", (m, b, x) -> {
            List<Object> bx = new ArrayList<>(), sos = new ArrayList<>();
            for (Box y : boxes.values()) if (y.list == current) bx.add(box(y, false));
            for (Order o : orders.values()) if (o.list == current) sos.add(so(o, false));
            return ok(m("result", m("carrier", "UPS", "export_date", lists.get(current), "id", current, "packing_boxes", bx, "sales_orders", sos,
                "packing_boxes_count", bx.size(), "ship_via", "UPS Ground", "status", "priority", "tracking_number", null), "success", true));
        });
        on("GET", "/api/v1/scanner/packing_boxes/{}", (m, b, x) -> boxes.containsKey(m.group(1))
            ? ok(m("result", box(boxes.get(m.group(1)), true), "success", true, "message", "")) : no(404, "Box " + m.group(1) + " not found"));
        on("GET", "/api/v2/packings/{}/packing_box_items/{}/item_by_so", (m, b, x) -> boxOf(m.group(1), orders.get(m.group(2)), m.group(2)));
        on("GET", "/api/v2/packings/{}/packing_box_items/{}", (m, b, x) -> {
            Pr p = prs.get(prId(m.group(2)));
            return boxOf(m.group(1), p == null ? null : orders.get(p.so), m.group(2));
        });
        on("POST", "/api/v1/packings/{}/packing_boxes/{}/packing_box_items", (m, b, x) -> add(m, b, x, false));
        on("PUT", "/api/v1/productions/packing/{}/packing_boxes/{}", (m, b, x) -> add(m, b, x, false));
        on("POST", "/api/v2/packings/{}/packing_boxes/{}/packing_box_items/item_by_so", (m, b, x) -> add(m, b, x, true));
        on("POST", "/api/v2/packings/{}/packing_boxes/{}/packing_box_items", (m, b, x) -> add(m, b, x, false));
        on("PATCH", "/api/v1/packings/{}/packing_boxes/{}/closed", (m, b, x) -> {
            Box y = boxes.get(m.group(2));
            if (y == null || !m.group(1).equals("" + y.list)) return no(404, "Box " + m.group(2) + " not found in " + m.group(1));
            if (y.status.equals("closed")) return no(422, "Box " + y.code + " is already closed");
            y.status = "closed";
            for (Order o : inBox(y)) if (o.packed.size() == o.prs.size() && !o.status.equals(TRANSIT)) change(o.no, o.status, o.status = TRANSIT);
            return ok(m("result", box(y, true), "success", true, "message", "Box " + y.code + " closed"));
        });
        on("POST", "/api/v1/packings/{}/packing_boxes", (m, b, x) -> {
            String prio = str(b, "packing_box", "box_priority");
            int pl = Integer.parseInt(m.group(1)), alias = 0;
            if (!lists.containsKey(pl)) return no(404, "Packing list " + pl + " not found");
            if (prio == null || prio.isBlank()) return no(422, "box_priority is required");
            for (Box y : boxes.values()) if (y.list == pl) alias = Math.max(alias, y.alias);
            Box y = box(1000 + nextBox++, alias + 1, prio.toLowerCase());
            y.list = pl;
            return r(201, m("result", box(y, true), "success", true, "message", "Box " + y.alias + " created"));
        });
        on("PUT", "/api/v1/scanner/dc/packing_box_items/change_status_order", (m, b, x) -> {
            Order o = orders.get(str(b, "order_number"));
            String to = str(b, "status");
            if (o == null || to == null || to.isBlank()) return ok(dc(false, o, o == null ? "Record " + str(b, "order_number") + " not found" : "status is required"));
            change(o.no, o.status, o.status = to);
            return ok(dc(true, o, ""));
        });
        on("PUT", "/api/v1/scanner/dc/packing_box_items/tracking", (m, b, x) -> {
            Order o = null;
            for (Order y : orders.values()) if (!y.tracking.isEmpty() && y.tracking.equals(str(b, "tracking_number"))) o = y;
            String why = o == null ? "Tracking number not exist for this order" : o.status.equals(SHIPPED) ? "Order " + o.no + " has already been shipped"
                : o.status.equals(HOLD) ? "Order " + o.no + " is on Shipping Hold, check it." : !o.status.equals(READY) ? "Order " + o.no + " is not Ready to Ship (" + o.status + "), check it." : null;
            if (why != null) return ok(dc(false, o, why));
            change(o.no, o.status, o.status = SHIPPED);
            return ok(dc(true, o, ""));
        });
        on("PUT", "/api/v1/scanner/dc/packing_box_items", (m, b, x) -> dcScan(str(b, "search")));
        on("GET", "/labels/{}\\.(zpl|png|pdf)", (m, b, x) -> {
            Order o = orders.get(m.group(1));
            if (!labels.containsKey(m.group(1))) return no(404, "No label for " + m.group(1));
            return switch (m.group(2)) {
                case "zpl" -> new Object[]{200, zpl(o).getBytes(StandardCharsets.UTF_8), "text/plain"};
                case "png" -> new Object[]{200, png(o.no + " " + o.tracking), "image/png"};
                default -> new Object[]{200, pdf(o), "application/pdf"};
            };
        });
        on("GET", "/thumbs/{}\\.png", (m, b, x) -> prs.containsKey(m.group(1)) ? new Object[]{200, png("PRID" + m.group(1)), "image/png"} : no(404, "Record not found"));
        printRoutes.add(new Object[]{"GET", Pattern.compile("/ping|/pin"), (H) (m, b, x) -> ok(m("success", true, "message", "pong"))});
        printRoutes.add(new Object[]{"GET", Pattern.compile("/status"), (H) (m, b, x) -> ok(m("success", true, "data", printers))});
        printRoutes.add(new Object[]{"POST", Pattern.compile("/print"), (H) (m, b, x) -> ok(print(b, "http", null))});
    }

    void change(String id, String from, String to) { changes.add(m("id", id, "from", from, "to", to)); }

    Object[] statusChange(Pr p, String to) {
        if (p == null) return no(404, "Record not found");
        String[] s = null;
        for (String[] y : STEPS) if (y[4].equals(to)) s = y;
        String why = s == null ? "Unknown status " + to : p.status.equals(to) ? "PR " + p.id + " is already " + to
            : !p.status.equals(s[3]) ? "PR " + p.id + " is in " + p.status + ", it must be in " + s[3] + ", check it." : null;
        if (why != null) return ok(m("success", false, "result", null, "message", why));
        change(p.id, p.status, p.status = to);
        return ok(m("success", true, "result", pr(p), "message", ""));
    }

    Object[] rollback(JsonObject b) {
        Pr p = b == null ? null : prs.get(prId(str(b, "external_id")));
        if (p == null) return no(404, "Record not found");
        String state = str(b, "state"), to = state != null && state.matches("\\d\\d\\. .+") ? state : null, parts = str(b, "parts"), img = str(b, "image");
        for (String[] s : STEPS) if (s[0].equals(state) || s[1].equals(state) || s[2].equals(state)) to = s[3];
        if (to == null || parts == null || parts.isBlank()) return no(422, to == null ? "Unknown state " + state : "parts is required");
        rollbacks.add(m("external_id", p.id, "so", p.so, "state", state, "from", p.status, "to", to, "parts", parts, "reason", str(b, "reason"),
            "comment", str(b, "comment"), "slack_channels", str(b, "slack_channels"), "image_bytes", img == null ? 0 : Base64.getMimeDecoder().decode(img).length));
        change(p.id, p.status, p.status = to);
        return ok(m("message", "Rollback of PR " + p.id + " to " + to + " sent to " + str(b, "slack_channels"), "success", true));
    }

    Object[] boxOf(String pl, Order o, String term) {
        Box y = o == null || o.box == null ? null : boxes.get(o.box);
        if (o == null) return no(404, "Record " + term + " not found");
        if (!pl.equals("" + o.list)) return no(422, "Record was found in other export");
        if (y == null) return no(404, "No box assigned to " + o.no);
        Map<String, Object> bx = box(y, false);
        bx.putAll(m("label_new", false, "packing_id", y.list));
        return ok(m("result", m("box", bx, "id", Integer.parseInt(o.no.substring(2))), "success", true, "message", null));
    }

    Object[] add(Matcher m, JsonObject b, HttpExchange x, boolean bySo) {
        boolean force = String.valueOf(x.getRequestURI().getQuery()).contains("force=true");
        String term = bySo ? str(b, "packing_box_item", "salesorder_no") : prId(str(b, "packing_box_item", "production_record_id"));
        Pr p = bySo ? null : prs.get(term);
        Order o = bySo ? orders.get(term) : p == null ? null : orders.get(p.so);
        Box y = boxes.get(m.group(2));
        if (!lists.containsKey(Integer.valueOf(m.group(1)))) return no(404, "Packing list " + m.group(1) + " not found");
        if (y == null || !m.group(1).equals("" + y.list)) return no(404, "Box " + m.group(2) + " not found in this packing list");
        if (o == null) return no(404, "Record " + term + " not found");
        if (!m.group(1).equals("" + o.list)) return no(422, "Record was found in other export");
        if (y.status.equals("closed")) return no(422, "Box " + y.code + " is closed");
        List<String> items = bySo ? o.prs : List.of(p.id);
        String what = bySo ? o.no : "Item " + p.id;
        if (items.stream().allMatch(i -> y.code.equals(o.packed.get(i)))) return r(422, dc(false, o, what + " is already in box " + y.code, false));
        if (o.box != null && !o.box.equals(y.code) && !force) {
            Map<String, Object> so = so(o, false);
            so.put("box_scanned", y.code);
            return r(422, m("success", false, "result", so, "message", o.no + " belongs to box " + o.box + ", not " + y.code));
        }
        o.box = y.code;
        for (String i : items) o.packed.put(i, y.code);
        return ok(dc(true, o, what + " added to box " + y.code, false));
    }

    Object[] itemStatus(Box y, Pr p) {
        if (y == null || p == null) return no(404, "Record not found");
        Order o = orders.get(p.so);
        boolean here = y.code.equals(o.packed.remove(p.id));
        if (!here) o.packed.put(p.id, y.code);
        change(p.id, here ? "packed" : "unpacked", here ? "unpacked" : "packed");
        return ok(m("result", m("design", "D-" + p.so, "id", Integer.parseInt(p.id), "number_so", p.so, "organization", null, "priority", o.prio,
            "production_record_id", Integer.parseInt(p.id), "quantity", 1, "size", "M", "status", here ? "unpacked" : "packed", "style", "ST-100"), "success", true));
    }

    Map<String, Object> dc(boolean ok, Order o, String msg) { return dc(ok, o, msg, true); }
    Map<String, Object> dc(boolean ok, Order o, String msg, boolean dcView) { return m("success", ok, "result", o == null ? null : so(o, dcView), "message", msg); }

    Object[] dcScan(String term) {
        Pr p = term == null ? null : prs.get(prId(term));
        Order o = p != null ? orders.get(p.so) : term == null ? null : orders.get(term.toUpperCase());
        if (o == null) return ok(dc(false, null, "Record " + term + " not found"));
        if (o.status.equals(HOLD)) return ok(dc(true, o, "Order " + o.no + " is on Shipping Hold"));
        String why = o.status.equals(SHIPPED) ? "Order " + o.no + " has already been shipped" : o.status.equals(READY) ? "Order " + o.no + " is already Ready to Ship"
            : !o.status.startsWith("11") ? "Order " + o.no + " is in " + o.status + ", check it." : p != null && o.received.contains(p.id) ? "Item " + p.id + " of " + o.no + " is already scanned" : null;
        if (why != null) return ok(dc(false, o, why));
        if (p != null) o.received.add(p.id); else o.received.addAll(o.prs);
        if (o.received.size() == o.prs.size()) change(o.no, o.status, o.status = READY);
        return ok(dc(true, o, ""));
    }

    String labelBlock(Order o) {
        int done = Math.max(o.packed.size(), o.received.size());
        return o.status.equals(HOLD) ? "Order " + o.no + " is on Shipping Hold" : o.status.startsWith("12") || o.status.startsWith("13") || done == o.prs.size() ? null
            : "Order " + o.no + " is not complete (" + done + "/" + o.prs.size() + " units scanned), check it.";
    }

    Object[] label(String id, HttpExchange x, boolean make) {
        Order o = id == null ? null : orders.get(id);
        if (o == null) for (Order y : orders.values()) if (y.no.substring(2).equals(id)) o = y;
        String why = o == null ? "Record " + id + " not found" : make ? labelBlock(o) : labels.containsKey(o.no) ? null : "No label for " + o.no;
        if (why != null) return r(o == null || !make ? 404 : 422, m("data", m("label_download", null, "tracking_number", o == null ? null : o.tracking, "zplContent", null,
            "previewImage", null, "message", why), "message", "Label not generated", "status", false));
        if (o.tracking.isEmpty()) {
            String d = String.format("%016d", Long.parseLong(o.no.substring(2)) * 7919 + labels.size());
            o.tracking = o.carrier.contains("UPS") ? "1Z" + d : o.carrier.contains("USPS") ? "920559" + d : "SD" + d.substring(6);
        }
        if (make) labels.put(o.no, base(x) + o.no);
        String l = labels.get(o.no);
        return ok(m("data", m("label_download", m("href", l + ".pdf", "pdf", l + ".pdf", "png", l + ".png", "zpl", l + ".zpl"), "tracking_number", o.tracking,
            "zplContent", null, "previewImage", null, "message", ""), "message", "Label generated for " + o.no, "status", true));
    }

    String zpl(Order o) {
        return "^XA\n^CF0,30\n^FO30,30^FDShip to:^FS\n^FO30,70^FD" + o.address + "^FS\n^FO30,120^FD" + o.no + "  " + o.prio + "^FS\n^FO30,170^FD" + o.carrier + " " + o.service
            + "^FS\n^FO30,230^BCN,120,Y,N,N^FD" + o.tracking + "^FS\n^XZ\n";
    }

    static byte[] png(String text) throws IOException {
        byte[] t = text.getBytes(StandardCharsets.US_ASCII);
        int w = t.length * 16 + 20, h = 60;
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) { int i = (x - 10) / 2; raw.write(x >= 10 && i < t.length * 8 && y > 5 && y < h - 6 && ((t[i / 8] >> (7 - i % 8)) & 1) == 1 ? 0 : 255); }
        }
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); }
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, 0, (byte) h, 8, 0, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 c = new CRC32();
        c.update(type.getBytes(StandardCharsets.US_ASCII)); c.update(data);
        d.writeInt(data.length); d.writeBytes(type); d.write(data); d.writeInt((int) c.getValue());
    }

    static byte[] pdf(Order o) {
        String text = "BT /F1 14 Tf 20 400 Td (" + o.no + " " + o.carrier + " " + o.service + ") Tj 0 -24 Td (" + o.address + ") Tj 0 -24 Td (Tracking " + o.tracking + ") Tj ET";
        String[] obj = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 288 432]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
            "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder s = new StringBuilder("%PDF-1.4\n"), x = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < obj.length; i++) { x.append(String.format("%010d 00000 n \n", s.length())); s.append(i + 1).append(" 0 obj\n").append(obj[i]).append("\nendobj\n"); }
        int at = s.length();
        return s.append(x).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n").toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- print service and the packing-print consumer
    synchronized Map<String, Object> print(JsonObject b, String via, String correlationId) {
        String so = str(b, "so"), zpl = str(b, "zpl"), text = zpl;
        Matcher lm = Pattern.compile("/labels/([^/]+)\\.zpl$").matcher(zpl == null ? "" : zpl);
        if (lm.find()) text = labels.containsKey(lm.group(1)) ? zpl(orders.get(lm.group(1))) : null;
        Map<String, Object> p = printers.stream().filter(y -> (Boolean) y.get("isReady")).findFirst().orElse(null);
        String why = so == null || so.isEmpty() ? "so is required" : text == null || !text.contains("^XA") ? "No printable ZPL for " + so
            : p == null ? "No printer ready: " + printers.get(0).get("model") + " " + printers.get(0).get("message") : null;
        String msg = why != null ? why : "Printed " + so + " on " + p.get("model") + " " + p.get("serial");
        prints.add(m("so", so, "zpl", zpl, "png", str(b, "png"), "pdf", str(b, "pdf"), "carrier", str(b, "carrier"), "labelary", str(b, "labelary"), "via", via,
            "correlationId", correlationId, "printer", why == null ? p.get("serial") : null, "success", why == null, "message", msg, "zplText", text));
        return m("success", why == null, "message", msg);
    }

    public void startMq(String host, int port, String user, String pass) throws Exception {
        if (!InetAddress.getByName(host).isLoopbackAddress()) throw new IllegalArgumentException("loopback only: " + host);
        ConnectionFactory f = new ConnectionFactory();
        f.setHost(host); f.setPort(port); f.setUsername(user); f.setPassword(pass);
        mq = f.newConnection();
        for (String q : new String[]{"packing-print", "print-packing-responses"}) {
            Channel d = mq.createChannel();
            try { d.queueDeclare(q, true, false, false, null); d.close(); } catch (IOException declaredOtherwise) { }
        }
        Channel ch = mq.createChannel();
        ch.basicConsume("packing-print", false, (tag, d) -> {
            Map<String, Object> reply;
            try { reply = print(new JsonParser().parse(new String(d.getBody(), StandardCharsets.UTF_8)).getAsJsonObject(), "mq", d.getProperties().getCorrelationId()); }
            catch (RuntimeException e) { reply = m("success", false, "message", "Bad print job: " + e.getMessage()); }
            String to = d.getProperties().getReplyTo();
            if (to != null) ch.basicPublish("", to, new AMQP.BasicProperties.Builder().correlationId(d.getProperties().getCorrelationId()).build(), G.toJson(reply).getBytes(StandardCharsets.UTF_8));
            ch.basicAck(d.getEnvelope().getDeliveryTag(), false);
        }, tag -> { });
    }

    // ---- http plumbing
    HttpServer serve(int port, List<Object[]> table) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        s.createContext("/", x -> {
            Object[] res = no(404, "No route " + x.getRequestMethod() + " " + x.getRequestURI().getPath());
            try {
                String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement e = body.isBlank() ? new JsonObject() : new JsonParser().parse(body);
                JsonObject b = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                for (Object[] rt : table) {
                    Matcher m = ((Pattern) rt[1]).matcher(x.getRequestURI().getPath());
                    if (rt[0].equals(x.getRequestMethod()) && m.matches()) { synchronized (this) { res = ((H) rt[2]).run(m, b, x); } break; }
                }
            } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                res = no(400, "Bad request: " + e.getMessage());
            } catch (Exception e) {
                res = no(500, String.valueOf(e));
            }
            byte[] out = res[1] instanceof byte[] ? (byte[]) res[1] : G.toJson(res[1]).getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", res.length > 2 ? (String) res[2] : "application/json; charset=utf-8");
            x.sendResponseHeaders((Integer) res[0], out.length == 0 ? -1 : out.length);
            try (OutputStream o = x.getResponseBody()) { o.write(out); }
        });
        s.start();
        return s;
    }
}
