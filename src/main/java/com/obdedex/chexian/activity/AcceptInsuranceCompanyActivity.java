/*
 * Lets the user pick an insurance company for an order from a fixed list of six names and confirm
 * with a button. initData fills the name list and hands it to a CompanyListAdapter on the list
 * view, and initViews sets the title text. Pressing the confirm button shows a short toast.
 */
package com.obdedex.chexian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.CompanyListAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class AcceptInsuranceCompanyActivity extends BasicActivity
{
	@Bind(R.id.acceptOrderNum)
	EditText acceptOrderNum;
	@Bind(R.id.sure)
	Button sure;
	@Bind(R.id.title_center)
	TextView title_name;
	@Bind(R.id.companyLv)
	MyListView companyLv;
	/**
	 * Company names shown in companyLv; filled once in initData.
	 */
	private List<String> mList = new ArrayList<>();
	private CompanyListAdapter mAdapter;
	@Override
	protected void bindXml()
	{
		setContentView(R.layout.activity_accept_insurance_company);
	}

	@Override
	protected void getIntentData()
	{

	}

	@Override
	protected void initViews()
	{
		title_name.setText("选择处理业务公司");
	}

	@Override
	protected void setListener()
	{

	}

	@Override
	protected void initData()
	{
		mList.add("太平洋车险");
		mList.add("人保车险");
		mList.add("平安车险");
		mList.add("国寿财车险");
		mList.add("紫金车险");
		mList.add("安诚车险");
		mAdapter =new CompanyListAdapter(this,mList);
		companyLv.setAdapter(mAdapter);
	}

	@OnClick({R.id.sure})
	public void onClick(View view)
	{
		switch (view.getId()){
			case R.id.sure:
				showShortToast("选择");
				break;
		}
	}

}
