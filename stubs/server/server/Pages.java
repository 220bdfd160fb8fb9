// Stand-in for the pay and share pages (UrlContant.PAYURL, ShareUrl, OrderUrl).
package server;

import java.io.IOException;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import settings.Insurance;
import settings.LogonRegistration;

/**
 * Stand-in for the pay page (UrlContant.PAYURL) and the share pages (ShareUrl, OrderUrl): a plain
 * page built from the query and the portal's orders and accounts. The pay page takes no payment:
 * the order stays unpaid.
 */
class Pages implements HttpHandler {

    private final Portal portal;

    Pages(Portal portal) {
        this.portal = portal;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = StandInServer.form(ex);
        StringBuilder page = new StringBuilder();
        if (path.endsWith("/default.html")) {
            LogonRegistration inviter = portal.accountByUid(q.get("phone"));
            page.append("<h2>邀请注册</h2>");
            page.append(inviter == null ? "<p>未找到编号为 " + esc(q.get("phone")) + " 的邀请人</p>"
                    : "<p>" + esc(inviter.m_registered.m_firstName) + "（" + esc(inviter.m_acct) + "）邀请您加入</p>");
        } else {
            boolean pay = path.endsWith("/upayWap.htm");
            page.append(pay ? "<h2>订单支付</h2>" : "<h2>车险订单</h2>");
            page.append("<table>");
            for (Map.Entry<String, String> e : q.entrySet()) {
                page.append("<tr><td>").append(esc(e.getKey())).append("</td><td>").append(esc(e.getValue())).append("</td></tr>");
            }
            page.append("</table>");
            Insurance order = portal.order(q.get("AppOrderNo"));
            if (order == null) {
                page.append("<p>订单 ").append(esc(q.get("AppOrderNo"))).append(" 不存在</p>");
            } else {
                page.append("<p>").append(esc(order.insurer)).append(" · 投保人 ").append(esc(order.insured.name))
                        .append(" · 应付 ￥").append(esc(order.insured.policy.Payment))
                        .append(" · 状态 ").append(esc(order.insured.policy.status)).append("</p>");
            }
            if (pay) page.append("<p>替身支付页面：不接受付款，订单保持未支付。</p>");
        }
        StandInServer.log("page " + path);
        StandInServer.reply(ex, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + path.substring(path.lastIndexOf('/') + 1) + "</title></head><body>" + page + "</body></html>");
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
