// Stand-in for the exam app's backend (replacement server): in-memory state, seed loading and shared rules.
package examserver;

import com.google.gson.Gson;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

/** All server state. Every endpoint runs while holding this object's monitor. */
public final class Store {
    // ---- seed (read-only dictionaries) ----
    public static final class Station { public int id, dataType, tradeType, sortNo, unitType; public String code = "", name = "", content = ""; public boolean isRelation, enabled = true; }
    public static final class Project {
        public int id, stationId, tradeId, singleCount, multipleCount, judgeCount, examDuration, passScoreLine;
        public double singleScore, multipleScore, judgeScore, requiredHours;
        public String name = "", number = "", certificateName = "", notes = "", explain = "";
        public double totalScore() { return singleCount * singleScore + multipleCount * multipleScore + judgeCount * judgeScore; }
    }
    public static final class Area { public int id, parentId, level, sortNo; public String name = "", code = ""; }
    public static final class Program { public int stationId; public boolean online, offLine, handsOn; }
    public static final class Agency {
        public int id, brandId, cityId, regionId, scaleCount, registeredCapital, trainStudentNumber;
        public double passRate; public boolean enabled = true;
        public String uid = "", name = "", brand = "", intro = "", address = "", city = "", region = "", contactPerson = "",
                contactPhone = "", trainingMethod = "1", appletId = "", appletUrl = "", image = "";
        public List<Program> programs = new ArrayList<>();
    }
    public static final class Article { public int id, informationType; public String title = "", content = "", remarks = "", cover = "", createTime = "", setTopTime = ""; public boolean isHtml, isSetTop, enabled = true; }
    public static final class Banner { public int id, sortNo; public String title = "", cover = "", linkUrl = "", remarks = "", createTime = ""; public boolean enabled = true; }
    public static final class Question {
        public int id, type, difficulty; public String code = "", title = "", analysis = "";
        public List<String> options = new ArrayList<>(); public List<Integer> right = new ArrayList<>(); public List<Integer> projectIds = new ArrayList<>();
        public int optionId(int index) { return id * 10 + index + 1; }
        /** Option ids of the right answers, ascending. */
        public List<Integer> rightOptionIds() { List<Integer> r = new ArrayList<>(); for (int i : right) r.add(optionId(i)); Collections.sort(r); return r; }
    }
    public static final class Setting { public int type, intValue; public String stringValue = ""; }
    public static final class Version { public int id, appType; public String versionNo = "", downloadUrl = "", remarks = "", createTime = ""; public boolean enabled = true; }
    public static final class QaType { public int id; public String typeName = ""; }
    public static final class QaItem { public int id, typeId; public String name = "", answer = ""; public boolean recommend; }

    // ---- mutable state ----
    public static final class Account {
        public int id; public String phone, salt, hash, name = "", roleNames = "学员", createTime, firstLoginTime = "";
        public List<Integer> roleIds = new ArrayList<>(List.of(1));
        public boolean enabled = true, clauseAccepted;
    }
    public static final class Identity {
        public int id, accountId, gender = -1, idType, socialUnitId, status;
        public String name = "", cardNo = "", typeName = "居民身份证", headPhotoUrl = "", cardPhotoUrl = "", cardAndHeadPhotoUrl = "", address = "", stationCode = "", tradeCode = "", createTime;
    }
    /** Non-mainland real-name review record (ReviewStatus "0" pending, "2" rejected, "1" approved). */
    public static final class Approve {
        public int id, accountId, gender, idType, socialUnitId, stationId, tradeId, isExemptTrain;
        public String name = "", cardNo = "", headPhotoUrl = "", cardPhotoUrl = "", cardAndHeadPhotoUrl = "", reviewStatus = "0", remarks = "";
    }
    /** Exam enrolment; the learn registration is folded in (agencyId > 0 once registered). */
    public static final class Enrolment {
        public int id, accountId, identityId, projectId, stationId, tradeId, exemptTrain, agencyId, qualified;
        public boolean verified, enabled = true, passed;
        public double requiredHours, learnedHours; public String overdueTime, createTime, learnTime = "";
    }
    public static final class Paper {
        public int id, accountId, enrollId, projectId, reviewStatus, handType;
        public List<Integer> questionIds = new ArrayList<>(); public Map<Integer, List<Integer>> answers = new LinkedHashMap<>();
        public String createTime, startTime, handTime, remarks = "";
        public boolean joined, handed, voided, qualified, normal = true, examNoTrain;
        public double totalScore, fullScore; public int voiceSamples, faceSnapshots;
    }
    public static final class Certificate {
        public int id, accountId, paperId, enrollId, projectId, stationId, tradeId, socialUnitId, status = 1;
        public String name, number, holder, phone, unitName = "", issueDate, validUntil, registerSource = "0";
    }
    public static final class CertRecord { public int id, certificateId, unitId; public String time; }
    public static final class Unit {
        public int id, provinceId = 1919, cityId, regionId, townId, unitType, tradeId;
        public String name = "", creditCode = "", address = "", contactPerson = "", contactPhone = "", liablePerson = "", liablePhone = "",
                administrator = "", administratorPhone = "", tel = "", createTime = "";
        public boolean initialized; public List<Staff> staff; // staff: seed only, moved into Store.staff
    }
    public static final class Staff { public int id, unitId, stationId, createdBy; public String name = "", phone = "", createTime = ""; }
    public static final class Notice { public int id, accountId; public String title, content, time; public boolean read; }
    public static final class OnlineMessage { public int id, accountId; public String content, time; }
    public static final class Upload { public String name, sourceName, contentType; public byte[] data; }
    public static final class Sms { public String phone, code; public int type; public long sentAt, expiresAt; public boolean used; }
    public static final class Token { public String token; public int accountId; public long expiresAt; public boolean revoked; }
    public static final class ExemptAuth { public int id, byAccountId, unitId, stationId, tradeId, enrollId; public String idNumber, time; }

    static final class Seed {
        List<Station> stations; List<Project> projects; List<Area> areas; List<Unit> units; List<Agency> agencies; List<Article> articles;
        List<Banner> banners; List<Question> questions; List<Setting> settings; List<Version> versions; List<QaType> qaTypes; List<QaItem> qaItems;
        Article generalExplain; Map<String, String> pages; List<String> images;
    }

    public final List<Station> stations = new ArrayList<>();
    public final List<Project> projects = new ArrayList<>();
    public final List<Area> areas = new ArrayList<>();
    public final List<Agency> agencies = new ArrayList<>();
    public final List<Article> articles = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<Question> questions = new ArrayList<>();
    public final List<Setting> settings = new ArrayList<>();
    public final List<Version> versions = new ArrayList<>();
    public final List<QaType> qaTypes = new ArrayList<>();
    public final List<QaItem> qaItems = new ArrayList<>();
    public Article generalExplain = new Article();
    public final Map<String, String> pages = new LinkedHashMap<>();

    /** Accounts keyed by phone number. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final List<Identity> identities = new ArrayList<>();
    public final List<Approve> approvals = new ArrayList<>();
    public final List<Enrolment> enrolments = new ArrayList<>();
    public final List<Paper> papers = new ArrayList<>();
    public final List<Certificate> certificates = new ArrayList<>();
    public final List<CertRecord> certRecords = new ArrayList<>();
    public final List<Unit> units = new ArrayList<>();
    public final List<Staff> staff = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<OnlineMessage> messages = new ArrayList<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public final List<Sms> sms = new ArrayList<>();
    public final Map<String, Token> tokens = new LinkedHashMap<>();
    public final List<ExemptAuth> exemptAuths = new ArrayList<>();
    /** OpenApi trainee roster and graduate archives by CardNo: request bodies as received. */
    public final List<Map<String, Object>> roster = new ArrayList<>();
    public final Map<String, Map<String, Object>> archives = new LinkedHashMap<>();

    /** Token lifetime in seconds (ResponseCode.ExpiresIn). */
    public int tokenTtlSeconds = 7200;

    private int seq = 10000;
    final SecureRandom random = new SecureRandom();

    Store() { loadSeed(); }

    public synchronized int newId() { return ++seq; }

    // ---- seed loading ----
    private void loadSeed() {
        String text = null;
        try (InputStream in = Store.class.getClassLoader() == null ? null : Store.class.getClassLoader().getResourceAsStream("examserver/seed.json")) {
            if (in != null) text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception ignored) { }
        if (text == null) {
            try { text = Files.readString(Path.of("stubs/server/examserver/seed.json"), StandardCharsets.UTF_8); }
            catch (Exception e) { throw new IllegalStateException("seed.json not found (class path examserver/seed.json or stubs/server/examserver/seed.json)", e); }
        }
        Seed s = new Gson().fromJson(text, Seed.class);
        for (Project p : s.projects) {
            if (p.notes.isEmpty()) p.notes = p.name + "考试（线上）";
            if (p.explain.isEmpty()) p.explain = "<h3>" + p.name + "</h3><p>考试形式：手机线上考试，满分" + (int) p.totalScore() + "分，" + p.passScoreLine + "分及格，考试时长"
                    + p.examDuration + "分钟。</p><p>题型：单选题" + p.singleCount + "道，多选题" + p.multipleCount + "道，判断题" + p.judgeCount
                    + "道。</p><p>报考条件：完成实名认证并在培训机构学满" + (int) p.requiredHours + "课时（申请培训效果检验的除外）。</p>";
            projects.add(p);
        }
        stations.addAll(s.stations); areas.addAll(s.areas); agencies.addAll(s.agencies);
        articles.addAll(s.articles); banners.addAll(s.banners); questions.addAll(s.questions); settings.addAll(s.settings);
        versions.addAll(s.versions); qaTypes.addAll(s.qaTypes); qaItems.addAll(s.qaItems);
        if (s.generalExplain != null) generalExplain = s.generalExplain;
        if (s.pages != null) pages.putAll(s.pages);
        for (Unit u : s.units) {
            if (u.createTime == null || u.createTime.isEmpty()) u.createTime = now();
            if (u.staff != null) for (Staff st : u.staff) { st.id = newId(); st.unitId = u.id; st.createTime = u.createTime; staff.add(st); }
            u.staff = null; units.add(u);
        }
        if (s.images != null) for (String name : s.images) {
            Upload up = new Upload(); up.name = name; up.sourceName = name; up.contentType = "image/png"; up.data = Pages.placeholderPng(name.hashCode());
            uploads.put(name, up);
        }
    }

    // ---- test helpers (arrange state no endpoint creates) ----
    public synchronized Account account(String phone) { return accounts.get(phone); }

    /** Creates an account as registration would (with its welcome notices), skipping the SMS code. */
    public synchronized Account addAccount(String phone, String password) {
        if (accounts.containsKey(phone)) throw new IllegalArgumentException("phone already registered");
        return createAccount(phone, password);
    }

    /** Makes the account a unit manager: RoleNames gains "（管理）", it becomes the unit's contact and one of its staff. */
    public synchronized void makeUnitManager(String phone, int unitId) {
        Account a = accounts.get(phone); Unit u = unit(unitId);
        if (a == null || u == null) throw new IllegalArgumentException("unknown account or unit");
        if (!a.roleIds.contains(2)) a.roleIds.add(2);
        a.roleNames = "学员,单位（管理）";
        u.contactPerson = a.name.isEmpty() ? phone : a.name; u.contactPhone = phone;
        if (staffOf(u.id, phone) == null) addStaff(u.id, a.name, phone, 18, a.id);
    }

    /** Sets the hours learned on an enrolment (the training agency would report them). */
    public synchronized void setLearnedHours(int enrollId, double hours) {
        Enrolment e = enrolment(enrollId); if (e == null) throw new IllegalArgumentException("unknown enrolment");
        e.learnedHours = hours;
    }

    public synchronized Notice issueNotice(String phone, String title, String content) {
        Account a = accounts.get(phone); if (a == null) throw new IllegalArgumentException("unknown account");
        return addNotice(a.id, title, content);
    }

    /**
     * Decides a non-mainland review record: "1" approved (the current enrolment, or one made for the record's project,
     * becomes verified), "2" rejected (with remarks), "0" pending.
     */
    public synchronized void setReviewStatus(String phone, String status, String remarks) {
        Account a = accounts.get(phone); if (a == null) return;
        for (Approve ap : approvals) if (ap.accountId == a.id) { ap.reviewStatus = status; ap.remarks = remarks == null ? "" : remarks; }
        Enrolment e = currentEnrolment(a.id); Approve ap = approveOf(a.id); Identity id = identityOf(a.id);
        Project p = ap == null ? null : projectFor(ap.stationId, ap.tradeId);
        if ("1".equals(status) && e == null && p != null && id != null) {
            e = new Enrolment(); e.id = newId(); e.accountId = a.id; e.identityId = id.id; e.projectId = p.id; e.stationId = ap.stationId;
            e.tradeId = ap.tradeId; e.exemptTrain = ap.isExemptTrain; e.requiredHours = p.requiredHours; e.createTime = now();
            Calendar cal = Calendar.getInstance(); cal.add(Calendar.YEAR, 1); e.overdueTime = fmt(cal.getTime()); enrolments.add(e);
            id.stationCode = HomeEndpoints.stationCode(this, ap.stationId); id.tradeCode = ap.tradeId == 0 ? "" : HomeEndpoints.stationCode(this, ap.tradeId);
        }
        if ("1".equals(status) && e != null) e.verified = true;
    }

    /** Certifies a passed paper: ReviewStatus 1, certificate issued, enrolment passed. */
    public synchronized Certificate certifyPaper(int paperId) {
        Paper p = paper(paperId);
        if (p == null || !p.handed || !p.qualified) throw new IllegalArgumentException("paper not passed");
        p.reviewStatus = 1;
        Enrolment e = enrolment(p.enrollId);
        if (e != null) { e.passed = true; e.qualified = 1; }
        for (Certificate c : certificates) if (c.paperId == paperId) return c;
        return issueCertificate(p);
    }

    public synchronized Question question(int id) { for (Question q : questions) if (q.id == id) return q; return null; }

    // ---- lookups ----
    public Account accountById(int id) { for (Account a : accounts.values()) if (a.id == id) return a; return null; }
    public Identity identityOf(int accountId) { for (Identity i : identities) if (i.accountId == accountId) return i; return null; }
    public Identity identityByCard(String cardNo) { for (Identity i : identities) if (i.cardNo.equalsIgnoreCase(cardNo)) return i; return null; }
    public Approve approveOf(int accountId) { for (Approve a : approvals) if (a.accountId == accountId) return a; return null; }
    public Enrolment enrolment(int id) { for (Enrolment e : enrolments) if (e.id == id) return e; return null; }
    /** The account's current enrolment: enabled and not passed (newest), or null. */
    public Enrolment currentEnrolment(int accountId) {
        Enrolment r = null; for (Enrolment e : enrolments) if (e.accountId == accountId && e.enabled && !e.passed) r = e; return r;
    }
    public Paper paper(int id) { for (Paper p : papers) if (p.id == id) return p; return null; }
    public Unit unit(int id) { for (Unit u : units) if (u.id == id) return u; return null; }
    public Staff staffOf(int unitId, String phone) { for (Staff s : staff) if (s.unitId == unitId && s.phone.equals(phone)) return s; return null; }
    public Station station(int id) { for (Station s : stations) if (s.id == id) return s; return null; }
    public Project project(int id) { for (Project p : projects) if (p.id == id) return p; return null; }
    /** The project for a post and industry: exact match first, then the post's any-industry project (tradeId 0). */
    public Project projectFor(int stationId, int tradeId) {
        for (Project p : projects) if (p.stationId == stationId && p.tradeId == tradeId && tradeId != 0) return p;
        for (Project p : projects) if (p.stationId == stationId && p.tradeId == 0) return p;
        return null;
    }
    public Area area(int id) { for (Area a : areas) if (a.id == id) return a; return null; }
    public String areaName(int id) { Area a = area(id); return a == null ? "" : a.name; }
    public Agency agency(int id) { for (Agency a : agencies) if (a.id == id) return a; return null; }
    public Setting setting(int type) { for (Setting s : settings) if (s.type == type) return s; return null; }
    public Certificate certificate(int id) { for (Certificate c : certificates) if (c.id == id) return c; return null; }
    /** Whether the account may manage the unit (contact person, liable person or administrator). */
    public boolean hasAuthority(Account a, Unit u) {
        return a != null && u != null && (a.phone.equals(u.contactPhone) || a.phone.equals(u.liablePhone) || a.phone.equals(u.administratorPhone));
    }

    // ---- mutations shared by endpoints ----
    Account createAccount(String phone, String password) {
        Account a = new Account(); a.id = newId(); a.phone = phone; a.createTime = now(); setPassword(a, password);
        accounts.put(phone, a);
        addNotice(a.id, "欢迎注册", "欢迎使用消防安全培训考试平台！请先完成实名认证，再选择考试项目报名。");
        addNotice(a.id, "考试须知", "考试前请确认已完成法定课时学习，考试过程中请保持本人人脸位于监控框内，诚信考试。");
        return a;
    }
    void setPassword(Account a, String password) { byte[] s = new byte[16]; random.nextBytes(s); a.salt = hex(s); a.hash = hash(a.salt, password); }
    boolean checkPassword(Account a, String password) { return a.hash.equals(hash(a.salt, password == null ? "" : password)); }
    Notice addNotice(int accountId, String title, String content) {
        Notice n = new Notice(); n.id = newId(); n.accountId = accountId; n.title = title; n.content = content; n.time = now(); notices.add(n); return n;
    }
    Staff addStaff(int unitId, String name, String phone, int stationId, int by) {
        Staff s = new Staff(); s.id = newId(); s.unitId = unitId; s.name = name == null ? "" : name; s.phone = phone; s.stationId = stationId; s.createdBy = by; s.createTime = now();
        staff.add(s); return s;
    }
    Certificate issueCertificate(Paper p) {
        Project pr = project(p.projectId); Enrolment e = enrolment(p.enrollId); Account a = accountById(p.accountId); Identity id = a == null ? null : identityOf(a.id);
        Certificate c = new Certificate(); c.id = newId(); c.accountId = p.accountId; c.paperId = p.id; c.enrollId = p.enrollId; c.projectId = p.projectId;
        c.stationId = e == null ? pr.stationId : e.stationId; c.tradeId = e == null ? 0 : e.tradeId;
        c.name = pr.certificateName.isEmpty() ? pr.name + "合格证" : pr.certificateName;
        c.number = "XF" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", c.id);
        c.holder = id == null ? (a == null ? "" : a.name) : id.name; c.phone = a == null ? "" : a.phone;
        if (id != null && id.socialUnitId > 0 && unit(id.socialUnitId) != null) { c.socialUnitId = id.socialUnitId; c.unitName = unit(id.socialUnitId).name; }
        Calendar cal = Calendar.getInstance(); c.issueDate = fmt(cal.getTime()); cal.add(Calendar.YEAR, 3); c.validUntil = fmt(cal.getTime());
        certificates.add(c); addNotice(p.accountId, "证书发放通知", "恭喜您通过" + pr.name + "考试，证书编号：" + c.number + "。");
        return c;
    }

    // ---- SMS codes ----
    /** Makes and remembers a code; null when the same phone+type got a still-unused code less than 60 s ago. */
    Sms sendSms(String phone, int type) {
        long t = System.currentTimeMillis();
        for (Sms s : sms) if (s.phone.equals(phone) && s.type == type && !s.used && t - s.sentAt < 60_000) return null;
        Sms s = new Sms(); s.phone = phone; s.type = type; s.code = String.format("%06d", random.nextInt(1_000_000)); s.sentAt = t; s.expiresAt = t + 5 * 60_000;
        sms.add(s); return s;
    }
    /** Checks and consumes a code. */
    boolean useSms(String phone, int type, String code) {
        long t = System.currentTimeMillis();
        for (int i = sms.size() - 1; i >= 0; i--) {
            Sms s = sms.get(i);
            if (s.phone.equals(phone) && s.type == type && !s.used && s.expiresAt > t && s.code.equals(code == null ? "" : code.trim())) { s.used = true; return true; }
        }
        return false;
    }

    // ---- tokens ----
    Token issueToken(Account a) {
        byte[] b = new byte[24]; random.nextBytes(b);
        Token t = new Token(); t.token = Base64.getUrlEncoder().withoutPadding().encodeToString(b); t.accountId = a.id;
        t.expiresAt = System.currentTimeMillis() + tokenTtlSeconds * 1000L; tokens.put(t.token, t);
        if (a.firstLoginTime.isEmpty()) a.firstLoginTime = now();
        return t;
    }

    // ---- rules ----
    /** GB 11643: 17 digits + check digit (0-9 or X), valid birth date. */
    public static boolean validIdNumber(String n) {
        if (n == null || !n.matches("\\d{17}[0-9Xx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0; for (int i = 0; i < 17; i++) sum += (n.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(n.charAt(17))) return false;
        try { SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd"); f.setLenient(false); return f.parse(n.substring(6, 14)).before(new Date()); }
        catch (Exception e) { return false; }
    }
    /** GB 32100 unified social credit code: 18 chars of 0-9A-HJ-NPQRTUWXY with check character. */
    public static boolean validCreditCode(String c) {
        String cs = "0123456789ABCDEFGHJKLMNPQRTUWXY";
        if (c == null || c.length() != 18) return false;
        int[] w = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
        int sum = 0;
        for (int i = 0; i < 18; i++) { if (cs.indexOf(c.charAt(i)) < 0) return false; if (i < 17) sum += cs.indexOf(c.charAt(i)) * w[i]; }
        int check = (31 - sum % 31) % 31;
        return cs.charAt(check) == c.charAt(17);
    }

    // ---- small utilities ----
    public static String now() { return fmt(new Date()); }
    static String fmt(Date d) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d); }
    static String hash(String salt, String pw) {
        try { return hex(MessageDigest.getInstance("SHA-256").digest((salt + ":" + pw).getBytes(StandardCharsets.UTF_8))); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }
    static String hex(byte[] b) { StringBuilder sb = new StringBuilder(); for (byte x : b) sb.append(String.format("%02x", x)); return sb.toString(); }
}
