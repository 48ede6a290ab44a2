// Part of the local stand-in for the ERP server that the app's Constants.BASE_URL names, which can't be had here.
package erpserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static erpserver.Data.s;
import static erpserver.ErpServer.Reply;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.api;
import static erpserver.ErpServer.obj;
import static erpserver.ErpServer.table;

/** Sign-in, session check, dashboard data (modules, user details, contacts, clock), photo, pay slips. */
final class SessionApi {
    private final ErpServer s;
    private final Map<String, String> profilePics = new ConcurrentHashMap<>();

    /** The user-details keys the app reads (models/login/GetUserDetails). */
    private static final String[] DETAIL_KEYS = {"access", "checkInT", "checkOutT", "cityID", "compCode", "compId",
            "compName", "companyAddress", "companyContactNo", "createdBy", "department", "designationName",
            "districtName", "email", "employeeCode", "entityId", "interval", "isApproved", "isAutoCheckIn",
            "isVisible", "landLineNo", "mobile", "modifiedBy", "name", "panNo", "parentID", "password", "pinCode",
            "postalAddress", "retailerType", "role", "scheme", "stateID", "stateName", "userId", "userLoginRole",
            "userName", "userProfilePic", "helplineNo", "helpLineWhatsapp"};

    SessionApi(ErpServer s) {
        this.s = s;
        s.on("/token", false, this::token);
        s.on("/API/CheckIns/MarkLogin", true, this::markLogin);
        s.on("/API/ManageUser/GetCompanyAssignModulle", true, this::modules);
        s.on("/API/ManageUser/GetUserDetails", true, this::userDetails);
        s.on("/API/SystemMasters/GetSupportContacts", false, r -> s.json(table(List.of(s.data.support()))));
        s.on("/API/ManageUser/GetCurrentDate", false, r -> s.json(obj("data", ErpServer.fmt(s.now(), "yyyy-MM-dd HH:mm"))));
        s.on("/API/ManageUser/ChangeUserPhoto", true, this::changePhoto);
        s.on("/API/Kotlin/CheckSession", false, this::checkSession);
        s.on("/API/Duty/GetEmployeePaySlipDetails", true, this::paySlips);
    }

    /** POST /token: password grant; the user name is "partner/user#device details". */
    private Reply token(Req r) {
        String username = r.f("username");
        int slash = username.indexOf('/');
        int hash = username.indexOf('#', Math.max(slash, 0));
        String partner = slash < 0 ? "" : username.substring(0, slash).trim();
        String login = slash < 0 ? username.trim() : username.substring(slash + 1, hash < 0 ? username.length() : hash).trim();
        String device = hash < 0 ? "" : username.substring(hash + 1);
        JsonObject user = s.data.userByLogin(partner, login);
        boolean grantOk = r.f("grant_type").equals("password");
        boolean ok = grantOk && user != null && s(user, "password").equals(r.f("password"));

        Map<String, String> rec = new LinkedHashMap<>();
        rec.put("username", username);
        rec.put("partnerCode", partner);
        rec.put("loginId", login);
        rec.put("device", device);
        rec.put("userId", ok ? s(user, "userId") : "");
        rec.put("at", s.now().format(ErpServer.AT));
        rec.put("result", ok ? "ok" : grantOk ? "invalid_grant" : "unsupported_grant_type");
        s.store.add("token", rec);

        if (!grantOk) {
            return s.json(400, obj("error", "unsupported_grant_type", "error_description", "The authorization grant type is not supported by the authorization server."));
        }
        if (!ok) {
            return s.json(400, obj("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
        }
        return s.json(obj("access_token", s.issueToken(s(user, "userId")), "token_type", "bearer", "expires_in", ErpServer.TOKEN_SECONDS));
    }

    /** MarkLogin: kept; the app toasts the plain-text answer. */
    private Reply markLogin(Req r) {
        s.store.add("login", ErpServer.record(r, s.now()));
        return Reply.text("Login marked for " + s(r.user, "name") + " at " + ErpServer.fmt(s.now(), "dd MMM yy HH:mm"));
    }

    /** GetCompanyAssignModulle: the user's module codes, each behind a 3-character prefix. */
    private Reply modules(Req r) {
        if (r.f("Action").isBlank()) return s.json(400, obj("message", "Action is required."));
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : r.user.getAsJsonArray("modules")) rows.add(obj("moduleCode", "MOB" + e.getAsString()));
        return s.json(obj("table1", rows));
    }

    /** GetUserDetails: one flat object, every key a string. */
    private Reply userDetails(Req r) {
        JsonObject u = r.user;
        JsonObject c = s.data.company();
        Map<String, Object> out = obj();
        for (String k : DETAIL_KEYS) out.put(k, u.has(k) ? s(u, k) : c.has(k) ? s(c, k) : "");
        out.put("parentID", s(u, "reportsTo"));
        out.put("userName", s(u, "name"));
        out.put("password", "");
        out.put("entityId", s(u, "userId"));
        out.put("access", "Mobile");
        out.put("isApproved", "1");
        out.put("isVisible", "1");
        out.put("userProfilePic", profilePics.getOrDefault(r.uid(), s(u, "userProfilePic")));
        out.put("helplineNo", s(s.data.support(), "ivr"));
        out.put("helpLineWhatsapp", s(s.data.support(), "whatsapp"));
        return s.json(out);
    }

    /** ChangeUserPhoto: kept; the user's picture path changes. */
    private Reply changePhoto(Req r) {
        if (r.f("userPhoto").isBlank()) return s.json(api("400", "Failed", "No photo was sent."));
        Map<String, String> rec = s.store.add("photo", ErpServer.record(r, s.now()));
        profilePics.put(r.uid(), "~/Uploads/Profile/" + r.uid() + "_" + rec.get("id") + ".jpg");
        return s.json(api("200", "Success", "Profile picture updated."));
    }

    /**
     * CheckSession: code "200" for a token this server issued and that has not expired or been
     * revoked; otherwise HTTP 200 with code "401" (the app's own network failures give code "0").
     */
    private Reply checkSession(Req r) {
        Map<String, String> rec = ErpServer.record(r, s.now());
        rec.put("result", r.user == null ? "refused" : "valid");
        s.store.add("session", rec);
        if (r.user == null) return s.json(api("401", "Session expired", "Your session has ended. Please sign in again."));
        return s.json(api("200", "Active", "Session is valid."));
    }

    // ---------------------------------------------------------------- pay slips

    /** GetEmployeePaySlipDetails: the slip of monthId/yearId when the data file gives one. */
    private Reply paySlips(Req r) {
        YearMonth ym = yearMonth(r.f("monthId"), r.f("yearId"));
        if (ym == null || !hasSlip(r.user, ym)) return s.json(table(List.of()));
        String link = s.baseUrl() + "/payslips/" + r.uid() + "-" + ym + ".pdf";
        return s.json(table(List.of(obj("downloadPSLink", link, "designationName", s(r.user, "designationName")))));
    }

    /** A month as 1-12, "01" or a month name, with a 4-digit year; null when unreadable. */
    private static YearMonth yearMonth(String month, String year) {
        try {
            int y = Integer.parseInt(year.trim());
            String m = month.trim();
            if (m.matches("\\d{1,2}")) return YearMonth.of(y, Integer.parseInt(m));
            for (Month mo : Month.values()) {
                if (mo.getDisplayName(TextStyle.FULL, Locale.ENGLISH).equalsIgnoreCase(m)
                        || mo.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).equalsIgnoreCase(m)) return YearMonth.of(y, mo);
            }
        } catch (RuntimeException ignored) { }
        return null;
    }

    /** A user has a slip for each month from pay.from up to the last finished month. */
    private boolean hasSlip(JsonObject user, YearMonth ym) {
        if (user == null || !user.has("pay")) return false;
        YearMonth from = YearMonth.parse(s(user.getAsJsonObject("pay"), "from"));
        return !ym.isBefore(from) && ym.isBefore(YearMonth.from(s.today()));
    }

    private static final Pattern SLIP = Pattern.compile("/payslips/([^/]+)-(\\d{4}-\\d{2})\\.pdf");

    /** GET/HEAD /payslips/<userId>-<yyyy-MM>.pdf: the slip as a PDF written from its data. */
    Reply payslipFile(Req r) {
        Matcher m = SLIP.matcher(r.ex.getRequestURI().getPath());
        JsonObject user = m.matches() ? s.data.user(m.group(1)) : null;
        YearMonth ym = user == null ? null : YearMonth.parse(m.group(2));
        if (user == null || !hasSlip(user, ym)) return s.json(404, obj("message", "No such pay slip."));
        return new Reply(200, "application/pdf", pdf(slipLines(user, ym)));
    }

    private List<String> slipLines(JsonObject user, YearMonth ym) {
        JsonObject pay = user.getAsJsonObject("pay");
        List<String> lines = new ArrayList<>();
        lines.add(s(s.data.company(), "compName"));
        lines.add("Pay slip for " + ym.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + ym.getYear());
        lines.add("");
        lines.add("Employee: " + s(user, "name") + " (" + s(user, "employeeCode") + ")");
        lines.add("Designation: " + s(user, "designationName"));
        lines.add("Days in month: " + ym.lengthOfMonth());
        lines.add("");
        long earned = section(lines, "Earnings", pay.getAsJsonObject("earnings"));
        long deducted = section(lines, "Deductions", pay.getAsJsonObject("deductions"));
        lines.add("Net pay: " + earned + " - " + deducted + " = " + (earned - deducted));
        lines.add("");
        lines.add("Issued " + s.today() + " by the local ERP stand-in.");
        return lines;
    }

    private static long section(List<String> lines, String title, JsonObject amounts) {
        lines.add(title + ":");
        long total = 0;
        for (String k : amounts.keySet()) {
            long v = amounts.get(k).getAsLong();
            total += v;
            lines.add("    " + k + ": " + v);
        }
        lines.add("    Total " + title.toLowerCase(Locale.ROOT) + ": " + total);
        lines.add("");
        return total;
    }

    /** A one-page PDF 1.4 of text lines in Helvetica, written by hand (objects, xref, trailer). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 14 TL 50 790 Td\n");
        for (String line : lines) {
            String esc = line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(esc).append(") Tj T*\n");
        }
        text.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xrefAt = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xrefAt + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }
}
