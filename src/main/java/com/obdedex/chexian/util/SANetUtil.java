/*
 * Looks up a salesman by work number or an agent by contract number on the server and reports the
 * outcome through an SAInfoCallBack. Both methods build a small JSON body whose "type" field names
 * the server operation, then post it to the same verification URL through NetPost.PostSalerData.
 * The reply is parsed with Gson into SalerModel or AgentModel and checked for completeness. A
 * complete model goes to SalerInfoBack or AgentInfoBack. Anything else goes to onErrorInfoBack
 * with a user-facing message.
 */
package com.obdedex.chexian.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.interf.SAInfoCallBack;
import com.obdedex.chexian.modal.AgentModel;
import com.obdedex.chexian.modal.SalerModel;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.UrlContant;

import org.json.JSONObject;

public class SANetUtil {

    /**
     *  获取服务器人员全称
     * @param context
     * @param SaleID
     * @param saInfoCallBack
     */
    public static void getSalesmanInfoFromSer(final Context context, String SaleID, final SAInfoCallBack saInfoCallBack) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "GetUserSaler");
            object.put("SalerCode",SaleID);
        }catch (Exception e){

        }

        // The outcome reaches the caller only through the anonymous NetPostCallBack, because this
        // method itself returns nothing.
        NetPost.PostSalerData(UrlContant.SelerVerURL, object.toString(), context, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                if(result!=null){
                    SalerModel salerModel;
                    try {
                        // Malformed JSON throws JsonParseException, which is turned into null so
                        // it falls into the "no issuing organisation found" branch below.
                        salerModel = new Gson().fromJson(result, SalerModel.class);
                    } catch (JsonParseException e) {
                        salerModel = null;
                    }
                    if(salerModel!=null){
                        // Success needs operator code, org code and tax registry number to be
                        // non-null and non-empty, while the saler name is only checked against "".
                        // For example, an org code of "" sends the "configuration incomplete"
                        // message instead.
                        if(salerModel.getOperatorCode() !=null && salerModel.getOrgCode()!=null && salerModel.getTaxRegistryNumber() !=null
                                && !("").equals(salerModel.getOperatorCode()) && !("").equals(salerModel.getOrgCode())
                                && !("").equals(salerModel.getSalerName()) && !("").equals(salerModel.getTaxRegistryNumber())){
                            saInfoCallBack.SalerInfoBack(salerModel);
                        }else{
                            saInfoCallBack.onErrorInfoBack("系统根据您的工号查询的数据配置不全，请联系开发人员重新配置!");
                        }
                    }else{
                        saInfoCallBack.onErrorInfoBack("系统根据您的工号没有查询到您的出单机构信息，请联系贵司信息部解决!");
                    }
                }
            }

            @Override
            public void onFail(String result) {
                // Concatenating with "" passes a null failure message on as the text "null" rather
                // than as null.
                saInfoCallBack.onErrorInfoBack(""+result);
            }
        });
    }

    /**
     * 根据协议号查询通过
     */
    public static void getAgentInfoFromSer(Context context, final String AgentContract,final SAInfoCallBack saInfoCallBack){

        JSONObject object = new JSONObject();
        try {
            object.put("type", "GetUserAgent");
            object.put("AgentContract",AgentContract);
        }catch (Exception e){

        }

        NetPost.PostSalerData(UrlContant.SelerVerURL, object.toString(), context, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                if(result!=null){
                    AgentModel agentModel;
                    try {
                        agentModel = new Gson().fromJson(result, AgentModel.class);
                    } catch (JsonParseException e) {
                        agentModel = null;
                    }
                    // An agent counts as found only when its saler list holds at least one entry.
                    // A parse failure or an empty list produces the same message as a null reply.
                    if(agentModel!=null && agentModel.getListOfSaler()!=null && agentModel.getListOfSaler().size()>0){
                        saInfoCallBack.AgentInfoBack(agentModel);
                    }else{
                        saInfoCallBack.onErrorInfoBack("系统根据您的协议号没有查询到您的出单机构信息，请联系贵司信息部解决！");
                    }

                }else{
                    saInfoCallBack.onErrorInfoBack("系统根据您的协议号没有查询到您的出单机构信息，请联系贵司信息部解决！");
                }
            }

            @Override
            public void onFail(String result) {
                // As in the salesman lookup, the failure text is passed through as a string, never
                // as null.
                saInfoCallBack.onErrorInfoBack(""+result);
            }
        });
    }
}
