package com.obdedex.chexian.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the main tabs. onCreateView inflates getLayoutId(), binds the views, then runs
 * initBundle and initData; mActivity is the host, set on attach.
 */
public abstract class BasicFragment extends Fragment {

    protected Activity mActivity;

    protected abstract int getLayoutId();

    protected abstract void initBundle();

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initBundle();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Runs onGranted at once when the permission is held, else asks for it and runs onGranted or
     * onDenied with the answer. The answer goes to a small child fragment of its own, so a
     * subclass's onRequestPermissionsResult never sees it and can't swallow it.
     */
    protected void requestPermission(int requestCode, String permission, Runnable onGranted, Runnable onDenied) {
        if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
            return;
        }
        PermissionRequest request = new PermissionRequest();
        request.requestCode = requestCode;
        request.permission = permission;
        request.onGranted = onGranted;
        request.onDenied = onDenied;
        getChildFragmentManager().beginTransaction().add(request, "permission" + requestCode).commitNowAllowingStateLoss();
    }

    /**
     * Asks for one permission when created and removes itself once the answer has run.
     */
    public static class PermissionRequest extends Fragment {
        int requestCode;
        String permission;
        Runnable onGranted;
        Runnable onDenied;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permission == null) {
                // Re-created by the system without its callbacks: nothing to ask for.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(new String[]{permission}, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Runnable action = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    ? onGranted : onDenied;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            action.run();
        }
    }
}
