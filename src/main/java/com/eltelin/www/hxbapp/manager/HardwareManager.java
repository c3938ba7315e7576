/*
 * Holds device-evaluation state in one shared instance. It resolves this device's server phone id
 * from its brand and model, fetches evaluation check lists, and records the user's single- and
 * multiple-choice answers. Every check-list fetch stores its result in mOtherList and posts it on
 * EventBus, so the choice helpers always read whichever list arrived last. Single-choice ids can
 * only be built after such a list has arrived, because answers are stored as positions that are
 * looked up in it. A phone-id response also posts the manager itself, which lets callers that got
 * null from getPhoneId try again.
 */
package com.eltelin.www.hxbapp.manager;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.eltelin.www.hxbapp.net.ApiService;
import com.eltelin.www.hxbapp.net.GsonRequest;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.usecase.CheckListDataEntity;
import com.eltelin.www.hxbapp.usecase.GsonHardwareList;
import com.eltelin.www.hxbapp.usecase.GsonInsuranceCheckList;
import com.eltelin.www.hxbapp.usecase.GsonOtherCheckList;
import com.eltelin.www.hxbapp.usecase.GsonPhoneId;
import com.eltelin.www.hxbapp.usecase.GsonPhoneModule;
import com.eltelin.www.hxbapp.usecase.GsonPriceTamder;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:硬件评估单例类
 */
public class HardwareManager {
    // 手机id
    private String mPhoneId;
    private GsonPhoneModule.DataEntity otherPhone;
    private boolean mArealdyJudge;
    public boolean isArealdyJudge() {
        return mArealdyJudge;
    }

    public void setArealdyJudge(boolean arealdyJudge) {
        this.mArealdyJudge = arealdyJudge;
    }

    private String mOtherPhoneId;
    private Context mContext;
    private static final String TAG = "HardwareManager";
    private Map<String, String> mTestResult;
    private Map<Integer,Integer> mSingleChoiceResult;
    private Map<Integer,Boolean>mMultipleChoiceResult;
    /**
     * Created lazily by getInstance; later context arguments are ignored.
     */
    private static HardwareManager sHardwareManager;

    private CheckListDataEntity mHardwareList;
    private CheckListDataEntity mInsuranceList;
    private CheckListDataEntity mOtherList;
    private HardwareManager(Context context){
        // The application context is kept so the long-lived instance holds no Activity.
        mContext=context.getApplicationContext();
        mTestResult=new HashMap<>();
        mSingleChoiceResult=new HashMap<>();
        mMultipleChoiceResult=new HashMap<>();
    }
    public static HardwareManager getInstance(Context context){
        if (sHardwareManager==null){
            sHardwareManager=new HardwareManager(context);
        }
        return sHardwareManager;
    }

    public void setTestResult(Map<String, String> map){
        // Stores the caller's map itself, replacing the previous one.
        mTestResult=map;
    }

    public Map<String, String> getTestResult() {
        return mTestResult;
    }
    public static String getCpuName() {
        RandomAccessFile reader = null;
        String[] splt = null;
        try {
            // Only the first 1024 bytes of /proc/cpuinfo are read, so a "Processor" entry beyond
            // them is not found.
            byte[] bs=new byte[1024];
            reader = new RandomAccessFile("/proc/cpuinfo", "r");
            reader.read(bs);
            String temp=new String(bs);
            Log.d(TAG,"getCpuName() called with: " + temp);
            // Splits on a colon followed by whitespace, or on a newline, so keys and values
            // alternate. For example, "Processor\t: ARMv7 rev 1\n" gives "Processor\t" then "ARMv7
            // rev 1".
            splt=temp.split(":\\s+|\\n");
            Log.d(TAG,"getCpuName() called with: " + splt.length);
            for (int i = 0; i < splt.length; i++) {
                // Whitespace is stripped from the key in place before the comparison; the value
                // returned next is not yet stripped, so it keeps its spaces.
                splt[i] = splt[i].replaceAll("\\s|\\t","");
                if (splt[i].equals("Processor")){
                    return  splt[i+1];
                }
            }
            reader.close();
            // Without a "Processor" key, the value of the first entry is returned instead. An
            // IOException leads to null.
            return splt[1];
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;


    }
    /**
     * Writes the Build fields to the log under the "SystemInfo" tag.
     */
    public static void printDeviceInf(){
        Log.i("SystemInfo","PRODUCT " +  Build.PRODUCT +
                "\nBOARD " +   Build.BOARD +
                "\nBOOTLOADER " +   Build.BOOTLOADER +
                "\nBRAND " +   Build.BRAND +
                "\nDEVICE " + Build.DEVICE +
                "\nDISPLAY " + Build.DISPLAY +
                "\nFINGERPRINT " +  Build.FINGERPRINT +
                "\nHARDWARE " +  Build.HARDWARE +
                "\nHOST " + Build.HOST +
                "\nID " + Build.ID +
                "\nMANUFACTURER " + Build.MANUFACTURER +
                "\nMODEL " + Build.MODEL +
                "\nPRODUCT " + Build.PRODUCT +
                "\nSERIAL " + Build.SERIAL +
                "\nTAGS " + Build.TAGS +
                "\nTIME " +  Build.TIME +
                "\nTYPE " +  Build.TYPE +
                "\nUSER " + Build.USER + "\n");
    }
    public String getPhoneId(String tag){
        // "-1" marks a lookup that found no match. In that case, or when no id is held yet, a new
        // lookup starts and null is returned; the id is ready once the manager is posted on
        // EventBus.
        if (mPhoneId==null||mPhoneId.equals("-1")){
            fetchPhoneId(tag);
            return null;
        }else{
            return mPhoneId;
        }

    }
    public void setPhoneId(String phoneId){
        mPhoneId=phoneId;
    }
    public void setOtherPhoneId(String otherPhoneId){
        mOtherPhoneId=otherPhoneId;
    }
    public void fetchPhoneId(String tag){
        String brand= Build.BRAND;
        String model=Build.MODEL;
        brand=brand.toLowerCase();
        // The brand is removed from the lowercased model. For example, brand "Foo" and model "Foo
        // Z2" give "z2". replaceAll treats the brand text as a regular expression.
        model=model.toLowerCase().replaceAll(brand,"").trim();

        String url= NetManager.makeUrl(ApiService.URL,
                "GetOldMobilesByModel",
                "BRAND",brand,
                "model",model
                );
        GsonRequest<GsonPhoneId>gsonRequest=new GsonRequest<GsonPhoneId>(
                url, GsonPhoneId.class, new Response.Listener<GsonPhoneId>() {
            @Override
            public void onResponse(GsonPhoneId gsonPhoneId) {
                 if (gsonPhoneId.getCode()==200&&gsonPhoneId.getData().size()>0){
                        // The first match's id is used, and the manager is posted only on success;
                        // a failed lookup leaves "-1" with no event.
                        mPhoneId=""+gsonPhoneId.getData().get(0).getId();
                     EventBus.getDefault().post(sHardwareManager);
                 }else{
                     mPhoneId="-1";
                 }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
              // Only the cause is logged, and mPhoneId keeps its previous value.
              Log.e(TAG,"onErrorResponse: ", volleyError.getCause());
            }
        });

        NetManager.getInstance(mContext).addRequest(gsonRequest,tag);
    }

    public String getOtherPhoneId() {
        return mOtherPhoneId;
    }

    public void fetchOtherList(String tag,String phoneId){
        String url=NetManager.makeUrl(ApiService.URL,
                "GetOldMobileEvalutionInfo",
                "id",phoneId
        );
        GsonRequest<GsonOtherCheckList>gsonRequest=new GsonRequest<GsonOtherCheckList>(url, GsonOtherCheckList.class, new Response.Listener<GsonOtherCheckList>() {
            @Override
            public void onResponse(GsonOtherCheckList gsonOtherCheckList) {
                if (gsonOtherCheckList.getCode()==200){
                    // Overwrites the list shared by all check-list fetches; later selection ids
                    // are resolved against it.
                    mOtherList=gsonOtherCheckList.getData();
                    EventBus.getDefault().post(mOtherList);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e(TAG,"onErrorResponse: ", volleyError.getCause());
            }
        });
        NetManager.getInstance(mContext).addRequest(gsonRequest,tag);
    }
    public CheckListDataEntity getOtherList() {
        return mOtherList;
    }

    public Map<Integer, Integer> getSingleChoiceResult() {
        return mSingleChoiceResult;
    }

    public CheckListDataEntity getHardwareList() {
        return mHardwareList;
    }
    public void fetchHardwareList(String tag){
        // Uses the current mPhoneId; if that is still null, the overload sends nothing.
        fetchHardwareList(tag,mPhoneId);
    }
    public void fetchHardwareList(String tag, String phoneId){
        if (phoneId!=null){
            String url=NetManager.makeUrl(ApiService.URL,
                    "GetOldMobileEvalutionAppInfo",
                    "id",phoneId
            );
            GsonRequest<GsonHardwareList>gsonRequest=new GsonRequest<GsonHardwareList>(url, GsonHardwareList.class, new Response.Listener<GsonHardwareList>() {
                @Override
                public void onResponse(GsonHardwareList gsonHardwareList) {
                    if (gsonHardwareList.getCode()==200){
                        // The hardware list is stored in mOtherList as well, not in mHardwareList,
                        // so the choice helpers use it.
                        mOtherList=gsonHardwareList.getData();
                        EventBus.getDefault().post(mOtherList);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    Log.e(TAG,"onErrorResponse: ", volleyError.getCause());
                }
            });
            NetManager.getInstance(mContext).addRequest(gsonRequest,tag);
        }

    }

    /**
     * Description:获取手机选项的id
     */
    public String getHardwareIds(){
        String selectId=getSingleChoiceIds();
        String multiId=getMultiChoiceIds();

        // Joins single ids to multiple ids, which carry their own leading commas. For example,
        // "12,15" and keys 3 and 7 give "12,15,3,7"; with no single choices the result starts with
        // a comma.
        return selectId+multiId;

    }

    // each id is prefixed with a comma so the result can follow the single choice ids
    private String getMultiChoiceIds() {
        StringBuilder ids=new StringBuilder();
        // Keys here are option ids themselves; entries set to false are skipped.
        for (Map.Entry<Integer,Boolean>item:mMultipleChoiceResult.entrySet()){
            if (item.getValue()){
                ids.append(",").append(item.getKey());
            }
        }

        return ids.toString();
    }

    private String getSingleChoiceIds() {
        StringBuilder singleId=new StringBuilder();
        for (Map.Entry<Integer,Integer>item:mSingleChoiceResult.entrySet()){
            // The key is the position of an evaluation item in mOtherList, and the value is the
            // position of the chosen option within it. This needs mOtherList to be loaded whenever
            // any single choice is recorded.
            int choiceId=mOtherList.getEvaluationItems().get(item.getKey())
                    .getItems().get(item.getValue()).getId();
            // The order follows HashMap iteration, not the order in which the choices were made.
            singleId.append(choiceId).append(",");
        }
        if (singleId.length()>=1){
            singleId.deleteCharAt(singleId.length()-1);
        }

        return singleId.toString();
    }
    public void setSingleOther(int select,int choose){
        // Each item holds one answer; choosing again for the same item replaces it.
        mSingleChoiceResult.put(select,choose);
    }
    public void setMultiOther(int id,boolean isChoose){
        // Passing false keeps the key but excludes it from every id string.
        mMultipleChoiceResult.put(id,isChoose);
    }
    public void clearChoices(){
        // Only the answers are cleared; the loaded lists and phone ids stay.
        mSingleChoiceResult.clear();
        mMultipleChoiceResult.clear();
    }
    public String getSingleOtherIds(){
        StringBuilder singleOtherIds=new StringBuilder();
        for (Map.Entry<Integer,Integer>item:mSingleChoiceResult.entrySet()){
            int opId=mOtherList.getEvaluationItems().get(item.getKey()).getItems().get(item.getValue()).getId();
            singleOtherIds.append(opId).append(",");
        }
        if (singleOtherIds.length()>=1){
            singleOtherIds.deleteCharAt(singleOtherIds.length()-1);
        }
        return singleOtherIds.toString();
    }
    public String getMultipleOtherIds(){
        StringBuilder multiOtherIds=new StringBuilder();
        for (Map.Entry<Integer,Boolean>item:mMultipleChoiceResult.entrySet()){
            boolean isSelect=item.getValue();
            if (isSelect){
                multiOtherIds.append(item.getKey()).append(",");
            }
        }
        if (multiOtherIds.length()>=1){
            multiOtherIds.deleteCharAt(multiOtherIds.length()-1);
        }
        return multiOtherIds.toString();
    }
    public String getOtherIds(){
        String singleOtherIds=getSingleOtherIds();
        String multipleOtherIds=getMultipleOtherIds();
        // The comma separator is added only when both parts are non-empty. For example, "12,15"
        // and "3" give "12,15,3", while "" and "3" give "3".
        if (singleOtherIds.length()>0&&multipleOtherIds.length()>0){
            return singleOtherIds+","+multipleOtherIds;
        }
        return singleOtherIds+multipleOtherIds;
    }

    public void setOtherPhone(GsonPhoneModule.DataEntity otherPhone) {
        this.otherPhone = otherPhone;
    }
    public GsonPhoneModule.DataEntity getOtherPhone(){
        return otherPhone;
    }

    public void fetchInsuranceCheck(String phoneId){
        // Also replaces the stored phone id, so later getPhoneId and fetchHardwareList calls use
        // this id.
        mPhoneId=phoneId;
        String url=NetManager.makeUrl(ApiService.URL,
                "GetOldMobileEvalutionRecycleServiceInfo",
                "id",mPhoneId
        );
        GsonRequest<GsonInsuranceCheckList> gsonRequest=new GsonRequest<GsonInsuranceCheckList>(
                url, GsonInsuranceCheckList.class, new Response.Listener<GsonInsuranceCheckList>() {
            @Override
            public void onResponse(GsonInsuranceCheckList gsonInsuranceCheckList) {
                if (gsonInsuranceCheckList.getCode()==200){
                    mOtherList=gsonInsuranceCheckList.getData();
                    EventBus.getDefault().post(mOtherList);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e(TAG,"onErrorResponse: ",volleyError.getCause());
            }
        });

        // Queued under this class's TAG rather than a tag chosen by the caller.
        NetManager.getInstance(mContext).addRequest(gsonRequest,TAG);

    }

    public void fetchPriceList(String oldGoodId){
        String url=NetManager.makeUrl(ApiService.URL,
                "GetOldGoodsPriceTrend",
                "oldGoodsId",oldGoodId
        );
        GsonRequest<GsonPriceTamder> gsonRequest=new GsonRequest<GsonPriceTamder>(url, GsonPriceTamder.class, new Response.Listener<GsonPriceTamder>() {
            @Override
            public void onResponse(GsonPriceTamder gsonPriceTamder) {
                // The response is posted whatever its code, so subscribers must check it
                // themselves.
                EventBus.getDefault().post(gsonPriceTamder);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e(TAG,"onErrorResponse: ",volleyError.getCause());
            }
        });

        NetManager.getInstance(mContext).addRequest(gsonRequest,TAG);
    }
}
