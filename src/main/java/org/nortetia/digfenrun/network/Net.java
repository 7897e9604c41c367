/*
 * Declares the Retrofit service interface and the helper that turns plain request objects into
 * form parameter maps. Callers build a Base proxy through NetManager.create and call an endpoint
 * to get a Call. Form POSTs take a Map, which java2Map can build by reading a holder object's
 * fields by reflection. The reply is parsed into the named bean type by the converter that
 * NetManager installs.
 */
package org.nortetia.digfenrun.network;

import com.minelio.fast.Tool;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.nortetia.digfenrun.ConfigBean;
import org.nortetia.digfenrun.DataManager;
import org.nortetia.digfenrun.InfomationBean;
import org.nortetia.digfenrun.bean.AboutBean;
import org.nortetia.digfenrun.bean.BalanceBean;
import org.nortetia.digfenrun.bean.BannerBean;
import org.nortetia.digfenrun.bean.CalculateBean;
import org.nortetia.digfenrun.bean.CommonBean;
import org.nortetia.digfenrun.bean.DiYaDetalInfo;
import org.nortetia.digfenrun.bean.HangqingBean;
import org.nortetia.digfenrun.bean.HeyueTimeBean;
import org.nortetia.digfenrun.bean.HomeInfoBean;
import org.nortetia.digfenrun.bean.HomeNewInfo;
import org.nortetia.digfenrun.bean.MoneyFlowBean;
import org.nortetia.digfenrun.bean.NoticeBean;
import org.nortetia.digfenrun.bean.RealIdBean;
import org.nortetia.digfenrun.bean.RegisterVerifyBean;
import org.nortetia.digfenrun.bean.TeamBean;
import org.nortetia.digfenrun.bean.TibiBean;
import org.nortetia.digfenrun.bean.UserInfo;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用来服务端交互的接口
 */
public class Net {
    /**
     * Each method maps one endpoint path relative to the base URL that NetManager sets. Paged
     * endpoints take pageIndex and pageSize as strings and send them as query parameters.
     */
    public interface Base {
        /**
         * Form-encoded POSTs send every map entry as a form field. Only userLogin is typed with
         * String values; the other POST maps take Object values.
         */
        @FormUrlEncoded
        @POST("api/v1/appLogin")
        Call<UserInfo> userLogin(@FieldMap Map<String, String> params);
        @FormUrlEncoded
        @POST("api/v1/register/verify")
        Call<RegisterVerifyBean> verify(@FieldMap Map<String, Object> params);
        @GET("api/v1/index")
        Call<HomeNewInfo> getHomeData(@Query("userId") String userId);
        //个人中心
        class insertId {
            public String idCard;
            public String img1;
            public String img2;
            public String name;
            /**
             * The user id is read from DataManager once, when the object is constructed, so the
             * logged-in user data must already be loaded at that point.
             */
            public String userId = DataManager.getInstance().getUserInfo().getData().getDisUserId();
            /**
             * Because this private field is a declared field, java2Map would send it as "isOk",
             * using whatever value it last held.
             */
            private boolean isOk;

            /**
             * Returns false if any of the five fields is null. Otherwise it returns true only when
             * Tool.isOkStr accepts both name and idCard. The two image fields are only checked for
             * null. The stored isOk field is recomputed on each call.
             */
            public boolean isOk() {
                isOk = false;
                if (idCard == null || name == null || userId == null || img1 == null || img2 == null) {
                } else {
                    if (Tool.isOkStr(name) && Tool.isOkStr(idCard)) {
                        isOk = true;
                    }
                }
                return isOk;
            }

            public void setOk(boolean ok) {
                isOk = ok;
            }
        }

        class UpdateSafePassword {
            public String userId;
            public String newSafePassword;
            public String oldSafePassword;
        }

        class UpdatePassword {
            public String userId;
            public String newPassword;
            public String oldPassword;
        }

        class ForgetPassword {
            public String safePassword;
            public String password;
            public String disUserId;
            public String code;
        }
        @FormUrlEncoded
        @POST("api/v1/updatePassword")
        Call<CommonBean> updatePassword(@FieldMap Map<String, Object> params);
        @FormUrlEncoded
        @POST("api/v1/updateSafePassword")
        Call<CommonBean> updateSafePassword(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("api/v1/forgetPassword")
        Call<CommonBean> forgetPassword(@FieldMap Map<String, Object> params);
        @FormUrlEncoded
        @POST("api/v1/addBindingAddress")
        Call<CommonBean> addBindingAddress(@FieldMap Map<String, Object> params);
        /**
         * 提币记录
         */
        @GET("api/v1/getTiBi")
        Call<TibiBean> getTiBi(@Query("userId") String userId, @Query("currencyCode") String currencyCode, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

        /**
         * 钱包
         */
        @GET("api/v1/getCapitalFlow")
        Call<MoneyFlowBean> getCapitalFlow(@Query("userId") String userId, @Query("currencyCode") String currencyCode, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize, @Query("capitalType") String capitalType);

        /**
         * 算力明细
         */
        @GET("api/v1/suanLiDetail")
        Call<HeyueTimeBean> suanLiDetail(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

        /**
         * 帮助
         */
        @GET("information/selectAll")
        Call<InfomationBean> selectAllInfomation(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

        /**
         * 公告
         */
        @GET("notice/listAll")
        Call<NoticeBean> listAll(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

        /**
         * banner
         */
        @GET("banner/selectAll")
        Call<BannerBean> getBanner();

        /**
         * 首页行情
         */
        @GET("notice/getMarket")
        Call<HangqingBean> getMarket();

        /**
         * 首页
         */
        @GET("api/v1/getSuanLi")
        Call<HomeInfoBean> getSuanLi(@Query("userId") String userId);
        @GET("api/v1/getSysDic")
        Call<ConfigBean> getSysDic();
        //提币
        @FormUrlEncoded
        @POST("api/v1/applyTiBi")
        Call<CommonBean> applyTiBi(@FieldMap Map<String, Object> params);
        //利润
        @GET("api/v1/getProfitLog")
        Call<CalculateBean> getProfitLog(@Query("userId") String userId, @Query("currencyCode") String currencyCode, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);
        //实名认证
        @FormUrlEncoded
        @POST("idCardInfo/insert")
        Call<CommonBean> insertId(@FieldMap Map<String, Object> params);

        @GET("aboutMe/selectAll")
        Call<AboutBean> selectAll();

        @GET("idCardInfo/selectOne")
        Call<RealIdBean> selectOne(@Query("userId") String userId);

        class AddBindingAddress {
            public String userId;
            public String currencyCode;
            public String name;
            public String address;
        }

        class applyTiBi {
            public String price;
            public String currencyCode;
            public String safePassWord;
            public String toAddress;
            public String userId;
        }
        @GET("api/v1/getMyTeam")
        Call<TeamBean> getMyTeam(@Query("userId") String userId);
        //抵押计息
        @GET("api/v1/diYaDetail")
        Call<DiYaDetalInfo> getDiYaDetal(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);
        //用户余额
        @GET("api/v1/getBalance")
        Call<BalanceBean> getBalance(@Query("userId") String userId, @Query("currencyCode") String currencyCode);

        class Verify{
            public String phone;
        }
    }

    /**
     * java的javabean转map
     */
    public static Map<String, Object> java2Map(Object bean) {
        // Values are stored as strings, so a field holding 5 becomes "5".
        Map<String, Object> map = new HashMap<String, Object>();
        Class<?> cls = bean.getClass();
        // Only the bean's own class and its direct superclass are read; fields further up the
        // hierarchy are ignored.
        Class superClass = cls.getSuperclass();
        Field[] fields = cls.getDeclaredFields();
        Field[] superfields = superClass.getDeclaredFields();
        // A class with no declared fields of its own returns an immutable empty map, even if its
        // superclass has fields.
        if (fields == null || fields.length == 0)
            return Collections.emptyMap();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                // String.valueOf turns a null field into the text "null", which the check below
                // then drops. Empty strings are dropped here.
                String value = String.valueOf(field.get(bean));
                if (!isOkStr(value))
                    continue;
                // Fields whose description contains "shadow" are left out of the parameters.
                if (field.toString().contains("shadow")) {
                    continue;
                }
                // Besides real nulls, a field whose value is literally "null" or "NULL" is skipped
                // too.
                if (value.equals("null") || value.equals("NULL"))
                    continue;
                map.put(field.getName(), value);
            }
            // Superclass fields are put after the subclass ones, so a superclass field with the
            // same name replaces the subclass value.
            for (Field field : superfields) {
                field.setAccessible(true);
                String value = String.valueOf(field.get(bean));
                if (!isOkStr(value))
                    continue;
                if (field.toString().contains("shadow")) {
                    continue;
                }
                if (value.equals("null") || value.equals("NULL"))
                    continue;
                map.put(field.getName(), value);
            }
        } catch (Exception e) {
        }
        // If reflection throws, the exception is swallowed and the entries gathered so far are
        // returned.
        return map;
    }

    /**
     * True for any non-null string of length one or more.
     */
    public static boolean isOkStr(String str) {
        return str != null && str.length() > 0;
    }
}
