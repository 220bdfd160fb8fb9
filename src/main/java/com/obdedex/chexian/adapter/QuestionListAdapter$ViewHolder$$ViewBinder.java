/*
 * Binds the question row holder's two TextView fields to their ids in a row view, and nulls them
 * in unbind. A missing id or a wrong view type makes bind throw with the quoted field name.
 */
package com.obdedex.chexian.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdedex.chexian.R;

/**
 * A class calss for butterknife. Auto-created, do not modify.
 */
public class QuestionListAdapter$ViewHolder$$ViewBinder<T extends QuestionListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.question, "field 'question'");
    target.question = finder.castView(view, R.id.question, "field 'question'");
    view = finder.findRequiredView(source, R.id.answer, "field 'answer'");
    target.answer = finder.castView(view, R.id.answer, "field 'answer'");
  }

  @Override public void unbind(T target) {
    target.question = null;
    target.answer = null;
  }
}
