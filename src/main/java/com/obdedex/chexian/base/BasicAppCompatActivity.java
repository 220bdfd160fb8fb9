/*
 * Base activity that fixes the setup order for subclasses: onCreate calls bindXml, binds annotated
 * views with ButterKnife, then runs getIntentData, initViews, initData and setListener, and
 * onDestroy unbinds the views.
 */
package com.obdedex.chexian.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

public abstract class BasicAppCompatActivity extends AppCompatActivity {

    protected abstract void bindXml();

    protected abstract void getIntentData();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void setListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindXml goes before ButterKnife.bind, so any layout it sets exists when the annotated
        // fields are looked up.
        bindXml();
        ButterKnife.bind(this);
        getIntentData();
        initViews();
        initData();
        setListener();
    }

    protected void showLongToast(String toastStr) {
        Toast.makeText(this, toastStr, Toast.LENGTH_LONG).show();
    }

    protected void showShortToast(String toastStr) {
        Toast.makeText(this, toastStr, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
