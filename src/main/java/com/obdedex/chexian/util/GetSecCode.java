/*
 * Joins the Pmap entries of a list into key=value pairs separated by "&", in list order and
 * without escaping: entries (a,1),(b,2) give "a=1&b=2", and an empty list gives "".
 */
package com.obdedex.chexian.util;

import com.obdedex.chexian.modal.Pmap;

import java.util.List;

public class GetSecCode {
      public static String getSec (List<Pmap> data){
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            if(i == 0){
                stringBuilder.append(data.get(i).getKey()).append("=").append(data.get(i).getValue());
            }else{
                stringBuilder.append("&").append(data.get(i).getKey()+"").append("=").append(data.get(i).getValue());
            }
        }
        return stringBuilder.toString();
    }
}
