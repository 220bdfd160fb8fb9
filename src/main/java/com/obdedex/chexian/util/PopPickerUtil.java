/*
 * Static helpers that build, and often show, the app's pickers, popups and dialogs, with no state
 * of their own. The list-choice and message dialogs inflate a layout and show it through
 * createPayDialog. Item clicks or the button then hand the chosen value to a caller callback and
 * dismiss the dialog. The input dialogs wrap a layout in an InputDialog, check that the required
 * fields are filled on OK, and call the callback only when the check passes. createCityPicker
 * reads a saved city preference to preselect its position. The Dialog and PopupWindow factories
 * return unshown windows for the caller to show.
 */
package com.obdedex.chexian.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.obdedex.chexian.R;
import com.obdedex.chexian.activity.LoginActivity;
import com.obdedex.chexian.activity.BookingSingleActivity;
import com.obdedex.chexian.adapter.AgentInfoListAdapter;
import com.obdedex.chexian.adapter.CarTypeListAdapter;
import com.obdedex.chexian.adapter.VehicleListAdapter;
import com.obdedex.chexian.citylist.Toast.ToastUtils;
import com.obdedex.chexian.interf.CheckCodeCallBack;
import com.obdedex.chexian.interf.CheckTrafficCodeCallBack;
import com.obdedex.chexian.interf.ChoiceAgentInfoInterface;
import com.obdedex.chexian.interf.ChoiceCarTypeInterface;
import com.obdedex.chexian.interf.ChoiceVehicleInfoInterface;
import com.obdedex.chexian.interf.InputVehicleNameCallBack;
import com.obdedex.chexian.interf.TransferDateInterface;
import com.obdedex.chexian.modal.AgentModel;
import com.obdedex.chexian.view.CityPicker;
import com.obdedex.chexian.view.InputDialog;
import com.obdedex.chexian.view.MyListView;

import settings.VehicleList;
import settings.VehicleModelList;

/**
 * 选择器创建工具
 */


public class PopPickerUtil {

    /**
     * 城市选择器创建
     *
     * @param mContext
     * @return
     */
    public static CityPicker createCityPicker(Context mContext) {
        CityPicker cityPicker;
        // The saved value under key CityCodeC, with 重庆市 passed as the default, is turned by
        // AppUtil.getInsCityCode into either a single province name or a province and city joined
        // by "vs".
        String pro=AppUtil.getInsCityCode(ShardPrefUtils.getString("CityCodeC","重庆市"));
        // When the separator is present, the first part preselects the province and the second the
        // city; any parts after the second are ignored. Otherwise the whole string is used as the
        // province alone.
        if (pro.contains("vs")){
            String[] p=pro.split("vs");
            cityPicker = new CityPicker.Builder(mContext).textSize(18).titleTextColor("#000000").backgroundPop(0xa0000000).province(p[0]).city(p[1])
                    .textColor(Color.parseColor("#000000")).provinceCyclic(true).confirTextColor("#ecbb52").cityCyclic(false).districtCyclic(false).visibleItemsCount(7).itemPadding(10).build();
        }else {
            cityPicker = new CityPicker.Builder(mContext).textSize(18).titleTextColor("#000000").backgroundPop(0xa0000000).province(pro)
                    .textColor(Color.parseColor("#000000")).provinceCyclic(true).confirTextColor("#ecbb52").cityCyclic(false).districtCyclic(false).visibleItemsCount(7).itemPadding(10).build();
        }

        // The picker is returned unshown; the caller is responsible for attaching listeners and
        // displaying it.
        return cityPicker;
    }


    /**
     * 创建时间选择器
     *
     * @param mContext
     * @param listener
     * @return
     */
    public static DatePickerPopWin createDatePicker(Context mContext, DatePickerPopWin.OnDatePickedListener listener,String data) {
        // The wheel loops over the years 1990 to 2550, and the `data` string is the date
        // preselected when the popup opens. The picked date reaches the caller only through
        // `listener`.
        DatePickerPopWin pickerPopWin1 = new DatePickerPopWin.Builder(mContext, listener)
                .textConfirm(mContext.getString(R.string.Ok)).textCancel(mContext.getString(R.string.cancer))
                .btnTextSize(16).viewTextSize(25).colorCancel(Color.parseColor("#999999"))
                .colorConfirm(Color.parseColor("#009900"))
                .minYear(1990) //min year in loop
                .maxYear(2550) // max year in loop
                .showDayMonthYear(false) // shows like dd mm yyyy (default is false)
                .dateChose(data) // date chose when init popwindow
                .build();
        return pickerPopWin1;
    }


    /**
     * 创建支付对话框
     *
     * @param mContext
     * @param view
     * @return
     */
    public static AlertDialog createPayDialog(Context mContext, View view) {
        // Used as the common way to show a custom view as a dialog, not only for payment. The
        // AlertDialog is shown first so its window exists before the content is replaced.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        // A ColorDrawable built with no colour is transparent, so only the supplied view's own
        // background is visible, not the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.show();
        // 注意，要在dialog.show()的后面
        dialog.getWindow().setContentView(view);
        return dialog;
    }


    /**
     * 创建分享对话框
     */
    public static PopupWindow createShareDialog(Context mContext, View contentView) {
        // The popup spans the full width and is only as tall as its content.
        PopupWindow sharePop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击窗口外边窗口消失
        sharePop.setOutsideTouchable(true);
        // A background drawable is set so the outside-touch setting above can dismiss the window;
        // without one, some platform versions do not deliver outside touches to the popup.
        sharePop.setBackgroundDrawable(new BitmapDrawable());
        sharePop.setAnimationStyle(R.style.animation);
        return sharePop;
    }


    /**
     * 展示成功对话框
     */
    public static void showSuccessDialog(Context mContext,String text) {
        // A one-button message dialog built on the shared success layout. The OK button only
        // closes it, and nothing is reported back to the caller.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_success, null);
        final AlertDialog dialog = PopPickerUtil.createPayDialog(mContext, linearLayout);
        TextView tishi = (TextView) linearLayout.findViewById(R.id.tishi);
        Button ok = (Button) linearLayout.findViewById(R.id.ok);
        tishi.setText(text);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 展示服务端通知您已踢出的dialog
     * @param mContext              上下文
     * @param text                  提示内容
     */
    public static void showKickoutDialog(Context mContext,String text){
        // Uses the same layout as showSuccessDialog, but relabels the button. A tap opens
        // LoginActivity before closing the dialog, so the login screen is already starting when
        // the dialog goes.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_success, null);
        final AlertDialog dialog = PopPickerUtil.createPayDialog(mContext, linearLayout);
        TextView tishi = (TextView) linearLayout.findViewById(R.id.tishi);
        Button ok = (Button) linearLayout.findViewById(R.id.ok);
        ok.setText("立即登陆");
        tishi.setText(text);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                dialog.dismiss();
            }
        });
    }


    /**
     * 展示车型选择器
     */
    public static void showCarInfoChoiceDialog(Context mContext, final VehicleModelList vehicleModels,
                                               final ChoiceCarTypeInterface choiceCarTypeInterface) {
        // A list dialog of vehicle models. It closes only through an item tap or the back key,
        // because outside taps are disabled below.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_choice_car_type, null);
        final AlertDialog dialog = PopPickerUtil.createPayDialog(mContext, linearLayout);
        dialog.setCanceledOnTouchOutside(false);
        MyListView carTypeList = (MyListView) linearLayout.findViewById(R.id.carTypeList);
        CarTypeListAdapter adapter = new CarTypeListAdapter(mContext, vehicleModels);
        carTypeList.setAdapter(adapter);
        carTypeList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (choiceCarTypeInterface != null) {
                    // The tapped row position is used directly as the index into vehicleModels.
                    // This relies on the adapter showing that list in the same order with no
                    // header rows.
                    choiceCarTypeInterface.onChoiceItem(vehicleModels.gett(position));
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 展示车辆型号选择器
     */
    public static void showVehicleChoiceDialog(Context mContext, final VehicleList vehicles,
                                               final ChoiceVehicleInfoInterface choiceVehicleInfoInterface) {
        // Same flow as showCarInfoChoiceDialog, reusing its layout, but backed by a VehicleList
        // and a VehicleListAdapter.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_choice_car_type, null);
        final AlertDialog dialog = PopPickerUtil.createPayDialog(mContext, linearLayout);
        dialog.setCanceledOnTouchOutside(false);
        MyListView carTypeList = (MyListView) linearLayout.findViewById(R.id.carTypeList);
        VehicleListAdapter adapter = new VehicleListAdapter(mContext, vehicles);
        carTypeList.setAdapter(adapter);
        carTypeList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (choiceVehicleInfoInterface != null) {
                    choiceVehicleInfoInterface.onChoiceItem(vehicles.gett(position));
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * 展示业务人员信息选择器
     */
    public static void showAgentInfoChoice(Context mContext, final AgentModel agentModels, final ChoiceAgentInfoInterface choiceAgentInfoInterface) {
        // Reuses the car-type list layout and overwrites its title, so the dialog reads as an
        // agent picker.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_choice_car_type, null);
        final AlertDialog dialog = PopPickerUtil.createPayDialog(mContext, linearLayout);
        dialog.setCanceledOnTouchOutside(false);
        MyListView carTypeList = (MyListView) linearLayout.findViewById(R.id.carTypeList);
        TextView title=(TextView) linearLayout.findViewById(R.id.title);
        title.setText("请选择所属业务员信息");
        AgentInfoListAdapter adapter = new AgentInfoListAdapter(mContext, agentModels.getListOfSaler());
        carTypeList.setAdapter(adapter);
        carTypeList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (choiceAgentInfoInterface != null) {
                    // getListOfSaler is called again here, so the list must still be the one given
                    // to the adapter at dialog creation. Otherwise the position could point to a
                    // different agent.
                    choiceAgentInfoInterface.onChoiceItem(agentModels.getListOfSaler().get(position));
                }
                dialog.dismiss();
            }
        });
    }
    /**
     * 展示设置通知对话框
     */
    public static void showNotifyDialog(final Context context, String text) {
        // A one-button dialog whose button sends the user to this app's details page in the system
        // settings.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.dialog_success, null);
        final AlertDialog dialog = PopPickerUtil.createPayDialog(context, linearLayout);
        TextView tishi = (TextView) linearLayout.findViewById(R.id.tishi);
        Button ok = (Button) linearLayout.findViewById(R.id.ok);
        tishi.setText(text);
        ok.setText("去开启");
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent localIntent = new Intent();
                // NEW_TASK is added so the settings screen can be started even when the given
                // context is not an Activity.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // On API 9 and later, the public APPLICATION_DETAILS_SETTINGS action is used with
                // a package: URI for this app.
                if (Build.VERSION.SDK_INT >= 9) {
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= 8) {
                    // On API 8 and below, the settings app's InstalledAppDetails screen is
                    // addressed directly, and the package name is passed as an extra.
                    localIntent.setAction(Intent.ACTION_VIEW);
                    localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
                }
                context.startActivity(localIntent);
                dialog.dismiss();
            }
        });
    }



    /**
     * 弹出验证码输入弹窗
     *
     * @param context                          上下文
     */
    public static void showCheckCodeDialog(final Context context, final String CQueryNo,final String BQueryNo, String Ciquestion, String Biquestion, final CheckCodeCallBack checkCodeCallBack) {
        // Shows up to two verification questions, one per query number (C and B), and returns both
        // answers together.
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.dialog_check_code, null);
        final InputDialog dialog = new InputDialog(context, linearLayout);
        LinearLayout CiCheck_linear= (LinearLayout) linearLayout.findViewById(R.id.CiCheck_linear);
        LinearLayout BisCheck_linear= (LinearLayout) linearLayout.findViewById(R.id.BisCheck_linear);
        ImageView ciCheckCodeImage = (ImageView) linearLayout.findViewById(R.id.ciCheckCodeImage);
        ImageView biCheckCodeImage = (ImageView) linearLayout.findViewById(R.id.biCheckCodeImage);
        TextView Cisquestion=(TextView) linearLayout.findViewById(R.id.Ciquestion);
        TextView Bisquestion=(TextView) linearLayout.findViewById(R.id.Biquestion);
        final EditText CiAnswer = (EditText) linearLayout.findViewById(R.id.CiAnswer);
        final EditText BisAnswer = (EditText) linearLayout.findViewById(R.id.BisAnswer);
        // A question row appears only when its string is non-null and non-empty. The string is
        // first tried as Base64 image data; if no bitmap comes out, the text itself is shown as
        // the question.
        if(Ciquestion!=null&&!"".equals(Ciquestion)){
            CiCheck_linear.setVisibility(View.VISIBLE);
            Bitmap bitmap = PictureUtil.base64ToBitmap(Ciquestion);
            if(bitmap!=null){
                ciCheckCodeImage.setImageBitmap(bitmap);
                Cisquestion.setVisibility(View.GONE);
            }else {
                ciCheckCodeImage.setVisibility(View.GONE);
                Cisquestion.setVisibility(View.VISIBLE);
                Cisquestion.setText(Ciquestion);
            }
        }else{
            CiCheck_linear.setVisibility(View.GONE);

        }
        // The B question follows the same rules as the C question, independently, so either row,
        // both, or neither may be visible.
        if(Biquestion!=null&&!"".equals(Biquestion)){
            BisCheck_linear.setVisibility(View.VISIBLE);
            Bitmap bitmap = PictureUtil.base64ToBitmap(Biquestion);
            if(bitmap!=null){
                biCheckCodeImage.setImageBitmap(bitmap);
                Bisquestion.setVisibility(View.GONE);
            }else {
                biCheckCodeImage.setVisibility(View.GONE);
                Bisquestion.setVisibility(View.VISIBLE);
                Bisquestion.setText(Biquestion);
            }
        }else{
            BisCheck_linear.setVisibility(View.GONE);

        }
        final Button ok = (Button) linearLayout.findViewById(R.id.ok);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK is refused only when both answers are empty. Filling just one is enough, and
                // the other is passed to the callback as an empty string.
                if (TextUtils.isEmpty(CiAnswer.getText().toString())&&TextUtils.isEmpty(BisAnswer.getText().toString())) {
                    ToastUtils.showShortToast(context, "请输入答案");
                } else {
                    if (checkCodeCallBack != null) {
                        checkCodeCallBack.onCheckBack(CQueryNo,BQueryNo,CiAnswer.getText().toString(),BisAnswer.getText().toString());
                    }
                    // The dialog is dismissed only after valid input; on an empty submit the toast
                    // appears and the dialog stays open for another try.
                    dialog.dismiss();
                }
            }
        });
        // The dialog is shown only after all views and the listener are set up.
        dialog.show();
    }



    /**
     * 弹出验证码输入弹窗
     */

    public static void showTrafficCheckDialog(final Context context, final String check_no,String check_code,final CheckTrafficCodeCallBack checkTrafficCodeCallBack) {
        // A single image-captcha dialog. If check_code does not decode to a bitmap, the image view
        // is simply left without one, and no text fallback is shown.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_traffic_check_code, null);
        final InputDialog dialog = new InputDialog(context, linearLayout);
        ImageView CheckCodeImage = (ImageView) linearLayout.findViewById(R.id.CheckCodeImage);
        final EditText checkCode = (EditText) linearLayout.findViewById(R.id.check_code);
            Bitmap bitmap = PictureUtil.base64ToBitmap(check_code);
            if(bitmap!=null){
                CheckCodeImage.setImageBitmap(bitmap);
            }
        final Button ok = (Button) linearLayout.findViewById(R.id.ok);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(checkCode.getText().toString())) {
                    ToastUtils.showShortToast(context, "请输入校验码");
                } else {
                    if (checkTrafficCodeCallBack != null) {
                        // The typed code is trimmed before it is passed back with the unchanged
                        // check_no.
                        checkTrafficCodeCallBack.onCheckBack(check_no,checkCode.getText().toString().trim());
                    }
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }



    /**
     * 弹出输入车型名弹窗
     */

    public static void showVehicleNameInput(final Context context, final InputVehicleNameCallBack inputVehicleNameCallBack ) {
        // Asks for a vehicle name and a brand. Only the vehicle name is required, so the brand may
        // reach the callback as an empty string.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_input_carname, null);
        final InputDialog dialog = new InputDialog(context, linearLayout);
        final EditText VehicleText = (EditText) linearLayout.findViewById(R.id.VehicleName);
        final EditText BrandText = (EditText) linearLayout.findViewById(R.id.BrandName);
        Button ok = (Button) linearLayout.findViewById(R.id.ok);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(VehicleText.getText().toString())) {
                    ToastUtils.showShortToast(context, "请输入车型名称");
                } else {
                    if (inputVehicleNameCallBack != null) {
                        inputVehicleNameCallBack.onInputBack(VehicleText.getText().toString(), BrandText.getText().toString());
                    }
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }


    /**
     * 弹出输入过户日期弹窗
     */

    public static void showTransferDateInput(final Context context, final TransferDateInterface transferDateInterface ) {
        // Collects a transfer date as three separate year, month and day fields.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_input_transferdate, null);
        final InputDialog dialog = new InputDialog(context, linearLayout);
        final EditText year = (EditText) linearLayout.findViewById(R.id.year);
        final EditText month = (EditText) linearLayout.findViewById(R.id.month);
        final EditText day = (EditText) linearLayout.findViewById(R.id.day);
        Button ok = (Button) linearLayout.findViewById(R.id.ok);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three fields must be non-empty, or a toast asks for the full date and the
                // dialog stays open.
                if (TextUtils.isEmpty(year.getText().toString())||TextUtils.isEmpty(month.getText().toString())||TextUtils.isEmpty(day.getText().toString())) {
                    ToastUtils.showShortToast(context, "请输入完整过户日期再重新报价");
                } else {
                    if (transferDateInterface != null) {
                        // The parts are joined in year-month-day order with hyphens, exactly as
                        // typed. There is no padding or range check, so a one-digit month stays
                        // one digit.
                        transferDateInterface.onInputDate(year.getText().toString()+"-"+month.getText().toString()+"-"+day.getText().toString());
                    }
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }






    /**
     * 无有效保单
     *
     * @param context
     * @param msg     提示信息
     * @return
     */
    public static Dialog createNotifyDialog(final Context context, String msg,final String lince) {

        // Builds, but does not show, a dialog for a vehicle outside its renewal period. It offers
        // closing or booking an appointment.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.dialog_notify, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_no);
        TextView tipTextView = (TextView) v.findViewById(R.id.tishi);
        Button cancel = (Button) v.findViewById(R.id.cancer);
        Button make_appointment = (Button) v.findViewById(R.id.make_appointment);

        // msg is inserted as the day count inside the parentheses of the fixed message.
        tipTextView.setText("您的车此时不在续保期内(" + msg + "天)," + "您可以选择人工报价，也可以先进行预约！");

        final Dialog nitifyDialog = new Dialog(context, R.style.loading_dialog);

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                nitifyDialog.dismiss();
            }
        });

        make_appointment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The licence number passed in is forwarded to BookingSingleActivity under the
                // extra key LicenseNo, and the dialog is then closed.
                context.startActivity(new Intent(context, BookingSingleActivity.class).putExtra("LicenseNo",lince));
                nitifyDialog.dismiss();
            }
        });

        // Back-key cancellation is allowed in addition to the two buttons.
        nitifyDialog.setCancelable(true);
        nitifyDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return nitifyDialog;
    }

    /**
     * 删除订单
     *
     * @param context
     * @return
     */
    public static Dialog createOrderDeleteDialog(final Context context, LinearLayout layout) {
        // Wraps a caller-built layout in the same dialog style as createNotifyDialog. Button
        // handling is left entirely to the caller, and the dialog is returned unshown.
        final Dialog nitifyDialog = new Dialog(context, R.style.loading_dialog);
        nitifyDialog.setCancelable(true);
        nitifyDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return nitifyDialog;
    }

    /**
     * 创建popupwindow
     * @param contentView
     * @return
     */
    public static PopupWindow createPop(View contentView) {
        // Returns an unshown full-width popup. Setting it focusable lets it take key events such
        // as back, and outside touches dismiss it.
        final  PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // This semi-transparent dark background also enables outside-touch dismissal, as with the
        // share popup.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.animation);
        return popupWindow;
    }
}
