/*
 * Shows the outcome of an underwriting submission and decides where the user goes next.
 * getIntentData reads up to three AcPacket extras. When a reply is present, initViews writes the
 * totals and the commercial (BI) and compulsory (CI) sections, and each section maps its UWFlag to
 * a status line and a label for btn. onClick later reads that label back to choose the next
 * screen, so the button text is the state shared between the two methods. ParamAcPacket and
 * FileAcPacket are never displayed; they are only forwarded to PurchaseInsInfoActivity.
 */
package com.obdedex.chexian.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.util.PopPickerUtil;

import settings.AcPacket;

public class CommitQuoteOrOrderActivity extends BasicActivity {


    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.title_right2)
    TextView title_right2;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.Prem)
    TextView Prem;
    @Bind(R.id.Tax)
    TextView Tax;
    @Bind(R.id.ci_status)
    TextView ci_status;
    @Bind(R.id.ciMessage)
    TextView ciMessage;
    @Bind(R.id.CConfirmNo)
    TextView CConfirmNo;
    @Bind(R.id.BPremium)
    TextView BPremium;
    @Bind(R.id.BSumlimit)
    TextView BSumlimit;
    @Bind(R.id.biStatus)
    TextView biStatus;
    @Bind(R.id.biMessage)
    TextView biMessage;
    @Bind(R.id.BConfirmNo)
    TextView BConfirmNo;
    @Bind(R.id.baofei)
    TextView baofei;
    @Bind(R.id.baoE)
    TextView baoE;
    @Bind(R.id.orderNum)
    TextView orderNum;
    @Bind(R.id.needFile)
    TextView needFile;
    @Bind(R.id.successLinear)
    LinearLayout successLinear;
    @Bind(R.id.ciLinear)
    LinearLayout ciLinear;
    @Bind(R.id.biLinear)
    LinearLayout biLinear;
    @Bind(R.id.fileLinear)
    LinearLayout fileLinear;
    /**
     * The underwriting reply. Callers that only submitted an order or a precise quote pass none,
     * and the screen then shows the plain success text.
     */
    private AcPacket result = null;
    /**
     * Forwarded as is by the title_right2 tap and by the dialog's ok listener; it is null if the
     * caller sent no such extra.
     */
    private AcPacket ParamAcPacket = null;
    /**
     * Forwarded only by the title_right2 tap, never by the dialog.
     */
    private AcPacket FileAcPacket = null;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_commit_quote_or_order);
    }

    /**
     * Must run before initViews, which reads result. A Serializable of another type stored under
     * any of these keys would throw ClassCastException at the cast.
     */
    @Override
    protected void getIntentData() {
        // The extras come from the launching Intent. A missing "result" extra leaves this field
        // null.
        result = (AcPacket) getIntent().getSerializableExtra("result");
        ParamAcPacket = (AcPacket) getIntent().getSerializableExtra("ParamAcPacket");
        FileAcPacket = (AcPacket) getIntent().getSerializableExtra("FileAcPacket");
    }

    /**
     * The header and successLinear are set up before the null check so they appear even when no
     * reply was passed; in that case btn keeps its layout text.
     */
    @Override
    protected void initViews() {
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        title_center.setText("核价详情");
        title_right2.setText("上传附件");
        successLinear.setVisibility(View.VISIBLE);
        if (result == null) return;
        baofei.setText("保费合计： ￥" + result.Body.TotalPrem);
        baoE.setText("保额合计： ￥" + result.Body.TotalSumlimit);
        orderNum.setText("综合投保单号： " + result.Body.ConfirmNo);
        // BI is handled before CI and both write btn, so when both sections are present the CI
        // flag decides the final label. For example, BI flag "0" with CI flag "2" ends with 查看订单,
        // not 返回修改.
        if (result.Body.BI != null) {
            biLinear.setVisibility(View.VISIBLE);
            // Flags are compared as strings. A value outside "0" to "4" matches no case and leaves
            // the status line and btn unchanged, while a null flag makes the switch throw
            // NullPointerException.
            switch (result.Body.BI.UWFlag) {
                case "0":
                    biStatus.setText("核保状态：核保失败");
                    // Flag "0" opens the dialog at once, so if both sections fail, two dialogs are
                    // opened.
                    showSuccessDialog(this, "此次核保失败！是否提交相关附件，可提交附件或修改确认信息重新核保！\n" + result.Body.BI.UWMessage);
                    btn.setText("返回修改");
                    break;
                case "1":
                    biStatus.setText("核保状态：转人工核保");
                    btn.setText("查看订单");
                    // Only flags "1" and "2", in either section, make the attachment upload action
                    // visible.
                    title_right2.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    biStatus.setText("核保状态：核保通过");
                    btn.setText("查看订单");
                    title_right2.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    biStatus.setText("核保状态：已出保单");
                    btn.setText("查看订单");
                    break;
                case "4":
                    biStatus.setText("核保状态：已拒绝");
                    btn.setText("结束");
                    break;
            }
            BPremium.setText("商业险保费：￥" + result.Body.BI.BPremium);
            BSumlimit.setText("保额：￥" + result.Body.BI.BSumlimit);
            biMessage.setText("理由：" + result.Body.BI.UWMessage);
            BConfirmNo.setText("商业险投保确认码：" + result.Body.BI.BConfirmNo);
        }
        if (result.Body.CI != null) {
            ciLinear.setVisibility(View.VISIBLE);
            switch (result.Body.CI.UWFlag) {
                case "0":
                    ci_status.setText("核保状态：核保失败");
                    showSuccessDialog(this, "此次核保失败！是否提交相关附件，可提交附件或修改确认信息重新核保！\n" + result.Body.CI.UWMessage);
                    btn.setText("返回修改");
                    break;
                case "1":
                    ci_status.setText("核保状态：转人工核保");
                    btn.setText("查看订单");
                    title_right2.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    ci_status.setText("核保状态：核保通过");
                    btn.setText("查看订单");
                    title_right2.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    ci_status.setText("核保状态：已出保单");
                    btn.setText("查看订单");
                    break;
                case "4":
                    ci_status.setText("核保状态：已拒绝");
                    btn.setText("结束");
                    break;
            }
            Prem.setText("交强险保费：￥" + result.Body.CI.Prem);
            Tax.setText("车船税：￥" + result.Body.CI.Tax);
            ciMessage.setText("理由：" + result.Body.CI.UWMessage);
            CConfirmNo.setText("交强险投保确认码：" + result.Body.CI.CConfirmNo);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
    }

    /**
     * Reached through the binder's debounced listeners. The btn branch depends on the label
     * initViews wrote: 结束 (flag "4") opens MainActivity with type "0", 返回修改 (flag "0") only
     * finishes, and any other label opens MainActivity with type "1".
     */
    @OnClick({R.id.title_left, R.id.btn, R.id.title_right2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.btn:
                if ("结束".equals(btn.getText().toString())) {
                    startActivity(new Intent(this, MainActivity.class).putExtra("type", "0"));
                } else if (!"返回修改".equals(btn.getText().toString())) {
                    startActivity(new Intent(this, MainActivity.class).putExtra("type", "1"));
                }
                // Runs for every btn label, so this screen is closed whichever branch was taken.
                finish();
                break;
            case R.id.title_right2:
                // Sends both packets with type "1" and leaves this activity open, so going back
                // returns here.
                startActivity(new Intent(this, PurchaseInsInfoActivity.class).putExtra("ParamAcPacket", ParamAcPacket).putExtra("FileAcPacket", FileAcPacket).putExtra("type", "1"));

                break;
        }
    }

    //提示
    public void showSuccessDialog(final Context mContext, String text) {
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_underwrite, null);
        final AlertDialog dialog = PopPickerUtil.createPayDialog(mContext, layout);
        TextView tis = (TextView) layout.findViewById(R.id.tishi);
        Button ok = (Button) layout.findViewById(R.id.ok);
        ok.setVisibility(View.GONE);
        Button cancer = (Button) layout.findViewById(R.id.cancer);
        ok.setText("上传附件重核");
        tis.setText(text);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only ParamAcPacket, with type "0", unlike the title_right2 path, which
                // also sends FileAcPacket with type "1".
                mContext.startActivity(new Intent(mContext, PurchaseInsInfoActivity.class).putExtra("ParamAcPacket", ParamAcPacket).putExtra("type", "0"));
                finish();
                dialog.dismiss();
            }
        });
        cancer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();
            }
        });
    }
}
