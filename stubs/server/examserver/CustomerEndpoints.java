// Stand-in for the exam app's backend (replacement server): help centre Q&A and online messages (C1-C3).
package examserver;

import static examserver.ExamServer.fail;
import static examserver.HomeEndpoints.*;
import examserver.ExamServer.J;
import java.util.*;

final class CustomerEndpoints {
    private CustomerEndpoints() { }

    static void register(ExamServer s) {
        // C1: leave a message (10-200 characters)
        s.post("StudentExaminee/AddOnlineMessage", true, c -> {
            String text = c.s("MessageContent"); int n = text.codePointCount(0, text.length());
            if (n < 10 || n > 200) throw fail("留言内容需在10-200字之间");
            Store.OnlineMessage m = new Store.OnlineMessage(); m.id = c.store.newId(); m.accountId = c.me().id; m.content = text; m.time = Store.now();
            c.store.messages.add(m);
            return true;
        });
        // C2: Q&A categories
        s.get("StudentExaminee/GetQuestionAnswerTypeList", false, c -> {
            List<J> out = new ArrayList<>();
            for (Store.QaType t : c.store.qaTypes) out.add(new J().p("CreateTime", "2024-01-01 00:00:00").p("CreateUserID", 1).p("ID", t.id)
                    .p("IsDeleted", false).p("IsEnable", true).p("Remarks", "").p("TypeName", t.typeName));
            return out;
        });
        // C3: Q&A items by type, by name substring, or recommended only (one page)
        s.get("StudentExaminee/GetQuestionAnswerInfoListPage", false, c -> {
            String type = c.q("qaTypeID"), name = c.q("name"); boolean rec = c.q("isRecommend").equalsIgnoreCase("true");
            List<J> out = new ArrayList<>();
            for (Store.QaItem q : c.store.qaItems) {
                if (!type.isEmpty() && !type.equals(String.valueOf(q.typeId))) continue;
                if (!name.isEmpty() && !q.name.contains(name)) continue;
                if (rec && !q.recommend) continue;
                String typeName = ""; for (Store.QaType t : c.store.qaTypes) if (t.id == q.typeId) typeName = t.typeName;
                out.add(new J().p("AnswerContent", q.answer).p("CreateTime", "2024-01-01 00:00:00").p("CreateUserID", 1).p("ID", q.id).p("IsDeleted", false)
                        .p("IsRecommend", q.recommend).p("Name", q.name).p("QuestionAnswerTypeID", q.typeId).p("TypeName", typeName));
            }
            return page(out, 1, Math.max(1, out.size()));
        });
    }
}
