// Stand-in for the exam app's backend (replacement server): home screen, exam check, papers, answers and grading, notices.
package examserver;

import static examserver.ExamServer.fail;
import static examserver.ExamServer.ok;
import examserver.ExamServer.*;
import java.util.*;

final class HomeEndpoints {
    private HomeEndpoints() { }

    static void register(ExamServer s) {
        // banners
        s.get("StudentExaminee/GetCarouselInformationList", false, c -> {
            List<J> out = new ArrayList<>();
            c.store.banners.stream().filter(b -> b.enabled).sorted(Comparator.comparingInt(b -> b.sortNo)).forEach(b -> out.add(new J()
                    .p("CoverPhotoUrl", b.cover).p("CoverPhotoWebUrl", c.url(b.cover)).p("CreateTime", b.createTime).p("CreateUserID", 1).p("ID", b.id)
                    .p("IsDeleted", false).p("IsEnable", true).p("LinkUrl", c.url(b.linkUrl)).p("OrganizationInfoID", 1).p("Remarks", b.remarks)
                    .p("SortNo", b.sortNo).p("Title", b.title)));
            return out;
        });
        // articles of a type, or the one with informationID
        s.get("StudentExaminee/GetShowInformationList", false, c -> {
            int type = c.qi("informationType", 1); String id = c.q("informationID");
            List<Store.Article> list = new ArrayList<>();
            for (Store.Article a : c.store.articles) if (a.enabled && a.informationType == type && (id.isEmpty() || id.equals(String.valueOf(a.id)))) list.add(a);
            list.sort((x, y) -> x.isSetTop != y.isSetTop ? (x.isSetTop ? -1 : 1) : y.createTime.compareTo(x.createTime));
            List<J> out = new ArrayList<>();
            for (Store.Article a : list) out.add(new J().p("Annexs", new ArrayList<>()).p("Content", c.url(a.content)).p("CoverPhotoUrl", a.cover)
                    .p("CoverPhotoWebUrl", c.url(a.cover)).p("CreateTime", a.createTime).p("CreateUserID", 1).p("ID", a.id).p("InformationType", a.informationType)
                    .p("IsDeleted", false).p("IsEnable", true).p("IsHtml", a.isHtml).p("IsSetTop", a.isSetTop).p("OrganizationInfoID", 1)
                    .p("Remarks", a.remarks).p("SetTopTime", a.setTopTime).p("Title", a.title));
            return out;
        });
        // explanation of a project (stationID/tradeID) or the general one
        s.get("StudentExaminee/GetExamProjectExplain", false, c -> {
            int st = c.qi("stationID", 0), tr = c.qi("tradeID", 0);
            Store.Project p = st > 0 ? c.store.projectFor(st, tr) : null;
            Store.Article g = c.store.generalExplain;
            Store.Station station = c.store.station(st);
            return new J().p("Content", p == null ? c.url(g.content) : p.explain).p("CreateTime", p == null ? g.createTime : Store.now()).p("CreateUserID", 1)
                    .p("CreateUserName", "管理员").p("ID", p == null ? g.id : p.id).p("IsDeleted", false).p("IsEnable", true).p("IsHtml", p != null || g.isHtml)
                    .p("IsRelation", station != null && station.isRelation).p("OrganizationInfoID", 1).p("OrganizationInfoName", "")
                    .p("Remarks", p == null ? g.remarks : p.notes).p("Title", p == null ? g.title : p.name);
        });
        // post (1) and industry (0) dictionary
        s.get("StudentExaminee/GetStationTradeList", false, c -> {
            String dt = c.q("dataType"), ut = c.q("unitType");
            List<Store.Station> list = new ArrayList<>();
            for (Store.Station st : c.store.stations) {
                if (!st.enabled || (!dt.isEmpty() && !dt.equals(String.valueOf(st.dataType)))) continue;
                if (!ut.isEmpty() && st.dataType == 1 && !ut.equals(String.valueOf(st.unitType))) continue;
                list.add(st);
            }
            if (c.q("sort").isEmpty() || c.q("sort").equals("1")) list.sort(Comparator.comparingInt(x -> x.sortNo));
            List<J> out = new ArrayList<>(); for (Store.Station st : list) out.add(station(st)); return out;
        });
        // may the caller take the exam?
        s.get("StudentExaminee/homeCheckIsAllowToExamine", true, c -> check(c.store, c.me(), c.store.currentEnrolment(c.me().id), false));
        s.get("StudentExaminee/personalCheckIsAllowToExamine", true, c -> {
            Store.Enrolment e = c.store.enrolment(c.qi("examEnrollInfoId", 0));
            if (e != null && e.accountId != c.me().id) e = null;
            return check(c.store, c.me(), e, true);
        });
        // crash recovery — close a joined paper that was never handed in
        s.get("StudentExaminee/getStudentExamineePaperInformation", true, c -> {
            boolean any = false;
            for (Store.Paper p : c.store.papers)
                if (p.accountId == c.me().id && p.joined && !p.handed) {
                    p.handed = true; p.voided = true; p.normal = false; p.handType = 6; p.handTime = Store.now(); p.remarks = "考试闪退，已恢复考试资格"; any = true;
                }
            return ok(true, any ? "学员考试闪退情况已处理" : "学员无考试闪退信息");
        });
        // draw a paper for the enrolment
        s.post("StudentExaminee/GenerateStudentExamineeExam", true, c -> {
            Store.Account a = c.me(); Store.Enrolment e = enrolmentArg(c, c.i("ExamEnrollInfoID", 0));
            Resp r = check(c.store, a, e, e != null);
            J chk = (J) r.response;
            if (!Integer.valueOf(1000).equals(chk.get("Code"))) throw fail(r.message.equals("OK") ? "当前不满足考试条件" : r.message);
            if (openPaper(c.store, a.id, e.id) == null) generate(c.store, a, e);
            return true;
        });
        // join — the open paper with its questions
        Handler join = c -> {
            Store.Account a = c.me(); int enrollId = c.i("ExamEnrollInfoID", 0);
            Store.Paper p = openPaper(c.store, a.id, enrollId);
            if (p == null && enrollId != 0) p = openPaper(c.store, a.id, 0);
            if (p == null) throw fail("未找到待考试卷，请重新进入考试");
            if (!p.joined) { p.joined = true; p.startTime = Store.now(); }
            return paperJson(c.store, p, false);
        };
        s.post("StudentExaminee/JoinStudentExamineeExamWithCheck", true, join);
        s.post("StudentExaminee/JoinStudentExamineeExamWithCheckNew", true, join);
        // composition of the enrolment's project
        s.get("StudentExaminee/GetExamPaperExplain", true, c -> {
            Store.Enrolment e = enrolmentArg(c, c.qi("examEnrollInfoID", 0));
            if (e == null) throw fail("没有该考试的报名信息");
            Store.Project p = c.store.project(e.projectId);
            return new J().p("ExamDuration", p.examDuration).p("ExamProjectName", p.name).p("ExamProjectNumber", p.number)
                    .p("JudgeCount", p.judgeCount).p("JudgeScore", p.judgeScore).p("MultipleCount", p.multipleCount).p("MultipleScore", p.multipleScore)
                    .p("PassScoreLine", p.passScoreLine).p("SingleCount", p.singleCount).p("SingleScore", p.singleScore)
                    .p("TotalScore", p.totalScore()).p("TradeName", e.tradeId == 0 ? null : tradeName(c.store, e.tradeId)); // null: the app titles by project only
        });
        // give up the training-effect check
        s.post("StudentExaminee/cancelExamineeStatus", true, c -> {
            Store.Enrolment e = c.store.enrolment(c.i("EnrollID", 0));
            if (e == null || e.accountId != c.me().id) throw fail("没有该考试的报名信息");
            e.exemptTrain = 0; return true;
        });
        // notices
        s.get("StudentExaminee/GetStudentNoticeRecordDetailListPage", true, c -> {
            Store.Account a = c.me(); List<J> all = new ArrayList<>();
            for (int i = c.store.notices.size() - 1; i >= 0; i--) {
                Store.Notice n = c.store.notices.get(i);
                if (n.accountId == a.id) all.add(new J().p("Content", n.content).p("CreateTime", n.time).p("CreateUserID", 0).p("FailReason", null)
                        .p("ID", n.id).p("IsDeleted", false).p("IsRead", n.read).p("Name", a.name).p("NoticeStatus", 1).p("NoticeTime", n.time)
                        .p("PhoneNumber", a.phone).p("RecordName", n.title).p("StudentExamineeAccountID", a.id).p("StudentNoticeRecordID", n.id));
            }
            return page(all, c.qi("pageIndex", 1), c.qi("pageSize", 20));
        });
        s.get("StudentExaminee/GetStudentNoticeRecordUnreadCount", true, c -> {
            int n = 0; for (Store.Notice x : c.store.notices) if (x.accountId == c.me().id && !x.read) n++;
            return ok(n, "获取成功");
        });
        s.post("StudentExaminee/ReadStudentNoticeRecordDetail", true, c -> {
            List<Integer> ids = Ctx.ints(c.json.get("Ids"));
            for (Store.Notice n : c.store.notices) if (n.accountId == c.me().id && ids.contains(n.id)) n.read = true;
            return true;
        });
        // the fee clause
        s.post("StudentExaminee/ChangeStatusOfIsAllowCharge", true, c -> { c.me().clauseAccepted = c.i("IsAllowCharge", 1) == 1; return true; });
        s.get("StudentExaminee/GetIsAllowCharge", true, c -> c.me().clauseAccepted);
        // proctoring samples (no voice or face cloud: counts stay 0)
        s.post("StudentExaminee/AnalyseVoiceInPrograssNew", true, c -> {
            Part id = c.parts.get("examPaperID");
            Store.Paper p = c.store.paper(id == null ? 0 : parseInt(id.text()));
            if (p != null && p.accountId == c.me().id) p.voiceSamples++;
            return analyse();
        });
        s.post("StudentExaminee/CompareFacesInPrograss", true, c -> {
            Store.Paper p = c.store.paper(c.i("ExamPaperID", c.i("PaperId", 0)));
            if (p != null && p.accountId == c.me().id) p.faceSnapshots++;
            return analyse();
        });
        // is the current enrolment's exam period open?
        s.get("StudentExaminee/CheckStudentExamPeriod", true, c -> {
            Store.Enrolment e = c.store.currentEnrolment(c.me().id);
            if (e == null) return ok(false, "没有该考试的报名信息");
            return e.overdueTime.compareTo(Store.now()) > 0 ? true : ok(false, "您的考试有效期已过，请重新报名");
        });
        // record one answer
        s.post("StudentExaminee/RecordStudentExamineePaperQuestion", true, c -> {
            Store.Paper p = c.store.paper(c.i("PaperId", 0));
            if (p == null) p = openPaper(c.store, c.me().id, 0);
            if (p == null || p.accountId != c.me().id) throw fail("未找到该试卷");
            if (p.handed) throw fail("试卷已交卷，不能再作答");
            record(c.store, p, c.i("ID", 0), Ctx.ints(c.json.get("OptionIDs")));
            return true;
        });
        // hand in and grade
        s.post("StudentExaminee/HandStudentExamineePapers", true, c -> {
            Store.Paper p = c.store.paper(c.i("ID", 0));
            if (p == null || p.accountId != c.me().id) throw fail("未找到该试卷");
            if (p.handed) return true;
            if (c.json.has("QuestionsList") && c.json.get("QuestionsList").isJsonArray())
                for (com.google.gson.JsonElement el : c.json.getAsJsonArray("QuestionsList"))
                    if (el.isJsonObject()) record(c.store, p, Ctx.toInt(el.getAsJsonObject().get("ID"), 0), Ctx.ints(el.getAsJsonObject().get("OptionIDs")));
            hand(c.store, p, c.b("IsNormal", true), c.s("Remarks"), c.i("HandType", 0));
            return true;
        });
        // no face cloud — Response null, Message "" (the app then skips the face SDK)
        s.post("StudentExaminee/FVBioOnlyDescribeVerifyToken", true, c -> ok(null, ""));
        s.post("StudentExaminee/FVBioOnlyDescribeVerifyTokenNew", true, c -> ok(null, ""));
        // non-mainland review record
        s.get("StudentExaminee/getStudentApprove", true, c -> {
            Store.Approve ap = c.store.approveOf(c.me().id);
            if (ap == null) return null;
            Store.Unit u = c.store.unit(ap.socialUnitId); Store.Station st = c.store.station(ap.stationId);
            return new J().p("CardAndHeadPhotoUrl", ap.cardAndHeadPhotoUrl).p("CardNo", ap.cardNo).p("CardPhotoUrl", ap.cardPhotoUrl).p("Gender", ap.gender)
                    .p("HeadPhotoUrl", ap.headPhotoUrl).p("Id", ap.id).p("IdTypeName", idTypeName(ap.idType)).p("Idtype", ap.idType)
                    .p("IsExemptTrain", ap.isExemptTrain).p("Name", ap.name).p("PhoneNumber", c.me().phone).p("Remarks", ap.remarks)
                    .p("ReviewStatus", ap.reviewStatus).p("SocialUnitID", ap.socialUnitId).p("SocialUnitName", u == null ? "" : u.name)
                    .p("StationID", ap.stationId).p("StationName", st == null ? "" : st.name).p("TradeID", ap.tradeId)
                    .p("TradeName", tradeName(c.store, ap.tradeId)).p("UnitAddress", u == null ? "" : u.address);
        });
        // the training agency's open API (roster, graduate archive)
        s.post("/api/OpenApi/AddStudentTrainees", true, c -> {
            Map<String, Object> m = bodyMap(c);
            c.store.roster.removeIf(x -> same(x, m, "CardNo") && same(x, m, "AgencyUID"));
            c.store.roster.add(m); return true;
        });
        s.post("/api/OpenApi/DeleteStudentTraineesGdsc", true, c -> {
            Map<String, Object> m = bodyMap(c);
            c.store.roster.removeIf(x -> same(x, m, "CardNo") && (!m.containsKey("AgencyUID") || same(x, m, "AgencyUID")));
            return true;
        });
        s.post("/api/OpenApi/UpdateStudentGraduateArchive", true, c -> {
            String card = c.s("CardNo");
            if (card.isEmpty()) throw fail("证件号码不能为空");
            c.store.archives.put(card, bodyMap(c));
            Store.Identity id = c.store.identityByCard(card);
            if (id != null) {
                if (!c.s("HeadPhotoUrl").isEmpty()) id.headPhotoUrl = c.s("HeadPhotoUrl");
                if (c.i("SocialUnitID", 0) > 0 && c.store.unit(c.i("SocialUnitID", 0)) != null) id.socialUnitId = c.i("SocialUnitID", 0);
                if (!c.s("Address").isEmpty()) id.address = c.s("Address");
                if (!c.s("StationCode").isEmpty()) id.stationCode = c.s("StationCode");
                if (!c.s("TradeCode").isEmpty()) id.tradeCode = c.s("TradeCode");
            }
            return true;
        });
    }

    // ---- shared builders and exam rules ----
    static J station(Store.Station s) {
        return new J().p("Code", s.code).p("Content", s.content).p("CreateTime", "2024-01-01 00:00:00").p("CreateUserID", 1).p("DataType", s.dataType)
                .p("ID", s.id).p("IsDeleted", false).p("IsEnable", s.enabled).p("IsRelation", s.isRelation).p("Name", s.name).p("OrganizationInfoID", 1)
                .p("Remarks", "").p("ReservedFieldInt", 0.0).p("ReservedFieldString", "").p("SortNo", s.sortNo).p("SubordinateDataDictionays", null)
                .p("TradeType", s.tradeType);
    }
    static String stationName(Store st, int id) { Store.Station s = st.station(id); return s == null ? "" : s.name; }
    static String stationCode(Store st, int id) { Store.Station s = st.station(id); return s == null ? "" : s.code; }
    static String tradeName(Store st, int id) { return id == 0 ? "" : stationName(st, id); }
    static String idTypeName(int t) {
        switch (t) { case 1: return "港澳居民来往内地通行证"; case 2: return "台湾居民来往大陆通行证"; case 3: return "护照"; case 4: return "外国人永久居留身份证"; default: return "居民身份证"; }
    }
    static J page(List<?> all, int index, int size) {
        if (size <= 0) size = 20; if (index <= 0) index = 1;
        int from = Math.min(all.size(), (index - 1) * size), to = Math.min(all.size(), from + size);
        return new J().p("Data", new ArrayList<>(all.subList(from, to))).p("DataCount", all.size()).p("PageCount", (all.size() + size - 1) / size)
                .p("PageIndex", index).p("PageSize", size);
    }
    static J analyse() { return new J().p("CompareFaceCounts", 0).p("IsViolation", false).p("VoiceCounts", 0); }
    static int parseInt(String s) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return 0; } }
    @SuppressWarnings("unchecked")
    static Map<String, Object> bodyMap(Ctx c) { return ExamServer.GSON.fromJson(c.json, LinkedHashMap.class); }
    static boolean same(Map<String, Object> a, Map<String, Object> b, String k) { return String.valueOf(a.get(k)).equals(String.valueOf(b.get(k))); }

    /** The caller's enrolment with that id, else the current one. */
    static Store.Enrolment enrolmentArg(Ctx c, int id) {
        Store.Enrolment e = c.store.enrolment(id);
        return e != null && e.accountId == c.me().id ? e : c.store.currentEnrolment(c.me().id);
    }

    /** The exam-permission decision. */
    static Resp check(Store st, Store.Account a, Store.Enrolment e, boolean given) {
        Store.Identity id = st.identityOf(a.id); Store.Approve ap = st.approveOf(a.id);
        int idType = id != null ? id.idType : ap != null ? ap.idType : 0;
        J r = new J().p("AgencyInfoId", e == null || e.agencyId == 0 ? null : e.agencyId).p("Code", 1001).p("ExamEnrollInfoID", e == null ? 0 : e.id)
                .p("IdType", idType).p("IsExamEnroll", e != null).p("IsExemptTrain", e == null ? 0 : e.exemptTrain).p("IsVerification", e != null && e.verified)
                .p("StationID", e == null ? 0 : e.stationId).p("StationName", e == null ? "" : stationName(st, e.stationId))
                .p("TradeID", e == null ? 0 : e.tradeId).p("TradeName", e == null ? "" : tradeName(st, e.tradeId)).p("TypeName", idTypeName(idType))
                .p("StationCode", e == null ? "" : stationCode(st, e.stationId)).p("TradeCode", e == null || e.tradeId == 0 ? "" : stationCode(st, e.tradeId));
        if (!a.enabled) return ok(r.p("Code", 1004), "账号异常，请联系管理员");
        for (Store.Paper p : st.papers)
            if (p.accountId == a.id && p.handed && !p.voided && p.qualified && p.reviewStatus == 0 && (e == null || p.enrollId == e.id))
                return ok(r.p("Code", 1003), "您的考试已及格，请耐心等待审核");
        if (given && (e == null || !e.enabled)) return ok(r.p("Code", 1003), "没有该考试的报名信息");
        if (e != null && e.passed) return ok(r.p("Code", 1003), "您已取得该项目证书，无需再次考试");
        if (e == null || id == null && ap == null || !e.verified) return ok(r, "OK");
        if (e.exemptTrain == 0 && e.agencyId == 0) return ok(r.p("Code", 1002), "OK");
        if (e.exemptTrain == 0 && e.learnedHours < e.requiredHours)
            return ok(r.p("Code", 1005), String.format("本课程学满%.2f课时才能进行考试，您已学习%.2f课时，请继续完成学习", e.requiredHours, e.learnedHours));
        return ok(r.p("Code", 1000), "OK");
    }

    /** The caller's open (not handed in) paper, for that enrolment when enrollId != 0. */
    static Store.Paper openPaper(Store st, int accountId, int enrollId) {
        Store.Paper r = null;
        for (Store.Paper p : st.papers) if (p.accountId == accountId && !p.handed && (enrollId == 0 || p.enrollId == enrollId)) r = p;
        return r;
    }

    static double scoreOf(Store.Project p, int type) { return type == 0 ? p.singleScore : type == 1 ? p.multipleScore : p.judgeScore; }

    static Store.Paper generate(Store st, Store.Account a, Store.Enrolment e) {
        Store.Project pr = st.project(e.projectId);
        Store.Paper p = new Store.Paper(); p.id = st.newId(); p.accountId = a.id; p.enrollId = e.id; p.projectId = pr.id; p.createTime = Store.now();
        p.examNoTrain = e.exemptTrain == 1;
        int[] counts = {pr.singleCount, pr.multipleCount, pr.judgeCount};
        for (int type = 0; type < 3; type++) {
            List<Store.Question> pool = new ArrayList<>();
            for (Store.Question q : st.questions) if (q.type == type && (q.projectIds.isEmpty() || q.projectIds.contains(pr.id))) pool.add(q);
            Collections.shuffle(pool, st.random);
            for (int i = 0; i < Math.min(counts[type], pool.size()); i++) { p.questionIds.add(pool.get(i).id); p.fullScore += scoreOf(pr, type); }
        }
        st.papers.add(p);
        return p;
    }

    static void record(Store st, Store.Paper p, int questionId, List<Integer> optionIds) {
        Store.Question q = st.question(questionId);
        if (q == null || !p.questionIds.contains(questionId)) throw fail("试题不属于该试卷");
        List<Integer> chosen = new ArrayList<>();
        for (int o : optionIds) if (o > q.id * 10 && o <= q.id * 10 + q.options.size() && !chosen.contains(o)) chosen.add(o);
        Collections.sort(chosen);
        p.answers.put(questionId, chosen);
    }

    static boolean isRight(Store.Question q, Store.Paper p) {
        List<Integer> chosen = p.answers.get(q.id);
        return chosen != null && chosen.equals(q.rightOptionIds());
    }

    /** Grades and closes the paper; a pass is certified at once. */
    static void hand(Store st, Store.Paper p, boolean normal, String remarks, int handType) {
        Store.Project pr = st.project(p.projectId);
        double total = 0;
        for (int qid : p.questionIds) { Store.Question q = st.question(qid); if (q != null && isRight(q, p)) total += scoreOf(pr, q.type); }
        p.totalScore = total; p.qualified = total >= pr.passScoreLine; p.handed = true; p.normal = normal; p.remarks = remarks == null ? "" : remarks;
        p.handType = handType; p.handTime = Store.now(); if (p.startTime == null) p.startTime = p.createTime;
        Store.Enrolment e = st.enrolment(p.enrollId);
        if (p.qualified) {
            st.certifyPaper(p.id);
        } else if (e != null && e.exemptTrain == 1) {
            e.exemptTrain = 0; // a failed training-effect check: the legal hours must be learned now
        }
    }

    /** A paper with its questions; answers (IsAnswer, Analysis, IsRight) only once handed in or when reveal is set. */
    static List<J> questionsJson(Store st, Store.Paper p, boolean reveal) {
        Store.Project pr = st.project(p.projectId); List<J> out = new ArrayList<>(); int pos = 0;
        for (int qid : p.questionIds) {
            Store.Question q = st.question(qid); if (q == null) continue;
            List<Integer> chosen = p.answers.getOrDefault(qid, List.of()); List<Integer> right = q.rightOptionIds();
            List<J> opts = new ArrayList<>();
            for (int i = 0; i < q.options.size(); i++) {
                int oid = q.optionId(i);
                opts.add(new J().p("AnswerContent", q.options.get(i)).p("ID", oid).p("IsAnswer", reveal && right.contains(oid))
                        .p("IsChoice", chosen.contains(oid)).p("IsChecked", chosen.contains(oid)).p("ItemType", q.type));
            }
            out.add(new J().p("Analysis", reveal ? q.analysis : "").p("CreateTime", p.createTime).p("CreateUserID", 1).p("Difficulty", q.difficulty)
                    .p("ID", q.id).p("IsDeleted", false).p("IsRight", reveal && isRight(q, p) ? 1 : 0).p("Options", opts).p("QuestionsCode", q.code)
                    .p("QuestionsTitle", q.title).p("QuestionsType", q.type).p("Remarks", "").p("Score", scoreOf(pr, q.type))
                    .p("MQuestionPosition", pos++).p("IsQuestion", p.answers.containsKey(qid)));
        }
        return out;
    }

    static J baseSetting(Store.Project pr) {
        return new J().p("ExamDuration", pr.examDuration).p("HandPaperDuration", 0).p("IsHandPaper", true).p("IsLate", false).p("LateDuration", 0)
                .p("MultiChoiceTime", 0).p("PassScoreLine", pr.passScoreLine).p("SingleChoiceTime", 0).p("TrueFalseTime", 0).p("ViewResult", true);
    }

    /** JoinStudentExamineeResponse / GradesData / AnswerResultsResponse share this shape. */
    static J paperJson(Store st, Store.Paper p, boolean withResult) {
        Store.Project pr = st.project(p.projectId); Store.Enrolment e = st.enrolment(p.enrollId);
        J j = new J().p("AfterSetting", null).p("BaseSetting", baseSetting(pr)).p("CreateTime", p.createTime).p("CreateUserID", p.accountId)
                .p("ExamNoTrain", p.examNoTrain).p("ExamProjectName", pr.name).p("HandTime", p.handed ? p.handTime : null).p("ID", p.id)
                .p("InTheSetting", null).p("IsDeleted", false).p("IsNormal", p.handed ? p.normal : null).p("IsQualified", p.handed ? p.qualified : null)
                .p("PaperName", pr.name + "考试试卷").p("Remarks", p.remarks)
                .p("ResultReference", p.handed ? (p.qualified ? "成绩合格（及格线" + pr.passScoreLine + "分）" : "成绩不合格（及格线" + pr.passScoreLine + "分）") : null)
                .p("ReviewStatus", p.handed ? p.reviewStatus : null).p("Score", (int) Math.round(p.fullScore)).p("StartTime", p.startTime)
                .p("StudentExamineeQuestionsList", questionsJson(st, p, p.handed && withResult)).p("TotalScore", p.handed ? p.totalScore : null)
                .p("TradeName", e == null || e.tradeId == 0 ? null : tradeName(st, e.tradeId)); // null: the app titles by project only
        return j;
    }
}
