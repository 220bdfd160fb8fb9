/*
 * Lets the user choose and edit special-agreement clauses. mList is the one list behind the
 * adapter. initData fills it with the saved clauses (checked) followed by fixed template clauses
 * (unchecked), and the adapter callbacks change a row's text or check flag. The confirm button
 * shows a summary; its OK writes every checked clause back to SpecialContactUtil and finishes.
 * initViews must run before setListener and initData, since it creates mList and mAdapter.
 */
package com.obdedex.chexian.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.SpicialArrangmentAdapter;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.modal.SpicialModel;
import com.obdedex.chexian.util.DataHelper;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.PopPickerUtil;
import com.obdedex.chexian.util.SpecialContactUtil;
import com.obdedex.chexian.view.InputDialog;
import com.obdedex.chexian.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SpecialArrangementActivity extends BasicActivity {


    @Bind(R.id.title_left)
    ImageView title_left;
    @Bind(R.id.title_center)
    TextView title_center;
    @Bind(R.id.title_right2)
    TextView title_right2;
    @Bind(R.id.listView)
    MyListView listView;

    private DataHelper dataHelper = DataHelper.getInstance();
    /**
     * Singleton holding the saved clause selection; it is read in initData and rebuilt in
     * showContentDialog.
     */
    private SpecialContactUtil specialContactUtil = SpecialContactUtil.getInstance();
    private SpicialArrangmentAdapter mAdapter;
    private List<SpicialModel> mList;

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_special_arrangement);
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initViews() {
        title_center.setText("特别约定");
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        title_right2.setVisibility(View.VISIBLE);
        title_right2.setText("确定");

        // The adapter is given this same list reference, so later edits to mList appear after
        // notifyDataSetChanged.
        mList = new ArrayList<>();
        mAdapter = new SpicialArrangmentAdapter(this, mList);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        // The edit callback opens the dialog with type "0", so its OK overwrites that row's
        // content.
        mAdapter.setUpdateOnClickListen(new SpicialArrangmentAdapter.UpdateOrderOnClick() {
            @Override
            public void onUpdate(int postion) {
               showTeDialog("0", "编辑特约", mList.get(postion).getContent(), postion);
            }
        });
        // This callback opens the same dialog with type "2", a type the OK handler neither edits
        // nor appends for.
        mAdapter.setDeleteOnClickListen(new SpicialArrangmentAdapter.DeleteOrderOnClick() {
            @Override
            public void onDeleteClick(int postion) {
                showTeDialog("2", "特约详情", mList.get(postion).getContent(), postion);
            }
        });
        // The check state is stored on the model, because the confirmation step reads isCheck from
        // mList rather than from the views.
        mAdapter.setCheckChangeListen(new SpicialArrangmentAdapter.OnCheckChange() {
            @Override
            public void onChack(int postion, boolean ischeck) {
                mList.get(postion).setCheck(ischeck);
            }
        });
    }


    @Override
    protected void initData() {
        // Saved clauses come first and are marked checked, so earlier choices stay selected. For
        // example, two saved strings give checked rows 0 and 1, followed by the four unchecked
        // templates at rows 2 to 5. A saved string equal to a template text appears twice.
        List<String> contacts = specialContactUtil.getDataList();
        for (int i = 0; i < contacts.size(); i++) {
             mList.add(new SpicialModel(true, contacts.get(i)));
        }
        // The templates contain asterisks and blank runs that the user fills in through the edit
        // dialog before checking them.
        mList.add(new SpicialModel(false, "只承保驾驶员:\n 本保单项下车上人员责任险只承保驾驶员一人。"));
        mList.add(new SpicialModel(false, "本保单项下的车辆损失险每次事故均实行***元绝对免赔额。"));
        mList.add(new SpicialModel(false, "经保险双方协商同意，本车玻璃按*****玻璃投保，出险时，保险人按照*****玻璃的价格赔偿。"));
        mList.add(new SpicialModel(false, "A.鉴于被保险车辆已设定抵押，经投保人（被保险人）声明和授权，本保单车辆损失险、盗抢险及该两项险别项下附加险的第一受益人为       ，\n" +
                "未经第一受益人书面同意，本保单涉及的前述险种不得被退保、减保或批改（不影响第一受益人权益的批改除外）；发生前述约定险种项下的保险事故后，除第一受益人明确同意将保险赔款支付被保险人外，原则上保险赔款应支付第一受益人。\n" +
                " B.鉴于被保险车辆已设定抵押，经投保人（被保险人）声明和授权，本保单车辆损失险、盗抢险及该两项险别项下附加险的第一受益人为       ，\n" +
                "未经第一受益人书面同意，本保单涉及的前述险种不得被退保、减保或批改（不影响第一受益人权益的批改除外）；发生前述约定险种项下的保险事故且一次事故的保险赔款超过人民币   元时，保险人同意根据第一受益人的书面指示支付，若一次事故的保险赔款低于前述约定金额时，根据法律规定及保险合同约定支付。"));
    }


    @OnClick({R.id.title_left, R.id.title_right2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left: {
                onBackPressed();
            }
            ;
            break;
            case R.id.title_right2: {
                // The summary text is built from mList by DataUtil and shown for confirmation;
                // nothing is saved until that dialog's OK.
                showContentDialog(SpecialArrangementActivity.this, DataUtil.getSpecicalArrentView(mList));
            }
            ;
            break;
            default: {
            }
            ;
            break;

        }
    }

    /**
     * The type decides what OK does: "0" edits row pos, "1" appends a new unchecked row, and
     * anything else only refreshes and closes. pos is fixed when the dialog opens.
     */
    public void showTeDialog(final String type, String titleT, String contentT, final int pos) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.update_spicial_dialog, null);
        final InputDialog dialog = new InputDialog(this, linearLayout);
        TextView title = (TextView) linearLayout.findViewById(R.id.title);
        final EditText content = (EditText) linearLayout.findViewById(R.id.content);
        title.setText(titleT);
        content.setText(contentT);
        Button ok = (Button) linearLayout.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" edits the entry at pos, "1" appends a new one; other types only close the dialog
                if ("0".equals(type)) {
                    mList.get(pos).setContent(content.getText().toString());
                } else if ("1".equals(type)) {
                    mList.add(new SpicialModel(false, content.getText().toString()));
                }
                // Runs for every type, so the list is refreshed even when nothing changed.
                mAdapter.notifyDataSetChanged();
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * OK clears the store first and then adds only the checked rows, in list order, so unchecked
     * clauses are dropped. For example, if rows 0 and 3 are checked, the store ends up holding
     * exactly those two contents.
     */
    public void showContentDialog(Context mContext, String text) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_success, null);
        final AlertDialog dialog = PopPickerUtil.createPayDialog(mContext, view);
        TextView tishi = (TextView) view.findViewById(R.id.tishi);
        Button ok = (Button) view.findViewById(R.id.ok);
        tishi.setText(text);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specialContactUtil.clear();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        specialContactUtil.put(mList.get(i).getContent());
                    }
                }
                dialog.dismiss();
                finish();
            }
        });


    }

    private void showDeletePop(final int pos) {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_notify, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_no);
        TextView tipTextView = (TextView) v.findViewById(R.id.tishi);
        Button cancel = (Button) v.findViewById(R.id.cancer);
        Button ok = (Button) v.findViewById(R.id.make_appointment);
        ok.setText("确定");
        tipTextView.setText("确定删除此特别约定？");
        final Dialog dialog = PopPickerUtil.createOrderDeleteDialog(this, layout);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing by index shifts every later row up by one.
                mList.remove(pos);
                mAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
         super.onBackPressed();
    }
}
