/*
 * Lists the logon ids of the family members tied to the current user. initViews sets up the title
 * bar and attaches an adapter over the initially empty mList. initData posts a
 * getFamilyMemberByLogonID query built from the uId that StartUpActivity stored, and onSuccess
 * refills mList from the reply and notifies the adapter.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.TearmMemListAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.MyApplication;
import com.obdedex.chexian.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import settings.HXGNYclass;
import settings.ScObjUtil;
import settings.User;

public class TearmMemberActivity extends BasicActivity implements NetPostCallBack{
    private MyApplication app = MyApplication.getInstance();
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.tearmMemLv)
    MyListView tearmMemLv;
    /**
     * The same list object is handed to the adapter in initViews; onSuccess changes it in place
     * and then calls notifyDataSetChanged.
     */
    private List<String> mList;
    private TearmMemListAdapter mAdapter;
    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_tearm_member);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText(R.string.tearmMem);
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        mList=new ArrayList<>();
        mAdapter=new TearmMemListAdapter(TearmMemberActivity.this,mList);
        tearmMemLv.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        HXGNYclass hxgnYclass=new HXGNYclass();
        // uId is an empty string when the startup login got no registration reply, so in that case
        // the query carries an empty id.
        hxgnYclass.ID= (String) app.get("uId");
        hxgnYclass.ClassType="getFamilyMemberByLogonID";
        String orderString = ScObjUtil.encode(hxgnYclass, false);
        NetPost.PostData(UrlContant.MyUrl, orderString, this, this);
    }

    @OnClick({R.id.title_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccess(String result) {
        if (result != null) {
            Object reqObj = ScObjUtil.decode(result, false);
            if (reqObj instanceof HXGNYclass) {
                HXGNYclass obj = (HXGNYclass) reqObj;
                // An empty or missing user list leaves the current entries untouched, as do a null
                // result and a reply of any other class.
                if (obj!=null&&obj.listOfUser!=null&&obj.listOfUser.size()>0){
                    mList.clear();
                    for (int i=0;i<obj.listOfUser.size();i++){
                        // Each element is cast to User and only its LogonID is kept; the adapter
                        // is notified after every add.
                        mList.add(((User) obj.listOfUser.get(i)).LogonID);
                        mAdapter.notifyDataSetChanged();
                    }

                }
            }
        }
    }

    /**
     * Failures are ignored, leaving the list as it was.
     */
    @Override
    public void onFail(String error) {

    }
}
