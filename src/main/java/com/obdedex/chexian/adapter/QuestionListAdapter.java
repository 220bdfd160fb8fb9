/*
 * Shows common questions as rows of question and answer text. getView reuses a recycled row by
 * reading its ButterKnife-bound ViewHolder from the view tag, or else inflates the question row
 * layout and stores a new holder there.
 */
package com.obdedex.chexian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicListAdapter;
import com.obdedex.chexian.modal.Question;

import java.util.List;

/**
 * @类职责:  常见问题列表
 */
public class QuestionListAdapter extends BasicListAdapter {
    private List<Question> mlist;
    private Context mContext;
    private DeleteOrderOnClick deleteOrderOnClick;

    public QuestionListAdapter(Context mContext, List<Question> mlist) {
        super(mlist);
        this.mContext = mContext;
        this.mlist = mlist;
    }

    public void setDeleteOnClickListen(DeleteOrderOnClick onClickListen) {
        deleteOrderOnClick = onClickListen;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.question_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are overwritten on every call, so a reused row never keeps the previous
        // question's text.
        holder.question.setText(mlist.get(position).getQuestion());
        holder.answer.setText(mlist.get(position).getAnswer());
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.question)
        TextView question;
        @Bind(R.id.answer)
        TextView answer;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }

    public interface DeleteOrderOnClick {
        public void onDeleteClick(int position);
    }
}
