// Stand-in for the office server that the app uploads to and reads from (Remote/IMYAPI.java). It is NOT the real server; it was written from the app's client code only.
package officeserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-memory office server. Serves every endpoint of IMYAPI under /api/App/ from a store loaded from
 * a JSON data file; uploads change the store and later reads answer from it.
 */
public class OfficeServer {

    public static final String DEFAULT_DATA = "stubs/server/data.json";
    /** Same Gson setup as Remote/Retrofitclient, for request bodies and the Call<List<...>> reads. */
    static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

    // ---- store rows. Field names are the JSON keys the app's classes use. ----

    /** ModelClass.CashierClass */
    public static class Cashier { public int id; public String cahiername; public String password; }
    /** ModelClass.CardMasterClass */
    public static class CardMaster { public int id; public String cardname; }
    /** ModelClass.AreaMasterClass */
    public static class Area { public int id; public String areaname; }
    /** ModelClass.CustomerClass; comid is the company the customer belongs to. */
    public static class Customer {
        public int id; public String customername; public float balance; public Integer areamasterrefId;
        public String mobileNo, city, code; public int comid; public String address1, address2, gstinno;
    }
    /** ModelClass.ItemmasterClass; cid is the category id. */
    public static class Item {
        public int id; public String itemname, category; public int cid; public float salerate; public String code;
        public float gst, purchaserate, mrp, stock, cess, splcess;
    }
    /** ModelClass.ReceiptBillClass: an open bill ("S" sale, "C" other) a bill-wise receipt can be allocated to. */
    public static class ReceiptBill {
        public int id, custid; public String ctype; public Date saledate, createddate;
        public float amount, balance; public String billno;
    }
    /** Model.Company (the company's settings row). */
    public static class CompanyRow {
        public int id; public String companyname, address1, address2, city, phoneno, gstno, footermsg, taxtype;
        public int cid, billwise, customercommon;
    }
    /** One company of the data file: CompanynameClass {id, cname} plus everything kept per company. */
    public static class CompanyData {
        public int id; public String cname;
        public List<CompanyRow> company = new ArrayList<>();
        public List<Area> areas = new ArrayList<>();
        public List<Item> items = new ArrayList<>();
        public List<ReceiptBill> receiptbills = new ArrayList<>();
    }
    /** ModelClass.SaleMasterUpload: one uploaded sale line with its bill's fields repeated. */
    public static class SaleRow {
        public Integer refno; public Date billdate; public String mobilecode, customername; public Integer customerrefid;
        public Float grossamount, discountamount, discper, stamt, ctamt, gstamount, coinage, netamount;
        public String saletype; public Integer productrefid; public String productname;
        public float qty, salerate, discperd, discamt, gstamt, gstper, ctamtd, stamtd, mrp, landingcost, withouttaxrate, purchaserate;
        public String refguidid; public Integer billno; public float cessper, cessamt, splcessper, splcessamt;
        public Integer cashierrefid, comid; public float grossrate; public String remarks, billtype;
    }
    /** Model.Receipt as Gson sends it (note the field "Less"). */
    public static class Receipt {
        public int id, customerid; public String customername; public Date receiptdate; public float amount;
        public int receiptno; public String chequeno, chequedate, bankname, receiptdisplay;
        public float Less, rtgs; public String refguidid; public int salesmanid, comid;
        public float chequeamount; public String mobilecode;
    }
    /** ModelClass.ReceiptUpload: one bill allocation (saleid, ctype, ramount) with its receipt's fields. */
    public static class ReceiptUploadRow {
        public int id, customerid; public String customername, chequeno, chequedate, bankname;
        public int receiptno; public String receiptdisplay; public Date receiptdate; public String mobilecode;
        public float rtgs, Less, amount, chequeamount; public String refguidid; public int salesmanid, comid, saleid;
        public String ctype; public float ramount;
    }
    /** Layout of the data file. */
    static class Data {
        List<Cashier> cashiers; List<CardMaster> cardmasters; List<CompanyData> companies; List<Customer> customers;
    }

    // ---- the store (public so tests can check what the app wrote) ----
    public final List<Cashier> cashiers = new ArrayList<>();
    public final List<CardMaster> cardmasters = new ArrayList<>();
    public final List<CompanyData> companies = new ArrayList<>();
    public final List<Customer> customers = new ArrayList<>();
    /** Rows posted to InsertSaleDetails (uploaded bills, one row per line). */
    public final List<SaleRow> sales = new ArrayList<>();
    /** Rows posted to InsertSaleDetailsTemp (kept apart, never treated as bills). */
    public final List<SaleRow> tempSales = new ArrayList<>();
    /** Receipts from InsertReceiptDetails, and the receipts derived from InsertReceiptBillDetails. */
    public final List<Receipt> receipts = new ArrayList<>();
    /** Rows posted to InsertReceiptBillDetails (one per bill allocation). */
    public final List<ReceiptUploadRow> receiptBillRows = new ArrayList<>();

    private final HttpServer http;

    private OfficeServer(Data d, int port) throws IOException {
        if (d.cashiers != null) cashiers.addAll(d.cashiers);
        if (d.cardmasters != null) cardmasters.addAll(d.cardmasters);
        if (d.companies != null) companies.addAll(d.companies);
        if (d.customers != null) customers.addAll(d.customers);
        for (CompanyData c : companies) {
            if (c.company == null) c.company = new ArrayList<>();
            if (c.areas == null) c.areas = new ArrayList<>();
            if (c.items == null) c.items = new ArrayList<>();
            if (c.receiptbills == null) c.receiptbills = new ArrayList<>();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with a fresh store from stubs/server/data.json. */
    public static OfficeServer start(int port) throws IOException {
        return start(port, Paths.get(DEFAULT_DATA));
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with a fresh store from the given data file. */
    public static OfficeServer start(int port, Path dataFile) throws IOException {
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            Data d = GSON.fromJson(r, Data.class);
            return new OfficeServer(d == null ? new Data() : d, port);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        OfficeServer s = start(port, data);
        System.out.println("Office server stand-in on http://127.0.0.1:" + s.port() + "/ (data " + data + ")");
    }

    // ---- HTTP plumbing ----

    /** An error answer: status code and plain-text message. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    private static final String JSON = "application/json; charset=utf-8", TEXT = "text/plain; charset=utf-8";

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        String type = JSON, out;
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith("/api/App/")) throw new Fail(404, "No such endpoint: " + path);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String[] answer;
            synchronized (this) {
                answer = route(path.substring("/api/App/".length()), ex.getRequestMethod(), q, body);
            }
            type = answer[0];
            out = answer[1];
        } catch (Fail f) {
            status = f.status; type = TEXT; out = f.getMessage();
        } catch (JsonParseException e) {
            status = 400; type = TEXT; out = "Bad request body: " + e.getMessage();
        } catch (RuntimeException e) {
            status = 500; type = TEXT; out = "Server error: " + e;
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Query parameter by its exact (case-sensitive) IMYAPI name. */
    private static String param(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) throw new Fail(400, "Missing query parameter " + name);
        return v;
    }

    private static int intParam(Map<String, String> q, String name) {
        try { return Integer.parseInt(param(q, name).trim()); }
        catch (NumberFormatException e) { throw new Fail(400, "Query parameter " + name + " is not a number"); }
    }

    private static void need(String method, String wanted) {
        if (!method.equals(wanted)) throw new Fail(405, "Use " + wanted);
    }

    private static <T> List<T> listBody(String body, Class<T> cls) {
        Type t = TypeToken.getParameterized(List.class, cls).getType();
        List<T> l = GSON.fromJson(body, t);
        if (l == null) throw new Fail(400, "Empty request body");
        return l;
    }

    private static String[] json(Object o) { return new String[]{JSON, GSON.toJson(o)}; }
    private static String[] text(String s) { return new String[]{TEXT, s}; }

    /** Returns {content type, body}. */
    private String[] route(String name, String method, Map<String, String> q, String body) {
        switch (name) {
            // master reads (loginfragment "Load Master")
            case "LoadCashierName": need(method, "GET"); return json(cashiers);
            case "LoadCardMaster": need(method, "GET"); return json(cardmasters);
            case "LoadCompanyName": {
                need(method, "GET");
                List<Map<String, Object>> l = new ArrayList<>();
                for (CompanyData c : companies) { Map<String, Object> m = new LinkedHashMap<>(); m.put("id", c.id); m.put("cname", c.cname); l.add(m); }
                return json(l);
            }
            case "LoadAreaName": need(method, "GET"); return json(company(intParam(q, "Cid")).areas);
            case "LoadCompany": need(method, "GET"); return json(company(intParam(q, "Cid")).company);
            case "LoadItemName": need(method, "GET"); return json(company(intParam(q, "Cid")).items);
            case "LoadCustomerName": {
                need(method, "GET");
                int cid = intParam(q, "Cid");
                company(cid);
                List<Customer> l = new ArrayList<>();
                for (Customer c : customers) if (c.comid == cid) l.add(c);
                return json(l);
            }
            case "LoadReceiptBillwise": {
                need(method, "GET");
                List<ReceiptBill> l = new ArrayList<>();
                for (ReceiptBill b : company(intParam(q, "Cid")).receiptbills) if (b.balance > 0.005f) l.add(b);
                return json(l);
            }
            case "CreateCustomer": need(method, "POST"); return createCustomer(body);
            // uploads
            case "InsertSaleDetails": need(method, "POST"); return insertSales(listBody(body, SaleRow.class));
            case "InsertSaleDetailsTemp": {
                need(method, "POST");
                List<SaleRow> rows = listBody(body, SaleRow.class);
                tempSales.addAll(rows);
                return text(rows.size() + " Test Bill Rows Inserted Successfully");
            }
            case "InsertReceiptDetails": {
                need(method, "POST");
                List<Receipt> rows = listBody(body, Receipt.class);
                for (Receipt r : rows) putReceipt(r, List.of());
                return text(rows.size() + " Receipts Inserted Successfully");
            }
            case "InsertReceiptBillDetails": need(method, "POST"); return insertReceiptBills(listBody(body, ReceiptUploadRow.class));
            // reports (read with Jackson by the app)
            case "LoadReceipt": need(method, "GET"); return receiptReport(q, null);
            case "LoadReceiptCustomer": need(method, "GET"); return receiptReport(q, intParam(q, "Cid"));
            case "ReceiptDelete": {
                need(method, "GET");
                String refid = param(q, "refid");
                if (!removeReceipt(refid)) return text("Receipt " + refid + " not found");
                return text("Receipt Deleted Successfully");
            }
            case "LoadSaleMasterReport": need(method, "GET"); return saleReport(q, null);
            case "LoadSaleMasterCustomer": need(method, "GET"); return saleReport(q, intParam(q, "Cid"));
            case "LoadSaleDetailsReport": {
                need(method, "GET");
                String refid = param(q, "refid");
                List<Map<String, Object>> l = new ArrayList<>();
                for (SaleRow s : sales) {
                    if (!refid.equals(s.refguidid)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("productname", s.productname);
                    m.put("qty", s.qty);
                    m.put("amount", lineAmount(s));
                    l.add(m);
                }
                return json(l);
            }
            default: throw new Fail(404, "No such endpoint: api/App/" + name);
        }
    }

    // ---- store operations ----

    private CompanyData company(int id) {
        CompanyData c = companyOrNull(id);
        if (c == null) throw new Fail(404, "No company with id " + id);
        return c;
    }

    private CompanyData companyOrNull(int id) {
        for (CompanyData c : companies) if (c.id == id) return c;
        return null;
    }

    private String[] createCustomer(String body) {
        Customer c = GSON.fromJson(body, Customer.class);
        if (c == null) throw new Fail(400, "Empty request body");
        if (c.customername == null || c.customername.trim().isEmpty()) return text("Customer name is required");
        if (companyOrNull(c.comid) == null) return text("No company with id " + c.comid);
        int max = 0;
        for (Customer o : customers) max = Math.max(max, o.id);
        c.id = max + 1;
        c.balance = 0f;
        if (c.code == null) c.code = "";
        customers.add(c);
        return json(c.id);
    }

    /** Stores uploaded bill lines; the answer counts the bills (distinct refguidid). */
    private String[] insertSales(List<SaleRow> rows) {
        sales.addAll(rows);
        Set<String> bills = new LinkedHashSet<>();
        for (SaleRow r : rows) bills.add(String.valueOf(r.refguidid));
        return text(bills.size() + " Bills Inserted Successfully");
    }

    /** Bill-wise receipts arrive as one row per allocation; they are grouped into receipts by refguidid. */
    private String[] insertReceiptBills(List<ReceiptUploadRow> rows) {
        Map<String, List<ReceiptUploadRow>> byReceipt = new LinkedHashMap<>();
        for (ReceiptUploadRow r : rows) byReceipt.computeIfAbsent(String.valueOf(r.refguidid), k -> new ArrayList<>()).add(r);
        for (List<ReceiptUploadRow> group : byReceipt.values()) {
            ReceiptUploadRow f = group.get(0);
            Receipt r = new Receipt();
            r.id = f.id; r.customerid = f.customerid; r.customername = f.customername; r.receiptdate = f.receiptdate;
            r.amount = f.amount; r.receiptno = f.receiptno; r.chequeno = f.chequeno; r.chequedate = f.chequedate;
            r.bankname = f.bankname; r.receiptdisplay = f.receiptdisplay; r.Less = f.Less; r.rtgs = f.rtgs;
            r.refguidid = f.refguidid; r.salesmanid = f.salesmanid; r.comid = f.comid; r.chequeamount = f.chequeamount;
            for (ReceiptUploadRow g : group) if (g.mobilecode != null) r.mobilecode = g.mobilecode;
            putReceipt(r, group);
        }
        return text(byReceipt.size() + " Receipts Inserted Successfully");
    }

    /** Adds a receipt and its bill allocations, replacing any with the same refguidid. */
    private void putReceipt(Receipt r, List<ReceiptUploadRow> allocations) {
        if (r.refguidid != null) removeReceipt(r.refguidid);
        receipts.add(r);
        receiptBillRows.addAll(allocations);
    }

    /** Removes the receipt(s) with this refguidid and their bill allocations. */
    private boolean removeReceipt(String refid) {
        receiptBillRows.removeIf(a -> refid.equals(a.refguidid));
        return receipts.removeIf(r -> refid.equals(r.refguidid));
    }

    private static float lineAmount(SaleRow s) {
        float a = s.salerate * s.qty - s.discamt + s.ctamtd + s.stamtd + s.cessamt + s.splcessamt;
        return Math.round(a * 100f) / 100f;
    }

    // ---- reports ----

    /** Receipts of company Comid (and customer Cid) dated fromdate..todate, keyed by Model.Receipt's
     *  bean property names for Jackson (so "less", not "Less"), dates as epoch millis. */
    private String[] receiptReport(Map<String, String> q, Integer cid) {
        LocalDate from = day(param(q, "fromdate"), "fromdate"), to = day(param(q, "todate"), "todate");
        int comid = intParam(q, "Comid");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Receipt r : receipts) {
            if (r.comid != comid || (cid != null && r.customerid != cid) || !inRange(r.receiptdate, from, to)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", r.id); m.put("customerid", r.customerid); m.put("customername", r.customername);
            m.put("receiptdate", r.receiptdate == null ? null : r.receiptdate.getTime());
            m.put("amount", r.amount); m.put("receiptno", r.receiptno); m.put("chequeno", r.chequeno);
            m.put("chequedate", r.chequedate); m.put("bankname", r.bankname); m.put("receiptdisplay", r.receiptdisplay);
            m.put("less", r.Less); m.put("rtgs", r.rtgs); m.put("refguidid", r.refguidid); m.put("salesmanid", r.salesmanid);
            m.put("comid", r.comid); m.put("chequeamount", r.chequeamount); m.put("mobilecode", r.mobilecode);
            l.add(m);
        }
        return json(l);
    }

    /** One row per uploaded bill of company Comid (and customer Cid) dated Fromdate..Todate, keyed by
     *  ModelClass.SaleMasterClass's bean property names, dates as epoch millis. */
    private String[] saleReport(Map<String, String> q, Integer cid) {
        LocalDate from = day(param(q, "Fromdate"), "Fromdate"), to = day(param(q, "Todate"), "Todate");
        int comid = intParam(q, "Comid");
        Set<String> seen = new LinkedHashSet<>();
        List<Map<String, Object>> l = new ArrayList<>();
        for (SaleRow s : sales) {
            if (s.comid == null || s.comid != comid || !seen.add(String.valueOf(s.refguidid))) continue;
            if ((cid != null && !cid.equals(s.customerrefid)) || !inRange(s.billdate, from, to)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("billno", s.refno); m.put("billdate", s.billdate == null ? null : s.billdate.getTime());
            m.put("customerrefid", s.customerrefid); m.put("customername", s.customername);
            m.put("netamount", s.netamount); m.put("refguidid", s.refguidid); m.put("saletype", s.saletype);
            l.add(m);
        }
        l.sort((a, b) -> {
            int c = Long.compare(a.get("billdate") == null ? 0L : (Long) a.get("billdate"), b.get("billdate") == null ? 0L : (Long) b.get("billdate"));
            return c != 0 ? c : Integer.compare(a.get("billno") == null ? 0 : (Integer) a.get("billno"), b.get("billno") == null ? 0 : (Integer) b.get("billno"));
        });
        return json(l);
    }

    /** Report date parameter, yyyy-MM-dd as the app sends it. */
    static LocalDate day(String s, String name) {
        try { return LocalDate.parse(s.trim()); }
        catch (DateTimeParseException e) { throw new Fail(400, "Query parameter " + name + " is not a date: " + s); }
    }

    private static boolean inRange(Date d, LocalDate from, LocalDate to) {
        if (d == null) return false;
        LocalDate x = d.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        return !x.isBefore(from) && !x.isAfter(to);
    }
}
