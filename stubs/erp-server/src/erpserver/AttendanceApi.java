// Part of the local stand-in for the ERP server that the app's Constants.BASE_URL names, which can't be had here.
package erpserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static erpserver.Data.s;
import static erpserver.ErpServer.Reply;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.api;
import static erpserver.ErpServer.at;
import static erpserver.ErpServer.fmt;
import static erpserver.ErpServer.obj;
import static erpserver.ErpServer.table;

/**
 * Duty attendance (own, offline, for another employee), field reporting and auto check-in.
 * Punches build "duty" records: an IN opens a duty under the app's checkInId, the OUT with the same
 * id closes it. Duty times are kept as inAt/outAt ("yyyy-MM-dd HH:mm").
 */
final class AttendanceApi {
    private final ErpServer s;

    /** How the app shows a punch time after a punch (MarkDutyFragment), used for the last duty. */
    static final String SESSION_TIME = "dd-MM-yyyy\nh:mm a";
    static final String LIST_TIME = "dd-MM-yyyy hh:mm a";

    /** One punch, whatever path it came by. */
    private record Punch(String action, String checkInId, LocalDateTime at, String latLong, String kms, String remark,
                         String photo, String battery, String siteId, String locationId, String source) { }

    AttendanceApi(ErpServer s) {
        this.s = s;
        s.on("/API/Kotlin/MarkSelfieAttendance", true, this::markSelfie);
        s.on("/API/Kotlin/MarkOfflineSelfieAttendance", true, this::markOffline);
        s.on("/API/Kotlin/MarkSelfieOtherAttendance", true, this::markOther);
        s.on("/API/Kotlin/GetLastSelfieAttendance", true, this::lastDuty);
        s.on("/API/Kotlin/GetSelfieAttendance", true, r -> s.json(table(dutyRows(r.uid()))));
        s.on("/API/Kotlin/GetLastSelfieOtherAttendance", true, this::lastOther);
        s.on("/API/Kotlin/GetSiteLatLongAndRadius", true, this::siteGeo);
        s.on("/API/Kotlin/MarkFieldReporting", true, this::markField);
        s.on("/API/Kotlin/GetFieldReporting", true, r -> s.json(table(fieldRows(r.uid()))));
        s.on("/API/CheckIns/MarkAutoCheckin", true, this::autoCheckin);
    }

    // ---------------------------------------------------------------- punches

    private Punch online(Req r, String source) {
        return new Punch(r.f("punchAction").trim().toUpperCase(), r.f("checkInId").trim(), s.appTime(r.f("time")),
                r.f("latLong"), r.f("kmsDriven"), r.f("remark"), r.f("userPhoto"), r.f("batteryStatus"),
                r.f("siteId"), r.f("locationId"), source);
    }

    private Reply markSelfie(Req r) {
        Punch p = online(r, "online");
        s.store.add("attendance", ErpServer.record(r, p.at));
        return s.json(punch(r.uid(), r.uid(), p));
    }

    /** An offline Room row: one punch per row, its values in the in* columns (out* used when set). */
    private Reply markOffline(Req r) {
        boolean out = r.f("punchAction").trim().equalsIgnoreCase("OUT");
        String side = out && !r.f("currentOutDate").isBlank() ? "out" : "in";
        String Side = side.equals("out") ? "Out" : "In";
        Punch p = new Punch(r.f("punchAction").trim().toUpperCase(), r.f("checkInId").trim(),
                s.appTime(r.f("current" + Side + "Date")), r.f(side + "LatLong"), r.f(side + "Kms"), r.f(side + "Remark"),
                r.f("user" + Side + "Photo"), r.f(side + "BatteryStatus"), r.f("siteId"), r.f("locationId"), "offline");
        s.store.add("offlineAttendance", ErpServer.record(r, p.at));
        return s.json(punch(r.uid(), r.uid(), p));
    }

    /** Attendance marked for another employee (otherUserId) by the signed-in user. */
    private Reply markOther(Req r) {
        Punch p = online(r, "other");
        s.store.add("otherAttendance", ErpServer.record(r, p.at));
        JsonObject other = s.data.user(r.f("otherUserId").trim());
        if (other == null) return s.json(api("404", "Employee not found", "No employee with id '" + r.f("otherUserId") + "'."));
        return s.json(punch(s(other, "userId"), r.uid(), p));
    }

    /** Applies a punch to the subject's duties; answers the ApiResponse. */
    private Map<String, Object> punch(String userId, String markedBy, Punch p) {
        if (!p.action.equals("IN") && !p.action.equals("OUT")) return api("400", "Failed", "punchAction must be IN or OUT.");
        if (p.checkInId.isEmpty()) return api("400", "Failed", "checkInId is required.");
        synchronized (s.store) {
            Map<String, String> duty = s.store.find("duty", d -> d.get("userId").equals(userId)
                    && d.get("checkInId").equals(p.checkInId)).stream().findFirst().orElse(null);
            String side = p.action.equals("IN") ? "in" : "out";
            if (duty != null && !duty.get(side + "At").isEmpty()) {
                return api("200", "Already recorded", "This punch " + p.action + " was recorded before.");
            }
            if (duty == null) {
                duty = new LinkedHashMap<>();
                duty.put("userId", userId);
                duty.put("checkInId", p.checkInId);
                duty.put("markedBy", markedBy);
                duty.put("source", p.source);
                JsonObject site = s.data.site(p.siteId);
                duty.put("siteId", p.siteId);
                duty.put("siteCode", s(site, "siteCode"));
                duty.put("siteName", s(site, "unitName"));
                duty.put("locationId", p.locationId);
                for (String k : new String[]{"At", "LatLong", "Kms", "Remark", "Photo", "Battery"}) {
                    duty.put("in" + k, "");
                    duty.put("out" + k, "");
                }
                s.store.add("duty", duty);
            }
            duty.put(side + "At", p.at.format(ErpServer.AT));
            duty.put(side + "LatLong", p.latLong);
            duty.put(side + "Kms", p.kms.isBlank() ? "0" : p.kms.trim());
            duty.put(side + "Remark", p.remark);
            duty.put(side + "Photo", p.photo.isBlank() ? "" : "~/Uploads/Attendance/" + duty.get("id") + "_" + side + ".jpg");
            duty.put(side + "Battery", p.battery);
            String who = s(s.data.user(userId), "name");
            return api("200", p.action.equals("IN") ? "Punched in" : "Punched out",
                    who + " " + (p.action.equals("IN") ? "in" : "out") + " at " + fmt(p.at, LIST_TIME) + ".");
        }
    }

    // ---------------------------------------------------------------- duty queries (also for the team view)

    /** A user's duties, newest first (by their IN, or OUT when the IN has not arrived). */
    List<Map<String, String>> duties(String userId) {
        List<Map<String, String>> list = s.store.find("duty", d -> d.get("userId").equals(userId));
        list.sort(Comparator.comparing((Map<String, String> d) -> d.get("inAt").isEmpty() ? d.get("outAt") : d.get("inAt"))
                .thenComparing(d -> Long.parseLong(d.get("id"))).reversed());
        return list;
    }

    /** The first IN of a user on a date, or null. */
    LocalDateTime firstIn(String userId, LocalDate day) {
        LocalDateTime first = null;
        for (Map<String, String> d : duties(userId)) {
            LocalDateTime in = at(d.get("inAt"));
            if (in != null && in.toLocalDate().equals(day) && (first == null || in.isBefore(first))) first = in;
        }
        return first;
    }

    /** The last OUT of a user on a date, or null. */
    LocalDateTime lastOut(String userId, LocalDate day) {
        LocalDateTime last = null;
        for (Map<String, String> d : duties(userId)) {
            LocalDateTime out = at(d.get("outAt"));
            if (out != null && out.toLocalDate().equals(day) && (last == null || out.isAfter(last))) last = out;
        }
        return last;
    }

    /** Records of a kind made by a user (field "userId") on a date (field "at"). */
    List<Map<String, String>> on(String kind, String userId, LocalDate day) {
        return s.store.find(kind, x -> x.get("userId").equals(userId) && x.get("at").startsWith(day.toString()));
    }

    /** The rows of GetSelfieAttendance / GetSelfieAttendanceMgr. */
    List<Object> dutyRows(String userId) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> d : duties(userId)) {
            LocalDateTime in = at(d.get("inAt"));
            LocalDateTime out = at(d.get("outAt"));
            String type = switch (d.get("source")) {
                case "offline" -> "Offline Attendance";
                case "other" -> "Marked by " + s(s.data.user(d.get("markedBy")), "name");
                default -> "Selfie Attendance";
            };
            rows.add(obj("compId", s(s.data.company(), "compId"),
                    "dateTimeIn", in == null ? "-" : fmt(in, LIST_TIME),
                    "dateTimeOut", out == null ? null : fmt(out, LIST_TIME),
                    "totalHours", in != null && out != null ? ErpServer.hours(in, out) : "",
                    "checkinTypeCode", type,
                    "location", place(d.get("siteName"), d.get("inLatLong")),
                    "outLocation", place(d.get("siteName"), d.get("outLatLong")),
                    "inRemarks", d.get("inRemark"),
                    "inPhoto", d.get("inPhoto").isEmpty() ? "~/" : d.get("inPhoto"),
                    "outPhoto", d.get("outPhoto").isEmpty() ? "~/" : d.get("outPhoto"),
                    "outRemarks", d.get("outRemark"),
                    "inKmsDriven", d.get("inKms").isEmpty() ? "0" : d.get("inKms"),
                    "outKmsDriven", d.get("outKms").isEmpty() ? "0" : d.get("outKms")));
        }
        return rows;
    }

    static String place(String siteName, String latLong) {
        if (latLong == null || latLong.isBlank()) return siteName;
        return siteName.isEmpty() ? latLong : siteName + " (" + latLong + ")";
    }

    /**
     * The last-duty row shared by GetLastSelfieAttendance and GetLastSelfieOtherAttendance:
     * no duty: times ""; an open duty: dateTimeOut "-" (the app's "punched in" mark); else both times.
     * A duty that starts after the server's now (only a test's seed makes one) is not the last yet.
     */
    private Map<String, Object> lastRow(String userId) {
        List<Map<String, String>> list = duties(userId);
        list.removeIf(d -> at(d.get("inAt").isEmpty() ? d.get("outAt") : d.get("inAt")).isAfter(s.now()));
        Map<String, String> d = list.isEmpty() ? null : list.get(0);
        if (d == null) {
            return obj("checkinId", "0", "uniqueId", "", "dateTimeIn", "", "dateTimeOut", "",
                    "inKmsDriven", "0", "outKmsDriven", "0", "siteName", "", "siteId", "", "siteCode", "");
        }
        boolean open = d.get("outAt").isEmpty();
        return obj("checkinId", d.get("id"), "uniqueId", d.get("checkInId"),
                "dateTimeIn", fmt(at(d.get("inAt")), SESSION_TIME),
                "dateTimeOut", open ? "-" : fmt(at(d.get("outAt")), SESSION_TIME),
                "inKmsDriven", d.get("inKms").isEmpty() ? "0" : d.get("inKms"),
                "outKmsDriven", open ? "-" : d.get("outKms"),
                "siteName", d.get("siteName"), "siteId", d.get("siteId"), "siteCode", d.get("siteCode"));
    }

    private Reply lastDuty(Req r) {
        Map<String, Object> row = lastRow(r.uid());
        row.remove("siteCode");
        return s.json(obj("table", List.of(row), "httpResponseStatus", List.of(api("200", "Success", "Last attendance."))));
    }

    /** GetLastSelfieOtherAttendance: an employee by code, with the last duty stored for them. */
    private Reply lastOther(Req r) {
        JsonObject u = s.data.userByCode(r.f("employeeCode"));
        if (u == null) {
            return s.json(obj("table", List.of(), "httpResponseStatus",
                    List.of(api("404", "Not found", "No employee with code '" + r.f("employeeCode") + "'."))));
        }
        Map<String, Object> last = lastRow(s(u, "userId"));
        Map<String, Object> row = obj("uniqueId", last.get("uniqueId"), "checkinId", last.get("checkinId"),
                "dateTimeIn", last.get("dateTimeIn"), "dateTimeOut", last.get("dateTimeOut"),
                "inKmsDriven", last.get("inKmsDriven"), "outKmsDriven", last.get("outKmsDriven"),
                "employeeCode", s(u, "employeeCode"), "fullName", s(u, "name"), "userId", s(u, "userId"),
                "siteId", last.get("siteId"), "siteCode", last.get("siteCode"), "siteName", last.get("siteName"));
        return s.json(obj("table", List.of(row), "httpResponseStatus", List.of(api("200", "Success", "Employee found."))));
    }

    /** GetSiteLatLongAndRadius: the site's point and fence; "0.0" and fence off for none. */
    private Reply siteGeo(Req r) {
        JsonObject site = s.data.site(r.f("siteId"));
        Map<String, Object> row = site == null
                ? obj("siteId", r.f("siteId"), "radius", "0", "lat", "0.0", "long", "0.0", "isGeofence", "0", "geoFenceType", "0")
                : obj("siteId", s(site, "siteId"), "radius", s(site, "radius"), "lat", s(site, "lat"), "long", s(site, "lon"),
                "isGeofence", s(site, "isGeofence"), "geoFenceType", s(site, "geoFenceType"));
        return s.json(obj("table", List.of(row), "httpResponseStatus", List.of(api("200", "Success", "Site location."))));
    }

    // ---------------------------------------------------------------- field reporting, auto check-in

    private Reply markField(Req r) {
        Map<String, String> rec = s.store.add("fieldReport", ErpServer.record(r, s.appTime(r.f("time"))));
        rec.put("photoPath", r.f("userPhoto").isBlank() ? "~/" : "~/Uploads/Field/" + rec.get("id") + ".jpg");
        return s.json(api("200", "Field report saved", "Reported at " + fmt(at(rec.get("at")), LIST_TIME) + "."));
    }

    /** The rows of GetFieldReporting / GetCheckinListMgr, newest first. */
    List<Object> fieldRows(String userId) {
        List<Object> rows = new ArrayList<>();
        List<Map<String, String>> list = s.store.find("fieldReport", x -> x.get("userId").equals(userId));
        list.sort(Comparator.comparing((Map<String, String> x) -> x.get("at")).thenComparing(x -> Long.parseLong(x.get("id"))).reversed());
        for (Map<String, String> x : list) {
            rows.add(obj("compId", s(s.data.company(), "compId"), "dateTimeIn", fmt(at(x.get("at")), LIST_TIME),
                    "checkinTypeCode", "Field Reporting", "location", place(s(s.data.site(x.getOrDefault("siteId", "")), "unitName"), x.get("latLong")),
                    "checkInRemarks", x.get("remark"), "inPhoto", x.get("photoPath")));
        }
        return rows;
    }

    private Reply autoCheckin(Req r) {
        Map<String, String> rec = s.store.add("autoCheckin", ErpServer.record(r, s.appTime(r.f("time"))));
        return Reply.text("Location saved at " + fmt(at(rec.get("at")), LIST_TIME));
    }
}
