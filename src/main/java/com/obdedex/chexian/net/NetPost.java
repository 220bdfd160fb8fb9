/*
 * Sends HTTP requests through OkHttpUtils and hands each result to a NetPostCallBack: GetData
 * issues a GET, while PostData and PostSalerData post with a JSON media type and put the payload
 * under SCOBJ, PostSalerData also sending a fixed CTAG value. Every request is tagged with the
 * caller's Context, so CancerRequest with that same Context cancels them. Success passes the
 * response string to onSuccess; an error first runs NetCallBack's own onError, then calls onFail
 * with the exception text or, when that fails, a fixed message.
 */
package com.obdedex.chexian.net;

import android.content.Context;
import android.support.annotation.Nullable;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.obdedex.chexian.interf.NetPostCallBack;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class NetPost {
    /**
     * The Url is requested as given; no parameters are added.
     */
    public static void  GetData(String Url , final Context context,final NetPostCallBack netPostCallBack){
        OkHttpUtils.get(Url)
        .tag(context)
        .execute(new NetCallBack() {
                     @Override
                     public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                         // The response body reaches onSuccess unchanged as a String.
                         netPostCallBack.onSuccess(s);

                     }

                     @Override
                     public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                         super.onError(isFromCache, call, response, e);
                         // The exception is @Nullable, and when it is null e.toString() throws;
                         // the catch turns that into a fixed failure message. The fallback also
                         // runs if onFail itself throws, so onFail can then be called twice.
                         try {
                             netPostCallBack.onFail(e.toString());
                         }catch (Exception e1){
                             netPostCallBack.onFail("获取数据失败");
                         }
                     }

                 }
                );
    }
    /**
     * Sends paramString as the SCOBJ parameter; error handling matches GetData.
     */
    public static void PostData(String Url,String paramString, final Context context, final NetPostCallBack netPostCallBack){
        OkHttpUtils.post(Url).tag(context)
                .params("SCOBJ",paramString)

                .mediaType(PostRequest.MEDIA_TYPE_JSON)
                .execute(new NetCallBack() {
                             @Override
                             public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                                 netPostCallBack.onSuccess(s);
                             }

                             @Override
                             public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                                 super.onError(isFromCache, call, response, e);
                                 try {
                                     netPostCallBack.onFail(e.toString());
                                 }catch (Exception e1){
                                     netPostCallBack.onFail("网络请求失败!");
                                 }
                             }

                         }
                );
    }
    /**
     * Same as PostData but adds the CTAG parameter before SCOBJ, so the server receives both.
     */
    public static void PostSalerData(String Url,String paramString, final Context context, final NetPostCallBack netPostCallBack){
        OkHttpUtils.post(Url).tag(context)
                .params("CTAG","settings.Saler")
                .params("SCOBJ",paramString)

                .mediaType(PostRequest.MEDIA_TYPE_JSON)
                .execute(new NetCallBack() {
                             @Override
                             public void onResponse(boolean isFromCache, String s, Request request, @Nullable Response response) {
                                 netPostCallBack.onSuccess(s);
                             }

                             @Override
                             public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                                 super.onError(isFromCache, call, response, e);
                                 try {
                                     netPostCallBack.onFail(e.toString());
                                 }catch (Exception e1){
                                     netPostCallBack.onFail("网络请求失败!");
                                 }
                             }

                         }
                );
    }

    /**
     * Cancels every pending request tagged with this Context; requests started with a different
     * Context keep running.
     */
    public static void CancerRequest(Context context){
        OkHttpUtils.getInstance().cancelTag(context);
    }
}
