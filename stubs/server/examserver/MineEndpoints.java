// Stand-in for the exam app's backend (replacement server): identity, enrolments, learning, grades, certificates, units, dictionaries (uploads and OCR excepted).
package examserver;

import static examserver.ExamServer.fail;
import static examserver.ExamServer.ok;
import static examserver.HomeEndpoints.*;
import examserver.ExamServer.*;
import java.util.*;

final class MineEndpoints {
    private MineEndpoints() { }
    static final int[] GROUP_STATIONS = {18, 16, 26, 15, 17, 13};
    static final String[] GROUP_NAMES = {"消防安全责任人、管理人", "企业志愿消防队员、微型消防站队员", "保安员", "社会单位员工", "特殊工种作业人员", "社区（村）消防工作负责人"};

    static void register(ExamServer s) {
        // may the photo / unit still change?
        s.get("StudentExaminee/checkIsAllowChangePhoto", true, c -> !locked(c.store, c.me()));
        // the caller's identity
        s.add("GET", "StudentExaminee/GetStudentExamineeIdentity", true, true, c -> {
            Store.Identity id = c.store.identityOf(c.me().id);
            return id == null ? ok(null, "没有进行实名验证") : identityJson(c.store, c.me(), id);
        });
        // create the caller's (mainland) identity
        s.post("StudentExaminee/AddStudentExamineeIdentity", true, c -> {
            Store.Account a = c.me(); String name = c.s("Name"), card = c.s("CardNo").toUpperCase();
            if (name.isEmpty()) throw fail("请输入姓名");
            if (!Store.validIdNumber(card)) throw fail("身份证号码格式不正确");
            Store.Identity other = c.store.identityByCard(card);
            if (other != null && other.accountId != a.id) throw fail("该身份证号已被其他账号使用");
            Store.Identity id = c.store.identityOf(a.id);
            if (id != null && !id.cardNo.equalsIgnoreCase(card)) throw fail("您已完成实名认证，不能更换身份证号");
            if (id == null) { id = new Store.Identity(); id.id = c.store.newId(); id.accountId = a.id; id.createTime = Store.now(); c.store.identities.add(id); }
            id.name = name; id.cardNo = card; id.idType = 0; id.typeName = idTypeName(0);
            id.gender = c.has("Gender") ? c.i("Gender", 1) : (card.charAt(16) - '0') % 2;
            if (!c.s("HeadPhotoUrl").isEmpty()) id.headPhotoUrl = c.s("HeadPhotoUrl");
            setUnit(c.store, a, id, c.i("SocialUnitID", 0));
            a.name = name;
            return ok(id.id, "保存成功");
        });
        // non-mainland identity + review record again (a rejected record corrected, or the documents of an enrolment)
        s.post("StudentExaminee/submitStudentInformation", true, c -> { submitNonMainland(c); return true; });
        // non-mainland enrolment: identity + review record with the project; the enrolment follows the approval
        s.post("StudentExaminee/addExamEnrollForUncontinental", true, c -> {
            if (c.store.currentEnrolment(c.me().id) != null) throw fail("您当前有在考项目，请勿重复报名");
            projectArg(c.store, c.i("StationID", 0), c.i("TradeID", 0));
            submitNonMainland(c);
            return true;
        });
        // enrol
        s.post("StudentExaminee/AddExamEnrollInfo", true, c ->
                ok(enrol(c, c.i("StationID", 0), c.i("TradeID", 0), c.s("IsExemptTrain").equals("1") || c.s("IsExemptTrain").equalsIgnoreCase("true")).id, "保存成功"));
        // confirm (face check done) — verified; true when a learn registration exists
        s.post("StudentExaminee/PassVerificationExamEnrollInfo", true, c -> {
            Store.Account a = c.me(); Store.Enrolment e = enrolmentArg(c, c.i("ExamEnrollInfoID", 0));
            if (e == null) throw fail("没有该考试的报名信息");
            e.verified = true;
            Store.Identity id = c.store.identityOf(a.id);
            if (id != null && id.status == 1) {
                if (!c.s("HeadPhotoUrl").isEmpty()) id.headPhotoUrl = c.s("HeadPhotoUrl");
                if (!c.s("Address").isEmpty()) id.address = c.s("Address");
                if (c.i("SocialUnitID", 0) > 0) setUnit(c.store, a, id, c.i("SocialUnitID", 0));
            }
            if (id != null) { id.stationCode = stationCode(c.store, e.stationId); id.tradeCode = e.tradeId == 0 ? "" : stationCode(c.store, e.tradeId); }
            return ok(e.agencyId > 0, "验证成功!");
        });
        // current enrolment or null
        s.get("StudentExaminee/GetToBeExamEnrollProjectInfo", true, c -> {
            Store.Enrolment e = c.store.currentEnrolment(c.me().id);
            return e == null ? null : toBeExamJson(c, e);
        });
        // all enrolments
        s.get("StudentExaminee/GetThisStudentAllExamEnrollInfoList", true, c -> {
            List<J> out = new ArrayList<>();
            for (int i = c.store.enrolments.size() - 1; i >= 0; i--) { Store.Enrolment e = c.store.enrolments.get(i); if (e.accountId == c.me().id) out.add(enrolJson(c, e)); }
            return out;
        });
        // learn registration of the current enrolment
        s.get("StudentExaminee/GetToBeLearnEnrollInfo", true, c -> {
            Store.Enrolment e = c.store.currentEnrolment(c.me().id);
            Store.Agency ag = e == null ? null : c.store.agency(e.agencyId);
            if (ag == null) return ok(null, "无报名学习信息");
            Store.Program pg = program(ag, e.stationId);
            return new J().p("AgencyInfoID", ag.id).p("AgencyName", ag.name).p("HandsOn", pg.handsOn).p("IsChange", e.learnedHours < e.requiredHours * 0.1)
                    .p("OffLine", pg.offLine).p("Online", pg.online).p("QualifiedLineDuration", e.requiredHours).p("RealityLearnDuration", e.learnedHours)
                    .p("StationCode", stationCode(c.store, e.stationId)).p("StationID", e.stationId).p("StationName", stationName(c.store, e.stationId))
                    .p("TradeCode", e.tradeId == 0 ? "" : stationCode(c.store, e.tradeId)).p("TradeID", e.tradeId)
                    .p("TradeName", tradeName(c.store, e.tradeId)).p("WebUrl", c.url(ag.appletUrl));
        });
        // register to learn with an agency / change the agency
        s.post("StudentExaminee/RegistrationStudentLearn", true, c -> {
            Store.Enrolment e = learnTarget(c);
            Store.Agency ag = c.store.agency(c.i("AgencyInfoID", 0));
            if (ag == null || !ag.enabled) throw fail("请选择培训机构");
            if (e.agencyId != 0 && e.agencyId != ag.id) throw fail("您已登记学习，如需更换培训机构请使用变更功能");
            e.agencyId = ag.id; e.learnTime = Store.now(); return true;
        });
        s.post("StudentExaminee/ChangeStudentLearn", true, c -> {
            Store.Enrolment e = learnTarget(c);
            Store.Agency ag = c.store.agency(c.i("AgencyInfoID", 0));
            if (ag == null || !ag.enabled) throw fail("请选择培训机构");
            if (e.agencyId != 0 && e.learnedHours >= e.requiredHours * 0.1) throw fail("已学课时超过总课时的10%，无法变更培训机构");
            e.agencyId = ag.id; e.learnTime = Store.now(); return true;
        });
        // a passed paper awaiting review?
        s.post("StudentExaminee/GetStudentUncheckExamPaper", true, c -> {
            for (Store.Paper p : c.store.papers) if (p.accountId == c.me().id && p.handed && !p.voided && p.qualified && p.reviewStatus == 0) return true;
            return false;
        });
        // cancel the training-effect check
        s.get("StudentExaminee/cancelExemptTraining", true, c -> { own(c, c.qi("enrollId", 0)).exemptTrain = 0; return ok(true, "操作成功"); });
        // abandon an enrolment
        s.get("StudentExaminee/cancelStudentEnrollInfo", true, c -> {
            Store.Enrolment e = own(c, c.qi("enrollId", 0));
            if (e.passed) throw fail("该项目已取证，不能放弃");
            e.enabled = false;
            Store.Agency ag = c.store.agency(e.agencyId); Store.Identity id = c.store.identityOf(c.me().id); Store.Account a = c.me();
            Store.Unit u = id == null ? null : c.store.unit(id.socialUnitId);
            return new J().p("Address", id == null ? "" : id.address).p("AgencyUid", ag == null ? "" : ag.uid).p("CardAndHeadPhotoUrl", id == null ? "" : id.cardAndHeadPhotoUrl)
                    .p("CardNo", id == null ? "" : id.cardNo).p("CardPhotoUrl", id == null ? "" : id.cardPhotoUrl).p("City", "").p("CreateTime", e.createTime)
                    .p("CreateUserID", a.id).p("Gender", id == null ? -1 : id.gender).p("HeadPhotoUrl", id == null ? "" : id.headPhotoUrl).p("ID", e.id)
                    .p("Idtype", id == null ? 0 : id.idType).p("IsDeleted", false).p("IsEnable", false).p("LoginPassword", "").p("Name", a.name)
                    .p("PhoneNumber", a.phone).p("Province", "").p("Region", "").p("RelatedStudentExamineeAccounts", null).p("RequestSource", "APP")
                    .p("SocialUnitID", id == null ? 0 : id.socialUnitId).p("StationCode", stationCode(c.store, e.stationId))
                    .p("StationName", stationName(c.store, e.stationId)).p("StudentExamineeAccountID", a.id).p("Town", "")
                    .p("TradeCode", e.tradeId == 0 ? "" : stationCode(c.store, e.tradeId)).p("TradeName", tradeName(c.store, e.tradeId))
                    .p("TrainingMethod", ag == null ? "" : ag.trainingMethod).p("TypeName", id == null ? "" : id.typeName).p("UnitName", u == null ? "" : u.name);
        });
        // is the training-effect check still available for this project?
        s.get("StudentExaminee/CheckHasEnrollProject", true, c ->
                exemptAvailable(c.store, c.me(), c.qi("stationID", 0), c.qi("tradeID", 0)));
        // move the current enrolment to another project
        s.post("StudentExaminee/ChangeExamEnrollProjectInfo", true, c -> {
            Store.Enrolment e = c.store.currentEnrolment(c.me().id);
            if (e == null) throw fail("没有该考试的报名信息");
            Store.Project p = projectArg(c.store, c.i("StationID", 0), c.i("TradeID", 0));
            if (p.id == e.projectId && c.i("TradeID", 0) == e.tradeId) return new Resp(false, 200, "变更项目不可为原有考试项目", 0);
            if (openPaper(c.store, c.me().id, e.id) != null) throw fail("您有未完成的考试，暂不能变更项目");
            e.projectId = p.id; e.stationId = c.i("StationID", 0); e.tradeId = c.i("TradeID", 0); e.requiredHours = p.requiredHours; e.agencyId = 0; e.exemptTrain = 0;
            return ok(0, "保存成功");
        });
        // a unit manager authorizes a person's training-exempt exam
        s.post("StudentExaminee/confirmAuthorizeForNoTrain", true, c -> {
            Store.Account a = c.me();
            if (!a.roleNames.contains("（管理）")) throw fail("您不是单位管理员，无法授权");
            String card = c.s("IdNumber").toUpperCase();
            Store.Enrolment e = c.store.enrolment(c.i("EnrollId", 0));
            if (e != null) {
                Store.Identity id = c.store.identityOf(e.accountId);
                if (!card.isEmpty() && (id == null || !id.cardNo.equalsIgnoreCase(card))) throw fail("报名信息与身份证号不符");
                if (!e.enabled || e.passed) throw fail("该报名信息已失效");
                e.exemptTrain = 1; if (id != null) card = id.cardNo;
            } else if (!Store.validIdNumber(card)) throw fail("身份证号码格式不正确");
            Store.ExemptAuth x = new Store.ExemptAuth(); x.id = c.store.newId(); x.byAccountId = a.id; x.idNumber = card; x.time = Store.now();
            x.unitId = c.i("SocialUntId", 0) > 0 ? c.i("SocialUntId", 0) : managedUnit(c.store, a); x.stationId = c.i("StationId", 0); x.tradeId = c.i("TradeId", 0); x.enrollId = e == null ? 0 : e.id;
            c.store.exemptAuths.add(x);
            return true;
        });
        // a person's current enrolment by ID-card number
        s.get("StudentExaminee/getEnrollInfoByIdNumber", true, c -> {
            String card = c.q("idNumber").toUpperCase();
            if (!Store.validIdNumber(card)) throw fail("身份证号码格式不正确");
            Store.Identity id = c.store.identityByCard(card); Store.Account p = id == null ? null : c.store.accountById(id.accountId);
            Store.Enrolment e = p == null ? null : c.store.currentEnrolment(p.id); Store.Unit u = id == null ? null : c.store.unit(id.socialUnitId);
            int unitId = u != null ? u.id : managedUnit(c.store, c.me()); int count = 0;
            for (Store.ExemptAuth x : c.store.exemptAuths) if (x.unitId == unitId) count++;
            return new J().p("EnrollId", e == null ? 0 : e.id).p("IsEnroll", e != null).p("Name", id == null ? null : id.name) // null: nobody known, the app shows the scanned name
                    .p("PhoneNumber", p == null ? "" : p.phone)
                    .p("SocialUnitID", u == null ? 0 : u.id).p("StationId", e == null ? 0 : e.stationId).p("TradeId", e == null ? 0 : e.tradeId)
                    .p("TradeName", e == null ? "" : tradeName(c.store, e.tradeId)).p("UnitName", u == null ? "" : u.name)
                    .p("StationName", e == null ? "" : stationName(c.store, e.stationId)).p("ExemptTrainCount", count);
        });
        // grades
        s.get("StudentExaminee/GetAllMyStudentExamineePaperListPage", true, c -> {
            List<J> all = new ArrayList<>();
            for (int i = c.store.papers.size() - 1; i >= 0; i--) {
                Store.Paper p = c.store.papers.get(i);
                if (p.accountId == c.me().id && p.handed && !p.voided) { J j = paperJson(c.store, p, false); j.put("StudentExamineeQuestionsList", null); all.add(j); }
            }
            return page(all, c.qi("pageIndex", 1), c.qi("pageSize", 20));
        });
        // one handed-in paper with answers
        s.get("StudentExaminee/GetMyStudentExamineePaper", true, c -> {
            Store.Paper p = c.store.paper(c.qi("paperID", 0));
            if (p == null || p.accountId != c.me().id) throw fail("未找到该试卷");
            if (!p.handed) throw fail("该试卷尚未交卷");
            return paperJson(c.store, p, true);
        });
        // certificates
        s.get("StudentExaminee/GetMyCertificateList", true, c -> {
            List<J> all = new ArrayList<>();
            for (int i = c.store.certificates.size() - 1; i >= 0; i--) {
                Store.Certificate x = c.store.certificates.get(i);
                if (x.accountId == c.me().id) all.add(new J().p("CertificateDate", x.validUntil).p("CertificateHolder", x.holder).p("CertificateName", x.name)
                        .p("CertificateNumber", x.number).p("CertificateRegisterDate", x.issueDate).p("CertificateStatus", x.status).p("CreateTime", x.issueDate)
                        .p("CreateUserID", 1).p("ID", x.id).p("IsDeleted", false).p("MobilePhone", x.phone).p("StationID", x.stationId)
                        .p("StationName", stationName(c.store, x.stationId)).p("TradeID", x.tradeId).p("TradeName", tradeName(c.store, x.tradeId))
                        .p("UnitName", x.unitName).p("RegisterSource", x.registerSource).p("SocialUnitId", String.valueOf(x.socialUnitId)));
            }
            int size = c.qi("pageSize", 0), idx = Math.max(1, c.qi("pageIndex", 1));
            return size <= 0 ? all : new ArrayList<>(all.subList(Math.min(all.size(), (idx - 1) * size), Math.min(all.size(), idx * size)));
        });
        // registration records of a certificate
        s.get("StudentExaminee/GetCertificateRegisterByIDList", true, c -> {
            Store.Certificate x = c.store.certificate(parseInt(c.q("certificateID")));
            if (x == null) throw fail("未找到该证书");
            List<J> out = new ArrayList<>();
            for (int i = c.store.certRecords.size() - 1; i >= 0; i--) {
                Store.CertRecord r = c.store.certRecords.get(i); Store.Unit u = c.store.unit(r.unitId);
                if (r.certificateId != x.id || u == null) continue;
                out.add(new J().p("CertificateDate", x.validUntil).p("CertificateHolderName", x.holder).p("CertificateHolderPhoneNumer", x.phone)
                        .p("CertificateName", x.name).p("CertificateNumber", x.number).p("CertificateRegisterDate", r.time).p("CreateTime", r.time)
                        .p("CreateUserID", x.accountId).p("ID", r.id).p("IsDeleted", false).p("SocialUnit", unitJson(c.store, u)).p("StationID", x.stationId)
                        .p("StationName", stationName(c.store, x.stationId)).p("Status", 1).p("TradeID", x.tradeId)
                        .p("TradeName", tradeName(c.store, x.tradeId)).p("RegisterSource", "0").p("SocialUnitId", String.valueOf(u.id)));
            }
            return out;
        });
        // register a certificate to a unit
        s.post("StudentExaminee/RegistrationCertificate", true, c -> {
            Store.Certificate x = c.store.certificate(c.i("CertificateID", 0));
            if (x == null || x.accountId != c.me().id) throw fail("未找到该证书");
            Store.Unit u = c.store.unit(c.i("SocialUnitID", 0));
            if (u == null) throw fail("请选择登记单位");
            for (Store.CertRecord r : c.store.certRecords) if (r.certificateId == x.id && r.unitId == u.id) throw fail("该证书已登记到该单位");
            Store.CertRecord r = new Store.CertRecord(); r.id = c.store.newId(); r.certificateId = x.id; r.unitId = u.id; r.time = Store.now();
            c.store.certRecords.add(r); x.socialUnitId = u.id; x.unitName = u.name;
            return ok(null, "登记成功");
        });
        // unit search
        Handler search = c -> {
            String kw = c.q("keyWord"); List<Integer> ids = new ArrayList<>();
            for (String k : List.of("cityID", "regionID")) for (String v : c.qAll(k)) { int n = parseInt(v); if (n > 0) ids.add(n); }
            List<J> out = new ArrayList<>();
            for (Store.Unit u : c.store.units) {
                if (!u.name.contains(kw)) continue;
                boolean ok = true;
                for (int n : ids) if (n != u.provinceId && n != u.cityId && n != u.regionId && n != u.townId) ok = false;
                if (ok && out.size() < 50) out.add(unitJson(c.store, u));
            }
            return out;
        };
        s.get("StudentExaminee/GetSocialUnitListByKeyWord", false, search);
        s.get("StudentExaminee/GetSocialUnitChaosListByKeyWord", true, search);
        // units where the caller's phone is staff
        s.get("StudentExaminee/getSocialUnitByPhoneNumber", true, c -> {
            List<J> out = new ArrayList<>(); Set<Integer> seen = new HashSet<>();
            for (Store.Staff st : c.store.staff) {
                Store.Unit u = c.store.unit(st.unitId);
                if (st.phone.equals(c.me().phone) && u != null && seen.add(u.id)) out.add(new J().p("UnitAddress", u.address).p("UnitId", u.id).p("UnitName", u.name));
            }
            return out;
        });
        // change the caller's photo / unit
        s.post("StudentExaminee/ModifyStudentExamineeSocialUnit", true, c -> {
            Store.Account a = c.me(); Store.Identity id = c.store.identityOf(a.id);
            if (id == null) throw fail("请先进行实名认证");
            String photo = c.s("HeadPhotoUrl"); int unitId = c.i("SocialUnitID", 0);
            boolean change = (!photo.isEmpty() && !photo.equals(id.headPhotoUrl)) || (unitId > 0 && unitId != id.socialUnitId);
            if (change && locked(c.store, a)) throw fail("您的报名信息已确认，暂不能修改头像和单位");
            if (unitId > 0 && c.store.unit(unitId) == null) throw fail("请选择单位");
            if (!photo.isEmpty()) id.headPhotoUrl = photo;
            int past = c.i("PastUnitID", id.socialUnitId);
            if (unitId > 0 && unitId != id.socialUnitId) {
                Store.Staff old = c.store.staffOf(past, a.phone);
                int stationId = old == null ? 15 : old.stationId;
                if (old != null) c.store.staff.remove(old);
                id.socialUnitId = 0; setUnit(c.store, a, id, unitId);
                Store.Staff now = c.store.staffOf(unitId, a.phone); if (now != null) now.stationId = stationId;
            }
            if (unitId > 0) id.address = c.store.unit(unitId).address;
            else if (!c.s("Address").isEmpty()) id.address = c.s("Address");
            return true;
        });
        // a unit with grouped staff
        s.get("StudentExaminee/GetStudentSocialUnitChaosById", true, c -> {
            Store.Unit u = c.store.unit(parseInt(c.q("id")));
            if (u == null) throw fail("未找到该单位");
            List<J> groups = new ArrayList<>(); List<J> other = new ArrayList<>();
            for (int g = 0; g < GROUP_STATIONS.length; g++) groups.add(new J().p("PersonType", g + 1).p("StaffList", new ArrayList<J>()).p("StationName", GROUP_NAMES[g]));
            for (Store.Staff st : c.store.staff) {
                if (st.unitId != u.id) continue;
                int g = -1; for (int k = 0; k < GROUP_STATIONS.length; k++) if (GROUP_STATIONS[k] == st.stationId) g = k;
                @SuppressWarnings("unchecked") List<J> list = g < 0 ? other : (List<J>) groups.get(g).get("StaffList");
                list.add(staffJson(c.store, u, st));
            }
            if (!other.isEmpty()) groups.add(new J().p("PersonType", 99).p("StaffList", other).p("StationName", "其他"));
            return new J().p("Address", u.address).p("Administrator", nz(u.administrator)).p("AdministratorId", u.administrator.isEmpty() ? null : 0)
                    .p("AdministratorPhoneNumber", nz(u.administratorPhone)).p("City", c.store.areaName(u.cityId)).p("CityID", u.cityId).p("Data", groups)
                    .p("Id", u.id).p("IsAuthority", c.store.hasAuthority(c.me(), u)).p("LiablePerson", nz(u.liablePerson)).p("LiablePersonId", u.liablePerson.isEmpty() ? null : 0)
                    .p("LiablePersonPhoneNumber", nz(u.liablePhone)).p("ProvinceID", u.provinceId).p("Region", c.store.areaName(u.regionId)).p("RegionID", u.regionId)
                    .p("SocialCreditNumber", u.creditCode).p("Town", c.store.areaName(u.townId)).p("TownID", u.townId).p("UnitName", u.name).p("UnitType", u.unitType);
        });
        // save a unit with its people; marks it initialized
        s.post("StudentExaminee/AddSocialUnitAndStaff", true, c -> {
            Store.Unit u = c.store.unit(c.i("ID", 0));
            if (u == null) throw fail("未找到该单位");
            String credit = c.s("SocialCreditNumber").toUpperCase();
            if (!credit.isEmpty() && !credit.equals(u.creditCode)) {
                if (!Store.validCreditCode(credit)) throw fail("统一社会信用代码格式不正确");
                for (Store.Unit x : c.store.units) if (x != u && x.creditCode.equals(credit)) throw fail("该统一社会信用代码已存在");
                u.creditCode = credit;
            }
            if (!c.s("UnitName").isEmpty()) u.name = c.s("UnitName");
            if (c.has("UnitType")) u.unitType = c.i("UnitType", u.unitType);
            u.cityId = c.i("CityID", u.cityId); u.regionId = c.i("RegionID", u.regionId); u.townId = c.i("TownID", u.townId);
            if (!c.s("Address").isEmpty()) u.address = c.s("Address");
            if (c.has("LiablePerson")) { u.liablePerson = c.s("LiablePerson"); u.liablePhone = c.s("LiablePersonPhoneNumber"); }
            if (c.has("Administrator")) { u.administrator = c.s("Administrator"); u.administratorPhone = c.s("AdministratorPhoneNumber"); }
            if (c.json.has("Data") && c.json.get("Data").isJsonArray())
                for (com.google.gson.JsonElement el : c.json.getAsJsonArray("Data")) {
                    if (!el.isJsonObject()) continue;
                    com.google.gson.JsonObject o = el.getAsJsonObject();
                    String name = o.has("Name") && !o.get("Name").isJsonNull() ? o.get("Name").getAsString().trim() : "";
                    String phone = o.has("PhoneNumber") && !o.get("PhoneNumber").isJsonNull() ? o.get("PhoneNumber").getAsString().trim() : "";
                    int sid = Ctx.toInt(o.get("StationID"), 15), id = Ctx.toInt(o.get("ID"), 0);
                    if (name.isEmpty()) continue;
                    Store.Staff st = null;
                    for (Store.Staff x : c.store.staff) if (x.unitId == u.id && (id > 0 ? x.id == id : x.phone.equals(phone) && x.stationId == sid)) st = x;
                    if (st == null) st = c.store.addStaff(u.id, name, phone, sid, c.me().id);
                    st.name = name; st.phone = phone; st.stationId = sid;
                }
            u.initialized = true;
            return true;
        });
        // delete a staff member (authority needed)
        s.get("LicensedSupervision/DeleteSocialUnitStaff", true, c -> {
            int sid = c.qi("staffId", 0); Store.Staff st = null;
            for (Store.Staff x : c.store.staff) if (x.id == sid) st = x;
            if (st == null) throw fail("未找到该人员");
            if (!c.store.hasAuthority(c.me(), c.store.unit(st.unitId))) throw fail("您没有权限删除该人员");
            c.store.staff.remove(st); return true;
        });
        // qualified / in-training statistics of a unit
        s.get("StudentExaminee/getTrainingAndQualifiedStaffs", true, c -> {
            Store.Unit u = c.store.unit(parseInt(c.q("socialUnitId")));
            if (u == null) throw fail("未找到该单位");
            List<J> qualified = new ArrayList<>(), training = new ArrayList<>(); Set<String> seen = new HashSet<>(); int total = 0;
            for (Store.Staff st : c.store.staff) {
                if (st.unitId != u.id || !seen.add(st.phone)) continue;
                total++;
                Store.Account a = c.store.accounts.get(st.phone); Store.Identity id = a == null ? null : c.store.identityOf(a.id);
                Store.Certificate cert = null; if (a != null) for (Store.Certificate x : c.store.certificates) if (x.accountId == a.id) cert = x;
                Store.Enrolment e = a == null ? null : c.store.currentEnrolment(a.id);
                if (cert != null) qualified.add(staffStat(c.store, u, st, id, cert.stationId, cert.tradeId, cert.number, 2));
                else if (e != null) training.add(staffStat(c.store, u, st, id, e.stationId, e.tradeId, null, 1));
            }
            return new J().p("QualifiedStaffs", stat(qualified, total)).p("TrainingStaffs", stat(training, total));
        });
        // the caller's unit status
        s.get("StudentExaminee/GetStudentSocialUnitStatus", true, c -> {
            Store.Account a = c.me(); Store.Unit u = c.store.unit(managedUnit(c.store, a));
            Store.Identity id = c.store.identityOf(a.id);
            if (u == null && id != null) u = c.store.unit(id.socialUnitId);
            if (u == null) for (Store.Staff st : c.store.staff) if (st.phone.equals(a.phone) && c.store.unit(st.unitId) != null) { u = c.store.unit(st.unitId); break; }
            return new J().p("IsContacts", u != null && a.phone.equals(u.contactPhone)).p("IsInitialized", u != null && u.initialized)
                    .p("SocialUnitId", u == null ? 0 : u.id).p("SocialUnitName", u == null ? "" : u.name);
        });
        // add a unit
        s.post("StudentExaminee/addSocialUnitChaosByApp", true, c -> {
            String name = c.s("UnitName"), credit = c.s("SocialCreditNumber").toUpperCase();
            if (name.isEmpty()) throw fail("请输入单位名称");
            if (!Store.validCreditCode(credit)) throw fail("统一社会信用代码格式不正确");
            for (Store.Unit x : c.store.units) {
                if (x.creditCode.equals(credit)) throw fail("该统一社会信用代码已存在");
                if (x.name.equals(name)) throw fail("该单位已存在");
            }
            Store.Unit u = new Store.Unit(); u.id = c.store.newId(); u.name = name; u.creditCode = credit; u.provinceId = c.i("ProvinceID", 1919);
            u.cityId = c.i("CityID", 0); u.regionId = c.i("RegionID", 0); u.townId = c.i("TownID", 0); u.address = c.s("Address"); u.createTime = Store.now();
            c.store.units.add(u);
            return ok(u.id, "新增成功!");
        });
        // common settings
        Handler setting = c -> {
            Store.Setting st = c.store.setting(c.qi("type", -1));
            if (st == null) return ok(null, "未查到数据");
            return new J().p("CreateTime", "2024-01-01 00:00:00").p("CreateUserID", 1).p("DateValue", null).p("DecimalValue", null).p("ID", st.type)
                    .p("IntValue", st.intValue).p("IsDeleted", false).p("StringValue", st.stringValue).p("Type", st.type);
        };
        s.get("StudentExaminee/getStudentCommonSetting", false, setting); // About (hotline) is open to guests
        s.get("CommonSettings/getCommonSetting", true, setting);
        // area children
        s.get("StudentExaminee/GetAreaDictionaryList", false, c -> {
            int parent = c.q("parentId").isEmpty() ? 1919 : c.qi("parentId", 1919);
            List<Store.Area> list = new ArrayList<>();
            for (Store.Area a : c.store.areas) if (a.parentId == parent) list.add(a);
            list.sort(Comparator.comparingInt(a -> a.sortNo));
            List<J> out = new ArrayList<>();
            for (Store.Area a : list) {
                boolean kids = false; for (Store.Area k : c.store.areas) if (k.parentId == a.id) kids = true;
                Store.Area p = c.store.area(a.parentId);
                out.add(new J().p("Code", a.code).p("CreateTime", "2024-01-01 00:00:00").p("CreateUserID", 1).p("HasChildren", kids).p("ID", a.id)
                        .p("IsDeleted", false).p("IsEnable", true).p("Level", a.level).p("Name", a.name).p("ParentCode", p == null ? "" : p.code)
                        .p("ParentId", a.parentId).p("Remarks", "").p("SortNo", a.sortNo));
            }
            return out;
        });
        // training agencies
        s.get("StudentExaminee/GetAgencyInfoListByStationID", true, c -> agencies(c, -1));
        s.get("StudentExaminee/GetAgencyInfoListByBrandID", true, c -> agencies(c, c.qi("brandID", -1)));
        s.get("StudentExaminee/GetAgencyInfoByID", true, c -> {
            Store.Agency a = c.store.agency(c.qi("ID", 0));
            if (a == null) throw fail("未找到该培训机构");
            return agencyJson(c, a);
        });
        // newest app version
        s.get("StudentExaminee/GetNewAPPVersionInfo", false, c -> {
            int type = c.qi("appType", 0); Store.Version v = null;
            for (Store.Version x : c.store.versions) if (x.enabled && x.appType == type && (v == null || x.id > v.id)) v = x;
            if (v == null) return ok(null, "未查到数据");
            return new J().p("Apptype", v.appType).p("CreateTime", v.createTime).p("CreateUserID", 1).p("CreateUserName", "管理员").p("DownloadUrl", c.url(v.downloadUrl))
                    .p("ID", v.id).p("IsDeleted", false).p("IsEnable", true).p("IsNew", true).p("OrganizationInfoName", "").p("Remarks", v.remarks).p("VersionNo", v.versionNo);
        });
    }

    // ---- helpers ----
    static Object nz(String s) { return s == null || s.isEmpty() ? null : s; }

    /** Photo and unit are locked while the current enrolment is confirmed or a paper is open. */
    static boolean locked(Store st, Store.Account a) {
        Store.Enrolment e = st.currentEnrolment(a.id);
        return e != null && e.verified || openPaper(st, a.id, 0) != null;
    }

    /** Sets the identity's unit and makes the caller one of its staff (as 单位员工 unless already listed). */
    static void setUnit(Store st, Store.Account a, Store.Identity id, int unitId) {
        Store.Unit u = st.unit(unitId);
        if (unitId > 0 && u == null) throw fail("请选择单位");
        if (u == null) return;
        id.socialUnitId = u.id; if (id.address.isEmpty()) id.address = u.address;
        if (st.staffOf(u.id, a.phone) == null) st.addStaff(u.id, id.name, a.phone, 15, a.id);
    }

    static int managedUnit(Store st, Store.Account a) { for (Store.Unit u : st.units) if (st.hasAuthority(a, u)) return u.id; return 0; }

    static Store.Enrolment own(Ctx c, int id) {
        Store.Enrolment e = c.store.enrolment(id);
        if (e == null || e.accountId != c.me().id) throw fail("没有该考试的报名信息");
        return e;
    }

    static Store.Enrolment learnTarget(Ctx c) {
        Store.Enrolment e = enrolmentArg(c, c.i("ExamEnrollInfoID", 0));
        if (e == null || !e.enabled || e.passed) throw fail("没有该考试的报名信息");
        return e;
    }

    static Store.Project projectArg(Store st, int stationId, int tradeId) {
        Store.Station s = st.station(stationId);
        if (s == null || s.dataType != 1) throw fail("请选择岗位");
        if (s.isRelation && tradeId == 0) throw fail("请选择行业");
        Store.Project p = st.projectFor(stationId, tradeId);
        if (p == null) throw fail("未找到对应的考试项目");
        return p;
    }

    static boolean exemptAvailable(Store st, Store.Account a, int stationId, int tradeId) {
        Store.Project p = st.projectFor(stationId, tradeId);
        if (p == null) return false;
        Store.Identity id = st.identityOf(a.id);
        if (id != null) for (Store.ExemptAuth x : st.exemptAuths) if (x.enrollId == 0 && x.idNumber.equalsIgnoreCase(id.cardNo) && (x.stationId == 0 || x.stationId == stationId)) return true;
        for (Store.Paper x : st.papers) if (x.accountId == a.id && x.projectId == p.id && x.examNoTrain && !x.voided) return false;
        for (Store.Enrolment e : st.enrolments) if (e.accountId == a.id && e.projectId == p.id && e.exemptTrain == 1 && e.enabled) return false;
        return true;
    }

    static Store.Enrolment enrol(Ctx c, int stationId, int tradeId, boolean exempt) {
        Store.Account a = c.me(); Store.Identity id = c.store.identityOf(a.id);
        if (id == null) throw fail("请先进行实名认证");
        if (c.store.currentEnrolment(a.id) != null) throw fail("您当前有在考项目，请勿重复报名");
        Store.Project p = projectArg(c.store, stationId, tradeId);
        if (exempt && !exemptAvailable(c.store, a, stationId, tradeId)) throw fail("您已参加过该项目的培训效果检验");
        Store.Enrolment e = new Store.Enrolment(); e.id = c.store.newId(); e.accountId = a.id; e.identityId = id.id; e.projectId = p.id;
        e.stationId = stationId; e.tradeId = tradeId; e.exemptTrain = exempt ? 1 : 0; e.requiredHours = p.requiredHours; e.createTime = Store.now();
        Calendar cal = Calendar.getInstance(); cal.add(Calendar.YEAR, 1); e.overdueTime = Store.fmt(cal.getTime());
        for (Store.ExemptAuth x : c.store.exemptAuths)
            if (x.enrollId == 0 && x.idNumber.equalsIgnoreCase(id.cardNo) && (x.stationId == 0 || x.stationId == stationId)) { x.enrollId = e.id; e.exemptTrain = 1; }
        c.store.enrolments.add(e);
        id.stationCode = stationCode(c.store, stationId); id.tradeCode = tradeId == 0 ? "" : stationCode(c.store, tradeId);
        return e;
    }

    static void submitNonMainland(Ctx c) {
        Store.Account a = c.me(); String name = c.s("Name"), card = c.s("CardNo").toUpperCase(); int type = c.i("Idtype", c.i("IdType", 1));
        if (name.isEmpty() || card.isEmpty()) throw fail("请填写姓名和证件号码");
        if (type < 1 || type > 4) throw fail("请选择证件类型");
        Store.Identity other = c.store.identityByCard(card);
        if (other != null && other.accountId != a.id) throw fail("该证件号码已被其他账号使用");
        Store.Identity id = c.store.identityOf(a.id);
        if (id == null) { id = new Store.Identity(); id.id = c.store.newId(); id.accountId = a.id; id.createTime = Store.now(); c.store.identities.add(id); }
        id.name = name; id.cardNo = card; id.idType = type; id.typeName = idTypeName(type); id.gender = c.i("Gender", -1);
        id.headPhotoUrl = c.s("HeadPhotoUrl"); id.cardPhotoUrl = c.s("CardPhotoUrl"); id.cardAndHeadPhotoUrl = c.s("CardAndHeadPhotoUrl");
        setUnit(c.store, a, id, c.i("SocialUnitID", 0)); a.name = name;
        Store.Approve ap = c.store.approveOf(a.id);
        if (ap == null) { ap = new Store.Approve(); ap.id = c.store.newId(); ap.accountId = a.id; c.store.approvals.add(ap); }
        ap.name = name; ap.cardNo = card; ap.idType = type; ap.gender = id.gender; ap.headPhotoUrl = id.headPhotoUrl; ap.cardPhotoUrl = id.cardPhotoUrl;
        ap.cardAndHeadPhotoUrl = id.cardAndHeadPhotoUrl; ap.socialUnitId = id.socialUnitId; ap.stationId = c.i("StationID", 0); ap.tradeId = c.i("TradeID", 0);
        ap.isExemptTrain = c.s("IsExemptTrain").equals("1") ? 1 : 0; ap.reviewStatus = "0"; ap.remarks = "";
    }

    static J identityJson(Store st, Store.Account a, Store.Identity id) {
        Store.Unit u = st.unit(id.socialUnitId);
        return new J().p("Address", id.address).p("CardAndHeadPhotoUrl", id.cardAndHeadPhotoUrl).p("CardNo", id.cardNo).p("CardPhotoUrl", id.cardPhotoUrl)
                .p("City", u == null ? "" : st.areaName(u.cityId)).p("CreateTime", id.createTime).p("CreateUserID", a.id).p("Gender", id.gender)
                .p("HeadPhotoUrl", id.headPhotoUrl).p("ID", id.id).p("Idtype", id.idType).p("IsDeleted", false).p("IsEnable", a.enabled).p("LoginPassword", "")
                .p("Name", id.name).p("PhoneNumber", a.phone).p("Province", u == null ? "" : st.areaName(u.provinceId))
                .p("Region", u == null ? "" : st.areaName(u.regionId)).p("RelatedStudentExamineeAccounts", null).p("RequestSource", "APP")
                .p("SocialUnitID", id.socialUnitId).p("StudentExamineeAccountID", a.id).p("Town", u == null ? "" : st.areaName(u.townId))
                .p("TypeName", id.typeName).p("UnitName", u == null ? "" : u.name).p("RoleNames", a.roleNames).p("StationCode", id.stationCode)
                .p("TradeCode", id.tradeCode).p("Status", id.status);
    }

    static J enrolJson(Ctx c, Store.Enrolment e) {
        Store st = c.store; Store.Project p = st.project(e.projectId); Store.Account a = st.accountById(e.accountId); Store.Identity id = st.identityOf(e.accountId);
        Store.Agency ag = st.agency(e.agencyId); Store.Unit u = id == null ? null : st.unit(id.socialUnitId);
        Resp chk = check(st, a, e, true); boolean allowed = Integer.valueOf(1000).equals(((J) chk.response).get("Code"));
        String handTime = null; for (Store.Paper x : st.papers) if (x.enrollId == e.id && x.handed && !x.voided) handTime = x.handTime;
        int status = !e.enabled ? 0 : e.passed ? 2 : 1;
        return new J().p("AgencyInfoID", ag == null ? null : ag.id).p("AgencyInfoName", ag == null ? null : ag.name).p("CardNo", id == null ? "" : id.cardNo)
                .p("City", u == null ? "" : st.areaName(u.cityId)).p("CityID", u == null ? 0 : u.cityId).p("CreateTime", e.createTime).p("CreateUserID", e.accountId)
                .p("ExamBatchPopulationID", 0).p("ExamBatchPopulationName", "").p("ExamNoTrainStatus", e.exemptTrain).p("ExamProjectInfoID", p.id)
                .p("ExamProjectName", p.name).p("Gender", id == null ? -1 : id.gender).p("HandTime", handTime).p("ID", e.id).p("IsAllowExamination", allowed ? 1 : 0)
                .p("IsDeleted", false).p("IsEnable", e.enabled).p("IsExemptTrain", e.exemptTrain).p("IsPass", e.passed).p("IsPay", 0).p("IsVerification", e.verified)
                .p("Name", a == null ? "" : a.name).p("OverdueTime", e.overdueTime).p("PayAmount", 0).p("PayOrderNo", "").p("PayTime", "").p("PayWay", "")
                .p("PhoneNumber", a == null ? "" : a.phone).p("Province", u == null ? "" : st.areaName(u.provinceId)).p("ProvinceID", u == null ? 1919 : u.provinceId)
                .p("QualifiedLineDuration", e.requiredHours).p("RealityLearnDuration", e.learnedHours).p("Region", u == null ? "" : st.areaName(u.regionId))
                .p("RegionID", u == null ? 0 : u.regionId).p("Remarks", "").p("RequestSource", "APP").p("SocialUnitID", u == null ? 0 : u.id)
                .p("StationID", e.stationId).p("StationName", stationName(st, e.stationId)).p("StationNotes", p.notes).p("Status", status)
                .p("StatusName", status == 0 ? "已放弃" : status == 2 ? "已取证" : "进行中").p("StudentExamineeAccountID", e.accountId)
                .p("StudentExamineeIdentityID", e.identityId).p("Town", u == null ? "" : st.areaName(u.townId)).p("TownID", u == null ? 0 : u.townId)
                .p("TradeID", e.tradeId).p("TradeName", tradeName(st, e.tradeId)).p("TradeNotes", "").p("UnitName", u == null ? "" : u.name)
                .p("IsQualified", e.qualified);
    }

    static J toBeExamJson(Ctx c, Store.Enrolment e) {
        Store st = c.store; Store.Project p = st.project(e.projectId); Store.Identity id = st.identityOf(e.accountId);
        int idType = id == null ? 0 : id.idType;
        return new J().p("BackgroundImgUrl", "").p("EnrollBeginTime", e.createTime).p("EnrollEndTime", e.overdueTime).p("ExamBeginTime", e.createTime)
                .p("ExamEndTime", e.overdueTime).p("ExamEnrollInfoID", e.id).p("ExamPlace", "线上考试").p("ExamProcedure", "实名认证 → 报名 → 学习 → 考试 → 取证")
                .p("ExamProjectInfoID", p.id).p("ExamProjectName", p.name).p("ExamProjectNotes", p.notes).p("ExamProjectNumber", p.number).p("IdType", idType)
                .p("IsPay", 0).p("IsVerification", e.verified).p("PayAmount", 0).p("StationCode", stationCode(st, e.stationId)).p("StationID", e.stationId)
                .p("StationName", stationName(st, e.stationId)).p("StationNotes", p.notes)
                .p("TradeCode", e.tradeId == 0 ? "" : stationCode(st, e.tradeId)).p("TradeID", e.tradeId)
                .p("TradeName", tradeName(st, e.tradeId)).p("TradeNotes", "").p("TypeName", idTypeName(idType));
    }

    static J unitJson(Store st, Store.Unit u) {
        return new J().p("Address", u.address).p("Administrator", nz(u.administrator)).p("AdministratorPhoneNumber", nz(u.administratorPhone)).p("CertRate", null)
                .p("CertificateRegisterCount", null).p("CheckStatus", 1).p("City", st.areaName(u.cityId)).p("CityID", u.cityId).p("ContactPerson", u.contactPerson)
                .p("ContactPersonPhoneNumber", u.contactPhone).p("CreateTime", u.createTime).p("CreateUserID", 1).p("Email", "").p("EnrollCount", null)
                .p("EnrollRate", null).p("Fax", "").p("ID", u.id).p("IsDeleted", false).p("IsEdit", 0).p("IsEnable", true).p("IsHandle", null).p("LearnCount", null)
                .p("LearnRate", null).p("LiablePerson", nz(u.liablePerson)).p("LiablePersonPhoneNumber", nz(u.liablePhone)).p("NeedCertificateRegisterCount", null)
                .p("NoticeCount", 0).p("NoticeCountStr", "").p("NoticeTime", null).p("OriginID", 0).p("Province", st.areaName(u.provinceId)).p("ProvinceID", u.provinceId)
                .p("Region", st.areaName(u.regionId)).p("RegionID", u.regionId).p("RegisterRate", null).p("SocialCreditNumber", u.creditCode).p("SocialStaffId", null)
                .p("SocialUnitId", u.id).p("Tel", u.tel).p("Town", st.areaName(u.townId)).p("TownID", u.townId).p("TradeID", u.tradeId)
                .p("TradeName", tradeName(st, u.tradeId)).p("UnitName", u.name);
    }

    static J staffJson(Store st, Store.Unit u, Store.Staff s) {
        return new J().p("CheckStatus", 1).p("City", st.areaName(u.cityId)).p("CityID", u.cityId).p("CreateStaffUserID", s.createdBy).p("CreateTime", s.createTime)
                .p("CreateUserID", s.createdBy).p("ID", s.id).p("IsDeleted", false).p("IsEdit", 0).p("IsFill", st.accounts.containsKey(s.phone)).p("Name", s.name)
                .p("NoticeCount", 0).p("NoticeTime", null).p("PhoneNumber", s.phone).p("Priority", null).p("Province", st.areaName(u.provinceId))
                .p("ProvinceID", u.provinceId).p("Region", st.areaName(u.regionId)).p("RegionID", u.regionId).p("ResourceType", 1).p("SocialUnitID", u.id)
                .p("StationID", s.stationId).p("StationName", stationName(st, s.stationId)).p("Status", 1).p("StatusName", "")
                .p("Town", st.areaName(u.townId)).p("TownID", u.townId).p("TradeID", u.tradeId).p("TradeName", tradeName(st, u.tradeId)).p("UnitName", u.name);
    }

    static J staffStat(Store st, Store.Unit u, Store.Staff s, Store.Identity id, int stationId, int tradeId, String certNo, int status) {
        return new J().p("CardNo", id == null ? "" : id.cardNo).p("CerNo", certNo).p("CreateTime", s.createTime).p("CreateUserID", s.createdBy).p("ID", s.id)
                .p("IdentityId", id == null ? 0 : id.id).p("IsDeleted", false).p("IsFill", id != null).p("IsOurUnit", id != null && id.socialUnitId == u.id)
                .p("Name", id == null ? s.name : id.name).p("PhoneNumber", s.phone).p("ResourceType", 1).p("StationId", stationId)
                .p("StationName", stationName(st, stationId)).p("Status", status).p("TradeID", tradeId).p("TradeName", tradeName(st, tradeId));
    }

    static J stat(List<J> list, int total) {
        double rate = total == 0 ? 0 : Math.round(list.size() * 10000.0 / total) / 100.0;
        return new J().p("CreateTime", null).p("CreateUserID", null).p("ID", null).p("IsDeleted", null).p("Rate", rate).p("StaffList", list)
                .p("Staffs", list.size()).p("TrainStaffs", total);
    }

    static Store.Program program(Store.Agency a, int stationId) {
        for (Store.Program p : a.programs) if (p.stationId == stationId) return p;
        for (Store.Program p : a.programs) if (p.stationId == 0) return p;
        Store.Program p = new Store.Program(); p.online = "1".equals(a.trainingMethod); p.offLine = !p.online; return p;
    }

    static List<J> agencies(Ctx c, int brand) {
        int station = c.qi("stationID", 0); List<J> out = new ArrayList<>();
        for (Store.Agency a : c.store.agencies) {
            if (!a.enabled || (brand > 0 && a.brandId != brand)) continue;
            boolean offers = station <= 0; for (Store.Program p : a.programs) if (p.stationId == 0 || p.stationId == station) offers = true;
            if (offers) out.add(agencyJson(c, a));
        }
        return out;
    }

    static J agencyJson(Ctx c, Store.Agency a) {
        List<J> programs = new ArrayList<>();
        for (Store.Program p : a.programs)
            programs.add(new J().p("AgencyInfoID", a.id).p("CreateTime", "2024-01-01 00:00:00").p("CreateUserID", 1).p("HandsOn", p.handsOn).p("ID", a.id * 100 + p.stationId)
                    .p("IsDeleted", false).p("OffLine", p.offLine).p("Online", p.online).p("StationID", p.stationId)
                    .p("StationName", p.stationId == 0 ? "全部岗位" : stationName(c.store, p.stationId)));
        String img = c.url(a.image);
        return new J().p("Address", a.address).p("AgencyEnrollNumber", 0).p("AgencyUID", a.uid).p("Brand", a.brand).p("BrandID", a.brandId).p("BrandIntro", a.brand)
                .p("BusinessLicenseImgUrl", img).p("CerRateNew", null).p("CertRate", null).p("CertStudentNumber", null).p("City", a.city).p("CityID", a.cityId)
                .p("ClassRoomOneImgUrl", img).p("ClassRoomTwoImgUrl", img).p("ContactPerson", a.contactPerson).p("ContactPersonPhoneNumber", a.contactPhone)
                .p("CreateTime", "2024-01-01 00:00:00").p("CreateUserID", 1).p("ExamNumber", null).p("ID", a.id).p("Intro", a.intro).p("IsBrand", !a.brand.isEmpty())
                .p("IsDeleted", false).p("IsEnable", a.enabled).p("LearnNumber", null).p("LearnNumberGtZero", null).p("LessonQRCodeImgUrl", img).p("Name", a.name)
                .p("OperationOneImgUrl", img).p("OperationTwoImgUrl", img).p("PassRate", a.passRate).p("PassStudentNumber", null).p("ProgramList", programs)
                .p("Province", c.store.areaName(1919)).p("ProvinceID", 1919).p("ReceptionOneImgUrl", img).p("ReceptionTwoImgUrl", img).p("Region", a.region)
                .p("RegionID", a.regionId).p("RegisteredCapital", a.registeredCapital).p("Remarks", "").p("ScaleCount", a.scaleCount).p("SchoolLicenceImgUrl", img)
                .p("Status", 1).p("Town", "").p("TownID", 0).p("TrainStudentNumber", a.trainStudentNumber).p("TrainingMethod", a.trainingMethod)
                .p("WechatAppletHomePageUrl", c.url(a.appletUrl)).p("WechatAppletID", a.appletId);
    }
}
