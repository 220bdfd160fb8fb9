/*
 * First step of identity verification: the user types a name and an ID number, and next() checks
 * them in order. It shows a toast for the first problem it finds. Only when every check passes
 * does it store both values in shared preferences and replace this screen with
 * CertificationActivity2.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.util.IDCardValidate;
import com.obdedex.chexian.util.ShardPrefUtils;

/**
 * 实名认证第一步：真实姓名和身份证号，保存后进入第二步绑定银行卡
 */
public class CertificationActivity extends BasicActivity {
    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.IdNum)
    EditText IdNum;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_certification);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.Certification);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_left, R.id.next})
    public void onClick(View view) {
        // ButterKnife binds both the back icon and the next button to this method, so the view id
        // decides the action.
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.next:
                next();
                break;
        }
    }

    private void next() {
        // Both values are trimmed, so input made only of spaces counts as empty and gets the
        // matching toast.
        String na = name.getText().toString().trim();
        String id = IdNum.getText().toString().trim();
        if (TextUtils.isEmpty(na)) {
            showShortToast("请输入真实姓名!");
        } else if (TextUtils.isEmpty(id)) {
            showShortToast("请输入身份证号码!");
        } else if (!IDCardValidate.validate_effective(id)) {
            showShortToast("请输入正确的身份证号码!");
        } else {
            // 第二步和认证详情从这里读取姓名和身份证号
            ShardPrefUtils.addString("name", na);
            ShardPrefUtils.addString("IdNum", id);
            startActivity(new Intent(this, CertificationActivity2.class));
            // Finishing here takes this step off the back stack, so pressing back in step two does
            // not return to it.
            finish();
        }
    }
}
