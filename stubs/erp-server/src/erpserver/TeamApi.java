// Part of the local stand-in for the ERP server that the app's Constants.BASE_URL names, which can't be had here.
package erpserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static erpserver.Data.s;
import static erpserver.ErpServer.Reply;
import static erpserver.ErpServer.Req;
import static erpserver.ErpServer.at;
import static erpserver.ErpServer.fmt;
import static erpserver.ErpServer.obj;
import static erpserver.ErpServer.table;

/**
 * Team view (a manager's reports, by ReportingUserId) and guards team view (the signed-in
 * supervisor's reports). Everything is computed from the stored duties, field reports, site visits
 * and locations: present = an IN that day, late = the first IN after the user's checkInT,
 * absent = no IN; site/field done = a visit/report that day.
 */
final class TeamApi {
    private final ErpServer s;

    TeamApi(ErpServer s) {
        this.s = s;
        s.on("/API/Duty/TeamViewDashBoardCount", true, this::attendanceCount);
        s.on("/API/Duty/TeamViewDashBoardFieldCount", true, r -> visitCount(r, "fieldReport", "employeefieldvisitcount", "employeefieldnotvisitcount"));
        s.on("/API/Duty/TeamViewDashBoardSiteCount", true, r -> visitCount(r, "siteVisit", "employeesitevisitcount", "employeesitenotvisitcount"));
        s.on("/API/Duty/TeamViewDashBoardAttendacnceDeetailsCount", true,
                r -> s.json(table(statusRows(s.data.reportsOf(r.f("ReportingUserId").trim()), s.today(), "all"))));
        s.on("/API/Duty/TeamViewDashBoardSiteDeetailsCount", true, r -> visitList(r, "siteVisit"));
        s.on("/API/Duty/TeamViewDashBoardFieldDeetailsCount", true, r -> visitList(r, "fieldReport"));
        s.on("/API/ManageUser/GetReportingEmployees", true, r -> s.json(table(people(s.data.reportsOf(r.uid()), false))));
        s.on("/API/Duty/GetSelfieAttendanceMgr", true, r -> s.json(table(s.attendance.dutyRows(r.f("ReportingUserId").trim()))));
        s.on("/API/CheckIns/GetCheckinListMgr", true, r -> s.json(table(s.attendance.fieldRows(r.f("ReportingUserId").trim()))));
        s.on("/API/SiteVisit/GetSiteVisitListMgr", true, r -> s.json(table(s.sites.visitRows(r.f("ReportingUserId").trim()))));
        s.on("/API/CheckIns/GetLastLocationById", true, this::route);
        s.on("/API/Duty/GetGuardsTeamViewDashBoardCount", true, this::guardsCount);
        s.on("/API/Unit/GetSiteStaffBySupervisor_FromAllCompany", true, r -> s.json(table(people(s.data.reportsOf(r.uid()), true))));
        s.on("/API/Unit/getAbsentPresentEmployees__bySupervisor", true, this::absentPresent);
    }

    private static List<Object> people(List<JsonObject> users, boolean withCode) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject u : users) {
            rows.add(withCode ? obj("userId", s(u, "userId"), "employeeCode", s(u, "employeeCode"), "fullName", s(u, "name"))
                    : obj("userId", s(u, "userId"), "fullName", s(u, "name")));
        }
        return rows;
    }

    /** True when the user's first IN that day is after their checkInT ("HH:mm"). */
    private static boolean late(JsonObject u, LocalDateTime firstIn) {
        try {
            return firstIn.toLocalTime().isAfter(LocalTime.parse(s(u, "checkInT")));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private Reply attendanceCount(Req r) {
        List<JsonObject> team = s.data.reportsOf(r.f("ReportingUserId").trim());
        int present = 0, lateCount = 0;
        for (JsonObject u : team) {
            LocalDateTime in = s.attendance.firstIn(s(u, "userId"), s.today());
            if (in != null) present++;
            if (in != null && late(u, in)) lateCount++;
        }
        return s.json(table(List.of(obj("employeecount", team.size(), "presentemployeecount", present,
                "absentemployeecount", team.size() - present, "lateemployeecount", lateCount))));
    }

    private Reply visitCount(Req r, String kind, String doneKey, String notDoneKey) {
        List<JsonObject> team = s.data.reportsOf(r.f("ReportingUserId").trim());
        int done = 0;
        for (JsonObject u : team) if (!s.attendance.on(kind, s(u, "userId"), s.today()).isEmpty()) done++;
        return s.json(table(List.of(obj(doneKey, done, "employeecount", team.size(), notDoneKey, team.size() - done))));
    }

    /** {fullName, counts, status "Done"/"Not Done"} per report, for today. */
    private Reply visitList(Req r, String kind) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject u : s.data.reportsOf(r.f("ReportingUserId").trim())) {
            int n = s.attendance.on(kind, s(u, "userId"), s.today()).size();
            rows.add(obj("fullName", s(u, "name"), "counts", String.valueOf(n), "status", n > 0 ? "Done" : "Not Done"));
        }
        return s.json(table(rows));
    }

    /** EmployeeStatus rows for a day; wanted = "all", "present" or "absent" (late counts as present). */
    private List<Object> statusRows(List<JsonObject> users, LocalDate day, String wanted) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject u : users) {
            LocalDateTime in = s.attendance.firstIn(s(u, "userId"), day);
            LocalDateTime out = s.attendance.lastOut(s(u, "userId"), day);
            if (wanted.equals("present") && in == null || wanted.equals("absent") && in != null) continue;
            String status = in == null ? "Absent" : late(u, in) ? "Late" : "Present";
            rows.add(obj("userId", s(u, "userId"), "employeeCode", s(u, "employeeCode"), "fullName", s(u, "name"),
                    "phoneNumber", s(u, "mobile"), "dateTimeIn", fmt(in, AttendanceApi.LIST_TIME),
                    "dateTimeOut", fmt(out, AttendanceApi.LIST_TIME), "status", status));
        }
        return rows;
    }

    /** getAbsentPresentEmployees__bySupervisor: date, employeeUserId ("-1" = all), status. */
    private Reply absentPresent(Req r) {
        String who = r.f("employeeUserId").trim();
        List<JsonObject> team = new ArrayList<>();
        for (JsonObject u : s.data.reportsOf(r.uid())) if (who.isEmpty() || who.equals("-1") || s(u, "userId").equals(who)) team.add(u);
        String wanted = r.f("status").trim().toLowerCase();
        return s.json(table(statusRows(team, s.appDate(r.f("date")), wanted.isEmpty() ? "all" : wanted)));
    }

    /** GetGuardsTeamViewDashBoardCount: the supervisor's reports, their sites and branches on Date. */
    private Reply guardsCount(Req r) {
        LocalDate day = s.appDate(r.f("Date"));
        int present = 0;
        Set<String> sites = new HashSet<>(), sitesAttended = new HashSet<>(), branches = new HashSet<>(), branchesAttended = new HashSet<>();
        List<JsonObject> team = s.data.reportsOf(r.uid());
        for (JsonObject u : team) {
            for (JsonObject site : s.data.sitesOf(u)) sites.add(s(site, "siteId"));
            branches.add(s(u, "branchId"));
            if (s.attendance.firstIn(s(u, "userId"), day) == null) continue;
            present++;
            branchesAttended.add(s(u, "branchId"));
            for (Map<String, String> d : s.attendance.duties(s(u, "userId"))) {
                if (d.get("inAt").startsWith(day.toString()) && !d.get("siteId").isEmpty()) sitesAttended.add(d.get("siteId"));
            }
        }
        return s.json(table(List.of(obj("totalEmp", team.size(), "presentEmp", present, "totalSites", sites.size(),
                "attendedSite", sitesAttended.size(), "totalBranch", branches.size(), "attendedBranch", branchesAttended.size()))));
    }

    /**
     * GetLastLocationById: the employee's located records of the latest day that has any, in time
     * order (punches, field reports, site visits, auto check-ins, sign-ins).
     */
    private Reply route(Req r) {
        String userId = r.f("ReportingUserId").trim();
        JsonObject u = s.data.user(userId);
        List<Object[]> points = new ArrayList<>();   // {at, latLong, battery, data, place}
        for (Map<String, String> d : s.attendance.duties(userId)) {
            for (String side : new String[]{"in", "out"}) {
                if (!d.get(side + "At").isEmpty()) {
                    points.add(new Object[]{d.get(side + "At"), d.get(side + "LatLong"), d.get(side + "Battery"), "", d.get("siteName")});
                }
            }
        }
        for (Map<String, String> x : s.store.find("fieldReport", x -> x.get("userId").equals(userId))) {
            points.add(new Object[]{x.get("at"), x.get("latLong"), x.get("batteryStatus"), x.getOrDefault("dataStatus", ""), "Field report"});
        }
        for (Map<String, String> x : s.store.find("siteVisit", x -> x.get("userId").equals(userId))) {
            points.add(new Object[]{x.get("at"), x.get("latLong"), x.get("batteryStatus"), x.getOrDefault("dataUsage", ""),
                    s(s.data.site(x.getOrDefault("clientSiteId", "")), "unitName")});
        }
        for (String kind : new String[]{"autoCheckin", "login"}) {
            for (Map<String, String> x : s.store.find(kind, x -> x.get("userId").equals(userId))) {
                points.add(new Object[]{x.get("at"), x.get("LatLong"), x.get("_batteryStatus"), x.getOrDefault("_dataStatus", ""),
                        x.getOrDefault("addresss", kind.equals("login") ? "Sign-in" : "")});
            }
        }
        points.removeIf(p -> p[1] == null || !((String) p[1]).trim().matches("-?\\d+(\\.\\d+)?\\s*,\\s*-?\\d+(\\.\\d+)?"));
        points.sort((a, b) -> ((String) a[0]).compareTo((String) b[0]));
        String lastDay = points.isEmpty() ? "" : ((String) points.get(points.size() - 1)[0]).substring(0, 10);
        List<Object> rows = new ArrayList<>();
        for (Object[] p : points) {
            if (!((String) p[0]).startsWith(lastDay)) continue;
            Matcher m = Pattern.compile("\\d+").matcher(p[2] == null ? "" : (String) p[2]);
            rows.add(obj("batterystatus", (m.find() ? m.group() : "0") + "%", "dataUsage", p[3] == null ? "" : p[3],
                    "latlong", ((String) p[1]).replace(" ", ""), "location", p[4] == null ? "" : p[4],
                    "mobilePin", s(u, "mobile"), "fullName", s(u, "name"), "dateTimeIn", fmt(at((String) p[0]), AttendanceApi.LIST_TIME)));
        }
        return s.json(table(rows));
    }
}
