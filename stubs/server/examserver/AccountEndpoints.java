// Stand-in for the exam app's backend (replacement server): accounts, SMS codes, login and tokens.
package examserver;

import static examserver.ExamServer.fail;
import examserver.ExamServer.*;
import java.util.*;

final class AccountEndpoints {
    private AccountEndpoints() { }

    static boolean validPhone(String p) { return p != null && p.matches("1\\d{10}"); }

    static void register(ExamServer s) {
        // send an SMS code
        s.post("StudentExaminee/SendSMSVerificationCodeWithVerify", false, c -> {
            String phone = c.s("PhoneNumber"); int type = c.i("SendType", -1);
            if (!validPhone(phone)) throw fail("请输入正确的手机号码");
            boolean exists = c.store.accounts.containsKey(phone);
            switch (type) {
                case 5: if (exists) throw fail("该手机号已注册"); break;
                case 0: case 7: if (!exists) throw fail("该手机号未注册"); break;
                case 6:
                    if (c.caller == null) throw new ApiError(401, "未提供token");
                    if (!phone.equals(c.caller.phone) && exists) throw fail("该手机号已被其他账号绑定");
                    break;
                default: throw fail("短信类型错误");
            }
            Store.Sms sms = c.store.sendSms(phone, type);
            if (sms == null) throw fail("验证码已发送，请60秒后再试");
            c.server.smsSent(phone, type, sms.code);
            return true;
        });
        // password login
        s.get("login/StudentJwtToken", false, c -> {
            String account = c.q("account"), type = c.q("loginType");
            Store.Account a = c.store.accounts.get(account);
            if (a == null && "1".equals(type)) { Store.Identity id = c.store.identityByCard(account); if (id != null) a = c.store.accountById(id.accountId); }
            if (a == null || !c.store.checkPassword(a, c.q("password"))) throw fail("账号或密码错误");
            return login(c, a);
        });
        // SMS-code login
        s.get("login/studentLoginByCode", false, c -> {
            String phone = c.q("account");
            Store.Account a = c.store.accounts.get(phone);
            if (a == null) throw fail("该手机号未注册");
            if (!c.store.useSms(phone, 0, c.q("code"))) throw fail("验证码错误或已过期");
            return login(c, a);
        });
        // account by token
        s.add("GET", "StudentExaminee/GetStudentExamineeAccountByToken", true, true, c -> {
            Store.Account a = c.me(); Store.Identity id = c.store.identityOf(a.id);
            return new J().p("CreateTime", a.createTime).p("CreateUserID", 0).p("FirstLoginTime", a.firstLoginTime).p("ID", a.id)
                    .p("IsDeleted", false).p("IsEnable", a.enabled).p("IsRegisterFromH5", 0).p("LoginPassword", "").p("Name", a.name)
                    .p("PhoneNumber", a.phone).p("Remarks", "").p("RequestSource", "APP").p("RoleIds", new ArrayList<>(a.roleIds))
                    .p("RoleNames", a.roleNames).p("StudentExamineeIdentityID", id == null ? 0 : id.id).p("UserId", a.id);
        });
        // refresh a known token, even an expired one
        s.get("login/RefreshTokenStudent", false, c -> {
            String t = c.q("token").isEmpty() ? c.bearer() : c.q("token");
            Store.Token tok = t == null ? null : c.store.tokens.get(t);
            Store.Account a = tok == null || tok.revoked ? null : c.store.accountById(tok.accountId);
            if (a == null) throw new ApiError(401, "无效的token");
            return login(c, a);
        });
        // forgotten password
        s.post("StudentExaminee/ModifyStudentExamineeForgetPassword", false, c -> {
            String phone = c.s("PhoneNumber"), p1 = c.s("NewPasswordOne"), p2 = c.s("NewPasswordTwo");
            Store.Account a = c.store.accounts.get(phone);
            if (a == null) throw fail("该手机号未注册");
            if (p1.isEmpty()) throw fail("密码不能为空");
            if (!p1.equals(p2)) throw fail("两次输入的密码不一致");
            if (!c.store.useSms(phone, 7, c.s("Code"))) throw fail("验证码错误或已过期");
            c.store.setPassword(a, p1);
            return true;
        });
        // register
        s.post("StudentExaminee/RegisterStudentExamineeAccount", false, c -> {
            String phone = c.s("PhoneNumber"), pw = c.s("LoginPassword");
            if (!validPhone(phone)) throw fail("请输入正确的手机号码");
            if (c.store.accounts.containsKey(phone)) throw fail("该手机号已注册");
            if (pw.isEmpty()) throw fail("密码不能为空");
            if (!c.store.useSms(phone, 5, c.s("Code"))) throw fail("验证码错误或已过期");
            c.store.createAccount(phone, pw);
            return true;
        });
        // change password
        s.post("StudentExaminee/ModifyStudentExamineePassword", true, c -> {
            Store.Account a = c.me(); String p1 = c.s("NewPasswordOne");
            if (!c.store.checkPassword(a, c.s("OldPassword"))) throw fail("原密码错误");
            if (p1.isEmpty()) throw fail("新密码不能为空");
            if (!p1.equals(c.s("NewPasswordTwo"))) throw fail("两次输入的新密码不一致");
            c.store.setPassword(a, p1);
            return true;
        });
        // change phone number (SendType-6 codes for the old and the new number)
        s.post("StudentExaminee/ChangeStudentExamineePhoneNumber", true, c -> {
            Store.Account a = c.me(); String np = c.s("NewPhoneNumber");
            if (!validPhone(np)) throw fail("请输入正确的手机号码");
            if (np.equals(a.phone)) throw fail("新手机号不能与原手机号相同");
            if (c.store.accounts.containsKey(np)) throw fail("该手机号已被其他账号绑定");
            if (!c.store.useSms(a.phone, 6, c.s("OldCode"))) throw fail("原手机号验证码错误或已过期");
            if (!c.store.useSms(np, 6, c.s("NewCode"))) throw fail("新手机号验证码错误或已过期");
            for (Store.Staff st : c.store.staff) if (st.phone.equals(a.phone)) st.phone = np;
            for (Store.Unit u : c.store.units) {
                if (a.phone.equals(u.contactPhone)) u.contactPhone = np;
                if (a.phone.equals(u.liablePhone)) u.liablePhone = np;
                if (a.phone.equals(u.administratorPhone)) u.administratorPhone = np;
            }
            c.store.accounts.remove(a.phone); a.phone = np; c.store.accounts.put(np, a);
            return true;
        });
        // delete the caller's account and everything personal; revoke its tokens
        s.add("GET", "StudentExaminee/DeleteStudentExamineeAccount", true, true, c -> {
            Store st = c.store; Store.Account a = c.me(); int id = a.id;
            st.accounts.remove(a.phone);
            st.identities.removeIf(x -> x.accountId == id); st.approvals.removeIf(x -> x.accountId == id);
            st.enrolments.removeIf(x -> x.accountId == id); st.papers.removeIf(x -> x.accountId == id);
            Set<Integer> certs = new HashSet<>(); for (Store.Certificate x : st.certificates) if (x.accountId == id) certs.add(x.id);
            st.certificates.removeIf(x -> x.accountId == id); st.certRecords.removeIf(x -> certs.contains(x.certificateId));
            st.notices.removeIf(x -> x.accountId == id);
            for (Store.Token t : st.tokens.values()) if (t.accountId == id) t.revoked = true;
            return true;
        });
    }

    static J login(Ctx c, Store.Account a) {
        Store.Token t = c.store.issueToken(a);
        c.outHeaders.put("Set-Cookie", "loginUserName=" + a.phone + "; Path=/");
        return new J().p("ExpiresIn", (double) c.store.tokenTtlSeconds).p("Success", true).p("Token", t.token).p("TokenType", "Bearer");
    }
}
